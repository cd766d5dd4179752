/*
 * Binds the feedback dialog's two TextViews, qqText and copyEmailText, each found once by id under
 * the root of dialog_feedback.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class DialogFeedbackBinding implements ViewBinding {
    @NonNull public final View rootLayout;
    @NonNull public final TextView qqText;
    @NonNull public final TextView copyEmailText;

    private DialogFeedbackBinding(View root) {
        rootLayout = root;
        qqText = root.findViewById(R.id.qqText);
        copyEmailText = root.findViewById(R.id.copyEmailText);
    }

    /**
     * The view is added to parent only when attach is true, and attach true with a null parent
     * throws NullPointerException at addView.
     */
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static DialogFeedbackBinding bind(@NonNull View view) {
        return new DialogFeedbackBinding(view);
    }

    @Override public @NonNull View getRoot() { return rootLayout; }
}
