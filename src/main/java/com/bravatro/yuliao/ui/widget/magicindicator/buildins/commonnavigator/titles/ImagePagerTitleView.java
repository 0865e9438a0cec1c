/*
 * Image tab title (the emoji panels' tabs): the tab's picture on a background of normalColor that
 * turns selectedColor while the tab is selected.
 */
package com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ImagePagerTitleView extends AppCompatImageView implements IPagerTitleView {

    /**
     * Background shown while deselected. It is an int field, so it is 0 (fully transparent) until
     * setNormalColor is called.
     */
    private int mNormalColor;
    private int mSelectedColor;

    public ImagePagerTitleView(Context context) {
        super(context);
    }

    /**
     * Only the background changes with selection. The picture itself is whatever the caller set on
     * this image view.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        setBackgroundColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setBackgroundColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /**
     * The setters only store the colour. It reaches the screen at the next onSelected or
     * onDeselected call, so set both before the navigator first selects a tab.
     */
    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }
}
