/*
 * Supplies the tab titles for a navigator: one IndexPagerTitleView per string, each wrapped in a
 * MagicIndicatorWrapper that can show a dot, with no separate indicator. Tab clicks are passed by
 * index to the registered OnTabItemSelectListener. The static isShowAttentionRedPoint flag is read
 * only while a title view is being built, so a change shows only after the navigator asks for its
 * views again.
 */
package com.bravatro.yuliao.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tordarel.utils.BasicConfig;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MagicIndicatorWrapper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.titles.IndexPagerTitleView;
import com.bravatro.yuliao.utils.GradientDrawableUtils;

import java.util.List;

public class CircleFindTopIndicatorAdapter extends CommonNavigatorAdapter {

    private final List<String> mTitleList;

    private final int normalColor = Color.parseColor("#FF9EA3BB");
    private final int selectedColor = Color.parseColor("#FF081250");

    private OnTabItemSelectListener listener;

    /**
     * Static, so every instance shares it, and only the title at index 0 reads it.
     */
    public static boolean isShowAttentionRedPoint = false;

    public CircleFindTopIndicatorAdapter(List<String> mTitleList){
        this.mTitleList = mTitleList;
    }


    @Override
    public int getCount() {
        // A null list counts as zero tabs.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {

        IndexPagerTitleView commonPagerTitleView = new IndexPagerTitleView(context);
        commonPagerTitleView.setNormalColor(normalColor);
        commonPagerTitleView.setSelectedColor(selectedColor);
        // The selected and unselected states differ by background as well as by text colour; the
        // selected drawable is loaded from the application context, not from the context passed
        // in.
        commonPagerTitleView.setSelectedBgDrawable(ContextCompat.getDrawable(BasicConfig.INSTANCE.getAppContext(), R.drawable.indicator_index_select_bg));
        commonPagerTitleView.setNormalBgDrawable(GradientDrawableUtils.create(R.color.transparent, 15));
        commonPagerTitleView.getTextView().setTextSize(14);
        commonPagerTitleView.getTextView().setText(mTitleList.get(index));

        // The image slot of the title view is always hidden, so each tab shows only text.
        commonPagerTitleView.getImageView().setVisibility(View.GONE);

        // The listener is read at click time, so one set after the views are built still receives
        // clicks; with no listener, clicks are ignored.
        commonPagerTitleView.setOnClickListener(v -> {
            if (listener != null){
                listener.onTabItemSelect(index);
            }
        });
        MagicIndicatorWrapper wrapper = new MagicIndicatorWrapper(context, commonPagerTitleView);
        // Example: with the flag true, tab 0 shows the dot and tabs 1 and 2 hide it.
        if (index == 0 && isShowAttentionRedPoint){
            wrapper.setPointVisibility(View.VISIBLE);
        }else {
            wrapper.setPointVisibility(View.GONE);
        }
        return wrapper;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is supplied, so selection is shown only through title colours and
        // backgrounds.
        return null;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemSelectListener{
        void onTabItemSelect(int position);
    }
}
