/*
 * Binds the confirm dialog's message text and its cancel, confirm and close buttons, all
 * TextViews, with only a three-argument inflate and the root also exposed as the public field
 * rootLayout.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class DialogConfirmBinding implements ViewBinding {
    @NonNull public final View rootLayout;
    @NonNull public final TextView messageText;
    @NonNull public final TextView cancelButton;
    @NonNull public final TextView confirmButton;
    @NonNull public final TextView closeButton;

    private DialogConfirmBinding(View root) {
        rootLayout = root;
        messageText = root.findViewById(R.id.messageText);
        cancelButton = root.findViewById(R.id.cancelButton);
        confirmButton = root.findViewById(R.id.confirmButton);
        closeButton = root.findViewById(R.id.closeButton);
    }

    /**
     * The layout is inflated unattached and added only when attach is true. A null parent is
     * allowed only with attach false.
     */
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static DialogConfirmBinding bind(@NonNull View view) {
        return new DialogConfirmBinding(view);
    }

    @Override public @NonNull View getRoot() { return rootLayout; }
}
