/*
 * Sets the text color of an AlertDialog's positive button when the dialog is shown; the other
 * buttons keep their default colors.
 */
package app.ui.callback;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设置AlertDialog 按钮字体颜色
 */
public final class TextColorOnShowListener implements DialogInterface.OnShowListener {

    /**
     * Selects the branch in onShow; mode 0 and every other value both set only the positive
     * button's text color.
     */
    public final int mode;

    public final AlertDialog alertDialog;

    public final int color;

    public TextColorOnShowListener(AlertDialog alertDialog, int color, int mode) {
        this.mode = mode;
        this.alertDialog = alertDialog;
        this.color = color;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (mode) {
            case 0: {
                AlertDialog alertDialog = this.alertDialog;
                int color = this.color;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                // The dialog must have a positive button, since getButton returns null otherwise
                // and setTextColor would throw.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(color);
                break;
            }

            default: {
                AlertDialog alertDialog = this.alertDialog;
                int color = this.color;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(color);
                break;
            }
        }
    }
}
