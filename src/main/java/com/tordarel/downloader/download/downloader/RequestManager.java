/*
 * Lazily owns one OkHttpDownload shared by all requests, creating it on first submission and
 * forwarding submit and cancel to it.
 */
package com.tordarel.downloader.download.downloader;

import com.tordarel.downloader.download.http.OkHttpDownload;
import com.tordarel.downloader.download.request.error.RequestError;
import com.tordarel.downloader.download.request.okrequest.IOkRequest;

public class RequestManager {

    private static RequestManager mInstance;
    private volatile OkHttpDownload mOkHttpDownload;

    private RequestManager() {
    }

    /**
     * The whole method is synchronized, so only one RequestManager is ever created.
     */
    public static synchronized RequestManager instance() {
        if (mInstance == null) {
            mInstance = new RequestManager();
        }
        return mInstance;
    }

    public void submitRequest(IOkRequest request) {
        lazyInit();
        mOkHttpDownload.downloadFile(request);
    }

    /**
     * 取消请求
     */
    public void cancel(IOkRequest request) {
        // Cancelling before any request was submitted reports a failure to the request instead of
        // doing nothing.
        if (mOkHttpDownload == null) {
            request.onResponseFail(new RequestError("mOkHttpDownload==null"));
            return;
        }
        mOkHttpDownload.cancel(request);
    }

    private void lazyInit() {
        // The unlocked check skips the lock once the downloader exists; the second check inside
        // the lock prevents creating two.
        if (mOkHttpDownload != null) {
            return;
        }

        synchronized (this) {
            if (mOkHttpDownload == null) {
                mOkHttpDownload = new OkHttpDownload();
            }
        }
    }

}
