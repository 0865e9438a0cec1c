/** Stand-in for RConstraintLayout of the rounded-widget library: a ConstraintLayout whose background colour, border and corners are set through getHelper() (its layout attributes are not read). */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RConstraintLayout extends ConstraintLayout {

    public RConstraintLayout(Context context) {
        super(context);
    }

    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private RBaseHelper<RConstraintLayout> helper;

    /** The helper that sets this view's background colour, border and corners. */
    public RBaseHelper<RConstraintLayout> getHelper() {
        if (helper == null) {
            helper = new RBaseHelper<>(this);
        }
        return helper;
    }
}
