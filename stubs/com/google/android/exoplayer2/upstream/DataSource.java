package com.google.android.exoplayer2.upstream;

/** Stand-in for the video player library's DataSource and its Factory: where media bytes come from. */
public interface DataSource {
    interface Factory {
    }
}
