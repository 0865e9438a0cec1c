/*
 * Callback pair reporting a nullable string result or a nullable failure.
 */
package com.bravatro.xchat_android_core.ktv.callbacks

interface IKtvApiCallback {
    fun onSuccess(result: String?)
    fun onFailed(throwable: Throwable?)
}
