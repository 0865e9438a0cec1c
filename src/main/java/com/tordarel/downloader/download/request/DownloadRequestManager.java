/*
 * Runs download tasks through RequestManager (OkHttp) and reports each one's life to its
 * IDownloadListener: started, progress (when the task asks for it), retries, success or error.
 * The body is written to the task's path/filename; with continue-transfer (ctrans) an existing
 * partial file is resumed with a Range request (a 416 answer means the file is already whole).
 * A failed attempt is retried up to the task's mrtimes (3 when unset), restarting from zero when
 * the task can't resume. After the file is whole, a task marked unzip is extracted into its
 * unzippath folder and, with unzipdel, the archive is deleted.
 */
package com.tordarel.downloader.download.request;

import com.tordarel.downloader.download.base.DownloadTask;
import com.tordarel.downloader.download.downloader.RequestManager;
import com.tordarel.downloader.download.request.error.RequestError;
import com.tordarel.downloader.download.request.okrequest.IOkRequest;
import com.tordarel.downloader.download.util.ProgressInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequestManager {

    /**
     * This retry limit is used when a task has no mrtimes.
     */
    private static final int DEFAULT_MAX_RETRY = 3;

    public interface IDownloadListener {
        void onStarted(DownloadTask task);

        void onSuccess(DownloadTask task);

        /**
         * clear: the partial data was dropped and the next attempt starts from zero.
         */
        void onRetry(DownloadTask task, boolean clear);

        void onError(DownloadTask task, Exception e);

        void onProgress(DownloadTask task, ProgressInfo progressInfo);
    }

    private final IDownloadListener mListener;

    public DownloadRequestManager(IDownloadListener listener) {
        mListener = listener;
    }

    /**
     * A null task is ignored; otherwise one attempt is queued with RequestManager.
     */
    public void submitTask(DownloadTask task) {
        if (task == null) {
            return;
        }
        RequestManager.instance().submitRequest(new TaskRequest(task));
    }

    /**
     * Retries while the task's crtimes is below mrtimes. A task without ctrans loses its file
     * before the retry, so the new attempt starts from zero and onRetry is told clear. A resumable
     * task keeps its bytes, and the next TaskRequest picks up from their length.
     */
    private void retryOrFail(DownloadTask task, Exception e) {
        int max = task.getInt("mrtimes", DEFAULT_MAX_RETRY);
        if (task.getInt("crtimes", 0) < max) {
            boolean resumable = task.getBoolean("ctrans");
            if (!resumable) {
                new File(task.getString("path"), task.getString("filename")).delete();
            }
            mListener.onRetry(task, !resumable);
            RequestManager.instance().submitRequest(new TaskRequest(task));
        } else {
            mListener.onError(task, e);
        }
    }

    /**
     * Runs once the file is whole. Without unzippath, the archive is extracted into its own
     * folder. An extraction failure is reported as an error and is not retried.
     */
    private void finish(DownloadTask task, File file) {
        try {
            if (task.getBoolean("unzip")) {
                String unzipPath = task.getString("unzippath");
                unzip(file, new File(unzipPath != null ? unzipPath : file.getParent()));
                if (task.getBoolean("unzipdel")) {
                    file.delete();
                }
            }
            mListener.onSuccess(task);
        } catch (IOException e) {
            mListener.onError(task, e);
        }
    }

    /**
     * Extracts every entry of the archive below dir; a partly extracted folder is removed when
     * extraction fails.
     */
    private static void unzip(File zip, File dir) throws IOException {
        // Entries go first to a sibling folder named dir plus ".unzipping" (for /a/b that is
        // /a/b.unzipping), which is first cleared of anything already there.
        File temp = new File(dir.getPath() + ".unzipping");
        deleteRecursively(temp);
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(new java.io.FileInputStream(zip)))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(temp, entry.getName());
                // An entry whose canonical path leaves the temporary folder, such as one named
                // with "../", stops the extraction with an error.
                if (!out.getCanonicalPath().startsWith(temp.getCanonicalPath() + File.separator)) {
                    throw new IOException("zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int read;
                    // Reads end at the end of the current entry, so each file gets only its own
                    // bytes.
                    while ((read = in.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            // The partial temporary folder is removed and the error is passed on to finish.
            deleteRecursively(temp);
            throw e;
        }
        // When extracting beside the archive, dir can't be deleted as a whole, because that would
        // remove the archive and its neighbours; each extracted item replaces only its own name
        // there.
        if (dir.equals(zip.getParentFile())) {
            File[] extracted = temp.listFiles();
            if (extracted != null) {
                for (File child : extracted) {
                    File target = new File(dir, child.getName());
                    deleteRecursively(target);
                    if (!child.renameTo(target)) {
                        deleteRecursively(temp);
                        throw new IOException("cannot move unzipped files to " + dir);
                    }
                }
            }
            deleteRecursively(temp);
            return;
        }
        // Otherwise the old target folder is removed and the temporary one is renamed into its
        // place.
        deleteRecursively(dir);
        if (!temp.renameTo(dir)) {
            deleteRecursively(temp);
            throw new IOException("cannot move unzipped files to " + dir);
        }
    }

    /**
     * Works depth-first: children are deleted before their folder, since a folder must be empty to
     * be deleted; a missing file is passed over.
     */
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * One attempt at a task's download.
     */
    private class TaskRequest implements IOkRequest {

        private final DownloadTask task;
        private final File file;
        private final long existing;

        TaskRequest(DownloadTask task) {
            this.task = task;
            this.file = new File(task.getString("path"), task.getString("filename"));
            // The resume offset is read when the attempt is built: the current file length with
            // ctrans, else 0. Each retry builds a new attempt, so it resumes from what earlier
            // attempts wrote.
            this.existing = task.getBoolean("ctrans") && file.isFile() ? file.length() : 0;
        }

        @Override
        public String getUrl() {
            return task.getString("url");
        }

        @Override
        public Map<String, String> getHeaders() {
            Map<String, String> headers = new HashMap<>();
            if (existing > 0) {
                // The range is open-ended: 1000 existing bytes ask for bytes=1000-, the rest of
                // the file.
                headers.put("Range", "bytes=" + existing + "-");
            }
            return headers;
        }

        @Override
        public void onParseStart() {
            mListener.onStarted(task);
        }

        @Override
        public void parseResponse(Response response) {
            // The response is closed on every path, including the early returns.
            try (Response r = response) {
                // A 416 answer to a range request means nothing lies past the existing bytes, so
                // the file is taken as complete.
                if (r.code() == 416 && existing > 0) {
                    finish(task, file);
                    return;
                }
                ResponseBody body = r.body();
                if (!r.isSuccessful() || body == null) {
                    retryOrFail(task, new RequestError("HTTP " + r.code() + " for " + getUrl()));
                    return;
                }
                // Bytes are appended only for a 206 partial answer; a plain 200 to the range
                // request rewrites the file from the start.
                boolean append = r.code() == 206 && existing > 0;
                long done = append ? existing : 0;
                long length = body.contentLength();
                // The total is the resume offset plus the body length: 1000 existing and 4000 sent
                // gives 5000; an unknown length gives -1.
                long total = length < 0 ? -1 : done + length;
                boolean progress = task.getBoolean("progress");
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // A progress event follows every read when the task asks for progress.
                        if (progress) {
                            mListener.onProgress(task, new ProgressInfo(done, total));
                        }
                    }
                }
                finish(task, file);
            } catch (IOException e) {
                // A read or write failure counts as a failed attempt, as does a failed request
                // below.
                retryOrFail(task, e);
            }
        }

        @Override
        public void onParseFinish() {
        }

        @Override
        public void onResponseFail(RequestError error) {
            retryOrFail(task, error);
        }
    }
}
