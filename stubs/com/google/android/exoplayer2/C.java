/** Stand-in for the video player library's C: its constants (TIME_UNSET, a time not yet known). */
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
