package com.priderix.kids.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares only the getRoot override required by ViewBinding, and that override returns null.
 */
public final class LayoutEmptyMagicStickBinding implements ViewBinding {
    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
