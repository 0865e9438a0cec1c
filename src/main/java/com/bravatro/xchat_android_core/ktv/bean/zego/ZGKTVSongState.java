/*
 * State of a copyrighted song from request to playback. value() of the play states is the
 * media player state plus 2 (NO_PLAY 2 .. PLAY_ENDED 5), so the two can be compared.
 */
package com.bravatro.xchat_android_core.ktv.bean.zego;

public enum ZGKTVSongState {
    NO_LOAD(0),
    LOADING(1),
    NO_PLAY(2),
    PLAYING(3),
    PAUSING(4),
    PLAY_ENDED(5);

    private final int value;

    ZGKTVSongState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
