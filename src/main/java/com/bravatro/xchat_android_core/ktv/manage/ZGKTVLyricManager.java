/*
 * Caches one lyric per song id and, when the player already holds the song, attaches the lyric to
 * it too. The instance is created when the class loads, so getInstance returns it without taking
 * the lock.
 */
package com.bravatro.xchat_android_core.ktv.manage;

import android.text.TextUtils;

import com.tordarel.log.L;

import im.zego.lyricview.model.ZGKTVLyric;

import java.util.HashMap;
import java.util.Map;

public class ZGKTVLyricManager {

    private static final String TAG = "ZGKTVLyricManager";

    private static volatile ZGKTVLyricManager mInstance = new ZGKTVLyricManager();

    public static ZGKTVLyricManager getInstance() {
        if (mInstance == null) {
            synchronized (ZGKTVLyricManager.class) {
                if (mInstance == null) {
                    mInstance = new ZGKTVLyricManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 保存歌词的Map，key:歌曲ID，value:歌词
     */
    private Map<String, ZGKTVLyric> mLyricMap;

    private ZGKTVLyricManager() {
        mLyricMap = new HashMap<>();
    }

    public ZGKTVLyric getLyric(String songID) {
        return mLyricMap.get(songID);
    }

    public void putLyric(String songID, ZGKTVLyric lyric) {
        L.i("CopyrightedMusicManager", "putLyric :songID:" + songID + "lyric 为空" + (lyric == null), new Object[0]);
        L.i(TAG, "putLyric :songID:" + songID + "lyric 为空" + (lyric == null), new Object[0]);
        // A null lyric and one with empty LRC text both become a single placeholder line at time
        // zero, so every stored entry is non-null.
        if (lyric == null) {
            lyric = new ZGKTVLyric();
            lyric.setLrcFormat("[00:00.00]未获得歌词");
        }
        if (TextUtils.isEmpty(lyric.getLrcFormat())) {
            lyric.setLrcFormat("[00:00.00]未获得歌词");
        }
        mLyricMap.put(songID, lyric);
        // The lyric stays cached even when the player does not hold the song yet; it is attached
        // only to an existing song object.
        ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(songID);
        if (song == null) {
            return;
        }
        song.setLyric(lyric);
    }

    public void clearData() {
        mLyricMap.clear();
    }
}
