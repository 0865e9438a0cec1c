/*
 * One tab title of a CommonNavigator. It is told when it becomes the selected tab or stops being
 * it, and during a scroll how far the pager has moved onto it (enter) or away from it (leave).
 */
package com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent goes from 0 (still selected) to 1 (fully left). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent goes from 0 (not reached) to 1 (fully entered). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
