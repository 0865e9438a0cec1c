/*
 * A member of a family group chat: ids (member record, uid, IM account, shown id), nick in the
 * app and in the team, avatar, gender, level, role (1 owner, 2 manager, 3 member) and whether the
 * member is muted.
 */
package com.bravatro.xchat_android_core.team.bean;

import com.bravatro.xchat_android_core.level.UserLevelVo;

import java.io.Serializable;

public class TeamMemberInfo implements Serializable {

    private String id;
    private long uid;
    private String account;
    private long erbanNo;
    private String nick;
    private String teamNick;
    private String avatar;
    private int gender;
    private UserLevelVo userLevelVo;
    private int role;
    private boolean disable;

    public String getId() {
        return id;
    }

    public long getUid() {
        return uid;
    }

    public String getAccount() {
        return account;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public String getTeamNick() {
        return teamNick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
