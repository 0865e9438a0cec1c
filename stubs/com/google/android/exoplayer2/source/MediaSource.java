package com.google.android.exoplayer2.source;

/** Stand-in for the video player library's MediaSource: media a player can prepare. */
public interface MediaSource {
}
