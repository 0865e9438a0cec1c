package com.bravatro.xchat_android_core.ktv.manage;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVCopyrightedSongLoadCallback;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVGetLyricCallback;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVRequestMusicCallback;

import im.zego.lyricview.model.ZGKTVLyric;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;

import java.util.concurrent.ConcurrentHashMap;

public class KtvDownloadManager {

    private static final String TAG = "FileDownloadManager";

    private static volatile KtvDownloadManager mInstance;
    /**
     * Every report goes through a null check, so with no listener set, updates are dropped.
     */
    private IZGKTVCopyrightedSongLoadCallback mLoadCallback;

    private KtvDownloadManager() {
        // Registering here means the load-manager callback exists from the first getInstance call,
        // before any download starts.
        onLoadUpdate();
    }

    /**
     * Used as a set: key and value are both the zgSongId.
     */
    private ConcurrentHashMap<String, String> songKeyMap = new ConcurrentHashMap<>();

    public static KtvDownloadManager getInstance() {
        if (mInstance == null) {
            synchronized (KtvDownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new KtvDownloadManager();
                }
            }
        }

        return mInstance;
    }

    /**
     * Failures are reported as LOAD_ERROR with progress -1; an empty id is reported this way
     * before the map is touched.
     */
    public void downloadFileByToken(String songId, String zgSongId, String token) {
        if (TextUtils.isEmpty(zgSongId)) {
            if (mLoadCallback != null) {
                mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_ERROR, -1);
            }
            return;
        }
        // The id is recorded before any request, so a second call made while the first is pending
        // returns here with no report.
        if (songKeyMap.containsKey(zgSongId)) return;
        songKeyMap.put(zgSongId, zgSongId);

        ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(zgSongId);
        // A song the player manager already holds is not requested again: a complete one is
        // reported at 100 at once, otherwise the player is asked to load it.
        if (song != null) {
            if (song.getLoadState() == ZGKTVSongLoadState.LOAD_COMPLETE) {
                if (mLoadCallback != null) {
                    mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_COMPLETE, 100);
                }
            } else {
                ZGKTVPlayerManager.getInstance().load(zgSongId, null);
            }
        } else {
            ZGKTVCopyrightedMusicManager.getInstance().getMusicByToken(token, new IZGKTVRequestMusicCallback() {
                @Override
                public void onRequestMusicCallback(int errorCode, String requestID, ZGKTVCopyrightedSong song) {
                    if (errorCode == 0) {

                        if (KtvRoomManager.INSTANCE.getViewActionListener() != null) {
                            KtvRoomManager.INSTANCE.getViewActionListener().zgSongUpdate(song);
                        }
                        ZGKTVPlayerManager.getInstance().load(zgSongId, new IZegoCopyrightedMusicDownloadCallback() {
                            @Override
                            public void onDownloadCallback(int downloadErrorCode) {
                                // Only the listed codes from the download callback pass the same
                                // ids on to downloadFile; any other code is ignored here.
                                if (downloadErrorCode == 1017013 || downloadErrorCode == 1017014 || downloadErrorCode == 1017015 || downloadErrorCode == 1017044 || downloadErrorCode == 1017045 || downloadErrorCode == 1017034) {
                                    songKeyMap.remove(zgSongId);
                                    downloadFile(songId, zgSongId);
                                }
                            }
                        });
                    } else if (errorCode == 1017031) {
                        if (mLoadCallback != null) {
                            mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_ERROR, -1);
                        }
                    } else if (errorCode == 1017013 || errorCode == 1017014 || errorCode == 1017015 || errorCode == 1017044 || errorCode == 1017045 || errorCode == 1017034) {
                        songKeyMap.remove(zgSongId);
                        downloadFile(songId, zgSongId);
                    } else {
                        if (mLoadCallback != null) {
                            mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_ERROR, -1);
                        }
                    }

                }
            });
        }
    }

    /**
     * Same early checks and player lookup as downloadFileByToken, but an unknown song is requested
     * by id through requestAccompaniment.
     */
    public void downloadFile(String songId, String zgSongId) {
        if (TextUtils.isEmpty(zgSongId)) {
            if (mLoadCallback != null) {
                mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_ERROR, -1);
            }
            return;
        }
        if (songKeyMap.containsKey(zgSongId)) return;
        songKeyMap.put(zgSongId, zgSongId);

        ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(zgSongId);
        if (song != null) {
            if (song.getLoadState() == ZGKTVSongLoadState.LOAD_COMPLETE) {
                if (mLoadCallback != null) {
                    mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_COMPLETE, 100);
                }
            } else {
                ZGKTVPlayerManager.getInstance().load(zgSongId, null);
            }
        } else {
            ZGKTVCopyrightedMusicManager.getInstance().requestAccompaniment(zgSongId, false, new IZGKTVRequestMusicCallback() {
                @Override
                public void onRequestMusicCallback(int errorCode, String requestID, ZGKTVCopyrightedSong song) {
                    // Success needs a zero code and a non-null song; the view listener is updated
                    // and the share token sent before the player load starts.
                    if (errorCode == 0 && song != null) {

                        if (KtvRoomManager.INSTANCE.getViewActionListener() != null) {
                            KtvRoomManager.INSTANCE.getViewActionListener().zgSongUpdate(song);
                        }
                        KtvRoomManager.INSTANCE.sendShareToken(songId, song);
                        ZGKTVPlayerManager.getInstance().load(zgSongId, null);
                    } else {
                        if (mLoadCallback != null) {
                            mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_ERROR, -1);
                        }
                    }
                }
            });
        }
    }

    /**
     * Forgets every recorded id, so later calls for those songs start new requests.
     */
    public void clearData() {
        songKeyMap.clear();
    }

    /**
     * True for any id recorded by a download call and not yet removed; an empty id gives false.
     */
    public boolean isDownloading(String zgSongID) {
        if (TextUtils.isEmpty(zgSongID)) return false;
        return songKeyMap.containsKey(zgSongID);
    }

    public void removeKey(String zgSongId) {
        songKeyMap.remove(zgSongId);
    }

    private void onLoadUpdate() {
        ZGKTVSongLoadManager.getInstance().setLoadCallback(new IZGKTVCopyrightedSongLoadCallback() {
            @Override
            public void onLoadUpdate(String songID, ZGKTVSongLoadState songLoadState, float progressRate) {
                switch (songLoadState) {
                    // The id is freed first; if no lyric is cached, completion is passed on only
                    // when the KRC lyric request answers, whatever its error code.
                    case LOAD_COMPLETE:
                        songKeyMap.remove(songID);
                        if (ZGKTVLyricManager.getInstance().getLyric(songID) == null) {
                            ZGKTVCopyrightedMusicManager.getInstance().getKrcLyricForSongID(songID, new IZGKTVGetLyricCallback() {
                                @Override
                                public void onGetLyricCallback(int errorCode, String requestID, ZGKTVLyric lyric) {
                                    if (mLoadCallback != null) {
                                        mLoadCallback.onLoadUpdate(songID, songLoadState, progressRate);
                                    }
                                }
                            });
                        } else {
                            if (mLoadCallback != null) {
                                mLoadCallback.onLoadUpdate(songID, songLoadState, progressRate);
                            }
                        }
                        break;
                    case LOAD_ERROR:
                        songKeyMap.remove(songID);
                        if (mLoadCallback != null) {
                            mLoadCallback.onLoadUpdate(songID, songLoadState, progressRate);
                        }
                        break;
                    // Intermediate states are forwarded without touching the map, so the id still
                    // counts as downloading.
                    default:
                        if (mLoadCallback != null) {
                            mLoadCallback.onLoadUpdate(songID, songLoadState, progressRate);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; null stops updates.
     */
    public void setLoadCallback(IZGKTVCopyrightedSongLoadCallback mLoadCallback) {
        this.mLoadCallback = mLoadCallback;
    }
}
