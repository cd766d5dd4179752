package com.priderix.kids.painting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds view references for the service agreement dialog, with the same field names and types as
 * DialogPrivacyPolicyBinding. getRoot returns rootView, the outer ConstraintLayout.
 */
public final class DialogServiceAgreementBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView ivClose;
    @NonNull public final EditText content;

    /**
     * Arguments are positional, so callers must pass them in the declared order.
     */
    public DialogServiceAgreementBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull NestedScrollView svHorizontal,
                                         @NonNull ImageView ivClose,
                                         @NonNull EditText content,
                                         @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.content = content;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
