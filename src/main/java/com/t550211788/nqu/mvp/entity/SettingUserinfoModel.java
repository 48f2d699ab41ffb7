/*
 * Reply model that adds the user's nickname and avatar, both strings, to BaseBean's fields.
 */
package com.t550211788.nqu.mvp.entity;

import com.t550211788.nqu.read.model.BaseBean;

public class SettingUserinfoModel extends BaseBean {
    private String nickname;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
