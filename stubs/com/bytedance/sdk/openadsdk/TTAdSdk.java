// Stand-in for the Pangle (TT) ad SDK, which cannot be had here. It never fills: every load reports "no ad".
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    public static boolean isInitSuccess() {
        return true;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
