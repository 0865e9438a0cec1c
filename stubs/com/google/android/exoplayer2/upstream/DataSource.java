/** Stand-in for the video player library's DataSource and its Factory: where media bytes come from. */
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
