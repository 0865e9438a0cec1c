/** Stand-in for the video player library's DefaultLoadControl: the default buffering. */
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
