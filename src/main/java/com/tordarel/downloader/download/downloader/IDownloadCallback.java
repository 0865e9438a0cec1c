/*
 * Events of one Downloader: started, bytes so far of the total, finished, or failed with an error
 * type and message.
 */
package com.tordarel.downloader.download.downloader;

public interface IDownloadCallback {

    void onStart(Downloader downloader);

    void onProgressChange(Downloader downloader, long totalSize, long curSize);

    void onComplete(Downloader downloader);

    void onError(Downloader downloader, int errorType, String errorInfo);
}
