/*
 * Binds the service agreement dialog layout, exposing the outer container, the close icon and the
 * EditText that carries the agreement content. inflate creates the view tree and passes it to
 * bind, which looks up the children by id and hands them to the constructor.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

/**
 * Holds view references for the service agreement dialog. getRoot returns rootView, the outer
 * ConstraintLayout.
 */
public final class DialogServiceAgreementBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView ivClose;
    @NonNull public final EditText content;

    public DialogServiceAgreementBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull NestedScrollView svHorizontal,
                                         @NonNull ImageView ivClose,
                                         @NonNull EditText content,
                                         @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.content = content;
    }

    public static DialogServiceAgreementBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The inflater never attaches here, so root is always the agreement layout; when attach is
        // true parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_service_agreement, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static DialogServiceAgreementBinding bind(@NonNull View v) {
        // findViewById infers its result type from each parameter, so an id whose view has another
        // type fails with a ClassCastException at this call.
        return new DialogServiceAgreementBinding((ConstraintLayout) v, v.findViewById(R.id.svHorizontal), v.findViewById(R.id.ivClose),
                v.findViewById(R.id.content), v.findViewById(R.id.tvTitle));
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
