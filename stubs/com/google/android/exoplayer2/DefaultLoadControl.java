package com.google.android.exoplayer2;

/** Stand-in for the video player library's DefaultLoadControl: the default buffering. */
public class DefaultLoadControl implements LoadControl {
}
