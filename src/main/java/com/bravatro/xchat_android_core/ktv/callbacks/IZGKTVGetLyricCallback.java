/*
 * Result of fetching a song's lyric (0 is success) with the lyric.
 */
package com.bravatro.xchat_android_core.ktv.callbacks;

import im.zego.lyricview.model.ZGKTVLyric;

public interface IZGKTVGetLyricCallback {
    void onGetLyricCallback(int errorCode, String requestID, ZGKTVLyric lyric);
}
