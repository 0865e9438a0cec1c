/*
 * One voice work on a user's home page (own works or liked ones): id, text, cover, play count
 * and its state code.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

public class PersonalHomepageWorksListInfo implements Serializable {

    private String id;
    private String content;
    private String cover;
    private long playCount;
    private int status;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public long getPlayCount() {
        return playCount;
    }

    public int getStatus() {
        return status;
    }
}
