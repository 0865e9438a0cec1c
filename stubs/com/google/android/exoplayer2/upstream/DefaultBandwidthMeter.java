package com.google.android.exoplayer2.upstream;

/** Stand-in for the video player library's DefaultBandwidthMeter. */
public class DefaultBandwidthMeter implements BandwidthMeter {
}
