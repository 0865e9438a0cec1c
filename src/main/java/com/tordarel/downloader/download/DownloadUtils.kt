/*
 * Decides whether a file at a URL must be fetched, then either starts a Downloader or reports
 * completion at once. It first builds local paths under the app's download folder and checks
 * whether the unzipped folder or the downloaded file is already there. The path helpers all start
 * from getDownloadRootPath, add an optional child folder, then the file name from FileUtils and a
 * version string read from the URL, so the existence check and the download use the same
 * locations. Results reach the caller through IDownload, always carrying the unzip path.
 * Exceptions thrown by the caller's onComplete and onError are caught and logged.
 */
package com.tordarel.downloader.download

import android.os.Environment
import android.text.TextUtils
import com.tordarel.downloader.download.downloader.Downloader
import com.tordarel.downloader.download.downloader.IDownloadCallback
import com.tordarel.downloader.download.util.DownloadStringUtils
import com.tordarel.log.L
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.FileUtils
import java.io.File
import kotlin.jvm.JvmStatic

object DownloadUtils {


    private val TAG = "DownloadUtils"

    /**
     * Passes an empty child folder and turns progress reporting off.
     */
    @JvmStatic
    fun downloadIfNotExist(
        subPath: String?,
        url: String?,
        isNeedUnZip: Boolean,
        download: IDownload?
    ) {
        downloadIfNotExist(subPath, "", url, isNeedUnZip, false, download)

    }


    /**
     *
     * @param subPath   下载路径的子文件夹路径
     * @param childPath 下载路径的二级文件夹
     */
    @JvmStatic
    fun downloadIfNotExist(
        subPath: String?,
        childPath: String?,
        url: String?,
        isNeedUnZip: Boolean,
        isNeedProgress: Boolean,
        download: IDownload?
    ) {
        // Builds the folder the Downloader writes into, for example "<root>/sub/" or, with a child
        // folder, "<root>/sub/child/".
        var downloadPath = getDownloadRootPath(subPath)
        if (!TextUtils.isEmpty(childPath)) {
            downloadPath += childPath + File.separator
        }
        // Both branches reach the same three-argument method, because the two-argument overload
        // passes "" as the child folder.
        val unizipPath = if (TextUtils.isEmpty(childPath)) {
            getDownloadUnzipPath(subPath, url)
        } else {
            getDownloadUnzipPath(subPath, childPath, url)
        }
        val fileName = FileUtils.getFileName(url)

        //    判断解压路径下的文件是否存在，文件存在说明已经成功解压
        val isFileExist = FileUtils.isFileExist(unizipPath)
        //   判断如果是需要解压的文件看解压的文件夹是否存在，如果是不需要解压则检测当前目录下直接后缀文件是否存在
        val needDownload =
            if (isNeedUnZip) !isFileExist else !FileUtils.isFileExist(downloadPath + fileName)

        // Unzip and delete-after-unzip both follow isNeedUnZip, resuming a partial download is
        // always on, and the unzip path is set even for plain files.
        if (needDownload) {
            //需要下载
            Downloader.Builder(
                url,
                downloadPath,
                fileName
            ).setUnizipFlag(isNeedUnZip)
                .setUnzipDelFlag(isNeedUnZip)
                .setNeedProgress(isNeedProgress)
                .setUnizipPath(unizipPath)
                .setSupportContinueTransfer(true)
                .setCallBack(object : IDownloadCallback {
                    override fun onComplete(downloader: Downloader) {
                        L.i(TAG, "onComplete url: ${downloader.url}")
                        try {
                            // The caller gets the unzip path, not the downloaded file's path, even
                            // when nothing was unzipped.
                            download?.onComplete(unizipPath)
                        } catch (e: Exception) {
                            L.e(TAG, "downloadIfNotExist", e)
                        }


                    }

                    override fun onError(
                        downloader: Downloader,
                        errorType: Int,
                        errorInfo: String
                    ) {
                        L.e(
                            TAG,
                            "onError url: ${downloader.url};errorType:$errorType; errorInfo: $errorInfo"
                        )
                        // Error type -5 is passed to the caller as completion with the unzip path;
                        // every other type becomes onError.
                        if (errorType == -5) {
                            try {
                                download?.onComplete(unizipPath)
                            } catch (e: Exception) {
                                try {
                                    L.e(TAG, "downloadIfNotExist", e)
                                } catch (e: Exception) {
                                    L.e(TAG, e)
                                    try {
                                        download?.onError()
                                    } catch (e: Exception) {
                                        L.e(TAG, "downloadIfNotExist", e)
                                    }
                                }
                            }
                        } else {
                            try {
                                download?.onError()
                            } catch (e: Exception) {
                                L.e(TAG, "downloadIfNotExist", e)
                            }
                        }

                    }

                    override fun onProgressChange(
                        downloader: Downloader,
                        totalSize: Long,
                        curSize: Long
                    ) {
                        L.d(
                            TAG,
                            "onProgressChange url:${downloader.url}, totalSize: $totalSize, curSize: $curSize"
                        )
                        // Progress and start are forwarded without a try, so an exception thrown
                        // by the caller here is not caught in this method.
                        download?.onProgressChange(totalSize, curSize)
                    }

                    override fun onStart(downloader: Downloader) {
                        L.i(TAG, "onStart Downloader start url: ${downloader.url}")
                        download?.onStart()
                    }

                }).build().start()

        } else {
            // When the file is already present, completion is reported on the calling thread
            // before this method returns.
            try {
                L.i(TAG, "download Exist path: $unizipPath")
                download?.onComplete(unizipPath)
            } catch (e: Exception) {
                L.e(TAG, "downloadIfNotExist", e)
            }
        }


    }

