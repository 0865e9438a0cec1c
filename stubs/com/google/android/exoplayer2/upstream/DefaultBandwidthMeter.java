/** Stand-in for the video player library's DefaultBandwidthMeter. */
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter implements BandwidthMeter {
}
