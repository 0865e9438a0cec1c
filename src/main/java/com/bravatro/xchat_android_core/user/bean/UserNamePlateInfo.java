/*
 * The nameplate the user wears: the static and animated plate pictures and the plate text. toMap
 * writes them into the chat-room entry extension; the constructor copies a worn MyPlateInfo.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import io.realm.RealmObject;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserNamePlateInfo extends RealmObject implements Serializable, IUserNamePlate {

    private String pic;
    private String dynPic;
    private String textDesc;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDynPic() {
        return dynPic;
    }

    public void setDynPic(String dynPic) {
        this.dynPic = dynPic;
    }

    public String getTextDesc() {
        return textDesc;
    }

    public void setTextDesc(String textDesc) {
        this.textDesc = textDesc;
    }

    public UserNamePlateInfo() {
    }

    public UserNamePlateInfo(MyPlateInfo myPlateInfo) {
        this.pic = myPlateInfo.getPic();
        this.dynPic = myPlateInfo.getDynPic();
        this.textDesc = myPlateInfo.getTextDesc();
    }

    public Map<String, Object> toMap(Map<String, Object> preMap) {
        Map<String, Object> bodyMap = preMap == null ? new HashMap<>() : preMap;
        bodyMap.put("name_plate_pic", pic);
        bodyMap.put("name_plate_svga", dynPic);
        bodyMap.put("name_plate_textDesc", textDesc);
        return bodyMap;
    }
}
