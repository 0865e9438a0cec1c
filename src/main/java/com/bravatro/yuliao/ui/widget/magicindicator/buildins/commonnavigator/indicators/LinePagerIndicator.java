/*
 * Indicator that draws a rounded line under the selected tab and slides it to the next tab as the
 * pager scrolls, blending between the colours of the two tabs (colors repeat over the tabs). The
 * line is as wide as the tab (MODE_MATCH_EDGE), as its content (MODE_WRAP_CONTENT) or lineWidth
 * (MODE_EXACTLY, centred), lineHeight high, yOffset above the bottom edge.
 */
package com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import com.bravatro.yuliao.ui.widget.magicindicator.FragmentContainerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * Line spans the tab's full left-to-right bounds.
     */
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * Line spans the measured text box from preparePositionData.
     */
    public static final int MODE_WRAP_CONTENT = 1;
    /**
     * Line has the fixed lineWidth, centred in the tab.
     */
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mYOffset;
    /**
     * Colours are picked by tab index modulo the list size; the default is a single white.
     */
    private List<Integer> mColors = Arrays.asList(Color.WHITE);
    private List<PositionData> mPositionDataList;
    /**
     * Kept only so onPositionDataProvide can place the line on the selected tab.
     */
    private int mSelectedIndex;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        // 3 dp line height by default; the 10 dp width is used only in MODE_EXACTLY.
        mLineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics());
        mLineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect stays all zero until onPageScrolled has run with bounds.
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // An empty list, from setColors with no arguments, leaves the paint colour as it was.
        if (!mColors.isEmpty()) {
            // With colours red and blue, position 2 takes red and 3 takes blue; offset 0.5 blends
            // them halfway.
            int currentColor = mColors.get(Math.abs(position) % mColors.size());
            int nextColor = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);
        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        if (mMode == MODE_MATCH_EDGE) {
            leftX = current.mLeft;
            nextLeftX = next.mLeft;
            rightX = current.mRight;
            nextRightX = next.mRight;
        } else if (mMode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft;
            nextLeftX = next.mContentLeft;
            rightX = current.mContentRight;
            nextRightX = next.mContentRight;
        } else {
            // A tab at left 100 and 80 wide with a 20 px line gives edges 130 and 150.
            leftX = current.mLeft + (current.width() - mLineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - mLineWidth) / 2;
            rightX = current.mLeft + (current.width() + mLineWidth) / 2;
            nextRightX = next.mLeft + (next.width() + mLineWidth) / 2;
        }
        // The two edges blend separately, so the line changes width between tabs of different
        // sizes: lefts 0 and 100, rights 50 and 200 at offset 0.5 give 50 to 125.
        mLineRect.left = leftX + (nextLeftX - leftX) * positionOffset;
        mLineRect.right = rightX + (nextRightX - rightX) * positionOffset;
        // Vertical edges come from the view's own height, so they are only correct once the view
        // has been laid out.
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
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
        // Places the line on the selected tab at rest as soon as bounds arrive.
        onPageScrolled(mSelectedIndex, 0, 0);
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // Setters do not redraw; new values apply at the next onPageScrolled or
        // onPositionDataProvide.
        mMode = mode;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        // Colours are given in tab order and repeat when there are fewer colours than tabs.
        mColors = Arrays.asList(colors);
    }
}
