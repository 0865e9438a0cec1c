/** Stand-in for RImageView of the rounded-widget library: an AppCompatImageView whose background colour, border and corners are set through getHelper() (its layout attributes are not read); the image's own border and circle settings are only kept. */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RImageView extends AppCompatImageView {

    public RImageView(Context context) {
        super(context);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private RBaseHelper<RImageView> helper;

    /** The helper that sets this view's background colour, border and corners. */
    public RBaseHelper<RImageView> getHelper() {
        if (helper == null) {
            helper = new RBaseHelper<>(this);
        }
        return helper;
    }

    private int borderColor;
    private int borderWidth;
    private boolean circle;

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    /** Whether the image is shown cut to a circle. */
    public void isCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }
}
