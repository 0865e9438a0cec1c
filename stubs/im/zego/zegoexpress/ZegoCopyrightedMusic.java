/**
 * Stand-in for the RTC engine library's licensed-music module ZegoCopyrightedMusic. The module
 * starts, but no licensed catalogue is reachable here: every song, accompaniment, lyric or download
 * request is answered with the error code NOT_AVAILABLE.
 */
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

public final class ZegoCopyrightedMusic {

    /** Error code of every catalogue request: the licensed-music service is not available. */
    public static final int NOT_AVAILABLE = 1017000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    ZegoCopyrightedMusic() {
    }

    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onInitCallback(0));
        }
    }

    /**
     * The handler is not kept in this stub, so no music event ever arrives, while the SDK sends
     * its events, such as download progress, to it.
     */
    public void setEventHandler(IZegoCopyrightedMusicEventHandler handler) {
    }

    public void requestSong(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestSongCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onRequestSongCallback(NOT_AVAILABLE, ""));
        }
    }

    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestAccompanimentCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onRequestAccompanimentCallback(NOT_AVAILABLE, ""));
        }
    }

    public void getMusicByToken(String shareToken, IZegoCopyrightedMusicGetMusicByTokenCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onGetMusicByTokenCallback(NOT_AVAILABLE, ""));
        }
    }

    public void getKrcLyricByToken(String krcToken, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onGetKrcLyricByTokenCallback(NOT_AVAILABLE, ""));
        }
    }

    public void download(String resourceID, IZegoCopyrightedMusicDownloadCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onDownloadCallback(NOT_AVAILABLE));
        }
    }
}
