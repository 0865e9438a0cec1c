/*
 * Bridges a CallBack to a Single: success emits fixed text whatever data arrives, and failure
 * emits a Throwable with the error text but not the code.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack

import io.reactivex.SingleEmitter

class UpMicCallback (private val emitter: SingleEmitter<String>) : CallBack<String> {

    override fun onSuccess(data: String?) {
        emitter.onSuccess("上麦成功")
    }

    override fun onFail(code: Int, error: String?) {
        emitter.onError(Throwable(error))
    }
}
