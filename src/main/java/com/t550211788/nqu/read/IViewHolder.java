/*
 * Contract for a row holder: builds its item view and handles a click.
 */
package com.t550211788.nqu.read;

import android.view.View;
import android.view.ViewGroup;

public interface IViewHolder<T> {
    View createItemView(ViewGroup parent);

    void onClick();
}
