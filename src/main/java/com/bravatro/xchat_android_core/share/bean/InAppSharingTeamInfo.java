/*
 * Binds the generic in-app sharing payload to TeamInfo and makes it serializable.
 */
package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.team.bean.TeamInfo;

import java.io.Serializable;

public class InAppSharingTeamInfo extends InAppSharingInfo<TeamInfo> implements Serializable {
}
