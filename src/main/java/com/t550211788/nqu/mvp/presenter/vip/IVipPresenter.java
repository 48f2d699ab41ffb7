/*
 * Declares one request that loads the VIP index data.
 */
package com.t550211788.nqu.mvp.presenter.vip;

public interface IVipPresenter {
    void vipIndex();
}
