/*
 * Sends the login through LoginApi. On success it hides the progress the listener showed and then
 * calls loginSuccess; on failure ViewListener hides the progress and toasts the message.
 */
package com.t550211788.nqu.mvp.presenter.login;

import com.t550211788.nqu.base.BasePresenter;
import com.t550211788.nqu.mvp.entity.LoginModel;
import com.t550211788.nqu.mvp.model.login.LoginApi;
import com.t550211788.nqu.mvp.view.login.ILoginView;

public class LoginPresenter extends BasePresenter<ILoginView> {
    private LoginApi api = LoginApi.getInstance();

    public void login(String account, String pwd) {
        api.login(account, pwd, new ViewListener<LoginModel>() {
            @Override
            public void onSuccess(LoginModel result) {
                view.hideProgress();
                view.loginSuccess(result);
            }
        });
    }
}
