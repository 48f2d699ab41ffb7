/*
 * Callbacks for a phone-binding screen: an untyped getCodeSuccess result and a BindPhoneBean from
 * bindPhone.
 */
package com.t550211788.nqu.mvp.view.bindphone;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.model.bindphone.BindPhoneBean;

public interface IBindPhone extends BaseView {
    void getCodeSuccess(Object result);

    void bindPhone(BindPhoneBean result);
}
