/*
 * Glide transformation that turns a picture into shades of grey (saturation 0), used for
 * decorations and entries that are not available.
 */
package com.bravatro.xchat_android_core.support.glide.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Draws the source into a pooled bitmap of the source's own size through a zero-saturation colour
 * matrix. The requested outWidth and outHeight are not used, so any resizing has to come from
 * another transformation in the chain.
 */
public class GrayscaleTransformation extends BitmapTransformation {

    /**
     * Fixed key used by hashCode and, as UTF-8 bytes, by the disk cache key. Changing it changes
     * the key, so grey results already on disk are no longer matched.
     */
    private static final String ID = "com.bravatro.xchat_android_core.support.glide.transformation.GrayscaleTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // getConfig can return null for some bitmaps; ARGB_8888 is then used so the pool still
        // receives a valid config.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = pool.get(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each pixel to its luminance while keeping alpha. For example, pure red
        // (255, 0, 0) becomes about (54, 54, 54) through the 0.213 red weight.
        matrix.setSaturation(0f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return bitmap;
    }

    /**
     * Every instance compares equal because the transformation has no parameters, so Glide treats
     * requests that use it as the same cache entry.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GrayscaleTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
