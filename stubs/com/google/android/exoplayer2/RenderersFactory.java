/** Stand-in for the video player library's RenderersFactory: makes the audio and video renderers. */
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
