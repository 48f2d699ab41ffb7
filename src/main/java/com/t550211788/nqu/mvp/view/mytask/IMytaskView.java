/*
 * Task screen callbacks: a MyTaskModel list, untyped draw and ad-status results, and two
 * invite_encode variants.
 */
package com.t550211788.nqu.mvp.view.mytask;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.MyTaskModel;
import com.t550211788.nqu.mvp.entity.ShareCodeModel;
import com.t550211788.nqu.mvp.entity.ShareModel;

public interface IMytaskView extends BaseView {
    void loadTaskSuccess(MyTaskModel task);

    void getDrawSuccess(Object result);

    void getAdStatus(Object result);

    /**
     * invite_encode is overloaded by parameter type; the argument's static type, ShareCodeModel or
     * ShareModel, chooses which one runs, and a bare null matches both and would not compile.
     */
    void invite_encode(ShareCodeModel result);

    void invite_encode(ShareModel result);
}
