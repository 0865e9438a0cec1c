/*
 * View contract for the week star rank. The presenter delivers the user's own entries, the rank
 * lists and the gift info, each in a SparseArray keyed by int, or reports a failure through
 * loadDataFailure.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.util.SparseArray;

import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarGiftInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IRoomRankWeekStarView extends IMvpBaseView {

    void loadDataFailure();

    void showMineInfo(SparseArray<RoomRankWeekStarMeInfo> roomRankWeekStarMeInfos);

    void showRankInfo(SparseArray<List<RoomRankWeekStarRankInfo>> roomRankWeekStarRankSpecialDatas);

    void showGiftInfo(SparseArray<RoomRankWeekStarGiftInfo> roomRankWeekStarGiftInfos);
}
