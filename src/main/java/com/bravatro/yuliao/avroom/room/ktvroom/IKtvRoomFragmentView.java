package com.bravatro.yuliao.avroom.room.ktvroom;

import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong;
import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView;

import im.zego.lyricview.model.ZGKTVLyric;

interface IKtvRoomFragmentView extends IBaseRoomFragmentView {

    void  onChooseSongListSuccess();

    void  onTopSongListSuccess();

    void setKtvLyric(String songId, ZGKTVLyric ktvSpiritLyric);

    void refreshView();
    void  onDownload(ZGKTVSongLoadState status, float progress, String desc, String msg);

    void updateTime(long current, long total);
    void setLyricCurrentTimeMillis(long currentTime);

    void onReadyTime(long time);
    void  onZgSongUpdate(ZGKTVCopyrightedSong obj);


}
