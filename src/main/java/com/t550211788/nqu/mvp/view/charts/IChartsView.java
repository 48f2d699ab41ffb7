/*
 * Single callback that delivers a loaded ChartsModel to a charts screen.
 */
package com.t550211788.nqu.mvp.view.charts;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.ChartsModel;

public interface IChartsView extends BaseView {
    void getChartsSuccess(ChartsModel chartsModel);
}
