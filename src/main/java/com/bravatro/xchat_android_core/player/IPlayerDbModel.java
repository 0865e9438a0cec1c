/*
 * Local music storage behind the room music player: the song library and the play list.
 */
package com.bravatro.xchat_android_core.player;

import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import io.realm.RealmResults;
import java.util.List;

public interface IPlayerDbModel {

    /**
     * PlayerModel.getAddMusicSerialNo yields a serial number one above the list's highest, so a
     * song added with it sorts first.
     */
    void addToPlayerList(long localId, int serialNo);

    LocalMusicInfo requestLocalMusicInfoByLocalId(long localId);

    void deleteFromPlayerList(long localId);

    void replaceAllLocalMusics(List<LocalMusicInfo> localMusicInfos);

    RealmResults<LocalMusicInfo> queryAllLocalMusicInfos();

    /**
     * PlayerModel copies these results into its own ArrayList and matches the current song against
     * that copy by localId.
     */
    RealmResults<LocalMusicInfo> queryPlayerListLocalMusicInfos();

    void insertZGMusicToDb(LocalMusicInfo localMusicInfo);

    void deleteZGMusicFormDb(LocalMusicInfo localMusicInfo);

    void batchDeleteMusicFormDb(List<LocalMusicInfo> localMusicInfo);

    /**
     * PlayerModel passes the songs at a drag's from and to positions, checked against the list
     * size, and then rereads the list.
     */
    void reorderMusicToDb(LocalMusicInfo upLocalMusicInfo, LocalMusicInfo downLocalMusicInfo);
}
