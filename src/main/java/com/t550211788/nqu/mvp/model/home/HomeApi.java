/*
 * Singleton that wraps the three home requests: each builds a Netapi call and passes it to
 * Tool.request with the reply class and the caller's listener. Netapi is fetched from App on each
 * call, so this works only after App.onCreate, and the info_session reply stays a plain Object.
 */
package com.t550211788.nqu.mvp.model.home;

import com.t550211788.nqu.base.App;
import com.t550211788.nqu.ex.RoResultExListener;
import com.t550211788.nqu.mvp.entity.IndexBean;
import com.t550211788.nqu.read.api.Netapi;
import com.t550211788.nqu.utils.Tool;

public class HomeApi {
    private static final HomeApi instance = new HomeApi();

    public static HomeApi getInstance() {
        return instance;
    }

    private Netapi netapi() {
        return App.getInstance().getNetapi();
    }

    public void getIndex(RoResultExListener<IndexBean> listener) {
        Tool.request(netapi().index(), IndexBean.class, listener);
    }

    public void indexFemale(RoResultExListener<IndexBean> listener) {
        Tool.request(netapi().indexFemale(), IndexBean.class, listener);
    }

    public void info_session(String uid, RoResultExListener<Object> listener) {
        Tool.request(netapi().info_session(uid), Object.class, listener);
    }
}
