/** Stand-in for the video RTC engine's MediaStreamType: audio, video or both. */
package com.ss.bytertc.engine.type;

public enum MediaStreamType {
    RTC_MEDIA_STREAM_TYPE_BOTH
}
