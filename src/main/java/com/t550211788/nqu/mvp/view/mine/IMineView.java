/*
 * Profile screen callbacks: MineModel info, a GoldCoinModel for coins (the same type GoldCoinView
 * receives), a SingInModel after sign-in, and an InputBean from inputCode.
 */
package com.t550211788.nqu.mvp.view.mine;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.GoldCoinModel;
import com.t550211788.nqu.mvp.entity.InputBean;
import com.t550211788.nqu.mvp.entity.MineModel;
import com.t550211788.nqu.mvp.entity.SingInModel;

public interface IMineView extends BaseView {
    void getMineInfoSuccess(MineModel result);
    void getCoin(GoldCoinModel result);
    void singInSuccess(SingInModel result);
    void inputCode(InputBean result);
}
