/*
 * Callbacks raised by mic seat views on user taps; the first three have empty default bodies, so
 * an implementer must supply only the rest.
 */
package com.bravatro.yuliao.avroom.adapter;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

public interface OnMicroItemClickListener {

    /**
     * 爱心
     */
    default void onPubHeart(int position) {}

    default void onPkOpponentOpt(boolean isOpen) {

    }

    default void onMuteClick() {}

    /**
     * 点击锁麦/解锁
     */
    void onLockBtnClick(int position);

    /**
     * 点击上麦
     */
    void onUpMicBtnClick(int position, ChatRoomMember member);

    /**
     * 点击头像
     */
    void onAvatarBtnClick(int position);

    /**
     * 跳转到房间设置
     */
    void onRoomSettingsClick();

    /**
     * 跳转到贡献榜
     */
    void onContributeListClick();

    /**
     * 跳转至开通vip页面
     */
    void onVipClick();

    /**
     * Receives the target user's uid and nickname instead of the seat position that the lock,
     * up-mic and avatar callbacks take.
     */
    void onLoveBtnClick(long uid,String nick);
}
