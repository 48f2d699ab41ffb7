/*
 * Callbacks that deliver index_gudian data as a ClassicalBean and index_gudian_more data as a
 * ClassicalMoreBean.
 */
package com.t550211788.nqu.mvp.view.classical;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.ClassicalBean;
import com.t550211788.nqu.mvp.entity.ClassicalMoreBean;

public interface IClassicalView extends BaseView {
    void index_gudian(ClassicalBean classicalBean);

    void index_gudian_more(ClassicalMoreBean result);
}
