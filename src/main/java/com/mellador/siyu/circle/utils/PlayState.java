/*
 * Integer playback states: idle is 0, playing is 1.
 */
package com.mellador.siyu.circle.utils;

public interface PlayState {
    int NORMAL = 0;
    int PLAYING = 1;
}
