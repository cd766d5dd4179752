/*
 * Holds direct references to the views of activity_cognition_shape_success. Both static entry
 * points end in the private constructor, which casts the root to FrameLayout and resolves each
 * child once by id into final fields, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.priderix.kids.painting.R;
import com.priderix.kids.painting.ui.view.bubble.BubbleView;

public final class ActivityCognitionShapeSuccessBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final ImageView imageView;
    @NonNull public final View shapeView;
    @NonNull public final TextView ivNext;
    @NonNull public final TextView ivBack;
    @NonNull public final FrameLayout bannerContainer;
    @NonNull public final BubbleView bubbleView;

    private ActivityCognitionShapeSuccessBinding(@NonNull View v) {
        // A root that is not a FrameLayout throws ClassCastException here.
        rootView = (FrameLayout) v;
        imageView = v.findViewById(R.id.image_view);
        shapeView = v.findViewById(R.id.shape_view);
        ivNext = v.findViewById(R.id.iv_next);
        ivBack = v.findViewById(R.id.iv_back);
        bannerContainer = v.findViewById(R.id.banner_container);
        // The field type is the app's BubbleView, so the view at this id must be that class, or
        // the implicit cast throws ClassCastException.
        bubbleView = v.findViewById(R.id.bubble_view);
    }

    public static @NonNull ActivityCognitionShapeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so nothing is attached and parent-based layout attributes on
        // the root are dropped.
        return bind(inflater.inflate(R.layout.activity_cognition_shape_success, null, false));
    }

    public static @NonNull ActivityCognitionShapeSuccessBinding bind(@NonNull View v) {
        return new ActivityCognitionShapeSuccessBinding(v);
    }

    @Override public @NonNull FrameLayout getRoot() { return rootView; }
}
