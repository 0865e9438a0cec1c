/*
 * Keeps the app-wide copy of the KTV top-tag list and answers whether a Zego song is already
 * queued in the player. Callers check an incoming list with hasNewTagList before storing it with
 * tagListNewDate, and clearData empties the list.
 */
package com.bravatro.xchat_android_core.manager.music

import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_core.player.bean.MUSIC_TYPE_ZEGO
import java.util.ArrayList

/**
 * 管理即构歌曲的标签数据
 */
class ZGSongManager {
    val topTagList = ArrayList<KtvTagListBean>()

    companion object {
        private const val TAG = "ZGSongManager"

        /**
         * 这是整个 APP 唯一一个 [ZGSongManager] 对象。
         */
        private val instance: ZGSongManager by lazy {
            ZGSongManager()
        }

        /**
         * 获取 [ZGSongManager] 实例。
         */
        @JvmStatic
        fun get(): ZGSongManager {
            return instance
        }
    }

    /**
     * A null list leaves the stored one untouched. Contents are replaced in place, so anyone
     * holding topTagList sees the new entries.
     */
    fun tagListNewDate(tagList: List<KtvTagListBean>?) {
        tagList ?: return
        topTagList.clear()
        topTagList.addAll(tagList)
    }

    /**
     * 对比tag数据
     */
    fun hasNewTagList(tagList: List<KtvTagListBean>?): Boolean {
        // A null list counts as unchanged. Lists differ when their sizes differ or any index holds
        // another topId, so [a,b] against [b,a] returns true. Other tag fields are ignored.
        tagList ?: return false
        if (tagList.size != topTagList.size) {
            return true
        }
        for (index in topTagList.indices) {
            val oldTag = topTagList[index]
            val newTag = tagList[index]
            if (oldTag.topId != newTag.topId) {
                return true
            }
        }
        return false
    }

    /**
     * 音乐是否在播放器执行列表
     */
    fun isMusicInPlayerList(ktvSongBean: KtvSongBean) : Boolean{
        // A match needs the Zego type plus the same song ID and the same name. The player list is
        // scanned linearly and the first match returns.
        val list = PlayerModel.get().playerListMusicInfos
        list.forEach {
            if(it.type == MUSIC_TYPE_ZEGO
                    && ktvSongBean.zgSongId == it.songId
                    && ktvSongBean.songName == it.songName
            ){
                return true
            }
        }
        return false
    }

    /**
     * 清空缓存数据
     */
    fun clearData() {
        topTagList.clear()
    }
}
