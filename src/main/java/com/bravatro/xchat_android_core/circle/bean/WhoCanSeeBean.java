/*
 * One audience choice for a new moment (who can see it): id (3 everyone, 2 followers, 1 friends,
 * 0 only me), name and a line that explains it.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class WhoCanSeeBean implements Serializable {

    private int id;
    private String name;
    private String describe;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
