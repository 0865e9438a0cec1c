/**
 * Stand-in for the download library's DownloadReceiver: starts downloads for one registered owner.
 * A download fetches its URL with OkHttp on a thread of its own and writes it to the file path,
 * telling the owner (a DownloadTaskListener) on the main thread: onTaskStart, onTaskRunning with
 * the percent as the bytes arrive, then onTaskComplete, or onTaskFail on an error. resume(taskId)
 * downloads that task's URL again from the start (no partial file is kept).
 */
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadReceiver {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static long nextId = 1;
    /** Each created task's URL and file path, by id. */
    private static final Map<Long, String[]> TASKS = new HashMap<>();

    private final Object owner;
    private final Handler main = new Handler(Looper.getMainLooper());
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
        return new Target(this, url);
    }

    public Target load(long taskId) {
        String[] task;
        synchronized (DownloadReceiver.class) {
            task = TASKS.get(taskId);
        }
        Target target = new Target(this, task == null ? null : task[0]);
        return task == null ? target : target.setFilePath(task[1]);
    }

    /** Tells the registered owner of a step, on the main thread. */
    private void tell(java.util.function.Consumer<DownloadTaskListener> step) {
        main.post(() -> {
            if (registered && owner instanceof DownloadTaskListener) step.accept((DownloadTaskListener) owner);
        });
    }

    private void download(String url, String filePath) {
        new Thread(() -> {
            tell(l -> l.onTaskStart(new DownloadTask(filePath, 0)));
            try {
                if (url == null || filePath == null) throw new IOException("no URL or file path");
                try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    long total = response.body().contentLength();
                    long read = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(new File(filePath))) {
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            read += n;
                            int percent = total > 0 ? (int) (read * 100 / total) : 0;
                            tell(l -> l.onTaskRunning(new DownloadTask(filePath, percent)));
                        }
                    }
                }
                tell(l -> l.onTaskComplete(new DownloadTask(filePath, 100)));
            } catch (IOException e) {
                tell(l -> l.onTaskFail(new DownloadTask(filePath, 0), e));
            }
        }, "Aria-download").start();
    }

    /** One download: its URL, file, extra field, and start or resume. */
    public static class Target {
        private final DownloadReceiver receiver;
        private final String url;
        private String filePath;

        Target(DownloadReceiver receiver, String url) {
            this.receiver = receiver;
            this.url = url;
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
                TASKS.put(id, new String[]{url, filePath});
            }
            receiver.download(url, filePath);
            return id;
        }

        public void resume() {
            receiver.download(url, filePath);
        }
    }
}
