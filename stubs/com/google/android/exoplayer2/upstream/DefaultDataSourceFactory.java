/** Stand-in for the video player library's DefaultDataSourceFactory: reads files, assets and HTTP(S) URIs. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
