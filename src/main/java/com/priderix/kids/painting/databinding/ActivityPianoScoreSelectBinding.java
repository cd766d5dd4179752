/*
 * Binds the score-selection screen's layout by inflating activity_piano_score_select or wrapping a
 * view that is already inflated. It looks up the back button, loading view, song list and page
 * arrows once and keeps them as final fields. Both inflate overloads end in bind, the only path to
 * the private constructor, so every instance is built the same way.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class ActivityPianoScoreSelectBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView ivBack;
    @NonNull public final View loadingView;
    @NonNull public final RecyclerView recyclerSongList;
    @NonNull public final ImageView ivPrevPage;
    @NonNull public final ImageView ivNextPage;

    /**
     * findViewById searches the whole tree under rootView, so these ids may sit at any depth. The
     * lookups run once, and the fields never change afterwards.
     */
    private ActivityPianoScoreSelectBinding(@NonNull View rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        loadingView = rootView.findViewById(R.id.loadingView);
        recyclerSongList = rootView.findViewById(R.id.recyclerSongList);
        ivPrevPage = rootView.findViewById(R.id.ivPrevPage);
        ivNextPage = rootView.findViewById(R.id.ivNextPage);
    }

    @Override @NonNull public View getRoot() { return rootView; }

    /**
     * With a null parent, LayoutInflater has nothing to build the root's layout params from, so
     * the root's layout_ attributes are not applied until the view is added somewhere.
     */
    @NonNull public static ActivityPianoScoreSelectBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * The root is inflated with attach false so LayoutInflater can still use parent for layout
     * params, then added by hand only when attachToParent is true. A null parent with true throws
     * NullPointerException at addView.
     */
    @NonNull public static ActivityPianoScoreSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_piano_score_select, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static ActivityPianoScoreSelectBinding bind(@NonNull View rootView) { return new ActivityPianoScoreSelectBinding(rootView); }
}
