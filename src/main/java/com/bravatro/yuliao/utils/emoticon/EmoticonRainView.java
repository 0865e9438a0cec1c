/*
 * Full-screen "emoticon rain" shown when a moment gets a gift: copies of the given picture fall
 * from the top at random places, sizes and speeds for a few seconds; the view hides itself when
 * the last one has fallen.
 */
package com.bravatro.yuliao.utils.emoticon;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class EmoticonRainView extends View {

    private static final int COUNT = 24;
    private static final long DURATION = 3000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final List<Drop> mDrops = new ArrayList<>();
    private final RectF mRect = new RectF();
    private final Random mRandom = new Random();
    private Bitmap mBitmap;
    private ValueAnimator mAnimator;
    private float mProgress;

    private static class Drop {
        float x;
        float size;
        float delay;
        float speed;
    }

    public EmoticonRainView(Context context) {
        this(context, null);
    }

    public EmoticonRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImgBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void start() {
        if (mBitmap == null) {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        float density = getResources().getDisplayMetrics().density;
        mDrops.clear();
        for (int i = 0; i < COUNT; i++) {
            Drop drop = new Drop();
            drop.size = (28 + mRandom.nextInt(24)) * density;
            drop.x = mRandom.nextFloat() * Math.max(1, getWidth() - drop.size);
            drop.delay = mRandom.nextFloat() * 0.5f;
            drop.speed = 1f + mRandom.nextFloat() * 0.6f;
            mDrops.add(drop);
        }
        setVisibility(VISIBLE);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
            if (mProgress >= 1f) {
                setVisibility(GONE);
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        float height = getHeight();
        for (Drop drop : mDrops) {
            float t = (mProgress - drop.delay) / (1f - drop.delay);
            if (t <= 0) {
                continue;
            }
            float top = -drop.size + (height + drop.size) * Math.min(1f, t * drop.speed);
            mRect.set(drop.x, top, drop.x + drop.size, top + drop.size);
            canvas.drawBitmap(mBitmap, null, mRect, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
