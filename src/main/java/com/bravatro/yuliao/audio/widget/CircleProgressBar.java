/*
 * Draws a circular progress ring whose size is derived from the view's size. Init reads the stroke
 * width, the arc colours and an optional track colour from the styleable attributes. onSizeChanged
 * fits a square into the padded area and picks either a flat colour or a sweep gradient for the
 * arc. onDraw paints the full track and then a sweep proportional to mProgress, which setProgress
 * clamps and redraws.
 */
package com.bravatro.yuliao.audio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.R;

/**
 * 自定义圆弧进度条
 */
public class CircleProgressBar extends View {

    /**
     * 画笔
     */
    private Paint mArchPaint;

    /**
     * Square bounds of the ring, recomputed on every size change and shared by both arcs.
     */
    private RectF mRectF;

    private Context mContext;

    /**
     * 进度 0~100
     */
    private int mProgress;
    private Paint mBgPaint;
    /**
     * Arc colours parsed from the comma-separated attribute; one entry means a flat colour and
     * more entries mean a gradient.
     */
    private int[] colors;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mArchPaint = new Paint();
        mRectF = new RectF();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        String colorsStr = typedArray.getString(0);
        if (TextUtils.isEmpty(colorsStr)) {
            colorsStr = "#FFCCABFF";
        }

        float strokeWidth = typedArray.getDimension(3, ScreenUtils.dp2px(4));

        mArchPaint.setStyle(Paint.Style.STROKE);
        mArchPaint.setStrokeCap(Paint.Cap.ROUND);
        mArchPaint.setAntiAlias(true);
        mArchPaint.setDither(true);
        mArchPaint.setStrokeWidth(strokeWidth);

        // Tokens are not trimmed, so each must be a complete colour string on its own, or
        // parseColor throws during inflation.
        String[] strArr = colorsStr.split(",");
        colors = new int[strArr.length];
        for (int i = 0; i < strArr.length; i++) {
            colors[i] = Color.parseColor(strArr[i]);
        }

        int colorBackground = typedArray.getColor(1, Color.parseColor("#FFF4EDFF"));
        // A track colour of 0 leaves mBgPaint null, so no background ring is drawn.
        if (colorBackground != 0) {
            // Copies the stroke settings before any shader exists, so the track never receives the
            // gradient set later in onSizeChanged.
            mBgPaint = new Paint(mArchPaint);
            mBgPaint.setColor(colorBackground);
        }
        typedArray.recycle();

        mProgress = 0;

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        int w1 = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h1 = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int mins = Math.min(w1, h1);
        // Centres the square in the padded area, e.g. w1=200 and h1=100 give mins=100 and shift
        // left by 50.
        int left = getPaddingLeft() + (w1 - mins) / 2;
        int top = getPaddingTop() + (h1 - mins) / 2;
        mRectF.set(left, top, left + mins, top + mins);
        // Keeps the whole stroke inside the view by pulling the ring in by half its width.
        float halfStroke = mArchPaint.getStrokeWidth() / 2f;
        mRectF.inset(halfStroke, halfStroke);
        if (colors == null) throw new IllegalStateException("colors is empty,please set color!");
        if (colors.length == 1) {
            mArchPaint.setShader(null);
            mArchPaint.setColor(colors[0]);
        } else {
            //处理渐变
            float cx = (mRectF.left + mRectF.right) / 2f;
            float cy = (mRectF.top + mRectF.bottom) / 2f;
            Shader sweepGradient = new SweepGradient(cx, cy, colors, null);
            Matrix gradientMatrix = new Matrix();
            // A SweepGradient starts at 3 o'clock, so rotating it by -90 around the centre moves
            // the colour seam to 12 o'clock, near the arc's start angle.
            gradientMatrix.postRotate(-90, cx, cy);
            sweepGradient.setLocalMatrix(gradientMatrix);
            mArchPaint.setShader(sweepGradient);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBgPaint != null) {
            canvas.drawArc(mRectF, 275, 360, false, mBgPaint);
        }
        if (mProgress > 0) {
            // Progress maps linearly to degrees, e.g. 25 gives a sweep of 90 starting from 275.
            canvas.drawArc(mRectF, 275, mProgress * 360 / 100f, false, mArchPaint);
        }
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so -5 becomes 0 and 150 becomes 100.
        mProgress = Math.min(Math.max(progress, 0), 100);
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

}
