package com.t550211788.nqu.adapter;

/**
 * One row of the home list: its item type (1 title, 2 book cell, 3 book row, 4 divider), its span
 * of the 4 columns and its content (a section or a Book).
 */
public class BookMultipleItem {
    private final int itemType;
    private final int spanSize;
    private Object content;

    public BookMultipleItem(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public BookMultipleItem(int itemType, int spanSize, Object content) {
        this(itemType, spanSize);
        this.content = content;
    }

    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public Object getContent() {
        return content;
    }
}
