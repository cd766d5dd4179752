// Stand-in for the Tencent GDT ad SDK, which cannot be had here. It never fills: every load reports "no ad".
// loadAD posts onError(AdError 5004 "no ad") to the main looper, unless a test called
// fillNextLoadForTest(): then that one load posts onADLoad + onVideoCached, and its showAD posts
// onReward + onADClose once.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import java.util.Collections;

public class RewardVideoAD {
    private static boolean fillNext;
    private final RewardVideoADListener listener;
    private boolean filled;

    /** Test only: the next loadAD (of any instance) fills. */
    public static void fillNextLoadForTest() {
        fillNext = true;
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        Handler main = new Handler(Looper.getMainLooper());
        if (fillNext) {
            fillNext = false;
            filled = true;
            main.post(() -> {
                listener.onADLoad();
                listener.onVideoCached();
            });
        } else {
            main.post(() -> listener.onError(new AdError(5004, "no ad")));
        }
    }

    public void showAD() {
        if (!filled) return;
        filled = false;
        // Only onReward, with an empty map, and then onADClose are posted, while the GDT ad also
        // reports onADShow, onADExpose and onVideoComplete as it plays.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onReward(Collections.emptyMap());
            listener.onADClose();
        });
    }

    public void setDownloadConfirmListener(DownloadConfirmListener l) {
    }
}
