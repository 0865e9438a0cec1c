/** Stand-in for the video RTC engine's MirrorType: whether the local video is mirrored. */
package com.ss.bytertc.engine.data;

public enum MirrorType {
    MIRROR_TYPE_NONE, MIRROR_TYPE_RENDER_AND_ENCODER
}
