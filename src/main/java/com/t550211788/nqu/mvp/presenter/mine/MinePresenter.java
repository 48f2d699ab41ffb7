/*
 * Runs the mine page's four requests through MineApi with one ViewListener each: loading shows
 * progress, an error hides it and toasts the message, and success passes the parsed model to the
 * matching IMineView method. The requests run independently and nothing counts pending calls, so
 * with two in flight the first reply's hideProgress arrives while the other is still loading.
 */
package com.t550211788.nqu.mvp.presenter.mine;

import com.t550211788.nqu.base.BasePresenter;
import com.t550211788.nqu.mvp.entity.GoldCoinModel;
import com.t550211788.nqu.mvp.entity.InputBean;
import com.t550211788.nqu.mvp.entity.MineModel;
import com.t550211788.nqu.mvp.entity.SingInModel;
import com.t550211788.nqu.mvp.model.mine.MineApi;
import com.t550211788.nqu.mvp.view.mine.IMineView;

/**
 * The mine page's view methods don't hide progress themselves, so each success hides it first.
 */
public class MinePresenter extends BasePresenter<IMineView> {
    private MineApi api = MineApi.getInstance();

    public void getMineInfo() {
        api.getMineInfo(new ViewListener<MineModel>() {
            @Override
            public void onSuccess(MineModel result) {
                view.hideProgress();
                view.getMineInfoSuccess(result);
            }
        });
    }

    /**
     * The uid is sent as the caller's string, and nothing here checks that someone is logged in.
     */
    public void getCoin(String uid) {
        api.getCoin(uid, new ViewListener<GoldCoinModel>() {
            @Override
            public void onSuccess(GoldCoinModel result) {
                view.hideProgress();
                view.getCoin(result);
            }
        });
    }

    public void singIn(String uid) {
        api.singIn(uid, new ViewListener<SingInModel>() {
            @Override
            public void onSuccess(SingInModel result) {
                view.hideProgress();
                view.singInSuccess(result);
            }
        });
    }

    public void inputCode(String uid, String code) {
        api.inputCode(uid, code, new ViewListener<InputBean>() {
            @Override
            public void onSuccess(InputBean result) {
                view.hideProgress();
                view.inputCode(result);
            }
        });
    }
}
