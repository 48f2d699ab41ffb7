/*
 * Carries the uid string that SubsApi.mySubscribe sends as its parameter.
 */
package com.t550211788.nqu.mvp.entity;

/**
 * Whose subscriptions to list.
 */
public class SubsBean {
    private String uid;

    public SubsBean(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
