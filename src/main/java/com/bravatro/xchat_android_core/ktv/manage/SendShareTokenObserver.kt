/*
 * Observes the owner's sending of a song share token. The subscription goes to
 * KtvRoomManager.addDisposable, and success, with its returned text, or failure is only logged.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.tordarel.log.L

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * 房主发送分享歌曲地址成功
 */
class SendShareTokenObserver : SingleObserver<String> {

    override fun onSubscribe(d: Disposable) {
        KtvRoomManager.addDisposable(d)
    }

    override fun onSuccess(t: String) {
        L.i("KtvRoomManager", "--sendShareToken success--${t}")
    }

    override fun onError(e: Throwable) {
        L.e("KtvRoomManager", "--sendShareToken failed--${e.message}")
    }
}
