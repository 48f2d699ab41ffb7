/*
 * Binds the home list's mixed rows to four layouts keyed by item type: 1 a section title, 2 a book
 * cell, 3 a book row, 4 a divider. Each BookMultipleItem's own type picks the layout, and convert
 * casts the item's content to the class that type carries.
 */
package com.t550211788.nqu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.t550211788.nqu.R;
import com.t550211788.nqu.mvp.entity.IndexBean;
import com.t550211788.nqu.read.model.Book;

import java.util.List;

public class BookItemAdapter extends BaseQuickAdapter<BookMultipleItem, BaseViewHolder> {

    public BookItemAdapter(List<BookMultipleItem> data) {
        super(data);
        addItemType(1, R.layout.item_book_title);
        addItemType(2, R.layout.item_book_cell);
        addItemType(3, R.layout.item_book_row);
        addItemType(4, R.layout.item_book_divider);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The view type comes from the item itself, so it should be one of the four numbers
        // registered in the constructor.
        return getData().get(position).getItemType();
    }

    @Override
    protected void convert(BaseViewHolder helper, BookMultipleItem item) {
        // Type 4 has no case, because the divider layout binds no data.
        switch (item.getItemType()) {
            case 1:
                // Type 1 content must be an IndexBean.ChapterBean, or this cast throws
                // ClassCastException.
                helper.setText(R.id.tv_title, ((IndexBean.ChapterBean) item.getContent()).getTitle());
                helper.addOnClickListener(R.id.ll_title_handle);
                break;
            case 3:
                Book row = (Book) item.getContent();
                helper.setText(R.id.tv_author, row.getAuthor());
                helper.setText(R.id.tv_info, row.getAlbum_info());
                // falls through: type 3 also has the cover and name of type 2
            case 2:
                Book book = (Book) item.getContent();
                helper.setText(R.id.tv_name, book.getAlbum_name());
                Glide.with(helper.itemView.getContext()).load(book.getImg()).into((ImageView) helper.getView(R.id.iv_cover));
                break;
        }
    }
}
