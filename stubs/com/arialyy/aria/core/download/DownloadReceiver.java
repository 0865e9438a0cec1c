/**
 * Stand-in for the download library's DownloadReceiver: starts downloads for one registered owner.
 * No download server is reachable here: a download is created and then fails (onTaskFail), and
 * resuming one fails the same way.
 */
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.task.DownloadTask;

public class DownloadReceiver {

    private static long nextId = 1;

    private final Object owner;
    private boolean registered;

    public DownloadReceiver(Object owner) {
        this.owner = owner;
    }

    public void register() {
        registered = true;
    }

    public void unRegister() {
        registered = false;
    }

    public Target load(String url) {
        return new Target(this, 0);
    }

    public Target load(long taskId) {
        return new Target(this, taskId);
    }

    void fail(String filePath) {
        if (registered && owner instanceof DownloadTaskListener) {
            DownloadTaskListener listener = (DownloadTaskListener) owner;
            DownloadTask task = new DownloadTask(filePath, 0);
            new Handler(Looper.getMainLooper()).post(() -> listener.onTaskFail(task, new Exception("download server is not reachable")));
        }
    }

    /** One download: its file, extra field, and start or resume. */
    public static class Target {
        private final DownloadReceiver receiver;
        private final long taskId;
        private String filePath;

        Target(DownloadReceiver receiver, long taskId) {
            this.receiver = receiver;
            this.taskId = taskId;
        }

        public Target setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Target setExtendField(String str) {
            return this;
        }

        public long create() {
            long id;
            synchronized (DownloadReceiver.class) {
                id = nextId++;
            }
            receiver.fail(filePath);
            return id;
        }

        public void resume() {
            receiver.fail(filePath);
        }
    }
}
