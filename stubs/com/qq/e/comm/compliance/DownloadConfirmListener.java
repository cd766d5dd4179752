// Stand-in for the Tencent GDT ad SDK, which cannot be had here. It never fills: every load reports "no ad".
// Never called, as no ad is ever shown.
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
