/*
 * How many people the user follows, has as friends and has as fans.
 */
package com.bravatro.xchat_android_core.contacts;

import java.io.Serializable;

public class ContactsInfo implements Serializable {

    private int focusNum;
    private int friendsNum;
    private int fansNum;

    public int getFocusNum() {
        return focusNum;
    }

    public int getFriendsNum() {
        return friendsNum;
    }

    public int getFansNum() {
        return fansNum;
    }
}
