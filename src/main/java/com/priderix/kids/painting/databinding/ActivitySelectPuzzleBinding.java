/*
 * Binds the puzzle-selection screen: back button, planet image, banner and native-ad containers, a
 * loading view and the RecyclerView. Its fields mirror ActivitySelectCognitionShapeBinding but use
 * camelCase ids. The root is kept as a plain View, so the layout's root need not be a FrameLayout.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class ActivitySelectPuzzleBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivPlanetPurple;
    @NonNull public final FrameLayout bannerContainer;
    @NonNull public final FrameLayout nativeAdContainer;
    @NonNull public final View loadingView;
    @NonNull public final RecyclerView recyclerView;

    /**
     * All six lookups run once, each by id, so their order has no effect on the result.
     */
    private ActivitySelectPuzzleBinding(@NonNull View root) {
        rootView = root;
        ivBack = root.findViewById(R.id.ivBack);
        ivPlanetPurple = root.findViewById(R.id.ivPlanetPurple);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
        loadingView = root.findViewById(R.id.loadingView);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /**
     * The layout is inflated without a parent, so the root's layout_ attributes are not applied
     * until the view is added.
     */
    public static ActivitySelectPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_select_puzzle, null, false));
    }

    public static ActivitySelectPuzzleBinding bind(@NonNull View view) { return new ActivitySelectPuzzleBinding(view); }

    @Override public @NonNull View getRoot() { return rootView; }
}
