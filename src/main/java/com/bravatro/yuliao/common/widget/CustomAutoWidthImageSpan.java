/*
 * Shows a remote image inline in a TextView at a fixed height, with the width worked out from the
 * image's aspect ratio once it loads. The constructors that take a TextView hold it only weakly
 * and start one load at once, and the passed drawable stands in until that load finishes. When the
 * image arrives, the drawable field is swapped on the main thread and the TextView's text is set
 * again. That makes layout call getSize and draw afresh, and both read the same field through
 * getDrawable.
 */
package com.bravatro.yuliao.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordarel.utils.BasicConfig;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

/**
 * 固定高度自适应宽度span
 */
public class CustomAutoWidthImageSpan extends ImageSpan {
    /**
     * Held weakly so a pending load does not keep the TextView alive; every use checks for null
     * first.
     */
    private WeakReference<TextView> reference;
    /**
     * True while a request is in flight; both Glide callbacks clear it.
     */
    private boolean loading;
    private String url;
    /**
     * Zero until onResourceReady computes it from the image's aspect ratio.
     */
    private int width;
    private int height;
    /**
     * Read only by getSize, which adds a 3dp gap after the image when this is true.
     */
    private boolean isHasPadding = true;//默认有padding,
    /**
     * The drawable that is measured and drawn; it starts as the constructor's argument and is
     * replaced once the image loads.
     */
    private Drawable drawable;

    public CustomAutoWidthImageSpan(Drawable b) {
        super(b);
        drawable = b;
    }

    public CustomAutoWidthImageSpan(Drawable b, TextView textView, String url, int height) {
        super(b);

        this.url = url;
        reference = new WeakReference<>(textView);
        this.height = height;
        drawable = b;
        loadPicAsync();
    }

    public CustomAutoWidthImageSpan(Drawable b, TextView textView, String url, int height, boolean isHasPadding) {
        this(b, textView, url, height);
        // Set after the delegated constructor has already started the load, which is harmless
        // because only getSize reads this flag.
        this.isHasPadding = isHasPadding;
    }

    private void loadPicAsync() {
        // Does nothing when there is no URL, when the TextView has been collected, or while a
        // request is already running.
        if (loading || TextUtils.isEmpty(url) || reference.get() == null) {
            return;
        }
        loading = true;
        ImageLoadUtils.loadPicAsync(reference.get().getContext(), url,
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        loading = false;
                        // Returning false lets Glide go on with its usual failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loading = false;
                        if (resource == null) {
                            return true;
                        }
                        // Height over width as a float; e.g. a 200x100 image gives 0.5, so with
                        // height 40 the width becomes round(40 / 0.5) = 80.
                        float ratio = (resource.getIntrinsicHeight() + 0.0f) / resource.getIntrinsicWidth();
                        width = Math.round(height / ratio);
                        final TextView textView = reference.get();
                        if (textView == null) {
                            return true;
                        }
                        // 判断当前线程是否在主线程
                        if (Looper.getMainLooper() == Looper.myLooper()) {
                            drawable = resource;
                            drawable.setBounds(0, 0, width, height);
                            // 此处自己的业务去定，看是否需要刷新这个TextView
                            textView.setText(textView.getText());
                        } else {
                            // Setting bounds and text touches the view, so off the main thread the
                            // same steps are posted to it through an RxJava Single.
                            Single.just("")
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String value) throws Exception {
                                            drawable = resource;
                                            drawable.setBounds(0, 0, width, height);
                                            // 此处自己的业务去定，看是否需要刷新这个TextView
                                            textView.setText(textView.getText());
                                        }
                                    });

                        }
                        // Returning true tells Glide the listener has consumed the resource, so it
                        // is not also handed to the target.
                        return true;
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
        //解决图片上下行对齐问题
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // By default the image's bottom meets the line's bottom; ALIGN_BASELINE then lifts it by
        // the descent so it rests on the baseline.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fontMetrics.descent;
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            // Centres the image on the text: e.g. baseline y 100, ascent -40 and descent 10 give a
            // midpoint of 85, so a 40px-high image gets transY 65 and spans 65 to 105.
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

                // Reshapes the line around the image: e.g. font height 48 and image height 40 give
                // tmp 20 and harfH 12, so top and ascent become -32 and bottom and descent 8.
                fm.top = fm.ascent = -(tmp + harfH);
                fm.bottom = tmp2;
                fm.descent = tmp2;
            }
            // Bounds start at 0, so right is the width; before the load finishes it is whatever
            // bounds the placeholder already has.
            int rightWidth = rect.right;
            if (isHasPadding) {
                return rightWidth + Utils.dip2px(BasicConfig.INSTANCE.getAppContext(), 3f);
            } else {
                return rightWidth;
            }
        }
        // Without a drawable the span takes no width.
        return 0;
    }
}
