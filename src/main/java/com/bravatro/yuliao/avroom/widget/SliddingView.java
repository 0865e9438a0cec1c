/*
 * Horizontal scroll row whose first child must be a LinearLayout with a delete button as its
 * second child. onMeasure fixes that button's width at 80 dp on the first pass. When a touch is
 * released, the row snaps open to show the whole button or closes back to 0, depending on how far
 * it was dragged.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.tordarel.utils.ScreenUtils;

public class SliddingView extends HorizontalScrollView {
    /**
     * 该部分中最里层的布局
     */
    private LinearLayout mLayout;
    /**
     * 删除按钮
     */
    private View delete;
    /**
     * 删除按钮宽度
     */
    private int deletewidth;
    /**
     * 第一次加载onMeasure
     */
    private boolean once;

    public SliddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The child lookup and width assignment run only on the first measure; a different child
        // layout would fail the cast or the child lookup.
        if (!once) {
            mLayout = (LinearLayout) getChildAt(0);
            delete = mLayout.getChildAt(1);
            // Sets the button's layout width and keeps the same pixel value as the snap distance.
            deletewidth = delete.getLayoutParams().width = ScreenUtils.dp2px(80);
            once = true;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                int scrollx = getScrollX();
                //如果滚动距离大于删除按钮的一半.就全部显示删除.反之隐藏
                if (scrollx >= deletewidth / 2) {
                    this.smoothScrollTo(deletewidth, 0);
                } else
                    this.smoothScrollTo(0, 0);
                // Consuming ACTION_UP keeps the parent scroll view's fling from moving the row
                // after the snap starts.
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
