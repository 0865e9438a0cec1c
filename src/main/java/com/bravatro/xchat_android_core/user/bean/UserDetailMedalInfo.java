/*
 * One medal of a user: its id and type and the banner picture the medal list shows.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import java.io.Serializable;

public class UserDetailMedalInfo extends RealmObject implements Serializable {

    private int medalId;
    private int type;
    private String banner;

    public int getMedalId() {
        return medalId;
    }

    public void setMedalId(int medalId) {
        this.medalId = medalId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

}
