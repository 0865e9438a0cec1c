/*
 * Fetches home-screen data for the signed-in user over HTTP and returns each result as an RxJava
 * Single. A lazily built singleton creates one Api proxy through RxNet. Each public method reads
 * the current uid, and sometimes the ticket, from AuthModel, calls one Api endpoint, and composes
 * RxHelper transformers on the response. Nothing is sent until the caller subscribes. The shared
 * state is small: two refresh-time strings that callers set and read, and the tab list that
 * getMainTabData stores on success for getTabInfoList to return later.
 */
package com.bravatro.xchat_android_core.home;

import com.tordarel.log.L;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.BannerPushInfo;
import com.bravatro.xchat_android_core.home.bean.DatingRank;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.HomeRoom;
import com.bravatro.xchat_android_core.home.bean.LiveRecommendInfo;
import com.bravatro.xchat_android_core.home.bean.NewHomeInfo;
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo;
import com.bravatro.xchat_android_core.home.bean.PartyRecommendInfo;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_core.home.bean.RoomRecommendInfo;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.home.bean.TagTabInfo;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The private constructor forces callers through get(), so they all share one Api proxy and one
 * copy of the cached fields.
 */
public class HomeModel extends BaseModel implements IHomeModel {

    /**
     * volatile is needed for the double-checked locking in get(): without it, another thread could
     * see a non-null reference before the constructor's write of api is visible to it.
     */
    private static volatile IHomeModel instance;
    private Api api;

    private HomeModel() {
        // RxNet.create builds the Api implementation from the Retrofit annotations below; this is
        // the only place api is assigned.
        api = RxNet.create(Api.class);
    }

    /**
     * Checks once without the lock as the fast path and again inside it, so two threads racing on
     * first use still create only one HomeModel.
     */
    public static IHomeModel get() {
        if (instance == null) {
            synchronized (HomeModel.class) {
                if (instance == null) {
                    instance = new HomeModel();
                }
            }
        }
        return instance;
    }

    /**
     * Both refresh times start as empty strings, not null; this class only stores and returns them
     * and never reads them itself.
     */
    private String mIndexRefreshTime = "";
    private String mHomeRefreshTime = "";

    /**
     * Null until getMainTabData succeeds at least once; each later success replaces the whole
     * list.
     */
    private ArrayList<TabInfo> mTabInfoList;

    @Override
    public String getIndexRefreshTime() {
        return mIndexRefreshTime;
    }

    @Override
    public void setIndexRefreshTime(String mIndexRefreshTime) {
        this.mIndexRefreshTime = mIndexRefreshTime;
    }

    @Override
    public String getHomeRefreshTime() {
        return mHomeRefreshTime;
    }

    @Override
    public void setHomeRefreshTime(String mHomeRefreshTime) {
        this.mHomeRefreshTime = mHomeRefreshTime;
    }

    @Override
    public ArrayList<TabInfo> getTabInfoList() {
        return mTabInfoList;
    }

