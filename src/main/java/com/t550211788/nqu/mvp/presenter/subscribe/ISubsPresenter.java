/*
 * Declares the single subscription request a presenter starts from a SubsBean.
 */
package com.t550211788.nqu.mvp.presenter.subscribe;

import com.t550211788.nqu.mvp.entity.SubsBean;

public interface ISubsPresenter {
    void mySubscribe(SubsBean bean);
}
