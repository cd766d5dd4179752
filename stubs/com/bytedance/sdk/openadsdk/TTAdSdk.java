// Stand-in for the Pangle (TT) ad SDK, which cannot be had here. It never fills: every load reports "no ad".
// It reports a successful init unless a test called setInitSuccessForTest(false).
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static boolean initSuccess = true;

    /** Test only: what isInitSuccess reports from now on. */
    public static void setInitSuccessForTest(boolean success) {
        initSuccess = success;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
