package com.google.android.exoplayer2.trackselection;

/** Stand-in for the video player library's AdaptiveTrackSelection: picks tracks by bandwidth. */
public class AdaptiveTrackSelection implements TrackSelection {
    public static class Factory implements TrackSelection.Factory {
    }
}
