/*
 * Keeps one process-wide list of active Downloader objects, starts their tasks through a lazily
 * created DownloadRequestManager, and routes that manager's events back to each Downloader's own
 * IDownloadCallback. Events flow from the request manager's listener, which records state, size
 * and retry counts on the DownloadTask, to mClientCallBack, which finds the Downloader by URL and
 * calls the notify methods. Submission first creates the target directory on one ThreadManager
 * queue, then registers and submits the task on another, so the directory exists before the
 * request starts. A Downloader leaves the list once it completes or fails, after its callback has
 * run.
 */
package com.tordarel.downloader.download.downloader;

import com.tordarel.downloader.download.base.DownloadTask;
import com.tordarel.downloader.download.downloader.client.IDownloadClientCallBack;
import com.tordarel.downloader.download.request.DownloadRequestManager;
import com.tordarel.downloader.download.util.DownloadStringUtils;
import com.tordarel.downloader.download.util.ProgressInfo;
import com.tordarel.downloader.download.util.ThreadManager;
import com.tordarel.log.L;

import java.io.File;
import java.util.ArrayList;

/**
 * 下载任务集中管理
 */
public class DownloadClient {
    private final static String TAG = "DownloadCenter_DownloadClient";
    /**
     * Volatile so the double-checked creation in instance() hands other threads a fully built
     * client.
     */
    private static volatile DownloadClient sInstance;
    private DownloadRequestManager mRequestManager;
    /**
     * Downloaders accepted by submitTask that have not yet completed or failed; the callbacks
     * search it by URL, so a task missing from this list gets no notifications.
     */
    private ArrayList<Downloader> mDownloaders = new ArrayList<>();
    /**
     * Bridge from request-level events that carry a DownloadTask to user callbacks that carry a
     * Downloader; created once in the constructor.
     */
    private IDownloadClientCallBack mClientCallBack;

