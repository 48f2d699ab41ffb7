package com.bytedance.sdk.openadsdk;

import java.util.List;

/** Ad SDK stand-in (ad services are not rebuilt): loads native ads. */
public interface TTAdNative {
    void loadNativeAd(AdSlot slot, NativeAdListener listener);

    interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }
}
