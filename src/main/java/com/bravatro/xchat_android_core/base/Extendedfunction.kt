/*
 * dp turns a nullable dp value into pixels through ScreenUtils and yields 0 for null; two helpers
 * wait for a result without throwing.
 */
package com.bravatro.xchat_android_core.base

import com.bumptech.glide.request.FutureTarget
import com.tordarel.utils.ScreenUtils
import io.reactivex.Single

/**
 * dp转为px
 */
val Float?.dp: Int
    get() = this?.let { ScreenUtils.dp2px(it) } ?: 0

val Int?.dp: Int
    get() = this?.toFloat()?.let { ScreenUtils.dp2px(it) } ?: 0
// rxjava Single 或Api等 操作时 避免抛出异常
fun <Bean : Any> Single<Bean>.blockingGetOrNull(): Bean? {
    // Blocks the calling thread; any Exception becomes null, but Errors still propagate.
    return try {
        this.blockingGet()
    } catch (e: Exception) {
        null
    }
}
// glide FutureTarget 操作时 避免抛出异常
fun <T : Any?> FutureTarget<T>.getOrNull(): T? {
    return try {
        this.get()
    } catch (e: Exception) {
        null
    }
}
