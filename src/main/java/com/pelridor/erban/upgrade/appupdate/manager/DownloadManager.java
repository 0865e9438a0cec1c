/*
 * Downloads a new apk in the background over OkHttp into the app's external cache (or cache)
 * folder, under the given apk name, and reports to its OnDownloadListener on the main thread. An
 * apk already there in full is reported done without a new download. With jumpInstallPage the
 * system installer opens for the finished file (through the app's file provider).
 */
package com.pelridor.erban.upgrade.appupdate.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.pelridor.erban.upgrade.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {

    private final Context context;
    private final String apkUrl;
    private final String apkName;
    private final int apkVersionCode;
    private final String apkVersionName;
    private final boolean jumpInstallPage;
    private final OnDownloadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder builder) {
        // The application context is kept, so the manager can outlive the page that built it; that
        // is also why install adds FLAG_ACTIVITY_NEW_TASK.
        this.context = builder.context.getApplicationContext();
        this.apkUrl = builder.apkUrl;
        this.apkName = builder.apkName;
        this.apkVersionCode = builder.apkVersionCode;
        this.apkVersionName = builder.apkVersionName;
        this.jumpInstallPage = builder.jumpInstallPage;
        this.listener = builder.listener;
    }

    public void download() {
        // The external cache folder is used when there is one, else the internal cache; the apk
        // name is the file name inside it.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File target = new File(dir, apkName);
        // Each call starts its own thread; calls are neither queued nor merged.
        new Thread(() -> run(target), "apk-download").start();
    }

    private void run(File target) {
        post(() -> {
            if (listener != null) listener.start();
        });
        // Bytes go to name.tmp and replace the target only when the body has been fully read, so
        // an interrupted download never leaves a file that the size check below would accept.
        File temp = new File(target.getPath() + ".tmp");
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                response.close();
                throw new IllegalStateException("download failed: HTTP " + response.code());
            }
            long total = body.contentLength();
            // Reuse needs a known length: contentLength is -1 when the server sends none, and then
            // the file is always downloaded again. Example: a 5000-byte file on disk and a
            // 5000-byte body finish at once without reading the body.
            if (target.exists() && total > 0 && target.length() == total) {
                response.close();
                finish(target);
                return;
            }
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Sizes are cast to int for the listener; with an unknown length, max is -1. A
                    // progress event is posted after every read, which is at most 8192 bytes.
                    final int max = (int) total;
                    final int progress = (int) done;
                    post(() -> {
                        if (listener != null) listener.downloading(max, progress);
                    });
                }
            }
            // The old copy is deleted first so that it does not block the rename.
            if (target.exists()) target.delete();
            if (!temp.renameTo(target)) {
                throw new IllegalStateException("cannot move " + temp + " to " + target);
            }
            finish(target);
        } catch (Exception e) {
            // Any failure, a non-success HTTP answer included, deletes the partial temporary file
            // before the error is reported.
            temp.delete();
            post(() -> {
                if (listener != null) listener.error(e);
            });
        }
    }

    /**
     * done is posted first, and the installer is opened in the same main-thread run, only when
     * jumpInstallPage is set.
     */
    private void finish(File file) {
        post(() -> {
            if (listener != null) listener.done(file);
            if (jumpInstallPage) install(file);
        });
    }

    private void install(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus ".fileprovider" and must match a FileProvider
            // the app declares; otherwise getUriForFile throws and the installer does not open.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            // An install failure is only printed; the listener has already heard done.
            e.printStackTrace();
        }
    }

    /**
     * Every listener call goes through the main looper and arrives in the order it was posted.
     */
    private void post(Runnable r) {
        mainHandler.post(r);
    }

    public static class Builder {
        private final Context context;
        private String apkUrl;
        private String apkName;
        private int apkVersionCode;
        private String apkVersionName;
        /**
         * The installer opens by default unless jumpInstallPage(false) is called.
         */
        private boolean jumpInstallPage = true;
        private OnDownloadListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
