/*
 * Binds the save-painting dialog's FrameLayout root, saved image, BubbleView, a back control kept
 * as a plain View and an ivBack image, reached through inflate of dialog_painting_save or through
 * bind.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;
import com.priderix.kids.painting.ui.view.bubble.BubbleView;

public final class DialogPaintingSaveBinding implements ViewBinding {
    @NonNull public final FrameLayout rootLayout;
    @NonNull public final ImageView ivSaveImage;
    @NonNull public final BubbleView bubbleView;
    @NonNull public final View backButton;
    @NonNull public final ImageView ivBack;

    /**
     * A root that is not a FrameLayout throws ClassCastException here. backButton and ivBack are
     * separate ids, each looked up on its own.
     */
    private DialogPaintingSaveBinding(View root) {
        rootLayout = (FrameLayout) root;
        ivSaveImage = root.findViewById(R.id.ivSaveImage);
        bubbleView = root.findViewById(R.id.bubbleView);
        backButton = root.findViewById(R.id.backButton);
        ivBack = root.findViewById(R.id.ivBack);
    }

    /**
     * The root is inflated unattached and added only when attach is true, so parent must be
     * non-null in that case.
     */
    public static DialogPaintingSaveBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.dialog_painting_save, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static DialogPaintingSaveBinding bind(@NonNull View view) {
        return new DialogPaintingSaveBinding(view);
    }

    @Override public @NonNull View getRoot() { return rootLayout; }
}
