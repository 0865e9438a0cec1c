/*
 * Uploads analytics events to an Aliyun Log Service project, and forwards statistic parameter maps
 * to the server through the room service. The constructor starts an asynchronous public-IP lookup.
 * Its answer arrives on IPHandler and is stored in sourceIP, which later stamps every log group
 * and record; until then they carry "no ip". Both send methods lazily obtain one AliyunLogToken
 * and cache it in mAliyunLogToken. The first upload builds the shared LOGClient from that token's
 * credentials. The buried-point path insists on four event fields before posting, while the dev
 * path only needs the content to exist.
 */
package com.bravatro.xchat_android_core.statistic;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.sls.android.sdk.ClientConfiguration;
import com.aliyun.sls.android.sdk.LOGClient;
import com.aliyun.sls.android.sdk.LogException;
import com.aliyun.sls.android.sdk.SLSLog;
import com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.model.LogGroup;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;
import com.aliyun.sls.android.sdk.utils.IPService;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Map;

import retrofit2.http.GET;

class LogModel {

    private static final String SERVICE_ERROR = "服务器异常";
    private final String endpoint = XChatConstants.ALI_OSS_ENDPOINT;
    private final String project = "hanhan-client-log";
    /**
     * Debug builds write to the dev store and all other builds to the prod store; the choice is
     * fixed when the model is created.
     */
    private final String logStore = Env.isRealDebug() ? "dev-buried-point-log" : "prod-buried-point-log";

    /**
     * Filled on the first send and never cleared in this class, so every later upload reuses the
     * same token.
     */
    private AliyunLogToken mAliyunLogToken;
    /**
     * Created by whichever upload path runs first and then shared by both paths.
     */
    private LOGClient logClient;
    /**
     * Written only by IPHandler; while it is empty, uploads substitute "no ip".
     */
    private String sourceIP;

    LogModel() {

        // The handler holds this model only weakly, so a pending lookup does not keep the model
        // alive.
        IPHandler iPHandler = new IPHandler(this);
        IPService.getInstance().asyncGetIp("https://api.ipify.org?format=text", iPHandler);
    }

    /**
     * Uses the cached token when there is one, else builds it. If AliyunLogToken.build() returns
     * null, the event is dropped without any log line.
     */
    void sendAliyunLog(LogWrapper logWrapper) {

        if (mAliyunLogToken != null) {
            asyncUploadAliyunLog(mAliyunLogToken, logWrapper);
        } else {

            mAliyunLogToken = AliyunLogToken.build();
            if (mAliyunLogToken != null) {
                asyncUploadAliyunLog(mAliyunLogToken, logWrapper);
            }
        }
    }

