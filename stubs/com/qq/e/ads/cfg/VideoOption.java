// Stand-in for the Tencent GDT ad SDK, which cannot be had here. It never fills: every load reports "no ad".
package com.qq.e.ads.cfg;

public final class VideoOption {
    public static final class AutoPlayPolicy {
        public static final int WIFI = 0;
    }

    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        /**
         * The option carries none of the builder settings.
         */
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
