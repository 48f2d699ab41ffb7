/*
 * Base view holder: createItemView inflates the subclass's layout without attaching it and stores
 * the view and its context, which findById, getContext and getItemView then read, so it must be
 * called first.
 */
package com.t550211788.nqu.read;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewHolderImpl<T> implements IViewHolder<T> {

    private View view;
    private Context context;

    @Override
    public View createItemView(ViewGroup parent) {
        view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        context = parent.getContext();
        return view;
    }

    @Override
    public void onClick() {

    }


    protected abstract int getItemLayoutId();


    /**
     * V is inferred from the assignment target, so a mismatched view type fails with
     * ClassCastException at the caller.
     */
    protected <V extends View> V findById(int id) {
        return view.findViewById(id);
    }

    /**
     * Context of the parent the item view was created in.
     */
    protected Context getContext() {
        return this.context;
    }


    protected View getItemView() {
        return view;
    }


}
