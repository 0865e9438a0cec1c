/** Stand-in for the download library's DownloadTask: a running download's file and progress (percent). */
package com.arialyy.aria.core.task;

public class DownloadTask {
    private final String filePath;
    private final int percent;

    public DownloadTask(String filePath, int percent) {
        this.filePath = filePath;
        this.percent = percent;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getPercent() {
        return percent;
    }
}
