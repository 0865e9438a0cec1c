/*
 * Central chat-room hub that filters incoming room messages, builds and sends outgoing ones,
 * tracks mic seat changes and manages admin and blacklist membership through the NetEase chat-room
 * SDK. Incoming messages go through checkNoNeedMsg and then to noticeReceiverMessage or
 * noticeReceiverMessageImmediately. Events reach subscribers through three publishers, each
 * created lazily on first request. Room state is read from and written to AvRoomDataManager: the
 * current room, mic queue map, owner and admin members. Seat changes also drive AudioEngineManager
 * role, mute and video calls.
 */
package com.bravatro.xchat_android_core.manager;

import android.text.TextUtils;
import android.util.Pair;

import com.tordarel.toast.SingleToastUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.V5MicAttachment;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public final class IMNetEaseManager {

    /**
     * Created on first call to getChatRoomMsgPublisher under the class lock, so every subscriber
     * shares one subject.
     */
    private PublishSubject<ChatRoomMessage> msgProcessor;
    /**
     * Created on first call to getRelationShipEventObservable; stays null until then.
     */
    private PublishProcessor<RelationShipEvent> relationShipProcessor;
    /**
     * Created on first call to getChatRoomEventObservable and shared with postRoomEvent.
     */
    private PublishProcessor<RoomEvent> roomProcessor;

    /**
     * Returns true when a message should be dropped: null messages, and some custom attachments
     * chosen by their second type value. Every other message, including all non-custom types, is
     * kept.
     */
    private boolean checkNoNeedMsg(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage == null) return true;
        if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) chatRoomMessage.getAttachment();
            // For second types 82 and 182 the attachment is cast to RoomQueueMsgAttachment, and
            // the message is dropped only when targetNick is exactly the empty string.
            if (attachment.getSecond() == 82
                    || attachment.getSecond() == 182) {
                return "".equals(((RoomQueueMsgAttachment) attachment).targetNick);
            } else if (attachment.getSecond() == 181 || attachment.getSecond() == 185) {
                // Second types 181 and 185 are shown only to managers and super managers; every
                // other user drops them.
                if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager())
                    return false;
                else return true;
            } else if (attachment.getSecond() == 183) {
                // For second type 183, managers always keep the message. Otherwise it is kept only
                // for the user it names: with current uid 1001, an attachment uid of "1001" is
                // kept and "1002" is dropped.
                RoomQueueMsgAttachment msgAttachment = (RoomQueueMsgAttachment) attachment;
                if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
                    return false;
                }
                return !Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()),
                        msgAttachment.uid);
            }
        }
        return false;
    }


    /**
     * Drops everything while the current room has its public screen closed; otherwise it filters
     * and uses the immediate notice path instead of the normal one.
     */
    public void addMessagesImmediately(ChatRoomMessage msg) {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            return;
        }
        if (msg != null && !checkNoNeedMsg(msg)) {
            noticeReceiverMessageImmediately(msg);
        }
    }

    /**
     * Same gating as addMessagesImmediately, but hands kept messages to noticeReceiverMessage.
     */
    public void addMessages(ChatRoomMessage msg) {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            return;
        }
        //不需要的消息，不显示
        if (msg != null && !checkNoNeedMsg(msg)) {
            noticeReceiverMessage(msg);
        }
    }

    // 不受房间是否关闭公屏状态影响，但还是需要过滤不需要显示的消息
    public void addMessagesImmediatelyWithForce(ChatRoomMessage msg) {
        // Unlike the non-force variants, a missing current room blocks the message here, while a
        // closed screen does not.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        //不需要的消息，不显示
        if (msg != null && !checkNoNeedMsg(msg)) {
            noticeReceiverMessageImmediately(msg);
        }
    }

    // 不受房间是否关闭公屏状态影响，但还是需要过滤不需要显示的消息
    public void addMessagesWithForce(ChatRoomMessage msg) {
        // Requires a current room, ignores the closed-screen flag, and uses the normal notice
        // path.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        //不需要的消息，不显示
        if (msg != null && !checkNoNeedMsg(msg)) {
            noticeReceiverMessage(msg);
        }
    }

    /**
     * Requires a current room and applies the filter before deciding where the message goes.
     */
    public void addMessagesLRSPublicScreen(ChatRoomMessage msg) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        //不需要的消息，不显示
        if (msg != null && !checkNoNeedMsg(msg)) {
            if (AvRoomDataManager.get().isLRSRoomGameStart()) {
                // While the LRS game is running, the message is sent as room event 70015 instead
                // of going to the public screen.
                noticeRoomEvent(msg, 70015);
            } else {
                // addMessages checks the closed-screen flag again and runs the filter a second
                // time before notifying.
                addMessages(msg);
            }
        }
    }

    // 不做过滤，直接通知
    public void addCloseScreenMessages(ChatRoomMessage msg) {
        // Skips the room check and the message filter, so callers must pass only messages that
        // should always be shown.
        noticeReceiverMessage(msg);
    }

    public Observable<ChatRoomMessage> getChatRoomMsgFlowable() {
        // The subject is bridged through a buffering Flowable so bursts are queued rather than
        // dropped. Work is subscribed on the computation scheduler, and items are delivered on the
        // Android main thread.
        return getChatRoomMsgPublisher().toFlowable(BackpressureStrategy.BUFFER).toObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Double-checked creation on the class monitor keeps concurrent first callers from creating
     * two subjects.
     */
    private PublishSubject<ChatRoomMessage> getChatRoomMsgPublisher() {
        if (msgProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (msgProcessor == null) {
                    msgProcessor = PublishSubject.create();
                    msgProcessor.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return msgProcessor;
    }

    /**
     * Lazily creates the relationship publisher; callers subscribe to the returned processor
     * directly.
     */
    public PublishProcessor<RelationShipEvent> getRelationShipEventObservable() {
        if (relationShipProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (relationShipProcessor == null) {
                    relationShipProcessor = PublishProcessor.create();
                    relationShipProcessor.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return relationShipProcessor;
    }

    /**
     * Lazily creates the room event processor; postRoomEvent and any subscribers share this one
     * instance.
     */
    public PublishProcessor<RoomEvent> getChatRoomEventObservable() {
        if (roomProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (roomProcessor == null) {
                    roomProcessor = PublishProcessor.create();
                    roomProcessor.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return roomProcessor;
    }

    public static void postRoomEvent(RoomEvent roomEvent) {
        // Goes through the singleton, so the event reaches every subscriber of
        // getChatRoomEventObservable.
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(roomEvent);
    }

    /**
     * Fails straight away with BaseException unless the current room, the target user and the
     * current user are all in the local caches. No network lookup is made for missing users.
     */
    public Single<ChatRoomMessage> sendChatRoomTipMsg(long targetUid, int type) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo targetUserInfo = UserModel.get().getCacheUserInfoByUid(targetUid);
        long uid = AuthModel.get().getCurrentUid();
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
        if (roomInfo == null || targetUserInfo == null || userInfo == null) {
            return Single.error(new BaseException("roomInfo or userInfo or myUserInfo is null !"));
        }

        // The tip attachment carries both sides' uid and nick, so receivers can show the tip
        // without looking up either user.
        RoomTipAttachment attachment = new RoomTipAttachment(2
                , type);
        attachment.setUid(uid);
        attachment.setNick(userInfo.getNick());
        attachment.setTargetUid(targetUid);
        attachment.setTargetNick(targetUserInfo.getNick());
        ChatRoomMessage chatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId() + ""
                        , attachment);
        // Sent with the same false flag used by the other send paths in this class.
        return sendChatRoomMessage(chatRoomMessage, false);
    }

    /**
     * 发文本消息
     *
     * @param roomId
     * @param text
     * @param isRoomTip  是否是房间消息提示
     * @param targetUid
     * @param targetNick
     */
    public Single<ChatRoomMessage> sendTextMsg(long roomId, String text, boolean isRoomTip
            , long targetUid, String targetNick) {
        // Convenience overload that always sends with isV5Mic false.
        return sendTextMsg(roomId, text, isRoomTip, targetUid, targetNick, false);
    }

    /**
     * Builds a message by steps, where each later step can replace the one before it. The plain
     * text message can give way to the LRS room message, then to a tip wrapper, then to a V5 mic
     * wrapper. When both flags are true, the V5 mic message is the one sent.
     */
    public Single<ChatRoomMessage> sendTextMsg(long roomId, String text, boolean isRoomTip
            , long targetUid, String targetNick, boolean isV5Mic) {
        // Blank input fails before any message is built: "   " trims to empty and returns an
        // ErrorThrowable error.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return Single.error(new ErrorThrowable("message == null !!!"));
        }

        // The plain text message is built first even if a later step replaces it, because the
        // local anti-spam check needs a text message.
        ChatRoomMessage tempChatRoomTextMessage = ChatRoomMessageBuilder
                .createChatRoomTextMessage(String.valueOf(roomId), text);

        //消息合法校验
        boolean isIllegal = AntiSpamUtil.checkLocalAntiSpam(tempChatRoomTextMessage);
        // The anti-spam check covers only the raw text, so a rejected text is never sent in any of
        // the wrapped forms either.
        if (isIllegal) {
            return Single.error(new Throwable("发送失败，不符合平台管理规则！"));
        }
        // In an LRS room, AvRoomDataManager builds the message from the text, and that replaces
        // the plain text message.
        if (AvRoomDataManager.get().isLRSRoom()) {
            tempChatRoomTextMessage = AvRoomDataManager.get().sendLRSRoomMsg(text);
        }
        //包装为提示消息
        if (isRoomTip) {
            // A room tip replaces any earlier message, including the LRS one, with a custom
            // attachment that carries the text as content plus the sender and target.
            String roomId1 = String.valueOf(roomId);
            RoomTipAttachment attachment = new RoomTipAttachment(2,
                    27);
            attachment.setUid(AuthModel.get().getCurrentUid());
            attachment.setTargetUid(targetUid);
            attachment.setContent(text);
            attachment.setTargetNick(targetNick);
            tempChatRoomTextMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId1,
                    attachment);
        }
        // The V5 mic wrapper is applied last, and setContent also puts the text on the message
        // itself, not only on the attachment.
        if (isV5Mic) {
            V5MicAttachment attachment = new V5MicAttachment();
            attachment.setContent(text);
            tempChatRoomTextMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                    String.valueOf(roomId), attachment);
            tempChatRoomTextMessage.setContent(text);
        }
        // The login user's special anti-spam value is attached only when it is non-empty;
        // otherwise the message keeps whatever it had.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getYidunSpecialUser())) {
            tempChatRoomTextMessage.setYidunAntiSpamExt(userInfo.getYidunSpecialUser());
        }
        // Any existing remote extension is kept and only gains a zxId entry; a new map is made
        // only when there was none.
        Map<String, Object> remoteExtension = tempChatRoomTextMessage.getRemoteExtension();
        if (remoteExtension == null) {
            remoteExtension = new HashMap<>();
        }
        remoteExtension.put("zxId", UserModel.get().getZxId());
        tempChatRoomTextMessage.setRemoteExtension(remoteExtension);
        return sendChatRoomMessage(tempChatRoomTextMessage, false);
    }


    /**
     * 发图片消息
     *
     * @param roomId
     * @param file
     */
    public Single<ChatRoomMessage> sendImageMessage(long roomId, File file) {
        // Building the image message is deferred until subscription, and the file's own name is
        // used as the display name. Sending is chained with flatMap, so errors from either step
        // reach the subscriber.
        return Single.just(Pair.create(roomId, file))
                .map(new Function<Pair<Long, File>, ChatRoomMessage>() {
                    @Override
                    public ChatRoomMessage apply(Pair<Long, File> longFilePair) throws Exception {
                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomImageMessage(String.valueOf(longFilePair.first)
                                , longFilePair.second, longFilePair.second.getName());
                        return message;
                    }
                })
                .flatMap(new Function<ChatRoomMessage, SingleSource<ChatRoomMessage>>() {
                    @Override
                    public SingleSource<ChatRoomMessage> apply(ChatRoomMessage chatRoomMessage) throws Exception {
                        return sendChatRoomMessage(chatRoomMessage, false);
                    }
                });
    }


    /**
     * 发送欢迎消息
     */
    public void sendWelcomeMsg(String nick, long uid) {
        // The welcome tip comes from the logged-in user and names the given user as its target.
        RoomTipAttachment attachment = new RoomTipAttachment(2,
                24);
        // Reads the cached login user's nick directly, so the login user must already be cached.
        attachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
        attachment.uid = AuthModel.get().getCurrentUid();
        attachment.targetNick = nick;
        attachment.targetUid = uid;
        attachment.welcome = randWelcome();


        // Uses the room id held by AvRoomDataManager, not a parameter, so this only targets the
        // room currently entered.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage("" + AvRoomDataManager.get().getRoomId(), attachment);
        sendChatRoomMessage(chatRoomMessage, new CallBack<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
                // On success the sent message is added to this client's own screen through
                // addMessages, so it still obeys the closed-screen flag and the filter. Failures
                // are ignored.
                IMNetEaseManager.this.addMessages(data);
            }

            @Override
            public void onFail(int code, String error) {

            }
        });

    }

    /**
     * The room's own welcome remark, when set, takes priority over the built-in lines.
     */
    private String randWelcome() {
        // A full-width comma is put in front of the room remark, so the text reads as a
        // continuation after the target's nick, in the same way as the built-in lines.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && !TextUtils.isEmpty(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark())) {
            return "，" + AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark();
        }

        // Each built-in greeting also starts with a full-width comma, matching the prefixed room
        // remark.
        String[] welcoms = new String[]{"，欢迎宝宝来到直播间，咦~这名字有意思，是有什么故事么?", "，欢迎宝宝你可算来了呀，茫茫人海遇见你，我会把你放心里!",
                "，欢迎小可爱来到我们的直播间，主播人美歌甜性格好，关注就像捡到宝~", "，欢迎您的到来，快来上麦留影合念吧!"};
        // nextInt(4) returns 0 to 3, one index for each of the four greetings; the bound must
        // change if the array size changes.
        int pos = new Random().nextInt(4);
        return welcoms[pos];
    }

    /**
     * 麦上用户下麦
     */
    private void downMicroQueue(String position) {
        //移除飘屏
        AvRoomDataManager.get().removeV5Show(position);


        // The seat effect for the position has already been removed, even when the position is
        // empty or the map is missing.
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (!TextUtils.isEmpty(position) && mMicQueueMemberMap != null) {
            // The position string must be numeric: "3" looks up seat 3, and non-numeric text
            // throws NumberFormatException.
            RoomQueueInfo info = mMicQueueMemberMap.get(Integer.parseInt(position));
            if (info != null && info.mChatRoomMember != null) {
                String account = info.mChatRoomMember.getAccount();
                // When the room owner leaves a seat, any running countdown is stopped, the audio
                // role is set to 2 with the extra true flag, and home-part video capture is
                // stopped if it was flagged on.
                if (AvRoomDataManager.get().isOwner(account)) {
                    if (AvRoomDataManager.get().isStartCountdown()) {
                        AvRoomModel.get()
                                .stopCountdown()
                                .subscribe();
                    }
                    AudioEngineManager.get().setRole(2, true);
                    if (AvRoomDataManager.get().isPubVideoInHomePart) {
                        AvRoomDataManager.get().isPubVideoInHomePart = false;
                        AudioEngineManager.get().stopVideoCapture();
                    }
                }
                String avatar = info.mChatRoomMember.getAvatar();
                // The notice gets the departing member before the seat is cleared, so the account
                // is still available at that point.
                noticeDownMic(position, info.mChatRoomMember);
                info.mChatRoomMember = null;
            } else {
                // An empty seat, or a position with no queue entry, still sends a down-mic notice,
                // with a null member.
                noticeDownMic(position, null);
            }
        }
    }

    /**
     * 麦上用户上麦
     *
     * @param memberJson
     */
    private synchronized void upMicroQueue(String memberJson, String position, Map<String, Object> extension) {
        // Synchronized, so overlapping seat updates cannot interleave while this moves a member
        // between seats in the shared map.
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        // An empty member JSON changes no seat and only sets the audio role to 2.
        if (!TextUtils.isEmpty(memberJson)) {
            JsonObject jsonObject = new JsonParser().parse(memberJson).getAsJsonObject();
            if (jsonObject != null) {
                // A position with no queue entry aborts the update before any seat or audio state
                // changes.
                int index = Integer.parseInt(position);
                RoomQueueInfo info = mMicQueueMemberMap.get(index);
                if (info == null) {
                    return;
                }
                // The member is parsed first because its account is used to find any seat it
                // already holds.
                ChatRoomMember chatRoomMember = parseChatRoomMember(jsonObject, info);

                // The seat count is read once, before the loop starts.
                int size = mMicQueueMemberMap.size();

                //先将该成员从其他麦位上移除
                if (size > 0) {
                    // Clearing the member's old seats first keeps one account from holding two
                    // seats, and room event 102 is sent for each seat cleared. If the member
                    // already sat at this index, that seat is cleared here too.
                    for (int i = 0; i < size; i++) {
                        RoomQueueInfo info1 = mMicQueueMemberMap.valueAt(i);
                        if (info1.mChatRoomMember != null &&
                                Objects.equals(info1.mChatRoomMember.getAccount(), chatRoomMember.getAccount())) {
                            info1.mChatRoomMember = null;
                            noticeRoomEvent(null, 102);
                        }
                        AudioEngineManager.get().setRemoteMute(info1.mChatRoomMember, false);
                    }
                }

                /*
                  消息体解析完成,检测上麦索引位置是否有人了
                  没人再继续上，有人先下掉队列
                 */
                RoomQueueInfo indexInfo = mMicQueueMemberMap.get(index);
                // A different account still holding the target seat triggers a crowded-seat notice
                // before it is overwritten. If the same account was there, the loop above has
                // already cleared it.
                if (indexInfo != null && indexInfo.mChatRoomMember != null &&
                        !Objects.equals(indexInfo.mChatRoomMember.getAccount(), chatRoomMember.getAccount())) {
                    noticeDownCrowdedMic(index, indexInfo.mChatRoomMember.getAccount());
                }

                // An extension passed in wins; otherwise the extension is copied from the cached
                // room member, if one exists.
                if (extension != null) {
                    chatRoomMember.setExtension(extension);
                } else {
                    ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember(chatRoomMember.getAccount());
                    if (member != null && member.getExtension() != null) {
                        chatRoomMember.setExtension(member.getExtension());
                    }
                }
                // The seat is assigned only after clearing, the crowded check and the extension
                // merge, so the seat never shows a half-built member.
                info.mChatRoomMember = chatRoomMember;
                AudioEngineManager.get().setRemoteMute(chatRoomMember, false);
                // The audio role is set to 2 unless the owner is on a mic.
                if (!AvRoomDataManager.get().isOwnerOnMic()) {
                    AudioEngineManager.get().setRole(2);
                }
                // When the member taking the seat is the owner, the local audio is muted and
                // updateMyRoomRole(false) is called.
                boolean isOwner = AvRoomDataManager.get().isOwner(chatRoomMember.getAccount());
                if (isOwner) {
                    AudioEngineManager.get().setMute(true);
                    if (!AvRoomDataManager.get().mIsNeedOpenMic || info.mRoomMicInfo.isMicMute()) {
                        AudioEngineManager.get().setMute(true);
                    }
                    get().updateMyRoomRole(false);
                }

                //添加飘屏动画
                AvRoomDataManager.get().addV5Show(position);
                // The seat effect is added before the up-mic notice is sent for the numeric seat
                // index.
                noticeUpMic(Integer.parseInt(position), chatRoomMember.getAccount());
            }
        } else {
            AudioEngineManager.get().setRole(2);
        }
    }

    //解析队列上麦数据
    private ChatRoomMember parseChatRoomMember(JsonObject jsonObject, RoomQueueInfo info) {
        // Fields missing from the JSON are left unset. The uid is read as an int and stored as its
        // string form, so a uid of 42 becomes the account "42".
        ChatRoomMember chatRoomMember = new ChatRoomMember();
        if (jsonObject.has("uid")) {
            int uid = jsonObject.get("uid").getAsInt();
            chatRoomMember.setAccount(String.valueOf(uid));
        }
        if (jsonObject.has("nick")) {
            String nick = jsonObject.get("nick").getAsString();
            chatRoomMember.setNick(nick);
        }
        if (jsonObject.has("avatar")) {
            String avatar = jsonObject.get("avatar").getAsString();
            chatRoomMember.setAvatar(avatar);
        }
        // Gender is written onto the queue entry rather than the member, so this call also changes
        // the seat's RoomQueueInfo.
        if (jsonObject.has("gender")) {
            int gender = jsonObject.get("gender").getAsInt();
            info.gender = gender;
        }
        return chatRoomMember;
    }

    /**
     * 获取房间成员
     *
     * @param roomMembers 聊天室成员账号组
     * @return 房间内的成员数组
     */
    public Single<List<ChatRoomMember>> fetchRoomMembersByIds(final List<String> roomMembers) {
        // Bridges the SDK callback into a Single: SDK success becomes onSuccess, and failures
        // become onError. Results are delivered on the main thread.
        return Single.create(new SingleOnSubscribe<List<ChatRoomMember>>() {
            @Override
            public void subscribe(SingleEmitter<List<ChatRoomMember>> emitter) throws Exception {
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                // Checked at subscription time, so the room is read when the Single runs, not when
                // it is created.
                if (roomInfo == null || ListUtils.isListEmpty(roomMembers)) {
                    emitter.onError(new IllegalArgumentException("RoomInfo is null or accounts is null"));
                    return;
                }

                NIMChatRoomSDK.getChatRoomService()
                        .fetchRoomMembersByIds(String.valueOf(roomInfo.getRoomId()), roomMembers)
                        .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                            @Override
                            public void onSuccess(List<ChatRoomMember> param) {
                                emitter.onSuccess(param);
                            }

                            @Override
                            public void onFailed(int code) {
                                // The SDK's numeric failure code is kept only inside the message
                                // of the BaseException.
                                emitter.onError(new BaseException("错误码: " + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 添加管理员
     *
     * @param chatRoomMember
     */
    private void addManagerMember(ChatRoomMember chatRoomMember) {
        // Only updates the admin list held by AvRoomDataManager; no manager-change notice is sent.
        AvRoomDataManager.get().addAdminMember(chatRoomMember);
    }

    /**
     * 添加管理员
     *
     * @param account
     */
    private void addManagerMember(String account) {
        // Looks up the full member for the account and then adds it as an admin. Nothing happens
        // when the lookup returns no members.
        List<String> list = new ArrayList<>(1);
        list.add(account);
        // The error argument is ignored, so a failed lookup just leaves the admin list unchanged.
        fetchRoomMembersByIds(list).subscribe((chatRoomMembers, throwable) -> {
            // 添加管理员
            if (!ListUtils.isListEmpty(chatRoomMembers)) {
                ChatRoomMember chatRoomMember = chatRoomMembers.get(0);
                addManagerMember(chatRoomMember);
                //是房主则同时更新房主成员
                if (AvRoomDataManager.get().isOwner(chatRoomMember.getAccount())) {
                    // The cached owner member is replaced with the fetched one, so owner state
                    // keeps the new member data.
                    AvRoomDataManager.get().mOwnerMember = chatRoomMember;
                }
                // The notice is sent only after the admin list has been updated.
                noticeManagerChange(true, account);
            }
        });

    }

    /**
     * 移除管理员
     *
     * @param account
     */
    private void removeManagerMember(String account) {

        // An empty account stops here, before any state changes or notices.
        if (TextUtils.isEmpty(account)) {
            return;
        }

        List<String> members = new ArrayList<>(1);
        members.add(account);


        // 移除管理员
        AvRoomDataManager.get().removeManagerMember(account);
        // 告知移除状态，处理UI
        noticeManagerChange(false, account);

        // 移除管理员之后就去掉了房主的权限，注意处理
        if (AvRoomDataManager.get().isOwner(account)) {
            // Removing the owner from the admins also sets the cached owner member to NORMAL, so
            // later role checks on that object no longer see the manager type.
            ChatRoomMember owner = AvRoomDataManager.get().mOwnerMember;
            if (owner != null) {
                owner.setMemberType(MemberType.NORMAL);
            }
        }

    }

    /**
     * 移除管理员
     *
     * @param chatRoomMember
     */
    private void removeManagerMember(ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) {
            return;
        }
        // Unlike the account overload, this only removes the admin entry; it sends no notice and
        // leaves the owner member unchanged.
        String account = chatRoomMember.getAccount();
        AvRoomDataManager.get().removeManagerMember(account);
    }


    /**
     * The add flag chooses between marking and unmarking the member on the SDK blacklist for the
     * given room. The callback is optional.
     */
    public void markBlackListBySdk(String roomId, String uid, final boolean add, final CallBack<ChatRoomMember> callBack) {
        NIMClient.getService(ChatRoomService.class).markChatRoomBlackList(add, new MemberOption(roomId, uid)).setCallback(new RequestCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember param) {
                if (callBack != null) {
                    callBack.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                // Both failure paths show the same retry toast. An SDK failure passes its code
                // with an empty message.
                SingleToastUtil.showToast("操作失败，请重试");
                if (callBack != null) {
                    callBack.onFail(code, "");
                }
            }

            @Override
            public void onException(Throwable exception) {
                SingleToastUtil.showToast("操作失败，请重试");
                if (callBack != null) {
                    // An exception is reported with code -1 and the exception's own message.
                    callBack.onFail(-1, exception.getMessage());
                }
            }
        });
    }
}
