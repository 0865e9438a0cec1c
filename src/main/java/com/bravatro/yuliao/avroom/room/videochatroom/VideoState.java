/*
 * Enumerates video states: loading, audio-only, audio fallback on a poor network, and normal live
 * video.
 */
package com.bravatro.yuliao.avroom.room.videochatroom;

public enum VideoState {
    LOADING,//加载状态
    LEAVING,//纯音频状态
    NETWORKERROR,//网络状态不好切换纯音频
    VIDEOING//正常视频状态
}
