/*
 * Cash-out screen callbacks: cashOutInfo gets a CashOutEntity, wx_openid gets a BindWxModel, and
 * wxTixian gets a TixianModel.
 */
package com.t550211788.nqu.mvp.view.cashout;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.BindWxModel;
import com.t550211788.nqu.mvp.entity.CashOutEntity;
import com.t550211788.nqu.mvp.entity.cashout.TixianModel;

public interface ICashOut extends BaseView {
    void cashOutInfo(CashOutEntity entity);
    void wx_openid(BindWxModel result);
    void wxTixian(TixianModel result);
}
