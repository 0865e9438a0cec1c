/*
 * The rooms of a party tab page, with the headlines and the confession wall shown above them.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class TagTabInfo implements Serializable {

    private List<FunRoomInfo> list;
    private List<FunHeadlinesInfo> headlines;
    private List<FunHeadlinesInfo> confessionWall;

    public List<FunRoomInfo> getList() {
        return list;
    }

    public List<FunHeadlinesInfo> getHeadlines() {
        return headlines;
    }

    public List<FunHeadlinesInfo> getConfessionWall() {
        return confessionWall;
    }
}
