/*
 * Login screen: the button sends the trimmed account and the raw password through LoginPresenter.
 * On success the screen sets App.isLogin, stores both values in SharedPreUtils under uname and
 * pwd, and closes. The other ILoginView callbacks do nothing here.
 */
package com.t550211788.nqu.nqu;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.t550211788.nqu.R;
import com.t550211788.nqu.base.App;
import com.t550211788.nqu.base.BaseActivity;
import com.t550211788.nqu.mvp.entity.LoginModel;
import com.t550211788.nqu.mvp.presenter.login.LoginPresenter;
import com.t550211788.nqu.mvp.view.login.ILoginView;
import com.t550211788.nqu.read.SharedPreUtils;

public class LoginActivity extends BaseActivity<ILoginView, LoginPresenter> implements ILoginView {
    private EditText accountEt;
    private EditText pwdEt;

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById runs, or these fields stay null.
        setContentView(R.layout.activity_login);
        accountEt = findViewById(R.id.et_account);
        pwdEt = findViewById(R.id.et_pwd);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the account is trimmed, so the password is sent exactly as typed, spaces
                // included.
                presenter.login(accountEt.getText().toString().trim(), pwdEt.getText().toString());
            }
        });
    }

    @Override
    public void loginSuccess(LoginModel result) {
        App.isLogin = true;
        // Read again from the fields, not from the reply, so any edits made while the request ran
        // are what get stored.
        SharedPreUtils.getInstance().putString("uname", accountEt.getText().toString().trim());
        SharedPreUtils.getInstance().putString("pwd", pwdEt.getText().toString());
        finish();
    }

    @Override
    public void getCodeSuccess(Object codestatus) {
    }

    @Override
    public void registerSuccess(Object result) {
    }

    @Override
    public void wxLogin(Object result) {
    }

    @Override
    public void qqLogin(Object result) {
    }
}
