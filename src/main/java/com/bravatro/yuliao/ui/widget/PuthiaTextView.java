/*
 * Digit text of the rocket countdowns (minutes and seconds): bold, centred, fixed-width digits so
 * the numbers do not jump while they count.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class PuthiaTextView extends AppCompatTextView {

    public PuthiaTextView(Context context) {
        this(context, null);
    }

    public PuthiaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
    }
}
