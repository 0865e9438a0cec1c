/*
 * Plain holder implementing the NIM TeamMember interface: group id, account, member type, in-group
 * nickname and membership flag are set through setters, and the remaining interface methods return
 * fixed values.
 */
package com.bravatro.yuliao.team.bean;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Map;

public class NimTeamMember implements TeamMember {

    private String tid;
    private String account;
    private TeamMemberType type;
    private String teamNick;

    private boolean isInTeam;

    @Override
    public String getTid() {
        return tid;
    }
    public void setTid(String tid) {
        this.tid = tid;
    }

    @Override
    public String getAccount() {
        return account;
    }
    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }
    public void setType(TeamMemberType type) {
        this.type = type;
    }

    @Override
    public String getTeamNick() {
        return teamNick;
    }
    public void setTeamNick(String teamNick) {
        this.teamNick = teamNick;
    }




    /**
     * Join time is always 0 and no inviter is ever reported, whatever the setters hold.
     */
    @Override
    public long getJoinTime() {
        return 0;
    }

    @Override
    public String getInvitorAccid() {
        return null;
    }

    @Override
    public boolean isInTeam() {
        return isInTeam;
    }
    public void setInTeam(boolean inTeam) {
        isInTeam = inTeam;
    }

    /**
     * Never reports mute and never carries an extension map, so callers of getExtension get null.
     */
    @Override
    public boolean isMute() {
        return false;
    }

    @Override
    public Map<String, Object> getExtension() {
        return null;
    }
}
