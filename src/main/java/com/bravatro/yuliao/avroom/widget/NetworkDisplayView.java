/*
 * The room's network display, inflated from a view stub where the room shows its connection
 * quality: the latency badge of NetSpeedView (icon and millisecond label, refreshed every 5 s
 * while attached), laid out to fill the stub's place.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NetworkDisplayView extends NetSpeedView {

    public NetworkDisplayView(Context context) {
        super(context);
    }

    public NetworkDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
