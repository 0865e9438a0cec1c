/*
 * The music SDK (ZegoCopyrightedMusic) for KTV rooms. init creates it on the Express engine for
 * the user set with setUserID; requestAccompaniment asks for a song's accompaniment (billed per
 * request), getMusicByToken takes a song another user shared, and getKrcLyricForSongID fetches a
 * song's lyric with its lyric token. Answers are parsed into ZGKTVCopyrightedSong objects that
 * ZGKTVPlayerManager keeps; download progress goes to ZGKTVSongLoadManager.
 */
package com.bravatro.xchat_android_core.ktv.manage;

import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.ktv.bean.ZegoMusicApiEvent;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVRequestSong;
import com.bravatro.xchat_android_core.ktv.callbacks.IRTCCommonCallback;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVGetLyricCallback;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVRequestMusicCallback;

import org.greenrobot.eventbus.EventBus;

import im.zego.lyricview.model.ZGKTVLyric;
import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;
import im.zego.zegoexpress.entity.ZegoUser;

/**
 * Eager singleton whose SDK object lives from init to uninit. setUserID must come before init,
 * because init copies the user into the SDK config once. uninit resets both mCopyrightedMusic and
 * initialized, so a later init creates a fresh object.
 */
public class ZGKTVCopyrightedMusicManager {

    private static final String TAG = "ZGKTVCopyrightedMusicManager";
    /**
     * Error code used when the SDK object does not exist (not initialised or already released).
     */
    private static final int ERROR_NOT_INIT = 200000;

    /**
     * The instance is created when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final ZGKTVCopyrightedMusicManager INSTANCE = new ZGKTVCopyrightedMusicManager();

    /**
     * This is null before init and after uninit. Each request method checks this field, not
     * initialized, so requests go ahead as soon as init has created the object, even before its
     * init callback arrives.
     */
    private ZegoCopyrightedMusic mCopyrightedMusic;
    private ZegoUser mUser;
    /**
     * Only the init callback sets this flag, and only an errorCode of 0 makes it true.
     */
    private boolean initialized;

    private ZGKTVCopyrightedMusicManager() {
    }

    public static ZGKTVCopyrightedMusicManager getInstance() {
        return INSTANCE;
    }

    /**
     * Music SDK errors are the 1017xxx codes.
     */
    public static boolean isMusicSDKErrorCode(int errorCode) {
        // Integer division drops the last three digits. For example, 1017031 / 1000 = 1017 gives
        // true, while 1018000 gives 1018 and false.
        return errorCode / 1000 == 1017;
    }

    /**
     * The text shown to the user for a music SDK error.
     */
    public static String getErrorInfo(int errorCode) {
        // Several SDK codes share one message. For example, 1017013, 1017014 and 1017015 all map
        // to the retry message. Any other code, such as 5, falls to the default and gives the
        // generic text with the code appended, "(5)".
        switch (errorCode) {
            case 1017013:
            case 1017014:
            case 1017015:
                return "歌曲资源获取失败，请重试";
            case 1017031:
                return "歌曲分享已失效，请重新点歌";
            case 1017034:
            case 1017044:
            case 1017045:
                return "歌曲资源已过期，请重新加载";
            default:
                return "歌曲加载失败(" + errorCode + ")";
        }
    }

    /**
     * Only init reads this user. Calling this after init has no effect on the object already
     * created.
     */
    public void setUserID(ZegoUser user) {
        mUser = user;
    }

