/*
 * Gson model of the mine page's account reply, with keys mapped to fields by name. has_viped and
 * has_signed are ints, and coin and sj_coin are strings while day_ticket is an int, so callers
 * have to compare or parse each value by its type.
 */
package com.t550211788.nqu.mvp.entity;

import com.t550211788.nqu.read.model.BaseBean;

/**
 * The mine page's account; user_info is absent when nobody is logged in.
 */
public class MineModel extends BaseBean {
    private int uid;
    private String nickname;
    private int has_viped;
    private int has_signed;
    private UserInfoBean user_info;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getHas_viped() {
        return has_viped;
    }

    public int getHas_signed() {
        return has_signed;
    }

    /**
     * Null when the reply has no user_info, so callers must check it before they read its fields.
     */
    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class UserInfoBean {
        private String member_list_headpic;
        private String coin;
        private int day_ticket;
        private String sj_coin;
        private String member_list_number;

        public String getMember_list_headpic() {
            return member_list_headpic;
        }

        public String getCoin() {
            return coin;
        }

        public int getDay_ticket() {
            return day_ticket;
        }

        public String getSj_coin() {
            return sj_coin;
        }

        public String getMember_list_number() {
            return member_list_number;
        }
    }
}
