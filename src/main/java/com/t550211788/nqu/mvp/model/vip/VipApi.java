/*
 * Singleton that requests the VIP index through App's Netapi and has Tool.request parse it as
 * VipBookModel for the caller's listener. App.onCreate must have run first.
 */
package com.t550211788.nqu.mvp.model.vip;

import com.t550211788.nqu.base.App;
import com.t550211788.nqu.ex.RoResultExListener;
import com.t550211788.nqu.mvp.entity.VipBookModel;
import com.t550211788.nqu.read.api.Netapi;
import com.t550211788.nqu.utils.Tool;

public class VipApi {
    private static final VipApi instance = new VipApi();

    public static VipApi getInstance() {
        return instance;
    }

    private Netapi netapi() {
        return App.getInstance().getNetapi();
    }

    public void vipIndex(RoResultExListener<VipBookModel> listener) {
        Tool.request(netapi().vipIndex(), VipBookModel.class, listener);
    }
}
