/*
 * Single callback that delivers a ReadNotesModel to a reading-notes screen.
 */
package com.t550211788.nqu.mvp.view.readnotes;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.ReadNotesModel;

public interface IReadNotesView extends BaseView {
    void getReadNotesSuccess(ReadNotesModel result);
}
