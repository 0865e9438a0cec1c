/**
 * Stand-in for the log-service SDK's LOGClient. The log service is not reachable here: posted log
 * groups are dropped and each post is answered as accepted (status 200) on the main thread.
 */
package com.aliyun.sls.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;

public class LOGClient {

    public LOGClient(Context context, String endpoint, StsTokenCredentialProvider credentialProvider, ClientConfiguration conf) {
    }

    public void asyncPostLog(PostLogRequest request, CompletedCallback<PostLogRequest, PostLogResult> completedCallback) throws LogException {
        new Handler(Looper.getMainLooper()).post(() -> completedCallback.onSuccess(request, new PostLogResult(200, "")));
    }
}
