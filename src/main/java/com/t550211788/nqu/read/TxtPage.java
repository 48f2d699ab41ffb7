/*
 * Plain data for one page: its position, title, text lines, number of title lines, page type (ad
 * by default) and two flags; the fields are package-private, so classes in this package read and
 * set them directly.
 */
package com.t550211788.nqu.read;

import java.util.List;

public class TxtPage {
    public static final String VALUE_STRING_AD_TYPE = "ad";
    public static final String VALUE_STRING_COVER_TYPE = "cover";

    int position;
    String title;
    List<String> lines;
    String pageType = VALUE_STRING_AD_TYPE;
    int titleLines;

    boolean isCustomView;

    boolean hasDrawAd;
}
