/*
 * Payment callbacks: aliPayView gets an untyped result, while wxPayView gets a typed WxpayEntity.
 */
package com.t550211788.nqu.mvp.view.recharge;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.WxpayEntity;

public interface IRechargeView extends BaseView {
    void aliPayView(Object o);
    void wxPayView(WxpayEntity o);
}
