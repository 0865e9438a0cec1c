package com.google.android.exoplayer2;

/** Stand-in for the video player library's LoadControl: how much media is buffered. */
public interface LoadControl {
}
