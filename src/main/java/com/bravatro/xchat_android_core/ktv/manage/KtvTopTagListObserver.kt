/*
 * Receives the chart tag list and requests the song chart for the first tag only. An empty list
 * does nothing, errors are only logged, and the subscription goes to KtvRoomManager.addDisposable.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.tordarel.log.L
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * 榜单标签列表获取成功的回调
 */
class KtvTopTagListObserver : SingleObserver<List<KtvTagListBean>> {

    override fun onSubscribe(d: Disposable) {
        KtvRoomManager.addDisposable(d)
    }

    override fun onSuccess(t: List<KtvTagListBean>) {
        if (t.isNotEmpty()) {
            KtvRoomManager.getTopSongList(t[0]);
        }
    }

    override fun onError(e: Throwable) {
        L.e("KtvRoomManager", "--getKtvTopTagList--${e.message}");
    }
}
