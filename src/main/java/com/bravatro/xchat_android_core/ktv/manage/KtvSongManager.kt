/*
 * Keeps process-wide, in-memory KTV state in one singleton: the ordered song queue, per-song token
 * records, chart songs and chart tags, each in a plain ArrayList. The song at index 0 of
 * orderSongList is treated as the one now singing, so every "singing" accessor reads that slot and
 * queue order decides who sings. Removing a queued song also drops the token record with the same
 * songId, which keeps the two lists in step. KtvApiModel refreshes topTagList through
 * tagListNewDate after fetching chart tags, and clear() resets all four lists.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.ZegoTokenBean

object KtvSongManager {
    val orderSongList = ArrayList<KtvSongBean>()
    val shareTokenList = ArrayList<ZegoTokenBean>()
    val songTopList = ArrayList<KtvTopSongBean>()
    val topTagList = ArrayList<KtvTagListBean>()

    // Function-style reads of orderSongList and topTagList for callers in other packages.
    @JvmName("orderSongListOf")
    fun getOrderSongList(): MutableList<KtvSongBean> = orderSongList

    @JvmName("topTagListOf")
    fun getTopTagList(): MutableList<KtvTagListBean> = topTagList

    /**
     * Returns true only when a song is queued and its uid equals the signed-in user's uid from
     * AuthModel.
     */
    fun isSongSinger(): Boolean {
        if (getSongSinging() == null) return false

        return getSongSinging()?.uid == AuthModel.get().currentUid
    }

    fun getSongSinging(): KtvSongBean? {
        return if (orderSongList.isEmpty()) {
            null
        } else {
            orderSongList[0]
        }

    }

    /**
     * Returns -1 on an empty queue, while getSongSingingUser returns 0 for the same case, so
     * callers must check against the sentinel of the method they use.
     */
    fun getSingerUid(): Long {
        return getSongSinging()?.uid ?: -1
    }

    fun getSongSingingUser(): Long {
        return if (orderSongList.isEmpty()) {
            0
        } else {
            (orderSongList[0].uid)
        }

    }

    fun getSongSingingSongId(): String? {
        return if (orderSongList.isEmpty()) {
            null
        } else {
            orderSongList[0].songId
        }

    }

    fun getSongSingingZgSongId(): String? {
        return if (orderSongList.isEmpty()) {
            null
        } else {
            orderSongList[0].zgSongId
        }
    }

    fun isSingingSongExist(): Boolean {
        return getSongSinging() != null
    }

    /**
     * Scans the queue and returns the first song whose songId equals the given id; a null id or no
     * match yields null.
     */
    fun getOrder(songId: String?): KtvSongBean? {
        if (songId == null) return null
        if (orderSongList.isEmpty()) return null
        for (song in orderSongList) {
            if (song.songId == songId) {
                return song
            }
        }
        return null
    }

    fun getToken(songId: String?): ZegoTokenBean? {
        if (songId == null) return null
        if (shareTokenList.isEmpty()) return null
        for (song in shareTokenList) {
            if (song.songId == songId) {
                return song
            }
        }
        return null
    }

    /**
     * Counts the queued songs owned by the current user, e.g. queue uids [5, 7, 5] with current
     * uid 5 gives 2.
     */
    fun getMyOrderSize(): Int {
        var size = 0
        if (orderSongList.isEmpty()) return 0
        for (song in orderSongList) {
            if (AuthModel.get().currentUid == song.uid) {
                size += 1
            }
        }
        return size
    }

    fun orderListAdd(ktvSongBean: KtvSongBean?) {
        if (ktvSongBean == null) return
        orderSongList.add(ktvSongBean)
    }

    /**
     * If an equal entry is already held, it is removed and then re-added, so it moves to the end
     * instead of appearing twice.
     */
    fun shareListAdd(zegoTokenBean: ZegoTokenBean?) {
        if (zegoTokenBean == null) return
        if (shareTokenList.contains(zegoTokenBean)) {
            shareTokenList.remove(zegoTokenBean)
        }
        shareTokenList.add(zegoTokenBean)
    }

    /**
     * A pos at or past the end appends, e.g. with size 3, pos 7 lands at index 3. A negative pos
     * makes ArrayList.add throw.
     */
    fun orderListAdd(pos: Int, ktvSongBean: KtvSongBean?) {
        if (ktvSongBean == null) return
        if (orderSongList.size <= pos) {
            orderSongList.add(ktvSongBean)
        } else {
            orderSongList.add(pos, ktvSongBean)
        }
    }

    /**
     * Removes the matching token record first. It then scans from the end and removes only the
     * last queued song with that songId, and returns whether one was found.
     */
    fun orderListRemove(songId: String?): Boolean {
        if (songId == null) return false
        shareListRemove(songId)
        for (i in orderSongList.size - 1 downTo 0) {
            if (orderSongList[i].songId.equals(songId)) {
                orderSongList.removeAt(i)
                return true
            }
        }
        return false
    }

    fun shareListRemove(songId: String?): Boolean {
        if (songId == null) return false
        for (i in shareTokenList.size - 1 downTo 0) {
            if (shareTokenList[i].songId.equals(songId)) {
                shareTokenList.removeAt(i)
                return true
            }
        }
        return false
    }

    /**
     * Reads the song's id before removeAt so that its token record can be removed too. An
     * out-of-range pos changes nothing and returns false.
     */
    fun orderListRemove(pos: Int): Boolean {
        if (pos < 0 || pos >= orderSongList.size) return false
        shareListRemove(orderSongList[pos].songId)
        orderSongList.removeAt(pos)
        return true
    }

    /**
     * A null list leaves the queue as it is, but an empty list clears it.
     */
    fun orderListNewDate(list: List<KtvSongBean>?) {
        if (list == null) return
        orderSongList.clear()
        orderSongList.addAll(list)
    }

    fun orderListClear() {
        orderSongList.clear()
    }


    /**
     * Null or empty input keeps the previous tags instead of wiping them; songTopListNewDate
     * follows the same rule.
     */
    fun tagListNewDate(list: MutableList<KtvTagListBean>?) {
        if (list.isNullOrEmpty()) return
        topTagList.clear()
        topTagList.addAll(list)
    }

    fun songTopListNewDate(list: List<KtvTopSongBean>?) {
        if (list.isNullOrEmpty()) return
        songTopList.clear()
        songTopList.addAll(list)
    }


    fun clear() {
        orderSongList.clear()
        shareTokenList.clear()
        songTopList.clear()
        topTagList.clear()
    }
}

// Property-style and function-style reads that the callers use.
val KtvSongManager.songSinging: KtvSongBean? get() = getSongSinging()
val KtvSongManager.songSingingZgSongId: String? get() = getSongSingingZgSongId()
val KtvSongManager.isSongSinger: Boolean get() = isSongSinger()
