/*
 * Binds activity_painting_edit. Both inflate overloads and bind end in the private constructor,
 * which casts the root to LinearLayout and resolves each child once by id. The one-argument
 * inflate passes no parent and does not attach.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;
import com.priderix.kids.painting.ui.view.edit.PaintingEditView;

public final class ActivityPaintingEditBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final PaintingEditView paintingView;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivSave;
    @NonNull public final RecyclerView toolRecyclerView;
    @NonNull public final RecyclerView brushRecyclerView;

    private ActivityPaintingEditBinding(View root) {
        // A root that is not a LinearLayout throws ClassCastException here.
        rootView = (LinearLayout) root;
        // The field type is the app's PaintingEditView, so the view at this id must be that class,
        // or the implicit cast throws.
        paintingView = root.findViewById(R.id.paintingView);
        ivBack = root.findViewById(R.id.ivBack);
        ivSave = root.findViewById(R.id.ivSave);
        toolRecyclerView = root.findViewById(R.id.toolRecyclerView);
        brushRecyclerView = root.findViewById(R.id.brushRecyclerView);
    }

    public static ActivityPaintingEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated against parent so it gets that parent's layout params, but it is added
     * with addView only when attach is true. With attach true and a null parent, addView throws
     * NullPointerException.
     */
    public static ActivityPaintingEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.activity_painting_edit, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static ActivityPaintingEditBinding bind(@NonNull View view) {
        return new ActivityPaintingEditBinding(view);
    }

    @Override public @NonNull View getRoot() { return rootView; }
}
