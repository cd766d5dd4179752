/*
 * Binds the painting edit view, exposing two image views under two field names each, a third image
 * view and a canvas view. inflate inflates detached and optionally adds to parent, then bind
 * builds the binding and fills the public non-final fields after the constructor runs.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class ViewPaintingEditBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView ivEraser;
    @NonNull public final ImageView ivPainting;
    /**
     * These four are not set by the constructor; they stay null until bind assigns them.
     */
    public ImageView primaryImage;
    public ImageView secondaryImage;
    public ImageView imageView;
    public View canvasView;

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

    public static ViewPaintingEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.view_painting_edit, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    /** The hint image is ivEraser, the touch image ivPainting; the layout has no guidelines. */
    public static ViewPaintingEditBinding bind(@NonNull View view) {
        // The four Guideline slots get null; the secondaryImage id goes to ivEraser and the
        // primaryImage id to ivPainting.
        ViewPaintingEditBinding binding = new ViewPaintingEditBinding((ConstraintLayout) view, null, null, null, null,
                view.findViewById(R.id.secondaryImage), view.findViewById(R.id.primaryImage));
        // Aliases, so primaryImage and ivPainting name the same view, as do secondaryImage and
        // ivEraser; changing one pair's lookup changes both.
        binding.primaryImage = binding.ivPainting;
        binding.secondaryImage = binding.ivEraser;
        binding.imageView = view.findViewById(R.id.imageView);
        binding.canvasView = view.findViewById(R.id.canvasView);
        return binding;
    }

    @Override public @NonNull View getRoot() { return rootView; }
}
