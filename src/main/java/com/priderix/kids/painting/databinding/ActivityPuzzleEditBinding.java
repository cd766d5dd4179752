/*
 * Binds the puzzle board: back and magnet buttons, the magnet count text, the puzzle layout and
 * its play area, an outline image, the piece list and a hint container. Unlike most of the
 * activity bindings, it has a single inflate, which always inflates without a parent. That inflate
 * hands the new root straight to bind.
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

public final class ActivityPuzzleEditBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivMagnet;
    @NonNull public final ImageView ivGetMagnet;
    @NonNull public final TextView tvMagnetNumber;
    @NonNull public final FrameLayout layoutPuzzle;
    @NonNull public final FrameLayout puzzleArea;
    @NonNull public final ImageView ivOutline;
    @NonNull public final RecyclerView recyclerPieces;
    @NonNull public final FrameLayout hintContainer;

    /**
     * All nine lookups run once here. bind is public, so this constructor also runs on views
     * inflated elsewhere, as long as they carry the same ids.
     */
    private ActivityPuzzleEditBinding(@NonNull View root) {
        rootView = root;
        ivBack = root.findViewById(R.id.ivBack);
        ivMagnet = root.findViewById(R.id.ivMagnet);
        ivGetMagnet = root.findViewById(R.id.ivGetMagnet);
        tvMagnetNumber = root.findViewById(R.id.tvMagnetNumber);
        layoutPuzzle = root.findViewById(R.id.layoutPuzzle);
        puzzleArea = root.findViewById(R.id.puzzleArea);
        ivOutline = root.findViewById(R.id.ivOutline);
        recyclerPieces = root.findViewById(R.id.recyclerPieces);
        hintContainer = root.findViewById(R.id.hintContainer);
    }

    /**
     * With a null parent, the root's layout_ attributes get no LayoutParams until the view is
     * added, for example by setContentView.
     */
    public static ActivityPuzzleEditBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_puzzle_edit, null, false));
    }

    public static ActivityPuzzleEditBinding bind(@NonNull View view) { return new ActivityPuzzleEditBinding(view); }

    @Override public @NonNull View getRoot() { return rootView; }
}
