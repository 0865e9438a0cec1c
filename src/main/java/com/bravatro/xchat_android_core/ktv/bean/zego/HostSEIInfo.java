/*
 * Plain holder for the host's playback state: role, both song ids, state, progress, total duration
 * and a timestamp. Fields are package-private, and only role has a setter.
 */
package com.bravatro.xchat_android_core.ktv.bean.zego;

/**
 * <p>房主SEI数据</p>
 */
public class HostSEIInfo {

    int kRole;
    //播放进度的时间key
    long kProgressKey = -1L;
    long kTotalKey = -1L;
    String zgSongId = "";
    String songId = "";
    int kState;
    //时间戳记录
    long kPointTimeKey;

    public long getProcessMillis() {
        return kProgressKey;
    }

    public long getTotalDuration() {
        // The unset value -1 is reported as 0 here, whereas getProcessMillis returns -1 as it is.
        if (kTotalKey < 0L) {
            return 0L;
        }
        return kTotalKey;
    }

    public void setRole(int role) {
        this.kRole = role;
    }

    public int getRole() {
        return kRole;
    }

    public String getMySongId() {
        return songId;
    }

    public String getZgSongId() {
        return zgSongId;
    }

    public long getPointTimeKey() {
        return kPointTimeKey;
    }

    public int getState() {
        return kState;
    }

}
