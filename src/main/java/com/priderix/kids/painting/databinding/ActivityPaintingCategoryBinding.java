/*
 * Binds activity_painting_category. Both static entry points reach the private constructor, which
 * keeps the root uncast, so any root view type binds. It resolves each child once by id into final
 * fields.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;
import com.youth.banner.Banner;

public final class ActivityPaintingCategoryBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView ivBack;
    @NonNull public final TextView ivCategoryLeft;
    @NonNull public final TextView ivCategoryRight;
    @NonNull public final Banner banner;
    @NonNull public final FrameLayout bannerContainer;

    private ActivityPaintingCategoryBinding(@NonNull View v) {
        rootView = v;
        ivBack = v.findViewById(R.id.iv_back);
        ivCategoryLeft = v.findViewById(R.id.iv_category_left);
        ivCategoryRight = v.findViewById(R.id.iv_category_right);
        // banner has the library's Banner type, so the view at this id must be that class, or the
        // implicit cast throws.
        banner = v.findViewById(R.id.banner);
        bannerContainer = v.findViewById(R.id.banner_container);
    }

    public static @NonNull ActivityPaintingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so nothing is attached and parent-based root attributes are
        // dropped.
        return bind(inflater.inflate(R.layout.activity_painting_category, null, false));
    }

    public static @NonNull ActivityPaintingCategoryBinding bind(@NonNull View v) {
        return new ActivityPaintingCategoryBinding(v);
    }

    @Override public @NonNull View getRoot() { return rootView; }
}
