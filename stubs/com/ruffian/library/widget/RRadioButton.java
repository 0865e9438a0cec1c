/** Stand-in for RRadioButton of the rounded-widget library: an AppCompatRadioButton whose background colour, border and corners are set through getHelper() (its layout attributes are not read). */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RRadioButton extends AppCompatRadioButton {

    public RRadioButton(Context context) {
        super(context);
    }

    public RRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private RBaseHelper<RRadioButton> helper;

    /** The helper that sets this view's background colour, border and corners. */
    public RBaseHelper<RRadioButton> getHelper() {
        if (helper == null) {
            helper = new RBaseHelper<>(this);
        }
        return helper;
    }
}
