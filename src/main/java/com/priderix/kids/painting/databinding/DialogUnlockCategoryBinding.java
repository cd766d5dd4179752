/*
 * Binds the unlock category dialog, exposing its outer and inner containers, a head image, a tag
 * image, and the close and watch video controls. inflate hands the inflated view to bind, which
 * finds each child by a snake_case id and passes them in parameter order.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;
import com.priderix.kids.painting.ui.view.HuaKangBuDingTextView;

public final class DialogUnlockCategoryBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout content;
    @NonNull public final ImageView vGifHead;
    @NonNull public final ImageView ivTag;
    /**
     * Both controls are TextViews, so callers set text or click listeners on them rather than
     * images.
     */
    @NonNull public final TextView ivClose;
    @NonNull public final TextView ivWatchVideo;

    public DialogUnlockCategoryBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout content,
                                       @NonNull ImageView vGifHead,
                                       @NonNull ImageView dialogImg,
                                       @NonNull ImageView ivTag,
                                       @NonNull HuaKangBuDingTextView tvTitle,
                                       @NonNull TextView ivClose,
                                       @NonNull TextView ivWatchVideo) {
        this.rootView = rootView;
        this.content = content;
        this.vGifHead = vGifHead;
        this.ivTag = ivTag;
        this.ivClose = ivClose;
        this.ivWatchVideo = ivWatchVideo;
    }

    public static @NonNull DialogUnlockCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Unlike the bindings that add the view by hand, this passes attach to the inflater; when
        // it is true bind receives parent, which must then be a ConstraintLayout holding these
        // ids.
        return bind(inflater.inflate(R.layout.dialog_unlock_category, parent, attach));
    }

    public static @NonNull DialogUnlockCategoryBinding bind(@NonNull View v) {
        // The lookups mirror the parameter list; v_gif_head and dialog_img fill adjacent ImageView
        // slots, so swapping them would still compile.
        return new DialogUnlockCategoryBinding((ConstraintLayout) v, v.findViewById(R.id.content), v.findViewById(R.id.v_gif_head),
                v.findViewById(R.id.dialog_img), v.findViewById(R.id.iv_tag), v.findViewById(R.id.tv_title),
                v.findViewById(R.id.iv_close), v.findViewById(R.id.iv_watch_video));
    }

    @Override public @NonNull View getRoot() { return rootView; }
}
