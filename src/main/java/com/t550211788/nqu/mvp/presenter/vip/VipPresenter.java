/*
 * Requests the VIP index through VipApi and hands the VipBookModel to IVipView. The loading and
 * error callbacks are empty, so this presenter shows no progress indicator and no error message.
 */
package com.t550211788.nqu.mvp.presenter.vip;

import com.t550211788.nqu.base.BasePresenter;
import com.t550211788.nqu.ex.RoResultExListener;
import com.t550211788.nqu.mvp.entity.VipBookModel;
import com.t550211788.nqu.mvp.model.vip.VipApi;
import com.t550211788.nqu.mvp.view.vip.IVipView;

public class VipPresenter extends BasePresenter<IVipView> implements IVipPresenter {

    VipApi api = VipApi.getInstance();

    @Override
    public void vipIndex() {
        api.vipIndex(new RoResultExListener<VipBookModel>() {
            @Override
            public void onSuccess(VipBookModel result) {
                // Any exception the view throws while handling the result is caught and printed,
                // so it does not propagate back into the API listener.
                try {
                    view.getVipBookSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
