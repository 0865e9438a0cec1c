/*
 * Serializable response body for the new-user list: a list of DiscoverUser entries plus an integer
 * minute value, filled through plain getters and setters.
 */
package com.bravatro.yuliao.ui.discover.bean;

import java.io.Serializable;
import java.util.List;

public class DiscoverData implements Serializable {

    private int minute;
    private List<DiscoverUser> users;

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public List<DiscoverUser> getUsers() {
        return users;
    }

    public void setUsers(List<DiscoverUser> users) {
        this.users = users;
    }
}
