package com.bravatro.yuliao.user.view;

import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

/**
 * @Description: 个人主页
 */
public interface IPersonalHomepageView extends IMvpBaseView {
    /**
     * 显示  个人的个人主页信息
     */
    void showMinePagerInfo();

    /**
     * 关注或取关的成功
     *
     * @param att
     */
    void followOrUnFollowSuccess(boolean att);

    /**
     * 显示  其他人的个人主页信息
     */
    void showOtherPersonPagerInfo(Boolean isFriend);

    /**
     * 显示播放的svga动画
     */
    void showSVGAData(String headwearUrl);

    /**
     * 显示用户信息
     *
     * @param userDetail
     */
    void showUserDetail(UserDetail userDetail);

}
