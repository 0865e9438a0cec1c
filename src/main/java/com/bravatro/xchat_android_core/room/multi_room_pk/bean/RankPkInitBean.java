/*
 * Rank pk init bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean;

import java.io.Serializable;

/**
 * Holds the ranked-PK starting state: the current segment and experience, the season and four
 * flags. Only getters exist, so values arrive already filled. The experience fields do not match
 * RankBaseBean's long counters, so the two types cannot be copied field for field without
 * conversion.
 */
public class RankPkInitBean implements Serializable {

    private String icon;
    private int levelExperience;
    private String levelName;
    private int needExperience;
    /**
     * nowExperience is a float. A float holds whole numbers exactly only up to 16,777,216, so
     * beyond that neighbouring values round to the same number.
     */
    private float nowExperience;
    /**
     * protectCardNum is a String here rather than a count; it may be null, and a caller that needs
     * a number must parse it.
     */
    private String protectCardNum;
    private long seasonId;
    private long totalExperience;
    /**
     * The four season and live flags default to false when absent.
     */
    private boolean haveSeason;
    private boolean initNewSeason;
    private boolean platformFirstSeason;
    private boolean startLive;
    /** The effect animation of the inherited tier. */
    private String svg;

    public String getSvg() {
        return svg;
    }

    public String getIcon() {
        return icon;
    }

    public int getLevelExperience() {
        return levelExperience;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getNeedExperience() {
        return needExperience;
    }

    public float getNowExperience() {
        return nowExperience;
    }

    public String getProtectCardNum() {
        return protectCardNum;
    }

    public long getSeasonId() {
        return seasonId;
    }

    public long getTotalExperience() {
        return totalExperience;
    }

    public boolean isHaveSeason() {
        return haveSeason;
    }

    public boolean isInitNewSeason() {
        return initNewSeason;
    }

    public boolean isPlatformFirstSeason() {
        return platformFirstSeason;
    }

    public boolean isStartLive() {
        return startLive;
    }
}
