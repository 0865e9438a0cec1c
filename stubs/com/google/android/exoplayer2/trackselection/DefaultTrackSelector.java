package com.google.android.exoplayer2.trackselection;

import android.content.Context;

/** Stand-in for the video player library's DefaultTrackSelector. */
public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    }

    public DefaultTrackSelector(Context context, TrackSelection.Factory trackSelectionFactory) {
    }
}
