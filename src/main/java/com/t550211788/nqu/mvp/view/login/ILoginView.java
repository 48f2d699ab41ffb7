/*
 * Login screen callbacks: the code, registration, wxLogin and qqLogin results are untyped Objects,
 * while loginSuccess alone receives a LoginModel.
 */
package com.t550211788.nqu.mvp.view.login;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.LoginModel;

public interface ILoginView extends BaseView {
    void getCodeSuccess(Object codestatus);
    void registerSuccess(Object result);
    void loginSuccess(LoginModel result);
    void wxLogin(Object result);
    void qqLogin(Object result);

}
