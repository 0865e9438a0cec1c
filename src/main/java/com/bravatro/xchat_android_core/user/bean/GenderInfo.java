/*
 * One gender choice on the gender screen: id and name.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class GenderInfo implements Serializable {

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
