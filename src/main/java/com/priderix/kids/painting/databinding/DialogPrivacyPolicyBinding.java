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
 * Holds view references for the privacy policy dialog. Here content is an EditText, not a
 * TextView, and getRoot returns rootView, the outer ConstraintLayout.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView ivClose;
    @NonNull public final EditText content;

    /**
     * Arguments are positional, so callers must pass them in the declared order.
     */
    public DialogPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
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
