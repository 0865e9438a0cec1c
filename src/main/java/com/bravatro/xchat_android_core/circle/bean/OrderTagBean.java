/*
 * One tag an order post can carry.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class OrderTagBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
