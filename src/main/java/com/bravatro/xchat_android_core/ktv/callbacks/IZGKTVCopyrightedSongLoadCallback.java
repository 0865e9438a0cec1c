/*
 * Download progress of a copyrighted song: its id, load state and progress (0..1).
 */
package com.bravatro.xchat_android_core.ktv.callbacks;

import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;

public interface IZGKTVCopyrightedSongLoadCallback {
    void onLoadUpdate(String songID, ZGKTVSongLoadState songLoadState, float progressRate);
}
