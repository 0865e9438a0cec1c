/*
 * Wraps the chat-room and IM SDK calls a voice room needs. These calls change a member's manager
 * or blacklist status, remove users from mic queue positions, kick members and broadcast custom
 * attachment notices. The mic-removal methods read the current room from AvRoomDataManager and
 * check that the caller holds the seat or is a manager. They then poll that position's queue entry
 * and, on success, hand the removed user to GiftValueMrg for settlement. Notices build a custom
 * attachment and go through sendChatRoomMessage, which turns the SDK callback into a Single
 * subscribed on io and observed on the main thread, so nothing is sent until someone subscribes.
 */
package com.bravatro.xchat_android_core.manager;
import android.text.TextUtils;
import android.util.Log;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NobleAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class IMNetEaseManager {

    /**
     * Marks the account as a room manager when black is true and unmarks it when false. The
     * caller's callback always runs before any local bookkeeping.
     */
    public void markManagerListBySdk(String roomId, String account, boolean black, CallBack<ChatRoomMember> callBack) {
        NIMClient.getService(ChatRoomService.class).markChatRoomManager(black, new MemberOption(roomId, account)).setCallback(new RequestCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember member) {
                if (callBack != null) {
                    callBack.onSuccess(member);
                }
                // The account is added to the local manager list only when marking and the
                // returned member has a non-empty nick. Every other success, including marking a
                // member whose nick is empty, removes the member from that list and also sends a
                // request to clear normal-member status.
                if (black && !TextUtils.isEmpty(member.getNick())) {
                    addManagerMember(member);
                } else {
                    removeManagerMember(member);
                    removeNomarMerber(roomId, account);
                }
            }

            @Override
            public void onFailed(int code) {

                // The SDK failure code is shown to the user and passed on to the callback with an
                // empty message.
                SingleToastUtil.showToast("操作失败，请重试" + code);

                if (callBack != null) {
                    callBack.onFail(code, "");
                }
            }

            @Override
            public void onException(Throwable exception) {
                SingleToastUtil.showToast("操作失败，请重试");
                if (callBack != null) {
                    // Exceptions carry no SDK code, so -1 is reported together with the exception
                    // text.
                    callBack.onFail(-1, exception.getMessage());
                }
            }
        });
    }


    /**
     * Fire-and-forget request: all three outcomes are ignored, so a failure here leaves no trace
     * and is never reported to markManagerListBySdk's caller.
     */
    private void removeNomarMerber(String roomId, String account) {
        NIMClient.getService(ChatRoomService.class).markNormalMember(false, new MemberOption(roomId, account))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember param) {

                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {


                    }
                });
    }


    /**
     * 下麦接口
     */
    public void downMicroPhoneBySdk(final int micPosition, final CallBack<String> callBack) {
        // Callback form of mic removal. Every guard below returns silently without calling
        // callBack, so callers must not wait on it for rejected input.
        Log.d("devlog", "downMicroPhoneBySdk: ");
        //这里要做一下拦截范围
        if (micPosition < -1 || micPosition > 8) {
            return;
        }
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // The uid is read before the queue entry is polled, so settlement later still names the
        // user who was removed even after the seat changes.
        final String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        // The seat holder's uid is parsed with str2long and compared to the logged-in uid. For
        // example, if the seat holds "1001", the caller is 1002 and the caller is not a manager,
        // nothing happens.
        if (JavaUtil.str2long(downMicUid) != AuthModel.get().getCurrentUid() && !AvRoomDataManager.get().isManager()) {
            //只有麦上本人或者房管才能下麦
            return;
        }
        // Polling the queue with the position as key removes that seat's entry from the room
        // queue.
        NIMChatRoomSDK
                .getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onSuccess(Entry<String, String> param) {
                        if (callBack != null)
                            callBack.onSuccess("下麦成功");
                        // After reporting success, GiftValueMrg.requestDownMic settles the seat
                        // using the position and the uid captured before the poll.
                        L.e("下麦成功");
                        //下麦 结算

                        GiftValueMrg.get().requestDownMic(micPosition, downMicUid);

                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null)
                            callBack.onFail(-1, "下麦失败");
                        L.e("下麦失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        L.e("下麦异常");
                        if (callBack != null)
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                    }
                });
    }

    /**
     * Reactive form of mic removal. It uses the same range and permission rules as the callback
     * form, but a bad position or a missing permission comes back as an error Single instead of a
     * silent return.
     */
    public Single<String> downMicroPhoneBySdk(int micPosition) {
        //这里要做一下拦截范围
        if (micPosition < -1 || micPosition > 8) {
            return Single.error(new Throwable("麦位不对"));
        }
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return null;
        }
        final String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        if (JavaUtil.str2long(downMicUid) != AuthModel.get().getCurrentUid() && !AvRoomDataManager.get().isManager()) {
            //只有麦上本人或者房管才能下麦
            return Single.error(new Throwable("非法操作"));
        }

        return Single.create((SingleEmitter<String> emitter) -> {
            // syncRequest blocks the calling thread, which is why the Single is subscribed on io.
            // An exception is reported first; otherwise any code other than 200 becomes a
            // BaseException carrying that code.
            RequestResult<Entry<String, String>> requestResult = NIMClient.syncRequest(NIMChatRoomSDK
                    .getChatRoomService()
                    .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition)));

            if (requestResult.exception != null) {
                emitter.onError(requestResult.exception);
            } else if (requestResult.code != 200) {
                emitter.onError(new BaseException("错误码: " + requestResult.code));
            } else {
                emitter.onSuccess("下麦回调成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(value -> {
            //下麦 结算
            L.e("downMicroPhoneBySdk------------");
            // Because observeOn comes before doOnSuccess, settlement runs on the main thread, and
            // only after a successful poll.
            GiftValueMrg.get().requestDownMic(micPosition, downMicUid);
        });
    }

    /**
     * 换麦：先从旧麦位下麦
     */
    public void jumpMicroPhoneBySdk(int newPosition, final int oldPosition, final CallBack<String> callBack) {
        // Unlike downMicroPhoneBySdk, seat switching does no range check and no permission check.
        // It only needs a current room, and without one it returns without calling back.
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // The uid is taken from the old position before polling, so requestJumpMic gets the user
        // who is moving.
        final String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(oldPosition);
        NIMChatRoomSDK
                .getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(oldPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onSuccess(Entry<String, String> param) {
                        if (callBack != null)
                            callBack.onSuccess("下麦成功");
                        // Settlement gets both the new and the old position plus the moved uid;
                        // the new seat itself is not requested here.
                        GiftValueMrg.get().requestJumpMic(newPosition, oldPosition, downMicUid);

                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null)
                            callBack.onFail(-1, "下麦失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callBack != null)
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                    }
                });
    }


    /**
     * Same flow as the callback downMicroPhoneBySdk but with no position range check and no gift
     * settlement on success, so only the queue entry is removed.
     */
    public void downMicroNotService(int micPosition, final CallBack<String> callBack) {
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        if (JavaUtil.str2long(downMicUid) != AuthModel.get().getCurrentUid() && !AvRoomDataManager.get().isManager()) {
            //只有麦上本人或者房管才能下麦
            return;
        }
        NIMChatRoomSDK
                .getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onSuccess(Entry<String, String> param) {
                        if (callBack != null)
                            callBack.onSuccess("下麦成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null)
                            callBack.onFail(-1, "下麦失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callBack != null)
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                    }
                });
    }


    /**
     * 发送拉黑通知消息
     */
    public Single<ChatRoomMessage> markBlackListBySdk(String roomId, String account, boolean black, String targetNick) {
        // Builds the notice that a member was blacklisted. The target uid and nick come from the
        // arguments, and the handler uid and nick come from the logged-in user's cached info. The
        // notice is sent with resend false, and subscribing to the returned Single is what sends
        // it.
        RoomQueueMsgAttachment roomQueueMember = new RoomQueueMsgAttachment(18, 182);
        roomQueueMember.uid = String.valueOf(account);
        roomQueueMember.handleUid = AuthModel.get().getCurrentUid();
        roomQueueMember.targetNick = targetNick;
        roomQueueMember.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), roomQueueMember), false);
    }

    /**
     * Performs the blacklist change itself through a blocking syncRequest on io. An exception or
     * any code other than 200 becomes an error, and success emits a fixed string.
     */
    public Single<String> markBlackListBySdk(String roomId, String account, boolean black) {
        return Single.create((SingleEmitter<String> emitter) -> {
            RequestResult<ChatRoomMember> requestResult = NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class).markChatRoomBlackList(black, new MemberOption(roomId, account)));
            if (requestResult.exception != null) {
                emitter.onError(requestResult.exception);
            } else if (requestResult.code != 200) {
                emitter.onError(new BaseException("错误码: " + requestResult.code));
            } else {
                emitter.onSuccess("黑名单处理回调成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 将成员从房间踢出
     * @param roomId   房间id
     * @param account  待踢账号
     * @param notifyExtension  通知扩展字段，sdk 会将这个字段填充到通知的 notifyExtension 字段里面。
     */
    public Single<String> kickMemberFromRoomBySdk(long roomId, long account, Map<String, Object> notifyExtension) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> e) throws Exception {
                // kickMember is asynchronous, so the emitter is completed from the SDK callback.
                // An SDK failure code is wrapped in a BaseException that includes the code.
                NIMChatRoomSDK.getChatRoomService().kickMember(String.valueOf(roomId), String.valueOf(account), notifyExtension)
                        .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        e.onSuccess("踢人出房间回调成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        e.onError(new BaseException("错误码: " + code));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        e.onError(exception);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ChatRoomMessage> kickMemberFromRoomBySdk(long charRoomId, ChatRoomMember charRoomMember) {
        // Builds the kick notice with the kicked member's account and nick and the handler's uid
        // and nick, for broadcast to the room.
        RoomQueueMsgAttachment roomQueueMember = new RoomQueueMsgAttachment(18, 181);

        roomQueueMember.uid = String.valueOf(charRoomMember.getAccount());
        roomQueueMember.handleUid = AuthModel.get().getCurrentUid();
        roomQueueMember.targetNick = charRoomMember.getNick();
        roomQueueMember.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        //设置贵族号
        roomQueueMember.erbanNo = NobleUtil.getUserId(charRoomMember);

        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(charRoomId), roomQueueMember), false);
    }

    /**
     * 改变房间的音乐质量
     */
    public Single<ChatRoomMessage> updateAudioQuality(long charRoomId) {
        // Attaches the current room info as it is when this method is called; later changes to the
        // room are not reflected in the message.
        RoomInfoAttachment customAttachment = new RoomInfoAttachment(20, 202);
        customAttachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(charRoomId), customAttachment), false);
    }

    /**
     * 房间打开关闭特效
     */
    public Single<ChatRoomMessage> closeOpenScreen(long charRoomId, RoomInfo roomInfo) {
        // Uses the roomInfo passed in rather than the current room, so the caller decides which
        // settings are broadcast.
        RoomInfoAttachment customAttachment = new RoomInfoAttachment(20, 203);
        customAttachment.roomInfo = roomInfo;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(charRoomId), customAttachment), false);
    }

    /**
     * 房间关闭，屏蔽公屏消息
     */
    public Single<ChatRoomMessage> closeOpenSendScreen(long charRoomId, boolean isOpen) {
        RoomSysMsgAttachment customAttachment = new RoomSysMsgAttachment(20, 206);
        // isOpen is passed straight to setClose; the attachment carries no room info.
        customAttachment.setClose(isOpen);
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(charRoomId), customAttachment), false);
    }

    /**
     * 改变房间的礼物动效
     */
    public Single<ChatRoomMessage> updateGiftEffect(long charRoomId) {
        RoomInfoAttachment customAttachment = new RoomInfoAttachment(20, 201);
        customAttachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(charRoomId), customAttachment), false);
    }

    /**
     * 邀请上麦
     * @param erbanNo 被邀请人的ID
     * @param micPosition  麦位下标
     */
    public Single<ChatRoomMessage> inviteMicroPhoneBySdk(long erbanNo, int micPosition) {
        // Without a current room the result is an immediate error with the code string "50012",
        // and nothing is built or sent.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        // The message is built on io and then filtered. If the target is already on mic and the
        // caller is neither owner nor admin, or if micPosition is Integer.MIN_VALUE, the filter
        // empties the stream. toSingle then fails with NoSuchElementException instead of sending
        // anything.
        return Single.create((SingleEmitter<ChatRoomMessage> emitter) -> {
            RoomQueueMsgAttachment queueMemberInfo = new RoomQueueMsgAttachment(8, 81);
            queueMemberInfo.uid = String.valueOf(erbanNo);
            queueMemberInfo.micPosition = micPosition;
            emitter.onSuccess(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), queueMemberInfo));
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                // 如果该用户不在麦上，或者是房主、房管可以邀请上麦，否则不能邀请上麦
                .filter(message -> (!AvRoomDataManager.get().isOnMic(erbanNo) || AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isRoomAdmin())
                        // 如果麦序有效，否则不走任何处理
                        && (micPosition != Integer.MIN_VALUE)
                ).toSingle().flatMap(message -> sendChatRoomMessage(message, false));
    }

    /**
     * 将用户抱下麦
     * @param erbanNo   用户id
     * @param nick    用户名称
     */
    public Single<ChatRoomMessage> kickMicroPhoneBySdk(long erbanNo, String nick, long charRoomId) {

        // Builds the notice that a user was taken off mic, recording both the target and the
        // handler. The removal itself is not requested here.
        RoomQueueMsgAttachment roomQueueMember = new RoomQueueMsgAttachment(8, 82);
        roomQueueMember.uid = String.valueOf(erbanNo);
        roomQueueMember.handleUid = AuthModel.get().getCurrentUid();
        roomQueueMember.targetNick = nick;
        roomQueueMember.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();

        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(charRoomId), roomQueueMember), false);
    }


    /**
     * 通知房间内用户贵族进入状态
     */
    public Single<ChatRoomMessage> sendNobleInRoomMsgBySdk(NobleInfo nobleInfo, String nick, long uid) {
        // As in inviteMicroPhoneBySdk, a missing current room yields the "50012" error before any
        // message is built.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create((SingleEmitter<ChatRoomMessage> emitter) -> {
            // The attachment is always built, but the filter afterwards drops it when nick is
            // empty or uid is 0. The Single then fails with NoSuchElementException.
            NobleAttachment nobleAttachment = new NobleAttachment(14, 141);
            nobleAttachment.uid = uid;
            nobleAttachment.nick = nick;
            emitter.onSuccess(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), nobleAttachment));
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .filter(message -> !TextUtils.isEmpty(nick) && uid != 0)
                .toSingle().flatMap(message -> sendChatRoomMessage(message, false));
    }

    /**
     * 坐骑入场
     */
    public Single<ChatRoomMessage> sendCarPlayRoomMsgBySdk(String nobleMsg, long uid, String nick, String mp4Url) {
        // Returns the "50012" error at once when there is no current room.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create((SingleEmitter<ChatRoomMessage> emitter) -> {
            // The nobleMsg argument is stored as the effect and mp4Url as the mp4 effect. As with
            // the noble notice, an empty nick or a uid of 0 filters the message out and the Single
            // fails.
            CarAttachment carAttachment = new CarAttachment(15, 159);
            carAttachment.uid = uid;
            carAttachment.nick = nick;
            carAttachment.effect = nobleMsg;
            carAttachment.mp4Effect = mp4Url;
            emitter.onSuccess(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), carAttachment));
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .filter(message -> !TextUtils.isEmpty(nick) && uid != 0)
                .toSingle().flatMap(message -> sendChatRoomMessage(message, false));
    }


    /**
     * 发送聊天室消息
     * @param message 待发送消息
     * @param resend  是否重发此消息
     */
    public Single<ChatRoomMessage> sendChatRoomMessage(ChatRoomMessage message, boolean resend) {
        // A null message throws at call time instead of becoming an error in the returned Single.
        if (message == null) {
            throw new IllegalArgumentException("ChatRoomMessage can't be null!");
        }
        return Single.create((SingleEmitter<ChatRoomMessage> e) ->
                NIMChatRoomSDK.getChatRoomService().sendMessage(message, resend)
                .setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // On success the original message object is emitted, so subscribers get back
                // exactly what they passed in.
                e.onSuccess(message);
            }

            @Override
            public void onFailed(int code) {
                // RiskException is checked first, so a risk-related code keeps its own exception
                // type. Failing that, 13004 is reported as the sender being muted, and any other
                // code becomes a generic message with the code.
                BaseException exception = RiskException.getRiskException(code);
                if (exception == null) {
                    if (code == 13004) {
                        exception = new BaseException("您已经被禁言");
                    } else {
                        exception = new BaseException("错误码: " + code);
                    }
                }
                //根据code，处理不同结果
                e.onError(exception);
            }

            @Override
            public void onException(Throwable exception) {

                e.onError(exception);
            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 发送聊天消息
     * @param message 消息
     */
    public Single<Boolean> sendMessage(IMMessage message) {
        // The SDK send gets true as its second argument. No schedulers are applied here, so the
        // request is made on the subscriber's thread, unlike the chat-room send.
        return Single.create((SingleEmitter<Boolean> e) ->
                NIMClient.getService(MsgService.class).sendMessage(message, true)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                e.onSuccess(true);
                            }

                            @Override
                            public void onFailed(int code) {
                                e.onError(new BaseException("错误码: " + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                e.onError(exception);
                            }
                        }));
    }

    /**
     * Callback adapter over the Single send. It subscribes at once and keeps no handle, so the
     * send cannot be cancelled.
     */
    public void sendChatRoomMessage(final ChatRoomMessage message, final CallBack<ChatRoomMessage> callBack) {
        get().sendChatRoomMessage(message, false).subscribe((chatRoomMessage, throwable) -> {
            if (callBack != null) {
                if (throwable == null) {
                    // Success returns the message that was passed in; failures always report code
                    // 0 with the throwable's message.
                    callBack.onSuccess(message);
                } else {
                    callBack.onFail(0, throwable.getMessage());
                }
            }
        });

    }

    /**
     * 根据uuid查询消息
     */

    public IMMessage queryMessageByUuid(String uuid) {
        // The SDK lookup takes a list, so the single uuid is wrapped. This is a blocking query,
        // and the first match is returned, or null when nothing is found.
        List<String> uuids = new ArrayList<>();
        uuids.add(uuid);
        List<IMMessage> result = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    /**
     * 保存消息到本地
     */
    public void saveMessageToLocal(IMMessage iMMessage){
        // Stores the message locally using the message's own timestamp, so it sorts at its
        // original time rather than the time it was saved.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(iMMessage,false,iMMessage.getTime());
    }

}
