/** Stand-in for RFrameLayout of the rounded-widget library: a FrameLayout whose background colour, border and corners are set through getHelper() (its layout attributes are not read). */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RFrameLayout extends FrameLayout {

    public RFrameLayout(Context context) {
        super(context);
    }

    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private RBaseHelper<RFrameLayout> helper;

    /** The helper that sets this view's background colour, border and corners. */
    public RBaseHelper<RFrameLayout> getHelper() {
        if (helper == null) {
            helper = new RBaseHelper<>(this);
        }
        return helper;
    }
}
