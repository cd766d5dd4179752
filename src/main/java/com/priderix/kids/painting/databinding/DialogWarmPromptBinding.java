/*
 * Binds the warm prompt dialog, holding its container, head image, four HuaKangBuDingTextView text
 * fields and a close icon. inflate always inflates detached and optionally adds the view to
 * parent, then bind looks up every child by id and feeds them to the constructor.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;
import com.priderix.kids.painting.ui.view.HuaKangBuDingTextView;

public final class DialogWarmPromptBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView vGifHead;
    /**
     * Four fields share the HuaKangBuDingTextView type, so callers reach the title, content, go
     * and foot text only through these names.
     */
    @NonNull public final HuaKangBuDingTextView tvTitle;
    @NonNull public final HuaKangBuDingTextView tvTitleContent;
    @NonNull public final HuaKangBuDingTextView tvGo;
    @NonNull public final HuaKangBuDingTextView tvTitleFoot;
    @NonNull public final ImageView ivClose;

    /**
     * vGifHead is the second ImageView, after bg. The four HuaKangBuDingTextView arguments share a
     * type, so their order alone decides tvTitle, tvTitleContent and tvGo; tvTitleFoot and ivClose follow.
     */
    public DialogWarmPromptBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView bg,
                                   @NonNull ImageView vGifHead,
                                   @NonNull NestedScrollView svHorizontal,
                                   @NonNull HuaKangBuDingTextView tvTitle,
                                   @NonNull HuaKangBuDingTextView tvTitleContent,
                                   @NonNull HuaKangBuDingTextView tvGo,
                                   @NonNull HuaKangBuDingTextView tvTitleFoot,
                                   @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.vGifHead = vGifHead;
        this.tvTitle = tvTitle;
        this.tvTitleContent = tvTitleContent;
        this.tvGo = tvGo;
        this.tvTitleFoot = tvTitleFoot;
        this.ivClose = ivClose;
    }

    public static DialogWarmPromptBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating detached keeps the returned root the dialog layout; with attach true, parent
        // must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.dialog_warm_prompt, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static DialogWarmPromptBinding bind(@NonNull View v) {
        // Arguments follow the constructor's order exactly; bg and svHorizontal are looked up too
        // so the positions of the later arguments line up.
        return new DialogWarmPromptBinding((ConstraintLayout) v, v.findViewById(R.id.bg), v.findViewById(R.id.vGifHead),
                v.findViewById(R.id.svHorizontal), v.findViewById(R.id.tvTitle), v.findViewById(R.id.tvTitleContent),
                v.findViewById(R.id.tvGo), v.findViewById(R.id.tvTitleFoot), v.findViewById(R.id.ivClose));
    }

    /**
     * Returns the same layout the dialog shows, whether or not inflate added it to parent.
     */
    @Override public @NonNull View getRoot() { return rootView; }
}
