/*
 * Number text view (the DIN digit font of DMTextView) whose left drawable and text are centred
 * together, instead of the drawable sitting at the left edge.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

public class DMDrawableCenterTextView extends DMTextView {

    public DMDrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DMDrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            int save = canvas.save();
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2, 0);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
