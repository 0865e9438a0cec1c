/*
 * Builds and starts one asynchronous OSS object download. The bucket and output path are set
 * first, then callback() sends a GetObjectRequest, with url as the object key, through the shared
 * client and returns its task. On success the whole object is read into memory, written to the
 * output path and reported through IOSSCallback. Progress is passed on with its arguments swapped
 * into (total, current) order. If the shared client was never built, callback() returns null and
 * no callback ever fires.
 */
package com.tordarel.downloader.download.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import java.io.FileOutputStream

class OSSDownloadBuiler(var url: String) {

    private var mOutput : String? = null
    private var mBacketName : String? = null


    fun bucket(backetName: String): OSSDownloadBuiler {
        mBacketName = backetName
        return this
    }

    fun outputPath(path: String): OSSDownloadBuiler {
        mOutput = path
        return this
    }

    /**
     * bucket and outputPath must be set before this call: the bucket is read when the request is
     * built, and the output path when the result arrives.
     */
    fun callback(callback: IOSSCallback): OSSAsyncTask<GetObjectResult>? {

        //构建下载请求
        val get = GetObjectRequest(mBacketName, url)
        //设置进度监听，可选
        get.progressListener =
            OSSProgressCallback<GetObjectRequest> { _, currentSize, totalSize ->
                callback.onProgressChange(totalSize, currentSize)
            }

        //异步下载，可选设置进度回调
        return OSSConstant.OSSCLIENT?.asyncGetObject(
            get,
            object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                override fun onSuccess(request: GetObjectRequest, result: GetObjectResult) {
                    //成功回调
                    //获取数据
                    val contentLength = result.contentLength
                    try {
                        // Reads at offset readCount until contentLength bytes are in the buffer,
                        // because one read may return fewer bytes. For example, 1000 bytes may
                        // arrive as 600 and then 400.
                        if (contentLength > 0) {
                            val readStream = ByteArray(contentLength.toInt())
                            var readCount = 0
                            while (readCount < contentLength) {
                                readCount += result.objectContent.read(
                                    readStream,
                                    readCount,
                                    (contentLength - readCount).toInt()
                                )
                            }
                            //写入流
                            FileOutputStream(mOutput).use { writeStream -> writeStream.write(readStream) }
                            //成功返回
                            callback.onSuccess(mOutput)

                        } else {
                            val readStream = result.objectContent.readBytes()
                            FileOutputStream(mOutput).use { writeStream -> writeStream.write(readStream) }
                            callback.onSuccess(mOutput)
                        }
                    } catch (e: Exception) {
                        // Any exception while reading or writing is reported as CODE_IO_ERROR with
                        // the exception's message.
                        OSSLog.logInfo(e.toString())
                        //异常返回
                        callback.onError(OSSConstant.CODE_IO_ERROR,e.message)
                    } finally {
                        result.objectContent.close()
                    }
                }

                override fun onFailure(
                    request: GetObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    //失败回调
                    if (serviceException != null) {
                        // A server-side failure passes on its status code; any other failure
                        // becomes CODE_ERROR with a fixed message.
                        callback.onError(serviceException.statusCode,serviceException.message)
                    } else {
                        callback.onError(OSSConstant.CODE_ERROR,"未知异常")
                    }

                }
            }
        )

    }
}
