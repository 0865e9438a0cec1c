/*
 * The hot index of the home page read as a whole: its banners and its rooms (the same reply
 * NewHomeInfo reads).
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeInfo implements Serializable {

    private List<BannerInfo> banners;
    private List<FunRoomInfo> list;

    public List<BannerInfo> getBanners() {
        return banners;
    }

    public List<FunRoomInfo> getList() {
        return list;
    }
}
