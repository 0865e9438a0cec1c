/*
 * Indicator that fills a rounded block behind the selected tab's content (text), padded by
 * horizontalPadding and verticalPadding, and slides it to the next tab as the pager scrolls.
 */
package com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.bravatro.yuliao.ui.widget.magicindicator.FragmentContainerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Both paddings start at 0, so the block hugs the text box until set.
     */
    private int mVerticalPadding;
    private int mHorizontalPadding;
    private List<PositionData> mPositionDataList;
    private int mSelectedIndex;

    public WrapPagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as radius gives fully round ends.
        float radius = mRect.height() / 2;
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);
        // Only the horizontal edges blend towards the next tab; contentLeft 130 to 250 with
        // padding 10 at offset 0.5 gives 180.
        mRect.left = current.mContentLeft - mHorizontalPadding
                + (next.mContentLeft - current.mContentLeft) * positionOffset;
        // Top and bottom follow the current tab only, so the block's height jumps rather than
        // blends when tabs differ in text height.
        mRect.top = current.mContentTop - mVerticalPadding;
        mRect.right = current.mContentRight + mHorizontalPadding
                + (next.mContentRight - current.mContentRight) * positionOffset;
        mRect.bottom = current.mContentBottom + mVerticalPadding;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mSelectedIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        // Places the block on the selected tab at rest once bounds arrive.
        onPageScrolled(mSelectedIndex, 0, 0);
    }

    /**
     * Takes effect at the next onPageScrolled, not at once.
     */
    public void setVerticalPadding(int verticalPadding) {
        mVerticalPadding = verticalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
    }

    public void setFillColor(int fillColor) {
        // Until this is called the paint keeps Paint's default colour, black.
        mPaint.setColor(fillColor);
    }
}
