/*
 * Carries no views and exposes no factory method; calling getRoot on it returns null.
 */
package com.priderix.kids.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPaintingCategoryDetailBinding implements ViewBinding {
    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
