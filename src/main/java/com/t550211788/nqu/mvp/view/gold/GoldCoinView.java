/*
 * Gold-coin screen callbacks: gold_sum gets a GoldCoinModel, gold_lst a GoldMingxiModel,
 * getConversion an untyped result, and getJl_gold a JlGoldModel.
 */
package com.t550211788.nqu.mvp.view.gold;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.GoldCoinModel;
import com.t550211788.nqu.mvp.entity.GoldMingxiModel;
import com.t550211788.nqu.mvp.entity.JlGoldModel;

public interface GoldCoinView extends BaseView {
    void gold_sum(GoldCoinModel result);
    void gold_lst(GoldMingxiModel result);
    void getConversion(Object result);
    void getJl_gold(JlGoldModel result);
}
