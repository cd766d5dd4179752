/*
 * Binds the drum screen's layout by inflating activity_pound_drum or wrapping an existing root. It
 * fetches the back and song-choice buttons, an ad container and eight drum and cymbal frames.
 * Every field is set once in the private constructor, which is reached only through bind, and both
 * inflate overloads call bind after inflating.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class ActivityPoundDrumBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivChooseSongs;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final FrameLayout frameDrumsCymbalLeft;
    @NonNull public final FrameLayout frameDrumsPurple;
    @NonNull public final FrameLayout frameDrumsOrange;
    @NonNull public final FrameLayout frameDrumsCymbalRight;
    @NonNull public final FrameLayout frameDrumsGreen;
    @NonNull public final FrameLayout frameDrumsRose;
    @NonNull public final FrameLayout frameDrumsBlue;
    @NonNull public final FrameLayout frameDrumsRed;

    /**
     * Each frame is found by its own id, so the order of these lookups need not match the layout's
     * order. A layout that moves a frame deeper in the tree still binds, because the search covers
     * all descendants of rootView.
     */
    private ActivityPoundDrumBinding(@NonNull View rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        ivChooseSongs = rootView.findViewById(R.id.ivChooseSongs);
        adContainer = rootView.findViewById(R.id.adContainer);
        frameDrumsCymbalLeft = rootView.findViewById(R.id.frameDrumsCymbalLeft);
        frameDrumsPurple = rootView.findViewById(R.id.frameDrumsPurple);
        frameDrumsOrange = rootView.findViewById(R.id.frameDrumsOrange);
        frameDrumsCymbalRight = rootView.findViewById(R.id.frameDrumsCymbalRight);
        frameDrumsGreen = rootView.findViewById(R.id.frameDrumsGreen);
        frameDrumsRose = rootView.findViewById(R.id.frameDrumsRose);
        frameDrumsBlue = rootView.findViewById(R.id.frameDrumsBlue);
        frameDrumsRed = rootView.findViewById(R.id.frameDrumsRed);
    }

    @Override @NonNull public View getRoot() { return rootView; }

    /**
     * No parent is given here, so the root's own layout_ attributes get no LayoutParams at this
     * point; setContentView or a later addView supplies them.
     */
    @NonNull public static ActivityPoundDrumBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * The root is inflated unattached and added to parent only when attachToParent is true. parent
     * must be non-null in that case, or addView throws NullPointerException.
     */
    @NonNull public static ActivityPoundDrumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pound_drum, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * bind does no inflating, so the view it receives must already hold these ids.
     */
    @NonNull public static ActivityPoundDrumBinding bind(@NonNull View rootView) { return new ActivityPoundDrumBinding(rootView); }
}
