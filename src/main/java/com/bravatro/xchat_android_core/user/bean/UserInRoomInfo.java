/*
 * The room a user is in right now: the room's uid and id, whether it is live and whether others may
 * follow the user into it.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import java.io.Serializable;

public class UserInRoomInfo extends RealmObject implements Serializable {

    private long uid;
    private long roomId;
    private String liveStatus;
    private int isPermitRoom;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

}
