/*
 * Stores music entries as LocalMusicInfo rows in the default Realm and answers queries on them. A
 * row is in the player list when isInPlayerList is true, serialNo gives its place there, and type
 * tells locally scanned songs from Zego-type songs added by insertZGMusicToDb. Each write runs
 * between beginTransaction and commitTransaction so that its changes commit together.
 */
package com.bravatro.xchat_android_core.player;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.player.bean.ZegoMusicDataKt;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class PlayerDbModel extends BaseModel implements IPlayerDbModel {

    private PlayerDbModel() {

    }

    public static PlayerDbModel get() {
        return PlayerDbModel.Helper.INSTANCE;
    }

    private final static class Helper {

        public static final PlayerDbModel INSTANCE = new PlayerDbModel();
    }

    @Override
    public void addToPlayerList(long localId, int serialNo) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        LocalMusicInfo localMusicInfo = realm.where(LocalMusicInfo.class).equalTo("localId", localId).findFirst();
        localMusicInfo.setType(ZegoMusicDataKt.getMUSIC_TYPE_LOCAL());
        localMusicInfo.setSerialNo(serialNo);
        localMusicInfo.setInPlayerList(true);
        realm.copyToRealmOrUpdate(localMusicInfo);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public LocalMusicInfo requestLocalMusicInfoByLocalId(long localId) {
        // Returns the first row with this localId, or null when none is stored, as Realm's
        // findFirst does.
        return Realm.getDefaultInstance().where(LocalMusicInfo.class).equalTo("localId", localId).findFirst();
    }

    @Override
    public void deleteFromPlayerList(long localId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        LocalMusicInfo localMusicInfo = realm.where(LocalMusicInfo.class).equalTo("localId", localId).findFirst();
            localMusicInfo.setInPlayerList(false);
        realm.copyToRealmOrUpdate(localMusicInfo);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 替换所有歌曲
     */
    @Override
    public void replaceAllLocalMusics(List<LocalMusicInfo> localMusicInfos) {
        Realm realm = Realm.getDefaultInstance();
        // A null list changes nothing; an empty one still clears every row except the Zego-type
        // songs.
        if (localMusicInfos != null) {

            // 找到原来的播放列表
            for (int i = 0; i < localMusicInfos.size(); i++) {
                LocalMusicInfo origin = localMusicInfos.get(i);
                LocalMusicInfo oldMusic = realm.where(LocalMusicInfo.class)
                        .equalTo("localId", origin.getLocalId())
                        .findFirst();
                if (oldMusic != null) {
                    origin.setInPlayerList(oldMusic.isInPlayerList());
                    origin.setSerialNo(oldMusic.getSerialNo());
                }
            }

            //找到缓存里面的zg歌曲并加入
            RealmResults<LocalMusicInfo> zegoMusicInfos = realm.where(LocalMusicInfo.class)
                    .equalTo("type", ZegoMusicDataKt.getMUSIC_TYPE_ZEGO())
                    .findAll();

            // Zego-type rows are not in the scanned list, so copies are appended to the caller's
            // own list before the table is wiped; the caller's list is changed by this call.
            for(int i = 0; i < zegoMusicInfos.size(); i++) {
               if(zegoMusicInfos.get(i) != null){
                   localMusicInfos.add(ZegoMusicDataKt.copyLocalMusicInfo(zegoMusicInfos.get(i)));
               }
            }

            // Clearing first drops rows whose songs are no longer in the list; with the copies
            // made above, only those rows are lost.
            realm.beginTransaction();
            realm.delete(LocalMusicInfo.class);
            realm.copyToRealmOrUpdate(localMusicInfos);
            realm.commitTransaction();

        }
        realm.close();
    }

    @Override
    public RealmResults<LocalMusicInfo> queryAllLocalMusicInfos() {
        return Realm.getDefaultInstance().where(LocalMusicInfo.class).findAll();
    }


    @Override
    public RealmResults<LocalMusicInfo> queryPlayerListLocalMusicInfos() {
        // Only rows in the player list, highest serialNo first; e.g. serialNos 1, 5 and 3 come
        // back as 5, 3, 1, in a live RealmResults.
        return Realm.getDefaultInstance().where(LocalMusicInfo.class)
                .equalTo("isInPlayerList", true)
                .sort("serialNo", Sort.DESCENDING)
                .findAll();
    }

    @Override
    public void insertZGMusicToDb(LocalMusicInfo localMusicInfo) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // A song counts as present when both songId and songName match; a match leaves the table
        // unchanged, so repeated inserts add only one row.
        LocalMusicInfo music = realm.where(LocalMusicInfo.class).equalTo("songId", localMusicInfo.getSongId()).equalTo("songName", localMusicInfo.getSongName()).findFirst();
        if (music == null){
            realm.copyToRealmOrUpdate(localMusicInfo);
        }

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deleteZGMusicFormDb(LocalMusicInfo localMusicInfo) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Removes only the first row matching songId and songName; with no match nothing is
        // deleted and the transaction commits empty.
        realm.where(LocalMusicInfo.class)
                .equalTo("songId", localMusicInfo.getSongId())
                .equalTo("songName", localMusicInfo.getSongName())
                .findAll()
                .deleteFirstFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void batchDeleteMusicFormDb(List<LocalMusicInfo> localMusicInfo) {
        Realm realm = Realm.getDefaultInstance();
        if (localMusicInfo != null) {
            realm.beginTransaction();
            List<LocalMusicInfo> localMusicInfoList = new ArrayList<>();
            for(int i = 0; i < localMusicInfo.size(); i++) {
                LocalMusicInfo music = localMusicInfo.get(i);

                // 若为LOCAL_MUSIC 将音乐移除播放列表即可
                if(music.getType() == ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()){
                    music.setInPlayerList(false);
                    localMusicInfoList.add(music);
                    continue;
                }

                realm.where(LocalMusicInfo.class)
                        .equalTo("localId", music.getLocalId())
                        .findAll()
                        .deleteFirstFromRealm();
            }
            realm.copyToRealmOrUpdate(localMusicInfoList);
            realm.commitTransaction();
        }
        realm.close();
    }

    @Override
    public void reorderMusicToDb(LocalMusicInfo upLocalMusicInfo, LocalMusicInfo downLocalMusicInfo) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        LocalMusicInfo upMusic = realm.where(LocalMusicInfo.class)
                .equalTo("localId", upLocalMusicInfo.getLocalId())
                .findFirst();

        LocalMusicInfo downMusic = realm.where(LocalMusicInfo.class)
                .equalTo("localId", downLocalMusicInfo.getLocalId())
                .findFirst();

        // If either localId is missing, nothing changes. Otherwise the up row takes the passed-in
        // down object's serialNo and that object takes the up row's old number, e.g. 4 and 2
        // become 2 and 4, and both are written back.
        if (upMusic != null && downMusic != null) {
            int originIndex = upMusic.getSerialNo();
            upMusic.setSerialNo(downLocalMusicInfo.getSerialNo());
            downLocalMusicInfo.setSerialNo(originIndex);
            realm.copyToRealmOrUpdate(upMusic);
            realm.copyToRealmOrUpdate(downLocalMusicInfo);
        }
        realm.commitTransaction();
        realm.close();
    }
}
