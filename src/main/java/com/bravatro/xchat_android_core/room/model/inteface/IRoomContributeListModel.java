/*
 * Contribution and love rankings of a room.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo;
import io.reactivex.Single;

public interface IRoomContributeListModel {

    Single<RoomRankingsListInfo> getRoomRanking(int type, int subType, int pageNum, int pageSize);

    /**
     * Unlike getRoomRanking, which takes type and subType, this ranking is keyed by one mic user's
     * uid.
     */
    Single<RoomRankingsListInfo> getRoomLoveRanking(String micUid, int page, int pageSize);
}
