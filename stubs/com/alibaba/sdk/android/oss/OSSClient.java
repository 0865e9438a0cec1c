/**
 * Stand-in for the object-storage SDK's OSSClient. The storage here is the API server's
 * replacement: an upload PUTs the file's bytes to its /oss/KEY (the address of the setting
 * yuliao.oss.url, else yuliao.api.url or YULIAO_API_URL followed by oss/), which keeps and serves
 * them; progress goes to the full size, then success. A missing file or an unreachable store fails.
 * A download fails on this side. Answers come on the main thread.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OSSClient implements OSS {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * All four arguments are ignored, whereas the SDK uses the endpoint, credentials and
     * configuration for every request.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        OSSAsyncTask<PutObjectResult> task = new OSSAsyncTask<>();
        handler.post(() -> {
            if (task.isCanceled()) {
                completedCallback.onFailure(request, new ClientException("upload cancelled", true), null);
            } else {
                File file = request.getUploadFilePath() == null ? null : new File(request.getUploadFilePath());
                if (file == null || !file.isFile()) {
                    completedCallback.onFailure(request, new ClientException("file not found: " + request.getUploadFilePath(), false), null);
                } else {
                    try {
                        store(request.getObjectKey(), file);
                        if (request.getProgressCallback() != null) {
                            // Progress is reported once, at the full size, after the upload,
                            // whereas the SDK reports it as bytes go.
                            request.getProgressCallback().onProgress(request, file.length(), file.length());
                        }
                        completedCallback.onSuccess(request, new PutObjectResult());
                    } catch (IOException e) {
                        completedCallback.onFailure(request, new ClientException("object storage is not reachable: " + e.getMessage(), false), null);
                    }
                }
            }
            task.complete();
        });
        return task;
    }

    private static void store(String key, File file) throws IOException {
        String base = System.getProperty("yuliao.oss.url");
        if (base == null) {
            String api = System.getProperty("yuliao.api.url", System.getenv("YULIAO_API_URL"));
            if (api == null) throw new IOException("no storage address set");
            base = (api.endsWith("/") ? api : api + "/") + "oss/";
        }
        // Only the object key goes into the address, and no bucket or signature is sent, unlike
        // the SDK.
        Request put = new Request.Builder().url(base + key).put(RequestBody.create(file, null)).build();
        try (Response response = HTTP.newCall(put).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
        }
    }

    @Override
    public OSSAsyncTask<GetObjectResult> asyncGetObject(GetObjectRequest request, OSSCompletedCallback<GetObjectRequest, GetObjectResult> completedCallback) {
        OSSAsyncTask<GetObjectResult> task = new OSSAsyncTask<>();
        handler.post(() -> {
            // Every download fails, whether cancelled or not, where the SDK would fetch the
            // object.
            completedCallback.onFailure(request, new ClientException("object storage is not reachable", task.isCanceled()), null);
            task.complete();
        });
        return task;
    }
}
