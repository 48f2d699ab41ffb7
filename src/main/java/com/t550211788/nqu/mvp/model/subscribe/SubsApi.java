/*
 * Singleton that takes the uid out of a SubsBean and requests mySubscribe for it through Netapi,
 * parsed as MysubscribeModel for the listener. A null bean throws NullPointerException before any
 * request is made.
 */
package com.t550211788.nqu.mvp.model.subscribe;

import com.t550211788.nqu.base.App;
import com.t550211788.nqu.ex.RoResultExListener;
import com.t550211788.nqu.mvp.entity.MysubscribeModel;
import com.t550211788.nqu.mvp.entity.SubsBean;
import com.t550211788.nqu.read.api.Netapi;
import com.t550211788.nqu.utils.Tool;

public class SubsApi {
    private static final SubsApi instance = new SubsApi();

    public static SubsApi getInstance() {
        return instance;
    }

    private Netapi netapi() {
        return App.getInstance().getNetapi();
    }

    public void mySubscribe(SubsBean bean, RoResultExListener<MysubscribeModel> listener) {
        Tool.request(netapi().mySubscribe(bean.getUid()), MysubscribeModel.class, listener);
    }
}
