/** Stand-in for the video player library's TrackSelection and its Factory. */
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
