package com.priderix.kids.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the cognition shape header view; declares no view fields.
 */
public final class ViewCognitionShapeHeaderBinding implements ViewBinding {
    @Override public @NonNull View getRoot() { return null; }
}
