/** Stand-in for the video player library's BandwidthMeter: estimates the network bandwidth. */
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