    public void init(IRTCCommonCallback callback) {
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        // A second call after a successful init reports 0 without creating anything. With no
        // engine, the call reports ERROR_NOT_INIT and leaves the state untouched.
        if (initialized || engine == null) {
            if (callback != null) callback.onRTCCallback(initialized ? 0 : ERROR_NOT_INIT);
            return;
        }
        mCopyrightedMusic = engine.createCopyrightedMusic();
        ZegoCopyrightedMusicConfig config = new ZegoCopyrightedMusicConfig();
        config.user = mUser;
        // Initialisation is asynchronous, so initialized is set and the caller is told only in
        // this callback.
        mCopyrightedMusic.initCopyrightedMusic(config, errorCode -> {
            initialized = errorCode == 0;
            L.i(TAG, "init errorCode:" + errorCode);
            if (callback != null) callback.onRTCCallback(errorCode);
        });
        // The handler is registered right after creation. It passes pitch values straight to the
        // player manager and maps download progress from a resource id back to a kept song.
        mCopyrightedMusic.setEventHandler(new IZegoCopyrightedMusicEventHandler() {
            @Override
            public void onCurrentPitchValueUpdate(ZegoCopyrightedMusic copyrightedMusic, String resourceID, int currentDuration, int pitchValue) {
                ZGKTVPlayerManager.getInstance().onPitchValueUpdate(resourceID, currentDuration, pitchValue);
            }

            @Override
            public void onDownloadProgressUpdate(ZegoCopyrightedMusic copyrightedMusic, String resourceID, float progressRate) {
                String zgSongId = ZGKTVPlayerManager.getInstance().getSongIdByResourceID(resourceID);
                // Progress for a resource that no kept song owns is dropped.
                if (zgSongId != null) {
                    ZGKTVSongLoadManager.getInstance().loading(zgSongId, progressRate);
                }
            }
        });
    }

    /**
     * The SDK object is destroyed only if both it and the engine exist. The fields are reset in
     * every case, so uninit is harmless to call twice.
     */
    public void uninit() {
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        if (engine != null && mCopyrightedMusic != null) {
            engine.destroyCopyrightedMusic(mCopyrightedMusic);
        }
        mCopyrightedMusic = null;
        initialized = false;
    }

    /**
     * Forgets the songs, lyrics and pitch lines of the room.
     */
    public void clearData() {
        // Only the kept songs, lyrics, pitch lines and download data are cleared. The SDK object
        // stays alive for the next room.
        ZGKTVPlayerManager.getInstance().clearData();
        ZGKTVLyricManager.getInstance().clearData();
        ZGKTVPitchManager.getInstance().clearData();
        KtvDownloadManager.getInstance().clearData();
    }

    /**
     * Asks for the accompaniment of the song. isOrderSong is true when the user orders the song
     * now; the request is then reported as a billed accompaniment request.
     */
    public void requestAccompaniment(String zgSongId, boolean isOrderSong, IZGKTVRequestMusicCallback callback) {
        if (mCopyrightedMusic == null) {
            if (callback != null) callback.onRequestMusicCallback(ERROR_NOT_INIT, "音乐初始化失败，请重新进房", null);
            return;
        }
        ZegoCopyrightedMusicRequestConfig config = new ZegoCopyrightedMusicRequestConfig();
        config.songID = zgSongId;
        // COUNT mode bills each request separately, which is why ordered songs are reported
        // through an EventBus event.
        config.mode = ZegoCopyrightedMusicBillingMode.COUNT;
        mCopyrightedMusic.requestAccompaniment(config, (errorCode, info) -> {
            // The event is posted before the error code is checked, so a failed ordered request
            // still reports a type 2 KTV call.
            if (isOrderSong) {
                EventBus.getDefault().post(new ZegoMusicApiEvent(2, true));
            }
            // The requested id is passed as a fallback, in case the answer carries no song id.
            onSongInfo(zgSongId, errorCode, info, callback);
        });
    }

    /**
     * Takes the song another user shared with this token.
     */
    public void getMusicByToken(String token, IZGKTVRequestMusicCallback callback) {
        if (mCopyrightedMusic == null) {
            if (callback != null) callback.onRequestMusicCallback(ERROR_NOT_INIT, "音乐初始化失败，请重新进房", null);
            return;
        }
        // There is no fallback id here, so the kept song's id comes only from the answer and is
        // null if the answer has none.
        mCopyrightedMusic.getMusicByToken(token, (errorCode, info) -> onSongInfo(null, errorCode, info, callback));
    }

