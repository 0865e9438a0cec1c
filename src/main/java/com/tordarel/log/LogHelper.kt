/*
 * Exports log files as one zip archive. getLog flushes MXLog to disk and picks a day, or today
 * plus yesterday. addLogFileByDate then gathers the matching files from MXLog.mLogPath, and
 * FileUtils.compressFile packs them. actuallyLog holds the ILog used elsewhere and creates an
 * MXLog when none has been set.
 */
package com.tordarel.log

import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.FileUtils
import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * 日志相关的工具类， 主要目的是为了导出log日志
 */
object LogHelper {

    private const val TAG = "LogHelper"

    /**
     * The archive is built under this fixed name inside MXLog.mLogPath.
     */
    private const val LOG_ZIP_FILE_NAME = "logsZip.zip"

    private var mLog: ILog? = null

    /**
     * The first read with nothing set creates an MXLog and caches it in mLog, so later reads
     * return that same instance until the setter replaces it.
     */
    @JvmStatic
    var actuallyLog: ILog
        get() = mLog ?: MXLog().also { mLog = it }
        set(value) {
            mLog = value
        }

    /**
     * Returns two name fragments for the day of logStartTime, one for uncaught-exception logs and
     * one for regular logs; they are matched as substrings, not exact names.
     */
    private fun getLogFileName(logStartTime: Long): Array<String> {
        val uncaughtExFileName = MXLog.getUncaughtExLogName(logStartTime)
        val logFileName = MXLog.getLogName(logStartTime)
        return arrayOf(
            uncaughtExFileName,
            logFileName
        )
    }

    /**
     * 压缩日志文件后返回该压缩文件
     * logStartTime 导出日志的日期，小于1时导出今天和昨天的日志
     */
    @JvmStatic
    fun getLog(logStartTime:Long): File? {
        var logsFile: File? = null
        try {
            // Flushing first makes sure buffered lines are already in the files that get zipped.
            MXLog.flushToDisk()//先flush一下
            val files = ArrayList<File>()
            // A value of zero or below means today plus yesterday. Yesterday is "now minus one
            // day" from Calendar, while today comes from CurrentTimeUtils.
            if (logStartTime < 1) {
                addLogFileByDate(files, CurrentTimeUtils.getCurrentTime())
                val yesterdayCalendar = Calendar.getInstance()
                yesterdayCalendar.add(Calendar.DATE, -1)
                addLogFileByDate(files, yesterdayCalendar.timeInMillis)
            }else{
                addLogFileByDate(files,logStartTime)
            }
            logsFile = FileUtils.compressFile(files, MXLog.mLogPath, LOG_ZIP_FILE_NAME)
        } catch (e: Exception) {
            // Any failure while collecting or compressing ends here, and getLog returns null.
            L.e(TAG, "compress logs file error = $e")
        }
        return logsFile
    }

    private fun addLogFileByDate(files: MutableList<File>, logStartTime: Long) {
        val fileNames = getLogFileName(logStartTime)
        val file = File(MXLog.mLogPath)
        if (file.exists() && file.isDirectory) {
            for (fileName in fileNames) {
                // A file matches when its name contains the fragment anywhere, and the directory
                // is listed again for each fragment.
                file.listFiles()?.forEach {
                    if (it.name.contains(fileName)) {
                        val logFile = File(MXLog.mLogPath + File.separator + it.name)
                        if (logFile.exists()) {
                            files.add(logFile)
                        }
                    }
                }
            }
        }
    }
}
