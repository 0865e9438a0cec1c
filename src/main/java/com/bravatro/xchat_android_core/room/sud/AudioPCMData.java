/*
 * One frame of captured microphone audio (PCM) handed from the voice engine to a mini game: the
 * engine's buffer as it is and the number of bytes in it.
 */
package com.bravatro.xchat_android_core.room.sud;

import java.nio.ByteBuffer;

public class AudioPCMData {

    public ByteBuffer data;
    public int dataLength;
}
