/*
 * The index page: its banners and its rooms.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import java.io.Serializable;
import java.util.List;

/**
 * Nothing in the class sets either list, so both are filled by a deserializer and read as null
 * when the response lacks them.
 */
public class IndexInfo implements Serializable {

    private List<BannerBean> banner;
    private List<FunRoomInfo> list;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<FunRoomInfo> getList() {
        return list;
    }
}
