package com.priderix.kids.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding with an empty body apart from getRoot, which returns null.
 */
public final class ItemToolItemBinding implements ViewBinding {
    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
