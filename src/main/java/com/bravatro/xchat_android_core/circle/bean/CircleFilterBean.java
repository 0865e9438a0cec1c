/*
 * One sort choice of a moment's comments (e.g. 1 "most liked", 2 "newest").
 */
package com.bravatro.xchat_android_core.circle.bean;

public class CircleFilterBean {

    private int id;
    private String name;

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
}
