/*
 * Download progress of KTV songs: ZGKTVCopyrightedMusicManager reports the start, the progress
 * and failures of each download here; the state is written on the song kept by
 * ZGKTVPlayerManager and passed to the one load callback (KtvDownloadManager).
 */
package com.bravatro.xchat_android_core.ktv.manage;

import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVCopyrightedSongLoadCallback;

public class ZGKTVSongLoadManager {

    private static final ZGKTVSongLoadManager INSTANCE = new ZGKTVSongLoadManager();

    private IZGKTVCopyrightedSongLoadCallback loadCallback;

    private ZGKTVSongLoadManager() {
    }

    public static ZGKTVSongLoadManager getInstance() {
        return INSTANCE;
    }

    public void setLoadCallback(IZGKTVCopyrightedSongLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    void startLoad(String zgSongId) {
        update(zgSongId, ZGKTVSongLoadState.WAITING, -1);
    }

    /**
     * A rate of 1 or more completes the download.
     */
    void loading(String zgSongId, float progressRate) {
        update(zgSongId, progressRate >= 1f ? ZGKTVSongLoadState.LOAD_COMPLETE : ZGKTVSongLoadState.LOADING, progressRate);
    }

    void loadError(String zgSongId) {
        update(zgSongId, ZGKTVSongLoadState.LOAD_ERROR, -1);
    }

    /**
     * A negative rate keeps the song's last progress.
     */
    private void update(String zgSongId, ZGKTVSongLoadState state, float progressRate) {
        ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(zgSongId);
        float rate = progressRate;
        if (song != null) {
            song.loadState = state;
            if (progressRate >= 0) {
                song.progressRate = progressRate;
            }
            rate = song.progressRate;
            if (song.callback != null && progressRate >= 0) {
                song.callback.onLoadProgressUpdate(progressRate);
            }
        }
        if (loadCallback != null) {
            loadCallback.onLoadUpdate(zgSongId, state, rate);
        }
    }
}
