/*
 * Event holding a single UserDetailMedalVoList reference; the constructor stores it, and the
 * getter and setter read or replace that same field as given.
 */
package com.bravatro.yuliao.user.event;

import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVoList;

/***
 * 用户信息中的勋章列表
 */
public class UserMedalEvent {
    private UserDetailMedalVoList userDetailMedalVo;

    public UserMedalEvent(UserDetailMedalVoList userDetailMedalVo) {
        this.userDetailMedalVo = userDetailMedalVo;
    }

    public UserDetailMedalVoList getUserDetailMedalVo() {
        return userDetailMedalVo;
    }

    public void setUserDetailMedalVo(UserDetailMedalVoList userDetailMedalVo) {
        this.userDetailMedalVo = userDetailMedalVo;
    }
}
