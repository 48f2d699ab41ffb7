/*
 * Declares loading user info by session id and saving an UpinfoEntity.
 */
package com.t550211788.nqu.mvp.presenter.userinfo;

import com.t550211788.nqu.mvp.entity.UpinfoEntity;

public interface IUserInfopresenter {
    void getUserInfo(String session_id);
    void settingUserInfo(UpinfoEntity entity);

}
