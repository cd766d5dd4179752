/*
 * Holds direct references to the views of activity_cognition_edit, so callers need no repeated
 * lookups. Both static entry points end in the private constructor, which casts the root and finds
 * each child once by id. The fields are final, so one binding describes one inflated view tree for
 * its whole life.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.priderix.kids.painting.R;

public final class ActivityCognitionEditBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;
    @NonNull public final RelativeLayout container;
    @NonNull public final View editArea;
    @NonNull public final ImageView imageView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView ivBack;

    private ActivityCognitionEditBinding(@NonNull View v) {
        // bind requires a RelativeLayout root; any other view type throws ClassCastException here.
        rootView = (RelativeLayout) v;
        container = v.findViewById(R.id.container);
        editArea = v.findViewById(R.id.edit_area);
        imageView = v.findViewById(R.id.image_view);
        recyclerView = v.findViewById(R.id.recycler_view);
        ivBack = v.findViewById(R.id.iv_back);
    }

    public static @NonNull ActivityCognitionEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and root layout attributes that need a parent
        // are ignored.
        return bind(inflater.inflate(R.layout.activity_cognition_edit, null, false));
    }

    public static @NonNull ActivityCognitionEditBinding bind(@NonNull View v) {
        return new ActivityCognitionEditBinding(v);
    }

    @Override public @NonNull RelativeLayout getRoot() { return rootView; }
}
