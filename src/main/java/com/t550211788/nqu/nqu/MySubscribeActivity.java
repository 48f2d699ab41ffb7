/*
 * Loads the subscribed books of the user whose id arrives in the "uid" extra and shows them as a
 * one-column list. onCreate sends the id to the presenter from initPresenter, and the reply
 * reaches subsSuccess, which hides the progress and hands the books to showBooks; OpenVipActivity
 * reuses showBooks for its own list.
 */
package com.t550211788.nqu.nqu;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.t550211788.nqu.adapter.BookItemAdapter;
import com.t550211788.nqu.adapter.BookMultipleItem;
import com.t550211788.nqu.base.BaseActivity;
import com.t550211788.nqu.mvp.entity.MysubscribeModel;
import com.t550211788.nqu.mvp.entity.SubsBean;
import com.t550211788.nqu.mvp.presenter.subscribe.Subspresenter;
import com.t550211788.nqu.mvp.view.subs.ISubsView;
import com.t550211788.nqu.read.model.Book;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscribed books of the user whose "uid" the intent carries.
 */
public class MySubscribeActivity extends BaseActivity<ISubsView, Subspresenter> implements ISubsView {

    @Override
    public Subspresenter initPresenter() {
        return new Subspresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "uid" extra is not checked here and goes into SubsBean as null.
        presenter.mySubscribe(new SubsBean(getIntent().getStringExtra("uid")));
    }

    @Override
    public void subsSuccess(MysubscribeModel result) {
        hideProgress();
        showBooks(this, result.getData());
    }

    /**
     * Shows the books as full rows (item type 3) of the home list's adapter.
     */
    static void showBooks(Activity activity, List<Book> books) {
        // Each call builds a new RecyclerView and replaces the whole content view, so showing a
        // second result redraws the screen; an empty list gives an empty screen.
        List<BookMultipleItem> items = new ArrayList<>();
        for (Book book : books) {
            // Every book becomes one item of type 3, with the 4 passed to BookMultipleItem as
            // given.
            items.add(new BookMultipleItem(3, 4, book));
        }
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new BookItemAdapter(items));
        activity.setContentView(recyclerView);
    }
}
