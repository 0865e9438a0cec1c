/*
 * Turns a NIM AbortableFuture into a coroutine suspend call.
 */
package com.netease.nim.uikit

import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.RequestCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class NeteaseExt {

    /**
     * Resumes with the callback's value, fails with a NeteaseCodeException holding the error code
     * or with the thrown exception, and aborts the future if the coroutine is cancelled.
     */
    suspend fun <T> AbortableFuture<T>.toSuspend() = suspendCancellableCoroutine<T> { continuation ->
        continuation.invokeOnCancellation { abort() }
        setCallback(object : RequestCallback<T> {
            override fun onSuccess(param: T) {
                continuation.resume(param)
            }
            override fun onFailed(code: Int) {
                continuation.resumeWithException(NeteaseAbortableFutureObservable.NeteaseCodeException(code))
            }
            override fun onException(exception: Throwable) {
                continuation.resumeWithException(exception)
            }
        })
    }
}
