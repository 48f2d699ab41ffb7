/*
 * Shows the session user's profile and lets the nickname be saved. onCreate sets the layout, wires
 * the save button and asks the presenter for the user info with the cookie jar's session.
 * getUserInfo fills the nickname field and loads the avatar, and setUserInfo confirms a save with
 * a toast.
 */
package com.t550211788.nqu.nqu;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.t550211788.nqu.R;
import com.t550211788.nqu.base.App;
import com.t550211788.nqu.base.BaseActivity;
import com.t550211788.nqu.mvp.entity.SettingUserinfoModel;
import com.t550211788.nqu.mvp.entity.UpinfoEntity;
import com.t550211788.nqu.mvp.presenter.userinfo.UserInfopresenter;
import com.t550211788.nqu.mvp.view.user.UserInfoView;

/**
 * The profile: nickname and avatar of the session's user; the nickname can be changed.
 */
public class SettingActivity extends BaseActivity<UserInfoView, UserInfopresenter> implements UserInfoView {
    /**
     * Kept in a field because both the save click and getUserInfo use the same view.
     */
    private EditText nicknameEt;

    @Override
    public UserInfopresenter initPresenter() {
        return new UserInfopresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find nothing.
        setContentView(R.layout.activity_setting);
        nicknameEt = findViewById(R.id.et_nickname);
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so surrounding spaces are not saved; an empty field is
                // still sent.
                presenter.settingUserInfo(new UpinfoEntity(nicknameEt.getText().toString().trim()));
            }
        });
        // The session string from the cookie jar is what identifies the user for this request.
        presenter.getUserInfo(App.getInstance().getCookieJar().getSession());
    }

    @Override
    public void getUserInfo(SettingUserinfoModel result) {
        hideProgress();
        nicknameEt.setText(result.getNickname());
        // Glide loads the avatar address in the background and sets it on iv_avatar when it
        // arrives.
        Glide.with(this).load(result.getAvatar()).into((ImageView) findViewById(R.id.iv_avatar));
    }

    @Override
    public void setUserInfo(Object result) {
        hideProgress();
        toast("保存成功");
    }
}
