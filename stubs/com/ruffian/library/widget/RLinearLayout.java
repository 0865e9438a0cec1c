/** Stand-in for RLinearLayout of the rounded-widget library: a LinearLayout whose background colour, border and corners are set through getHelper() (its layout attributes are not read). */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RLinearLayout extends LinearLayout {

    public RLinearLayout(Context context) {
        super(context);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private RBaseHelper<RLinearLayout> helper;

    /** The helper that sets this view's background colour, border and corners. */
    public RBaseHelper<RLinearLayout> getHelper() {
        if (helper == null) {
            helper = new RBaseHelper<>(this);
        }
        return helper;
    }
}
