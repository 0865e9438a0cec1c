/*
 * Rank base bean as the server sends it: the segment's icon and name, the experience within the
 * segment (now, needed, level and total) and the protect-card count. RankPkBean adds the PK's own
 * fields on top; the old-rank record of a PK result is a plain RankBaseBean.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean;

import java.io.Serializable;

public class RankBaseBean implements Serializable {

    private String icon;
    private String levelName;
    private long nowExperience;
    private long needExperience;
    private long levelExperience;
    private long totalExperience;
    private long protectCardNum;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public long getNowExperience() {
        return nowExperience;
    }

    public void setNowExperience(long nowExperience) {
        this.nowExperience = nowExperience;
    }

    public long getNeedExperience() {
        return needExperience;
    }

    public void setNeedExperience(long needExperience) {
        this.needExperience = needExperience;
    }

    public long getLevelExperience() {
        return levelExperience;
    }

    public void setLevelExperience(long levelExperience) {
        this.levelExperience = levelExperience;
    }

    public long getTotalExperience() {
        return totalExperience;
    }

    public void setTotalExperience(long totalExperience) {
        this.totalExperience = totalExperience;
    }

    public long getProtectCardNum() {
        return protectCardNum;
    }

    public void setProtectCardNum(long protectCardNum) {
        this.protectCardNum = protectCardNum;
    }
}
