package com.priderix.kids.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Offers no inflate, bind or fields; getRoot is its one method and returns null.
 */
public final class ItemSelectPuzzleOrShapeBinding implements ViewBinding {
    @Override public @NonNull View getRoot() { return null; }
}
