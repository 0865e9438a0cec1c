/*
 * Handles the fetched ordered song list. It keeps the local original-vocal flag for the song being
 * sung, then replaces or clears KtvSongManager's order list and notifies listeners through
 * KtvRoomManager. Download entries left on the current room info by RefreshChooseSongObserver
 * become ZegoTokenBean share entries and are then dropped. Last, it calls nextSong unless this
 * user is the singer and the player still has that song playing or paused.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.tordarel.log.L
import com.tordarel.utils.CurrentTimeUtils
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.ZegoTokenBean
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongState
import com.bravatro.xchat_android_core.manager.AvRoomDataManager

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * 点播列表获取成功的回调
 */
class ChooseSongFormApiObserver : SingleObserver<List<KtvSongBean>> {

    override fun onSubscribe(d: Disposable) {
        // Stored in the single disposableOrder slot rather than through addDisposable, and onError
        // clears the time stamp recorded here.
        KtvRoomManager.disposableOrder = d
        KtvRoomManager.chooseSongApiTime = CurrentTimeUtils.getCurrentTime()
    }

    override fun onSuccess(t: List<KtvSongBean>) {
        if (!t.isNullOrEmpty()) {
            val songSinging = KtvSongManager.songSinging
            if (songSinging != null) {
                // Only the head of the list is compared, by both songId and zgSongId. Example: a
                // local song with songId 7, the same zgSongId and originPlay true, checked against
                // a fetched head with originPlay false, ends with true.
                if (songSinging.songId == t[0].songId &&
                    songSinging.zgSongId == t[0].zgSongId
                ) {
                    if (t[0].originPlay != songSinging.originPlay) {
                        t[0].originPlay = songSinging.originPlay
                    }
                }
            }
            KtvSongManager.orderListNewDate(t);
        } else {
            KtvSongManager.orderListClear()
        }
        KtvRoomManager.notifyOrderListUpdate()

        val mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInInfo
        if (mCurrentRoomInfo != null) {
            val downLoadSongList = mCurrentRoomInfo.downLoadSongList
            if (!downLoadSongList.isNullOrEmpty()) {
                for (bean in downLoadSongList) {
                    val zegoTokenBean = ZegoTokenBean()
                    zegoTokenBean.songId = bean.songId
                    zegoTokenBean.zgSongId = bean.zgSongId
                    zegoTokenBean.shareToken = bean.shareToken
                    zegoTokenBean.krcToken = bean.krcToken
                    zegoTokenBean.resourceId = bean.resourceId
                    KtvSongManager.shareListAdd(zegoTokenBean)
                }
            }
            // Cleared even when the list is empty, so the same entries are never added to the
            // share list a second time.
            mCurrentRoomInfo.downLoadSongList = null
        }
        if (KtvSongManager.isSongSinger) {
            val song = ZGKTVPlayerManager.getInstance()
                .getSong(KtvSongManager.songSingingZgSongId)
            // Returning here leaves a song that is still playing or paused running instead of
            // advancing to the next one.
            if (song != null && (song.state == ZGKTVSongState.PLAYING || song.state == ZGKTVSongState.PAUSING)) {
                return
            }
        }
        KtvRoomManager.nextSong();
    }

    override fun onError(e: Throwable) {
        KtvRoomManager.chooseSongApiTime = 0L
        L.e("KtvRoomManager", "--getChooseSongFormApi--${e.message}");
    }
}
