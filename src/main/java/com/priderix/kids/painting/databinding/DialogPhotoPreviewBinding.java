/*
 * Wraps the inflated photo preview layout and keeps direct references to its content container and
 * rounded photo image, so callers reach those views without repeated lookups. Only inflate builds
 * it from a layout; the public constructor accepts views found elsewhere.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.priderix.kids.painting.R;

/**
 * Holds view references for the photo preview dialog. getRoot returns rootLayout, so contentLayout is the
 * inner ConstraintLayout of the two, not the view to attach.
 */
public final class DialogPhotoPreviewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final RoundedImageView photoImage;

    public DialogPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout content,
                                     @NonNull RoundedImageView vInfoImg) {
        this.rootLayout = rootView;
        this.contentLayout = content;
        this.photoImage = vInfoImg;
    }

    /**
     * The attach flag goes straight to the inflater, which returns parent instead of the new
     * layout when attach is true, so the cast then needs parent itself to be a ConstraintLayout.
     */
    public static DialogPhotoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.dialog_photo_preview, parent, attach);
        return new DialogPhotoPreviewBinding(root, root.findViewById(R.id.contentLayout), root.findViewById(R.id.photoImage));
    }

    @Override public @NonNull View getRoot() { return rootLayout; }
}
