/*
 * Whether the popular activities dialog should be pushed to the user on the home page.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class BannerPushInfo implements Serializable {

    private boolean popularActivitiesPush;

    public boolean getPopularActivitiesPush() {
        return popularActivitiesPush;
    }
}
