/*
 * One mic seat of a room as the room queue holds it (JSON): its position, whether it is locked
 * or muted, whether it is the VIP seat, and for special rooms the user on it, whether the seat
 * was chosen or is public, the seat it is paired with, whether the user is in the room and when
 * a held seat expires.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomMicInfo implements Serializable {

    private int position;
    private boolean micLock;
    private boolean micMute;
    private boolean vip;
    private long uid;
    private int isChosen;
    private int isPub;
    private int relationMicPosition;
    private boolean inRoom;
    private long expiredTime;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isMicLock() {
        return micLock;
    }

    public void setMicLock(boolean micLock) {
        this.micLock = micLock;
    }

    public boolean isMicMute() {
        return micMute;
    }

    public void setMicMute(boolean micMute) {
        this.micMute = micMute;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getIsChosen() {
        return isChosen;
    }

    public void setIsChosen(int isChosen) {
        this.isChosen = isChosen;
    }

    public int getIsPub() {
        return isPub;
    }

    public void setIsPub(int isPub) {
        this.isPub = isPub;
    }

    public int getRelationMicPosition() {
        return relationMicPosition;
    }

    public void setRelationMicPosition(int relationMicPosition) {
        this.relationMicPosition = relationMicPosition;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }
}
