/*
 * Blurred background view that, when a corner radius is configured, draws the blurred bitmap and
 * the overlay colour as a rounded rectangle instead of using the parent's plain drawing. The
 * radius comes from a layout attribute read once in the constructor. Blurring itself is left to
 * RealtimeBlurView and runs only while the hosting Activity passes
 * ActivityUtils.checkActivityValid.
 */
package com.bravatro.yuliao.avroom.gift;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.ScreenUtils;
import com.github.mmin18.widget.RealtimeBlurView;
import com.bravatro.yuliao.R;

/**
 * 高斯模糊背景
 */
public class CustomShapeBlurView extends RealtimeBlurView {

    private int roundType;
    private int blurRadius;

    private final Rect mRectSrc = new Rect();
    /**
     * Left and top stay 0; only right and bottom are updated, and only when a blurred bitmap is
     * drawn.
     */
    private final RectF mRectDst = new RectF();

    private Paint mPaint;

    public CustomShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomShapeBlurView);
        if (a.hasValue(0)) {
            blurRadius = a.getDimensionPixelSize(0, 0);
            // The attribute's pixel value is passed through dp2px and halved, e.g. at a density of
            // 2 a value of 20 becomes 40 / 2 = 20.
            blurRadius = ScreenUtils.dp2px(blurRadius) / 2;
        }
        if (a.hasValue(1)) {
            roundType = a.getInt(1, 0);
        }
        a.recycle();

        mPaint = new Paint();
    }

    @Override
    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        // A radius of 0, the value when the attribute is missing, falls back to the parent's
        // drawing.
        if (blurRadius > 0) {
            if (blurredBitmap != null) {
                mRectDst.right = this.getWidth();
                mRectDst.bottom = this.getHeight();
                mPaint.reset();
                mPaint.setAntiAlias(true);
                BitmapShader baseShader = new BitmapShader(blurredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                Matrix shaderMatrix = new Matrix();
                // Scales the shader so the smaller blurred bitmap covers the whole view, e.g. a
                // 300x150 view over a 75x50 bitmap scales by 4 and 3.
                shaderMatrix.postScale(mRectDst.width() / blurredBitmap.getWidth(), mRectDst.height() / blurredBitmap.getHeight());
                baseShader.setLocalMatrix(shaderMatrix);
                mPaint.setShader(baseShader);
                canvas.drawRoundRect(mRectDst, blurRadius, blurRadius, mPaint);
            }
            mPaint.reset();
            mPaint.setAntiAlias(true);
            mPaint.setColor(overlayColor);
            // The overlay is drawn over the blur in the same rounded rect; with no bitmap it uses
            // the rect left from the last draw.
            canvas.drawRoundRect(mRectDst, blurRadius, blurRadius, mPaint);
        } else {
            super.drawBlurredBitmap(canvas, blurredBitmap, overlayColor);
        }

    }

    @Override
    protected void blur(Bitmap bitmapToBlur, Bitmap blurredBitmap) {
        try {
            Context context = getContext();
            // Skips blurring unless the context is an Activity that checkActivityValid still
            // accepts; exceptions from the blur are caught here.
            if (context != null && context instanceof Activity && ActivityUtils.checkActivityValid((Activity) context)) {
                super.blur(bitmapToBlur, blurredBitmap);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void release() {
        try {
            super.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
