/*
 * Applies chat-room messages and notifications from the NetEase IM SDK to the room state held in
 * AvRoomDataManager and related models, and announces each change as a RoomEvent on
 * getChatRoomEventObservable. Room notifications enter at chatRoomInfoUpdate, which dispatches on
 * the extension "type" to the room-info or mic-seat updaters. Queue change attachments go to
 * chatRoomQueueChangeNotice, which moves users on or off a seat. When the current user's seat
 * changes, AudioEngineManager gets a new role and mute state before the seat change is announced.
 * Box prize messages are split into one attachment per prize and routed by channel type, and
 * enterRoomUserMap limits how often each account's entry message is shown.
 */
package com.bravatro.xchat_android_core.manager;

import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameStateAttchment;
import com.bravatro.xchat_android_core.im.custom.bean.HitMonsterAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class IMNetEaseManager {

    /**
     * Maps an account to the time of its last entry, as read from CurrentTimeUtils.
     * chatRoomMemberIn reads and overwrites it on every entry.
     */
    private HashMap<String, Long> enterRoomUserMap = new HashMap<>();

    /**
     * 过滤信息
     */
    private boolean filterMessage(int msgCategory, int msgType) {
        // Returns true only for category 2 with type 24 while the current room type is 13, 25 or
        // 5. Every other combination returns false, including a null current room.
        if (msgCategory == 2) {
            if (msgType == 24) {
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo != null) {
                    if (roomInfo.getType() == 13
                            || roomInfo.getType() == 25
                            || roomInfo.getType() == 5) {
                        return true;
                    }
                }
            } else {
                return false;
            }
        }

        return false;
    }

    private void setPKInfo(ChatRoomMessage message) {
        MultiRoomPkAttachment attach = (MultiRoomPkAttachment) message.getAttachment();
        // A null attachment or a null pkInfo leaves the model unchanged. When the model already
        // holds target mic users, they overwrite whatever the incoming pkInfo carries, so the
        // stored list survives the replacement below.
        if (attach != null && attach.pkInfo != null) {

            if (MultiRoomPkModel.get().getPkInfo() != null
                    && MultiRoomPkModel.get().getPkInfo().getTargetMicUsers() != null) {
                attach.pkInfo.setTargetMicUsers(MultiRoomPkModel.get().getPkInfo().getTargetMicUsers());
            }

            MultiRoomPkModel.get().setPkInfo(attach.pkInfo);
        }
    }

    private void dealGameRoomInfo(ChatRoomMessage message) {
        RoomGameInfo localGameInfo = AvRoomDataManager.get().getRoomGameInfo();
        GameStateAttchment attchment = (GameStateAttchment) message.getAttachment();
        RoomGameInfo remoteGameInfo = attchment.getGameRoomStateInfo();
        // Event 300 fires only when the game id changes or when either side is null. Example:
        // local id "a" and remote "a" does nothing, while remote "b" stores the remote info and
        // fires. With no remote info and a non-null local one, the local info is set to null and
        // the event still fires.
        if (localGameInfo != null && remoteGameInfo != null) {
            if (!localGameInfo.getGameId().equals(remoteGameInfo.getGameId())) {
                AvRoomDataManager.get().setRoomGameInfo(remoteGameInfo);
                noticeRoomEvent(message, 300);
            }
        } else {
            AvRoomDataManager.get().setRoomGameInfo(remoteGameInfo);
            noticeRoomEvent(message, 300);
        }
    }

    /**
     * 刷新打怪信息
     */
    private void upDataHitMonsterInfo(ChatRoomMessage message) {
        // A null message or attachment leaves the stored info untouched, but an attachment whose
        // info is null stores null.
        if (message == null) {
            return;
        }
        HitMonsterAttachment attachment = (HitMonsterAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        HitMonsterInfo hitMonsterInfo = attachment.getHitMonsterInfo();
        AvRoomDataManager.get().setHitMonsterInfo(hitMonsterInfo);
    }

    /**
     * 处理开宝箱的消息
     */
    private void dealBoxMsg(ChatRoomMessage message) {
        RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) message.getAttachment();
        int channelType = attachment.getSecond();
        GiftNotifyLevel level = attachment.getLevel();
        ArrayList<PrizeBean> msgList = attachment.getMsgList();
        int uid = attachment.getUid();
        boolean isSendMessage = attachment.isSendMessage();
        boolean isClose = AvRoomDataManager.get().isBoxMsgClose();
        boolean isExist = AllServerChatRoomUtils.getInstance().isExistAllServerRoom();
        // A null or empty prize list does nothing, not even the notice dialog below.
        if (!ListUtils.isListEmpty(msgList)) {
            for (int i = 0; i < msgList.size(); i++) {
                PrizeBean prizeBean = msgList.get(i);
                // Each prize gets its own attachment of type 26. It copies the channel type, uid,
                // level and send flag, so every later step handles one prize at a time.
                RoomBoxPrizeAttachment attachment1 = new RoomBoxPrizeAttachment(26, channelType);
                attachment1.setUid(uid);
                ArrayList<PrizeBean> newPrizeBeans = new ArrayList<>();
                newPrizeBeans.add(prizeBean);
                attachment1.setMsgList(newPrizeBeans);
                attachment1.setLevel(level);
                attachment1.setSendMessage(isSendMessage);
                // This check sits inside the loop and passes the original message each time, so a
                // message with three prizes on channel 264 can open the notice up to three times.
                if (channelType == 264) {
                    if (!isExist) {
                        showBoxNoticeDialog(message);
                    }
                }

                // 奖励弹窗单独展示，展示后结束处理
                if (channelType == 2612) {
                    // The return ends the whole loop. With three prizes on channel 2612, only the
                    // first reaches the reward dialog.
                    notifyShowRewardDialog(attachment1);
                    return;
                }

                // When box messages are closed and the all-server room exists, channels 263 and
                // 264 are dropped here. Every other channel, and every channel when that room is
                // absent, goes to closeBoxMsg.
                if (isClose) {
                    if (isExist && (channelType == 263
                            || channelType == 264)) {

                    } else {
                        closeBoxMsg(attachment1);
                    }
                } else {
                    //根据channelType处理，显示自己，显示当前房，显示所有房
                    switch (channelType) {
                        case 261:
                            boxMsgShowMineSelf(attachment1);
                            break;
                        case 262:
                            boxMsgShowCurrentRoom(attachment1);
                            break;
                        case 263:
                        case 264:
                            // When the all-server room exists, channels 263 and 264 are shown
                            // nowhere in this switch. Otherwise a level with sendScreen set goes
                            // to all rooms, and a null level or any other level stays in the
                            // current room.
                            if (!isExist) {
                                if (level != null && level.isSendScreen()) {
                                    boxMsgShowAllRoom(attachment1);
                                } else {
                                    boxMsgShowCurrentRoom(attachment1);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * 显示大广播
     */
    private void showBoxNoticeDialog(ChatRoomMessage message) {
        RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) message.getAttachment();
        GiftNotifyLevel giftNotifyLevel = attachment.getLevel();
        // A null level still shows the notice. A non-null level shows it only when isHomeShow is
        // true.
        if (giftNotifyLevel != null) {
            if (giftNotifyLevel.isHomeShow()) {
                noticeBox(message);
            }
        } else {
            noticeBox(message);
        }
    }

    /**
     * 机器人欢迎
     */
    private void addRobotWelcome(String nick) {
        // Runs only when openRobot is true. The tip uses subtype 23 and setNick, whereas
        // addWelcome below uses subtype 26 and setTargetNick.
        if (!AvRoomDataManager.get().openRobot()) {
            return;
        }
        RoomTipAttachment attachment = new RoomTipAttachment(2, 23);
        attachment.setNick(nick);
        // The message is addressed to the current room id turned into a string.
        addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment));
    }

    public void addWelcome(String nick) {
        RoomTipAttachment attachment = new RoomTipAttachment(2, 26);
        attachment.setTargetNick(nick);
        addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment));
    }

    public void noticeBoxCatAct(ChatRoomMessage message, int event) {
        // Publishes the message under whatever event code the caller passes.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setChatRoomMessage(message));
    }

    private void noticeReceivedKickRoom(RoomQueueMsgAttachment attachment) {
        // A kick publishes two events in this order: 40 with the attachment, then 105 also
        // carrying the kicked uid. Adding to the blacklist publishes only event 40.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(40)
                .setQueueMsgAttachment(attachment));
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(105).setAccount(attachment.uid)
                .setQueueMsgAttachment(attachment));
    }

    private void noticeReceivedAddBlack(RoomQueueMsgAttachment attachment) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(40)
                .setQueueMsgAttachment(attachment));
    }

    private void noticeRoomLevelUpgrade(LevelUpAttachment levelUpAttachment, int roomFlowBroadcastEvent) {
        // The event code comes from the caller, so one method serves any level-up broadcast kind.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(roomFlowBroadcastEvent)
                .setCustomAttachment(levelUpAttachment));
    }

    private void chatRoomMemberIn(String account, ChatRoomMessage chatRoomMessage, String nick) {
        // The member change is always announced, even when the entry message below is suppressed.
        noticeRoomMemberChange(true, account, nick, chatRoomMessage);

        // An account with no record counts as last entering at 0, so its first entry passes the
        // 10-second check.
        Long lastEnterTime = enterRoomUserMap.get(account);
        if(lastEnterTime == null){
            lastEnterTime = 0L;
        }

        long nowTime = CurrentTimeUtils.getCurrentTime();
        // The window slides from the most recent entry, shown or not. Entries at 100000, 105000
        // and 112000 ms show only the first, because each later one is within 10000 ms of the one
        // before.
        if((nowTime - lastEnterTime) > 10 * 1000){
            // When needToHideEnterMessage is true, null is passed on instead of the message.
            chatRoomMessage = needToHideEnterMessage(chatRoomMessage)?null:chatRoomMessage;
            addMessagesImmediately(chatRoomMessage);
        }

        // The time is stored even when the message was suppressed, which is what makes the window
        // slide.
        enterRoomUserMap.put(account, nowTime);

    }

    private void chatRoomMemberExit(String account) {
        // With no current room, nothing is announced, not even the member change.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        // The user's own exit is ignored, because the account is compared with the current uid as
        // text.
        if (account.equals(AuthModel.get().getCurrentUid() + "")) {
            return;
        }
        long uId = JavaUtil.str2long(account);
        // The seat is cleared only when the user is on a mic and isAuctionCanDownMicByUid allows
        // it. Otherwise only the member change below is announced.
        if (AvRoomDataManager.get().isOnMic(uId)) {
            //如果在麦上，且可以被下麦
            if (AvRoomDataManager.get().isAuctionCanDownMicByUid(uId)) {

                // 将下麦台上用户的信息清空
                SparseArrayProxy<RoomQueueInfo> sparseArray = AvRoomDataManager.get().mMicQueueMemberMap;
                int size = sparseArray.size();
                // The scan stops at the first seat holding the account. That seat's key, turned
                // into a string, is the position passed to noticeDownMic.
                for (int i = 0; i < size; i++) {
                    RoomQueueInfo roomQueueInfo = sparseArray.valueAt(i);
                    if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                        if (Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), account)) {
                            //游戏进行中，不主动下麦，也不通知成员变化。
                            if (AvRoomDataManager.get().isLRSRoom() && AvRoomDataManager.get().isLRSRoomGameStart()) {
                                // This return also skips the member change at the end of the
                                // method, so in a started game nothing is announced for this exit.
                                return;
                            }
                            noticeDownMic(String.valueOf(sparseArray.keyAt(i)), roomQueueInfo.mChatRoomMember);
                            // Clearing the member after the notice lets noticeDownMic still see
                            // who left the seat.
                            roomQueueInfo.mChatRoomMember = null;
                            break;
                        }
                    }
                }
            }
        }
        noticeRoomMemberChange(false, account, "", null);
    }

    public void auctionRoomHandleMic() {

        // 非拍卖房间，直接返回
        if (!AvRoomDataManager.get().isAuctionRoom()) {
            return;
        }

        // 房主不在麦位上，直接返回
        if (!AvRoomDataManager.get().isOwnerOnMic()) {
            return;
        }

        // The remaining work runs only in an auction room with the owner on a mic and the current
        // user holding a queue entry.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get()
                .getRoomQueueMemberInfoByAccount(String.valueOf(AuthModel.get().getCurrentUid()));
        if (roomQueueInfo == null) {
            return;
        }

        // Role 1 is set first, so the room kinds in the next branch keep it whatever the seat's
        // mute state.
        AudioEngineManager.get().setRole(1);

        if (AvRoomDataManager.get().isVideoRoom()
                || AvRoomDataManager.get().isKTVRoom()
                || (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() && AvRoomDataManager.get().isRoomOwner())) {
            // 这些房间保持上面设置的角色
        } else {
            // For other rooms the role follows the seat: 1 when unmuted, 2 when muted.
            if (!roomQueueInfo.mRoomMicInfo.isMicMute()) {
                // 未静麦时，切换为推流
                AudioEngineManager.get().setRole(1);
            } else {
                AudioEngineManager.get().setRole(2);
            }
        }

        // 设置静音状态
        AudioEngineManager.get().setMute(!AvRoomDataManager.get().mIsNeedOpenMic
                || roomQueueInfo.mRoomMicInfo.isMicMute());

        // 更新自己的房间角色
        updateMyRoomRole(false);

        RoomMicInfo mic = roomQueueInfo.mRoomMicInfo;

        if (mic == null) {
            return;
        }

        // FM fourth seats report their position unchanged, and all other seats report position
        // plus one. For example, position 3 is reported as 4, or as 3 on a fourth seat.
        if (AvRoomDataManager.get().isFmRoomFourthSeat(mic.getPosition())) {
            noticeMicPosStateChange(roomQueueInfo.mRoomMicInfo.getPosition(), roomQueueInfo);
        } else {
            noticeMicPosStateChange(roomQueueInfo.mRoomMicInfo.getPosition() + 1, roomQueueInfo);
        }
    }

    private void roomQueueMicUpdate(Map<String, Object> extension) {
        // "micInfo" holds one RoomMicInfo as JSON. A missing or empty string does nothing, and a
        // position absent from mMicQueueMemberMap is ignored, not created.
        String roomMicInfo = (String) extension.get("micInfo");
        if (!TextUtils.isEmpty(roomMicInfo)) {
            L.e("IMNetEaseManager", "房间信息麦序更新：", roomMicInfo);
            RoomMicInfo roomMicInfo1 = JsonUtil.fromJson(roomMicInfo, RoomMicInfo.class);
            if (roomMicInfo1 != null) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(roomMicInfo1.getPosition());
                if (roomQueueInfo != null) {
                    // The whole mic info is replaced, not merged, before the mute check below
                    // reads it.
                    roomQueueInfo.mRoomMicInfo = roomMicInfo1;
                    //如果更新的是自己所在的麦位，更新静麦状态和角色
                    if (roomQueueInfo.mChatRoomMember != null && AvRoomDataManager.get().isOwner(roomQueueInfo.mChatRoomMember.getAccount())) {

                        AudioEngineManager.get().setRole(1);

                        if (AvRoomDataManager.get().isVideoRoom()
                                || AvRoomDataManager.get().isKTVRoom()
                                || (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() && AvRoomDataManager.get().isRoomOwner())) {
                            // 这些房间保持上面设置的角色
                        } else {
                            if (!roomQueueInfo.mRoomMicInfo.isMicMute()) {
                                // 未静麦时，切换为推流
                                AudioEngineManager.get().setRole(1);
                            } else {
                                AudioEngineManager.get().setRole(2);
                            }
                        }

                        // 设置静音状态
                        AudioEngineManager.get().setMute(!AvRoomDataManager.get().mIsNeedOpenMic
                                || roomQueueInfo.mRoomMicInfo.isMicMute());

                        // 更新自己的房间角色
                        updateMyRoomRole(false);
                    }

                    // The same position offset as in auctionRoomHandleMic applies here.
                    if (AvRoomDataManager.get().isFmRoomFourthSeat(roomMicInfo1.getPosition())) {
                        noticeMicPosStateChange(roomMicInfo1.getPosition(), roomQueueInfo);
                    } else {
                        noticeMicPosStateChange(roomMicInfo1.getPosition() + 1, roomQueueInfo);
                    }
                }
            }
        }
    }

    private void roomQueueAllMicUpdate(Map<String, Object> extension) {
        // Here "micInfo" is a JSON object keyed by position, and each value is itself a JSON
        // string holding one RoomMicInfo.
        String roomMicInfo = (String) extension.get("micInfo");

        if (!TextUtils.isEmpty(roomMicInfo)) {
            L.e(roomMicInfo);
            Map<String, String> map = JsonUtil.fromJson(roomMicInfo, new TypeToken<Map<String, String>>() {
            }.getType());
            for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
                // Positions not already in the map are skipped, so this update never adds seats.
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.valueOf(stringStringEntry.getKey()));
                if (roomQueueInfo != null) {
                    roomQueueInfo.mRoomMicInfo = JsonUtil.fromJson(stringStringEntry.getValue(), RoomMicInfo.class);
                }

            }
            // A single notice with position 0 and an empty RoomQueueInfo follows the whole batch,
            // not one notice per seat.
            noticeMicPosStateChange(0, new RoomQueueInfo(null, null));
        }
    }

    private void roomQueueAllMicUpdateOrAddNewMic(Map<String, Object> extension) {
        // Here "micInfo" is a JSON array of RoomMicInfo. An empty or unparsable list returns
        // before any notice.
        String roomMicList = (String) extension.get("micInfo");

        if (!TextUtils.isEmpty(roomMicList)) {

            List<RoomMicInfo> roomMicInfoList = JsonUtil.fromJson(roomMicList, new TypeToken<List<RoomMicInfo>>() {
            }.getType());
            if (ListUtils.isListEmpty(roomMicInfoList)) {
                return;
            }

            for (RoomMicInfo roomMicInfo : roomMicInfoList) {
                if (roomMicInfo == null) {
                    continue;
                }

                int mPosition = roomMicInfo.getPosition();
                // Unlike the map form, an unknown position gets a new RoomQueueInfo with no
                // member, so this update can add seats.
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(mPosition);
                if (roomQueueInfo != null) {
                    roomQueueInfo.mRoomMicInfo = roomMicInfo;
                } else {
                    RoomQueueInfo queueInfo = new RoomQueueInfo(roomMicInfo, null);
                    AvRoomDataManager.get().mMicQueueMemberMap.put(mPosition, queueInfo);
                }
            }

            noticeMicPosStateChange(0, new RoomQueueInfo(null, null));
        }
    }

    private void chatRoomInfoUpdate(ChatRoomMessage message) {
        ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
        Map<String, Object> extension = attachment.getExtension();
        if (extension != null) {
            // Type 1 carries room info, 2 one seat, 3 every seat as a map, and 4 a seat list that
            // may add seats. Any other type is ignored.
            int type = (int) extension.get("type");
            L.e("chatRoomInfoUpdate" + type);
            if (type == 2) {
                roomQueueMicUpdate(extension);
            } else if (type == 1) {
                roomInfoUpdate(extension);
            } else if (type == 3) {
                roomQueueAllMicUpdate(extension);
            } else if (type == 4) {
                roomQueueAllMicUpdateOrAddNewMic(extension);
            }
        }
    }

    public void roomInfoUpdate(Map<String, Object> extension) {
        // An empty or unparsable "roomInfo" leaves the state untouched and sends no event.
        String roomInfo = (String) extension.get("roomInfo");
        L.e("房间信息更新" + roomInfo);
        if (!TextUtils.isEmpty(roomInfo)) {
            RoomInfo roomInfo1 = JsonUtil.fromJson(roomInfo, RoomInfo.class);
            if (roomInfo1 != null) {
                // 记录上次锁定状态
                boolean lastLockState = AvRoomDataManager.get().isRoomLock();
                int lockState = 0;

                //重置rtc
                if (roomInfo1.getChooseRtc() != 0 && AvRoomDataManager.get().mCurrentRoomInInfo != null
                        && AvRoomDataManager.get().mCurrentRoomInInfo.getChooseRtc() != roomInfo1.getChooseRtc()) {
                    AvRoomDataManager.get().mCurrentRoomInfo = roomInfo1;
                    AvRoomDataManager.get().mCurrentRoomInInfo.setChooseRtc(roomInfo1.getChooseRtc());
                    AvRoomModel.get().changeRtc();
                } else if (AvRoomDataManager.get().isFMCloseRoom) {
                    AvRoomDataManager.get().isFMCloseRoom = false;
                } else {
                    AvRoomDataManager.get().mCurrentRoomInfo = roomInfo1;
                }

                // 现在是否设有密码
                boolean isLockState = !TextUtils.isEmpty(roomInfo1.getRoomPwd());

                // lockState is 0 when the lock is unchanged, 1 when locked, and 2 when unlocked.
                // Example: previously unlocked and now with password "1234" gives 1.
                if (!lastLockState && isLockState) {
                    // 加锁
                    lockState = 1;
                } else if (lastLockState && !isLockState) {
                    // 解锁
                    lockState = 2;
                }

                if (AvRoomDataManager.get().isTheOneRoom()) {
                    // loveProcessState 变为 1 时清空礼物值
                    if (AvRoomDataManager.get().loveProcessState != 1 && roomInfo1.getLoveProcessState() == 1) {
                        GiftValueMrg.get().clearAllGiftValue();
                    }
                    AvRoomDataManager.get().loveProcessState = roomInfo1.loveProcessState;
                }

                noticeRoomInfoUpdate(lockState);

            }
        }
    }

    private void chatRoomQueueChangeNotice(ChatRoomMessage chatRoomMessage) {
        ChatRoomQueueChangeAttachment attachment = (ChatRoomQueueChangeAttachment) chatRoomMessage.getAttachment();
        String content = attachment.getContent();
        String key = attachment.getKey();
        // POLL takes the seat at key down, and OFFER puts the user in content on it with the
        // sender's extension. Other change types are ignored.
        switch (attachment.getChatRoomQueueChangeType()) {
            case POLL:
                //下麦
                downMicroQueue(key);
                break;
            case OFFER:
                //上麦
                upMicroQueue(content, key, chatRoomMessage.getChatRoomMessageExtension().getSenderExtension());
                break;
            default:
                break;
        }
    }

    public void joinAvRoom() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Entry work is left to noticeEnterMessages. The room info read above is not passed on.
        noticeEnterMessages();
    }

    public ChatRoomMessage getFirstMessageContent(int type) {
        String linkStr = "";
        // Type 7 gets its own notice text, and every other type gets the general room rules text.
        if (type == 7) {
            linkStr = "视频内容仅用于用户本人及语音房朋友间欣赏之用，如本视频存在违法内容或侵犯您的合法权益，请投诉举报";
        } else {
            linkStr = "【晨光乐园官方倡导】绿色房间互动，维护房间正常秩序，严禁污言秽语，严禁宣传与政治、色情、低俗、欺诈、敏感词话题等相关内容，违者将被封号！";
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage(linkStr);
        // The content is set again on the message built from the same text.
        message.setContent(linkStr);
        return message;
    }

    public ChatRoomMessage getFirstRoomNoticeMessageContent(String content) {
        // The tip is built with the room id as its text, then its content is replaced by the
        // announcement prefix plus the given text.
        ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage(String.valueOf(AvRoomDataManager.get().getRoomId()));
        message.setContent("房间公告：" + content);
        return message;
    }

    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long time, int limit) {
        // Returns the SDK future as is. Nothing is cached or filtered here, so the caller handles
        // the result or failure.
        return NIMClient.getService(ChatRoomService.class).pullMessageHistory(roomId, time, limit);
    }

}
