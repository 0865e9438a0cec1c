/*
 * Posted when the voice bar of a moment in a list is tapped, with that moment, so that the list's
 * screen starts it in the floating audio player.
 */
package com.mellador.siyu.circle.event;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

public class CircleItemAudioClickEvent {
    public MeCircleBean mCircleBean;

    public CircleItemAudioClickEvent(MeCircleBean circleBean) {
        this.mCircleBean = circleBean;
    }
}