    @JvmStatic
    fun getDownloadUnzipPath(subPath: String?, url: String?): String {
        return getDownloadUnzipPath(subPath, "", url)

    }

    /**
     *
     * @param subPath   下载路径的子文件夹路径
     * @param childPath 下载路径的二级文件夹
     */
    fun getDownloadUnzipPath(subPath: String?, childPath: String?, url: String?): String {

        // Returns the download folder, then the name from FileUtils.getFileNameWithVer, then "v"
        // and the version when the URL gives one. For example, version "3" makes the path end in
        // "<name>v3"; with no version it ends in "<name>".
        var downloadPath = getDownloadRootPath(subPath)
        if (!TextUtils.isEmpty(childPath)) {
            downloadPath += childPath + File.separator
        }
        var fileName = FileUtils.getFileNameWithVer(url)

        //获取版本号
        val version = getVersion(url)


        return downloadPath + fileName + (if (TextUtils.isEmpty(version)) "" else "v$version")
    }

    /**
     * Uses the same folder and versioned name as getDownloadUnzipPath, followed by a suffix built
     * from the URL with any "?" removed.
     */
    fun getDownloadFilePath(subPath: String?, childPath: String?, url: String?): String {
        var downloadPath = getDownloadRootPath(subPath)
        if (!TextUtils.isEmpty(childPath)) {
            downloadPath += childPath + File.separator
        }
        var fileName = FileUtils.getFileNameWithVer(url)

        //获取版本号
        val version = getVersion(url)


        var suffix = ""
        val tmps = url?.split(".")?.toTypedArray()

        if (tmps != null && tmps.isNotEmpty()) {
            suffix = tmps[tmps.size - 1]
            if (!TextUtils.isEmpty(suffix)) {
                suffix = "." + suffix.replace("?", "")
            }
        }

        return downloadPath + (fileName
            + (if (TextUtils.isEmpty(version)) "" else "v$version")
                + suffix)
    }

    /**
     * The root is the platform Downloads folder from FileUtils.getRootFilesDir, using the
     * BasicConfig context. A null subPath becomes empty, giving "<root>//". The trailing separator
     * is always there, so callers can add names directly.
     */
    fun getDownloadRootPath(subPath: String?): String {
        return FileUtils.getRootFilesDir(
            BasicConfig.getContext(),
            Environment.DIRECTORY_DOWNLOADS
        ).absolutePath + File.separator + (subPath ?: "") + File.separator
    }

    /**
     * Callbacks for callers of downloadIfNotExist; onComplete always receives the unzip path.
     */
    interface IDownload {
        /**
         * 下载开始
         */
        fun onStart()

        /**
         * 下载完毕
         */
        fun onComplete(path: String?)

        /**
         * 下载出错
         */
        fun onError()

        /**
         * @param totalSize 总进度
         * @param curSize   当前下载进度
         */
        fun onProgressChange(totalSize: Long, curSize: Long)

    }


    /**
     * Returns an empty string for a null or empty URL, and whenever the query part yields no value
     * after "=". The result is added after "v" in the path helpers.
     */
    private fun getVersion(url: String?): String {
        if (!DownloadStringUtils.isNotNullOrEmpty(url)) {
            return ""
        }

        if (url != null && url.contains("?")) {
            val tmps = url.split("?").toTypedArray()
            if (tmps.size <= 1) {
                return ""
            }

            if (DownloadStringUtils.isNotNullOrEmpty(tmps[1])) {
                val tmpVersion = tmps[1].split("=".toRegex()).toTypedArray()
                if (tmpVersion.size > 1) {
                    return tmpVersion[1]
                }
            }
        }
        return ""
    }


}
