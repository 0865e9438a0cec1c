/*
 * Wraps one DownloadTask together with its user callback; the task stores every setting as keyed
 * values, which the Builder fills in before build. start hands the Downloader to the shared
 * DownloadClient, which reads the URL and file path from here to detect duplicates and routes
 * events back through getCallback.
 */
package com.tordarel.downloader.download.downloader;

import com.tordarel.downloader.download.base.DownloadTask;

import java.io.File;

public final class Downloader {
    private DownloadTask mDownloadTask;
    private IDownloadCallback mCallback;

    /**
     * Package-private, so outside code obtains instances only through Builder; callback may be
     * null, in which case DownloadClient skips notifications.
     */
    Downloader(DownloadTask task, IDownloadCallback callback) {
        mDownloadTask = task;
        mCallback = callback;
    }

    /**
     * 开始下载
     */
    public void start() {
        DownloadClient.instance().submitTask(this);
    }

    /**
     * url
     */
    public String getUrl() {
        return mDownloadTask.getString("url");
    }

    /**
     * 文件路径
     */
    public String getFilePath() {
        // Joins the path and filename values and makes the result absolute; DownloadClient
        // compares this string to spot duplicate submissions.
        File file = new File(mDownloadTask.getString("path"), mDownloadTask.getString("filename"));
        return file.getAbsolutePath();
    }

    /**
     * 文件父目录
     */
    public String getFileParentPath() {
        return mDownloadTask.getString("path");
    }

    DownloadTask getTask() {
        return mDownloadTask;
    }

    public IDownloadCallback getCallback() {
        return mCallback;
    }

    public static class Builder {
        private DownloadTask mDownloadTask;
        private IDownloadCallback mCallback;

        /**
         * Splits a full path into directory and name, e.g. /data/x/app.zip becomes /data/x and
         * app.zip.
         */
        public Builder(String url, String filePath) {
            File file = new File(filePath);
            init(url, file.getParent(), file.getName());
        }

        public Builder(String url, String filePath, String fileName) {
            init(url, filePath, fileName);
        }

        private void init(String url, String filePath, String fileName) {
            DownloadTask task = DownloadTask.newDownloadTask(url, filePath, fileName);
            // A null task from newDownloadTask means the arguments were rejected, so construction
            // fails at once instead of producing a Downloader without a task.
            if (task == null) {
                throw new IllegalStateException("params error:please check url or filePath");
            }
            mDownloadTask = task;
        }

        /**
         * 设置下载状态回调
         */
        public Builder setCallBack(IDownloadCallback downloadCallBack) {
            mCallback = downloadCallBack;
            return this;
        }

        /**
         * 设置最大重试次数
         */
        public Builder setMaxRetryTimes(int maxTime) {
            // Negative values are ignored and leave any earlier setting in place.
            if (maxTime >= 0) {
                mDownloadTask.putInt("mrtimes", maxTime);
            }
            return this;
        }

        /**
         * 设置解压标志
         */
        public Builder setUnizipFlag(boolean unzipFlag) {
            mDownloadTask.putBoolean("unzip", unzipFlag);
            return this;
        }

        /**
         * 设置解压路径
         */
        public Builder setUnizipPath(String unzipPath) {
            mDownloadTask.putString("unzippath", unzipPath);
            return this;
        }

        /**
         * 设置解压后删除原文件
         */
        public Builder setUnzipDelFlag(boolean delFlag) {
            mDownloadTask.putBoolean("unzipdel", delFlag);
            return this;
        }

        /**
         * 设置是否支援断点续传标志
         */
        public Builder setSupportContinueTransfer(boolean ctFlag) {
            mDownloadTask.putBoolean("ctrans", ctFlag);
            return this;
        }

        /**
         * 设置是否需要下载进度
         */
        public Builder setNeedProgress(boolean progressFlag) {
            mDownloadTask.putBoolean("progress", progressFlag);
            return this;
        }

        /**
         * 生成下载器
         */
        public Downloader build() {
            // Each call wraps the same DownloadTask, so building twice yields two Downloaders
            // sharing one task.
            return new Downloader(mDownloadTask, mCallback);
        }
    }
}
