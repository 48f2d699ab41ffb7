package com.t550211788.nqu.mvp.entity;

/**
 * The profile fields a save sends.
 */
public class UpinfoEntity {
    private String nickname;

    public UpinfoEntity(String nickname) {
        this.nickname = nickname;
    }
}
