/** Stand-in for the video player library's AdaptiveTrackSelection: picks tracks by bandwidth. */
package com.google.android.exoplayer2.trackselection;

public class AdaptiveTrackSelection implements TrackSelection {
    public static class Factory implements TrackSelection.Factory {
    }
}
