/*
 * Download state of a copyrighted KTV song: not loaded, waiting for the download to start,
 * loading, loaded, or failed.
 */
package com.bravatro.xchat_android_core.ktv.bean.zego;

public enum ZGKTVSongLoadState {
    NO_LOAD,
    WAITING,
    LOADING,
    LOAD_COMPLETE,
    LOAD_ERROR
}
