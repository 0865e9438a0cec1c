/*
 * View contract for the half-hour room rank: the presenter delivers the current user's entry, the
 * top three, the remaining list, or a failure.
 */
package com.bravatro.yuliao.avroom.fragment;

import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IRoomRankHalfHourView extends IMvpBaseView {

    void showMeInfo(RoomRankHalfHourMeInfo myInfo);

    void showTop3Info(List<RoomRankHalfHourRankInfo> top3ListInfos);

    void showRankListInfo(List<RoomRankHalfHourRankInfo> rankListInfos);

    void loadDataFailure();
}
