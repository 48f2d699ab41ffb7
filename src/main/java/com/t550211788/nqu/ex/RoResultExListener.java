package com.t550211788.nqu.ex;

/**
 * Result of one request: onLoading before it is sent, then onSuccess or onError on the main thread.
 */
public interface RoResultExListener<T> {
    void onSuccess(T result);

    void onLoading();

    void onError(String message);
}
