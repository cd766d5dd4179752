package app.ui.listener

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.kids.painting.R
import com.priderix.kids.painting.ui.activity.PaintingEditActivity

class StoragePermissionCallback(private val activity: PaintingEditActivity) :
    PermissionUtils.SimpleCallback {
    /**
     * A grant triggers saving through eventLiveData. A denial only shows a toast and saves nothing.
     */
    override fun onGranted() {
        activity.viewModel.eventLiveData.value = true
    }

    override fun onDenied() {
        ToastUtils.showShort(R.string.painting_img_save_permission_denied)
    }

}
