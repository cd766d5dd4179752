/*
 * Colors the positive and negative buttons of an AlertDialog once it is shown, using the two
 * colors given at construction.
 */
package app.ui.callback;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * 修改Dialog按钮字体颜色
 */
public final class ButtonColorsOnShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog alertDialog;

    public final int positiveColor;

    public final int negativeColor;

    public ButtonColorsOnShowListener(AlertDialog alertDialog, int positiveColor, int negativeColor) {
        this.alertDialog = alertDialog;
        this.positiveColor = positiveColor;
        this.negativeColor = negativeColor;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.alertDialog;
        int positiveColor = this.positiveColor;
        int negativeColor = this.negativeColor;
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // Both buttons must exist: getButton returns null for a button the dialog was not built
        // with, and setTextColor would then throw NullPointerException.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(positiveColor);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(negativeColor);
    }
}
