/*
 * Receives the songs for a chart tag. A non-empty list replaces KtvSongManager's chart list and
 * triggers a tag list update, while an empty list keeps the old chart and sends no update.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.tordarel.log.L
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * 榜单标签歌单列表获取成功的回调
 */
class TopSongListObserver : SingleObserver<List<KtvTopSongBean>> {

    override fun onSubscribe(d: Disposable) {
        KtvRoomManager.addDisposable(d)
    }

    override fun onSuccess(t: List<KtvTopSongBean>) {
        if (t.isNotEmpty()) {
            KtvSongManager.songTopListNewDate(t);
            KtvRoomManager.notifyTagListUpdate();
        }
    }

    override fun onError(e: Throwable) {
        L.e("KtvRoomManager", "--getTopSongList--${e.message}");
    }
}
