/*
 * Holds direct references to the views of activity_main, so callers need no repeated lookups. Both
 * static entry points reach the private constructor, which casts the root to FrameLayout and
 * resolves every child once by id. The fields are public and final, so callers read them directly,
 * and a binding keeps pointing at the same views for its whole life.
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

public final class ActivityMainBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final FrameLayout bannerContainer;
    @NonNull public final ImageView ivVoice;
    @NonNull public final TextView tvColour;
    @NonNull public final TextView tvDrawing;
    @NonNull public final TextView tvJigsaw;
    @NonNull public final TextView tvShape;
    @NonNull public final TextView tvPiano;
    @NonNull public final TextView tvDrum;
    @NonNull public final TextView tvFeedback;
    @NonNull public final TextView tvPrivacy;

    private ActivityMainBinding(View root) {
        // bind requires a FrameLayout root; any other view type throws ClassCastException.
        rootView = (FrameLayout) root;
        // The ids in this layout are camelCase and match the field names exactly.
        bannerContainer = root.findViewById(R.id.bannerContainer);
        ivVoice = root.findViewById(R.id.ivVoice);
        tvColour = root.findViewById(R.id.tvColour);
        tvDrawing = root.findViewById(R.id.tvDrawing);
        tvJigsaw = root.findViewById(R.id.tvJigsaw);
        tvShape = root.findViewById(R.id.tvShape);
        tvPiano = root.findViewById(R.id.tvPiano);
        tvDrum = root.findViewById(R.id.tvDrum);
        tvFeedback = root.findViewById(R.id.tvFeedback);
        tvPrivacy = root.findViewById(R.id.tvPrivacy);
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so nothing is attached and root layout attributes that need
        // a parent are ignored.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return new ActivityMainBinding(view);
    }

    @Override public @NonNull View getRoot() { return rootView; }
}
