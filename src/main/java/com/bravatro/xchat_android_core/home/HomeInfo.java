/*
 * The home view: its banners and the quick tags shown at its top, the advert tiles, the
 * recommended rooms and whether the recommendation list has no further page.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.home.bean.AdvInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

import java.io.Serializable;
import java.util.List;

public class HomeInfo implements Serializable {

    private List<BannerBean> banner;
    private List<SquareViewBean.FastTagBean> fastTagV2;
    private List<AdvInfo> advertises;
    private List<FunRoomInfo> recommendRoom;
    private Boolean isRecommendLastPage;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<SquareViewBean.FastTagBean> getFastTagV2() {
        return fastTagV2;
    }

    public List<AdvInfo> getAdvertises() {
        return advertises;
    }

    public List<FunRoomInfo> getRecommendRoom() {
        return recommendRoom;
    }

    public Boolean isRecommendLastPage() {
        return isRecommendLastPage;
    }
}
