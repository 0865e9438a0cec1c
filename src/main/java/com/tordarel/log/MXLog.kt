/*
 * The default ILog: writes each line to logcat and appends it, with time, level and tag, to a
 * buffered daily file under mLogPath (regular lines to "log_yyyyMMdd.xlog", uncaught exceptions
 * to "crash_yyyyMMdd.xlog"). Lines below warning reach logcat only when init was given isDebug.
 * flushToDisk writes the buffer out; LogHelper calls it before zipping the files.
 */
package com.tordarel.log

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * MXLog keeps its buffer, buffer day and log path in the companion object, so every instance
 * shares one buffer and one folder. Each line is stamped with the time and a level letter, then
 * added to the buffer. The buffer is written out when it reaches MAX_BUFFER characters, when a
 * line from a new day arrives, or when flushToDisk is called. init should run before logging:
 * until then mLogPath points into the JVM temp folder and every level reaches logcat.
 * uncaughtException skips the buffer and writes the stack trace straight to the crash file.
 */
class MXLog : ILog {

    companion object {
        private const val DEFAULT_TAG = "MXLog"
        /**
         * Counted in characters: the line that brings the buffer to 8192 or more makes append
         * flush at once.
         */
        private const val MAX_BUFFER = 8 * 1024

        @JvmStatic
        var mLogPath: String = System.getProperty("java.io.tmpdir") + File.separator + "log"

        /**
         * Every read and write of buffer and bufferDay holds this lock; the lock is reentrant, so
         * append can call flushToDisk while holding it.
         */
        private val buffer = StringBuilder()
        /**
         * The day of the lines now buffered, or empty before the first append, in which case a
         * flush names the file after today.
         */
        private var bufferDay = ""

        /**
         * A new formatter on each call, so no formatter is shared between threads; days follow the
         * device's default time zone.
         */
        private fun day(time: Long) = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(time))

        @JvmStatic
        fun getLogName(time: Long) = "log_" + day(time)

        @JvmStatic
        fun getUncaughtExLogName(time: Long) = "crash_" + day(time)

        @JvmStatic
        fun flushToDisk() {
            synchronized(buffer) {
                if (buffer.isEmpty()) return
                // The file is named after bufferDay, not the flush time, so buffered lines land in
                // the file of the day they were logged.
                writeFile("log_" + bufferDay.ifEmpty { day(System.currentTimeMillis()) }, buffer.toString())
                // Cleared whatever writeFile managed, since writeFile reports failures only to
                // logcat.
                buffer.setLength(0)
            }
        }

        private fun writeFile(name: String, text: String) {
            try {
                val dir = File(mLogPath)
                if (!dir.exists()) dir.mkdirs()
                // Opened in append mode, so each flush adds to the day's file instead of replacing
                // it.
                FileWriter(File(dir, "$name.xlog"), true).use { it.write(text) }
            } catch (e: Exception) {
                // Not rethrown, so a disk error never turns a logging call into an exception.
                Log.e(DEFAULT_TAG, "write log file error", e)
            }
        }

