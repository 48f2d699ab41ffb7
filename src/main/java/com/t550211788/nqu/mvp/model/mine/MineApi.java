/*
 * Singleton with the mine page's four requests, for account info, coins, sign-in and code input.
 * Each is a Netapi call handed to Tool.request with its reply class and the caller's listener. The
 * uid is passed as the string the caller gives. Sign-in and code input parse into models that are
 * not BaseBean subclasses and carry their own code and msg.
 */
package com.t550211788.nqu.mvp.model.mine;

import com.t550211788.nqu.base.App;
import com.t550211788.nqu.ex.RoResultExListener;
import com.t550211788.nqu.mvp.entity.GoldCoinModel;
import com.t550211788.nqu.mvp.entity.InputBean;
import com.t550211788.nqu.mvp.entity.MineModel;
import com.t550211788.nqu.mvp.entity.SingInModel;
import com.t550211788.nqu.read.api.Netapi;
import com.t550211788.nqu.utils.Tool;

public class MineApi {
    private static final MineApi instance = new MineApi();

    public static MineApi getInstance() {
        return instance;
    }

    private Netapi netapi() {
        return App.getInstance().getNetapi();
    }

    public void getMineInfo(RoResultExListener<MineModel> listener) {
        Tool.request(netapi().mineInfo(), MineModel.class, listener);
    }

    public void getCoin(String uid, RoResultExListener<GoldCoinModel> listener) {
        Tool.request(netapi().getCoin(uid), GoldCoinModel.class, listener);
    }

    public void singIn(String uid, RoResultExListener<SingInModel> listener) {
        Tool.request(netapi().singIn(uid), SingInModel.class, listener);
    }

    public void inputCode(String uid, String code, RoResultExListener<InputBean> listener) {
        Tool.request(netapi().inputCode(uid, code), InputBean.class, listener);
    }
}
