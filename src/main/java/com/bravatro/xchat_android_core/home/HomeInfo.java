/*
 * The home view: its banners and the quick tags shown at its top.
 */
package com.bravatro.xchat_android_core.home;

import java.io.Serializable;
import java.util.List;

public class HomeInfo implements Serializable {

    private List<BannerBean> banner;
    private List<SquareViewBean.FastTagBean> fastTagV2;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<SquareViewBean.FastTagBean> getFastTagV2() {
        return fastTagV2;
    }
}
