/*
 * Where a moment was posted, as the place name shown under it.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class MomentLocationInfo implements Serializable {

    private String location;

    public String getLocation() {
        return location;
    }
}
