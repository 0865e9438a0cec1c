package com.google.android.exoplayer2.upstream;

/** Stand-in for the video player library's BandwidthMeter: estimates the network bandwidth. */
public interface BandwidthMeter {
}
