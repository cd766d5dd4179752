/*
 * Holds references into the magnet display dialog: the root container, an info image, a border
 * image and a confirm image. inflate supplies only the root and the info image, and the
 * constructor finds the confirm image itself.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class DialogShowMagnetBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView vInfoImg;
    @NonNull public final ImageView ivCleanBorder;
    @NonNull public final ImageView ivConfirm;

    public DialogShowMagnetBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView ivClean,
                                   @NonNull ImageView ivClose,
                                   @NonNull ImageView vInfoImg,
                                   @NonNull ImageView ivSaveBorder,
                                   @NonNull ImageView ivCleanBorder) {
        this.rootView = rootView;
        this.vInfoImg = vInfoImg;
        this.ivCleanBorder = ivCleanBorder;
        // Looked up from rootView rather than taken as an argument, so every caller of the
        // constructor gets it from the root's tree.
        this.ivConfirm = rootView.findViewById(R.id.ivConfirm);
    }

    public static DialogShowMagnetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attach goes to the inflater, which returns parent when it is true, so the cast needs a
        // ConstraintLayout parent in that case.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.dialog_show_magnet, parent, attach);
        return new DialogShowMagnetBinding(root, null, null, root.findViewById(R.id.vInfoImg), null, null);
    }

    @Override public @NonNull View getRoot() { return rootView; }
}
