/*
 * Plays the copyrighted KTV songs of a room on a Zego media player whose sound is mixed into the
 * published stream, so everybody on the mics sings along to the same accompaniment. It keeps the
 * songs the music SDK returned (by song id, with an index by resource id), starts a song at an
 * agreed network time (or at once, at the position the singer reached), pauses and resumes it,
 * switches between original and accompaniment track, sets its volume and nudges the position to
 * stay in step with the singer. State changes go to the song and to the one update listener.
 */
package com.bravatro.xchat_android_core.ktv.manage;

import android.os.Handler;
import android.os.Looper;

import com.tordarel.log.L;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongState;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVPlayerUpdateListener;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.tordarel.utils.CurrentTimeUtils;

import java.util.HashMap;
import java.util.Map;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZGKTVPlayerManager {

    private static final String TAG = "ZGKTVPlayerManager";
    private static final int TRACK_ORIGINAL = 0;
    private static final int TRACK_ACCOMPANIMENT = 1;

    private static final ZGKTVPlayerManager INSTANCE = new ZGKTVPlayerManager();

    private final Map<String, ZGKTVCopyrightedSong> mSongs = new HashMap<>();
    private final Map<String, String> mResourceIdSongs = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ZegoMediaPlayer mediaPlayer;
    private IZGKTVPlayerUpdateListener updateListener;
    private String playingSongId;
    private int volumeNum = 60;
    private boolean loadingResource;

    private ZGKTVPlayerManager() {
    }

    public static ZGKTVPlayerManager getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- songs

    public ZGKTVCopyrightedSong getSong(String zgSongId) {
        return zgSongId == null ? null : mSongs.get(zgSongId);
    }

    void putSong(ZGKTVCopyrightedSong song) {
        mSongs.put(song.zgSongId, song);
        if (song.resourceID != null) {
            mResourceIdSongs.put(song.resourceID, song.zgSongId);
        }
    }

    String getSongIdByResourceID(String resourceID) {
        return resourceID == null ? null : mResourceIdSongs.get(resourceID);
    }

    void clearData() {
        stopTimerTask();
        stop();
        mSongs.clear();
        mResourceIdSongs.clear();
    }

    /**
     * Downloads the song's resource, or reports it complete when it is already loaded.
     */
    public void load(String zgSongId, IZegoCopyrightedMusicDownloadCallback callback) {
        ZGKTVCopyrightedSong song = getSong(zgSongId);
        if (song != null && song.loadState == ZGKTVSongLoadState.LOAD_COMPLETE) {
            ZGKTVSongLoadManager.getInstance().loading(zgSongId, 1f);
            return;
        }
        ZGKTVCopyrightedMusicManager.getInstance().download(zgSongId, callback);
    }

    // ---------------------------------------------------------------- player

    private ZegoMediaPlayer player() {
        if (mediaPlayer == null) {
            ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
            if (engine == null) return null;
            mediaPlayer = engine.createMediaPlayer();
            mediaPlayer.enableAux(true);
            mediaPlayer.setVolume(volumeNum);
            mediaPlayer.setProgressInterval(100);
            mediaPlayer.setEventHandler(new IZegoMediaPlayerEventHandler() {
                @Override
                public void onMediaPlayerStateUpdate(ZegoMediaPlayer player, ZegoMediaPlayerState state, int errorCode) {
                    ZGKTVCopyrightedSong song = getSong(playingSongId);
                    if (song != null) {
                        switch (state) {
                            case PLAYING:
                                song.state = ZGKTVSongState.PLAYING;
                                break;
                            case PAUSING:
                                song.state = ZGKTVSongState.PAUSING;
                                break;
                            case PLAY_ENDED:
                                song.state = ZGKTVSongState.PLAY_ENDED;
                                break;
                            default:
                                song.state = ZGKTVSongState.NO_PLAY;
                                break;
                        }
                        if (song.callback != null) {
                            song.callback.onPlaybackStateUpdate(state, errorCode);
                        }
                    }
                    if (updateListener != null) {
                        updateListener.onPlaybackStateUpdate(player, state, errorCode);
                    }
                }

                @Override
                public void onMediaPlayerPlayingProgress(ZegoMediaPlayer player, long millisecond) {
                    if (updateListener != null) {
                        updateListener.onPlaybackProgressUpdate(player, millisecond);
                    }
                }
            });
        }
        return mediaPlayer;
    }

    public void setOnIZGKTVPlayerUpdateListener(IZGKTVPlayerUpdateListener listener) {
        this.updateListener = listener;
    }

    /**
     * The singer's pitch as the music SDK measured it against the playing resource.
     */
    void onPitchValueUpdate(String resourceID, int currentDuration, int pitchValue) {
        if (updateListener != null) {
            updateListener.onCurrentPitchValueUpdate(resourceID, currentDuration, pitchValue);
        }
    }

    private long networkTime() {
        AudioEngineManager engine = AudioEngineManager.get();
        long time = engine == null ? 0 : engine.getNetworkTime();
        return time > 0 ? time : CurrentTimeUtils.getCurrentTime();
    }

    /**
     * Loads the song at the position and starts it when loaded.
     */
    private void loadAndStart(String zgSongId, boolean accompany, long position) {
        ZGKTVCopyrightedSong song = getSong(zgSongId);
        ZegoMediaPlayer player = player();
        if (song == null || song.resourceID == null || player == null) {
            L.e(TAG, "start error, song or player missing: " + zgSongId);
            return;
        }
        player.stop();
        playingSongId = zgSongId;
        loadingResource = true;
        player.loadCopyrightedMusicResourceWithPosition(song.resourceID, Math.max(position, 0), errorCode -> {
            if (!zgSongId.equals(playingSongId)) return;
            loadingResource = false;
            if (errorCode != 0) {
                L.e(TAG, "load resource error:" + errorCode);
                if (updateListener != null) {
                    updateListener.onPlaybackStateUpdate(player, null, errorCode);
                }
                return;
            }
            player.setAudioTrackIndex(accompany ? TRACK_ACCOMPANIMENT : TRACK_ORIGINAL);
            player.start();
        });
    }

    /**
     * Starts the song from the beginning at the network time startTime.
     */
    public void startInFuture(String songId, String zgSongId, boolean accompany, long startTime, boolean isSinger) {
        stopTimerTask();
        long delay = Math.max(0, startTime - networkTime());
        handler.postDelayed(() -> loadAndStart(zgSongId, accompany, 0), delay);
    }

    /**
     * Starts the song at once where the singer is now: the singer was at processMillis at network
     * time pointTimeKey.
     */
    public void startImmediateAfterLoad(String zgSongId, boolean accompany, long pointTimeKey, long processMillis) {
        stopTimerTask();
        long position = processMillis + (pointTimeKey > 0 ? networkTime() - pointTimeKey : 0);
        loadAndStart(zgSongId, accompany, position);
    }

    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    public void resume() {
        if (mediaPlayer != null) mediaPlayer.resume();
    }

    public void pauseInFuture(long startTime) {
        handler.postDelayed(this::pause, Math.max(0, startTime - networkTime()));
    }

    public void resumeInFuture(long startTime) {
        handler.postDelayed(this::resume, Math.max(0, startTime - networkTime()));
    }

    public void stop() {
        if (mediaPlayer != null) mediaPlayer.stop();
        ZGKTVCopyrightedSong song = getSong(playingSongId);
        if (song != null) {
            song.state = ZGKTVSongState.NO_PLAY;
        }
        playingSongId = null;
        loadingResource = false;
    }

    /**
     * Drops the starts, pauses and resumes that are still scheduled.
     */
    public void stopTimerTask() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Original track (true) or accompaniment (false).
     */
    public void setAudioOrigin(boolean origin) {
        if (mediaPlayer != null) {
            mediaPlayer.setAudioTrackIndex(origin ? TRACK_ORIGINAL : TRACK_ACCOMPANIMENT);
        }
    }

    public void setVolume(int volume) {
        volumeNum = volume;
        if (mediaPlayer != null) mediaPlayer.setVolume(volume);
    }

    public int getVolumeNum() {
        return volumeNum;
    }

    /**
     * Moves the playing song by gap ms to stay in step with the singer.
     */
    public void syncProgress(String songId, long gap) {
        if (mediaPlayer == null || !isPlaying()) return;
        mediaPlayer.seekTo(Math.max(0, mediaPlayer.getCurrentProgress() + gap), null);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.getCurrentState() == ZegoMediaPlayerState.PLAYING;
    }

    public boolean isPause() {
        return mediaPlayer != null && mediaPlayer.getCurrentState() == ZegoMediaPlayerState.PAUSING;
    }

    public boolean isLoadingCopyrightedMusicResource() {
        return loadingResource;
    }

    public long getTotalDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getTotalDuration();
    }
}
