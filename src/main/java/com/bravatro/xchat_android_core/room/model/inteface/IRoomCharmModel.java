/*
 * Charm ranking of a room by week or month.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomContributeDataInfo;
import io.reactivex.Single;

public interface IRoomCharmModel {

    Single<ServiceResult<RoomContributeDataInfo>> getRoomCharmList(String roomUid, int page, int pageSize, String weekOrMonth);
}
