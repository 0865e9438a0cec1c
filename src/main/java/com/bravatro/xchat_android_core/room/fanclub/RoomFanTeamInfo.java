/*
 * The user's fan-club plates and how the user wears them (wearType 2: the plate of the current
 * room's club is worn automatically).
 */
package com.bravatro.xchat_android_core.room.fanclub;

import java.io.Serializable;
import java.util.List;

public class RoomFanTeamInfo implements Serializable {

    private List<RoomFanPlateInfo> fansTeamVoList;
    private int wearType;

    public List<RoomFanPlateInfo> getFansTeamVoList() {
        return fansTeamVoList;
    }

    public int getWearType() {
        return wearType;
    }
}
