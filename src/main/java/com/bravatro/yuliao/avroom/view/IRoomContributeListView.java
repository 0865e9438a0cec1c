/*
 * Callbacks for contribution rankings, with a success and a failure method for both the single
 * ranking and the summary; each failure carries a code and a message.
 */
package com.bravatro.yuliao.avroom.view;

import com.bravatro.xchat_android_core.room.bean.RoomContributeDataInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

public interface IRoomContributeListView extends IMvpBaseView {
    void getSingleRankingSuccess(RoomContributeDataInfo roomContributeDataInfoList);

    void getSingleRakingFail(int code, String msg);

    void getRankingSummarySuccess(RoomContributeDataInfo dataInfoList);

    void getRankingSummaryFail(int code, String msg);
}
