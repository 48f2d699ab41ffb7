/*
 * Base for activities paired with a presenter: onCreate builds the subclass's presenter and
 * attaches this activity as its view. The BaseView methods show a lazily created progress dialog,
 * hide it and show short toasts.
 */
package com.t550211788.nqu.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

/**
 * The activity side of BaseFragment: creates the presenter, hands it the view, shows progress and toasts.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends Activity implements BaseView {
    protected P presenter;
    private ProgressDialog progressDialog;

    public abstract P initPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        // The cast is unchecked, so the subclass must itself implement V, or the presenter's later
        // view calls fail with ClassCastException.
        presenter.attachView((V) this);
    }

    @Override
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
