/*
 * Builds recipient lists for the gift panel from AvRoomDataManager's mic queue map, whose keys are
 * mic positions. transformAvatarList turns each seated member into a MicMemberInfo for selection,
 * and getAllQuickAllGiftAvatarList collects only avatar strings. Both treat a null map as empty
 * and skip members whose account, nick or avatar is missing.
 */
package com.bravatro.yuliao.avroom.gift;

import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftPanelUtil {

    /**
     * 获取麦上面的所有人的头像
     * 主持位也处理在里面
     */
    public static List<MicMemberInfo> transformAvatarList() {
        List<MicMemberInfo> avatarList = new ArrayList<>();
        // A null map is replaced by an empty one, so the loop runs zero times and an empty list is
        // returned.
        SparseArrayProxy<RoomQueueInfo> roomQueueInfoMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (roomQueueInfoMap == null) {
            roomQueueInfoMap = new SparseArrayProxy<>();
        }
        // Iterates by index; keyAt(i) is the mic position, which is stored as the item's
        // micPosition.
        for (int i = 0; i < roomQueueInfoMap.size(); i++) {
            MicMemberInfo avatarItem = new MicMemberInfo();
            // queueInfo is dereferenced directly, so every key in the map must hold a non-null
            // RoomQueueInfo.
            RoomQueueInfo queueInfo = roomQueueInfoMap.get(roomQueueInfoMap.keyAt(i));
            //过滤掉头像不能加载的用户
            ChatRoomMember chatRoomMember = queueInfo.mChatRoomMember;
            if (chatRoomMember == null || TextUtils.isEmpty(chatRoomMember.getAccount())
                    || TextUtils.isEmpty(chatRoomMember.getNick()) || TextUtils.isEmpty(chatRoomMember.getAvatar())) {
                continue;
            }
            //过滤掉用户自己的头像（避免赠送礼物 自己送自己）
            if (AvRoomDataManager.get().isOwner(chatRoomMember.getAccount())) {
                continue;
            }
            // Marks the item whose account matches the room owner.
            if (AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount())) {
                avatarItem.setRoomOwnner(true);
            }
            avatarItem.setNick(chatRoomMember.getNick());
            avatarItem.setAvatar(chatRoomMember.getAvatar());
            avatarItem.setMicPosition(roomQueueInfoMap.keyAt(i));
            avatarItem.setUid(JavaUtil.str2long(chatRoomMember.getAccount()));
            avatarItem.setGender(queueInfo.gender);

            avatarList.add(avatarItem);
        }
        //离开模式 将主持位显示在最前面
        if (AvRoomDataManager.get().isLeaveMode() && !AvRoomDataManager.get().isRoomOwner()) {
            MicMemberInfo avatarItem = new MicMemberInfo();
            avatarItem.setRoomOwnner(true);
            avatarItem.setNick(AvRoomDataManager.get().nick);
            avatarItem.setAvatar(AvRoomDataManager.get().avatar);
            avatarItem.setMicPosition(-1);
            avatarItem.setUid(AvRoomDataManager.get().getRoomUid());
            avatarItem.setGender(AvRoomDataManager.get().gender);

            avatarList.add(0, avatarItem);
        }
        return avatarList;
    }

    /**
     * Returns avatars only; unlike transformAvatarList it neither drops the current user nor adds
     * a leave-mode owner entry.
     */
    public static List<String> getAllQuickAllGiftAvatarList() {
        List<String> avatarList = new ArrayList<>();
        SparseArrayProxy<RoomQueueInfo> roomQueueInfoMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (roomQueueInfoMap == null) {
            roomQueueInfoMap = new SparseArrayProxy<>();
        }
        for (int i = 0; i < roomQueueInfoMap.size(); i++) {
            int keyAt = roomQueueInfoMap.keyAt(i);
            //语聊房只送0-7麦位，视频房只送0-5麦位
            if (AvRoomDataManager.get().isHomePartyRoom()) {
                if (keyAt < 0 || keyAt > 7) {
                    continue;
                }
            } else if (AvRoomDataManager.get().isVideoRoom()) {
                if (keyAt < 0 || keyAt > 5) {
                    continue;
                }
            }
            RoomQueueInfo queueInfo = roomQueueInfoMap.get(keyAt);
            //过滤掉头像不能加载的用户
            ChatRoomMember chatRoomMember = queueInfo.mChatRoomMember;
            if (chatRoomMember == null || TextUtils.isEmpty(chatRoomMember.getAccount())
                    || TextUtils.isEmpty(chatRoomMember.getNick()) || TextUtils.isEmpty(chatRoomMember.getAvatar())) {
                continue;
            }
            avatarList.add(chatRoomMember.getAvatar());
        }
        return avatarList;
    }
}
