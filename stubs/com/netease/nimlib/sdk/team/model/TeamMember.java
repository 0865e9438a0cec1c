/*
 * Stand-in for the NetEase IM SDK's team member.
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;
import java.util.Map;

public interface TeamMember extends Serializable {

    String getTid();

    String getAccount();

    TeamMemberType getType();

    String getTeamNick();

    long getJoinTime();

    String getInvitorAccid();

    boolean isInTeam();

    boolean isMute();

    Map<String, Object> getExtension();
}
