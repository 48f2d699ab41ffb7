/*
 * Singleton for the profile screen's two requests: getUserInfo sends a session id and parses the
 * reply as SettingUserinfoModel, and settingUserInfo sends an UpinfoEntity. Both build their call
 * from App's Netapi each time they run, so App.onCreate must have run first, and both hand the
 * call to Tool.request with the caller's listener.
 */
package com.t550211788.nqu.mvp.model.userinfo;

import com.t550211788.nqu.base.App;
import com.t550211788.nqu.ex.RoResultExListener;
import com.t550211788.nqu.mvp.entity.SettingUserinfoModel;
import com.t550211788.nqu.mvp.entity.UpinfoEntity;
import com.t550211788.nqu.read.api.Netapi;
import com.t550211788.nqu.read.model.BaseBean;
import com.t550211788.nqu.utils.Tool;

public class UserInfoApi {
    private static final UserInfoApi instance = new UserInfoApi();

    public static UserInfoApi getInstance() {
        return instance;
    }

    private Netapi netapi() {
        return App.getInstance().getNetapi();
    }

    public void getUserInfo(String session_id, RoResultExListener<SettingUserinfoModel> listener) {
        Tool.request(netapi().getUserInfo(session_id), SettingUserinfoModel.class, listener);
    }

    /**
     * The reply is checked as a BaseBean, so a refusal reaches onError with its message.
     */
    public void settingUserInfo(UpinfoEntity entity, RoResultExListener<Object> listener) {
        Tool.request(netapi().settingUserInfo(entity), BaseBean.class, listener);
    }
}
