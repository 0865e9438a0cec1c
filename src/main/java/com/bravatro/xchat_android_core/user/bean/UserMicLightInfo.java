/*
 * The mic halo the user wears on a seat: its picture and effect file. toMap writes them into the
 * chat-room entry extension.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserMicLightInfo extends RealmObject implements Serializable {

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

    public Map<String, Object> toMap(Map<String, Object> preMap) {
        Map<String, Object> bodyMap = preMap == null ? new HashMap<>() : preMap;
        bodyMap.put("mic_light_pic", pic);
        bodyMap.put("mic_light_effect", effect);
        return bodyMap;
    }
}
