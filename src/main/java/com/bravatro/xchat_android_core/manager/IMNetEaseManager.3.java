/*
 * Listens to NetEase IM (NIM) events and feeds them into the room state managers: peer messages,
 * chat room online status changes, kick-outs and incoming chat room messages. Status and kick-out
 * events first go through filterAnotherChatRoomInternal, which drops the public chat hall, the
 * all-server room and any room other than the current one, and exits that other room. When the
 * connection drops, the user's mic seat is saved in mCacheRoomQueueInfo; on the second and later
 * LOGINED status that saved seat is passed to the re-login notice and to reconnectRoom.
 * updateMyRoomRole writes the local mute flag, and on refresh the user's level fields, into the
 * user's chat room member extension and sends it to NIM.
 */
package com.bravatro.xchat_android_core.manager;

import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NobleKnockAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.AllRedEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 网易IM的一些监听管理
 */
public final class IMNetEaseManager {

    /**
     * Counts LOGINED statuses. The first one is the initial room login, so only counts above 1 are
     * treated as re-logins. It is volatile so that every thread sees the latest count.
     */
    private volatile int loginCount = 0;
    /**
     * Mic seat saved at UNLOGIN or NET_BROKEN. It is null when the user is not on mic or the seat
     * lookup fails, and it is handed to reconnectRoom on re-login.
     */
    public RoomQueueInfo mCacheRoomQueueInfo;

