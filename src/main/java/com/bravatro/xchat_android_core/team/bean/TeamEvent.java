/*
 * Posted on RxBus when something in a team chat changed; operation says what (e.g. 4 the team
 * info changed) and msgUuid names a message to redraw.
 */
package com.bravatro.xchat_android_core.team.bean;

public class TeamEvent {

    private int operation;
    private String msgUuid;

    public int getOperation() {
        return operation;
    }

    public TeamEvent setOperation(int operation) {
        this.operation = operation;
        return this;
    }

    public String getMsgUuid() {
        return msgUuid;
    }

    public TeamEvent setMsgUuid(String msgUuid) {
        this.msgUuid = msgUuid;
        return this;
    }
}
