/*
 * Handles the OK button of the update dialogs by trying to open this app's page in an app store.
 * Mode 0 then exits the whole app, and any other mode dismisses the dialog, so the user can keep
 * going.
 */
package app.ui.callback;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.kids.painting.R;
import com.priderix.kids.painting.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MarketRedirectClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the path that exits, and any other value dismisses; ActivityLiveDataObserver
     * passes 0 for state 1001 and 1 for state 1002.
     */
    public final int mode;

    public final BaseActivity activity;

    public MarketRedirectClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, final int which) {
        switch (mode) {
            case 0: {
                Activity activitySnapshot = this.activity;
                Intrinsics.checkNotNullParameter(activitySnapshot, "this$0");
                try {
                    Uri uri = Uri.parse("market://details?id=com.example.painting");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK lets the store open in its own task rather than on top of this
                    // app's back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activitySnapshot.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort(R.string.dialog_please_install_google_play);
                }

                AppUtils.exitApp();
                break;
            }

            default: {
                Activity activitySnapshot1 = this.activity;
                Intrinsics.checkNotNullParameter(activitySnapshot1, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                try {
                    Uri uri = Uri.parse("market://details?id=com.example.painting");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activitySnapshot1.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort(R.string.dialog_please_install_google_play);
                }

                dialog.dismiss();
                break;
            }
        }
    }
}
