/** Stand-in for the video player library's TrackSelector: chooses the tracks a player plays. */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
