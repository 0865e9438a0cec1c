/*
 * What a MagicIndicator shows: it follows the pager's scroll, selection and scroll state, is told
 * when it is attached to or detached from the indicator, and rebuilds itself on
 * notifyDataSetChanged.
 */
package com.bravatro.yuliao.ui.widget.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
