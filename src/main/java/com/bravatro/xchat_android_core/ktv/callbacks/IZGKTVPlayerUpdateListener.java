/*
 * Playback state changes of the KTV (or music) media player, with the player's error code.
 */
package com.bravatro.xchat_android_core.ktv.callbacks;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public interface IZGKTVPlayerUpdateListener {
    void onPlaybackStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode);
}
