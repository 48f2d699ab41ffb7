package com.t550211788.nqu.base;

import com.t550211788.nqu.ex.RoResultExListener;

public class BasePresenter<V extends BaseView> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Shows progress while loading; an error hides it and is shown as a toast.
     */
    protected abstract class ViewListener<T> implements RoResultExListener<T> {
        @Override
        public void onLoading() {
            view.showProgress();
        }

        @Override
        public void onError(String message) {
            view.hideProgress();
            view.toast(message);
        }
    }
}
