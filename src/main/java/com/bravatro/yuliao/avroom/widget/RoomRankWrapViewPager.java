/*
 * Provides a ViewPager whose height is fixed to two-thirds of the screen height, with 800 px used
 * when no WindowManager is available. It never intercepts or consumes touches, so drags pass to
 * the pages and page changes come from code rather than swipes.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

public class RoomRankWrapViewPager extends ViewPager {
    private Context context;
    private int minHeight;

    public RoomRankWrapViewPager(Context context) {
        super(context);
        this.context = context;
        minHeight = getMinHeight();
    }

    public RoomRankWrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        minHeight = getMinHeight();
    }

    private int getMinHeight() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // 返回屏幕高度的2/3
            return metrics.heightPixels / 3 * 2;
        }
        return 800;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are capped at minHeight, and any smaller result is raised to it, so with at
            // least one child that honours the spec the pager is exactly minHeight tall; with no
            // children the height stays 0.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.AT_MOST));
            int h = child.getMeasuredHeight();
            if (h < minHeight) h = minHeight;
            if (h > height) height = h;
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets child views get every touch event.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false stops the pager from reacting to drags, so pages do not change by
        // swiping.
        return false;
    }
}
