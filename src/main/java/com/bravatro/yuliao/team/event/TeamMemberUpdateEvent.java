package com.bravatro.yuliao.team.event;

/**
 * 团队成员更新 事件
 */

public class TeamMemberUpdateEvent {
}
