/** Stand-in for the video player library's SimpleCache: a media cache in a folder (nothing is cached here). */
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache {
    private final File cacheDir;

    public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor) {
        this.cacheDir = cacheDir;
    }

    public void removeResource(String key) {
    }
}
