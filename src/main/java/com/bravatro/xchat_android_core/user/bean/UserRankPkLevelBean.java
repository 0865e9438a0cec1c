/*
 * The user's ranked-PK level: its name, icon and the experience reached and needed for the next.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import java.io.Serializable;

/**
 * Stored by Realm as a RealmObject and Serializable so it can be put into a Bundle or Intent
 * extra; it relies on the implicit no-argument constructor Realm needs to create instances.
 */
public class UserRankPkLevelBean extends RealmObject implements Serializable {

    private String levelName;
    private String icon;
    /**
     * Both experience counts default to 0 when unset, and with needExperience at 0 no ratio of
     * nowExperience to needExperience can be computed.
     */
    private long nowExperience;
    private long needExperience;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

}