    @Override
    public Single<ArrayList<TabInfo>> getMainTabData() {
        // Reads the uid from UserUtils rather than from AuthModel like the other calls. Here
        // handleSchedulers is composed before handleBeanData, the reverse of getNewHomeData. On
        // success the unwrapped list is cached for getTabInfoList. On error only a log line is
        // written, and the error still reaches the subscriber, because doOnError does not swallow
        // it.
        return api.getMainTabList(UserUtils.getUserUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
                .doOnSuccess(mTabInfoList -> {
                    // The lambda parameter has the same name as the field, so the this. prefix is
                    // what makes the assignment reach the field.
                    this.mTabInfoList = mTabInfoList;
                }).doOnError(e -> {
                    L.e("获取派对Tab失败......");
                });
    }

    @Override
    public Single<NewHomeInfo> getNewHomeData(int page, int pageSize) {
        // All three values are sent as strings; for example, page 2 with pageSize 20 goes out as
        // "2" and "20".
        return api.getNewMainHotData(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(page), String.valueOf(pageSize))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }


    /**
     * 反馈
     */
    @Override
    public Single<String> commitFeedback(String feedbackDesc, String contact) {
        // The raw ServiceResult is checked here by hand rather than through RxHelper. On success
        // the Single emits a fixed message string; otherwise it fails with a BaseException that
        // carries the server's message. handleSchedulers is composed only after that check.
        return api.commitFeedback(String.valueOf(AuthModel.get().getCurrentUid()), feedbackDesc, contact, AuthModel.get().getTicket())
                .flatMap(new Function<ServiceResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult response) throws Exception {
                        if (response.isSuccess()) {
                            return Single.just("反馈成功");
                        } else {
                            return Single.error(new BaseException(response.getMessage()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取分类tab下的房间列表
     */
    @Override
    public Single<List<FunRoomInfo>> getNewMainDataByTab(int tagId, int page, int pageSize) {
        // Only singleMainResult is composed, with no separate handleSchedulers step.
        // getNewMainDataByTabV2, by contrast, calls the v2 endpoint and yields a TagTabInfo
        // instead of a bare list.
        return api.getNewMainDataByTab(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(tagId), String.valueOf(page), String.valueOf(pageSize))
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取分类tab下的房间列表 返回tab信息
     */
    @Override
    public Single<TagTabInfo> getNewMainDataByTabV2(int tagId, int page, int pageSize) {
        // Composes handleSchedulers and then singleResultAllowEmpty with false; getNewIpImageList
        // uses the same pair.
        return api.getNewMainDataByTabV2(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(tagId), String.valueOf(page), String.valueOf(pageSize))
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleResultAllowEmpty(false));
    }

    /**
     * 获取IP形象对应的房间列表
     */
    @Override
    public Single<List<FunRoomInfo>> getNewIpImageList(int page, int pageSize) {
        return api.getNewIpImageList(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(page), String.valueOf(pageSize))
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleResultAllowEmpty(false));
    }

    @Override
    public Single<HomeItem> getRoomHomeInfo() {
        return api.getRoomHomeInfo(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<List<FunRoomInfo>> getRecommeHomeInfo() {
        return api.getRecommeHomeInfo(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<PartyRecommendInfo> getNewRecommeHomeInfo(int page) {
        // The page size is fixed at 50 whatever the caller needs, and page is sent as an int, not
        // a string. Only handleBeanData is composed, with no handleSchedulers step.
        return api.getRecommendInfoV2(String.valueOf(AuthModel.get().getCurrentUid()), page, 50)
                .compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<List<RoomNewUserInfo>> getRoomNewUserInfo(int page, int pageSize, long uid, int gender) {
        // Unlike most calls here, the uid comes from the caller rather than from AuthModel, and
        // the page number is sent under the query name page, not pageNum.
        return api.getRoomNewUserInfoFilter(page, pageSize, uid, gender)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<List<DatingRank>> getDatingRankInfo(int page, int pageSize) {
        return api.getDatingRankInfo(page, pageSize).compose(RxHelper.singleMainResult());
    }


    @Override
    public Single<List<BannerBean>> getBannerList(int showPosition) {

        // showPosition is sent as the type query parameter, and the uid is sent as a long.
        return api.getBannerList(AuthModel.get().getCurrentUid(), showPosition).compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<BannerPushInfo> getBannerPush() {
        // Sends the login ticket as well as the uid.
        return api.getBannerPush(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取派对邀请配置
     *
     * @param tabId tab标签id
     */
    @Override
    public Single<ServiceResult<PartyInviteInfo>> getPartyInviteInfo(String tabId) {
        // Returns the ServiceResult envelope itself without unwrapping it, so the caller must
        // check for success and read the data. The tabId argument is sent as the tagId query
        // parameter.
        return api.getPartyInviteActivityInfoV2(AuthModel.get().getCurrentUid(), tabId)
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<List<Long>> getTagFastRoom(String tagId) {
        // Emits the server's list of Long values once handleBeanData unwraps it; the tagId string
        // is passed through unchanged.
        return api.getTagFastRoom(AuthModel.get().getCurrentUid(), tagId)
                .compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<PartyRecommendInfo> getPartyInteract(int page, int pageSize) {
        return api.getPartyInteract(AuthModel.get().getCurrentUid(), page, pageSize)
                .compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<UserInfo> getHomeRankTop1() {
        // Sends no uid or ticket, so the request carries no user parameters.
        return api.getHomeRankTop1().compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<LiveRecommendInfo> getLiveRecommend() {
        return api.getLiveRecommend(AuthModel.get().getCurrentUid()).compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<List<AttentionRoomInfo>> getSeenRoomList(int pageNum, int pageSize, boolean isRecommended) {
        // The uid is turned into a string by concatenating it with an empty string, and
        // isRecommended is sent as the homePageSearch query flag.
        return api.getSeenRoomList(AuthModel.get().getCurrentUid() + "", pageNum, pageSize, isRecommended).compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<List<FunRoomInfo>> getFavoriteRoomList(int pageNum, int pageSize) {
        // isPermitRoom is always sent as -1 here, so the caller controls only the paging.
        return api.getFavoriteRoomList(AuthModel.get().getCurrentUid() + "", AuthModel.get().getTicket(), -1, pageNum, pageSize).compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<String> getGreenGuidance() {
        return api.getGreenGuidance().compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<NewUserJumpInfo> getJumpRoom(String shareCode, String registerCode) {
        // Both codes are forwarded as given, and no uid is sent.
        return api.getJumpRoom(shareCode, registerCode).compose(RxHelper.singleMainResult());
    }

    /**
     * Retrofit endpoint declarations, used only through the api field. Paths that start with a
     * slash resolve against the host root, while the others resolve relative to the base url's
     * path. getMainHotData and getNewMainHotData share one path and differ only in the type the
     * response is read into.
     */
    private interface Api {
        /**
         * 获取分类tab下的房间列表
         */
        @POST("home/v2/tagindex")
        Single<ServiceResult<List<HomeRoom>>> getMainDataByTab(@Query("tagId") String tagId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

        /**
         * 分类信息
         */
        @GET("/room/tag/v2/top")
        Single<ServiceResult<ArrayList<TabInfo>>> getMainTabList(@Query("uid") long uid);

        /**
         * 获取首页数据
         */
        @GET("/home/v2/hotindex")
        Single<ServiceResult<com.bravatro.xchat_android_core.home.bean.HomeInfo>> getMainHotData(@Query("uid") String uid, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);


        /**
         * 获取新可爱首页数据
         */
        @GET("/home/v2/hotindex")
        Single<ServiceResult<NewHomeInfo>> getNewMainHotData(@Query("uid") String uid, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

        /**
         * 意见反馈
         */
        @POST("/feedback")
        Single<ServiceResult> commitFeedback(@Query("uid") String uid, @Query("feedbackDesc") String feedbackDesc, @Query("contact") String contact, @Query("ticket") String ticket);

        /**
         * 获取分类tab下的房间列表
         */
        @GET("home/fun/tag/list")
        Single<ServiceResult<List<FunRoomInfo>>> getNewMainDataByTab(@Query("uid") String uid, @Query("tagId") String tagId,
                                                                     @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

        /**
         * 获取分类tab下的房间列表 返回tab信息
         */
        @GET("home/fun/tag/list/v2")
        Single<ServiceResult<TagTabInfo>> getNewMainDataByTabV2(@Query("uid") String uid, @Query("tagId") String tagId,
                                                                @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

        /**
         * 获取IP形象对应的房间列表
         */
        @GET("home/fun/recommend/animeRoom")
        Single<ServiceResult<List<FunRoomInfo>>> getNewIpImageList(@Query("uid") String uid,
                                                                   @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

        /**
         * 获取首页数据
         */
        @GET("home/fun/view")
        Single<ServiceResult<HomeItem>> getRoomHomeInfo(@Query("uid") String uid);

        /**
         * 获取推荐首页数据
         */
        @GET("home/fun/recommend")
        Single<ServiceResult<List<FunRoomInfo>>> getRecommeHomeInfo(@Query("uid") String uid);

        /**
         * 获取新推荐首页数据
         */
        @GET("/home/v4/fun/recommend")
        Single<ServiceResult<PartyRecommendInfo>> getRecommendInfoV2(@Query("uid") String uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        /**
         * 获取房间列表
         */
        @GET("home/v2/list")
        Single<ServiceResult<List<RoomRecommendInfo>>> getRoomRecommendInfo();

        /**
         * 获取最近新人信息
         */
        @GET("user/list/new")
        Single<ServiceResult<List<RoomNewUserInfo>>> getRoomNewUserInfoFilter(@Query("page") int page, @Query("pageSize") int pageSize, @Query("uid") long uid, @Query("gender") int gender);

        /**
         * 约玩排行榜
         */
        @GET("home/dating/rank")
        Single<ServiceResult<List<DatingRank>>> getDatingRankInfo(@Query("pageNum") int page, @Query("pageSize") int pageSize);


        /**
         * 首页获取BannerList
         */
        @GET("banner/list")
        Single<ServiceResult<List<BannerBean>>> getBannerList(@Query("uid") long uid, @Query("type") int type);

        /**
         * 派对邀请获取最新房间
         */
        @GET("home/get/activity/v2/msg")
        Single<ServiceResult<PartyInviteInfo>> getPartyInviteActivityInfoV2(@Query("uid") long uid, @Query("tagId") String tagId);

        /**
         * 获取热门房间
         */
        @GET("home/fast/tag/room")
        Single<ServiceResult<List<Long>>> getTagFastRoom(@Query("uid") long uid, @Query("tagId") String tagId);

        /**
         * 获取互动房间列表
         */
        @GET("home/fun/recommend/interact")
        Single<ServiceResult<PartyRecommendInfo>> getPartyInteract(@Query("uid") long uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


        /**
         * 首页排行榜财富值top1
         */
        @GET("allrank/wealthTop1")
        Single<ServiceResult<UserInfo>> getHomeRankTop1();


        /**
         * 直播间房间列表
         */
        @GET("home/live/room/list")
        Single<ServiceResult<LiveRecommendInfo>> getLiveRecommend(@Query("uid") long uid);

        /**
         * Banner推送状态
         */
        @GET("banner/isPush")
        Single<ServiceResult<BannerPushInfo>> getBannerPush(@Query("uid") long uid, @Query("ticket") String ticket);

        /**
         * 我的最近浏览
         */
        @GET("user/browse/room/list")
        Single<ServiceResult<List<AttentionRoomInfo>>> getSeenRoomList(@Query("uid") String uid, @Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize, @Query("homePageSearch") boolean homePageSearch);

        /**
         * 房间关注房间
         */
        @GET("user/favorite/room/list")
        Single<ServiceResult<List<FunRoomInfo>>> getFavoriteRoomList(@Query("uid") String uid, @Query("ticket") String ticket, @Query("isPermitRoom") int isPermitRoom,
                                                                     @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        /**
         * 获绿色运营主播引导提示
         */
        @GET("/home/getGreenGuidance")
        Single<ServiceResult<String>> getGreenGuidance();

        /**
         * 首页获取跳转房间，入口
         */
        @GET("/guild/promote/skip")
        Single<ServiceResult<NewUserJumpInfo>> getJumpRoom(@Query("shareCode") String shareCode, @Query("registerCode") String registerCode);
    }

}
