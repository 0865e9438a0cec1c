/*
 * Per-seat readiness record with getters and setters, built from each JSON entry by
 * RoomLRSPrepareAttachment through toJavaObject, so its property names must match the payload
 * keys.
 */
package com.bravatro.xchat_android_core.bean;

public class LRSMicPrepareInfo {

    /**
     * 是否已准备
     */
    private boolean hasPrepare;
    /**
     * UID
     */
    private long uid;
    /**
     * 座位号
     */
    private int serialNumber;
    /**
     * 房间ID
     */
    private long roomId;

    /**
     * Bean-style getter for hasPrepare; the is-prefix follows the boolean getter convention.
     */
    public boolean isHasPrepare() {
        return hasPrepare;
    }

    public void setHasPrepare(boolean hasPrepare) {
        this.hasPrepare = hasPrepare;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
