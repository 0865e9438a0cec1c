/*
 * Events of the KTV (or music) media player: playback state changes with the player's error
 * code, the playing position, and the singer's pitch against the song's resource.
 */
package com.bravatro.xchat_android_core.ktv.callbacks;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public interface IZGKTVPlayerUpdateListener {
    void onPlaybackStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode);

    void onPlaybackProgressUpdate(ZegoMediaPlayer mediaPlayer, long progress);

    void onCurrentPitchValueUpdate(String resourceID, int currentDuration, int pitchValue);
}
