/*
 * The room music player. It keeps the play list (LocalMusicInfo rows of PlayerDbModel with
 * isInPlayerList set, newest serialNo first), the current song, the play state (0 stopped,
 * 1 playing, 2 paused), the mixing volume and the list's edit flag. Playback goes through
 * ZGMusicPlayerManager, which mixes local files, third-party URLs and Zego copyrighted songs into
 * the room engine. Every change is announced on EventBus (MusicPlayingEvent, MusicPauseEvent,
 * MusicStopEvent, CurrentMusicUpdateEvent, RefreshPlayerListEvent). When the engine reports the
 * end of a song, the next one in the list starts.
 */
package com.bravatro.xchat_android_core.player;

import android.content.Context;

import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.ZegoEngineManager;
import com.bravatro.xchat_android_core.manager.music.ZGMusicPlayerManager;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.player.bean.ZegoMusicDataKt;
import com.bravatro.xchat_android_core.player.event.CurrentMusicUpdateEvent;
import com.bravatro.xchat_android_core.player.event.MusicPauseEvent;
import com.bravatro.xchat_android_core.player.event.MusicPlayingEvent;
import com.bravatro.xchat_android_core.player.event.MusicStopEvent;
import com.bravatro.xchat_android_core.player.event.RefreshPlayerListEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PlayerModel {

    public static final int STATE_STOP = 0;
    public static final int STATE_PLAY = 1;
    public static final int STATE_PAUSE = 2;

    private List<LocalMusicInfo> playerListMusicInfos = new ArrayList<>();
    private LocalMusicInfo current;
    private int state = STATE_STOP;
    private int currentVolume = 50;
    private boolean isEdit;

    /**
     * The engine the end-of-song listener is registered on; a rebuilt engine gets it again.
     */
    private AudioEngineManager listenedEngine;

    /**
     * The Zego engine tells the end of a music track as room event 28 instead, heard from the first play on.
     */
    private Disposable musicEndListener;

    private final AudioEngineManager.OnPlayingStateListener stateListener = (channel, state) -> {
        if (channel == AudioEngineManager.OnPlayingStateListener.CHANNEL_MUSIC
                && state == AudioEngineManager.OnPlayingStateListener.STATE_END
                && this.state == STATE_PLAY) {
            playNext();
        }
    };

    private PlayerModel() {
    }

    public static PlayerModel get() {
        return Helper.INSTANCE;
    }

    private final static class Helper {
        public static final PlayerModel INSTANCE = new PlayerModel();
    }

    /**
     * Reads the play list from storage again and keeps it as the in-memory list.
     */
    public List<LocalMusicInfo> requestPlayerListLocalMusicInfos() {
        playerListMusicInfos = new ArrayList<>(PlayerDbModel.get().queryPlayerListLocalMusicInfos());
        return playerListMusicInfos;
    }

    /**
     * The play list as stored now.
     */
    public List<LocalMusicInfo> getPlayerListMusicInfos() {
        return requestPlayerListLocalMusicInfos();
    }

    public LocalMusicInfo getCurrent() {
        return current;
    }

    public int getState() {
        return state;
    }

    public int getCurrentVolume() {
        return currentVolume;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void switchToEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * Serial number for a song added now: one above the highest in the list, so it sorts first.
     */
    public int getAddMusicSerialNo() {
        int max = 0;
        for (LocalMusicInfo info : requestPlayerListLocalMusicInfos()) {
            max = Math.max(max, info.getSerialNo());
        }
        return max + 1;
    }

    /**
     * Number of songs in the play list that are not local files.
     */
    public int getZGMusicCount() {
        int count = 0;
        for (LocalMusicInfo info : requestPlayerListLocalMusicInfos()) {
            if (info.getType() != ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Copyrighted songs can be played only on the Zego engine.
     */
    public boolean isZegoRtc() {
        return AudioEngineManager.get() instanceof ZegoEngineManager;
    }

    /**
     * The status sent with a song record: 1 when this play is billed (a song whose copyrighted
     * resource is not loaded yet), 0 when it is not (local files and loaded resources).
     */
    public int isPlayExpense(Context context, LocalMusicInfo info) {
        if (info == null || info.getType() == ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()) {
            return 0;
        }
        ZGKTVCopyrightedSong song = ZGMusicPlayerManager.get().getSong(info.getSongId());
        return song != null && song.getLoadState() == ZGKTVSongLoadState.LOAD_COMPLETE ? 0 : 1;
    }

    /**
     * Plays the song, or with null resumes the paused song (or starts the next one when nothing is
     * current). Returns -1 when a local file is missing, -2 when a third-party song starts
     * asynchronously (startMusic follows), -3 when the list is empty, else the engine's result.
     */
    public int play(LocalMusicInfo info) {
        listenEngine();
        if (info == null) {
            if (current == null) {
                return playNext();
            }
            if (state == STATE_PAUSE) {
                ZGMusicPlayerManager.get().resume();
                state = STATE_PLAY;
                EventBus.getDefault().post(new MusicPlayingEvent());
                return 0;
            }
            info = current;
        }
        if (state != STATE_STOP) {
            ZGMusicPlayerManager.get().stop();
        }
        current = info;
        EventBus.getDefault().post(new CurrentMusicUpdateEvent());
        int result = ZGMusicPlayerManager.get().start(info, false);
        if (result == -2) {
            return result;
        }
        if (result < 0) {
            state = STATE_STOP;
            EventBus.getDefault().post(new MusicStopEvent());
            return result;
        }
        startMusic(info);
        return result;
    }

    /**
     * Marks the song as playing once the engine really started it.
     */
    public void startMusic(LocalMusicInfo info) {
        boolean changed = current != info;
        current = info;
        state = STATE_PLAY;
        ZGMusicPlayerManager.get().adjustAudioMixingVolume(currentVolume);
        if (changed) {
            EventBus.getDefault().post(new CurrentMusicUpdateEvent());
        }
        EventBus.getDefault().post(new MusicPlayingEvent());
    }

    public void pause() {
        if (state != STATE_PLAY) {
            return;
        }
        ZGMusicPlayerManager.get().pause();
        state = STATE_PAUSE;
        EventBus.getDefault().post(new MusicPauseEvent());
    }

    public void stop() {
        ZGMusicPlayerManager.get().stop();
        state = STATE_STOP;
        current = null;
        EventBus.getDefault().post(new MusicStopEvent());
    }

    /**
     * The song after the current one, wrapping to the top; the first song when none is current.
     */
    public LocalMusicInfo nextMusicInfo() {
        List<LocalMusicInfo> list = playerListMusicInfos;
        if (list == null || list.isEmpty()) {
            return null;
        }
        int index = indexOf(current);
        return list.get(index < 0 ? 0 : (index + 1) % list.size());
    }

    public int playNext() {
        LocalMusicInfo next = nextMusicInfo();
        if (next == null) {
            return -3;
        }
        return play(next);
    }

    public void seekVolume(int volume) {
        currentVolume = volume;
        ZGMusicPlayerManager.get().adjustAudioMixingVolume(volume);
    }

    public void addZGMusicToPlayerList(LocalMusicInfo info) {
        PlayerDbModel.get().insertZGMusicToDb(info);
        refreshList();
    }

    public void deleteZGMusicFromPlayerList(LocalMusicInfo info) {
        if (current != null && info.getSongId() != null && info.getSongId().equals(current.getSongId())) {
            stop();
        }
        PlayerDbModel.get().deleteZGMusicFormDb(info);
        refreshList();
    }

    public void batchDeleteMusicFromPlayerList(List<LocalMusicInfo> infos) {
        if (current != null) {
            for (LocalMusicInfo info : infos) {
                if (info.getLocalId() == current.getLocalId()) {
                    stop();
                    break;
                }
            }
        }
        PlayerDbModel.get().batchDeleteMusicFormDb(infos);
        refreshList();
    }

    /**
     * A drag moved the song at fromPosition onto toPosition: the two swap their serial numbers.
     */
    public void reorderMusicToPlayerList(int fromPosition, int toPosition) {
        List<LocalMusicInfo> list = playerListMusicInfos;
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= list.size() || toPosition >= list.size()) {
            return;
        }
        PlayerDbModel.get().reorderMusicToDb(list.get(fromPosition), list.get(toPosition));
        requestPlayerListLocalMusicInfos();
    }

    private void refreshList() {
        requestPlayerListLocalMusicInfos();
        EventBus.getDefault().post(new RefreshPlayerListEvent());
    }

    private int indexOf(LocalMusicInfo info) {
        if (info == null) {
            return -1;
        }
        for (int i = 0; i < playerListMusicInfos.size(); i++) {
            if (playerListMusicInfos.get(i).getLocalId() == info.getLocalId()) {
                return i;
            }
        }
        return -1;
    }

    private void listenEngine() {
        AudioEngineManager engine = AudioEngineManager.get();
        if (engine != null && engine != listenedEngine) {
            engine.addOnStateListener(stateListener);
            listenedEngine = engine;
        }
        if (musicEndListener == null) {
            musicEndListener = IMNetEaseManager.get().getChatRoomEventObservable()
                    .filter(event -> event.getEvent() == 28)
                    .subscribe(event -> stateListener.onStateChanged(AudioEngineManager.OnPlayingStateListener.CHANNEL_MUSIC,
                            AudioEngineManager.OnPlayingStateListener.STATE_END));
        }
    }
}
