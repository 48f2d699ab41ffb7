/*
 * Home screen callbacks: getIndexSuccess and indexFemale both receive an IndexBean, while
 * info_session receives an untyped result.
 */
package com.t550211788.nqu.mvp.view.home;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.IndexBean;

public interface IHomeView extends BaseView {
    void getIndexSuccess(IndexBean indexBean);
    void info_session(Object result);

    void indexFemale(IndexBean result);
}
