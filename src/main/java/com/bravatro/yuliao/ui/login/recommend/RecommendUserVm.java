/*
 * Wraps the recommendation, default-avatar, batch-follow and room-jump requests behind
 * Single-returning methods. getSingle returns the raw ServiceResult of the recommended-user list.
 * Every other method passes its request through RxHelper.singleMainResult(). Requests that
 * identify the user read the uid, and the ticket where one is sent, from AuthModel at call time,
 * so each call uses whoever is signed in then.
 */
package com.bravatro.yuliao.ui.login.recommend;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.DefaultIpImageList;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.friendscircle.bean.FCAttentionUserInfo;
import com.bravatro.xchat_android_core.home.NewUserJumpInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RecommendUserVm extends BaseListViewModel<UserInfo> {

    /**
     * Key for passing jump info; this class never reads it.
     */
    public static final String JUMP_INFO = "jumpInfo";

    /**
     * Created once per view model by RxNet from the Api interface below.
     */
    private final Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<UserInfo>>> getSingle() {
        // Unlike the other methods, this leaves the ServiceResult envelope unwrapped for its
        // caller.
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.getRecommendUserList(currentUid, ticket);
    }

    /**
     * 获取默认Avatar列表
     */
    public Single<List<DefaultIpImageList>> getDefaultIpImageList() {
        return api.getDefaultIpImageList()
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> followAllV2(String targetUids) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // targetUids is forwarded unchanged as one form field; no formatting or checking is
        // applied here.
        return api.followAllV2(currentUid, ticket, targetUids)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取推荐关注的用户
     */
    public Single<List<FCAttentionUserInfo>> getRecommendedUser() {
        long currentUid = AuthModel.get().getCurrentUid();
        // Only the uid is posted for this request; no ticket is sent.
        return api.getRecommendedUser(currentUid)
                .compose(RxHelper.singleMainResult());
    }

    public Single<NewUserJumpInfo> getJumpRoom(String shareCode, String registerCode) {
        // Retrofit omits a query parameter whose value is null, so either code may be absent from
        // the request.
        return api.getJumpRoom(shareCode, registerCode)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Retrofit endpoint declarations: the list and jump lookups are GETs with query parameters,
     * while the batch follow and recommendation calls are form-encoded POSTs.
     */
    interface Api {
        /**
         * 获取推荐用户列表
         */
        @GET("/home/recom/user/list")
        Single<ServiceResult<List<UserInfo>>> getRecommendUserList(@Query("uid") long uid, @Query("ticket") String ticket);

        /**
         * 获取默认Avatar列表
         */
        @GET("/virtualImg/list/default")
        Single<ServiceResult<List<DefaultIpImageList>>> getDefaultIpImageList();

        /**
         * 一键关注
         */
        @FormUrlEncoded
        @POST("/user/focus/batchAdd/v2")
        Single<ServiceResult<String>> followAllV2(@Field("uid") long uid,
                                                  @Field("ticket") String ticket,
                                                  @Field("targetUids") String targetUids);

        /**
         * 推荐关注
         */
        @FormUrlEncoded
        @POST("/user/recoms")
        Single<ServiceResult<List<FCAttentionUserInfo>>> getRecommendedUser(@Field("uid") long uid);

        /**
         * 获取房间跳转配置
         */
        @GET("/guild/promote/skip")
        Single<ServiceResult<NewUserJumpInfo>> getJumpRoom(@Query("shareCode") String shareCode, @Query("registerCode") String registerCode);
    }
}
