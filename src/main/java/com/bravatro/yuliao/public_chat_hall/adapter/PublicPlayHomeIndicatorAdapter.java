/*
 * Tab titles of the public chat and play home: one bold white title per name with a short line
 * under the selected one.
 */
package com.bravatro.yuliao.public_chat_hall.adapter;

import android.content.Context;
import android.graphics.Color;

import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.titles.TextSizeColorTransitionPagerTitleView;

import java.util.List;

public class PublicPlayHomeIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * The caller's list is kept by reference, not copied; a null list yields zero tabs.
     */
    private final List<String> mTitles;

    public PublicPlayHomeIndicatorAdapter(List<String> titles) {
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TextSizeColorTransitionPagerTitleView titleView = new TextSizeColorTransitionPagerTitleView(context);
        // Unselected titles are 15 in 60% white (#99 alpha), and the selected title grows to 18 in
        // solid white and bold.
        titleView.setNormalColor(Color.parseColor("#99FFFFFF"));
        titleView.setSelectedColor(Color.WHITE);
        titleView.setNormalSize(15);
        titleView.setSelectedSize(18);
        titleView.setSelectBold(true);
        // Titles are read by index from the same list that getCount measures.
        titleView.setText(mTitles.get(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The line sizes are given in dp and converted to pixels: at density 3 the line is 42 px
        // wide and 9 px high, with a 4.5 px corner radius.
        float density = context.getResources().getDisplayMetrics().density;
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // In exact mode the line keeps the width set here rather than the width of its title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(14 * density);
        indicator.setLineHeight(3 * density);
        indicator.setRoundRadius(1.5f * density);
        indicator.setColors(Color.WHITE);
        return indicator;
    }
}
