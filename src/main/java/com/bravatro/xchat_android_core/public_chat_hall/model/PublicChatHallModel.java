/*
 * Enters and leaves the public chat hall's chat room, lists the hall's messages that concern the
 * signed-in user (from its chat room history), and mutes a user in it through the HTTP API.
 * Entering fails with code 13003 when the user is on the hall's black list; the data manager then
 * remembers that the user is barred.
 */
package com.bravatro.xchat_android_core.public_chat_hall.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class PublicChatHallModel extends BaseModel {

    /**
     * Error code of the chat room service for a member on the room's black list.
     */
    public static final int CODE_IN_BLACKLIST = 13003;

    private static volatile PublicChatHallModel instance;
    private final Api api;
    private String enteredRoomId;

    private PublicChatHallModel() {
        api = RxNet.create(Api.class);
    }

    public static PublicChatHallModel get() {
        if (instance == null) {
            synchronized (PublicChatHallModel.class) {
                if (instance == null) {
                    instance = new PublicChatHallModel();
                }
            }
        }
        return instance;
    }

    /**
     * Enters the hall's chat room, letting the service retry retryCount times.
     */
    public Single<EnterChatRoomResultData> enterRoom(long roomId, int retryCount) {
        String id = String.valueOf(roomId);
        return Single.<EnterChatRoomResultData>create(emitter ->
                NIMChatRoomSDK.getChatRoomService()
                        .enterChatRoomEx(new EnterChatRoomData(id), retryCount)
                        .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                            @Override
                            public void onSuccess(EnterChatRoomResultData result) {
                                enteredRoomId = id;
                                PublicChatHallDataManager.get().setInBlacklist(false);
                                emitter.onSuccess(result);
                            }

                            @Override
                            public void onFailed(int code) {
                                if (code == CODE_IN_BLACKLIST) {
                                    PublicChatHallDataManager.get().setInBlacklist(true);
                                }
                                emitter.tryOnError(new Exception("进入聊天大厅失败: " + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.tryOnError(exception);
                            }
                        }))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Leaves the hall's chat room if it was entered.
     */
    public void exitRoom() {
        if (enteredRoomId != null) {
            NIMChatRoomSDK.getChatRoomService().exitChatRoom(enteredRoomId);
            enteredRoomId = null;
        }
    }

    /**
     * The hall's latest messages (as many as one history pull gives) that concern the signed-in
     * user, newest first: type 0 the ones the user sent, type 1 the ones whose text @s the user's
     * nick as a whole word (followed by a space or the end of the text).
     */
    public Single<List<PublicChatHallMessage>> getMyMessageList(int type) {
        String me = String.valueOf(AuthModel.get().getCurrentUid());
        String ait = "@" + UserModel.get().getCacheLoginUserInfo().getNick();
        return Single.<List<PublicChatHallMessage>>create(emitter ->
                NIMChatRoomSDK.getChatRoomService()
                        .pullMessageHistory(String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()), System.currentTimeMillis(), 100)
                        .setCallback(new RequestCallback<List<ChatRoomMessage>>() {
                            @Override
                            public void onSuccess(List<ChatRoomMessage> messages) {
                                List<PublicChatHallMessage> list = new ArrayList<>();
                                for (ChatRoomMessage m : messages) {
                                    String text = m.getContent() == null ? "" : m.getContent();
                                    if (type == 0 ? me.equals(m.getFromAccount()) : !me.equals(m.getFromAccount()) && (text + " ").contains(ait + " ")) {
                                        ChatRoomMessageExtension ext = m.getChatRoomMessageExtension();
                                        list.add(new PublicChatHallMessage(m.getFromAccount(), ext == null || ext.getSenderNick() == null ? m.getFromNick() : ext.getSenderNick(),
                                                ext == null ? null : ext.getSenderAvatar(), text, m.getTime()));
                                    }
                                }
                                emitter.onSuccess(list);
                            }

                            @Override
                            public void onFailed(int code) {
                                emitter.tryOnError(new Exception("获取消息失败: " + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.tryOnError(exception);
                            }
                        }))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Mutes targetUid in the hall for duration seconds, with the reason given by the operator uid.
     */
    public Single<ServiceResult<Boolean>> addMute(long roomUid, long uid, long targetUid, long duration, String reason) {
        return api.addMute(roomUid, uid, targetUid, duration, reason, AuthModel.get().getTicket())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    interface Api {

        /**
         * 公聊大厅禁言
         */
        @FormUrlEncoded
        @POST("/publicroom/mute/add")
        Single<ServiceResult<Boolean>> addMute(@Field("roomUid") long roomUid,
                                               @Field("uid") long uid,
                                               @Field("targetUid") long targetUid,
                                               @Field("duration") long duration,
                                               @Field("reason") String reason,
                                               @Field("ticket") String ticket);
    }
}
