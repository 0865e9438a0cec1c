/*
 * One user mentioned ("@nick") in a moment or comment: the uid and the text as written.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class Mentions implements Serializable {

    public String uid;
    public String text;

    public String getUid() {
        return uid;
    }

    public String getText() {
        return text;
    }
}
