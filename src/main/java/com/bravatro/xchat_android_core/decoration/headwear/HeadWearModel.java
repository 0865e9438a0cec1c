/*
 * Wraps the headwear REST endpoints behind a lazily created, process-wide singleton. The
 * constructor builds an Api proxy through RxNet once, and each public method converts its
 * arguments, calls one Api method and returns an RxJava Single passed through
 * RxHelper.handleSchedulers. The list and detail queries hand the raw ServiceResult to the caller.
 * The use, buy and donate actions read the current uid and ticket from AuthModel when called, then
 * unwrap the result into a fixed success message or a typed error before the scheduler transformer
 * is applied.
 */
package com.bravatro.xchat_android_core.decoration.headwear;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p> 头饰管理。 </p>
 */
public class HeadWearModel extends BaseModel implements IHeadWearModel {

    /**
     * Assigned once in the private constructor and never reassigned, so every method shares this
     * proxy and every request uses the same RxNet setup.
     */
    private Api api;

    /**
     * volatile makes the fully constructed instance visible to threads that skip the lock in
     * get(). Without it, the double-checked lock below could hand out a half-built object.
     */
    private volatile static IHeadWearModel model;

    /**
     * The unlocked null test keeps later calls cheap. The second test inside the lock stops two
     * threads that both saw null from each creating an instance.
     */
    public static IHeadWearModel get() {
        if (model == null) {
            synchronized (HeadWearModel.class) {
                if (model == null) {
                    model = new HeadWearModel();
                }
            }
        }
        return model;
    }

    private HeadWearModel() {
        this.api = RxNet.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getStoreHeadWearList(long uid, int currentPage,
                                                                          int pageCount) {
        // The long uid is sent as its decimal string, so 1024 becomes "1024". A ServiceResult that
        // reports failure still arrives as a normal value, not through onError.
        return this.api.getHeadWearList(String.valueOf(uid),currentPage,pageCount)
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<ServiceResult<HeadWearInfo>> getHeadWearDetail(String headWearId) {
        // getHeadWearDetai shares the v1/headwear path with the store list and differs only in
        // sending headwearId instead of uid and paging.
        return this.api.getHeadWearDetai(headWearId)
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList(long uid, int currentPage,
                                                                     int pageCount) {
        return this.api.getMyHeadWear(String.valueOf(uid),currentPage,pageCount)
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWearBill(String uid, String currentPage,
                                                                       String pageCount) {
        // Unlike the other list queries, page and pageSize arrive as strings and are forwarded
        // untouched, so any formatting is the caller's job.
        return this.api.getMyHeadWearBill(uid,currentPage,pageCount)
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> userMyHeadWear(String headWearId) {
        // uid and ticket are read when this method runs, not when the Single is subscribed, so a
        // Single built before an account switch still carries the old credentials.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return this.api.userMyHeadWear(String.valueOf(uid),headWearId,ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        // Success collapses to a constant message and the server's data string is
                        // dropped. Any failure becomes a BaseException carrying the server
                        // message, delivered through onError.
                        if (result.isSuccess()) {
                            return Single.just("使用成功");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> buyHeadWear(long headWearId, String currencyType) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // headWearId is a long here but the Api takes a string, so 88 is sent as "88".
        // currencyType goes out unchanged as the type query parameter.
        return this.api.buyHeadWear(String.valueOf(uid),String.valueOf(headWearId),currencyType,ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("购买成功.");
                        } else {
                            // Failure codes map to exception types so callers can branch with
                            // instanceof: 2103 yields BalanceNotEnoughExeption, 6202 yields
                            // HeadwearPulledOffShelvesException, and any other code falls back to
                            // BaseException. For example, a result with code 6202 reaches onError
                            // as HeadwearPulledOffShelvesException holding the server message.
                            if (2103 == result.getCode()) { // 余额不足
                                return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                            } else if (6202 == result.getCode()) { // 下架
                                return Single.error(new HeadwearPulledOffShelvesException(result.getMessage()));
                            } else {
                                return Single.error(new BaseException(result.getMessage()));
                            }
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> sendHeadWear(String headWearId,String targetUid) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Uses the same success and error mapping as buyHeadWear, written as a lambda. Both ids
        // are already strings and are forwarded as given.
        return this.api.sendHeadWear(String.valueOf(uid),headWearId,targetUid,ticket)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Single.just("赠送成功.");
                    } else {
                        if (2103 == result.getCode()) { // 余额不足
                            return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                        } else if (6202 == result.getCode()) { // 下架
                            return Single.error(new HeadwearPulledOffShelvesException(result.getMessage()));
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    private interface Api {

        /**
         * 拉取头饰详情
         */
        @GET("v1/headwear")
        Single<ServiceResult<HeadWearInfo>> getHeadWearDetai(@Query("headwearId") String headwearId);

        /*
         * 获取可购买的帽子列表
         */
        @GET("v1/headwear")
        Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList(@Query("uid") String uid,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

        /**
         * 获取个人头饰列表
         */
        @GET("v2/user/headwear")
        Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWear(@Query("uid") String uid,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize);
        /**
         * 获取收支账单
         */
        @GET("v1/headwear/bill")
        Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWearBill(@Query("uid") String uid,
                                                                    @Query("page") String page,
                                                                    @Query("pageSize") String pageSize);

        /**
         * 购买头饰
         */
        @POST("v1/headwear/buy")
        Single<ServiceResult<String>> buyHeadWear(@Query("uid") String uid,
                                                  @Query("headwearId") String headwearId,
                                                  @Query("type") String type,
                                                  @Query("ticket") String ticket);

        /**
         * 使用头饰
         */
        @POST("v1/user/headwear/use")
        Single<ServiceResult<String>> userMyHeadWear(@Query("uid") String uid,
                                                     @Query("headwearId") String headwearId,
                                                     @Query("ticket") String ticket);

        /**
         * 赠送头饰
         */
        @POST("v1/headwear/donate")
        Single<ServiceResult<String>> sendHeadWear(@Query("uid") String uid,
                                                     @Query("headwearId") String headwearId,
                                                     @Query("targetUid") String targetUid,
                                                     @Query("ticket") String ticket);
    }
}
