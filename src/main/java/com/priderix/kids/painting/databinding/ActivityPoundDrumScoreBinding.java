/*
 * Binds the drum play-along screen: seven drum and cymbal frames, a back button, a play toggle, a
 * container and a hint view. Inflating activity_pound_drum_score and wrapping a ready view both
 * lead to bind and the private constructor. There each field is looked up once by id under the
 * root.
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

public final class ActivityPoundDrumScoreBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final FrameLayout frameDrumsCymbalLeft;
    @NonNull public final FrameLayout frameDrumsGreen;
    @NonNull public final FrameLayout frameDrumsPurple;
    @NonNull public final FrameLayout frameDrumsBlue;
    @NonNull public final FrameLayout frameDrumsOrange;
    @NonNull public final FrameLayout frameDrumsRose;
    @NonNull public final FrameLayout frameDrumsCymbalRight;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivPlayToggle;
    @NonNull public final FrameLayout container;
    @NonNull public final View hintView;

    /**
     * The frame ids match those of ActivityPoundDrumBinding, except that frameDrumsRed is absent
     * here. Code shared by the two drum screens therefore has only seven frames to work with on
     * this one.
     */
    private ActivityPoundDrumScoreBinding(@NonNull View rootView) {
        this.rootView = rootView;
        frameDrumsCymbalLeft = rootView.findViewById(R.id.frameDrumsCymbalLeft);
        frameDrumsGreen = rootView.findViewById(R.id.frameDrumsGreen);
        frameDrumsPurple = rootView.findViewById(R.id.frameDrumsPurple);
        frameDrumsBlue = rootView.findViewById(R.id.frameDrumsBlue);
        frameDrumsOrange = rootView.findViewById(R.id.frameDrumsOrange);
        frameDrumsRose = rootView.findViewById(R.id.frameDrumsRose);
        frameDrumsCymbalRight = rootView.findViewById(R.id.frameDrumsCymbalRight);
        ivBack = rootView.findViewById(R.id.ivBack);
        ivPlayToggle = rootView.findViewById(R.id.ivPlayToggle);
        container = rootView.findViewById(R.id.container);
        hintView = rootView.findViewById(R.id.hintView);
    }

    @Override @NonNull public View getRoot() { return rootView; }

    /**
     * A null parent means the root's layout_ attributes are not turned into LayoutParams until the
     * view is added, for example by setContentView.
     */
    @NonNull public static ActivityPoundDrumScoreBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * The root is inflated unattached and then added only when attachToParent is true. A null
     * parent together with true throws NullPointerException.
     */
    @NonNull public static ActivityPoundDrumScoreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pound_drum_score, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * The only way into the private constructor. It runs the same lookups whether the view came
     * from inflate or from elsewhere.
     */
    @NonNull public static ActivityPoundDrumScoreBinding bind(@NonNull View rootView) { return new ActivityPoundDrumScoreBinding(rootView); }
}
