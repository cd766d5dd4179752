package com.priderix.kids.painting.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.priderix.kids.painting.ui.view.HuaKangBuDingTextView;

/**
 * Holds view references for a piano track item. The root is a FrameLayout, unlike the
 * ConstraintLayout roots of the dialog bindings.
 */
public final class ItemPianoTrackBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final ConstraintLayout rlVideo;

    /**
     * Arguments are positional. The two Guideline parameters share a type, so swapping them still
     * compiles.
     */
    public ItemPianoTrackBinding(@NonNull FrameLayout rootView,
                                 @NonNull ConstraintLayout rlVideo,
                                 @NonNull FrameLayout flVideoDelete,
                                 @NonNull Guideline guideline14,
                                 @NonNull Guideline guideline15,
                                 @NonNull RoundedImageView rivVideoImg,
                                 @NonNull HuaKangBuDingTextView tvVideoTitle) {
        this.rootView = rootView;
        this.rlVideo = rlVideo;
    }

    @Override public @NonNull View getRoot() { return rootView; }
}
