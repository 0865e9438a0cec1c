/**
 * Stand-in for the RTC engine library's ZegoMediaPlayer: it plays no sound. Loading a resource
 * succeeds; start() reports playing and then, unless repeat is on, that playback ended once
 * TRACK_MILLIS have passed (every resource has that length here); pause, resume and stop report
 * their states.
 */
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public final class ZegoMediaPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerEventHandler eventHandler;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private boolean repeat;
    private boolean loaded;

    public static final long TRACK_MILLIS = 180_000;
    private final Runnable end = () -> {
        if (state == ZegoMediaPlayerState.PLAYING && !repeat) {
            setState(ZegoMediaPlayerState.PLAY_ENDED);
        }
    };

    ZegoMediaPlayer() {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        this.eventHandler = handler;
    }

    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        // Any path succeeds with 0 here; the library reports load failures through this callback.
        loaded = true;
        if (callback != null) {
            handler.post(() -> callback.onLoadResourceCallback(0));
        }
    }

    public void loadCopyrightedMusicResourceWithPosition(String resourceID, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        loadResource(resourceID, callback);
    }

    public void start() {
        if (!loaded) {
            return;
        }
        setState(ZegoMediaPlayerState.PLAYING);
        handler.removeCallbacks(end);
        if (!repeat) {
            handler.postDelayed(end, TRACK_MILLIS);
        }
    }

    public void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) {
            setState(ZegoMediaPlayerState.PAUSING);
        }
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) {
            start();
        }
    }

    public void stop() {
        if (state != ZegoMediaPlayerState.NO_PLAY) {
            setState(ZegoMediaPlayerState.NO_PLAY);
        }
    }

    private void setState(ZegoMediaPlayerState newState) {
        state = newState;
        IZegoMediaPlayerEventHandler h = eventHandler;
        if (h != null) {
            h.onMediaPlayerStateUpdate(this, newState, 0);
        }
    }

    /** Moves playback to the position; the callback (if any) hears success (0). */
    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        // The position is ignored here; playback does not move, only success is posted.
        if (callback != null) {
            handler.post(() -> callback.onSeekToTimeCallback(0));
        }
    }

    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    /**
     * Always 0 here; the library gives the playback position in milliseconds.
     */
    public long getCurrentProgress() {
        return 0;
    }

    /**
     * Always 0 here, not TRACK_MILLIS; the library gives the resource length in milliseconds.
     */
    public long getTotalDuration() {
        return 0;
    }

    public void enableRepeat(boolean enable) {
        this.repeat = enable;
    }

    public void enableAux(boolean enable) {
    }

    public void setVolume(int volume) {
    }

    public void setAudioTrackIndex(int index) {
    }

    public void setProgressInterval(long millisecond) {
    }
}
