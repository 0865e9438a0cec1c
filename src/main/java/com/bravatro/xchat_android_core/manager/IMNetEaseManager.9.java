/*
 * Handles chat-room side effects for box prize results, fan club changes and leave-mode notices.
 * Incoming box prize attachments are split per prize and routed by gear type and notify level
 * through a chain of small checks. That chain ends either in sendBoxMsg, which builds a custom
 * message for the current room and hands it to addMessages, or in addBox, which queues it in
 * mGiftList. Fan club attachments update the fansTeamVo held in AvRoomDataManager, then rewrite
 * the user's own member extension and push it through the NIM chat room service. State changes are
 * announced as RoomEvent objects with numeric event ids on the chat room event stream.
 */
package com.bravatro.xchat_android_core.manager;

import android.text.TextUtils;
import com.tordarel.utils.CurrentTimeUtils;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.LeaveModeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomOnlineNumAttachment;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <p> IM 消息收发管理类 </p>
 */
public final class IMNetEaseManager {
    /**
     * Box prize attachments held back instead of shown; addBox appends here when the prize is the
     * current user's, animation is on and single-gift mode is off.
     */
    private ArrayList<RoomBoxPrizeAttachment> mGiftList;
    /**
     * Records roomId in a per-user preference string shaped "day,roomId,roomId,..." and returns
     * true only if roomId was already recorded for the current day. A new room on the same day is
     * appended, and the method returns false. A missing value or a value from an earlier day is
     * replaced with a fresh entry, and the method also returns false.
     */
    private boolean saveCurrentDayRoomId(long roomId){
        String roomIdStrs = SharedPreferenceUtils.get("current_day_room_id"+AuthModel.get().getCurrentUid(),"");
        if(!TextUtils.isEmpty(roomIdStrs)){
            String[] roomIds =roomIdStrs.split(",");
            // The first token is the day number, i.e. milliseconds divided down to whole days
            // since the epoch; e.g. 172,800,000 ms gives 2. Only a matching day keeps the existing
            // list.
            if(roomIds[0].equals(String.valueOf(CurrentTimeUtils.getCurrentTime()/1000/60/60/24))){
                String roomIdStr = String.valueOf(roomId);
                for (String ridStr: roomIds){
                    if(ridStr.equals(roomIdStr)){
                        return true;
                    }
                }
                // Appends without deduplicating beyond the loop above. The string grows by one id
                // per distinct room visited on the same day.
                SharedPreferenceUtils.put("current_day_room_id"+AuthModel.get().getCurrentUid(), roomIdStrs+","+roomId);
            }else{
                // The stored day is stale, so the whole list is discarded and restarted with just
                // this room.
                resetCurrentDayRoomId(roomId);
            }
        }else{
            resetCurrentDayRoomId(roomId);
        }
        return false;
    }

    private void resetCurrentDayRoomId(long roomId){
        // Builds "day,roomId"; e.g. day 19000 and room 42 are stored as "19000,42".
        String roomIdStr = CurrentTimeUtils.getCurrentTime() / 1000 / 60 / 60 / 24 +","+roomId;
        SharedPreferenceUtils.put("current_day_room_id"+ AuthModel.get().getCurrentUid(), roomIdStr);
    }

