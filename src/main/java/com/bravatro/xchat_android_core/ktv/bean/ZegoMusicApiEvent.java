/*
 * EventBus notice that one billed copyrighted-music call reached the SDK: type 1 is a song
 * request (music player), type 2 an accompaniment request (KTV).
 */
package com.bravatro.xchat_android_core.ktv.bean;

public class ZegoMusicApiEvent {

    private final int type;
    private final boolean ktv;

    public ZegoMusicApiEvent(int type, boolean ktv) {
        this.type = type;
        this.ktv = ktv;
    }

    public int getType() {
        return type;
    }

    public boolean isKtv() {
        return ktv;
    }
}
