/*
 * Builds the SDK's LocalMusicInfo records from KTV song entries and wraps them as
 * LocalMusicInfoBean items for lists. Every build or copy takes its order number from
 * PlayerModel's addMusicSerialNo, so results sort where newly added songs belong. A thirdPartyFlag
 * of 2 marks an on-demand song, typed MUSIC_TYPE_ADD; any other flag gives MUSIC_TYPE_ZEGO.
 */
package com.bravatro.xchat_android_core.player.bean

import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils

//本地歌曲
var MUSIC_TYPE_LOCAL = 0

//即构歌曲
var MUSIC_TYPE_ZEGO = 1

//点播歌曲
var MUSIC_TYPE_ADD = 2


/**
 * 把歌曲数据类型转换为即构sdk的歌曲数据类型
 */
fun convertToLocalMusicInfo(songBean: KtvSongBean, isSearch: Boolean = false): LocalMusicInfo {

    var localMusicInfo = LocalMusicInfo()

    // Each call gets a fresh device-generated id, so converting the same song twice yields two
    // distinct entries.
    localMusicInfo.localId = DeviceUuidUtils.getLongUUID()

    //搜索得到的点播歌曲使用songId，其余使用zgSongId
    localMusicInfo.songId = if (songBean.thirdPartyFlag == 2 && isSearch) {
        // For example, flag 2 from a search uses songId, while flag 2 outside a search, or flag 1,
        // uses zgSongId.
        songBean.songId
    } else {
        songBean.zgSongId
    }

    localMusicInfo.songName = songBean.songName

    //第三方歌曲类型
    localMusicInfo.type =
        if (songBean.thirdPartyFlag == 2) MUSIC_TYPE_ADD else MUSIC_TYPE_ZEGO

    //排序用，加入歌单的歌曲需要设置正确的排序号
    localMusicInfo.serialNo = PlayerModel.get().addMusicSerialNo

    localMusicInfo.isInPlayerList = true

    localMusicInfo.duration = songBean.duration

    localMusicInfo.thirdPartyFlag = songBean.thirdPartyFlag
    //歌手名列表
    val artistNameArrayList = arrayListOf<String>()
    // A null singer name leaves the artist list empty rather than holding null.
    songBean.singerName?.let { artistNameArrayList.add(it) }
    localMusicInfo.artistName = artistNameArrayList

    return localMusicInfo
}

/** The same conversion as a call on the song (outside a search). */
fun KtvSongBean.convertToLocalMusicInfo(): LocalMusicInfo = convertToLocalMusicInfo(this)

fun convertToLocalMusicInfoBean(musicInfo: LocalMusicInfo): LocalMusicInfoBean {
    var bean = LocalMusicInfoBean()
    bean.localMusicInfo = musicInfo
    return bean
}

fun convertToLocalMusicInfoBeanList(musicInfoList: List<LocalMusicInfo>): List<LocalMusicInfoBean> {
    var list = arrayListOf<LocalMusicInfoBean>()
    musicInfoList.forEach {
        list.add(convertToLocalMusicInfoBean(it))
    }
    return list
}


fun copyLocalMusicInfo(old: LocalMusicInfo): LocalMusicInfo {
    var copy = LocalMusicInfo()
    copy.localId = old.localId
    copy.localUri = old.localUri
    copy.songId = old.songId
    copy.songName = old.songName
    copy.year = old.year
    copy.duration = old.duration
    copy.albumName = old.albumName
    copy.type = old.type
    copy.isInPlayerList = old.isInPlayerList
    copy.thirdPartyFlag = old.thirdPartyFlag

    // The order number is taken anew, not copied from old.
    copy.serialNo = PlayerModel.get().addMusicSerialNo

    copy.artistName = old.artistNames
    return copy
}
