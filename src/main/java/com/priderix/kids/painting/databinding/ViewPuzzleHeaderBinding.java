package com.priderix.kids.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the puzzle header view; it declares no view fields.
 */
public final class ViewPuzzleHeaderBinding implements ViewBinding {
    @Override public @NonNull View getRoot() { return null; }
}
