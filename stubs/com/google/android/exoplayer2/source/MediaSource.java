/** Stand-in for the video player library's MediaSource: media a player can prepare. */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
