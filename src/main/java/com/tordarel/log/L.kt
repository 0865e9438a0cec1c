/*
 * Static logging front: every level (v, d, i, w, e) and uncaughtException hand over to the ILog
 * that LogHelper holds (an MXLog unless another one was set). A tag with extra arguments formats
 * the text with String.format; an object instead of a tag uses its class's simple name.
 */
package com.tordarel.log

import android.content.Context

object L {

    private val log: ILog
        get() = LogHelper.actuallyLog

    @JvmStatic
    fun init(context: Context, isDebug: Boolean) {
        log.init(context, isDebug)
    }

    @JvmStatic
    fun v(content: String?) = log.v(content ?: "null")

    @JvmStatic
    fun v(tag: String, content: String?, vararg arg: Any?) = log.v(tag, content ?: "null", *args(arg))

    @JvmStatic
    fun v(obj: Any?, content: String?, vararg arg: Any?) = log.v(obj, content ?: "null", *args(arg))

    @JvmStatic
    fun v(content: String?, tr: Throwable) = log.v(content ?: "null", tr)

    @JvmStatic
    fun d(content: String?) = log.d(content ?: "null")

    @JvmStatic
    fun d(tag: String, content: String?, vararg arg: Any?) = log.d(tag, content ?: "null", *args(arg))

    @JvmStatic
    fun d(obj: Any?, content: String?, vararg arg: Any?) = log.d(obj, content ?: "null", *args(arg))

    @JvmStatic
    fun d(content: String?, tr: Throwable) = log.d(content ?: "null", tr)

    @JvmStatic
    fun i(content: String?) = log.i(content ?: "null")

    @JvmStatic
    fun i(tag: String, content: String?, vararg arg: Any?) = log.i(tag, content ?: "null", *args(arg))

    @JvmStatic
    fun i(obj: Any?, content: String?, vararg arg: Any?) = log.i(obj, content ?: "null", *args(arg))

    @JvmStatic
    fun i(content: String?, tr: Throwable) = log.i(content ?: "null", tr)

    @JvmStatic
    fun w(content: String?) = log.w(content ?: "null")

    @JvmStatic
    fun w(tag: String, content: String?, vararg arg: Any?) = log.w(tag, content ?: "null", *args(arg))

    @JvmStatic
    fun w(obj: Any?, content: String?, vararg arg: Any?) = log.w(obj, content ?: "null", *args(arg))

    @JvmStatic
    fun w(content: String?, tr: Throwable) = log.w(content ?: "null", tr)

    @JvmStatic
    fun e(content: String?) = log.e(content ?: "null")

    @JvmStatic
    fun e(tag: String, content: String?, vararg arg: Any?) = log.e(tag, content ?: "null", *args(arg))

    @JvmStatic
    fun e(obj: Any?, content: String?, vararg arg: Any?) = log.e(obj, content ?: "null", *args(arg))

    @JvmStatic
    fun e(content: String?, tr: Throwable) = log.e(content ?: "null", tr)

    @JvmStatic
    fun e(tag: String, content: String?, tr: Throwable) = log.e(tag, content ?: "null", tr)

    @JvmStatic
    fun uncaughtException(tr: Throwable) = log.uncaughtException(tr)

    /**
     * ILog takes non-null arguments, so a null argument is passed on as the text "null".
     */
    private fun args(arg: Array<out Any?>): Array<Any> = Array(arg.size) { arg[it] ?: "null" }
}
