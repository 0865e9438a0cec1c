/*
 * View contract for the video chat room, adding one callback for a successful room-owner song
 * choice.
 */
package com.bravatro.yuliao.avroom.room.videochatroom;

import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView;

public interface IVideoChatRoomView extends IBaseRoomFragmentView {

    /**
     * 房主点歌
     * @param isChoose
     */
    void chooseRoomSongSuccess(boolean isChoose);

}
