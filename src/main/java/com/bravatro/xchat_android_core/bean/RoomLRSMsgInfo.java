/*
 * A system tip in a werewolf game room: its type, text and whether it is day.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomLRSMsgInfo implements Serializable {

    private int type;
    private String content;
    private boolean whiteDay;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isWhiteDay() {
        return whiteDay;
    }

    public void setWhiteDay(boolean whiteDay) {
        this.whiteDay = whiteDay;
    }
}
