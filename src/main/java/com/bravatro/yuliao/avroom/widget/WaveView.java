/*
 * Custom view that draws fading circles growing from its centre for a short burst after start().
 * Each frame widens every ring by half a pixel, lowers its alpha by one, adds or drops rings at
 * set radii and reposts itself about 10 ms later. The radius and alpha lists stay index-aligned,
 * and stop() resets them to a single ring.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WaveView extends View {
    private Paint paint;
    private int width;
    /**
     * Ring radii, kept parallel to alphaList; index 0 is the newest ring.
     */
    private List<Float> radius = new ArrayList<>();
    private List<Integer> alphaList = new ArrayList<>();
    private boolean isStarting = false;
    private int second;

    public WaveView(Context context) {
        super(context);
        init();
    }

    public WaveView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public WaveView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(0x77ffffff);
        radius.add(30f);
        alphaList.add(200);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isStarting) {
            return;
        }
        second++;
        for (int i = 0; i < radius.size(); i++) {
            paint.setAlpha(alphaList.get(i));
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius.get(i), paint);
            if (radius.get(i) <= 0.5 * width) {
                radius.set(i, (radius.get(i).floatValue() + 0.5F));
            }
            if (alphaList.get(i) > 10) {
                alphaList.set(i, (alphaList.get(i) - 1));
            }
        }

        // Compares a Float with an int, so this matches only when 30 plus a multiple of 0.5 lands
        // exactly on the target; for width 200 that is 90, reached after 120 frames.
        if (radius.get(0) == (int) (0.45 * width)) {
            radius.add(0, 30f);
            alphaList.add(0, 200);
        }

        if (radius.get(0) == (int) (0.40 * width) && radius.size() > 1) {
            radius.remove(1);
            alphaList.remove(1);
        }

        // Counts frames since start: 50 frames grow each ring by 25 px and take its alpha from 200
        // to 150 before stop resets everything.
        if (second == 50) {
            stop();
        }

        // Still posted on the stopping frame; the next onDraw returns early because isStarting is
        // false.
        postInvalidateDelayed(10);
    }

    public void start() {
        second = 0;
        isStarting = true;
        invalidate();
    }

    public void stop() {
        radius.clear();
        alphaList.clear();
        alphaList.add(200);
        second = 0;
        radius.add(30f);
        isStarting = false;
    }
}
