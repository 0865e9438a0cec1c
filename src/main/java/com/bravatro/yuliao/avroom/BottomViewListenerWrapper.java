/*
 * Abstract adapter for the bottom-bar button callbacks of a room screen. Every method has an empty
 * body, so a subclass overrides only the events it handles and every other click does nothing.
 */
package com.bravatro.yuliao.avroom;

public abstract class BottomViewListenerWrapper {

    /**
     * 发送消息按钮点击
     */
    public void onSendMsgBtnClick() {

    }

    public void onMoreBtnClick(){}

    /**
     * 留言按钮点击
     */
    public void onRoomMessageClick() {

    }

    /**
     * 结束直播按钮点击
     */
    public void onRoomLiveEndClick() {

    }

    /**
     * 上麦按钮点击
     */
    public void onUpMicroClick() {

    }

    /**
     * pk
     */
    public void onRoomPkClick() {

    }

    /**
     * 下麦按钮点击
     */
    public void onDownMicroClick() {

    }

    /**
     * 蒙麦按钮点击
     */
    public void onMaskBtnClick() {

    }

    /**
     * 开关麦按钮点击
     */
    public void onOpenMicBtnClick() {

    }

    /**
     * Overload that carries a mute flag. It is separate from the no-argument version, and both do
     * nothing unless a subclass overrides them.
     */
    public void onOpenMicBtnClick(boolean mute) {

    }

    public void onRemoteMuteBtnClick() {

    }

    /**
     * 视频按钮点击
     */
    public void onVideoBtnClick() {

    }

    /**
     * 找人按钮点击
     */
    public void onFindUserClick() {
    }

    /**
     * 送礼按钮点击
     */
    public void onSendGiftBtnClick() {
    }

    public void onSendFaceBtnClick() {

    }

    public void onVoiceStart() {

    }

    public void onVoiceEnd() {

    }
}
