/*
 * Declares the callbacks a personal homepage screen implements so a presenter can push each
 * section of a user's profile into it: voice attachment, gift wall, magic, cars, comments, current
 * room and circle posts. Rank display and family hiding are default no-ops, so an implementer only
 * overrides them when its layout has those sections.
 */
package com.bravatro.yuliao.user.view;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserRankInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import io.realm.RealmList;

import java.util.List;

/**
 * The two circle callbacks share the isRefresh flag, so the implementer can tell whether a result
 * or a failure belongs to a first load or a later page.
 */
public interface INewPersonalHomepageUserInfoView extends IMvpBaseView {
    /**
     * 显示用户声音Info
     */
    void showUserVoice(UserAttachInfo data);

    /**
     * 显示用户 礼物墙数据
     *
     * @param data
     */
    void showGiftInfo(List<GiftWallInfo> data);

    /**
     * 显示用户 魔法数据
     *
     * @param data
     */
    void showMagicInfo(List<MagicInfo> data);

    /**
     * 显示用户 座驾信息
     *
     * @param data
     */
    void showCarInfo(List<CarInfo> data);

    /**
     * 显示用户 排行榜信息
     *
     * @param data
     */
    default void showRankInfo(RealmList<UserRankInfo> data){}

    /**
     * 隐藏用户 家族信息
     */
    default void hideFamilyInfo(){}

    /**
     * 显示用户 动态评论信息
     *
     * @param momentVoBean
     */
    void showMyComments(UserDetail.UserDetailMomentVoBean momentVoBean);

    /**
     * 显示用户 所在房间信息
     *
     * @param data
     */
    void showLiveInfo(UserInRoomInfo data);

    /**
     * 显示用户朋友圈列表
     * @param isRefresh
     * @param list
     */
    void showCircleList(boolean isRefresh, List<MeCircleBean> list);

    /**
     * 获取用户朋友圈列表失败
     * @param isRefresh
     */
    void getCircleListFailed(boolean isRefresh, Throwable throwable);
}
