/*
 * View for the subscription list; it receives the parsed MysubscribeModel on success.
 */
package com.t550211788.nqu.mvp.view.subs;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.MysubscribeModel;

public interface ISubsView extends BaseView {
    void subsSuccess(MysubscribeModel result);
}
