/**
 * Stand-in for the object-storage SDK's OSSClient. The storage service is not reachable here and
 * nothing is sent: an upload of an existing file is answered as stored (progress to the full size,
 * then success) so the app goes on with the object's key; a missing file fails on this side.
 * A download fails on this side, since no object can be fetched. Answers come on the main thread.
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

public class OSSClient implements OSS {

    private final Handler handler = new Handler(Looper.getMainLooper());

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
                    if (request.getProgressCallback() != null) {
                        request.getProgressCallback().onProgress(request, file.length(), file.length());
                    }
                    completedCallback.onSuccess(request, new PutObjectResult());
                }
            }
            task.complete();
        });
        return task;
    }

    @Override
    public OSSAsyncTask<GetObjectResult> asyncGetObject(GetObjectRequest request, OSSCompletedCallback<GetObjectRequest, GetObjectResult> completedCallback) {
        OSSAsyncTask<GetObjectResult> task = new OSSAsyncTask<>();
        handler.post(() -> {
            completedCallback.onFailure(request, new ClientException("object storage is not reachable", task.isCanceled()), null);
            task.complete();
        });
        return task;
    }
}
