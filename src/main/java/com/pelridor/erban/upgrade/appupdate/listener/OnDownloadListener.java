/*
 * Progress of an apk download by DownloadManager: start, bytes so far of the total, the finished
 * file, a failure, or a cancel.
 */
package com.pelridor.erban.upgrade.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {

    void start();

    void downloading(int max, int progress);

    void done(File file);

    void error(Throwable e);

    void cancel();
}
