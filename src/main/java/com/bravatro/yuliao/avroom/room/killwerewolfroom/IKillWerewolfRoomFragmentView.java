/*
 * Callbacks that a werewolf room screen implements on top of the base room view: a quick message
 * was sent, an identity card purchase succeeded or failed by type, a prophet check result arrived
 * or failed, identity displays, setYanMaiPrice, and prepare status.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView;

public interface IKillWerewolfRoomFragmentView extends IBaseRoomFragmentView {
    void onSendQuickMessageSuccess(ChatRoomMessage chatRoomMessage);

    void onIdentityCardBuySuccess(int type);

    void onIdentityCardBuyFailed(int type);

    void prophetCheckIdentityResult(String message);

    void prophetCheckIdentityFailed();

    void showIdentity();

    void showIdentityCard();

    void showIPVirtualImage();

    void setYanMaiPrice(int price);
    void updatePrepareStatus();
}
