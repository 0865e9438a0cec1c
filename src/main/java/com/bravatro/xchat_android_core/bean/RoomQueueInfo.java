/*
 * Describes one mic seat: the seat info, the member sitting on it, and per-seat gender, selection
 * and gift-value state. Its methods read room-wide flags from the AvRoomDataManager singleton, and
 * the current user from AuthModel. So the same seat can give a different label or occupancy answer
 * depending on the room type and leave mode at the time of the call. The label rules in getMicStr
 * are checked in a fixed order, and the first match wins.
 */
package com.bravatro.xchat_android_core.bean;

import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueData;

import java.io.Serializable;

public class RoomQueueInfo implements Serializable {
    public RoomMicInfo mRoomMicInfo;
    public ChatRoomMember mChatRoomMember;
    public int gender;
    public boolean isSelect;
    /**
     * Created eagerly, so it is non-null unless a caller assigns null to the public field.
     */
    public GiftValueData giftValueData = new GiftValueData();

    public RoomQueueInfo(RoomMicInfo micInfo, ChatRoomMember chatRoomMember) {
        this.mRoomMicInfo = micInfo;
        this.mChatRoomMember = chatRoomMember;
    }

    /**
     * Returns "" when there is no seat info. The first matching rule wins: an LRS room gives
     * position+2 (0→"2"); a blind-open room gives "VIP" for seat 8; FM CP/carousel and carousel-PK
     * rooms give "VIP" for seat 3; carousel-PK seat 4 and FM fourth seats show the raw position. A
     * TheOne room maps -1, 0 and 1 to fixed labels and others to position-1 (3→"2"). All other
     * rooms give position+1 (0→"1").
     */
    public String getMicStr() {
        String roomPosiStr = "";
        if (mRoomMicInfo == null) {
            return roomPosiStr;
        }

        if (AvRoomDataManager.get().isLRSRoom()) {
            return String.valueOf(mRoomMicInfo.getPosition() + 2);
        }

        if (AvRoomDataManager.get().isOpenBlind() && mRoomMicInfo.getPosition() == 8){
            return "VIP";
        }

        if(AvRoomDataManager.get().isFmCpOrCarouselRoom() && mRoomMicInfo.getPosition() == 3){
            return "VIP";
        }


        if(AvRoomDataManager.get().isFmCarouselPkRoom() && mRoomMicInfo.getPosition() == 3){
            return "VIP";
        }

        if(AvRoomDataManager.get().isFmCarouselPkRoom() && mRoomMicInfo.getPosition() == 4){
            return String.valueOf(mRoomMicInfo.getPosition());
        }

        if(AvRoomDataManager.get().isFmRoomFourthSeat(mRoomMicInfo.getPosition())){
            return String.valueOf(mRoomMicInfo.getPosition());
        }

        if(AvRoomDataManager.get().isTheOneRoom()){
            switch (mRoomMicInfo.getPosition()){
                case -1:
                    roomPosiStr = "房";
                    break;
                case 0:
                    roomPosiStr = "主";
                    break;
                case 1:
                    roomPosiStr = "特";
                    break;
                default:
                    roomPosiStr = String.valueOf(mRoomMicInfo.getPosition() - 1);
            }
        }else{
            roomPosiStr = String.valueOf(mRoomMicInfo.getPosition() + 1);
        }
        return roomPosiStr;
    }

    public boolean hasPeopleOnMic() {
        // In leave mode, seat -1 counts as occupied only when the current user owns the room,
        // whatever member is stored. Otherwise a seat is occupied when its member has a non-empty
        // account.
        if (AvRoomDataManager.get().isLeaveMode() && mRoomMicInfo.getPosition() == -1) {
            return AvRoomDataManager.get().getRoomUid() == AuthModel.get().getCurrentUid();
        } else {
            return !(mChatRoomMember == null || TextUtils.isEmpty(mChatRoomMember.getAccount()));
        }
    }

    /**
     * 麦上是否有用户，离开模式下房主麦不包括自己
     */
    public boolean hasPeopleOnMicMask() {
        // Mirror of hasPeopleOnMic for seat -1 in leave mode: it is true only when the current
        // user is not the room owner. Other seats use the same account test.
        if (AvRoomDataManager.get().isLeaveMode() && mRoomMicInfo.getPosition() == -1) {
            return AvRoomDataManager.get().getRoomUid() != AuthModel.get().getCurrentUid();
        } else {
            return !(mChatRoomMember == null || TextUtils.isEmpty(mChatRoomMember.getAccount()));
        }

    }

    /**
     * 麦是否可用：麦上有用户，并且麦没有被禁言
     */
    public boolean isMicEnable() {
        if (mChatRoomMember != null && mRoomMicInfo != null) {
            // The seat is unusable if it is muted, or if NobleUtil reports the member's
            // "is_mute_mic" value as missing or true. A member with no such value is therefore
            // treated as muted.
            if (mRoomMicInfo.isMicMute() || NobleUtil.getIsNull("is_mute_mic", mChatRoomMember) || NobleUtil.getBoolean("is_mute_mic", mChatRoomMember)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "RoomQueueInfo{" +
                "mRoomMicInfo=" + mRoomMicInfo +
                ", mChatRoomMember=" + mChatRoomMember +
                ", gender=" + gender +
                ", giftValueData=" + giftValueData +
                '}';
    }
}
