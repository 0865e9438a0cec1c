/*
 * Room operations that RoomBaseModel offers: member lists, managers and black list, seats, open
 * and close the room, countdown and kick.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.google.gson.JsonElement;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.util.Entry;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;

/**
 * Member queries return Single, while several operations come both as a CallBack method and as an
 * Rx overload.
 */
public interface IRoomBaseModel {

    /**
     * The normal and black lists page by timeTag; the online and manager lists take only a size.
     */
    Single<List<ChatRoomMember>> queryNormalList(long timeTag, int pageLoadSize);

    Single<List<ChatRoomMember>> queryOnlineList(int pageLoadSize);

    /**
     * Takes limit before timeTag, the reverse of the order in queryNormalList and queryBlackList.
     */
    Single<List<ChatRoomMember>> queryGuestList(int limit, long timeTag);

    Single<List<ChatRoomMember>> queryManagerList(int pageLoadSize);

    Single<List<ChatRoomMember>> queryBlackList(long timeTag, int pageLoadSize);

    void markManagerList(long roomId, String account, boolean mark, CallBack<ChatRoomMember> callBack);

    void markBlackList(long roomId, String account, boolean mark, CallBack<ChatRoomMember> callBack);

    /**
     * Single form of blacklisting that, unlike markBlackList, takes no room id.
     */
    Single<ChatRoomMember> markMemberBlack(String account, boolean mark);

    Single<ChatRoomMessage> inviteMicroPhone(long uid, int micPosition);

    void upMicroPhone(int micPosition, String account, String roomId, boolean invite, CallBack<String> callBack);

    /**
     * Three overloads: by seat only, by seat and a long uid with a callback, or by seat and a
     * String uid returning the raw ServiceResult.
     */
    void downMicroPhone(int micPosition, CallBack<String> callBack);

    void downMicroPhone(int micPosition, long downUid, CallBack<String> callBack);

    Single<ServiceResult<JsonElement>> downMicroPhone(int micPosition, String targetUid);

    void jumpMicroPhone(int newPosition, String toAccount, String roomId, boolean changeMic, CallBack<String> callBack);

    Observable<List<Entry<String, String>>> queryRoomMicInfo(String roomId);

    Observable<ChatRoomInfo> startGetOnlineMemberNumberJob(long roomId);

    /**
     * The longer overload adds avatar and welcomeRemark; both yield a RoomResult.
     */
    Single<RoomResult> openRoom(long uid, int type, String title, String roomDesc, String roomPwd, String roomTag, String tagId, String avatar, String welcomeRemark);

    Single<RoomResult> openRoom(long uid, int type, String title, String roomDesc, String roomPwd, String roomTag, String tagId);

    Single<RoomInfo> closeScreen(long roomId, boolean isCloseScreen);

    Single<String> startCountdown(int seconds);

    Single<String> stopCountdown();

    /**
     * roomUid, the acting uid and targetUid are all longs, so swapping them still compiles.
     */
    Single<String> kickRoom(long roomUid, long uid, long targetUid, int duration);
}
