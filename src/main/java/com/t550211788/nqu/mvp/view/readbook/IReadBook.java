/*
 * Single callback that passes a loaded BookContent to a reading screen.
 */
package com.t550211788.nqu.mvp.view.readbook;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.BookContent;

public interface IReadBook extends BaseView {
    void onBookloadingSuccess(BookContent bookContent);
}
