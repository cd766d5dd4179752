// Stand-in for the Tencent GDT ad SDK, which cannot be had here. It never fills: every load reports "no ad".
// loadAD posts onNoAD(AdError 5004 "no ad") to the main looper.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad")));
    }

    /**
     * This stub ignores the listener, while the GDT banner keeps it for download confirmations.
     */
    public void setDownloadConfirmListener(DownloadConfirmListener l) {
    }
}
