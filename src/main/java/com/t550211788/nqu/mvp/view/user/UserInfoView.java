/*
 * Profile view that receives the fetched user info and the reply to a save.
 */
package com.t550211788.nqu.mvp.view.user;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.SettingUserinfoModel;

public interface UserInfoView extends BaseView {
    void getUserInfo(SettingUserinfoModel result);

    void setUserInfo(Object result);
}
