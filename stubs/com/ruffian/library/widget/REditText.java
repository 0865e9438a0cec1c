/** Stand-in for REditText of the rounded-widget library: an AppCompatEditText whose background colour, border and corners are set through getHelper() (its layout attributes are not read). */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ruffian.library.widget.helper.RBaseHelper;

public class REditText extends AppCompatEditText {

    public REditText(Context context) {
        super(context);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public REditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private RBaseHelper<REditText> helper;

    /** The helper that sets this view's background colour, border and corners. */
    public RBaseHelper<REditText> getHelper() {
        if (helper == null) {
            helper = new RBaseHelper<>(this);
        }
        return helper;
    }
}
