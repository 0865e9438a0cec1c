/*
 * Callbacks for a paged list of personal homepage works: each page arrives with an isRefresh flag
 * saying whether to replace or append, and a load failure reports the same flag.
 */
package com.bravatro.yuliao.user.view;

import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IPersonalHomepageVoiceListView extends IMvpBaseView {

    /**
     * 显示音频数据
     *
     * @param attachInfos
     * @param isRefresh
     */
    void showVoiceList(List<PersonalHomepageWorksListInfo> attachInfos, boolean isRefresh);

    /**
     * 加载更多失败
     * @param isRefresh
     */
    void loadMoreFail(boolean isRefresh);
}
