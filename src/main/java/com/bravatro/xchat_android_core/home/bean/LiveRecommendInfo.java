/*
 * The live recommend page: the top rooms, the hot rooms and the new anchors.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class LiveRecommendInfo implements Serializable {

    private List<FunRoomInfo> top;
    private List<FunRoomInfo> list;
    private List<FunRoomInfo> newAnchorList;

    public List<FunRoomInfo> getTop() {
        return top;
    }

    public List<FunRoomInfo> getList() {
        return list;
    }

    public List<FunRoomInfo> getNewAnchorList() {
        return newAnchorList;
    }
}
