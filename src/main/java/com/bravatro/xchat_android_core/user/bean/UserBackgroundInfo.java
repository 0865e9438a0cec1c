/*
 * The background the user chose for the profile card: the static picture and its effect file.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import java.io.Serializable;

public class UserBackgroundInfo extends RealmObject implements Serializable {

    private String pic;
    private String effect;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

}
