/*
 * Sends the current user's choice at the end of a blind-date round: either a partner taken from a
 * mic-queue entry, or no choice at all. Both methods build one form map from the room owner uid,
 * the signed-in uid and the ticket. They add mic positions looked up in AvRoomDataManager and post
 * the map to the same choose/lover endpoint. Failures found locally come back as error Singles and
 * never reach the network.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class BlindDateSelectedVm extends BaseViewModel {

    private Api api = RxNet.create(Api.class);

    public Single<String> chooseLover(RoomQueueInfo info) {
        Map<String, Object> params = new HashMap<>();
        AvRoomDataManager avRoomDataManager = AvRoomDataManager.get();
        long roomUid = avRoomDataManager.getRoomUid();
        AuthModel authModel = AuthModel.get();
        long uid = authModel.getCurrentUid();
        String ticket = authModel.getTicket();
        ChatRoomMember mChatRoomMember = info.mChatRoomMember;
        // A queue entry with no chat-room member has no account to send as loverUid. In that case
        // the call fails at once, before any mic lookup.
        if (mChatRoomMember == null) {
            return Single.error(new Throwable("对象为空"));
        }
        int myMicPosition = avRoomDataManager.getMicPosition(uid);
        int loverMicPosition = avRoomDataManager.getMicPosition(mChatRoomMember.getAccount());
        // Only positions below -1 are rejected, and -1 itself passes. For example, myMicPosition
        // -1 with loverMicPosition 3 is still sent, while -2 in either one ends the call.
        if (myMicPosition < -1 || loverMicPosition < -1) {
            return Single.error(new Throwable("麦序错误"));
        }
        // The map is filled only after both checks pass, so a rejected call never sends a partial
        // request.
        params.put("roomUid", roomUid);
        params.put("ticket", ticket);
        params.put("uid", uid);
        params.put("loverUid", mChatRoomMember.getAccount());
        params.put("myMicPosition", myMicPosition);
        params.put("loverMicPosition", loverMicPosition);

        return api.chooseLover(params).compose(RxHelper.singleMainResult(true));

    }

    public Single<String> noChoose() {
        Map<String, Object> params = new HashMap<>();
        AvRoomDataManager avRoomDataManager = AvRoomDataManager.get();
        long roomUid = avRoomDataManager.getRoomUid();
        AuthModel authModel = AuthModel.get();
        long uid = authModel.getCurrentUid();
        String ticket = authModel.getTicket();

        // This map has no loverUid and no loverMicPosition. myMicPosition is sent exactly as
        // returned, with no range check in this method.
        int myMicPosition = avRoomDataManager.getMicPosition(uid);

        params.put("roomUid", roomUid);
        params.put("ticket", ticket);
        params.put("uid", uid);
        params.put("myMicPosition", myMicPosition);

        // Goes through the same Api method and transformer as chooseLover, so the two differ only
        // in the keys of the map.
        return api.chooseLover(params).compose(RxHelper.singleMainResult(true));

    }

    /**
     * 选择情侣
     */

    interface Api {
        @FormUrlEncoded
        @POST("/room/dating/choose/lover")
        Single<ServiceResult<String>> chooseLover(@FieldMap Map<String, Object> map);


    }


}
