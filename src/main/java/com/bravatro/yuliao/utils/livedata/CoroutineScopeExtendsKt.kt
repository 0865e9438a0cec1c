/*
 * Provides launchSafely, which starts a coroutine in the receiver scope with one of two shared
 * exception handlers added to the caller's context. Both handlers show an error tip, log the
 * throwable and pass it to L.uncaughtException; only exceptionHandler also posts it to
 * CrashReport.
 */
package com.bravatro.yuliao.utils.livedata

import com.tordarel.log.L
import com.tencent.bugly.crashreport.CrashReport
import com.bravatro.xchat_android_core.Env
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    ErrorTipUtils.showNetErrorTip(throwable)
    CrashReport.postCatchedException(throwable)
    L.e(
        "AndroidRuntime",
        "--->CoroutineException:" + Thread.currentThread().name + "<---",
        throwable
    )
    L.uncaughtException(throwable)
}

val debugExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    ErrorTipUtils.showNetErrorTip(throwable)
    L.e(
        "AndroidRuntime",
        "--->CoroutineException:" + Thread.currentThread().name + "<---",
        throwable
    )
    L.uncaughtException(throwable)
}

/**
 * 启动协程并附加统一的异常处理器，调试环境下不上报 Bugly
 **/
public fun CoroutineScope.launchSafely(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    if (Env.isRealDebug()){
        // Because the right side of + wins for matching keys, this handler replaces any handler
        // already in context; kotlinx only consults it when the launched coroutine is a root, not
        // a child.
        return launch(context + debugExceptionHandler, start, block)
    }else{
        return launch(context + exceptionHandler, start, block)
    }
}