    /**
     * 离开模式消息
     *
     * @param roomId   房间id
     * @param nick     用户昵称
     * @param gender   用户性别
     * @param avatar   用户头像
     */
    public Single<ChatRoomMessage> leaveModeMessage(long roomId, String nick, int gender, String avatar) {
        // Stores the sender's details on AvRoomDataManager and fires event 70 before the message
        // is built, so local listeners see the change even if sending fails.
        sendLeaveModeEvent(nick, gender, avatar);
        LeaveModeAttachment attachment = new LeaveModeAttachment();
        // String.valueOf turns a null nick into the text "null" instead of null.
        attachment.nick = String.valueOf(nick);
        attachment.gender = gender;
        attachment.avatar = avatar;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment), false);
    }

    /**
     * 显示房间在线人数
     *
     * @param roomHeat   房间热度
     */
    public Single<ChatRoomMessage> sendRoomOnlineNum(long roomHeat) {
        RoomOnlineNumAttachment attachment = new RoomOnlineNumAttachment();
        attachment.roomHeat = roomHeat;
        // The target room is whatever AvRoomDataManager currently reports, not a caller-supplied
        // id.
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment), false);
    }

    public void sendLeaveModeEvent(String nick, int gender, String userAvatar) {
        AvRoomDataManager.get().nick = nick;
        AvRoomDataManager.get().gender = gender;
        AvRoomDataManager.get().avatar = userAvatar;
        // Event 70 carries no payload; listeners read nick, gender and avatar back from
        // AvRoomDataManager.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(70));
    }


    /**
     * Splits a box prize attachment into one attachment per prize, built with type 26 and the
     * given gear type. Each part then goes down a display path chosen by isClose, userGearType and
     * the notify level. Only gear types 261–264 are handled when isClose is false; any other value
     * drops every prize.
     */
    private void isBoxMsgClose(ChatRoomMessage chatRoomMessage, int userGearType, boolean isClose) {
        RoomBoxPrizeAttachment roomBoxPrizeAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
        ArrayList<PrizeBean> msgList = roomBoxPrizeAttachment.getMsgList();
        GiftNotifyLevel level = roomBoxPrizeAttachment.getLevel();
        // A null or empty prize list produces nothing, not even the showBox notice.
        if (ListUtils.isListEmpty(msgList)) return;
        for (int i = 0, size = msgList.size(); i < size; i++) {
            PrizeBean prizeBean = msgList.get(i);
            // 每个奖品拆成一条单独的消息
            RoomBoxPrizeAttachment item = new RoomBoxPrizeAttachment(26, userGearType);
            item.setUid(roomBoxPrizeAttachment.getUid());
            ArrayList<PrizeBean> list1 = new ArrayList<>();
            list1.add(prizeBean);
            item.setMsgList(list1);
            item.setLevel(level);
            item.setSendMessage(roomBoxPrizeAttachment.isSendMessage());
            // With isClose set, every prize goes through boxMsgClose regardless of gear type. Gear
            // type 264 additionally calls showBox when there is no level or the level allows home
            // display.
            if (isClose) {
                boxMsgClose(item);
                if (userGearType == 264) {
                    if (level == null || level.isHomeShow()) {
                        showBox(chatRoomMessage, prizeBean);
                    }
                }
            } else {
                switch (userGearType) {
                    case 261:
                        boxMsgClose(item);
                        break;
                    case 262:
                        // This return leaves the whole loop, not just the current prize. It is
                        // taken when the original attachment is marked as not to be sent.
                        if (!roomBoxPrizeAttachment.isSendMessage()) return;
                        isCurrentMe(item, AuthModel.get().getCurrentUid() == roomBoxPrizeAttachment.getUid());
                        break;
                    case 263:
                    case 264:
                        // With a level, the level's sendScreen flag decides between the own-user
                        // path and the current-room filter. Without a level, the current-room
                        // filter is always applied.
                        if (level != null) {
                            isSendScreen(item, prizeBean, level.isSendScreen());
                            if (userGearType == 264 && level.isHomeShow()) {
                                showBox(chatRoomMessage, prizeBean);
                            }
                        } else {
                            isCurrentRoom(item, prizeBean);
                            if (userGearType == 264)
                                showBox(chatRoomMessage, prizeBean);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Ignores prizeBean and forwards the whole original message. When a message holds several
     * prizes, noticeBox therefore runs once per qualifying prize with the same message.
     */
    private void showBox(ChatRoomMessage chatRoomMessage, PrizeBean prizeBean) {
        noticeBox(chatRoomMessage);
    }


    /**
     * 需要发送消息且是当前用户开的，才按动画设置处理
     */
    private void boxMsgClose(RoomBoxPrizeAttachment birthdayGift) {
        // Prizes of other users are dropped entirely here. Own prizes then depend only on the
        // animation settings.
        if (!birthdayGift.isSendMessage()) return;
        if (AuthModel.get().getCurrentUid() == birthdayGift.getUid()) {
            isAnimOpen(birthdayGift, BoxModel.get().isAnimOpen());
        }
    }


    /**
     * The sendScreen flag true skips the room check, so the prize is shown in whichever room the
     * user is in. False restricts display to the room where the prize was won.
     */
    private void isSendScreen(RoomBoxPrizeAttachment roomBoxPrizeAttachment, PrizeBean prizeBean, boolean isSendScreen) {
        if (isSendScreen) {
            isCurrentMe(roomBoxPrizeAttachment, AuthModel.get().getCurrentUid() == roomBoxPrizeAttachment.getUid());
        } else {
            isCurrentRoom(roomBoxPrizeAttachment, prizeBean);
        }
    }

    /**
     * Passes only when the prize is to be sent and its roomUid equals the room the user is in now.
     */
    private void isCurrentRoom(RoomBoxPrizeAttachment roomBoxPrizeAttachment, PrizeBean prizeBean) {
        if (!roomBoxPrizeAttachment.isSendMessage()) return;
        if (AvRoomDataManager.get().getRoomUid() != prizeBean.getRoomUid()) return;
        isCurrentMe(roomBoxPrizeAttachment, AuthModel.get().getCurrentUid() == roomBoxPrizeAttachment.getUid());
    }

    /**
     * A prize of another user is always shown directly. The user's own prize is subject to the
     * animation setting.
     */
    private void isCurrentMe(RoomBoxPrizeAttachment birthdayGift, boolean b) {
        if (b) {
            isAnimOpen(birthdayGift, BoxModel.get().isAnimOpen());
        } else {
            sendBoxMsg(birthdayGift);
        }
    }

    /**
     * Animation off means the prize is shown immediately instead of being queued.
     */
    private void isAnimOpen(RoomBoxPrizeAttachment birthdayGift, boolean animOpen) {
        if (animOpen) {
            isSingleGift(birthdayGift, BoxModel.get().isSingleGift());
        } else {
            sendBoxMsg(birthdayGift);
        }
    }

    /**
     * Single-gift mode shows each prize right away. Otherwise the prize is queued in mGiftList.
     */
    private void isSingleGift(RoomBoxPrizeAttachment birthdayGift, boolean singleGift) {
        if (singleGift) {
            sendBoxMsg(birthdayGift);
        } else {
            addBox(birthdayGift);
        }
    }

    private void sendBoxMsg(RoomBoxPrizeAttachment birthdayGift) {
        // The message is addressed to the current room id, whichever room the prize came from.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), birthdayGift);
        addMessages(chatRoomMessage);
    }

    private void addBox(RoomBoxPrizeAttachment birthdayGift) {
        mGiftList.add(birthdayGift);
    }

    /**
     * 所有房间显示
     */
    public void boxMsgShowAllRoom(RoomBoxPrizeAttachment transparencyAttachment) {
        // Applies the same decision as isCurrentMe and isAnimOpen inline, without any
        // isSendMessage or room check. Other users' prizes are shown, and own prizes are queued
        // only when animation is on and single-gift mode is off.
        boolean b = AuthModel.get().getCurrentUid() == transparencyAttachment.getUid();
        boolean animOpen = BoxModel.get().isAnimOpen();
        boolean singleGift = BoxModel.get().isSingleGift();
        if (b) {
            if (!animOpen || singleGift) {
                get().sendBoxMsg(transparencyAttachment);
            } else {
                get().addBox(transparencyAttachment);
            }
        } else {
            get().sendBoxMsg(transparencyAttachment);
        }
    }

    /**
     * 当前房间显示
     */
    public void boxMsgShowCurrentRoom(RoomBoxPrizeAttachment transparencyAttachment) {
        // Requires a non-empty msgList; the first prize's roomUid alone decides whether the
        // attachment belongs to the current room.
        if (!transparencyAttachment.isSendMessage()) return;
        if (AvRoomDataManager.get().getRoomUid() != transparencyAttachment.getMsgList().get(0).getRoomUid())
            return;
        boolean b = AuthModel.get().getCurrentUid() == transparencyAttachment.getUid();
        boolean animOpen = BoxModel.get().isAnimOpen();
        boolean singleGift = BoxModel.get().isSingleGift();
        if (b) {
            if (!animOpen || singleGift) {
                get().sendBoxMsg(transparencyAttachment);
            } else {
                get().addBox(transparencyAttachment);
            }
        } else {
            get().sendBoxMsg(transparencyAttachment);
        }
    }

    /**
     * Only the current user's own result, in the room where it was won, fires notice 134 with the
     * attachment. An empty or null prize list is ignored.
     */
    private void notifyShowRewardDialog(RoomBoxPrizeAttachment transparencyAttachment) {
        if (transparencyAttachment.getMsgList() == null || transparencyAttachment.getMsgList().size() == 0)
            return;

        long roomUid = transparencyAttachment.getMsgList().get(0).getRoomUid();
        if (AvRoomDataManager.get().getRoomUid() != roomUid) return;

        boolean b = AuthModel.get().getCurrentUid() == transparencyAttachment.getUid();
        if (b) {
            noticeRoomCustomAttachment(134, transparencyAttachment);
        }

    }

    /**
     * 仅当前用户自己开的才显示
     */
    public void closeBoxMsg(RoomBoxPrizeAttachment transparencyAttachment) {
        // Unlike boxMsgShowAllRoom, prizes of other users are never shown here.
        if (!transparencyAttachment.isSendMessage()) return;

        boolean animOpen = BoxModel.get().isAnimOpen();
        boolean singleGift = BoxModel.get().isSingleGift();
        boolean b = AuthModel.get().getCurrentUid() == transparencyAttachment.getUid();
        if (b) {
            if (!animOpen || singleGift) {
                get().sendBoxMsg(transparencyAttachment);
            } else {
                get().addBox(transparencyAttachment);
            }
        }
    }

    /**
     * 仅自己显示
     */
    public void boxMsgShowMineSelf(RoomBoxPrizeAttachment transparencyAttachment) {
        // Same rule as closeBoxMsg: only the current user's own prize, and only when it is marked
        // to be sent.
        if (!transparencyAttachment.isSendMessage()) return;

        boolean animOpen = BoxModel.get().isAnimOpen();
        boolean singleGift = BoxModel.get().isSingleGift();
        boolean b = AuthModel.get().getCurrentUid() == transparencyAttachment.getUid();
        if (b) {
            if (!animOpen || singleGift) {
                get().sendBoxMsg(transparencyAttachment);
            } else {
                get().addBox(transparencyAttachment);
            }
        }
    }


    /**
     * Clears the current user's fan club membership in the room they are in. It applies only when
     * the attachment names this user and the room is one of the four FM room kinds. The cleared
     * fansTeamVo is then pushed into the member extension, and event 113 is fired.
     */
    private void removeRoomFan(RoomFanProcessAttachment roomFanProcessAttachment) {
        if (roomFanProcessAttachment == null) {
            return;
        }
        if (roomFanProcessAttachment.uid != AuthModel.get().getCurrentUid()) {
            return;
        }
        // Every other room kind ignores fan club changes.
        if (!AvRoomDataManager.get().isFmRoom()
                && !AvRoomDataManager.get().isFmPkRoom()
                && !AvRoomDataManager.get().isFmAvatarRoom()
                && !AvRoomDataManager.get().isFmAvatarPkRoom()) {
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) {
            return;
        }


        RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();

        if (fansTeamVo == null) {
            return;
        }
        // Plate picture, name and level icon are cleared only when the stored club belongs to this
        // room's owner. A club of another anchor keeps its plate fields.
        if (fansTeamVo.getAnchorUid() == AvRoomDataManager.get().getRoomUid()) {
            fansTeamVo.setPicUrl("");
            fansTeamVo.setNameplateName("");
            fansTeamVo.setLevelIcon("");
        }
        // Status -1 together with empty screen text and an empty unlocked-gift list marks the
        // membership as left.
        fansTeamVo.setStatus(-1);
        fansTeamVo.setEnterRoomScreen("");
        fansTeamVo.setUnLockGiftIds(new ArrayList<>());
        AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(fansTeamVo);


        // Order matters: the member extension is rewritten from the already-cleared info, and only
        // then are listeners told.
        updateMyRoomPlate(fansTeamVo);
        noticeRoomFanExit();
    }

    /**
     * Applies a fan club update carried by a RoomFanProcessAttachment to the room info when it
     * concerns the current user in an FM room. It then refreshes the user's plate and fires event
     * 112 with the message.
     */
    private void updateRoomFan(ChatRoomMessage message) {
        if (message.getAttachment() == null ||
                !(message.getAttachment() instanceof RoomFanProcessAttachment)) {
            return;
        }

        if (!AvRoomDataManager.get().isFmRoom()
                && !AvRoomDataManager.get().isFmPkRoom()
                && !AvRoomDataManager.get().isFmAvatarRoom()
                && !AvRoomDataManager.get().isFmAvatarPkRoom()) {
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) {
            return;
        }


        // The update comes from the attachment, while the stored info comes from
        // mCurrentRoomInInfo. The two are merged below.
        RoomFanClubInfo fansTeamVo = ((RoomFanProcessAttachment) message.getAttachment()).fansTeamVo;

        if (fansTeamVo == null) {
            return;
        }

        // Updates addressed to other members are ignored, so only the user's own club state is
        // ever written.
        if (fansTeamVo.getUid() != AuthModel.get().getCurrentUid()) {
            return;
        }

        RoomFanClubInfo roomFan = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();


        // replaceDate merges the incoming values into either a fresh object or the existing one,
        // and its return value is stored back.
        if (roomFan == null) {
            AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(new RoomFanClubInfo().replaceDate(fansTeamVo));
        } else {
            AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(roomFan.replaceDate(fansTeamVo));
        }
        updateMyRoomPlate(AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo());
        noticeRoomFan(message);
    }

    /**
     * Rewrites the current user's entry in the chat room member extension using the given fan club
     * info, then sends it with updateMyRoomRole. It does nothing without a logged-in uid, a
     * current room with a non-zero id, or a cached member for this uid.
     */
    public void updateMyRoomPlate(RoomFanClubInfo fansTeamVo) {
        if (fansTeamVo == null) return;
        long currentUid = AuthModel.get().getCurrentUid();
        if (currentUid <= 0)
            return;

        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null || currentRoomInfo.getRoomId() == 0)
            return;

        if (AvRoomDataManager.get().getChatRoomMember("" + currentUid) == null)
            return;

        Map<String, Object> extension = AvRoomDataManager.get().getChatRoomMember("" + currentUid).getExtension();
        long roomId = currentRoomInfo.getRoomId();
        ChatRoomMemberUpdate roomMemberUpdate = new ChatRoomMemberUpdate();

        // The extension is keyed by the uid as a string. The value is this user's own map of
        // display fields.
        Map mine = (Map) extension.get(String.valueOf(currentUid));
        UserNamePlateInfo userNamePlateInfo = UserModel.get().getCacheLoginUserInfo() == null ?
                null : UserModel.get().getCacheLoginUserInfo().getUserNamePlate();
        if (mine == null) {
            mine = new HashMap();
        }
        // All four plate keys are removed first, so keys the chosen source does not write stay
        // absent instead of keeping stale values.
        mine.remove("name_plate_svga");
        mine.remove("name_plate_pic");
        mine.remove("name_plate_textDesc");
        mine.remove("name_level_plate_pic");


        // Source priority: the fan plate when it is marked first, then the user's own nameplate,
        // then the fan plate as the fallback.
        if (fansTeamVo.isFirstFanPlate()) {
            fansTeamVo.toMap(mine);
        } else {
            if (userNamePlateInfo != null) {
                userNamePlateInfo.toMap(mine);
            } else {
                fansTeamVo.toMap(mine);
            }

        }

        // The fan bubble key mirrors enterRoomScreen. An empty value removes the key, which is how
        // removeRoomFan clears it.
        if (TextUtils.isEmpty(fansTeamVo.getEnterRoomScreen())) {
            mine.remove("name_room_fan_bubble");
        } else {
            mine.put("name_room_fan_bubble", fansTeamVo.getEnterRoomScreen());
        }


        // The rewritten map is put back only into a non-empty extension. With an empty extension,
        // mine still reaches updateMyRoomRole but is not placed in the extension itself.
        if (extension.size() > 0) {
            extension.put("" + currentUid, mine);
            ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember("" + currentUid);
            if (member != null)
                member.setExtension(extension);
        }


        roomMemberUpdate.setExtension(extension);

        // Passes the room id, the update carrying the whole extension, true, and mine as the final
        // argument.
        NIMChatRoomSDK.getChatRoomService()
                .updateMyRoomRole(String.valueOf(roomId),
                        roomMemberUpdate, true, mine);
    }

    /**
     * Same rewrite as the overload above, but the fan club info is read from mCurrentRoomInInfo
     * and may be null. The fan bubble key is left untouched.
     */
    public void updateMyRoomPlate() {

        long currentUid = AuthModel.get().getCurrentUid();
        if (currentUid <= 0)
            return;

        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null || currentRoomInfo.getRoomId() == 0)
            return;

        if (AvRoomDataManager.get().getChatRoomMember("" + currentUid) == null)
            return;

        Map<String, Object> extension = AvRoomDataManager.get().getChatRoomMember("" + currentUid).getExtension();
        long roomId = currentRoomInfo.getRoomId();
        ChatRoomMemberUpdate roomMemberUpdate = new ChatRoomMemberUpdate();

        Map mine = (Map) extension.get(String.valueOf(currentUid));
        if (mine == null) {
            mine = new HashMap();
        }
        mine.remove("name_plate_svga");
        mine.remove("name_plate_pic");
        mine.remove("name_plate_textDesc");
        mine.remove("name_level_plate_pic");

        RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo != null ?
                AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo() : null;

        UserNamePlateInfo userNamePlateInfo = UserModel.get().getCacheLoginUserInfo() == null ?
                null : UserModel.get().getCacheLoginUserInfo().getUserNamePlate();

        // With no first fan plate and no user nameplate, the fan plate is written if present. If
        // neither exists, the plate keys simply stay removed.
        if (fansTeamVo != null && fansTeamVo.isFirstFanPlate()) {
            fansTeamVo.toMap(mine);
        } else {
            if (userNamePlateInfo != null) {
                userNamePlateInfo.toMap(mine);
            } else {
                if (fansTeamVo != null)
                    fansTeamVo.toMap(mine);
            }
        }



        // Same rule as the overload: only a non-empty extension receives the rewritten map.
        if (extension.size() > 0) {
            extension.put("" + currentUid, mine);
            ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember("" + currentUid);
            if (member != null)
                member.setExtension(extension);
        }


        roomMemberUpdate.setExtension(extension);

        NIMChatRoomSDK.getChatRoomService()
                .updateMyRoomRole(String.valueOf(roomId),
                        roomMemberUpdate, true, mine);
    }

    /**
     * Event 112 carries the message so listeners can read the fan club attachment.
     */
    private void noticeRoomFan(ChatRoomMessage chatRoomMessage){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(112)
                .setChatRoomMessage(chatRoomMessage));
    }

    private void noticeRoomFanExit(){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(113));
    }

    private void noticeRoomFanHasJoin(){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(114));
    }

    private void noticeRoomKnockDoor(){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(119));
    }

    /**
     * Forwards any caller-chosen event id together with the message.
     */
    private void noticeAuthorWish(ChatRoomMessage chatRoomMessage,int eventType){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(eventType)
                .setChatRoomMessage(chatRoomMessage));
    }

    public void receiveMomentPassMessage(String sdCardUrl,long uid,String nickName) {
    }

    /**
     * Always returns false, so no enter message is hidden.
     */
    private boolean needToHideEnterMessage(ChatRoomMessage msg) {
        return false;
    }

    /**
     * Holds the single instance. It is created when Helper is first initialized, which the JVM
     * does once and thread-safely.
     */
    public static final class Helper {
        private static final IMNetEaseManager INSTANCE = new IMNetEaseManager();
    }


}
