/*
 * Holds the shared OSS context, client and endpoint, and the error codes sent to IOSSCallback.
 */
package com.tordarel.downloader.download.oss

import android.content.Context
import com.alibaba.sdk.android.oss.OSSClient

object OSSConstant {


    var CONTEXT: Context? = null

    var OSSCLIENT: OSSClient? = null

    var ENDPOINT: String = ""


    const val CODE_ERROR = -1

    const val CODE_IO_ERROR = -2


}
