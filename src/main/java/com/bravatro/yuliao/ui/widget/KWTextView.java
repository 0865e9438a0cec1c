/*
 * TextView of the werewolf room (seat numbers, speech rules, danmaku mic tags): bold text with a
 * dark shadow so that it stays legible over the room's pictures. Subclassed by the room's
 * countdown text.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class KWTextView extends AppCompatTextView {

    public KWTextView(Context context) {
        this(context, null);
    }

    public KWTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public KWTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.DEFAULT_BOLD);
        setShadowLayer(2f, 0f, 1f, Color.parseColor("#80000000"));
    }
}
