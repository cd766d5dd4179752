/*
 * Shared stateless click listener that dismisses the dialog it is attached to, whichever button
 * was pressed; a null dialog makes the check throw.
 */
package app.ui.callback;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogClickListener implements DialogInterface.OnClickListener {

    public static final CloseDialogClickListener INSTANCE = new CloseDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, final int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
