/*
 * A family group chat (team): its server id, its IM team id, name, icon and the family it
 * belongs to, the viewer's role in it (1 owner, 2 manager, 3 member), and how many managers and
 * muted members it has.
 */
package com.bravatro.xchat_android_core.team.bean;

import java.io.Serializable;

public class TeamInfo implements Serializable {

    private String id;
    private String tid;
    private String name;
    private String icon;
    private String familyId;
    private int role;
    private int managerCount;
    private int disabledCount;

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getFamilyId() {
        return familyId;
    }

    public int getRole() {
        return role;
    }

    public int getManagerCount() {
        return managerCount;
    }

    public void setManagerCount(int managerCount) {
        this.managerCount = managerCount;
    }

    public int getDisabledCount() {
        return disabledCount;
    }

    public void setDisabledCount(int disabledCount) {
        this.disabledCount = disabledCount;
    }
}
