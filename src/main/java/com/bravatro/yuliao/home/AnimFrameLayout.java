/*
 * Slides, shrinks and lowers this frame as its parent AppBarLayout collapses. onAttachedToWindow
 * reads the sizes and then registers the view as the offset listener. onOffsetChanged turns each
 * offset into a collapse fraction and derives x, width, y translation and visibility from it.
 */
package com.bravatro.yuliao.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;

public class AnimFrameLayout extends FrameLayout implements AppBarLayout.OnOffsetChangedListener {

    private int height;
    private int width;
    private int screenWidth;
    private int minWidth;
    private int leftMargin;

    public AnimFrameLayout(@NonNull Context context) {
        super(context);
    }

    public AnimFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The fraction runs from 0 when expanded to 1 when fully collapsed, because verticalOffset
        // goes from zero down to minus the total scroll range.
        float proportion = Math.abs(verticalOffset / (float) appBarLayout.getTotalScrollRange());
        float translationX = width * proportion;
        // The x shift grows with the fraction but is capped so the frame stops at the right edge.
        // For example, on a 1080px screen with width 984, minWidth 270 and leftMargin 48, fraction
        // 0.5 gives x 540 and width 492, while fraction 1 hits the cap and gives x 810 and width
        // 270.
        if (translationX < screenWidth - minWidth - leftMargin) {
            setX(translationX + leftMargin);
        } else {
            setX(screenWidth - minWidth);
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        float translationW = width * (1 - proportion);
        layoutParams.width = (int) (translationW < minWidth ? minWidth : translationW);
        setLayoutParams(layoutParams);
        setTranslationY(height * proportion);
        if (proportion == 1) {
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        screenWidth = ScreenUtils.getScreenWidth();
        height = ScreenUtils.dp2px(46);
        minWidth = ScreenUtils.dp2px(90);
        leftMargin = ScreenUtils.dp2px(16);
        // Screen width less 16dp on each side. The parent must be an AppBarLayout, or the cast
        // that follows fails.
        width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32);
        ((AppBarLayout) getParent()).addOnOffsetChangedListener(this);
    }
}
