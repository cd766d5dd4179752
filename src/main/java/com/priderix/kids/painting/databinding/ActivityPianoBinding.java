/*
 * Binds activity_piano for its activity. Both inflate overloads and bind end in the private
 * constructor, which stores the root uncast and resolves each child once by id into final fields.
 * The one-argument inflate passes no parent and does not attach, so the caller places the root
 * itself.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.priderix.kids.painting.ui.view.PianoView;
import pl.droidsonroids.gif.GifImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class ActivityPianoBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivPianoAutoPlay;
    @NonNull public final ImageView ivPianoKeyboard;
    @NonNull public final ImageView ivPianoTeaching;
    @NonNull public final TextView titleView;
    @NonNull public final ImageView ivFadeImage;
    @NonNull public final GifImageView teachCompeteGif;
    @NonNull public final PianoView pianoView;

    private ActivityPianoBinding(@NonNull View rootView) {
        // The root is not cast, so a layout with any root view type binds.
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        ivPianoAutoPlay = rootView.findViewById(R.id.ivPianoAutoPlay);
        ivPianoKeyboard = rootView.findViewById(R.id.ivPianoKeyboard);
        ivPianoTeaching = rootView.findViewById(R.id.ivPianoTeaching);
        titleView = rootView.findViewById(R.id.titleView);
        ivFadeImage = rootView.findViewById(R.id.ivFadeImage);
        // teachCompeteGif and pianoView have library and app view types, so the views at these ids
        // must be those classes, or the implicit cast throws.
        teachCompeteGif = rootView.findViewById(R.id.teachCompeteGif);
        pianoView = rootView.findViewById(R.id.pianoView);
    }

    @Override @NonNull public View getRoot() { return rootView; }

    @NonNull public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * Inflating against parent gives the root that parent's layout params, while attaching waits
     * for addView when attachToParent is true. With attachToParent true and a null parent, addView
     * throws NullPointerException.
     */
    @NonNull public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_piano, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static ActivityPianoBinding bind(@NonNull View rootView) { return new ActivityPianoBinding(rootView); }
}
