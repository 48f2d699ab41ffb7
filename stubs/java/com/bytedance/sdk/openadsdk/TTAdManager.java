package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Ad SDK stand-in (ad services are not rebuilt): answers each native request with the number of ads the slot asks for, built from the slot;
 * like a network request, the answer comes later on the main thread. */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
                List<TTNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.adCount; i++) {
                    ads.add(new TTNativeAd(slot.codeId, new TTImage(slot.width, slot.height, "ad://" + slot.codeId)));
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (ads.isEmpty()) {
                        listener.onError(-1, "no ad");
                    } else {
                        listener.onNativeAdLoad(ads);
                    }
                });
            }
        };
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
