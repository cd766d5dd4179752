// Stand-in for the Tencent GDT ad SDK, which cannot be had here. It never fills: every load reports "no ad".
// Never created, as nothing ever fills.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import com.qq.e.comm.compliance.DownloadConfirmListener;

public class NativeExpressADView extends FrameLayout {
    NativeExpressADView(Context context) {
        super(context);
    }

    /**
     * This stub does nothing, while GDT renders the ad view.
     */
    public void render() {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener l) {
    }
}
