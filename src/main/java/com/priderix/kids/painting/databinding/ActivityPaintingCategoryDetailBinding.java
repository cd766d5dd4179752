/*
 * Binds activity_painting_category_detail. Both static entry points reach the private constructor,
 * which keeps the root uncast and resolves each child once by id. The fields are final, so a
 * binding stays tied to the view tree it was built from.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class ActivityPaintingCategoryDetailBinding implements ViewBinding {
    @NonNull public final View contentView;
    @NonNull public final TextView ivBack;
    @NonNull public final TextView ivDetailLeft;
    @NonNull public final TextView ivDetailRight;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final View loadingView;

    private ActivityPaintingCategoryDetailBinding(@NonNull View v) {
        // The root is stored as contentView and returned by getRoot without a cast, so any root
        // view type binds.
        contentView = v;
        ivBack = v.findViewById(R.id.iv_back);
        ivDetailLeft = v.findViewById(R.id.iv_detail_left);
        ivDetailRight = v.findViewById(R.id.iv_detail_right);
        recyclerView = v.findViewById(R.id.recycler_view);
        adContainer = v.findViewById(R.id.ad_container);
        loadingView = v.findViewById(R.id.loading_view);
    }

    public static @NonNull ActivityPaintingCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so nothing is attached and root layout attributes that need
        // a parent are ignored.
        return bind(inflater.inflate(R.layout.activity_painting_category_detail, null, false));
    }

    public static @NonNull ActivityPaintingCategoryDetailBinding bind(@NonNull View v) {
        return new ActivityPaintingCategoryDetailBinding(v);
    }

    @Override public @NonNull View getRoot() { return contentView; }
}
