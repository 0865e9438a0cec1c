package com.jude.rollviewpager;

/** Stand-in for the rolling-banner library's HintView: the page marks under a RollPagerView. */
public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
