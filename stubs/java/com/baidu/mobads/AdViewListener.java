package com.baidu.mobads;

import org.json.JSONObject;

/** Baidu ad SDK stand-in (ad services are not rebuilt; nothing here loads an ad): banner events. */
public interface AdViewListener {
    void onAdSwitch();

    void onAdShow(JSONObject info);

    void onAdReady(AdView adView);

    void onAdFailed(String reason);

    void onAdClick(JSONObject info);

    void onAdClose(JSONObject info);
}
