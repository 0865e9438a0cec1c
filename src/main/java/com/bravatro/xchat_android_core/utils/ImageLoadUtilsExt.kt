/*
 * Adds coroutine access to Glide FutureTarget results and an SVGA loading helper for views.
 * getOrNullBySuspend wraps getBySuspend and turns any exception other than cancellation into null.
 */
package com.bravatro.xchat_android_core.utils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.tordarel.utils.ActivityUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.glideplugin.asSVGADrawable

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> FutureTarget<T>.getBySuspend(): T {
    return suspendCancellableCoroutine {
        // Cancelling the coroutine cancels the Glide request, interrupting it if running.
        it.invokeOnCancellation { cancel(true) }

        try {
            // get() blocks the calling thread until Glide finishes.
            it.resume(get())
        } catch (e: Exception) {
            it.resumeWithException(e)
        }
    }
}

suspend fun <T> FutureTarget<T>.getOrNullBySuspend(): T? {
    return try {
        getBySuspend()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}

/**
 * The same as target.getOrNullBySuspend(), for callers that pass the target as an argument.
 */
@JvmName("getOrNullBySuspendOf")
suspend fun <T> getOrNullBySuspend(target: FutureTarget<T>): T? = target.getOrNullBySuspend()

fun SVGAImageView.loadGlideSvga(url: String?) {
    if (url == null) return
    if (!ActivityUtils.isValidContext(context)) return
    if (!url.startsWith("http") && !url.startsWith("https")) {
        // Both branches skip the memory cache.
        Glide.with(this)
            .asSVGADrawable()
            .skipMemoryCache(true)
            .load("file:///android_asset/${url}")
            .into(this)
    } else {
        Glide.with(this)
            .asSVGADrawable()
            .skipMemoryCache(true)
            .load(url)
            .into(this)
    }
}
