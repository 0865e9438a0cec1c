/*
 * The user's medal wall: the medal count and the medals grouped under titles.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A plain Serializable bean, not a RealmObject like UserDetailMedalVo, so its lists are ordinary
 * java.util.List values and UserInfo has no field of this type.
 */
public class UserDetailMedalVoList implements Serializable {

    private int medalCount;
    /**
     * Same name as in UserDetailMedalVo but one level deeper: each element is a titled group with
     * its own medal list. Nothing here ties medalCount to the number of medals in the groups.
     */
    private List<UserDetailMedalInfoList> userMedalVos;

    public int getMedalCount() {
        return medalCount;
    }

    public void setMedalCount(int medalCount) {
        this.medalCount = medalCount;
    }

    public List<UserDetailMedalInfoList> getUserMedalVos() {
        return userMedalVos;
    }

    public void setUserMedalVos(List<UserDetailMedalInfoList> userMedalVos) {
        this.userMedalVos = userMedalVos;
    }

    /**
     * One titled group of medals; title and medalList are both null until set.
     */
    public static class UserDetailMedalInfoList implements Serializable {
        private String title;
        private List<UserDetailMedalInfo> medalList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<UserDetailMedalInfo> getMedalList() {
            return medalList;
        }

        public void setMedalList(List<UserDetailMedalInfo> medalList) {
            this.medalList = medalList;
        }

    }
}
