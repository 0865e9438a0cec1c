/*
 * A fan-club plate of the user: the anchor whose club it belongs to, the plate's picture, name
 * and level icon, and whether the user wears it.
 */
package com.bravatro.xchat_android_core.room.fanclub;

import java.io.Serializable;

public class RoomFanPlateInfo implements PlateInfo, Serializable {

    private long anchorUid;
    private String anchorNickName;
    private String anchorAvatar;
    private String picUrl;
    private String nameplateName;
    private String levelIcon;
    private boolean wear;

    public long getAnchorUid() {
        return anchorUid;
    }

    public String getAnchorNickName() {
        return anchorNickName;
    }

    public String getAnchorAvatar() {
        return anchorAvatar;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getNameplateName() {
        return nameplateName;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public boolean getWear() {
        return wear;
    }

    public void setWear(boolean wear) {
        this.wear = wear;
    }

    @Override
    public boolean used() {
        return wear;
    }
}
