/*
 * Single callback that delivers a VipPayModel when openVip returns.
 */
package com.t550211788.nqu.mvp.view.openvip;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.VipPayModel;

public interface IOpenVipView extends BaseView {
    void openVip(VipPayModel vipPayModel);
}