        private fun append(level: String, tag: String, content: String) {
            val now = System.currentTimeMillis()
            val line = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(now)) +
                    " $level/$tag: $content\n"
            synchronized(buffer) {
                val today = day(now)
                // Example: lines buffered at 23:59 on day A, then a line on day B; the day-A lines
                // go to log_A before bufferDay becomes day B.
                if (bufferDay != today && buffer.isNotEmpty()) flushToDisk()
                bufferDay = today
                buffer.append(line)
                if (buffer.length >= MAX_BUFFER) flushToDisk()
            }
        }
    }

    /**
     * Starts true, so before init every level reaches logcat.
     */
    private var isDebug = true

    override fun init(context: Context, isDebug: Boolean) {
        this.isDebug = isDebug
        // getExternalFilesDir returns null when external storage is unavailable, so the log falls
        // back to internal storage.
        val dir = context.getExternalFilesDir("log") ?: File(context.filesDir, "log")
        mLogPath = dir.absolutePath
    }

    private fun tagOf(obj: Any?): String = when (obj) {
        null -> DEFAULT_TAG
        is String -> obj
        else -> obj.javaClass.simpleName
    }

    private fun format(content: String, arg: Array<out Any>): String =
        if (arg.isEmpty()) content else try {
            String.format(content, *arg)
        } catch (e: Exception) {
            content + " " + arg.joinToString()
        }

    private fun stack(tr: Throwable): String {
        val sw = StringWriter()
        tr.printStackTrace(PrintWriter(sw))
        return sw.toString()
    }

    private fun log(priority: Int, tag: String, content: String) {
        if (isDebug || priority >= Log.WARN) Log.println(priority, tag, content)
        val level = when (priority) {
            // ERROR and any other priority, such as ASSERT, are written as "E".
            Log.VERBOSE -> "V"; Log.DEBUG -> "D"; Log.INFO -> "I"; Log.WARN -> "W"; else -> "E"
        }
        append(level, tag, content)
    }

    override fun v(content: String) = log(Log.VERBOSE, DEFAULT_TAG, content)
    override fun v(tag: String, content: String, vararg arg: Any) = log(Log.VERBOSE, tag, format(content, arg))
    override fun v(obj: Any?, content: String, vararg arg: Any) = log(Log.VERBOSE, tagOf(obj), format(content, arg))
    override fun v(content: String, tr: Throwable) = log(Log.VERBOSE, DEFAULT_TAG, content + "\n" + stack(tr))

    override fun d(content: String) = log(Log.DEBUG, DEFAULT_TAG, content)
    override fun d(tag: String, content: String, vararg arg: Any) = log(Log.DEBUG, tag, format(content, arg))
    override fun d(obj: Any?, content: String, vararg arg: Any) = log(Log.DEBUG, tagOf(obj), format(content, arg))
    override fun d(content: String, tr: Throwable) = log(Log.DEBUG, DEFAULT_TAG, content + "\n" + stack(tr))

    override fun i(content: String) = log(Log.INFO, DEFAULT_TAG, content)
    override fun i(tag: String, content: String, vararg arg: Any) = log(Log.INFO, tag, format(content, arg))
    override fun i(obj: Any?, content: String, vararg arg: Any) = log(Log.INFO, tagOf(obj), format(content, arg))
    override fun i(content: String, tr: Throwable) = log(Log.INFO, DEFAULT_TAG, content + "\n" + stack(tr))

    override fun w(content: String) = log(Log.WARN, DEFAULT_TAG, content)
    override fun w(tag: String, content: String, vararg arg: Any) = log(Log.WARN, tag, format(content, arg))
    override fun w(obj: Any?, content: String, vararg arg: Any) = log(Log.WARN, tagOf(obj), format(content, arg))
    override fun w(content: String, tr: Throwable) = log(Log.WARN, DEFAULT_TAG, content + "\n" + stack(tr))

    override fun e(content: String) = log(Log.ERROR, DEFAULT_TAG, content)
    override fun e(tag: String, content: String, vararg arg: Any) = log(Log.ERROR, tag, format(content, arg))
    override fun e(obj: Any?, content: String, vararg arg: Any) = log(Log.ERROR, tagOf(obj), format(content, arg))
    override fun e(content: String, tr: Throwable) = log(Log.ERROR, DEFAULT_TAG, content + "\n" + stack(tr))
    override fun e(tag: String, content: String, tr: Throwable) = log(Log.ERROR, tag, content + "\n" + stack(tr))

    override fun uncaughtException(tr: Throwable) {
        val text = stack(tr)
        Log.e(DEFAULT_TAG, text)
        // Buffered lines are written first, so they reach the day's log file before the crash
        // entry is added.
        flushToDisk()
        writeFile(getUncaughtExLogName(System.currentTimeMillis()), text + "\n")
    }

    override fun getPrefix(): String = DEFAULT_TAG
}
