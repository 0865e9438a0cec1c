/*
 * Supplies the tab titles and the wave-line indicator for the gift panel's navigator, and manages
 * red-dot tips on two tabs. The last tab shows a tip while isShowBackpackRedTip is true, which
 * setBackpackRedTip controls. The third-from-last tab shows one while the PRE_KEY_EXCLUSIVE
 * preference stays set; that preference is read once at construction and defaults to true.
 * Clicking or selecting a tab with a visible tip hides it and records that in
 * SharedPreferenceUtils, and every click is also forwarded to OnTabItemSelectListener.
 */
package com.bravatro.yuliao.avroom.gift;

import android.content.Context;
import android.graphics.Color;

import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.NewWaveLineIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.titles.RedTipPagerTitleView;

import java.util.List;

public class GiftIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * Preference key storing the time the last tab's tip was dismissed.
     */
    public static final String PRE_KEY = "gift_backpack_indicator_red_tip";
    /**
     * Preference key holding whether the third-from-last tab's tip should still show.
     */
    public static final String PRE_KEY_EXCLUSIVE = "gift_exclusive_indicator_red_tip";

    private Context context;
    private List<? extends GiftPanel.ITitle> titleList;
    private boolean isShowBackpackRedTip = false;
    private boolean showExclusiveRedTip;
    private OnTabItemSelectListener onTabItemSelectListener;

    public GiftIndicatorAdapter(Context context, List<? extends GiftPanel.ITitle> titleList) {
        this.context = context;
        this.titleList = titleList;
        showExclusiveRedTip = SharedPreferenceUtils.get(PRE_KEY_EXCLUSIVE, true);
    }

    @Override
    public int getCount() {
        return titleList == null ? 0 : titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        RedTipPagerTitleView simplePagerTitleView = new RedTipPagerTitleView(context);
        // With five titles, index 4 is the tab with the backpack tip and index 2 the one with the
        // exclusive tip.
        simplePagerTitleView.setText(titleList.get(index).getTitle());
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setSelectedColor(Color.WHITE);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.white_op_40));
        int padding = ScreenUtils.dp2px(15.0F);
        simplePagerTitleView.setPadding(padding, 0, padding, 0);
        // The listener hears about every click before any red tip is cleared.
        simplePagerTitleView.setOnClickListener(v -> {
            if (onTabItemSelectListener != null) {
                onTabItemSelectListener.onTabItemSelect(index);
            }

            // Only the last tab is handled on click; the third-from-last tab's tip is cleared
            // through onSelected.
            if (index == titleList.size() - 1 && simplePagerTitleView.isRedTipVisible()) {
                isShowBackpackRedTip = false;
                simplePagerTitleView.setGoneRedTip();
                SharedPreferenceUtils.put(PRE_KEY, CurrentTimeUtils.getCurrentTime());
            }

        });

        simplePagerTitleView.setOnStateListener(new RedTipPagerTitleView.OnStateListener() {
            @Override
            public void onSelected(RedTipPagerTitleView redTipPagerTitleView, int index) {
                // Here index is the value passed to onSelected. The last tab stores the current
                // time under PRE_KEY; the third-from-last stores false under PRE_KEY_EXCLUSIVE, so
                // adapters created later start with that tip hidden.
                if (index == titleList.size() - 1 && redTipPagerTitleView.isRedTipVisible()) {
                    isShowBackpackRedTip = false;
                    redTipPagerTitleView.setGoneRedTip();
                    SharedPreferenceUtils.put(PRE_KEY, CurrentTimeUtils.getCurrentTime());
                } else if (index == titleList.size() - 3 && redTipPagerTitleView.isRedTipVisible()) {
                    showExclusiveRedTip = false;
                    redTipPagerTitleView.setGoneRedTip();
                    SharedPreferenceUtils.put(PRE_KEY_EXCLUSIVE, false);
                }
            }

            @Override
            public void onDeselected() {

            }
        });

        // Tip visibility is decided on every title build; with fewer than three tabs, size - 3 is
        // negative and never matches.
        if ((index == titleList.size() - 1 && isShowBackpackRedTip) || (titleList.size() - 3 == index && showExclusiveRedTip)) {
            simplePagerTitleView.setShowRedTip();
        } else {
            simplePagerTitleView.setGoneRedTip();
        }
        return simplePagerTitleView;
    }

    /**
     * Rebuilds the title views so the last tab picks up the new value.
     */
    public void setBackpackRedTip(boolean showRetTip) {
        isShowBackpackRedTip = showRetTip;
        notifyDataSetChanged();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return new NewWaveLineIndicator(context);
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener onTabItemSelectListener) {
        this.onTabItemSelectListener = onTabItemSelectListener;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int pos);
    }
}
