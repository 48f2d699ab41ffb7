/*
 * Requests the VIP index when created and shows the returned books through the same list-building
 * code as the subscribe screen.
 */
package com.t550211788.nqu.nqu;

import android.os.Bundle;

import com.t550211788.nqu.base.BaseActivity;
import com.t550211788.nqu.mvp.entity.VipBookModel;
import com.t550211788.nqu.mvp.presenter.vip.VipPresenter;
import com.t550211788.nqu.mvp.view.vip.IVipView;

/**
 * The VIP page: lists the VIP books.
 */
public class OpenVipActivity extends BaseActivity<IVipView, VipPresenter> implements IVipView {

    @Override
    public VipPresenter initPresenter() {
        return new VipPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reply arrives later on getVipBookSuccess, not as a return value.
        presenter.vipIndex();
    }

    @Override
    public void getVipBookSuccess(VipBookModel result) {
        MySubscribeActivity.showBooks(this, result.getData());
    }
}
