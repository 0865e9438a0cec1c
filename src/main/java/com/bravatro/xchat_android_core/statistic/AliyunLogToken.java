/*
 * Temporary credentials for the Aliyun log service: access key id, key secret and security token.
 * build() asks the server's token endpoint (LogModel.Api) for them and waits for the answer, so it
 * must run off the main thread, as the log senders do; it returns null when the request fails or
 * the server answers without a token, and the event being logged is then dropped.
 */
package com.bravatro.xchat_android_core.statistic;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import java.io.Serializable;

public class AliyunLogToken implements Serializable {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public static AliyunLogToken build() {
        try {
            ServiceResult<AliyunLogToken> result = RxNet.create(LogModel.Api.class).getAliyunToken().blockingGet();
            if (result == null || !result.isSuccess()) {
                return null;
            }
            return result.getData();
        } catch (Exception e) {
            return null;
        }
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
