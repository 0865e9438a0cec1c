/*
 * Builds and sends NetEase IM custom messages that share a room, a voice work or a team, sends
 * lucky money messages, and rewrites the local extension of stored messages found by uuid. Most
 * methods turn room happenings into RoomEvent objects, each tagged with an integer event code and
 * its payload, and push them into the observable from getChatRoomEventObservable for room
 * subscribers. Member entry and exit and mic up or down first update shared state in
 * AvRoomDataManager, GiftValueMrg, AuctionBidderNumMrg and MultiRoomPkModel, so subscribers see
 * the updated state when the event arrives. Sends are fire-and-forget: each send is subscribed on
 * the computation scheduler and observed on the main thread, with no result handling.
 */
package com.bravatro.xchat_android_core.manager;

import android.text.TextUtils;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.friendscircle.WorksInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NobleAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomManagerChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomNewCarAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.auction.bean.AuctionInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.share.bean.InAppSharingRoomInfo;
import com.bravatro.xchat_android_core.share.bean.InAppSharingTeamInfo;
import com.bravatro.xchat_android_core.share.bean.InAppSharingVoiceInfo;
import com.bravatro.xchat_android_core.share.bean.SessionType;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.Objects;

/**
 * Holds no fields here; every method reads shared state through singletons such as
 * AvRoomDataManager, UserModel and AuthModel, so calls depend on what those currently hold.
 */
public final class IMNetEaseManager {
    /**
     * 发送房间分享消息
     *
     * @param shareScene
     * @param sessionId
     */
    public void sendSharingRoomMessage(int shareScene, String sessionId) {
        // The info object is the display card: the room, an invitation title built from the room
        // title, the sharer's avatar, an action label, and a router type and value pair, where the
        // value is the room's uid as a string, e.g. uid 10086 gives "10086".
        InAppSharingRoomInfo inAppSharingRoomInfo = new InAppSharingRoomInfo();
        // A current room must be set before calling, since its title and uid are read below.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        inAppSharingRoomInfo.setInfo(currentRoomInfo);
        inAppSharingRoomInfo.setTitle(String.format("我想邀请你进入：%1$s, 和我一起愉快的玩耍~", currentRoomInfo.getTitle()));
        // Falls back to an empty avatar when no logged-in user is cached, so the card is still
        // sent.
        inAppSharingRoomInfo.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        inAppSharingRoomInfo.setActionName("立即进入");
        inAppSharingRoomInfo.setRouterType(1);
        inAppSharingRoomInfo.setRouterValue(String.valueOf(currentRoomInfo.getUid()));

        InAppSharingRoomAttachment inAppSharingRoomAttachment = new InAppSharingRoomAttachment();
        // The sender uid comes from AuthModel as a string, apart from the cached user info that
        // only supplies the avatar.
        inAppSharingRoomAttachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        inAppSharingRoomAttachment.setInfo(inAppSharingRoomInfo);

        // SessionType.get maps the caller's shareScene to a session type, so the same sessionId is
        // addressed as whatever kind of session that scene selects.
        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId,
                SessionType.get(shareScene),
                inAppSharingRoomAttachment);

        // Subscribing on the computation scheduler starts the send off the calling thread, and the
        // empty subscribe means both success and failure are ignored.
        sendMessage(imMessage)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 发送语音分享消息
     *
     * @param shareScene
     * @param sessionId
     */
    public void sendSharingVoiceMessage(int shareScene, String sessionId, WorksInfo worksInfo) {
        InAppSharingVoiceInfo inAppSharingVoiceInfo = new InAppSharingVoiceInfo();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        // worksInfo must be non-null: it fills the card and its id is used as the router value and
        // for the share report below.
        inAppSharingVoiceInfo.setInfo(worksInfo);
        inAppSharingVoiceInfo.setTitle("我给你分享了一段好声音");
        inAppSharingVoiceInfo.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        inAppSharingVoiceInfo.setRouterType(23);
        inAppSharingVoiceInfo.setRouterValue(worksInfo.getId());

        InAppSharingVoiceAttachment inAppSharingVoiceAttachment = new InAppSharingVoiceAttachment();
        inAppSharingVoiceAttachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        inAppSharingVoiceAttachment.setInfo(inAppSharingVoiceInfo);

        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId,
                SessionType.get(shareScene),
                inAppSharingVoiceAttachment);

