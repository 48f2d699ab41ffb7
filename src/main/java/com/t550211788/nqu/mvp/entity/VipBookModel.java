/*
 * Reply model of the VIP index: BaseBean's fields plus a list of Book.
 */
package com.t550211788.nqu.mvp.entity;

import com.t550211788.nqu.read.model.BaseBean;
import com.t550211788.nqu.read.model.Book;

import java.util.List;

public class VipBookModel extends BaseBean {
    private List<Book> data;

    public List<Book> getData() {
        return data;
    }
}
