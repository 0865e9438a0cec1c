/*
 * Receives download entries for the order list and stores a non-empty result on the current room
 * info, if one exists. It then clears the request time stamp and fetches the order list again, and
 * ChooseSongFormApiObserver later turns the stored entries into share entries.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.bravatro.xchat_android_core.ktv.bean.api.DownLoadSongBean
import com.bravatro.xchat_android_core.manager.AvRoomDataManager

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * 获取点播列表下载地址成功的回调
 */
class RefreshChooseSongObserver : SingleObserver<List<DownLoadSongBean>> {

    override fun onSubscribe(d: Disposable) {
        KtvRoomManager.addDisposable(d)
    }

    override fun onSuccess(t: List<DownLoadSongBean>) {
        if (t.isNotEmpty()) {
            val mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInInfo
            mCurrentRoomInfo?.downLoadSongList = t
        }

        KtvRoomManager.chooseSongApiTime = 0L
        KtvRoomManager.getChooseSongFormApi();
    }

    /**
     * A failure still fetches the order list again, just without any new download entries.
     */
    override fun onError(e: Throwable) {
        KtvRoomManager.chooseSongApiTime = 0L
        KtvRoomManager.getChooseSongFormApi();
    }
}