    /**
     * The true flag registers the observer for peer messages, which are not chat room messages.
     */
    private void registerServerMessage() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messages -> {
            // Only messages kept by IMMessageManager.filterMessage are examined; the rest of the
            // batch is ignored.
            List<IMMessage> imMessages = IMMessageManager.filterMessage(messages);
            for (IMMessage message : imMessages) {
                //如果后台存在附带的通知，则清除
                if (!TextUtils.isEmpty(message.getPushContent())) {
                    message.setPushContent(null);
                }
                MsgAttachment attachment = message.getAttachment();
                // Dispatches on the attachment type; any other attachment type is left alone.
                if (attachment instanceof CarAttachment) {
                    CarAttachment carAttachment = (CarAttachment) attachment;
                    int first = carAttachment.getFirst();
                    if (first == 15) {
                        carAttachment.getSecond();
                    }
                } else if (attachment instanceof RedPacket3Attachment) {
                    L.e("RedPacket3Attachment");
                    RedPacket3Attachment redPacket3Attachment = (RedPacket3Attachment) attachment;
                    RedPacketInfoV3 redPacketInfo = redPacket3Attachment.getRedPacketInfo();
                    // 30 * 60 * 1000 = 1,800,000 ms. Math.abs makes the window apply on both sides
                    // of the local clock. For example, a message 40 minutes old posts no
                    // AllRedEvent, while one 10 minutes old does.
                    if (Math.abs(CurrentTimeUtils.getCurrentTime() - message.getTime()) < 30 * 60 * 1000) {//超过三十分钟这直接屏蔽掉所有的红包秀
                        RxBus.get().post(new AllRedEvent(redPacketInfo));
                    }
                } else if (attachment instanceof NobleKnockAttachment) {
                    NobleKnockAttachment nobleKnockAttachment = (NobleKnockAttachment) attachment;
                    // Only a non-null agree bean is added to the NobleKnockModel list.
                    if (nobleKnockAttachment.getAgreeBean() != null) {
                        NobleKnockModel.INSTANCE.addAgreeList(nobleKnockAttachment.getAgreeBean());
                    }
                }
            }
        }, true);
    }

    /**
     * 刷新当前自己在房间里面的信息
     *
     * @param refresh 是否从服务器刷新
     */
    public void updateMyRoomRole(boolean refresh) {
        // A uid of 0 or below means nobody is logged in, so nothing is sent.
        long currentUid = AuthModel.get().getCurrentUid();
        if (currentUid <= 0) return;
        // Loads the user info, from the server when refresh is true, then flatMaps into a Single
        // that performs the member update. subscribe() is given no handlers, so the caller gets no
        // result or error back.
        UserModel.get().getUserInfo(currentUid, refresh)
                .flatMap(userInfo -> {
                    if (userInfo == null) {
                        return Single.error(new BaseException("获取用户的信息字段为空"));
                    }
                    // This Single<Void> exists only for its side effect, the NIM update call. It
                    // runs on the io scheduler and is observed on the main thread.
                    return Single.create((SingleOnSubscribe<Void>) emitter -> {
                        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                        // A room id of 0 counts the same as having no room.
                        if (roomInfo == null || roomInfo.getRoomId() == 0) {
                            emitter.onError(new BaseException("不在房间内或房间信息为空"));
                            return;
                        }
                        // If the current user is not in the cached member list, the Single returns
                        // without emitting anything and no update is sent.
                        if (AvRoomDataManager.get().getChatRoomMember(currentUid + "") == null) {
                            return;
                        }
                        Map<String, Object> extension = AvRoomDataManager.get().getChatRoomMember(currentUid + "").getExtension();
                        long roomId = roomInfo.getRoomId();
                        ChatRoomMemberUpdate chatRoomMemberUpdate = new ChatRoomMemberUpdate();
                        //信息修改同步，并开启提醒
                        Map<String, Object> userMap = (Map<String, Object>) extension.get(currentUid + "");
                        // The mute flag is written first. On refresh, userLevelVo.toMap receives
                        // this map and its return value replaces userMap.
                        userMap.put("is_mute_mic", AudioEngineManager.get().isMute);
                        if (refresh && userInfo != null && userInfo.getUserLevelVo() != null) {
                            userMap = userInfo.getUserLevelVo().toMap(userMap);
                        }
                        if (extension != null && extension.size() > 0) {
                            // The merged map is put back under the uid key and mirrored into the
                            // cached ChatRoomMember, so local reads match what is sent.
                            extension.put(String.valueOf(currentUid), userMap);
                            ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(currentUid + "");
                            if (chatRoomMember != null) {
                                chatRoomMember.setExtension(extension);
                            }
                        }
                        chatRoomMemberUpdate.setExtension(extension);
                        // Sends the update with notification turned on and userMap as the
                        // notification extension, so the change is broadcast along with it.
                        NIMChatRoomSDK
                                .getChatRoomService()
                                .updateMyRoomRole(String.valueOf(roomId),
                                        chatRoomMemberUpdate, true, userMap)
                                .setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        // Both failure paths only show a toast and log; there is
                                        // no retry.
                                        SingleToastUtil.showToast("操作失败，请重试");
                                        L.e("IMNetEaseManager", "房间用户信息更新失败,code:" + code);
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        SingleToastUtil.showToast("操作失败，请重试");
                                        L.e("IMNetEaseManager", "房间用户信息更新失败,exception:" + exception.getMessage());
                                    }
                                });// 更新个人信息
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }).subscribe();
    }

    //房间状态变更通知（如用户在线状态变更，登录、断开、被踢等状态通知）
    private void registerOnlineStatusChange() {
        // Every online status change is routed to dealChatRoomOnlineStatus.
        Observer<ChatRoomStatusChangeData> chatRoomStatusChangeDataObserver
                = status -> dealChatRoomOnlineStatus(status);

        NIMChatRoomSDK.getChatRoomServiceObserve()
                .observeOnlineStatus(chatRoomStatusChangeDataObserver, true);
    }


    //=========踢出房间管理
    private void registerKickoutEvent() {
        Observer<ChatRoomKickOutEvent> chatRoomKickOutEventObserver = event -> {
            // Kick-outs for filtered rooms are ignored; the filter may also exit those rooms.
            if (filterAnotherChatRoom(event)) {
                return;
            }
            L.e("IMNetEaseManager", "收到踢人信息");
            Map<String, Object> extension = event.getExtension();
            // The kicked account is read from the "account" key of the extension and stays null
            // when there is no extension.
            String account = null;
            if (extension != null) {
                account = (String) extension.get("account");
            }

            //未离开之前就被踢了，收到提醒踢出
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                AvRoomModel.get().quitUserRoom().subscribe();
            }
            noticeKickOutChatMember(event, account);
            AvRoomDataManager.get().release();
        };
        NIMChatRoomSDK.getChatRoomServiceObserve()
                .observeKickOutEvent(chatRoomKickOutEventObserver, true);
    }


    private void registerInComingRoomMessage() {
        Observer<List<ChatRoomMessage>> incomingChatRoomMsg
                = messages -> {
            // Batches that ListUtils reports as empty are dropped before dealChatMessage.
            if (ListUtils.isListEmpty(messages)) {
                return;
            }
            dealChatMessage(messages);
        };
        NIMChatRoomSDK.getChatRoomServiceObserve()
                .observeReceiveMessage(incomingChatRoomMsg, true);
    }


    private void dealChatRoomOnlineStatus(ChatRoomStatusChangeData status) {
        // Status changes for other rooms are ignored here.
        if (filterAnotherChatRoom(status)) {
            return;
        }
        L.d("RoomOnlineStatus", status.status.name());
        long currentUid = AuthModel.get().getCurrentUid();
        if (status.status == StatusCode.CONNECTING) {
            L.i("IMNetEaseManager", "连接中...");
        } else if (status.status == StatusCode.UNLOGIN) {
            //聊天室在线状态变为UNLOGIN
            if (NIMChatRoomSDK.getChatRoomService().getEnterErrorCode(status.roomId) == 13002) {
                L.e("IMNetEaseManager", "聊天室状态异常！");
            }
            L.e("IMNetEaseManager", "聊天室在线状态变为UNLOGIN！");
            // Wraps the seat's mic info and member in a new RoomQueueInfo so the seat can be
            // restored after re-login. Users who are not on mic clear the cache.
            if (AvRoomDataManager.get().isOnMic(currentUid)) {
                RoomQueueInfo roomQueueInfoSource = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(currentUid));
                if (roomQueueInfoSource == null) {
                    mCacheRoomQueueInfo = null;
                } else {
                    mCacheRoomQueueInfo = new RoomQueueInfo(roomQueueInfoSource.mRoomMicInfo, roomQueueInfoSource.mChatRoomMember);
                }
            } else {
                mCacheRoomQueueInfo = null;
            }
        } else if (status.status == StatusCode.LOGINING) {
            L.i("IMNetEaseManager", "登录中...");
        } else if (status.status == StatusCode.LOGINED) {
            L.i("IMNetEaseManager", "云信聊天室已登录成功");
            // Example: the first LOGINED after entering sets the count to 1 and nothing else
            // happens. After a drop and reconnect the count is 2, so the notice and reconnectRoom
            // both receive the cached seat, which may be null.
            loginCount++;
            if (loginCount > 1) {
                noticeImNetReLogin(mCacheRoomQueueInfo);
                //重新登录后，重连房间
                AvRoomDataManager.get().reconnectRoom(mCacheRoomQueueInfo);
            }
        } else if (status.status.wontAutoLogin()) {
            L.i("IMNetEaseManager", "需要重新登录（被踢或验证信息错误）...");
        } else if (status.status == StatusCode.NET_BROKEN) {
            L.i("IMNetEaseManager", "网络断开...");
            // A broken network saves the seat the same way as UNLOGIN does.
            if (AvRoomDataManager.get().isOnMic(currentUid)) {
                RoomQueueInfo roomQueueMemberInfoByAccount = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(currentUid));
                if (roomQueueMemberInfoByAccount == null) {
                    mCacheRoomQueueInfo = null;
                } else {
                    mCacheRoomQueueInfo = new RoomQueueInfo(roomQueueMemberInfoByAccount.mRoomMicInfo, roomQueueMemberInfoByAccount.mChatRoomMember);
                }
            } else {
                mCacheRoomQueueInfo = null;
            }
        }
    }

    /**
     * 过滤指定的房间信息
     * @return true 过滤掉
     */
    private boolean filterAnotherChatRoom(ChatRoomStatusChangeData status) {
        // A null status is never filtered.
        if (status == null) {
            return false;
        }
        return filterAnotherChatRoomInternal(status.roomId);
    }

    private boolean filterAnotherChatRoom(ChatRoomKickOutEvent event) {
        if (event == null) {
            return false;
        }
        return filterAnotherChatRoomInternal(event.getRoomId());
    }

    /**
     * For messages, the session id serves as the room id.
     */
    private boolean filterAnotherChatRoom(ChatRoomMessage event) {
        if (event == null) {
            return false;
        }
        return filterAnotherChatRoomInternal(event.getSessionId());
    }

    private boolean filterAnotherChatRoomInternal(String roomId) {

        // The public chat hall id is a number, so it is compared as a string.
        if (Objects.equals(roomId, String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()))) {
            //公共聊天区域的事件信息，直接过滤
            return true;
        }

        if (Objects.equals(roomId, AllServerChatRoomUtils.getInstance().getRoomId())) {
            //全服聊天室的事件信息，直接过滤
            return true;
        }

        // Without a current room, only the two special rooms above are filtered.
        RoomInfo chatRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (chatRoomInfo == null) {
            return false;
        }

        String currRoomId = String.valueOf(chatRoomInfo.getRoomId());
        System.out.println("roomId: " + currRoomId + ", sessionId: " + roomId);
        // Any room id that differs from the current room is filtered, and NIM is told to exit that
        // room unless it is the all-server room.
        boolean doFilter = !Objects.equals(currRoomId, roomId);
        if (doFilter) {
            if (!Objects.equals(AllServerChatRoomUtils.getInstance().getRoomId(), roomId)) {
                NIMChatRoomSDK.getChatRoomService().exitChatRoom(roomId);
            }
        }
        // An empty or null roomId always returns false. Example: current room 123 and event room
        // "456" exits 456 and returns true; event room "123" returns false.
        return TextUtils.isEmpty(roomId) ? false : !TextUtils.isEmpty(currRoomId) && doFilter;
    }
}
