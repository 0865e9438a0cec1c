/*
 * Fm audience result as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

/**
 * list and total are set separately, so total need not equal the list's size, for example a page
 * of 20 entries with a total of 500.
 */
public class FmAudienceResult implements Serializable {

    private List<ListBean> list;
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListBean implements Serializable {

        /**
         * avatar is public and writable directly; uid has no setter, so it can't be changed
         * through this class's methods.
         */
        public String avatar;
        private long uid;

        public String getAvatar() {
            return avatar;
        }

        public long getUid() {
            return uid;
        }
    }
}
