/*
 * Binds the puzzle success screen: back and next buttons, a banner container, a target view, a
 * container, two images and a BubbleView. inflate always inflates activity_puzzle_shape_success
 * without a parent and passes the root to bind. bind is the only way into the private constructor.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;
import com.priderix.kids.painting.ui.view.bubble.BubbleView;

public final class ActivityPuzzleShapeSuccessBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivNext;
    @NonNull public final FrameLayout bannerContainer;
    @NonNull public final View targetView;
    @NonNull public final View container;
    @NonNull public final ImageView imageView;
    @NonNull public final ImageView coverImage;
    @NonNull public final BubbleView bubbleView;

    /**
     * targetView and container are kept as plain Views, while imageView and coverImage are
     * ImageViews. All of them are found once, by id, anywhere under root.
     */
    private ActivityPuzzleShapeSuccessBinding(@NonNull View root) {
        rootView = root;
        ivBack = root.findViewById(R.id.ivBack);
        ivNext = root.findViewById(R.id.ivNext);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        targetView = root.findViewById(R.id.targetView);
        container = root.findViewById(R.id.container);
        imageView = root.findViewById(R.id.imageView);
        coverImage = root.findViewById(R.id.coverImage);
        bubbleView = root.findViewById(R.id.bubbleView);
    }

    /**
     * With no parent, the root's layout_ attributes are not applied until the view is placed, for
     * example by setContentView.
     */
    public static ActivityPuzzleShapeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_puzzle_shape_success, null, false));
    }

    public static ActivityPuzzleShapeSuccessBinding bind(@NonNull View view) { return new ActivityPuzzleShapeSuccessBinding(view); }

    @Override public @NonNull View getRoot() { return rootView; }
}
