package com.baidu.mobads;

import android.content.Context;
import android.view.View;

/** Baidu ad SDK stand-in (ad services are not rebuilt; nothing here loads an ad): an empty banner view that reports a failure. */
public class AdView extends View {
    public AdView(Context context, String adPlaceId) {
        super(context);
    }

    public static void setAppSid(Context context, String appSid) {
    }

    public void setListener(AdViewListener listener) {
        listener.onAdFailed("no ad service");
    }

    public void destroy() {
    }
}
