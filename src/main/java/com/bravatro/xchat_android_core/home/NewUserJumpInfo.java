/*
 * Where a new user is taken after signing up: action type 1 enters the room of uid (with the
 * entry source), 2 opens the page named by the action code.
 */
package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

public class NewUserJumpInfo implements Serializable {

    private long uid;
    private int actionType;
    private String actionCode;
    private int source;

    public long getUid() {
        return uid;
    }

    public int getActionType() {
        return actionType;
    }

    public String getActionCode() {
        return actionCode;
    }

    public int getSource() {
        return source;
    }
}
