/*
 * Bookshelf screen callbacks: the collection arrives as a CollectionBean and the singSuccess
 * result as a SingInModel.
 */
package com.t550211788.nqu.mvp.view.bookrack;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.CollectionBean;
import com.t550211788.nqu.mvp.entity.SingInModel;

public interface IBookRack extends BaseView {
    void getBookRackSuccess(CollectionBean results);

    void singSuccess(SingInModel singInModel);
}
