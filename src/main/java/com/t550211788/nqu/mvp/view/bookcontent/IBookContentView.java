/*
 * Callbacks for a book content screen, one for each server action: book info, adding to the shelf,
 * the comment count, adding a comment, content requests, buying a chapter, fans, likes, month and
 * day tickets, and albumReward. Most results arrive untyped as Object. Only info, fans, day
 * tickets and albumReward use model types.
 */
package com.t550211788.nqu.mvp.view.bookcontent;

import com.t550211788.nqu.base.BaseView;
import com.t550211788.nqu.mvp.entity.BookContentAllFansModel;
import com.t550211788.nqu.mvp.entity.BookContentBookInfoModel;
import com.t550211788.nqu.mvp.entity.DayTicket;
import com.t550211788.nqu.mvp.entity.bookcontent.DashangMessage;

public interface IBookContentView extends BaseView {
    void getInfoSuccess(BookContentBookInfoModel bookContentBookInfoModel);

    void addBookShelf(Object result);

    void commentCount(Object result);

    void addComment(Object result);

    void contentRequire(Object result);

    void buyChapter(Object result);

    void allFans(BookContentAllFansModel result);

    void addLikes(Object result);

    void giveMonthticket(Object result);

    void giveDayticket(DayTicket result);

    void albumReward(DashangMessage result);
}
