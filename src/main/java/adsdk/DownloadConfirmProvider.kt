/*
 * The listener builds its dialog on the activity the SDK passes in. OK answers onConfirm, while
 * Cancel and cancelling the dialog (for example with back) both answer onCancel, so each way of
 * closing it answers the SDK once.
 */
package adsdk

import android.app.AlertDialog
import com.priderix.kids.painting.R
import com.qq.e.comm.compliance.DownloadConfirmListener

/** Asks the user before a GDT ad starts an app download. */
object DownloadConfirmProvider {
    /**
     * The two ignored lambda parameters play no part in the dialog.
     */
    val downloadConfirmListener = DownloadConfirmListener { activity, _, _, callBack ->
        AlertDialog.Builder(activity)
            .setMessage(R.string.ad_download_confirm)
            .setPositiveButton(R.string.ad_download_ok) { _, _ -> callBack.onConfirm() }
            .setNegativeButton(R.string.ad_download_cancel) { _, _ -> callBack.onCancel() }
            .setOnCancelListener { callBack.onCancel() }
            .show()
    }
}
