/*
 * Bytes downloaded so far and the total size of a download.
 */
package com.tordarel.downloader.download.util;

public class ProgressInfo {

    private final long progress;
    private final long total;

    public ProgressInfo(long progress, long total) {
        this.progress = progress;
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }
}
