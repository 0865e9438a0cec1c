/*
 * Loads recently browsed rooms without a type filter. getSingle calls the overload that omits
 * isPermitRoom, so homePageSearch goes out as its default true.
 */
package com.bravatro.yuliao.home.viewmodel

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo
import io.reactivex.Single

class SeenRoomsWithoutTypeVM : SeenRoomsVM() {

    override fun getSingle(): Single<ServiceResult<MutableList<AttentionRoomInfo>>> {
        return mApi.getSeenRoomList(
            AuthModel.get().currentUid.toString(),
            page,
            pageSize
        )

    }

}
