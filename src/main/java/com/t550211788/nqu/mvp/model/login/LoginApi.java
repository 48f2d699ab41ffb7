/*
 * Singleton that sends the account and password through Netapi.login and lets Tool.request parse
 * the reply as LoginModel for the listener. Netapi comes from App, so App.onCreate must have run
 * first.
 */
package com.t550211788.nqu.mvp.model.login;

import com.t550211788.nqu.base.App;
import com.t550211788.nqu.ex.RoResultExListener;
import com.t550211788.nqu.mvp.entity.LoginModel;
import com.t550211788.nqu.read.api.Netapi;
import com.t550211788.nqu.utils.Tool;

public class LoginApi {
    private static final LoginApi instance = new LoginApi();

    public static LoginApi getInstance() {
        return instance;
    }

    private Netapi netapi() {
        return App.getInstance().getNetapi();
    }

    public void login(String account, String pwd, RoResultExListener<LoginModel> listener) {
        Tool.request(netapi().login(account, pwd), LoginModel.class, listener);
    }
}
