/*
 * One filter option of the friend list (e.g. online, nearby): its shown name and its value.
 */
package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

public class FriendFilterBean implements Serializable {

    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
