/*
 * Half-hour room ranking and week-star lists.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourDataInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarDataInfo;
import io.reactivex.Single;
import java.util.List;

public interface IRoomRankModel {

    /**
     * Takes the current room's uid, while getRoomRankWeekStarList takes a user uid and returns a
     * list.
     */
    Single<RoomRankHalfHourDataInfo> getRoomRankHalfHourList(long currentRoomUid);

    Single<List<RoomRankWeekStarDataInfo>> getRoomRankWeekStarList(long uid);
}
