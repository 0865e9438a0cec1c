/*
 * Place in the room frame (and in the pre-room frame) for the room's fan-club panel, the panel
 * from which a member picks the name plate shown with their chat messages. It is an empty
 * container laid over the room; the fan-club screens put their content into it.
 */
package com.bravatro.yuliao.avroom.fan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoomFanView extends FrameLayout {

    public RoomFanView(Context context) {
        super(context);
    }

    public RoomFanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
