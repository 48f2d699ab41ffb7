/*
 * Sends a subscription request through the SubsApi instance and passes the outcome to the
 * ISubsView held by BasePresenter. An anonymous RoResultExListener maps the loading callback to
 * showProgress, the error callback to hideProgress, and success to subsSuccess with the
 * MysubscribeModel.
 */
package com.t550211788.nqu.mvp.presenter.subscribe;

import com.t550211788.nqu.base.BasePresenter;
import com.t550211788.nqu.ex.RoResultExListener;
import com.t550211788.nqu.mvp.entity.MysubscribeModel;
import com.t550211788.nqu.mvp.entity.SubsBean;
import com.t550211788.nqu.mvp.model.subscribe.SubsApi;
import com.t550211788.nqu.mvp.view.subs.ISubsView;

public class Subspresenter extends BasePresenter<ISubsView> implements ISubsPresenter {
    /**
     * Obtained once per presenter from SubsApi.getInstance() when the presenter is constructed.
     */
    private SubsApi api = SubsApi.getInstance();

    @Override
    public void mySubscribe(SubsBean bean) {
        api.mySubscribe(bean, new RoResultExListener<MysubscribeModel>() {
            @Override
            public void onSuccess(MysubscribeModel result) {
                view.subsSuccess(result);
            }

            @Override
            public void onLoading() {
                view.showProgress();
            }

            @Override
            public void onError(String message) {
                // Only hideProgress runs here; the message string is not passed on to the view.
                view.hideProgress();
            }
        });
    }
}
