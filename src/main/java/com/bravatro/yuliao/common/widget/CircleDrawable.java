/*
 * Drawable that draws a bitmap cropped to the largest circle that fits its bounds (the bitmap is
 * scaled to cover the bounds). A null bitmap draws nothing.
 */
package com.bravatro.yuliao.common.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class CircleDrawable extends Drawable {

    /**
     * May be null; then no shader is set, draw returns at once and both intrinsic sizes are -1.
     */
    private final Bitmap mBitmap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();

    public CircleDrawable(Bitmap bitmap) {
        mBitmap = bitmap;
        if (bitmap != null) {
            mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        Rect b = getBounds();
        // Takes the larger ratio so the bitmap covers both sides of the bounds; bounds 100x100 and
        // a 200x100 bitmap give ratios 0.5 and 1.0, so scale 1.0.
        float scale = Math.max(b.width() / (float) mBitmap.getWidth(), b.height() / (float) mBitmap.getHeight());
        mMatrix.setScale(scale, scale);
        // Centres the scaled bitmap in the bounds: in the example x moves by (100 - 200) / 2 =
        // -50, so the middle 100 pixels lie under the circle.
        mMatrix.postTranslate(b.left + (b.width() - mBitmap.getWidth() * scale) / 2,
                b.top + (b.height() - mBitmap.getHeight() * scale) / 2);
        // The matrix is rebuilt on each draw, so a change of bounds is picked up without extra
        // calls.
        mPaint.getShader().setLocalMatrix(mMatrix);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 tells callers the drawable has no intrinsic size.
        return mBitmap != null ? mBitmap.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap != null ? mBitmap.getHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the area outside the circle is left transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
