/*
 * Passes calls straight to AvRoomModel to page through and remove room mute entries. It adds no
 * lifecycle or threading handling of its own.
 */
package com.bravatro.yuliao.avroom.viewmodel

import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.yuliao.base.BaseViewModel
import io.reactivex.Single

class RoomMuteWordsListViewModel : BaseViewModel() {


    fun getMuteWordsList(pageNum: Int): Single<MutableList<ChatRoomMemberInfo>> {

        // The page size is fixed at 20, and pageNum is passed on unchanged.
        return AvRoomModel.get().getMuteList(pageNum, 20)
    }

    fun removeMuteWords(targetUid: String): Single<String> {
        return AvRoomModel.get().removeMuteWords(targetUid)
    }

}
