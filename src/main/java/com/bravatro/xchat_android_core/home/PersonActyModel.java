/*
 * A moment shown on the square: its id, text, pictures, the author, how many liked it and whether
 * the viewer liked it (1) or not (0).
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import java.io.Serializable;
import java.util.List;

public class PersonActyModel implements Serializable {

    private String momentId;
    private String text;
    private List<String> picList;
    private UserInfo userGeneralVo;
    private int thumbsup;
    private int isThumbsup;

    public String getMomentId() {
        return momentId;
    }

    public String getText() {
        return text;
    }

    public List<String> getPicList() {
        return picList;
    }

    public UserInfo getUserGeneralVo() {
        return userGeneralVo;
    }

    public void setThumbsup(int thumbsup) {
        this.thumbsup = thumbsup;
    }

    public int getThumbsup() {
        return thumbsup;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }
}
