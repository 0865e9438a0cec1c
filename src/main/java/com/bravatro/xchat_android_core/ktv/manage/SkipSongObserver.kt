/*
 * Observes a skip-song request and registers its subscription with KtvRoomManager.addDisposable.
 * It forwards the result or error to an optional IKtvApiCallback before logging it.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.tordarel.log.L
import com.bravatro.xchat_android_core.ktv.callbacks.IKtvApiCallback

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * 切歌
 */
class SkipSongObserver(callback: IKtvApiCallback?) : SingleObserver<String> {

    /**
     * May be null, and then results are only logged.
     */
    private val callback: IKtvApiCallback? = callback

    override fun onSubscribe(d: Disposable) {
        KtvRoomManager.addDisposable(d)
    }

    override fun onSuccess(t: String) {
        callback?.onSuccess(t);
        L.i("KtvRoomManager", "---skipSong--success-- t")
    }

    override fun onError(e: Throwable) {
        callback?.onFailed(e);
        L.i("KtvRoomManager", "---skipSong--failed-- t:${e.message}")
    }
}
