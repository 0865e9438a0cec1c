/*
 * Shows a remote image inline in a TextView at a fixed width and height. The constructor that
 * takes a TextView sizes the placeholder, holds the view weakly and starts one load through an
 * anonymous Glide Target. On success the loaded drawable replaces the placeholder with the same
 * bounds, and the TextView's text is set again so layout re-runs getSize and draw. Both of those
 * read the one drawable field, and getSize also reshapes the line's font metrics around the image.
 */
package com.bravatro.yuliao.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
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

/**
 * 自定义文本图片
 */
public class CustomImageSpan extends ImageSpan {
    /**
     * Weak, so a load in flight does not keep the view alive; once the view is collected, the load
     * start and the ready callback both do nothing.
     */
    private WeakReference<TextView> reference;
    private boolean loading;
    private String url;
    private int width;
    private int height;
    /**
     * Replaced by the loaded image; until then it is the placeholder passed in.
     */
    private Drawable drawable;

    public CustomImageSpan(Drawable drawable) {
        super(drawable);
        this.drawable = drawable;
    }

    public CustomImageSpan(Drawable drawable, TextView textView, String url, int width, int height) {
        super(drawable);
        this.url = url;
        reference = new WeakReference<>(textView);
        this.width = width;
        this.height = height;
        this.drawable = drawable;
        // Needed before the first measure because getSize reads bounds; the one-argument
        // constructor does not set them, so that span's size comes from whatever bounds its
        // drawable already has.
        getDrawable().setBounds(0, 0, this.width, this.height);
        loadPicAsync();
    }

    private void loadPicAsync() {
        // Refuses a start with no URL, with no TextView left, or while a request is pending.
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
                // Replaces the placeholder outright, and bounds are forced to the requested size
                // whatever the image's own proportions.
                drawable = resource;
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
        // Bottom-aligned by default; ALIGN_BASELINE lifts the image by the descent, and
        // ALIGN_BOTTOM centres it on the text's ascent-to-descent midpoint.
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

                // E.g. font height 48 and image height 40 give tmp 20 and harfH 12, so ascent -32
                // and descent 8, making the line exactly as tall as the image.
                fm.top = fm.ascent = -(tmp + harfH);
                fm.bottom = tmp2;
                fm.descent = tmp2;
            }
            // Image width plus a fixed 3dp gap after it.
            return rect.right + Utils.dip2px(BasicConfig.INSTANCE.getAppContext(), 3f);
        }
        return 0;
    }
}
