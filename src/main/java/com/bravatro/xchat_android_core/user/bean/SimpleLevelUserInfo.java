/*
 * A user's uid with the wealth and charm levels only.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.level.UserLevelVo;
import java.io.Serializable;

public class SimpleLevelUserInfo implements Serializable {

    private long uid;
    private String avatar;
    /**
     * userLevelVo is null until set, and getUserLevelVo returns it without a check.
     */
    private UserLevelVo userLevelVo;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }


    /**
     * avatar has only this getter. It holds null until the field is filled, and nothing in this
     * class sets it.
     */
    public String getAvatar() {
        return avatar;
    }
}
