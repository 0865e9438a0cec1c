/*
 * Supplies tab titles and a background indicator to a CommonNavigator. getCount sizes the tab
 * strip from the title list, and getTitleView builds one bold title view per index with fixed
 * normal and selected colours. getIndicator returns a padded light-grey fill behind the tabs.
 * Title taps are forwarded by index to an optional listener, which can be set after construction.
 */
package com.bravatro.yuliao.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

import java.util.List;

public class PersonTabIndicatorAdapter extends CommonNavigatorAdapter {
    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }

    private Context mContext;
    private List<String> mTitleList;
    private int selectedPos = 0;
    private OnTabItemSelectListener listener;

    public PersonTabIndicatorAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mTitleList = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero tabs, so getTitleView is never asked for an index.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#8C8C8C"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#5D92FF"));
        simplePagerTitleView.setPadding(ScreenUtils.dp2px(16), 0, ScreenUtils.dp2px(16), 0);
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        simplePagerTitleView.setMinScale(1);
        // The list is read directly, so it must still hold an entry for every index below getCount
        // when the navigator builds its titles.
        simplePagerTitleView.setText(mTitleList.get(index));
        // The listener is read when the tap happens, so one set after the titles are built still
        // gets taps; with none set, a tap does nothing here.
        simplePagerTitleView.setOnClickListener(v -> {
            if (listener != null) listener.onTabItemSelect(index);
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int color = Color.parseColor("#F7F7F7");

        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        // Both paddings are converted from dp with the application instance, not the context
        // passed in.
        indicator.setVerticalPadding(DisplayUtils.dp2px(XChatApplication.instance(), 5));
        indicator.setHorizontalPadding(DisplayUtils.dp2px(XChatApplication.instance(), 12f));
        indicator.setFillColor(color);
        return indicator;

    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public void changeTitleTextColor(int position) {
        this.selectedPos = position;

    }

}
