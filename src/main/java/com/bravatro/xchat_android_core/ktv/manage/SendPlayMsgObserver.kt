/*
 * Observes the sending of a play message. The subscription goes to KtvRoomManager.addDisposable,
 * and the outcome is only logged, with no retry or state change.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.tordarel.log.L

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * 播放消息发送的回调
 */
class SendPlayMsgObserver : SingleObserver<String> {

    override fun onSubscribe(d: Disposable) {
        KtvRoomManager.addDisposable(d)
    }

    override fun onSuccess(t: String) {
        L.i("KtvRoomManager", "--sendPlayMsg success--");
    }

    override fun onError(e: Throwable) {
        L.e("KtvRoomManager", "--sendPlayMsg failed--${e.message}");
    }
}
