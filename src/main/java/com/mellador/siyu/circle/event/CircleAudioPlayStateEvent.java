/*
 * Posted by the floating audio player when a moment's voice starts or stops playing: the moment's
 * id and whether it now plays, so that inline audio bars of that moment follow.
 */
package com.mellador.siyu.circle.event;

public class CircleAudioPlayStateEvent {
    public String id;
    public boolean isPlay;

    public CircleAudioPlayStateEvent(String id, boolean isPlay) {
        this.id = id;
        this.isPlay = isPlay;
    }
}
