/*
 * Rank base bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean;

import java.io.Serializable;

public class RankBaseBean implements Serializable {

    private String icon;
    private boolean useProtectCard;
    private int levelExperience;
    private String levelName;
    private int levelUpDownstate;
    private String needExperience;
    private float nowExperience;
    private String pkExperience;
    private int protectCardNum;
    private int roomCrossPkOldRankDto;
    private long totalExperience;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isUseProtectCard() {
        return useProtectCard;
    }

    public void setUseProtectCard(boolean useProtectCard) {
        this.useProtectCard = useProtectCard;
    }

    public int getLevelExperience() {
        return levelExperience;
    }

    public void setLevelExperience(int levelExperience) {
        this.levelExperience = levelExperience;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getLevelUpDownstate() {
        return levelUpDownstate;
    }

    public void setLevelUpDownstate(int levelUpDownstate) {
        this.levelUpDownstate = levelUpDownstate;
    }

    public String getNeedExperience() {
        return needExperience;
    }

    public void setNeedExperience(String needExperience) {
        this.needExperience = needExperience;
    }

    public float getNowExperience() {
        return nowExperience;
    }

    public void setNowExperience(float nowExperience) {
        this.nowExperience = nowExperience;
    }

    public String getPkExperience() {
        return pkExperience;
    }

    public void setPkExperience(String pkExperience) {
        this.pkExperience = pkExperience;
    }

    public int getProtectCardNum() {
        return protectCardNum;
    }

    public void setProtectCardNum(int protectCardNum) {
        this.protectCardNum = protectCardNum;
    }

    public int getRoomCrossPkOldRankDto() {
        return roomCrossPkOldRankDto;
    }

    public void setRoomCrossPkOldRankDto(int roomCrossPkOldRankDto) {
        this.roomCrossPkOldRankDto = roomCrossPkOldRankDto;
    }

    public long getTotalExperience() {
        return totalExperience;
    }

    public void setTotalExperience(long totalExperience) {
        this.totalExperience = totalExperience;
    }
}
