/*
 * Indicator that draws a short wavy line (two sine periods) centred under the selected tab,
 * yOffset above the bottom edge, and slides it to the next tab as the pager scrolls.
 */
package com.bravatro.yuliao.ui.widget.magicindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class WaveLineIndicator extends View implements IPagerIndicator {

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Full horizontal extent of the wave, 16 dp turned into pixels with the screen density.
     */
    private final float mWaveWidth;
    /**
     * Amplitude: the wave swings this many pixels above and below its centre line.
     */
    private final float mWaveHeight;
    private float mYOffset;
    /**
     * -1 means no centre has been computed yet, so onDraw draws nothing until onPageScrolled has
     * run with tab bounds.
     */
    private float mCenterX = -1;
    private List<PositionData> mPositionDataList;
    private int mSelectedIndex;

    public WaveLineIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mWaveWidth = 16 * density;
        mWaveHeight = 3 * density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics()));
        mPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCenterX < 0) {
            return;
        }
        // Places the centre line so the lowest point of the wave plus half the stroke ends yOffset
        // above the bottom; for example height 100, yOffset 0, amplitude 6 and stroke 4 give baseY
        // 92, the wave reaches 98 and the stroke edge 100.
        float baseY = getHeight() - mYOffset - mWaveHeight - mPaint.getStrokeWidth() / 2;
        float startX = mCenterX - mWaveWidth / 2;
        mPath.reset();
        // 32 straight segments stand in for the curve; sin(4πi/32) runs through two full periods
        // from i = 0 to 32, so the wave starts and ends on the centre line.
        int steps = 32;
        for (int i = 0; i <= steps; i++) {
            float x = startX + mWaveWidth * i / steps;
            float y = baseY + (float) (Math.sin(4 * Math.PI * i / steps) * mWaveHeight);
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);
        // Linear blend of the two tab centres by the scroll fraction; centres 50 and 150 at offset
        // 0.25 give 75.
        mCenterX = current.horizontalCenter()
                + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Kept only so that onPositionDataProvide can place the wave on the selected tab after a
        // relayout.
        mSelectedIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        // Places the wave on the selected tab at rest, so it shows as soon as bounds arrive,
        // before any scroll.
        onPageScrolled(mSelectedIndex, 0, 0);
    }

    /**
     * Nothing is redrawn here; the new offset shows at the next draw.
     */
    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }
}
