// Stand-in for the Pangle (TT) ad SDK, which cannot be had here. It never fills: every load reports "no ad".
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        /**
         * The slot carries none of the builder values, while the Pangle builder keeps them for the
         * request.
         */
        public AdSlot build() {
            return new AdSlot();
        }
    }
}
