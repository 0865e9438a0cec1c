/*
 * Result of asking the music SDK for a song: the error code (0 is success), the request id or
 * message, and the song with its resource, tokens and tracks.
 */
package com.bravatro.xchat_android_core.ktv.callbacks;

import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong;

public interface IZGKTVRequestMusicCallback {
    void onRequestMusicCallback(int errorCode, String requestID, ZGKTVCopyrightedSong song);
}
