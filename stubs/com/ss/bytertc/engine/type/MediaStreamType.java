package com.ss.bytertc.engine.type;

/** Stand-in for the video RTC engine's MediaStreamType: audio, video or both. */
public enum MediaStreamType {
    RTC_MEDIA_STREAM_TYPE_BOTH
}
