package com.google.android.exoplayer2;

/** Stand-in for the video player library's RenderersFactory: makes the audio and video renderers. */
public interface RenderersFactory {
}