        sendMessage(imMessage)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        // The report is issued right after subscribing, without waiting for the send or depending
        // on its result, passing true and a null third argument.
        ShareModel.get().reportShareVoiceData(true, worksInfo.getId(), null);
    }

    /**
     * 发送群分享消息
     *
     * @param shareScene
     * @param sessionId
     */
    public void sendSharingTeamMessage(int shareScene, String sessionId, TeamInfo teamInfo) {
        InAppSharingTeamInfo inAppSharingTeamInfo = new InAppSharingTeamInfo();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        inAppSharingTeamInfo.setInfo(teamInfo);
        // teamInfo must be non-null: its name fills the invitation title and its id becomes the
        // router value.
        inAppSharingTeamInfo.setTitle(String.format("我想邀请你加入：%1$s, 和我一起愉快的玩耍~", teamInfo.getName()));
        inAppSharingTeamInfo.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        inAppSharingTeamInfo.setActionName("立即加入");
        inAppSharingTeamInfo.setRouterType(11);
        inAppSharingTeamInfo.setRouterValue(teamInfo.getId());

        InAppSharingTeamAttachment inAppSharingTeamAttachment = new InAppSharingTeamAttachment();
        inAppSharingTeamAttachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        inAppSharingTeamAttachment.setInfo(inAppSharingTeamInfo);

        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId,
                SessionType.get(shareScene),
                inAppSharingTeamAttachment);

        sendMessage(imMessage)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 发送红包消息
     *
     * @param sessionId
     * @param uid
     */
    public void sendLuckyMoneyMessage(int shareScene, String sessionId, String uid, LuckyMoneyInfo luckyMoneyInfo) {
        // Mutates the caller's LuckyMoneyInfo, setting claim status 1 before attaching it, so the
        // caller's object carries that status afterwards.
        luckyMoneyInfo.setClaimStatus(1);

        LuckyMoneyAttachment luckyMoneyAttachment = new LuckyMoneyAttachment();
        // Here the uid comes from the caller rather than from AuthModel, unlike the sharing
        // methods.
        luckyMoneyAttachment.setUid(uid);
        luckyMoneyAttachment.setLuckyMoneyInfo(luckyMoneyInfo);

        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId,
                SessionType.get(shareScene),
                luckyMoneyAttachment);

        sendMessage(imMessage).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        // The message panel is told about the message at once on the calling thread; since the
        // send runs on another scheduler, this does not wait for delivery and happens whatever the
        // send result.
        MessageListPanelHelper.getInstance().notifyAddMessage(imMessage);
    }

    /**
     * 收到红包提示消息
     *
     * @param sessionId
     * @param uid
     */
    public void receiveLuckyMoneyMessage(int shareScene, String sessionId, String uid, LuckyMoneyInfo luckyMoneyInfo) {
        // Same flow as sendLuckyMoneyMessage, but with a tips attachment and without changing the
        // info's claim status.
        LuckyMoneyTipsAttachment luckyMoneyAttachment = new LuckyMoneyTipsAttachment();
        luckyMoneyAttachment.setUid(uid);
        luckyMoneyAttachment.setLuckyMoneyInfo(luckyMoneyInfo);

        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId,
                SessionType.get(shareScene),
                luckyMoneyAttachment);

        sendMessage(imMessage).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        MessageListPanelHelper.getInstance().notifyAddMessage(imMessage);
    }

    /**
     * 更新红包消息
     *
     * @param uuid
     * @param luckyMoneyInfo
     */
    public void updateLuckyMoneyMessage(String uuid, LuckyMoneyInfo luckyMoneyInfo) {
        // When no stored message has this uuid the method does nothing, so updating an unknown
        // uuid is silently ignored.
        IMMessage imMessage = queryMessageByUuid(uuid);
        if (imMessage != null) {
            // The whole local extension is replaced by the map converted from luckyMoneyInfo, then
            // the message is persisted through MsgService.updateIMMessage.
            imMessage.setLocalExtension(LuckyMoneyInfo.convertToMap(luckyMoneyInfo));
            NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
        }
    }

    /**
     * 更新系统消息
     *
     * @param uuid
     * @param sysMsgInfo
     */
    public void updateErbanSysMsgInfoMessage(String uuid, ErbanSysMsgInfo sysMsgInfo) {
        IMMessage imMessage = queryMessageByUuid(uuid);
        if (imMessage != null) {
            // Same pattern as the lucky money update, with the extension map built from
            // ErbanSysMsgInfo.
            imMessage.setLocalExtension(ErbanSysMsgInfo.convertToMap(sysMsgInfo));
            NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
        }
    }

    /**
     * 收到全麦魔法表情
     *
     * @param allMicAttachment
     */
    private void noticeReceivedAllMicMagic(MagicAllMicAttachment allMicAttachment) {
        // Publishes code 40 carrying only the multi-mic magic info taken from the attachment, not
        // the attachment itself.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(40)
                .setMultiMagicReceivedInfo(allMicAttachment.getMultiMagicReceivedInfo()));
    }

    /**
     * 收到单麦魔法表情
     *
     * @param attachment
     */
    private void noticeReceivedSingleMagic(MagicAttachment attachment) {
        // Code 39 with only the single magic info, the counterpart of the all-mic notice above.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(39)
                .setMagicReceivedInfo(attachment.getMagicReceivedInfo()));
    }

    /**
     * IM 重新登录后通知麦位信息
     *
     * @param queueInfo
     */
    public void noticeImNetReLogin(RoomQueueInfo queueInfo) {
        // Public so the IM re-login path can republish a mic queue info under code 24.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(24)
                .setRoomQueueInfo(queueInfo));
    }

    /**
     * 通知房间成员进出
     *
     * @param isEnter
     * @param account
     */
    private void noticeRoomMemberChange(boolean isEnter, String account, String nick, ChatRoomMessage chatRoomMessage) {
        // chatRoomMember stays null for an exit whose account is not in the list, and avatar stays
        // null when the message supplies none; both are passed on as they are.
        ChatRoomMember chatRoomMember = null;
        String avatar = null;

        Map<String, Object> extensionMap;
        // The assignment inside the condition fetches the account's extension once; the avatar is
        // read only when the message exists, the map is non-null and it holds a USER_AVATAR entry,
        // and String.valueOf turns any value type into text.
        if (chatRoomMessage != null && (extensionMap = NobleUtil.getExtension(chatRoomMessage, account)) != null
                && extensionMap.get(UserInfo.USER_AVATAR) != null) {
            avatar = String.valueOf(extensionMap.get(UserInfo.USER_AVATAR));
        }

        // An entry is appended without looking for an existing one, so two entry notices for the
        // same account leave two members in the list.
        if (isEnter) {
            chatRoomMember = new ChatRoomMember();
            chatRoomMember.setAccount(account);
            chatRoomMember.setAvatar(avatar);
            chatRoomMember.setNick(nick);
            chatRoomMember.setExtension(NobleUtil.getPureExtension(chatRoomMessage, account));
            AvRoomDataManager.get().mRoomAllMemberList.add(chatRoomMember);
        } else {
            // On exit the first member with a matching account is removed; Objects.equals
            // tolerates a null account on either side, and the break right after remove stops the
            // for-each before its iterator moves over the changed list, which would throw
            // ConcurrentModificationException.
            for (ChatRoomMember item : AvRoomDataManager.get().mRoomAllMemberList) {
                if (Objects.equals(item.getAccount(), account)) {
                    AvRoomDataManager.get().mRoomAllMemberList.remove(item);
                    chatRoomMember = item;
                    break;
                }
            }
        }

        // Entry and exit publish the same payload fields; only the code differs, 22 for entry and
        // 23 for exit.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setAccount(account)
                .setChatRoomMember(chatRoomMember)
                .setAvatar(avatar)
                .setChatRoomMessage(chatRoomMessage)
                .setEvent(isEnter ? 22 : 23));
    }

    /**
     * 通知管理员增删
     *
     * @param isAdd
     * @param uid
     */
    public void noticeManagerChange(boolean isAdd, String uid) {
        // Codes 11 and 12 for addition and removal, with the uid as the account.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(isAdd ? 11 : 12)
                .setAccount(uid));
    }

    /**
     * 通知管理员变化
     */
    public void noticeManagerChange() {
        // Publishes code 11, the same code the two-argument form uses for an addition, but without
        // setting an account.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(11));
    }

    /**
     * 更新房间管理员信息
     *
     * @param isAdd
     * @param attachment
     */
    public void noticeRoomManagerChange(boolean isAdd, RoomManagerChangedAttachment attachment) {
        // Codes 109 and 110, passing the whole attachment instead of a uid.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(isAdd ? 109 : 110)
                .setCustomAttachment(attachment));
    }

    /**
     * Publishes code 111 carrying the new-car attachment; public so callers outside this class can
     * trigger it.
     */
    public void noticeNewCar(RoomNewCarAttachment attachment) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(111)
                .setCustomAttachment(attachment));
    }

    /**
     * 在线直接收到聊天室消息
     *
     * @param message
     */
    private void noticeReceiverMessageImmediately(ChatRoomMessage message) {
        // Code 3 with the message; noticeUpdateRoomInfo also uses code 3 but sets a custom
        // attachment, so subscribers tell the two apart by which payload is present.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(3)
                .setChatRoomMessage(message));
    }

    /**
     * 通知收到的聊天室消息
     *
     * @param message
     */
    private void noticeReceiverMessage(ChatRoomMessage message) {
        // Unlike the other notices, the message goes to the separate publisher from
        // getChatRoomMsgPublisher and is not wrapped in a RoomEvent.
        getChatRoomMsgPublisher().onNext(message);
    }

    /**
     * 进房间获得本地聊天室消息
     */
    private void noticeEnterMessages() {
        // Code 1 carries no payload at all.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(1));
    }

    /**
     * 通知房间被踢出
     *
     * @param event
     * @param account
     */
    public void noticeKickOutChatMember(ChatRoomKickOutEvent event, String account) {
        // Code 2 carries the kick-out event as the reason together with the account.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(2)
                .setReason(event)
                .setAccount(account));
    }

    /**
     * 通知踢下麦
     *
     * @param micPos
     * @param uid
     */
    private void noticeKickDownMic(int micPos, long uid) {
        // The long uid becomes a string by concatenation, e.g. 123 becomes "123", matching the
        // string accounts other events carry.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(4)
                .setAccount(uid + "")
                .setMicPosition(micPos));
    }

    /**
     * 通知主播抱麦
     *
     * @param micPos
     * @param account
     */
    public void noticeInviteUpMic(int micPos, String account) {
        // Code 5 with the invited account and the target position.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(5)
                .setAccount(account)
                .setMicPosition(micPos));
    }

    /**
     * 用户下麦
     *
     * @param key
     * @param chatRoomMember
     */
    private void noticeDownMic(String key, ChatRoomMember chatRoomMember) {
        // The key is parsed to a mic position three times with str2int; both manager calls get an
        // empty string as the uid and run before code 6 is published.
        GiftValueMrg.get().handleDownMic(JavaUtil.str2int(key), "");

        AuctionBidderNumMrg.INSTANCE.handleDownMic(JavaUtil.str2int(key), "");
        int micPos = JavaUtil.str2int(key);
        // Only in the three PK room kinds, and only when the freed position belongs to a PK
        // opponent, is the leaving account removed from the opponent uids; with no member, uid 0
        // is removed.
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if (AvRoomDataManager.get().isFmPkOpponent(micPos)) {
                MultiRoomPkModel.get().removePkOpponentUid(chatRoomMember == null ? 0 : JavaUtil.str2long(chatRoomMember.getAccount()));
            }
        }
        // A null member is published with account "0" and an empty avatar instead of reading
        // fields from it.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(6)
                .setChatRoomMember(chatRoomMember)
                .setAccount(chatRoomMember == null ? "0" : chatRoomMember.getAccount())
                .setAvatar(chatRoomMember != null ? chatRoomMember.getAvatar() : "")
                .setMicPosition(micPos));
    }

    /**
     * 通知麦位状态发生变化
     *
     * @param micPos
     * @param queueInfo
     */
    public void noticeMicPosStateChange(int micPos, RoomQueueInfo queueInfo) {
        // Code 7 with the position and its new queue info.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(7)
                .setMicPosition(micPos)
                .setRoomQueueInfo(queueInfo));
    }

    /**
     * 通知用户加入黑名单
     *
     * @param account
     */
    private void noticeChatMemberBlackAdd(String account) {
        // Code 8 carrying only the account.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(8)
                .setAccount(account));
    }

    /**
     * 通知房间信息更新
     *
     * @param customAttachment
     */
    private void noticeUpdateRoomInfo(CustomAttachment customAttachment) {
        // Shares code 3 with the immediate message notice, told apart by carrying a custom
        // attachment.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(3)
                .setCustomAttachment(customAttachment));
    }

    /**
     * 通知上麦
     *
     * @param micPosition
     */
    private void noticeUpMic(int micPosition, String uid) {
        // Mirror of the PK handling in noticeDownMic: the uid is parsed to a long and added as an
        // opponent before code 9 is published, so subscribers see the updated opponent set.
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if (AvRoomDataManager.get().isFmPkOpponent(micPosition)) {
                MultiRoomPkModel.get().addPkOpponentUid(JavaUtil.str2long(uid));
            }
        }
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(9)
                .setMicPosition(micPosition)
                .setAccount(uid));
    }

    /**
     * 通知房间事件
     *
     * @param message
     * @param event
     */
    public void noticeRoomEvent(ChatRoomMessage message, int event) {
        // Generic form where the caller picks the event code and supplies the message.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setChatRoomMessage(message));
    }

    /**
     * 通知房间事件，携带自定义附件
     */
    public void noticeRoomCustomAttachment(int event, CustomAttachment customAttachment) {
        // Generic form carrying a custom attachment under a caller-chosen code.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setCustomAttachment(customAttachment));
    }

    private void noticeImMessage(int event, IMMessage message) {
        // Caller-chosen code with an IMMessage payload rather than a chat room message.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setImMessage(message));
    }

    private void noticeRoomMessage(int event, String msg) {
        // Caller-chosen code with a plain text payload.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setMsg(msg));
    }

    private void noticeDownCrowdedMic(int micPosition, String micUid) {
        // Gift values for the crowded position are updated before the code 25 event is published.
        GiftValueMrg.get().handleDownCrowdedMic(micPosition, micUid);
        getChatRoomEventObservable().onNext(new RoomEvent().
                setEvent(25)
                .setMicPosition(micPosition)
                .setAccount(micUid));
    }

    private void noticeRoomInfoUpdate(int code) {
        // Code 10 carrying only the integer code given by the caller.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(10)
                .setCode(code));
    }

    /**
     * 通知拍卖开始
     *
     * @param auctionInfo
     */
    private void noticeAuctionStart(AuctionInfo auctionInfo) {
        // Codes 17, 18 and 19 mark auction start, finish and update; all three carry the same
        // AuctionInfo payload.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(17).setAuctionInfo(auctionInfo));
    }

    /**
     * 通知拍卖结束
     *
     * @param auctionInfo
     */
    private void noticeAuctionFinish(AuctionInfo auctionInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(18).setAuctionInfo(auctionInfo));
    }

    /**
     * 通知拍卖变化
     *
     * @param auctionInfo
     */
    private void noticeAuctionUpdate(AuctionInfo auctionInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(19).setAuctionInfo(auctionInfo));
    }

    /**
     * 显示座驾动画
     *
     * @param attachment
     */
    private void noticeCarMemberIn(CarAttachment attachment, ChatRoomMessage message) {
        // Code 33 carries both the car attachment and the message it arrived in.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(33)
                .setRoomCarMsgAttachment(attachment)
                .setChatRoomMessage(message));
    }

    /**
     * 贵族入场
     *
     * @param attachment
     */
    private void noticeOpenNoble(NobleAttachment attachment) {
        // Code 31 carrying the noble attachment.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(31)
                .setRoomNobleMsgAttachment(attachment));
    }

    /**
     * 通知麦位成员信息更新
     *
     * @param uid
     */
    private void noticeQueueMemberInfoUpdate(String uid) {
        // The position from getMicPosition is shifted by one before publishing, e.g. a returned 2
        // is sent as 3, so this event numbers positions one above getMicPosition.
        int pos = AvRoomDataManager.get().getMicPosition(uid);
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(32).setMicPosition(pos + 1));
    }

    /**
     * 龙珠开始
     *
     * @param message
     */
    private void noticeDragonBarStart(ChatRoomMessage message, int event) {
        // Same shape as noticeRoomEvent: the caller picks the code.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setChatRoomMessage(message));
    }

    /**
     * 开启宝箱动画
     *
     * @param message
     */
    private void noticeBox(ChatRoomMessage message) {
        // Code 49 with the message; the gift variant below uses code 50 and the crit variant a
        // caller-chosen code.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(49).setChatRoomMessage(message));
    }

    /**
     * 开启宝箱暴击动画
     *
     * @param message
     */
    private void noticeBoxCritAct(ChatRoomMessage message, int event) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setChatRoomMessage(message));
    }

    /**
     * 开启宝箱礼物动画
     */
    private void noticeBoxGift(ChatRoomMessage message) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(50).setChatRoomMessage(message));
    }

    /**
     * 在公屏显示房间介绍
     */
    private void sendDescMessage(ChatRoomMessage chatRoomMessage) {
        // Each guard returns without adding anything: the room owner, order rooms, no current
        // room, no cached user, and a message not sent by the current uid all suppress the text.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        // The sender is compared with the current auth uid as a string, so text is added only when
        // the message came from the current user.
        String account = chatRoomMessage.getFromAccount();
        RoomInfo info = AvRoomDataManager.get().mCurrentRoomInfo;
        if (info == null) {
            return;
        }
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(account) || !account.equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
            return;
        }
        // getRoomDesc serves as the bracketed heading and getIntroduction as the body text.
        String name = info.getRoomDesc();
        String roomDesc = info.getIntroduction();
        UserLevelVo userLevelVo = userInfo.getUserLevelVo();
        // A user without level info gets nothing, not even the standard introduction.
        if (userLevelVo == null) {
            return;
        }
        int wealthLevelSeq = userLevelVo.getWealthLevelSeq();
        // Without cached init info the level check is skipped and only the standard introduction
        // at the end is added.
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (initInfo != null) {
            // Through short-circuit evaluation, saveCurrentDayRoomId runs only when the wealth
            // level meets the threshold. Example: level 3 with threshold 5 enters here without
            // calling it, adds the room text if present, then falls through to the standard
            // introduction; level 8 reaches the else branch only when saveCurrentDayRoomId returns
            // true.
            if (wealthLevelSeq < initInfo.getShowNoticeLevelInfo() || !saveCurrentDayRoomId(info.getUid())) {
                if (!TextUtils.isEmpty(roomDesc)) {
                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createTipMessage(roomDesc);
                    // Content is the heading in brackets, a newline, then the text; an empty
                    // heading falls back to the fixed label, e.g. empty heading and text "Hi" give
                    // "[房间玩法]\nHi".
                    textMessage.setContent("[" + (TextUtils.isEmpty(name) ? "房间玩法" : name) + "]\n" + roomDesc);
                    addMessagesImmediately(textMessage);
                }
            } else {
                // This branch adds only the standard introduction and returns, so it is not added
                // a second time by the tail below.
                String xcardIntroduction = XChatConstants.getRoomIntroduction();
                ChatRoomMessage textMessage = ChatRoomMessageBuilder.createTipMessage(xcardIntroduction);
                textMessage.setContent(xcardIntroduction);
                addMessagesImmediately(textMessage);
                return;
            }
        }
        // Reached after the room text branch or when init info is missing; in both cases the
        // standard introduction is added last, after any room text.
        String xcardIntroduction = XChatConstants.getRoomIntroduction();
        ChatRoomMessage textMessage = ChatRoomMessageBuilder.createTipMessage(xcardIntroduction);
        textMessage.setContent(xcardIntroduction);
        addMessagesImmediately(textMessage);
    }

}
