/*
 * Builds, when the application starts, one Retrofit client for the Netapi interface and exposes it
 * through the static instance. Every request shares one OkHttpClient with an in-memory cookie jar,
 * so cookies a response sets are sent on later matching requests. Callbacks are posted to the main
 * looper, so listeners can touch views. getInstance returns null until onCreate has run.
 */
package com.t550211788.nqu.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.t550211788.nqu.read.api.Netapi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class App extends Application {
    /**
     * Set to true by the login screen after a successful login; it starts false on each process
     * start.
     */
    public static boolean isLogin = false;
    private static App instance;
    private final SessionCookieJar cookieJar = new SessionCookieJar();
    private Netapi netapi;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Bound to the main looper so that the executor below runs Retrofit callbacks on the UI
        // thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        // The base URL is a setting: the system property nqu.base_url, else Netapi.APP_BASE_URL.
        netapi = new Retrofit.Builder()
                .baseUrl(System.getProperty("nqu.base_url", Netapi.APP_BASE_URL))
                .client(new OkHttpClient.Builder().cookieJar(cookieJar).build())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build()
                .create(Netapi.class);
    }

    public Netapi getNetapi() {
        return netapi;
    }

    public SessionCookieJar getCookieJar() {
        return cookieJar;
    }

    /**
     * Keeps the server's cookies in memory; session cookies are those without an expiry.
     */
    public static class SessionCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (final Cookie cookie : list) {
                // A new cookie replaces any stored cookie with the same name, whatever its domain
                // or path, so the jar keeps at most one cookie per name.
                cookies.removeIf(old -> old.name().equals(cookie.name()));
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            for (Cookie cookie : cookies) {
                // Only cookies whose domain, path and secure flag match the request URL are sent.
                if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }

        public synchronized void clear() {
            cookies.clear();
        }

        public synchronized void clearSession() {
            cookies.removeIf(cookie -> !cookie.persistent());
        }

        /**
         * The value of the session cookie, or "" when nobody is logged in.
         */
        public synchronized String getSession() {
            for (Cookie cookie : cookies) {
                // The first cookie without an expiry wins, so with several session cookies the
                // result depends on the order they were stored in.
                if (!cookie.persistent()) {
                    return cookie.value();
                }
            }
            return "";
        }
    }
}
