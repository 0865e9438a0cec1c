/*
 * The mark under (or behind) the selected tab of a CommonNavigator. It gets the tabs' bounds
 * whenever the navigator lays them out, and follows the pager's scroll and selection.
 */
package com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs;

import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
