/*
 * Holds a single TTAdManager, created when the class loads, for every caller.
 */
package com.t550211788.nqu.utils;

import com.bytedance.sdk.openadsdk.TTAdManager;

public class TTAdManagerHolder {
    private static final TTAdManager manager = new TTAdManager();

    public static TTAdManager get() {
        return manager;
    }
}
