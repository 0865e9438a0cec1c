package com.google.android.exoplayer2.trackselection;

/** Stand-in for the video player library's TrackSelector: chooses the tracks a player plays. */
public abstract class TrackSelector {
}
