/*
 * One copyrighted song as the music SDK gave it: its id, the resource to play and the tokens to
 * share it and to fetch its lyric, its length and tracks, and where it stands: download state and
 * progress, play state, lyric. callback, when set, follows this song's download and playback.
 */
package com.bravatro.xchat_android_core.ktv.manage;

import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongState;

import im.zego.lyricview.model.ZGKTVLyric;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZGKTVCopyrightedSong {

    /**
     * Follows one song's download progress and playback.
     */
    public interface Callback {
        void onLoadProgressUpdate(float progressRate);

        void onPlaybackStateUpdate(ZegoMediaPlayerState state, int errorCode);
    }

    public String zgSongId;
    public String resourceID;
    /**
     * Token that lets other users load the same resource.
     */
    public String token;
    public String krcToken;
    public long duration;
    public boolean hasOriginal;
    public boolean hasAccompany;
    public ZGKTVSongLoadState loadState = ZGKTVSongLoadState.NO_LOAD;
    public float progressRate;
    public ZGKTVSongState state = ZGKTVSongState.NO_LOAD;
    public ZGKTVLyric lyric;
    public Callback callback;

    public String getZgSongId() {
        return zgSongId;
    }

    public ZGKTVSongLoadState getLoadState() {
        return loadState;
    }

    public boolean isHasOriginal() {
        return hasOriginal;
    }

    public boolean isHasAccompany() {
        return hasAccompany;
    }

    public void setLyric(ZGKTVLyric lyric) {
        this.lyric = lyric;
    }
}
