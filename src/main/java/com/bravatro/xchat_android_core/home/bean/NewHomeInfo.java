/*
 * A page of the new home: its banners and rooms.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class NewHomeInfo implements Serializable {

    private List<BannerInfo> banners;
    private List<FunRoomInfo> list;

    public List<BannerInfo> getBanners() {
        return banners;
    }

    public List<FunRoomInfo> getList() {
        return list;
    }
}
