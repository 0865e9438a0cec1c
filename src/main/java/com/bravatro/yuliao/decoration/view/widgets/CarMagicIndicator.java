/*
 * Feeds a tab navigator with one badge-capable title view per TabInfo entry and a rounded line
 * indicator. The constructor sets default colours and sizes through the same setters a caller can
 * use later. Those values are copied into each view when the navigator asks for it, so changes
 * made afterwards only reach views created afterwards. A tap on a tab does not switch pages here;
 * it only reports the index to the optional OnItemSelectListener.
 */
package com.bravatro.yuliao.decoration.view.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class CarMagicIndicator extends CommonNavigatorAdapter {
    private Context mContext;
    private List<TabInfo> mTitleList;
    private int mColor = 0;
    private float mLineHeight = 0;
    private float mRoundRadius = 0;
    private float mLineWidth = 0;
    private float mTextSize = 0;
    private int mSelectedColor = 0;
    private int mNormalColor = 0;
    /**
     * Bottom margin for the indicator line, applied as given in pixels with no dp conversion.
     */
    private int mBottomMargin;

    public CarMagicIndicator(Context context, List<TabInfo> tabInfos, int bottomMargin) {
        this.mContext = context;
        this.mTitleList = tabInfos;
        this.mBottomMargin = bottomMargin;
        setColor(Color.parseColor("#262626"));
        setLineHeight(3.0f);
        setRoundRadius(1.5f);
        setLineWidth(23.0f);
        setTextSize(16.0f);
        setSelectedColor(ContextCompat.getColor(mContext, R.color.color_262626));
        setmNormalColor(ContextCompat.getColor(mContext, R.color.color_bfbfbf));
    }

    @Override
    public int getCount() {
        // A null tab list gives zero tabs instead of failing.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // A fresh view is built on every call, so styling and the badge id below are set up again
        // each time.
        BadgeScaleTransitionPagerTitleView carPagerView = new BadgeScaleTransitionPagerTitleView(context);
        carPagerView.setNormalColor(mNormalColor);
        carPagerView.setSelectedColor(mSelectedColor);
        carPagerView.setMinScale(1.0f);
        carPagerView.setTextSize(mTextSize);
        carPagerView.setText(mTitleList.get(index).getName());
        // Every title view's badge starts with the same R.id.car_badge id. Renaming it for the tab
        // whose name equals this fixed title gives that one badge an id of its own, so a later
        // findViewById can single it out.
        if (mTitleList.get(index).getName().equals("车库")) {
            carPagerView.findViewById(R.id.car_badge).setId(R.id.car_badge_garage);
        }
        carPagerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, a tap does nothing.
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onItemSelect(index);
                }
            }
        });
        return carPagerView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // mode 2: line drawn with the fixed line width
        indicator.setMode(2);
        indicator.setLineHeight(mLineHeight);
        indicator.setRoundRadius(mRoundRadius);
        indicator.setLineWidth(mLineWidth);
        indicator.setColors(mColor);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Only the bottom margin is set, which lifts the indicator line by mBottomMargin pixels
        // inside the full-size frame.
        layoutParams.setMargins(0,0,0, mBottomMargin);
        indicator.setLayoutParams(layoutParams);
        return indicator;
    }

    public void setColor(int mColor) {
        this.mColor = mColor;
    }

    /**
     * Height, corner radius and width are converted from dp when stored. For example, the default
     * height of 3.0f dp becomes 9 px on a density-3 screen. Text size and colours are stored
     * unchanged.
     */
    public void setLineHeight(float mLineHeight) {
        this.mLineHeight = ScreenUtils.dp2px(mLineHeight);
    }

    public void setRoundRadius(float mRoundRadius) {
        this.mRoundRadius = ScreenUtils.dp2px(mRoundRadius);
    }

    public void setTextSize(float textSize) {
        this.mTextSize = textSize;
    }

    public void setLineWidth(float lineWidth) {
        this.mLineWidth = ScreenUtils.dp2px(lineWidth);
    }

    public void setSelectedColor(int selectedColor) {
        this.mSelectedColor = selectedColor;
    }

    public void setmNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

    private OnItemSelectListener mOnItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener mOnItemSelectListener) {
        this.mOnItemSelectListener = mOnItemSelectListener;
    }
}