    /**
     * Double-checked lazy singleton: the unlocked read serves the common case, and the second
     * check inside the lock stops two threads from each creating a client.
     */
    public static DownloadClient instance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (DownloadClient.class) {
            if (sInstance != null) {
                return sInstance;
            }
            sInstance = new DownloadClient();
        }
        return sInstance;
    }

    private DownloadClient() {
        createClientsCallback();
    }

    /**
     * 创建回调
     */
    private void createClientsCallback() {

        mClientCallBack = new IDownloadClientCallBack() {
            @Override
            public void onComplete(DownloadTask task) {
                if (task == null) {
                    return;
                }
                // Tasks are matched by their url value only, so the first listed Downloader with
                // that URL receives the event.
                Downloader downloader = findItem(task.getString("url"));
                if (downloader != null) {
                    notifyItemComplete(downloader);
                }
            }

            @Override
            public void onError(DownloadTask task, int errorType, String msg) {
                if (task == null) {
                    return;
                }
                Downloader downloader = findItem(task.getString("url"));
                if (downloader != null) {
                    notifyItemError(downloader, errorType, msg);
                }
            }

            @Override
            public void onProgressChange(DownloadTask task, long fileSize, long curSize) {
                if (task == null) {
                    return;
                }
                Downloader downloader = findItem(task.getString("url"));
                if (downloader != null) {
                    notifyItemProgressChange(downloader, fileSize, curSize);
                }
            }

            @Override
            public void onStart(DownloadTask task) {
                if (task == null) {
                    return;
                }
                Downloader downloader = findItem(task.getString("url"));
                if (downloader != null) {
                    notifyItemStart(downloader);
                }
            }
        };

    }

    /**
     * 提交下载任务
     */
    public void submitTask(final Downloader downloader) {

        if (downloader == null) {
            return;
        }

        final String dirPath = downloader.getFileParentPath();
        //确保文件目录存在
        ThreadManager.post(0, new Runnable() {
            @Override
            public void run() {
                // Runs before the nested post below, so the directory is created before the task
                // is registered and its request submitted.
                ensureDownloadPath(dirPath);

                //填加下载任务
                ThreadManager.post(2, new Runnable() {
                    @Override
                    public void run() {
                        // Submitting the same Downloader object twice is ignored silently.
                        if (mDownloaders.contains(downloader)) {// 已经存在，停止添加
                            return;
                        }
                        Downloader item = findItem(downloader.getUrl());
                        // A different Downloader is rejected only when a listed one has both the
                        // same URL and the same absolute file path; the same URL with another path
                        // is still added. For example, two builders for one URL into one file: the
                        // second is logged and dropped.
                        if (item == null || !DownloadStringUtils.equal(item.getFilePath(), downloader.getFilePath())) { // 内存部分也干掉重复添加
                            mDownloaders.add(downloader);
                        } else {
                            L.e(TAG, "current task is exist: " + downloader.getUrl());
                            return;
                        }

                        // The request manager and its listener are created on the first accepted
                        // submission.
                        DownloadRequestManager requestManager = getRequestManager();
                        requestManager.submitTask(downloader.getTask());

                    }
                });
            }
        });

    }

    /**
     * 通知任务完成
     */
    private void notifyItemComplete(Downloader downloader) {
        if (downloader != null) {
            L.i(TAG, "notifyItemComplete " + downloader.getUrl());
            IDownloadCallback mCallBack = downloader.getCallback();
            if (mCallBack != null) {
                mCallBack.onComplete(downloader);
            }
            // Removed only after the user callback returns, so findItem still sees this Downloader
            // during the callback.
            deleteItem(downloader);
        }
    }

    /**
     * 通知任务失败
     */
    private void notifyItemError(Downloader downloader, int errorType, String msg) {
        if (downloader != null) {
            L.e(TAG, "notifyItemError " + downloader.getUrl());
            IDownloadCallback mCallBack = downloader.getCallback();
            if (mCallBack != null) {
                mCallBack.onError(downloader, errorType, msg);
            }
            // As with completion, removal follows the user callback; a failed Downloader must be
            // submitted again to be tracked.
            deleteItem(downloader);
        }
    }

    /**
     * 进度变化通知
     */
    private void notifyItemProgressChange(Downloader downloader, long fileSize, long curSize) {
        if (downloader != null) {
            IDownloadCallback mCallBack = downloader.getCallback();
            if (mCallBack != null) {
                mCallBack.onProgressChange(downloader, fileSize, curSize);
            }
        }
    }

    /**
     * 通知任务开始
     */
    private void notifyItemStart(Downloader downloader) {
        if (downloader != null) {
            IDownloadCallback mCallBack = downloader.getCallback();
            if (mCallBack != null) {
                L.i(TAG, "notifyItemStart " + downloader.getUrl());
                mCallBack.onStart(downloader);
            }
        }
    }

    /**
     * 查询任务
     */
    private Downloader findItem(String url) {
        // Linear scan in insertion order, returning the first match or null.
        for (Downloader downloader : mDownloaders) {
            if (DownloadStringUtils.equal(downloader.getUrl(), url)) {
                return downloader;
            }
        }
        return null;
    }

    /**
     * 删除任务
     */
    private void deleteItem(Downloader downloader) {
        if (downloader == null) {
            return;
        }
        mDownloaders.remove(downloader);
    }

    /**
     * 确保下载目录存在
     */
    private void ensureDownloadPath(String dirPath) {
        if (DownloadStringUtils.isNullOrEmpty(dirPath)) return;
        File file = new File(dirPath);
        // mkdirs also creates missing parent directories; an existing directory is left untouched.
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
    }

    /**
     * 获取任务执行器
     */
    private DownloadRequestManager getRequestManager() {
        // Created once and reused for every later submission.
        if (mRequestManager != null) {
            return mRequestManager;
        }
        //创建callback,相应的事件都会通过性调用起来
        DownloadRequestManager.IDownloadListener callback = new DownloadRequestManager.IDownloadListener() {

            @Override
            public void onStarted(DownloadTask task) {
                if (task == null) {
                    return;
                }

                // State 3 is written just below, so repeated onStarted calls for one task reach
                // mClientCallBack only once.
                if (task.getInt("state") == 3) {// 防止重复开始
                    return;
                }

                task.putInt("state", 3);
                if (mClientCallBack != null) {
                    mClientCallBack.onStart(task);
                }
            }

            @Override
            public void onSuccess(DownloadTask task) {
                if (task == null) {
                    return;
                }
                // The state is written before the client callback, so code reading the task from
                // onComplete sees it.
                task.putInt("state", 5);
                if (mClientCallBack != null) {
                    mClientCallBack.onComplete(task);
                }
            }

            @Override
            public void onRetry(DownloadTask task, boolean clear) {
                if (task == null) {
                    return;
                }
                // Counts retries under crtimes, starting from 0 when the key is absent; two
                // retries leave crtimes at 2.
                int curTime = task.getInt("crtimes", 0);
                curTime++;
                task.putInt("crtimes", curTime);
                // When the retry discards partial data, progress is reported as 0 of the last
                // stored size, e.g. onProgressChange(task, 2048, 0) if size was 2048.
                if (clear) {
                    onProgress(task, new ProgressInfo(0L, task.getLong("size")));
                }
            }

            @Override
            public void onError(DownloadTask task, Exception e) {
                if (task == null) {
                    return;
                }
                task.putInt("state", 4);
                String path = task.getString("path");
                String filename = task.getString("filename");
                // The partly written file at path/filename is removed before the error is
                // reported.
                deleteFile(path, filename);
                if (mClientCallBack != null) {
                    // Every failure from the request manager reaches users with errorType 2 and
                    // the exception text, or an empty message when no exception is given.
                    mClientCallBack.onError(task, 2, e != null ? e.toString() : "");
                }
            }

            @Override
            public void onProgress(DownloadTask task, ProgressInfo progressInfo) {
                if (task == null) {
                    return;
                }

                // progressInfo must not be null; it is dereferenced here.
                long fileSize = progressInfo.getTotal();
                long curSize = progressInfo.getProgress();

                // Saved on the task so onRetry can later report a reset against the known total.
                task.putLong("size", fileSize);
                task.putLong("cursize", curSize);

                if (mClientCallBack != null) {
                    mClientCallBack.onProgressChange(task, fileSize, curSize);
                }
            }

        };

        return (mRequestManager = new DownloadRequestManager(callback));
    }

    /**
     * 删除文件
     */
    private void deleteFile(String path, String filename) {
        // Nothing is deleted unless both parts are non-empty, and only regular files are removed,
        // never directories.
        if (DownloadStringUtils.isNullOrEmpty(path) || DownloadStringUtils.isNullOrEmpty(filename)) {
            return;
        }
        File pathFile = new File(path);
        File delFile = new File(pathFile, filename);
        if (delFile.exists() && delFile.isFile()) {
            delFile.delete();
        }
    }
}
