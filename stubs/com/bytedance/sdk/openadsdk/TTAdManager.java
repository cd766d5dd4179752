// Stand-in for the Pangle (TT) ad SDK, which cannot be had here. It never fills: every load reports "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
