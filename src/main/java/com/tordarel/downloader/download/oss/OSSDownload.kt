/*
 * init stores the context and returns the client builder; dowload returns a builder for one
 * object.
 */
package com.tordarel.downloader.download.oss

import android.content.Context

object OSSDownload {

    fun init(context: Context):OSSBuiler{
        OSSConstant.CONTEXT = context
        return OSSBuiler(context)
    }

    fun dowload(url:String):OSSDownloadBuiler{
        return OSSDownloadBuiler(url)
    }

}
