/*
 * End of a room PK shown in the chat: the result type (0 a draw).
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class HomePkMsgEnd implements Serializable {

    private int resultType;

    public int getResultType() {
        return resultType;
    }
}
