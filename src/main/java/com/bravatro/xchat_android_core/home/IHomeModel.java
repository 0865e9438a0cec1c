/*
 * Declares the home-data operations that HomeModel implements: server reads and a feedback post,
 * each returned as an RxJava Single, plus getters and setters for two refresh-time strings and
 * read access to the cached tab list. Callers reach it through HomeModel.get().
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.BannerPushInfo;
import com.bravatro.xchat_android_core.home.bean.DatingRank;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.LiveRecommendInfo;
import com.bravatro.xchat_android_core.home.bean.NewHomeInfo;
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo;
import com.bravatro.xchat_android_core.home.bean.PartyRecommendInfo;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.home.bean.TagTabInfo;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public interface IHomeModel extends IModel {

    /**
     * On success, HomeModel also stores the list that getTabInfoList returns.
     */
    Single<ArrayList<TabInfo>> getMainTabData();

    Single<NewHomeInfo> getNewHomeData(int pageNum, int pageSize);


    /**
     * 获取分类tab下的房间列表
     */
    Single<List<FunRoomInfo>> getNewMainDataByTab(int tagId, int page, int pageSize);

    /**
     * 获取分类tab下的房间列表 返回tab信息
     */
    Single<TagTabInfo> getNewMainDataByTabV2(int tagId, int page, int pageSize);

    /**
     * 获取IP形象对应的房间列表
     */
    Single<List<FunRoomInfo>> getNewIpImageList(int page, int pageSize);

    Single<HomeItem> getRoomHomeInfo();

    Single<List<FunRoomInfo>> getRecommeHomeInfo();

    /**
     * The uid here is an explicit argument, not the signed-in user's uid.
     */
    Single<List<RoomNewUserInfo>> getRoomNewUserInfo(int page, int pageSize, long uid, int gender);

    Single<List<DatingRank>> getDatingRankInfo(int page, int pageSize);


    /**
     * The refresh-time values are only stored and returned; HomeModel starts both as an empty
     * string.
     */
    String getIndexRefreshTime();

    void setIndexRefreshTime(String mIndexRefreshTime);

    String getHomeRefreshTime();

    void setHomeRefreshTime(String mHomeRefreshTime);

    /**
     * Returns null until getMainTabData has succeeded once, so callers must handle null.
     */
    ArrayList<TabInfo> getTabInfoList();

    /**
     * HomeModel always requests 50 items per page for this call.
     */
    Single<PartyRecommendInfo> getNewRecommeHomeInfo(int page);


    Single<List<BannerBean>> getBannerList(int showPosition);


    /**
     * 获取派对邀请配置
     *
     * @param tagId tab标签id
     */
    Single<ServiceResult<PartyInviteInfo>> getPartyInviteInfo(String tagId);

    /**
     * 获取热门房间
     */
    Single<List<Long>> getTagFastRoom(String tagId);

    Single<BannerPushInfo> getBannerPush();

    Single<PartyRecommendInfo> getPartyInteract(int page, int pageSize);

    Single<UserInfo> getHomeRankTop1();


    Single<LiveRecommendInfo> getLiveRecommend();

    /**
     * isRecommended is sent to the server as the homePageSearch flag.
     */
    Single<List<AttentionRoomInfo>> getSeenRoomList(int pageNum, int pageSize, boolean isRecommended);

    Single<List<FunRoomInfo>> getFavoriteRoomList(int pageNum, int pageSize);

    Single<String> getGreenGuidance();

    Single<NewUserJumpInfo> getJumpRoom(String shareCode, String registerCode);

    /**
     * 反馈
     */
    Single<String> commitFeedback(String feedbackDesc, String contact);
}
