/*
 * Order play info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.ordertaking;

import java.io.Serializable;

public class OrderPlayInfo implements Serializable {

    private String fee;
    private String icon;
    /** The play's large picture, shown where the plays are offered as room tags. */
    private String bigImg;
    private String name;
    private int playEnum;
    private int type;

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBigImg() {
        return bigImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPlayEnum() {
        return playEnum;
    }

    public void setPlayEnum(int playEnum) {
        this.playEnum = playEnum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
