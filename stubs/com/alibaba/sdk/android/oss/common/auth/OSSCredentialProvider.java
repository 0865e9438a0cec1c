package com.alibaba.sdk.android.oss.common.auth;

/** Stand-in for the object-storage SDK's OSSCredentialProvider: where the client gets its credentials. */
public interface OSSCredentialProvider {
}
