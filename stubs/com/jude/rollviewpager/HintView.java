/** Stand-in for the rolling-banner library's HintView: the page marks under a RollPagerView. */
package com.jude.rollviewpager;

public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
