/*
 * Wraps a scale-transition pager title in a RelativeLayout and adds a small badge view beside it,
 * so a tab can show a marker dot. All pager callbacks and styling setters pass straight through to
 * the inner title view. The badge has no accessor: callers reach it with findViewById using
 * R.id.car_badge, or the id a caller gives it later, and make it visible themselves.
 */
package com.bravatro.yuliao.decoration.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgeScaleTransitionPagerTitleView extends RelativeLayout implements IPagerTitleView {
    private Context mContext;
    private ScaleTransitionPagerTitleView mPagerTitleView;
    private View mBadge;

    public BadgeScaleTransitionPagerTitleView(Context context) {
        this(context, null);
    }

    public BadgeScaleTransitionPagerTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeScaleTransitionPagerTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The badge is added before the title even though its ALIGN_RIGHT rule refers to the title's
     * id. RelativeLayout resolves these rules by id at layout time, so the rule works as long as
     * the title is given R.id.car_indicator, as it is below.
     */
    private void init(Context context) {
        mContext = context;

        mPagerTitleView = new ScaleTransitionPagerTitleView(mContext);

        mBadge = new View(context);
        mBadge.setBackground(context.getResources().getDrawable(R.drawable.bg_car_tab_badge));
        // The 20×20 size and the 10 left margin are raw pixels with no dp conversion, so the dot's
        // physical size varies with screen density.
        LayoutParams paramsBadge = new LayoutParams(20, 20);
        paramsBadge.addRule(ALIGN_RIGHT, R.id.car_indicator);
        paramsBadge.leftMargin = 10;
        paramsBadge.addRule(CENTER_VERTICAL, 1);
        mBadge.setLayoutParams(paramsBadge);
        mBadge.setId(R.id.car_badge);
        // The badge starts GONE and takes no space until a caller shows it.
        mBadge.setVisibility(View.GONE);
        addView(mBadge);

        LayoutParams paramsService = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsService.addRule(RelativeLayout.CENTER_IN_PARENT);
        mPagerTitleView.setLayoutParams(paramsService);
        mPagerTitleView.setId(R.id.car_indicator);
        addView(mPagerTitleView);
    }

    /**
     * The badge wrapper has no transition logic of its own. Progress and selection events are
     * relayed unchanged, so the text colour and scale change exactly as in a bare
     * ScaleTransitionPagerTitleView.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        mPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        mPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mPagerTitleView.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mPagerTitleView.onDeselected(index, totalCount);
    }

    public void setMinScale(float minScale) {
        mPagerTitleView.setMinScale(minScale);
    }

    public void setNormalColor(int normalColor) {
        mPagerTitleView.setNormalColor(normalColor);
    }

    public void setSelectedColor(@ColorInt int selectedColor) {
        mPagerTitleView.setSelectedColor(selectedColor);
    }

    public void setTextSize(float textSize) {
        mPagerTitleView.setTextSize(textSize);
    }

    public void setText(String name) {
        mPagerTitleView.setText(name);
    }
}
