package com.priderix.kids.painting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.ui.view.HuaKangBuDingTextView;

/**
 * Holds view references for the warm prompt dialog; getRoot returns rootView, the outer
 * ConstraintLayout.
 */
public final class DialogWarmPromptBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView vGifHead;
    @NonNull public final HuaKangBuDingTextView tvTitle;
    @NonNull public final HuaKangBuDingTextView tvTitleContent;
    @NonNull public final HuaKangBuDingTextView tvGo;

    /**
     * vGifHead is the second ImageView, after bg. The four HuaKangBuDingTextView arguments share a
     * type, so their order alone decides tvTitle, tvTitleContent and tvGo; tvTitleFoot comes last.
     */
    public DialogWarmPromptBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView bg,
                                   @NonNull ImageView vGifHead,
                                   @NonNull NestedScrollView svHorizontal,
                                   @NonNull HuaKangBuDingTextView tvTitle,
                                   @NonNull HuaKangBuDingTextView tvTitleContent,
                                   @NonNull HuaKangBuDingTextView tvGo,
                                   @NonNull HuaKangBuDingTextView tvTitleFoot) {
        this.rootView = rootView;
        this.vGifHead = vGifHead;
        this.tvTitle = tvTitle;
        this.tvTitleContent = tvTitleContent;
        this.tvGo = tvGo;
    }

    @Override public @NonNull View getRoot() { return rootView; }
}
