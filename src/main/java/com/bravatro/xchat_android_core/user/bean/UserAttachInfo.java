/*
 * A voice or video attachment of the user's profile: its address, the review state (legality), the
 * voice length in seconds and the video cover.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import java.io.Serializable;

public class UserAttachInfo extends RealmObject implements Serializable {

    private int id;
    private String attachmentUrl;
    private int legality;
    private int soundDuration;
    private String videoCover;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public int getLegality() {
        return legality;
    }

    public void setLegality(int legality) {
        this.legality = legality;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public void setSoundDuration(int soundDuration) {
        this.soundDuration = soundDuration;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

}
