/*
 * Base for fragments paired with a presenter: onCreate builds and attaches the presenter,
 * onCreateView inflates the layout id from contentView, and onActivityCreated then calls
 * initComponent, when the view already exists. It also offers a lazily created progress dialog and
 * short toasts, both skipped while the fragment has no activity.
 */
package com.t550211788.nqu.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment {
    protected P presenter;
    private ProgressDialog progressDialog;

    public abstract P initPresenter();

    /**
     * Runs once the view exists, before a subclass's own onActivityCreated work.
     */
    public abstract void initComponent();

    public abstract int contentView();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        // The cast is unchecked, so the subclass must implement V for the presenter's view calls
        // to work.
        presenter.attachView((V) this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(contentView(), container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponent();
    }

    public void loadingStart() {
        // Returns early when detached, because the ProgressDialog needs an activity context.
        if (getActivity() == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void loadingEnd() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void toastShort(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
