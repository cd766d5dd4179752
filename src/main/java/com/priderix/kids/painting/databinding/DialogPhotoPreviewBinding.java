package com.priderix.kids.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds view references for the photo preview dialog. getRoot returns rootView, so content is the
 * inner ConstraintLayout of the two, not the view to attach.
 */
public final class DialogPhotoPreviewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout content;
    @NonNull public final RoundedImageView vInfoImg;

    public DialogPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout content,
                                     @NonNull RoundedImageView vInfoImg) {
        this.rootView = rootView;
        this.content = content;
        this.vInfoImg = vInfoImg;
    }

    @Override public @NonNull View getRoot() { return rootView; }
}
