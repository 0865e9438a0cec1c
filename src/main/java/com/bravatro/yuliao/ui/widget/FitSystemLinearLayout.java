/*
 * LinearLayout that pads itself by the system window insets (status bar on top, navigation bar
 * and keyboard at the bottom), so that its content stays clear of them in a full-screen window.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class FitSystemLinearLayout extends LinearLayout {

    public FitSystemLinearLayout(Context context) {
        this(context, null);
    }

    public FitSystemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitsSystemWindows(true);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets.consumeSystemWindowInsets();
    }
}
