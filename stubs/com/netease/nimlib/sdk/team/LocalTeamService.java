/*
 * In-memory teams of the IM stand-in: members the server side records with putMember, and the
 * logged-in account's mute setting per team.
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocalTeamService implements TeamService {

    private final Map<String, Team> teams = new ConcurrentHashMap<>();
    private final Map<String, TeamMember> members = new ConcurrentHashMap<>();
    private final Map<String, TeamMessageNotifyTypeEnum> notifyTypes = new ConcurrentHashMap<>();

    /** Server side: records or replaces a team. */
    public void putTeam(Team team) {
        teams.put(team.getId(), team);
    }

    /** The team with this id, or null. */
    public Team getTeam(String teamId) {
        return teamId == null ? null : teams.get(teamId);
    }

    /** Server side: records a member of a team. */
    public void putMember(TeamMember member) {
        members.put(member.getTid() + "/" + member.getAccount(), member);
    }

    /** The notification setting last chosen for a team. */
    public TeamMessageNotifyTypeEnum getNotifyType(String teamId) {
        TeamMessageNotifyTypeEnum type = notifyTypes.get(teamId);
        return type == null ? TeamMessageNotifyTypeEnum.All : type;
    }

    @Override
    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        return members.get(teamId + "/" + account);
    }

    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        notifyTypes.put(teamId, notifyType);
        return LocalFuture.success(null);
    }
}
