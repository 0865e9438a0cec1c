/*
 * Strip above a room's message list where the welcome banners of noble users entering the room
 * appear; the room's layout holds it and the room screen hands it out (getNobleWelcomeView) to
 * whoever shows the banners.
 */
package com.bravatro.yuliao.ui.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AvRoomNobleWelcomeView extends FrameLayout {

    public AvRoomNobleWelcomeView(Context context) {
        this(context, null);
    }

    public AvRoomNobleWelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