    /**
     * Fetches the lyric of a kept song with its lyric token and stores it in ZGKTVLyricManager.
     */
    public void getKrcLyricForSongID(String zgSongId, IZGKTVGetLyricCallback callback) {
        ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(zgSongId);
        // The lyric token exists only on songs that onSongInfo has already kept. If there is no
        // object, song or token, a null lyric is stored and the callback gets ERROR_NOT_INIT with
        // whatever getLyric then returns.
        if (mCopyrightedMusic == null || song == null || song.krcToken == null) {
            ZGKTVLyricManager.getInstance().putLyric(zgSongId, null);
            if (callback != null) {
                callback.onGetLyricCallback(ERROR_NOT_INIT, "", ZGKTVLyricManager.getInstance().getLyric(zgSongId));
            }
            return;
        }
        mCopyrightedMusic.getKrcLyricByToken(song.krcToken, (errorCode, lyrics) -> {
            ZGKTVLyric lyric = null;
            // A lyric is built only when the code is 0 and text arrived. Otherwise null is stored,
            // replacing any lyric kept earlier for this song.
            if (errorCode == 0 && lyrics != null) {
                lyric = new ZGKTVLyric();
                lyric.setLrcFormat(lyrics);
            }
            ZGKTVLyricManager.getInstance().putLyric(zgSongId, lyric);
            if (callback != null) {
                callback.onGetLyricCallback(errorCode, "", ZGKTVLyricManager.getInstance().getLyric(zgSongId));
            }
        });
    }

    /**
     * Downloads the resource of a kept song; progress goes to ZGKTVSongLoadManager.
     */
    void download(String zgSongId, IZegoCopyrightedMusicDownloadCallback callback) {
        ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(zgSongId);
        // This method is package-private and fails early with loadError, without startLoad, and in
        // that branch the download callback is never called.
        if (mCopyrightedMusic == null || song == null || song.resourceID == null) {
            ZGKTVSongLoadManager.getInstance().loadError(zgSongId);
            return;
        }
        // startLoad runs before the download begins, so progress events from the handler find the
        // song already in the loading state.
        ZGKTVSongLoadManager.getInstance().startLoad(zgSongId);
        mCopyrightedMusic.download(song.resourceID, errorCode -> {
            // Only failures are recorded here; a zero code just reaches the callback.
            if (errorCode != 0) {
                ZGKTVSongLoadManager.getInstance().loadError(zgSongId);
            }
            if (callback != null) callback.onDownloadCallback(errorCode);
        });
    }

    /**
     * Parses an answer of the SDK into the kept song (created when new) and reports it.
     */
    private void onSongInfo(String zgSongId, int errorCode, String info, IZGKTVRequestMusicCallback callback) {
        L.i(TAG, "song info errorCode:" + errorCode + " info:" + info);
        if (errorCode != 0) {
            if (callback != null) callback.onRequestMusicCallback(errorCode, "errorCode:" + errorCode, null);
            return;
        }
        // A parse failure gives -1, and a nonzero code inside the JSON is passed on unchanged.
        ZGKTVRequestSong result = JsonUtil.fromJson(info, ZGKTVRequestSong.class);
        if (result == null || result.getCode() != 0 || result.getData() == null) {
            if (callback != null) {
                callback.onRequestMusicCallback(result == null ? -1 : result.getCode(), "requestSongErrorCode()", null);
            }
            return;
        }
        ZGKTVRequestSong.Data data = result.getData();
        // The answer's id wins. For example, if a request for "A" is answered with songId "B", the
        // song is kept under "B".
        String songId = data.getSongId() != null ? data.getSongId() : zgSongId;
        // An existing song object is reused so that its load state, lyric and callback set earlier
        // survive a new request.
        ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(songId);
        if (song == null) {
            song = new ZGKTVCopyrightedSong();
        }
        song.zgSongId = songId;
        // Only the first resource is used, and with no resources the previous resourceID and token
        // stay as they were.
        if (data.getResources() != null && !data.getResources().isEmpty()) {
            song.resourceID = data.getResources().get(0).getResourceId();
            song.token = data.getResources().get(0).getShareToken();
        }
        song.duration = data.getDuration();
        // The old lyric token is kept when the answer lacks one.
        if (data.getKrcToken() != null) {
            song.krcToken = data.getKrcToken();
        }
        // isAccompany 0 means the song has only the original track. Otherwise it has an
        // accompaniment, and the original depends on hasOriginal: isAccompany 1 with hasOriginal 0
        // gives accompany true and original false.
        if (data.getIsAccompany() == 0) {
            song.hasOriginal = true;
            song.hasAccompany = false;
        } else {
            song.hasAccompany = true;
            song.hasOriginal = data.getHasOriginal() != 0;
        }
        // The song is stored before the callback runs, so the callback can already look it up by
        // id.
        ZGKTVPlayerManager.getInstance().putSong(song);
        if (callback != null) callback.onRequestMusicCallback(0, "", song);
    }
}
