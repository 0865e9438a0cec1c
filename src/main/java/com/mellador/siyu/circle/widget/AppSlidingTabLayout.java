/*
 * The app's sliding tab strip over a ViewPager (the topic picker's categories): the tab layout of
 * the tab library, used as it is.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

public class AppSlidingTabLayout extends SlidingTabLayout {

    public AppSlidingTabLayout(Context context) {
        this(context, null);
    }

    public AppSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
