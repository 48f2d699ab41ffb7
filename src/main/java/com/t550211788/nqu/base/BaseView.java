/*
 * Lets a presenter show or hide loading progress and show a message.
 */
package com.t550211788.nqu.base;

public interface BaseView {
    void showProgress();

    void hideProgress();

    void toast(String msg);
}
