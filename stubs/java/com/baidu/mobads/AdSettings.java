package com.baidu.mobads;

/** Baidu ad SDK stand-in (ad services are not rebuilt; nothing here loads an ad): settings. */
public class AdSettings {
    public static void setSupportHttps(boolean support) {
    }
}
