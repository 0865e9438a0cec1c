/*
 * Shows a remote image inline in a TextView at a fixed width and height, with the loaded image
 * wrapped in a CircleDrawable. The constructor that takes a TextView sizes the placeholder, holds
 * the view weakly and starts one load through an anonymous Glide Target. Of that Target's
 * callbacks, only the failure and ready ones do any work. On success the image is flattened to a
 * Bitmap, wrapped, given the same bounds and stored in the drawable field. The TextView's text is
 * then set again so layout re-runs getSize and draw, which both read that field.
 */
package com.bravatro.yuliao.common.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tordarel.utils.BasicConfig;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;

import java.lang.ref.WeakReference;

public class CustomCircleSpan extends ImageSpan {

    /**
     * Side length used for a ColorDrawable, which has no intrinsic size of its own to copy.
     */
    private static final int COLOR_DRAWABLE_DIMENSION = 2;
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    private String url;
    private WeakReference<TextView> reference;
    private int width;
    private int height;
    private Drawable drawable;
    /**
     * Set when a request starts and cleared by either callback, so a second start is refused while
     * one is pending.
     */
    private boolean loading;

    public CustomCircleSpan(Drawable d) {
        super(d);
        drawable = d;
    }

    public CustomCircleSpan(Drawable d, TextView textView, String url, int width, int height) {
        super(d);
        this.url = url;
        reference = new WeakReference<>(textView);
        this.width = width;
        this.height = height;
        drawable = d;
        // Bounds must exist before the first measure, because getSize takes the span's width and
        // height from them.
        getDrawable().setBounds(0, 0, this.width, this.height);
        loadPicAsync();
    }

    private void loadPicAsync() {
        // Skips the load with no URL, with a collected TextView, or while one is already running.
        if (loading || TextUtils.isEmpty(url) || reference.get() == null) {
            return;
        }
        loading = true;

        ImageLoadUtils.loadPicAsync(reference.get().getContext(), url, width, height, new Target<Drawable>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                loading = false;
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                loading = false;
                TextView textView = reference.get();
                if (textView == null || resource == null) {
                    return;
                }
                // The loaded drawable can be any type, so it is turned into a Bitmap first;
                // getBitmapFromDrawable gives null if that runs out of memory.
                drawable = new CircleDrawable(getBitmapFromDrawable(resource));

                // The new drawable gets the placeholder's size, so the measured width and height
                // stay the same.
                drawable.setBounds(0, 0, width, height);
                // 此处自己的业务去定，看是否需要刷新这个TextView
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void getSize(SizeReadyCallback cb) {

            }

            @Override
            public void removeCallback(SizeReadyCallback cb) {

            }

            @Override
            public Request getRequest() {
                return null;
            }

            @Override
            public void setRequest(Request request) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDestroy() {

            }
        });
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        if (b == null) return;
        canvas.save();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Bottom-aligned by default, lifted by the descent for ALIGN_BASELINE, and centred on the
        // ascent-to-descent midpoint around baseline y for ALIGN_BOTTOM.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fontMetrics.descent;
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            transY = (y + fontMetrics.descent + y + fontMetrics.ascent) / 2 - b.getBounds().bottom / 2;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (d != null) {
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;

                int tmp = (drHeight / 2);
                int harfH = fontHeight / 4;
                int tmp2 = tmp - harfH;

                // Fits the line to half the image height plus a quarter of the font height; e.g.
                // font 48 and image 40 give ascent -32 and descent 8.
                fm.top = fm.ascent = -(tmp + harfH);
                fm.bottom = tmp2;
                fm.descent = tmp2;
            }
            // Unlike the auto-width span, the 3dp gap after the image is always added here.
            return rect.right + Utils.dip2px(BasicConfig.INSTANCE.getAppContext(), 3f);
        }
        return 0;
    }

    /**
     * Returns a BitmapDrawable's own bitmap as it is; any other drawable is painted into a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(COLOR_DRAWABLE_DIMENSION, COLOR_DRAWABLE_DIMENSION, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            // Painting into the bitmap resets this drawable's bounds to the bitmap's full size.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            // An allocation that runs out of memory yields null instead of crashing the caller.
            return null;
        }
    }
}
