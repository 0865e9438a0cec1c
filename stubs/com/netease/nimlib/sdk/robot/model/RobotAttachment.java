/*
 * Stand-in for the NetEase IM SDK's robot message body: the robot addressed and the request.
 */
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class RobotAttachment implements MsgAttachment {

    private final String fromRobotAccount;
    private final String type;
    private final String content;

    public RobotAttachment(String fromRobotAccount, String type, String content) {
        this.fromRobotAccount = fromRobotAccount;
        this.type = type;
        this.content = content;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"robotAccid\":\"" + fromRobotAccount + "\",\"type\":\"" + type + "\",\"content\":\"" + content + "\"}";
    }
}
