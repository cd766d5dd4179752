/*
 * Inflates the cognition shape header layout with no parent and keeps only its root view, returned
 * by getRoot; the private constructor makes inflate the only way to build one.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class ViewCognitionShapeHeaderBinding implements ViewBinding {
    @NonNull private final View rootView;

    private ViewCognitionShapeHeaderBinding(@NonNull View rootView) { this.rootView = rootView; }

    public static @NonNull ViewCognitionShapeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return new ViewCognitionShapeHeaderBinding(inflater.inflate(R.layout.view_cognition_shape_header, null, false));
    }

    @Override public @NonNull View getRoot() { return rootView; }
}
