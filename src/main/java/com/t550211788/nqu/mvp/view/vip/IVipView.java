/*
 * View that receives the parsed VIP book list on success.
 */
package com.t550211788.nqu.mvp.view.vip;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.VipBookModel;

public interface IVipView extends BaseView {
    void getVipBookSuccess(VipBookModel result);
}
