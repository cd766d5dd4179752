/*
 * Binds activity_launch. The constructor casts the root to FrameLayout and finds launchView once,
 * and both inflate and bind go through it, so both fields stay fixed for the binding's life.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class ActivityLaunchBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    /** Holds the splash ad. */
    @NonNull public final FrameLayout launchView;

    private ActivityLaunchBinding(View root) {
        rootView = (FrameLayout) root;
        launchView = root.findViewById(R.id.launchView);
    }

    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so nothing is attached and root layout attributes that need a
        // parent are dropped.
        return bind(inflater.inflate(R.layout.activity_launch, null, false));
    }

    public static ActivityLaunchBinding bind(@NonNull View view) {
        return new ActivityLaunchBinding(view);
    }

    @Override public @NonNull View getRoot() { return rootView; }
}
