/*
 * The personal square page: its banners, quick tags and latest moments.
 */
package com.bravatro.xchat_android_core.home;

import java.io.Serializable;
import java.util.List;

public class PersonalViewBean implements Serializable {

    private List<BannerBean> banner;
    private List<SquareViewBean.FastTagBean> fastTag;
    private List<PersonActyModel> news;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<SquareViewBean.FastTagBean> getFastTag() {
        return fastTag;
    }

    public List<PersonActyModel> getNews() {
        return news;
    }
}
