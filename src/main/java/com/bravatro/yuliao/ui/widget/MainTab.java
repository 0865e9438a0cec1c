/*
 * Icon of the message tab in the main tab bar (next to its unread number): an image whose
 * selected state follows the tab.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MainTab extends AppCompatImageView {

    public MainTab(Context context) {
        this(context, null);
    }

    public MainTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
