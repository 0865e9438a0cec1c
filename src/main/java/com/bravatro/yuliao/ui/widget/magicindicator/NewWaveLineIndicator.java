/*
 * The wave-line indicator of the newer panels (the gift panel's tabs): the same sliding wavy line,
 * drawn in white for the panels' dark background.
 */
package com.bravatro.yuliao.ui.widget.magicindicator;

import android.content.Context;
import android.graphics.Color;

public class NewWaveLineIndicator extends WaveLineIndicator {

    public NewWaveLineIndicator(Context context) {
        super(context);
        mPaint.setColor(Color.WHITE);
    }
}
