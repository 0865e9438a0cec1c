/*
 * TextView for numbers (gold amounts, scores, prices) in the DIN digit font that the rank lists
 * use, fonts/DINAlternateBold.ttf from the assets. The font is loaded once and shared; where the
 * assets do not hold it, the view keeps the default typeface in bold.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DMTextView extends AppCompatTextView {

    private static final String FONT_PATH = "fonts/DINAlternateBold.ttf";
    private static Typeface sTypeface;

    public DMTextView(Context context) {
        this(context, null);
    }

    public DMTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DMTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getDigitTypeface(context));
    }

    private static synchronized Typeface getDigitTypeface(Context context) {
        if (sTypeface == null) {
            try {
                sTypeface = Typeface.createFromAsset(context.getAssets(), FONT_PATH);
            } catch (RuntimeException e) {
                sTypeface = Typeface.DEFAULT_BOLD;
            }
        }
        return sTypeface;
    }
}
