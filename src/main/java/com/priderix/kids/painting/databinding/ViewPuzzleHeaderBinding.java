/*
 * Wraps only the puzzle header's root view. inflate creates the layout without a parent and hands
 * it to bind, which also accepts an already inflated view.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class ViewPuzzleHeaderBinding implements ViewBinding {
    @NonNull private final View rootView;

    private ViewPuzzleHeaderBinding(@NonNull View rootView) { this.rootView = rootView; }

    public static @NonNull ViewPuzzleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, root layout parameters from the XML are not applied until the view
        // is added somewhere.
        return bind(inflater.inflate(R.layout.view_puzzle_header, null, false));
    }

    public static @NonNull ViewPuzzleHeaderBinding bind(@NonNull View rootView) { return new ViewPuzzleHeaderBinding(rootView); }

    @Override public @NonNull View getRoot() { return rootView; }
}
