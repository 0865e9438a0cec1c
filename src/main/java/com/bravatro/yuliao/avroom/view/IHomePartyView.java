/*
 * Callbacks a presenter uses to drive the party room screen: message sending, member loading,
 * reconnection, gift and info dialogs, and mic actions. It also covers gift-value changes on a mic
 * and guard list results. One method returns data instead of only receiving it.
 */
package com.bravatro.yuliao.avroom.view;

import android.util.SparseArray;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;
import com.bravatro.xchat_android_library.widget.ViewItem;

import java.util.List;

public interface IHomePartyView extends IMvpBaseView {

    void onSendMsgSuccess();

    void resultLoadNormalMembers(List<ChatRoomMember> roomMembers);

    void chatRoomReConnectView();

    void showGiftDialog(ChatRoomMember roomMember);

    void showOwnerSelfInfo(ChatRoomMember roomMember);

    void showMicAvatarUserInfoDialog(String account);

    void showMicAvatarClickDialog(List<ViewItem> viewItemList, final String micinBean);

    void toUpMicroPhone(int micPosition, String account, boolean isUpMic);

    /**
     * The one method here that returns a value: the avatar menu entries as a SparseArray keyed by
     * int, built from the mic position, member and room info.
     */
    SparseArray<ViewItem> getAvatarButtonItemList(int position, ChatRoomMember chatRoomMember, RoomInfo roomInfo);

    void onGiftValueChangeMic(int micPosition, String account, boolean isNeedSort, RoomInfo roomInfo);

    void kickDownMicroPhoneSuccess();

    void showOwnerClickDialog(RoomMicInfo roomMicInfo, int position, long uid);

    void onGetFmGuardListSuccess(RoomGuardList roomGuardList);
}
