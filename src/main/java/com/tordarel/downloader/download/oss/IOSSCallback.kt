/*
 * Reports an OSS download's saved path, its error code and message, or its byte progress.
 */
package com.tordarel.downloader.download.oss

interface IOSSCallback {

    /**
     * 成功回调
     */
    fun onSuccess(path: String?)


    /**
     * 错误回调
     */
    fun onError(code: Int, msg: String?)

    /**
     * 下载进度
     */
    fun onProgressChange(totalSize: Long, curSize: Long)
}
