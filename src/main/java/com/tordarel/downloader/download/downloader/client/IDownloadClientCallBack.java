/*
 * Task-level events inside DownloadClient, which it maps to the Downloader of the task's URL.
 */
package com.tordarel.downloader.download.downloader.client;

import com.tordarel.downloader.download.base.DownloadTask;

public interface IDownloadClientCallBack {

    void onStart(DownloadTask task);

    void onProgressChange(DownloadTask task, long fileSize, long curSize);

    void onComplete(DownloadTask task);

    void onError(DownloadTask task, int errorType, String msg);
}
