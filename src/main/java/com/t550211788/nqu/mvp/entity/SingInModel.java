package com.t550211788.nqu.mvp.entity;

/**
 * The code is the reply's own result (1 or another), so this model does not go through BaseBean.
 */
public class SingInModel {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
