/*
 * Music info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.ktv.bean;

import java.io.Serializable;

/**
 * Getters return fields unchanged, so string fields may be null and numbers 0 when the data leaves
 * them out.
 */
public class MusicInfo implements Serializable {

    private String avatar;
    private String cover;
    /**
     * Both duration fields are plain ints with no conversion here; callers must know the unit the
     * server uses.
     */
    private int duration;
    private int durationFormat;
    private long musicId;
    private String musicName;
    private String musicUrl;
    /**
     * The operation fields are the only ones with setters, so they can be changed after the object
     * arrives; the others keep their deserialized values.
     */
    private String operationNick;
    private long operationUid;
    private String singer;
    private long uid;
    private String uploader;
    private String userNick;

    public String getAvatar() {
        return avatar;
    }

    public String getCover() {
        return cover;
    }

    public int getDuration() {
        return duration;
    }

    public int getDurationFormat() {
        return durationFormat;
    }

    public long getMusicId() {
        return musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getOperationNick() {
        return operationNick;
    }

    public void setOperationNick(String operationNick) {
        this.operationNick = operationNick;
    }

    public long getOperationUid() {
        return operationUid;
    }

    public void setOperationUid(long operationUid) {
        this.operationUid = operationUid;
    }

    public String getSinger() {
        return singer;
    }

    public long getUid() {
        return uid;
    }

    public String getUploader() {
        return uploader;
    }

    public String getUserNick() {
        return userNick;
    }
}
