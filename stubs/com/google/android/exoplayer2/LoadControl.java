/** Stand-in for the video player library's LoadControl: how much media is buffered. */
package com.google.android.exoplayer2;

public interface LoadControl {
}
