/*
 * The medals the user owns, as the profile shows them: the medal count and the medals.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import java.io.Serializable;

public class UserDetailMedalVo extends RealmObject implements Serializable {

    private int medalCount;
    private RealmList<UserDetailMedalInfo> userMedalVos;

    public int getMedalCount() {
        return medalCount;
    }

    public void setMedalCount(int medalCount) {
        this.medalCount = medalCount;
    }

    public RealmList<UserDetailMedalInfo> getUserMedalVos() {
        return userMedalVos;
    }

    public void setUserMedalVos(RealmList<UserDetailMedalInfo> userMedalVos) {
        this.userMedalVos = userMedalVos;
    }

}
