/*
 * A page of team members as the server sends it: the members and how many there are.
 */
package com.bravatro.xchat_android_core.team.bean;

import java.io.Serializable;
import java.util.List;

public class RespTeamMemberInfo implements Serializable {

    private int count;
    private List<TeamMemberInfo> members;

    public int getCount() {
        return count;
    }

    public List<TeamMemberInfo> getMembers() {
        return members;
    }
}
