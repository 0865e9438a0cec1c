/*
 * Callbacks a presenter uses to tell the room screen about entering a room, failing to enter,
 * being sent out when the server reports no room, and switching the room type. It also delivers
 * activity lists and action dialogs.
 */
package com.bravatro.yuliao.avroom.view;

import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IAvRoomView extends IMvpBaseView {

    /**
     * 进入房间成功
     */
    void enterRoomSuccess();

    /**
     * 进入房间失败
     *
     * @param code
     * @param desc
     */
    void enterRoomFail(int code, String desc);

    /**
     * 服务器返回用户信息无房间
     *
     * @param roomInfo
     */
    void exitRoom(RoomInfo roomInfo);

    /**
     * 房间类型切换成功
     * @param roomType
     */
    void switchRoomTypeSuccess(int roomType);

    void getNewVersionActivityList(List<NewActivityListInfo> activityInfoPacket);

    /**
     * Action dialog data arrives here on success, while onGetActionDialogError carries a message
     * instead.
     */
    void onGetActionDialog(List<ActionDialogInfo> dialog);

    void onGetActionDialogError(String msg);
}
