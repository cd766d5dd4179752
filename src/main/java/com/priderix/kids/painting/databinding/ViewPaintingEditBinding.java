package com.priderix.kids.painting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Holds view references for the painting edit view; getRoot returns rootView, the outer
 * ConstraintLayout.
 */
public final class ViewPaintingEditBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView ivEraser;
    @NonNull public final ImageView ivPainting;

    /**
     * The four Guideline and the two ImageView arguments share types, so order slips still
     * compile. ivEraser must come before ivPainting.
     */
    public ViewPaintingEditBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull Guideline guideline16,
                                   @NonNull Guideline guideline17,
                                   @NonNull Guideline guideline6,
                                   @NonNull Guideline guideline7,
                                   @NonNull ImageView ivEraser,
                                   @NonNull ImageView ivPainting) {
        this.rootView = rootView;
        this.ivEraser = ivEraser;
        this.ivPainting = ivPainting;
    }

    @Override public @NonNull View getRoot() { return rootView; }
}
