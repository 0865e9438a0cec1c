/*
 * Single-line text view that scrolls its text as a marquee, either as soon as it is built
 * (playMode 0 from the styled attribute) or when marqueeStart is called. isSelected always returns
 * true, and isFocused also returns true in auto mode, so the framework keeps scrolling without
 * real focus. Focus callbacks are always passed on as gained. A custom speed is stored and, after
 * each layout, written by reflection into TextView's internal marquee object. Layout and text
 * direction come from fields served by overridden getters.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tordarel.log.L;
import com.bravatro.yuliao.R;

import java.lang.reflect.Field;

public class MarqueeTextView extends AppCompatTextView {
    private int playMode = 1;//播放模式 0自动播放 1手动播放
    /**
     * -1 means no custom speed; only positive values are ever applied.
     */
    private float mMarqueeSpeed = -1;
    private int LAYOUT_DIRECTION = View.LAYOUT_DIRECTION_LTR;
    private int TEXT_DIRECTION = View.TEXT_DIRECTION_LTR;
    
    public MarqueeTextView(Context context) {
        this(context, null);
    }
    
    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray taDrawable = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);
        // Reads attribute index 0 and falls back to 1 (manual) when it is absent.
        playMode = taDrawable.getInt(0, 1);
        taDrawable.recycle();
        
        if (playMode == 0) {
            realStart();
        }
    }
    
    /**
     * Only stores the values; the overridden getters return them from then on.
     */
    public void updateTextDirection(boolean isLtr) {
        LAYOUT_DIRECTION = isLtr ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL;
        TEXT_DIRECTION = isLtr ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL;
    }
    
    private void realStart() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setSingleLine();
        setHorizontalFadingEdgeEnabled(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee repeat indefinitely.
        setMarqueeRepeatLimit(-1);
    }
    
    public void marqueeStart() {
        // Switching to mode 1 makes isFocused report real focus again; the marquee can still run
        // because isSelected stays true.
        playMode = 1;
        realStart();
    }
    
    /**
     * 支持对速率设置
     *
     * @param speed
     */
    public void marqueeStart(float speed) {
        marqueeStart();
        // A zero or negative speed is ignored and any earlier speed stays in effect. The stored
        // speed is written into the marquee in onLayout, not here.
        if (speed > 0) {
            mMarqueeSpeed = speed;
            invalidate();
        }
    }
    
    
    /**
     * 停止
     */
    public void marqueeStop() {
        playMode = 1;
        setFocusable(false);
        setFocusableInTouchMode(false);
        setSingleLine();
        setHorizontalFadingEdgeEnabled(false);
        // Stopping turns off focus and fading and truncates the overflow with an end ellipsis
        // instead of scrolling.
        setEllipsize(TextUtils.TruncateAt.END);
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playMode == 0) {
            realStart();
        }
    }
    
    @Override
    protected void onDetachedFromWindow() {
        // The marquee is stopped before the superclass detaches the view; the play mode is kept
        // so that auto-play starts again on reattach.
        int mode = playMode;
        marqueeStop();
        playMode = mode;
        super.onDetachedFromWindow();
    }
    
    @Override
    public int getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }
    
    @Override
    public int getTextDirection() {
        return TEXT_DIRECTION;
    }
    
    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reapplied after every layout because it writes to whatever marquee object TextView holds
        // at that moment. While none exists, setMarqueeSpeed returns without writing.
        if (mMarqueeSpeed > 0) {
            setMarqueeSpeed(mMarqueeSpeed);
        }
    }
    
    @Override
    public boolean isFocused() {
        if (playMode == 0) {//自动播放时，无论有没有焦点都可以进行滚动
            return true;
        } else {
            return super.isFocused();
        }
    }
    
    @Override
    public boolean isSelected() {
        return true;
    }
    
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // isSelected is always true, so super always receives focused=true, even on focus loss,
        // and losing focus does not halt scrolling.
        if (isSelected()) {
            super.onFocusChanged(true, direction, previouslyFocusedRect);
        }
    }
    
    @Override
    public void onWindowFocusChanged(boolean focused) {
        // Window focus losses are swallowed; only gains reach the superclass.
        if (focused) {
            super.onWindowFocusChanged(true);
        }
    }
    
    /**
     * 设置跑马灯滚动速度
     *
     * @param mMarqueeSpeed
     */
    private void setMarqueeSpeed(float mMarqueeSpeed) {
        try {
            Class<?> superclass = Class.forName("android.widget.TextView");
            Field mMarquee = superclass.getDeclaredField("mMarquee");
            mMarquee.setAccessible(true);
            Object marquee = mMarquee.get(this);
            if (marquee == null) {
                return;
            }
            Class<?> mClass = marquee.getClass();
            // From API 28 the field is pixels per millisecond, otherwise pixels per second. With
            // speed 30 and density 3, that is 0.09 px/ms or 90 px/s.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Field mPixelsPerMs = mClass.getDeclaredField("mPixelsPerMs");
                mPixelsPerMs.setAccessible(true);
                mPixelsPerMs.set(marquee, mMarqueeSpeed * getContext().getResources().getDisplayMetrics().density / 1000);
            } else {
                Field mPixelsPerSecond = mClass.getDeclaredField("mPixelsPerSecond");
                mPixelsPerSecond.setAccessible(true);
                mPixelsPerSecond.set(marquee, mMarqueeSpeed * getContext().getResources().getDisplayMetrics().density);
            }
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            L.e("设置跑马灯速度失败");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
