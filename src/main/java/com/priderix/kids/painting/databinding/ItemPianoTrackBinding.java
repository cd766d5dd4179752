/*
 * Binds the piano track item, whose FrameLayout root wraps a ConstraintLayout exposed as
 * trackContent. Both inflate overloads inflate detached and pass the root to bind, which looks up
 * trackContent and passes null for the remaining constructor slots.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.priderix.kids.painting.R;
import com.priderix.kids.painting.ui.view.HuaKangBuDingTextView;

public final class ItemPianoTrackBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final ConstraintLayout trackContent;

    public ItemPianoTrackBinding(@NonNull FrameLayout rootView,
                                 @NonNull ConstraintLayout rlVideo,
                                 @NonNull FrameLayout flVideoDelete,
                                 @NonNull Guideline guideline14,
                                 @NonNull Guideline guideline15,
                                 @NonNull RoundedImageView rivVideoImg,
                                 @NonNull HuaKangBuDingTextView tvVideoTitle) {
        this.rootView = rootView;
        // The rlVideo parameter becomes trackContent; bind fills it from the trackContent id.
        this.trackContent = rlVideo;
    }

    @Override public @NonNull View getRoot() { return rootView; }

    /**
     * Delegates with a null parent and attach false, so the item is never added to a parent and
     * the second overload's addView is skipped.
     */
    @NonNull public static ItemPianoTrackBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull public static ItemPianoTrackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached so bind receives this item's FrameLayout; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_piano_track, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static ItemPianoTrackBinding bind(@NonNull View rootView) {
        return new ItemPianoTrackBinding((FrameLayout) rootView, rootView.findViewById(R.id.trackContent), null, null, null, null, null);
    }
}
