package com.google.android.exoplayer2.trackselection;

/** Stand-in for the video player library's TrackSelection and its Factory. */
public interface TrackSelection {
    interface Factory {
    }
}
