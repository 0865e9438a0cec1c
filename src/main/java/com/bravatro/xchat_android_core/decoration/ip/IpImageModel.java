/*
 * Mirrors the headwear model for IP virtual images. A lazily created singleton holds one
 * RxNet-built Api proxy, and each method converts its arguments, calls one endpoint and returns a
 * Single passed through RxHelper.handleSchedulers. The two list queries return the ServiceResult
 * untouched. The use and donate actions read uid and ticket from AuthModel when called and turn
 * the envelope into a success message or a typed exception, reusing the headwear exception classes
 * for the shared failure codes.
 */
package com.bravatro.xchat_android_core.decoration.ip;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class IpImageModel extends BaseModel implements IIpImageModel {

    private Api api;

    /**
     * volatile, together with the second null check in get(), keeps threads from seeing a partly
     * built instance or creating a second one.
     */
    private volatile static IIpImageModel model;

    public static IIpImageModel get() {
        if (model == null) {
            synchronized (IpImageModel.class) {
                if (model == null) {
                    model = new IpImageModel();
                }
            }
        }
        return model;
    }

    private IpImageModel() {
        this.api = RxNet.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<IpImageInfo>>> getStoreHeadWearList(long uid, int currentPage, int pageCount) {
        return this.api.getHeadWearList(String.valueOf(uid), currentPage, pageCount)
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<ServiceResult<List<IpImageInfo>>> getIpImageList(long uid, int currentPage, int pageCount) {
        // uid is sent as its decimal string. currentPage and pageCount go out unchanged as the
        // page and pageSize query values.
        return this.api.getMyIpImage(String.valueOf(uid), currentPage, pageCount)
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> userMyIpImage(String virtualImgId) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return this.api.userMyIpImage(String.valueOf(uid), virtualImgId, ticket)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Single.just("使用成功");
                    } else {
                        return Single.error(new BaseException(result.getMessage()));
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> sendVirtualImg(String virtualImg, String currencyType, String targetUid) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // The interface order is (virtualImg, currencyType, targetUid), but the Api takes
        // targetUid before currencyType, so the two swap places at this call. Keep this in mind
        // when changing either signature.
        return this.api.sendVirtualImg(String.valueOf(uid), virtualImg, targetUid, currencyType, ticket)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Single.just("赠送成功.");
                    } else {
                        // Code 2103 becomes BalanceNotEnoughExeption and 6202 becomes the headwear
                        // off-shelf exception, so handlers written for headwear also catch these.
                        // For example, code 2103 reaches onError as BalanceNotEnoughExeption.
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

    /**
     * Only sendVirtualImg is form-encoded, so its values travel in the POST body as fields. The
     * other calls put everything in the query string.
     */
    private interface Api {

        /*
         * 获取可购买的列表
         */
        @GET("v1/headwear")
        Single<ServiceResult<List<IpImageInfo>>> getHeadWearList(@Query("uid") String uid,
                                                                 @Query("page") int page,
                                                                 @Query("pageSize") int pageSize);

        /**
         * 获取个人虚像列表
         */
        @GET("virtualImg/user/virtualImg")
        Single<ServiceResult<List<IpImageInfo>>> getMyIpImage(@Query("uid") String uid,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

        /**
         * 使用虚像
         */
        @POST("/virtualImg/user/virtualImg/use")
        Single<ServiceResult<String>> userMyIpImage(@Query("uid") String uid,
                                                    @Query("virtualImgId") String virtualImg,
                                                    @Query("ticket") String ticket);

        /**
         * 赠送虚像
         */
        @FormUrlEncoded
        @POST("virtualImg/virtualImg/donate")
        Single<ServiceResult<String>> sendVirtualImg(@Field("uid") String uid,
                                                     @Field("virtualImgId") String virtualImgId,
                                                     @Field("targetUid") String targetUid,
                                                     @Field("currencyType") String currencyType,
                                                     @Field("ticket") String ticket);
    }

}
