package com.youth.banner.listener;

/** Stand-in for the Banner library's OnBannerListener: a tap on the page at position. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
