/*
 * Binds the drum result screen: three score stars, a banner view, buttons for next song, song list
 * and replay, and a back button. Inflating activity_pound_drum_finish and wrapping an existing
 * view both end in bind. bind runs every lookup once in the private constructor.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class ActivityPoundDrumFinishBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivScoreStarLeft;
    @NonNull public final ImageView ivScoreStarCenter;
    @NonNull public final ImageView ivScoreStarRight;
    /**
     * bannerView is typed as a plain View, so code that needs it as a container has to cast it.
     */
    @NonNull public final View bannerView;
    @NonNull public final ImageView ivIconNextSong;
    @NonNull public final ImageView ivIconSongList;
    @NonNull public final ImageView ivIconRefreshPlay;

    private ActivityPoundDrumFinishBinding(@NonNull View rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        ivScoreStarLeft = rootView.findViewById(R.id.ivScoreStarLeft);
        ivScoreStarCenter = rootView.findViewById(R.id.ivScoreStarCenter);
        ivScoreStarRight = rootView.findViewById(R.id.ivScoreStarRight);
        bannerView = rootView.findViewById(R.id.bannerView);
        ivIconNextSong = rootView.findViewById(R.id.ivIconNextSong);
        ivIconSongList = rootView.findViewById(R.id.ivIconSongList);
        ivIconRefreshPlay = rootView.findViewById(R.id.ivIconRefreshPlay);
    }

    @Override @NonNull public View getRoot() { return rootView; }

    @NonNull public static ActivityPoundDrumFinishBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * The root is inflated unattached and added to parent only on request. parent must be non-null
     * when attachToParent is true.
     */
    @NonNull public static ActivityPoundDrumFinishBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pound_drum_finish, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * This wraps a view already inflated from the same layout, so no second inflation happens.
     */
    @NonNull public static ActivityPoundDrumFinishBinding bind(@NonNull View rootView) { return new ActivityPoundDrumFinishBinding(rootView); }
}
