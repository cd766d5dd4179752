package com.priderix.kids.painting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.ui.view.HuaKangBuDingTextView;

/**
 * Holds view references for the unlock category dialog. getRoot returns rootView, and content is a
 * second, inner ConstraintLayout.
 */
public final class DialogUnlockCategoryBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout content;
    @NonNull public final ImageView vGifHead;
    @NonNull public final ImageView ivTag;

    /**
     * The two ConstraintLayout and three ImageView arguments share types, so order slips still
     * compile. ivTag is the fifth argument, after dialogImg.
     */
    public DialogUnlockCategoryBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout content,
                                       @NonNull ImageView vGifHead,
                                       @NonNull ImageView dialogImg,
                                       @NonNull ImageView ivTag,
                                       @NonNull HuaKangBuDingTextView tvTitle) {
        this.rootView = rootView;
        this.content = content;
        this.vGifHead = vGifHead;
        this.ivTag = ivTag;
    }

    @Override public @NonNull View getRoot() { return rootView; }
}
