/*
 * Binds the get-magnet dialog's close and get images under the root of dialog_get_magnet, and has
 * no bind method, so inflate is the only way to get an instance.
 */
package com.priderix.kids.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.R;

public final class DialogGetMagnetBinding implements ViewBinding {
    @NonNull public final View rootLayout;
    @NonNull public final ImageView ivClose;
    @NonNull public final ImageView ivGet;

    /**
     * Both images are found once, by id, under the view passed in. rootLayout is public, as in the
     * other dialog bindings.
     */
    private DialogGetMagnetBinding(@NonNull View root) {
        rootLayout = root;
        ivClose = root.findViewById(R.id.ivClose);
        ivGet = root.findViewById(R.id.ivGet);
    }

    public static DialogGetMagnetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new DialogGetMagnetBinding(inflater.inflate(R.layout.dialog_get_magnet, parent, attach));
    }

    @Override public @NonNull View getRoot() { return rootLayout; }
}
