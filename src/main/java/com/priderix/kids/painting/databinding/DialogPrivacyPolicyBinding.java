/*
 * Binds the privacy policy dialog layout, exposing its outer container, dismiss icon and policy
 * text view. Callers either inflate a fresh layout or hand an already inflated root to bind, and
 * both paths end in the same constructor call.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

/**
 * Holds view references for the privacy policy dialog. getRoot returns rootLayout, the outer
 * ConstraintLayout.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView ivDismiss;
    @NonNull public final TextView policyText;

    public DialogPrivacyPolicyBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull NestedScrollView svHorizontal,
                                      @NonNull ImageView ivDismiss,
                                      @NonNull TextView policyText,
                                      @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.ivDismiss = ivDismiss;
        this.policyText = policyText;
    }

    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with attach false and adding the view by hand keeps the returned root the
        // dialog layout itself, not parent; parent must be non-null whenever attach is true or
        // addView throws.
        View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static DialogPrivacyPolicyBinding bind(@NonNull View v) {
        // The root must be a ConstraintLayout or the cast fails; each child is looked up by id
        // beneath it.
        return new DialogPrivacyPolicyBinding((ConstraintLayout) v, v.findViewById(R.id.svHorizontal), v.findViewById(R.id.ivDismiss),
                v.findViewById(R.id.policyText), v.findViewById(R.id.tvTitle));
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }
}
