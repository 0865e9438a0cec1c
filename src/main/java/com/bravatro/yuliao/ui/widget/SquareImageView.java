/*
 * ImageView that is always as high as it is wide.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec as well makes the image scale against a square
        // box.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // Forcing the height to the measured width makes the result square whatever the drawable's
        // aspect ratio.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
