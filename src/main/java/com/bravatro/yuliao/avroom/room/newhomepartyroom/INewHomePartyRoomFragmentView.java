/*
 * Callbacks the party-room presenter fires after a successful song-choice request and when the
 * all-mic gift countdown finishes.
 */
package com.bravatro.yuliao.avroom.room.newhomepartyroom;

import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView;

public interface INewHomePartyRoomFragmentView extends IBaseRoomFragmentView {

    /**
     * 房主点歌
     * @param isChoose
     */
    void chooseRoomSongSuccess(boolean isChoose);

    void quickGiftAllSendCountTimeDownComplete();
}
