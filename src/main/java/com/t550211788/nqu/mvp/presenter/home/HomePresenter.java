/*
 * Connects the home view to HomeApi. Each method starts one request with a ViewListener, which
 * shows progress on loading and hides it and toasts the message on error. On success it passes the
 * parsed result to the matching IHomeView method. No success path here hides progress, so the
 * view's handlers have to do it themselves.
 */
package com.t550211788.nqu.mvp.presenter.home;

import com.t550211788.nqu.base.BasePresenter;
import com.t550211788.nqu.mvp.entity.IndexBean;
import com.t550211788.nqu.mvp.model.home.HomeApi;
import com.t550211788.nqu.mvp.view.home.IHomeView;

public class HomePresenter extends BasePresenter<IHomeView> {
    private HomeApi api = HomeApi.getInstance();

    public void getIndex() {
        api.getIndex(new ViewListener<IndexBean>() {
            @Override
            public void onSuccess(IndexBean result) {
                view.getIndexSuccess(result);
            }
        });
    }

    public void indexFemale() {
        api.indexFemale(new ViewListener<IndexBean>() {
            @Override
            public void onSuccess(IndexBean result) {
                view.indexFemale(result);
            }
        });
    }

    public void info_session(String uid) {
        api.info_session(uid, new ViewListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.info_session(result);
            }

            // A background check: it shows no progress, which nothing would hide again.
            @Override
            public void onLoading() {
            }
        });
    }
}
