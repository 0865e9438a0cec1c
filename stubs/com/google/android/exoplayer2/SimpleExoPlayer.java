/**
 * Stand-in for the video player library's SimpleExoPlayer. It decodes nothing: prepare() moves to
 * buffering and then, on the main thread, to ready (duration 0); while ready and told to play
 * without repeat, the media ends at once (state ended), so callers that wait for the end go on.
 * Listeners hear each change.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private long position;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private boolean released;

    SimpleExoPlayer(Context context) {
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /**
     * Does nothing here, so no video is drawn; the library renders the player's video onto this
     * surface.
     */
    public void setVideoSurface(Surface surface) {
    }

    /**
     * Only stored; nothing plays sound here, unlike the library, which applies the volume to its
     * audio output.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        prepare();
    }

    @Override
    public void prepare() {
        if (mediaSource == null || released) {
            return;
        }
        position = 0;
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (state == STATE_BUFFERING && !released) {
                setState(STATE_READY);
                for (VideoListener listener : videoListeners) {
                    listener.onRenderedFirstFrame();
                }
                maybeEnd();
            }
        });
    }

    private void maybeEnd() {
        if (state == STATE_READY && playWhenReady && repeatMode == REPEAT_MODE_OFF) {
            handler.post(() -> {
                if (state == STATE_READY && playWhenReady && repeatMode == REPEAT_MODE_OFF && !released) {
                    setState(STATE_ENDED);
                }
            });
        }
    }

    private void setState(int newState) {
        boolean wasPlaying = isPlaying();
        state = newState;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        notifyPlaying(wasPlaying);
    }

    private void notifyPlaying(boolean wasPlaying) {
        if (wasPlaying != isPlaying()) {
            for (EventListener listener : listeners) {
                listener.onIsPlayingChanged(isPlaying());
            }
        }
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        this.playWhenReady = playWhenReady;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        notifyPlaying(wasPlaying);
        maybeEnd();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    /**
     * Only stores the position; the library also seeks the media, which can take the player back
     * to buffering.
     */
    @Override
    public void seekTo(long positionMs) {
        position = positionMs;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    /**
     * Always 0 here, even before prepare; the library gives C.TIME_UNSET until the duration is
     * known.
     */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getBufferedPosition() {
        return position;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void stop() {
        if (state != STATE_IDLE) {
            setState(STATE_IDLE);
        }
    }

    @Override
    public void release() {
        released = true;
        state = STATE_IDLE;
        listeners.clear();
        videoListeners.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
