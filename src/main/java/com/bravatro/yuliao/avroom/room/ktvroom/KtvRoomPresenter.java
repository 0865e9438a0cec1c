/*
 * Connects KtvRoomManager.INSTANCE to the KTV room view. On creation it registers itself as the
 * manager's view-action listener and as an order-list and tag-song-list listener. It then forwards
 * each manager callback to the attached view under the view's own method names. enterRoom,
 * getTopList and refreshChooseList only start manager work and return nothing; the results come
 * back later through the listener methods. onDestroyPresenter unregisters the two list listeners.
 */
package com.bravatro.yuliao.avroom.room.ktvroom;

import android.os.Bundle;

import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.manage.KtvListenerManager;
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong;
import com.bravatro.yuliao.avroom.base.BaseRoomPresenter;

import im.zego.lyricview.model.ZGKTVLyric;

public class KtvRoomPresenter extends BaseRoomPresenter<IKtvRoomFragmentView> implements KtvListenerManager.OnOrderListUpdateListener ,
        KtvListenerManager.OnTagSongListUpdateListener, KtvListenerManager.OnViewActionListener {


    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        // Registration happens after super.onCreatePresenter, so the base presenter is set up
        // before any callback can arrive.
        KtvRoomManager.INSTANCE.setOnViewActionListener(this);
        KtvRoomManager.INSTANCE.addOrderListUpdateListener(this);
        KtvRoomManager.INSTANCE.addTagSongListUpdateListener(this);
    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
        KtvRoomManager.INSTANCE.removeOrderListUpdateListener(this);
        KtvRoomManager.INSTANCE.removeTagListUpdateListener(this);
        KtvRoomManager.INSTANCE.removeOnViewActionListener(this);
    }

    public void enterRoom(){
        KtvRoomManager.INSTANCE.enterRoom();
    }

    public void getTopList(){
        KtvRoomManager.INSTANCE.getKtvTopTagList();
    }

    public void refreshChooseList(){
        KtvRoomManager.INSTANCE.refreshChooseSong();
    }

    @Override
    public void onOrderListUpdate() {
        // The manager is a shared singleton whose callbacks can come when no view is attached.
        // Every forwarder therefore checks getMvpView for null and drops the event if there is no
        // view.
        if (getMvpView() != null) {
            getMvpView().onChooseSongListSuccess();
        }
    }

    @Override
    public void onTagSongListUpdate() {
        if (getMvpView() != null) {
            getMvpView().onTopSongListSuccess();
        }
    }

    @Override
    public void setLyricView(String songId, ZGKTVLyric ktvSpiritLyric) {
        if (getMvpView() != null) {
            getMvpView().setKtvLyric(songId, ktvSpiritLyric);
        }
    }

    @Override
    public void refreshView() {
        if (getMvpView() != null) {
            getMvpView().refreshView();
        }
    }

    @Override
    public void onDownload(ZGKTVSongLoadState status, float progress, String desc, String msg) {
        if (getMvpView() != null) {
            getMvpView().onDownload(status,progress, desc, msg);
        }
    }

    @Override
    public void zgSongUpdate(ZGKTVCopyrightedSong obj) {

    }

    @Override
    public void updateTime(long currentTime, long durationTime) {
        // The current position and total duration are passed through unchanged and arrive at the
        // view as updateTime(current, total).
        if (getMvpView() != null) {
            getMvpView().updateTime(currentTime, durationTime);
        }
    }

    @Override
    public void setLyricCurrentTimeMillis(long currentTime) {
        if (getMvpView() != null) {
            getMvpView().setLyricCurrentTimeMillis(currentTime);
        }
    }

    @Override
    public void readyTime(long currentTime) {
        if (getMvpView() != null) {
            getMvpView().onReadyTime(currentTime);
        }
    }
}
