/*
 * Gson model of the home index reply, whose field names match the JSON keys, so renaming a field
 * leaves it unset without an error. Each ChapterBean is a titled section whose row list holds its
 * books, and its show_type is kept as a string.
 */
package com.t550211788.nqu.mvp.entity;

import com.t550211788.nqu.read.model.BaseBean;
import com.t550211788.nqu.read.model.Book;

import java.util.List;

/**
 * The home index: the session's uid, the banners and the sections of books.
 */
public class IndexBean extends BaseBean {
    /**
     * Defaults to 0 when the reply omits it.
     */
    private int uid;
    private List<BannerListBean> banner_list;
    private List<ChapterBean> chapter;

    public int getUid() {
        return uid;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public List<ChapterBean> getChapter() {
        return chapter;
    }

    public static class BannerListBean {
        private String img;
        private String hrefs;

        public String getImg() {
            return img;
        }

        public String getHrefs() {
            return hrefs;
        }
    }

    public static class ChapterBean {
        private String title;
        private String show_type;
        private List<Book> row;

        public String getTitle() {
            return title;
        }

        public String getShow_type() {
            return show_type;
        }

        public List<Book> getRow() {
            return row;
        }
    }
}
