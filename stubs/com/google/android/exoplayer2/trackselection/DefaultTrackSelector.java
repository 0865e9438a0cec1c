/** Stand-in for the video player library's DefaultTrackSelector. */
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector extends TrackSelector {
    /**
     * Ignores the factory, unlike the library.
     */
    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    }

    public DefaultTrackSelector(Context context, TrackSelection.Factory trackSelectionFactory) {
    }
}
