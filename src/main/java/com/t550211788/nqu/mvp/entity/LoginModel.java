/*
 * Login reply model that adds nothing to BaseBean's fields.
 */
package com.t550211788.nqu.mvp.entity;

import com.t550211788.nqu.read.model.BaseBean;

public class LoginModel extends BaseBean {
}