    private void asyncUploadAliyunLog(AliyunLogToken token, LogWrapper logWrapper) {
        // Both callers pass the cached token, so this only keeps the cache pointing at the token
        // used for this upload.
        mAliyunLogToken = token;

        String accessKeyId = token.getAccessKeyId();
        String accessKeySecret = token.getAccessKeySecret();
        String securityToken = token.getSecurityToken();

        StsTokenCredentialProvider credentialProvider = new StsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        // A failed request is retried up to twice by the SDK before onFailure fires.
        conf.setMaxErrorRetry(2);

        // Only the first call constructs the client, so the credentials and settings built above
        // take effect only on that call.
        if (logClient == null) {
            logClient = new LOGClient(BasicConfig.INSTANCE.getAppContext(), endpoint, credentialProvider, conf);
        }

        // Events missing any of these four keys are rejected before any network work. For example,
        // a record from LogWrapper.create() with business_module, event_type and event_name but no
        // page_name is logged as incomplete and dropped. "uid" is not checked here because
        // create() always puts it.
        if (logWrapper.GetContent() == null || !logWrapper.GetContent().containsKey("business_module") || !logWrapper.GetContent().containsKey("event_type") || !logWrapper.GetContent().containsKey("event_name") || !logWrapper.GetContent().containsKey("page_name")) {
            L.e("发送阿里云日志失败: log字段不全");
            return;
        }

        // The group's topic is the user's uid, and its source is the public IP or "no ip".
        LogGroup logGroup = new LogGroup(logWrapper.GetContent().get("uid").toString(), TextUtils.isEmpty(sourceIP) ? "no ip" : sourceIP);

        // ip and up_time are appended before PutLog so that the posted record carries them.
        // up_time is the upload moment, not the moment the event was created.
        logWrapper.append("ip", !TextUtils.isEmpty(sourceIP) ? sourceIP : "no ip");
        logWrapper.append("up_time", String.valueOf(CurrentTimeUtils.getCurrentTime()));

        logGroup.PutLog(logWrapper);
        try {

            PostLogRequest request = new PostLogRequest(project, logStore, logGroup);
            // The post is asynchronous and both callbacks only log. Nothing is retried or reported
            // back to the caller.
            logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
                @Override
                public void onSuccess(PostLogRequest request, PostLogResult result) {

                    // A success line is written only when the response exists and its status is
                    // 200.
                    if (result != null && result.getStatusCode() == 200) {
                        L.d("发送阿里云日志成功:" + result.getRequestId());
                    }
                }

                @Override
                public void onFailure(PostLogRequest request, LogException exception) {

                    if (exception != null) {
                        L.d("发送阿里云日志失败:" + exception.getErrorMessage());
                        exception.printStackTrace();
                    }
                }
            });
        } catch (LogException e) {
            // If the request cannot be built or queued, the exception is only printed and the
            // event is lost.
            e.printStackTrace();
        }
    }

    /**
     * 发送 DevALiYun日志
     */
    void sendDevALiYunLog(LogWrapper logWrapper) {

        // Same token caching as sendAliyunLog, but this path hands off to the dev upload.
        if (mAliyunLogToken != null) {
            asyncUploadDevALiYunLog(mAliyunLogToken, logWrapper);
        } else {

            mAliyunLogToken = AliyunLogToken.build();
            if (mAliyunLogToken != null) {
                asyncUploadDevALiYunLog(mAliyunLogToken, logWrapper);
            }
        }
    }

    private void asyncUploadDevALiYunLog(AliyunLogToken token, LogWrapper logWrapper) {
        mAliyunLogToken = token;

        String accessKeyId = token.getAccessKeyId();
        String accessKeySecret = token.getAccessKeySecret();
        String securityToken = token.getSecurityToken();

        StsTokenCredentialProvider credentialProvider = new StsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2);

        if (logClient == null) {
            logClient = new LOGClient(BasicConfig.INSTANCE.getAppContext(), endpoint, credentialProvider, conf);
        }

        // Unlike the buried-point path, no event fields are required here; only non-null content
        // is needed.
        if (logWrapper.GetContent() == null) {

            L.d("发送阿里云日志失败: log.GetContent() == null");
            return;
        }

        LogGroup logGroup = new LogGroup(logWrapper.GetContent().get("uid").toString(), TextUtils.isEmpty(sourceIP) ? "no ip" : sourceIP);
        logWrapper.append("ip", !TextUtils.isEmpty(sourceIP) ? sourceIP : "no ip");
        logWrapper.append("up_time", String.valueOf(CurrentTimeUtils.getCurrentTime()));

        logGroup.PutLog(logWrapper);
        try {

            // Dev logs always go to this fixed store, whatever Env.isRealDebug() returns.
            PostLogRequest request = new PostLogRequest(project, "android-dev-log", logGroup);
            logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
                @Override
                public void onSuccess(PostLogRequest request, PostLogResult result) {

                    if (result.getStatusCode() == 200) {
                        L.d("发送阿里云日志成功:" + result);
                    }
                }

                @Override
                public void onFailure(PostLogRequest request, LogException exception) {

                    L.d("发送阿里云日志失败:" + exception);
                    exception.printStackTrace();
                }
            });
        } catch (LogException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each subscription builds its own client and does not touch the shared logClient. It uses the
     * fixed topic "bibi_log" and the caller's IP, and it appends neither ip nor up_time to the
     * record.
     */
    private Single<Boolean> uploadAliyunLog(AliyunLogToken token, LogWrapper logWrapper, String sourceIp) {
        return Single.create(emitter -> {

            String accessKeyId = token.getAccessKeyId();
            String accessKeySecret = token.getAccessKeySecret();
            String securityToken = token.getSecurityToken();

            StsTokenCredentialProvider credentialProvider = new StsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
            conf.setSocketTimeout(15 * 1000); // socket超时，15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
            conf.setMaxErrorRetry(2);

            SLSLog.enableLog(); // log打印在控制台
            LOGClient logClient = new LOGClient(BasicConfig.INSTANCE.getAppContext(), endpoint, credentialProvider, conf);

            LogGroup logGroup = new LogGroup("bibi_log", TextUtils.isEmpty(sourceIp) ? "no ip" : sourceIp);
            logGroup.PutLog(logWrapper);
            try {

                PostLogRequest request = new PostLogRequest(project, logStore, logGroup);
                logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
                    @Override
                    public void onSuccess(PostLogRequest request, PostLogResult result) {

                    }

                    @Override
                    public void onFailure(PostLogRequest request, LogException exception) {

                    }

                });

                // The Single emits true as soon as the request is handed to asyncPostLog. The
                // server's answer goes to the empty callbacks and never reaches the subscriber.
                // Only exceptions thrown while building or queuing the request are reported,
                // through onError.
                emitter.onSuccess(true);
            } catch (Exception e) {

                emitter.onError(e);
            }
        });
    }

    /**
     * A null or empty map fails at once with "params == null" and no network call is made.
     */
    Single<Object> sendStatisticToService(Map<String, String> params) {

        if (params == null || params.size() == 0) {
            return Single.error(new Throwable("params == null"));
        }

        // The request is subscribed and unsubscribed on the IO scheduler, so callers need to
        // switch threads themselves before touching UI.
        return AvRoomModel.get().getRoomService().sendStatisticToService(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(result -> {
                    if (result == null || !result.isSuccess()) {

                        // A null response errors with SERVICE_ERROR, and an unsuccessful one
                        // errors with the server's message.
                        return Single.error(new Throwable(result == null ? SERVICE_ERROR : result.getMessage()));
                    }

                    // A success always emits a non-null value. Data of null becomes "成功",
                    // otherwise the data itself is passed through.
                    return Single.create(emitter -> emitter.onSuccess(result.getData() == null ? "成功" : result.getData()));
                });
    }

    /**
     * Receives the IP lookup result on the looper of the thread that created LogModel.
     */
    private static class IPHandler extends Handler {

        private WeakReference<LogModel> mWeakReference;

        private IPHandler(LogModel logModel) {

            mWeakReference = new WeakReference<>(logModel);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // 获取IP成功的消息
            if (msg.what == 1530101) {

                // If the model has already been collected, the IP is discarded.
                LogModel logModel = mWeakReference.get();
                if (logModel != null) {

                    // The message payload is expected to be the IP text and is cast straight to
                    // String.
                    logModel.sourceIP = (String) msg.obj;
                }
            }
        }
    }

    /**
     * Retrofit description of the token endpoint, returning the token wrapped in ServiceResult.
     */
    @Deprecated
    interface Api {

        //获取阿里云日志token
        @GET("aliyun/log/gettoken")
        Single<ServiceResult<AliyunLogToken>> getAliyunToken();
    }
}
