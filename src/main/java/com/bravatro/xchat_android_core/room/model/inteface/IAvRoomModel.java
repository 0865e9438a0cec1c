/*
 * Operations of AvRoomModel beyond the base room model: enter, quit and exit rooms, fetch room
 * info, search and guard lists.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallBean;
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallDetailsBean;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;

/**
 * Extends IRoomBaseModel, so an implementation must also supply every base room operation. Methods
 * taking a CallBack return nothing and report through it; the others hand back an Observable or
 * Single.
 */
public interface IAvRoomModel extends IRoomBaseModel {

    /**
     * Returns an Observable, unlike most lookups here, which return Single.
     */
    Observable<EnterChatRoomResultData> enterRoom(long roomId, int fetchMode, int fromType, GuestCardInfo guestCardInfo, boolean isPkRoom, RoomInInfo roomInInfo);

    void quitRoom(String room_id);

    void exitRoom(CallBack<String> callBack, boolean isLocalExit);

    void quitRoomForOurService(CallBack<String> callBack);

    /**
     * Gives the ServiceResult wrapper for the caller to inspect, while quitUserRoomV2 yields only
     * the String.
     */
    Observable<ServiceResult<String>> quitUserRoom();

    Observable<String> quitUserRoomV2();

    /**
     * Callback form of requestRoomInfo; both take the room id as a String.
     */
    void requestRoomInfoFromService(String roomId, CallBack<RoomInfo> callBack);

    Single<RoomInfo> requestRoomInfo(String roomId);

    void getActionDialog(int type, CallBack<List<ActionDialogInfo>> callBack);

    void getNewVersionActivityList(CallBack<List<NewActivityListInfo>> callBack);

    void getNormalChatMember(String roomId, long updateTime, long uid);

    Single<List<UserInfo>> roomSearch(String number);

    Single<RoomResult> getUserRoom(long uid);

    Single<UserInfo> getRoomUserInfo(long targetUid, long uid);

    Single<GiftExhibitionHallBean> getGiftExhibitionHall(long uid);

    /**
     * iPage and showNum page the details of the one gift given by giftId.
     */
    Single<GiftExhibitionHallDetailsBean> getGiftExhibitionHallDetails(long uid, long giftId, int iPage, int showNum, boolean payType);

    void updateQueueEx(int position, String uid, CallBack<String> callBack, UserInfo userInfo);
}
