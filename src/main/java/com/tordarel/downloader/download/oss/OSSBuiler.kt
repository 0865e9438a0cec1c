/*
 * Sets up the shared OSS client. The auth server URL and the endpoint are collected through
 * chained setters, then builer() writes the endpoint and a new OSSClient into OSSConstant, where
 * OSSDownloadBuiler reads them. builer() must run before any download, or the shared client stays
 * null.
 */
package com.tordarel.downloader.download.oss

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider

class OSSBuiler(var context: Context) {
    private var mAuthServerUrl = ""

    private var mEndpoint = ""

    fun setAuthServerUrl(url: String): OSSBuiler {
        mAuthServerUrl = url
        return this
    }

    fun setEndpoint(endpoint: String):OSSBuiler{
        mEndpoint = endpoint
        return this
    }

    fun builer(){
        OSSConstant.ENDPOINT = mEndpoint
        // OSSAuthCredentialsProvider gets credentials from the auth server URL. Both timeouts are
        // 15000 ms, with at most 5 requests at once and 2 retries.
        var credentialProvider : OSSCredentialProvider = OSSAuthCredentialsProvider(mAuthServerUrl)
        var conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 2


        OSSConstant.OSSCLIENT = OSSClient(context, OSSConstant.ENDPOINT, credentialProvider, conf)

    }
}
