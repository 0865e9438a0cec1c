/*
 * Gives screens the song-order calls through a view model. Each method forwards its arguments
 * unchanged to the matching SongOrderModel method and composes BaseViewModel's bindToDisposable
 * onto the returned Single. Result types match the model's: most are unwrapped data, while
 * requestSongList and requestSong still carry ServiceResult.
 */
package com.bravatro.yuliao.songorder.vm

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.songorder.SongCount
import com.bravatro.xchat_android_core.songorder.SongOrderRoot
import com.bravatro.xchat_android_core.songorder.SongPrice
import com.bravatro.xchat_android_core.songorder.SongRecord
import com.bravatro.xchat_android_core.songorder.SongSave
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.songorder.model.SongOrderModel
import io.reactivex.Single

class SongOrderVm : BaseViewModel() {

    /**
     * Keeps the model's defaults, so callers can pass only pageNumber.
     */
    fun requestSongList(
        targetUids: String? = null,
        pageNumber: Int,
        songName: String? = null,
        getFirst: Boolean = false
    ): Single<ServiceResult<SongOrderRoot>> {
        return SongOrderModel.requestSongList(targetUids, pageNumber, songName, getFirst)
            .compose(bindToDisposable())
    }

    fun requestSongSvae(songParam: String): Single<SongSave> {
        return SongOrderModel.requestSongSvae(songParam)
            .compose(bindToDisposable())
    }

    fun requestSongSort(songParam: String): Single<Any> {
        return SongOrderModel.requestSongSort(songParam)
            .compose(bindToDisposable())
    }

    fun requestSongUpdate(id: Int, songParam: String): Single<Any> {
        return SongOrderModel.requestSongUpdate(id, songParam)
            .compose(bindToDisposable())
    }

    /**
     * This chain applies handleSchedulers before bindToDisposable. The model's requestSong already
     * composes handleSchedulers once itself.
     */
    fun requestSong(requestSong: String): Single<ServiceResult<Any>> {
        return SongOrderModel.requestSong(requestSong)
            .compose(RxHelper.handleSchedulers())
            .compose(bindToDisposable())
    }


    fun requestSongRemove(id: Int?): Single<Any> {
        return SongOrderModel.requestSongRemove(id)
            .compose(bindToDisposable())
    }

    /**
     * The argument order roomUid, type, number is the model's order, not the order of the query
     * parameters.
     */
    fun requestRoomRecordSong(roomUid: Int?, type: Int, number: Int): Single<SongRecord> {
        return SongOrderModel.requestRoomRecordSong(roomUid, type, number)
            .compose(bindToDisposable())
    }

    fun requestCount(): Single<SongCount> {
        return SongOrderModel.requestCount().compose(bindToDisposable())
    }

    fun requestSongPrice(): Single<SongPrice> {
        return SongOrderModel.requestSongPrice().compose(bindToDisposable())
    }

    /**
     * Forwards to the model's price setter, which fills in the current uid, so callers pass only
     * the gift ids and counts.
     */
    fun setSongPrice(baseGiftId: Int, baseNum: Int, pairGiftId: Int, pairNum: Int): Single<String> {
        return SongOrderModel.setSongPrice(baseGiftId, baseNum, pairGiftId, pairNum).compose(bindToDisposable())
    }
}
