/*
 * Singleton that writes strings into the private SharedPreferences file "nqu"; apply() saves to
 * disk in the background.
 */
package com.t550211788.nqu.read;

import android.content.Context;

import com.t550211788.nqu.base.App;

/**
 * Strings kept in the app's SharedPreferences file "nqu".
 */
public class SharedPreUtils {
    private static final SharedPreUtils instance = new SharedPreUtils();

    public static SharedPreUtils getInstance() {
        return instance;
    }

    public void putString(String key, String value) {
        App.getInstance().getSharedPreferences("nqu", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
