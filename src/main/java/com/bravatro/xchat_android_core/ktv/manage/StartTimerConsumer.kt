/*
 * Registers a timer subscription's Disposable with KtvRoomManager.addDisposable as soon as it is
 * received.
 */
package com.bravatro.xchat_android_core.ktv.manage

import io.reactivex.disposables.Disposable

object StartTimerConsumer : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        KtvRoomManager.addDisposable(disposable)
    }
}
