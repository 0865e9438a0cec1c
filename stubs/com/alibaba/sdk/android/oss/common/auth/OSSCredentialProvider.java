/** Stand-in for the object-storage SDK's OSSCredentialProvider: where the client gets its credentials. */
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
