/*
 * Declares a leveled logging contract set up through init with a Context and a debug flag. Each of
 * the levels v, d, i, w and e takes plain text, a tag or any object with extra arguments, or text
 * with a Throwable.
 */
package com.tordarel.log

import android.content.Context

interface ILog {

    fun init(context: Context,isDebug:Boolean)

    fun v(content: String)

    fun v(tag: String, content: String, vararg arg: Any)

    fun v(obj: Any?, content: String, vararg arg: Any)

    fun v(content: String, tr: Throwable)

    fun d(content: String)

    fun d(tag: String, content: String, vararg arg: Any)

    fun d(obj: Any?, content: String, vararg arg: Any)

    fun d(content: String, tr: Throwable)

    fun i(content: String)

    fun i(tag: String, content: String, vararg arg: Any)

    fun i(obj: Any?, content: String, vararg arg: Any)

    fun i(content: String, tr: Throwable)

    fun w(content: String)

    fun w(tag: String, content: String, vararg arg: Any)

    fun w(obj: Any?, content: String, vararg arg: Any)

    fun w(content: String, tr: Throwable)

    fun e(content: String)

    fun e(tag: String, content: String, vararg arg: Any)

    fun e(obj: Any?, content: String, vararg arg: Any)

    fun e(content: String, tr: Throwable)

    /**
     * Only the error level also takes a tag together with a Throwable.
     */
    fun e(tag: String, content: String, tr: Throwable)

    /**
     * Takes a Throwable separately from the leveled e overloads.
     */
    fun uncaughtException(tr: Throwable)

    fun getPrefix(): String

}
