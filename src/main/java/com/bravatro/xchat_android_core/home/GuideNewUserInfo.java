/*
 * The guide video shown to a new user: its address.
 */
package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

public class GuideNewUserInfo implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
