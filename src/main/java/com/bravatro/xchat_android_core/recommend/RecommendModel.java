/*
 * Recommend cards through the HTTP API: the cards in the user's backpack by status, how many
 * recommend places are left in an hour, and using a card to recommend the user's room in an hour.
 */
package com.bravatro.xchat_android_core.recommend;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RecommendModel extends BaseModel {

    private static volatile RecommendModel instance;
    private final Api api;

    private RecommendModel() {
        api = RxNet.create(Api.class);
    }

    public static RecommendModel get() {
        if (instance == null) {
            synchronized (RecommendModel.class) {
                if (instance == null) {
                    instance = new RecommendModel();
                }
            }
        }
        return instance;
    }

    /**
     * A page of the user's recommend cards with the given status.
     */
    public Single<List<RecommendCard>> backpackRecommend(int status, int page, int pageSize) {
        return api.backpackRecommend(AuthModel.get().getCurrentUid(), status, page, pageSize, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * How many recommend places are left in the hour starting at startTime (ms).
     */
    public Single<Integer> getStockRecommend(long startTime) {
        return api.getStockRecommend(AuthModel.get().getCurrentUid(), startTime, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Uses a card valid from validStartTime to validEndTime to recommend the room in the hour
     * starting at useStartTime (ms).
     */
    public Single<String> applyRecommend(long validStartTime, long validEndTime, long useStartTime) {
        return api.applyRecommend(AuthModel.get().getCurrentUid(), validStartTime, validEndTime, useStartTime, AuthModel.get().getTicket())
                .compose(RxHelper.handleIgnoreData())
                .compose(RxHelper.handleSchedulers());
    }

    interface Api {

        @GET("/recommend/backpack")
        Single<ServiceResult<List<RecommendCard>>> backpackRecommend(@Query("uid") long uid,
                                                                     @Query("status") int status,
                                                                     @Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("ticket") String ticket);

        @GET("/recommend/stock")
        Single<ServiceResult<Integer>> getStockRecommend(@Query("uid") long uid,
                                                         @Query("startTime") long startTime,
                                                         @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("/recommend/apply")
        Single<ServiceResult<Object>> applyRecommend(@Field("uid") long uid,
                                                     @Field("validStartTime") long validStartTime,
                                                     @Field("validEndTime") long validEndTime,
                                                     @Field("useStartTime") long useStartTime,
                                                     @Field("ticket") String ticket);
    }
}
