/*
 * Declares the view side of the room screen's MVP pair, which extends IMvpBaseView. The view shows
 * progress and dismisses dialogs, and it reports the outcome of sending a message. It opens the
 * mic, owner, avatar and gift dialogs, refreshes the fan plate displays, and reacts to chat room
 * reconnection and risk tips. It also hands out its MicroView, MessageView and
 * ExpandableRoomBoxLayout, so callers can drive those widgets directly instead of going through
 * further methods here.
 */
package com.bravatro.yuliao.avroom.base;

import android.util.SparseArray;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanPlateInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;
import com.bravatro.xchat_android_library.widget.ViewItem;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.ui.widget.ExpandableRoomBoxLayout;

import java.util.List;

public interface IBaseRoomFragmentView extends IMvpBaseView {

    void dismissDialog();

    void showProgressDialog();

    /**
     * Receives a ready-built list of menu items and the target account; building the list is left
     * to the caller.
     */
    void showRoomMicClickDialog(List<ViewItem> viewItems, String account);

    void onSendMsgSuccess();

    void onSendMsgFail();

    void onGiftValueChangeMic(int type, String account, boolean hasExpGift, RoomInfo currentRoomInfo);

    void showGiftDialog(ChatRoomMember member, int position, int type, String uid);

    void showMicAvatarUserInfoDialog(String title);

    void kickDownMicroPhoneSuccess();

    void fanRefreshPlateData(MyPlateInfo myPlateInfo, RoomFanPlateInfo roomFanPlateInfo);

    void fanRefreshFanPlateData(List<RoomFanPlateInfo> roomFanPlateInfos, boolean selectFirstFlag);

    /**
     * All five display values arrive already resolved, so the implementation only renders them.
     */
    void fanRefreshInputPlateView(String nick, String plateUrl, int fansLevel, String fanRemarkName, String plateName);

    void chatRoomReConnectView();

    void showOwnerClickDialog(RoomMicInfo roomMicInfo, int state, long currentUid);

    void addV5MicMessage(ChatRoomMessage message);

    /**
     * Unlike the show* methods, this returns data: menu items keyed by int, built from the mic
     * state, the member and the current room.
     */
    SparseArray<ViewItem> getAvatarButtonItemList(int state, ChatRoomMember chatRoomMember, RoomInfo currentRoomInfo);

    void showMicAvatarClickDialog(List<ViewItem> viewItems, String account);

    /**
     * The position is the mic slot, requestUid is the user to seat, and isOwner says whether the
     * caller is the room owner.
     */
    void toUpMicroPhone(int position, String requestUid, boolean isOwner);

    void showOwnerSelfInfo(ChatRoomMember targetMember);

    /**
     * These three getters expose internal widgets, so callers can change them without a matching
     * method on this interface.
     */
    MicroView getMicroView();

    MessageView getMessageView();

    ExpandableRoomBoxLayout getExpandableLayout();

    void showRiskTip(int opType);
}
