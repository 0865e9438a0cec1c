/*
 * ImageView that draws its picture with rounded corners (8dp) and, when a border colour is set,
 * a 1dp border of that colour along the rounded edge.
 */
package com.bravatro.yuliao.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    /**
     * Path and rect are reused on every draw so that onDraw allocates nothing.
     */
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    /**
     * Zero means no border. Any non-zero colour set through setBorderColor draws one.
     */
    private int mBorderColor;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // An 8dp corner radius in pixels, for example 16px at density 2.
        mRadius = 8 * density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // The border is 1dp wide.
        mBorderPaint.setStrokeWidth(density);
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect is rebuilt from the current size on every draw, so the rounding follows size
        // changes. This also undoes the inset made for the border on the previous draw.
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // The clip is saved and restored around the picture only, so the border drawn afterwards
        // is not clipped.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderColor != 0) {
            // A stroke is centred on its path. Insetting by half the width keeps the whole stroke
            // inside the view, for example a 3px stroke at density 3 gives a 1.5px inset.
            float half = mBorderPaint.getStrokeWidth() / 2;
            mRect.inset(half, half);
            mBorderPaint.setColor(mBorderColor);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mBorderPaint);
        }
    }
}
