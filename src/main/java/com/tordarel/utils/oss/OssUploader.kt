/*
 * Uploads a local file to an OSS bucket asynchronously, using credentials fetched from an STS auth
 * server. The constructor builds one OSSClient from the app context, the endpoint and the timeout
 * and retry settings. asyncPut then queues a put request on that client and passes progress,
 * success and failure to an optional OSSUploadCallback, turning every failure into a
 * BaseException.
 */
package com.tordarel.utils.oss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.tordarel.exception.BaseException
import com.tordarel.utils.BasicConfig

/**
 * authServerUrl : oss dynamic auth server url
 * endpoint : oss endpoint
 * bucketName : bucket name
 */
class OssUploader(authServerUrl: String, endpoint: String, private val bucketName: String) {



    /**
     * Every upload made through this instance shares this client, so the concurrency and retry
     * limits below apply across all of them.
     */
    private val ossClient: OSS

    init {
        // STS鉴权服务
        val credentialProvider: OSSCredentialProvider = OSSAuthCredentialsProvider(authServerUrl)
        val conf = ClientConfiguration()
        // 连接超时15秒
        conf.setConnectionTimeout(15 * 1000)
        // socket超时15秒
        conf.setSocketTimeout(15 * 1000)
        // 最大并发请求数5个
        conf.setMaxConcurrentRequest(5)
        // 失败后最大重试次数2次
        conf.setMaxErrorRetry(2)
        // Reads BasicConfig.appContext at construction time, so it must already hold the
        // application context.
        ossClient = OSSClient(BasicConfig.appContext, endpoint, credentialProvider, conf)
    }

    fun asyncPut(path: String,fileName:String, uploadCallback: OSSUploadCallback?): OSSAsyncTask<*> {
        // fileName is the object key and path is the local file path, following PutObjectRequest's
        // (bucket, key, file) order.
        val put = PutObjectRequest(bucketName,fileName,path)

        // Asks the SDK to check the upload with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES)
        // 设置进度回调
        put.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
            uploadCallback?.onProgress(currentSize, totalSize)
        }

        // 异步上传时可以设置进度回调
        val task = ossClient.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                uploadCallback?.onSuccess()
            }

            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                // Client errors are checked first, so a cancelled task reports isCanceledException
                // as true and the caller can tell a user abort from a real failure. Server errors
                // carry the OSS error code and the raw message.
                when {
                    clientExcepion != null -> // 本地异常如网络异常等
                        uploadCallback?.onFailure(clientExcepion.isCanceledException, BaseException("上传失败: ${clientExcepion.message}"))
                    serviceException != null -> // 服务异常
                        uploadCallback?.onFailure(false, BaseException("上传失败\n错误码: ${serviceException.errorCode}\n错误信息:${serviceException.rawMessage}"))
                    else -> // 其他异常
                        uploadCallback?.onFailure(false, BaseException("网络错误，请检查网络后再试"))
                }
            }
        })
        return task
    }

}
