/*
 * View contract that a room ranking presenter calls back; GuestUsersFragment implements it and
 * branches on its page number in showRankListInfo, loadDataSuccess and loadDataFailure.
 */
package com.bravatro.yuliao.avroom.fragment;

import com.bravatro.xchat_android_core.room.bean.RoomMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IRoomRankRoomInsideDataView extends IMvpBaseView {

    void showRoomInfo(RoomMeInfo myInfo);

    void showTop3Info(List<RoomRankingsInfo> top3ListInfos);

    void showRankListInfo(List<RoomRankingsInfo> doRankListInfos);

    void loadDataSuccess(List<RoomRankingsInfo> doRankListInfos);

    void loadDataFailure();
}
