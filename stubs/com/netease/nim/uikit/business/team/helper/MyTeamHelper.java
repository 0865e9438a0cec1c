/*
 * Stand-in for the NetEase UI kit's team settings helper: whether a team's messages are muted.
 */
package com.netease.nim.uikit.business.team.helper;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

public class MyTeamHelper {

    private static final MyTeamHelper INSTANCE = new MyTeamHelper();

    public static MyTeamHelper getInstance() {
        return INSTANCE;
    }

    public boolean isTeamMute(String teamId) {
        return LocalIm.get().team.getNotifyType(teamId) == TeamMessageNotifyTypeEnum.Mute;
    }
}
