/** Stand-in for the log-service SDK's StsTokenCredentialProvider: temporary access credentials. */
package com.aliyun.sls.android.sdk.core.auth;

/**
 * Keys are only held; nothing reads or uses them.
 */
public class StsTokenCredentialProvider {
    private final String accessKeyId;
    private final String secretKeyId;
    private final String securityToken;

    public StsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
    }
}
