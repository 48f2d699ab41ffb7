/*
 * Unlike the SDK's builder, this one drops the deep-link and native-ad-type settings.
 */
package com.bytedance.sdk.openadsdk;

/** Ad SDK stand-in (ad services are not rebuilt): what an ad request asks for. */
public class AdSlot {
    String codeId;
    int width;
    int height;
    int adCount;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setNativeAdType(int type) {
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
