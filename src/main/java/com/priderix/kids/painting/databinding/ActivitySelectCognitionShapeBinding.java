/*
 * Binds the shape-selection screen, whose root is a FrameLayout: a back control, a planet image,
 * native-ad and banner containers, a loading view and a RecyclerView. The lookups use snake_case
 * ids. getRoot returns the FrameLayout type itself, so callers need no cast.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.priderix.kids.painting.R;

public final class ActivitySelectCognitionShapeBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final TextView ivBack;
    @NonNull public final ImageView ivPlanetPurple;
    @NonNull public final FrameLayout nativeAdContainer;
    @NonNull public final FrameLayout bannerContainer;
    @NonNull public final View loadingView;
    @NonNull public final RecyclerView recyclerView;

    /**
     * The cast requires the root to be a FrameLayout. Any other view makes bind throw
     * ClassCastException before any lookup runs.
     */
    private ActivitySelectCognitionShapeBinding(@NonNull View v) {
        rootView = (FrameLayout) v;
        ivBack = v.findViewById(R.id.iv_back);
        ivPlanetPurple = v.findViewById(R.id.iv_planet_purple);
        nativeAdContainer = v.findViewById(R.id.native_ad_container);
        bannerContainer = v.findViewById(R.id.banner_container);
        loadingView = v.findViewById(R.id.loading_view);
        recyclerView = v.findViewById(R.id.recycler_view);
    }

    /**
     * The layout is inflated with no parent and passed to bind, so the root's layout_ attributes
     * wait until setContentView adds it.
     */
    public static @NonNull ActivitySelectCognitionShapeBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_select_cognition_shape, null, false));
    }

    public static @NonNull ActivitySelectCognitionShapeBinding bind(@NonNull View v) {
        return new ActivitySelectCognitionShapeBinding(v);
    }

    @Override public @NonNull FrameLayout getRoot() { return rootView; }
}
