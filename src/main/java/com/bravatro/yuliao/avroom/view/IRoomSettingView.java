/*
 * Callbacks for room settings: room info updates, turning leave mode on and off, and tag loading,
 * each with success and failure paths. The two count callbacks have defaults.
 */
package com.bravatro.yuliao.avroom.view;

import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IRoomSettingView extends IMvpBaseView {

    void updateRoomInfoSuccess(RoomInfo data);

    void updateRoomInfoFail(String desc);

    void leaveModeOpenSuccess();

    void leaveModeOpenFail(String desc);

    void leaveModeCloseSuccess();

    void leaveModeCloseFail(String desc);

    void reQuestRoomInfo(RoomInfo data);

    /**
     * Empty default, so only views that show the black-list count need to override it.
     */
    default void getBlackNumSuccess(int count) {

    }

    /**
     * Empty default, so only views that show the mute count need to override it.
     */
    default void getMuteNumSuccess(int count) {

    }

    void onResultRequestTagAllSuccess(List<RoomSettingTabInfo> data);

    void onResultRequestTagAllFail(String msg);
}
