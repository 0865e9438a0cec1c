/*
 * Stand-in for the NetEase UI kit's robot lookup.
 */
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

public interface RobotInfoProvider {

    NimRobotInfo getRobotByAccount(String account);
}
