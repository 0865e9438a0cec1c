/*
 * Wraps the room background (theme) endpoints behind a lazily created singleton: the store list,
 * the user's backgrounds, the backgrounds a room may use, using or dropping one in a room, buying
 * and giving one. The queries and the room calls hand the raw ServiceResult to the caller; buying
 * and giving turn the result into a success message or a typed error (2103 balance too low, 6202
 * no longer sold). Every Single runs through RxHelper.handleSchedulers.
 */
package com.bravatro.xchat_android_core.decoration.backgroud;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * No state lives here beyond the singleton and its Retrofit proxy. Each public method goes
 * straight to one Api call, so the methods can be called in any order and none depends on another
 * having run first.
 */
public class BackgroundModel extends BaseModel {

    /**
     * volatile keeps the double-checked locking in get() sound: a thread that sees a non-null
     * model also sees the fully constructed object.
     */
    private volatile static BackgroundModel model;

    private final Api api;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, keeps two threads that both passed the first check from each building an instance.
     */
    public static BackgroundModel get() {
        if (model == null) {
            synchronized (BackgroundModel.class) {
                if (model == null) {
                    model = new BackgroundModel();
                }
            }
        }
        return model;
    }

    /**
     * The Api proxy is built once here and shared by every call for the life of the process.
     */
    private BackgroundModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * 商城里的背景
     */
    public Single<ServiceResult<List<BgInfo>>> getBgList(String uid, String page, String pageSize) {
        // The caller passes uid instead of it being read from AuthModel, and no ticket is sent.
        // page and pageSize go to the server unchanged as strings.
        return api.getBgList(uid, page, pageSize).compose(RxHelper.handleSchedulers());
    }

    /**
     * 用户拥有的背景
     */
    public Single<ServiceResult<List<BgInfo>>> getBgListByUser(String uid) {
        // Only the uid given by the caller is sent, with no ticket.
        return api.getBgListByUser(uid).compose(RxHelper.handleSchedulers());
    }

    /**
     * 房间可以使用的背景
     */
    public Single<ServiceResult<List<BgInfo>>> getBgListCanUse(String roomUid) {
        // The room's uid goes out under the query name "uid", as the Api declares.
        return api.getBgListCanUse(roomUid)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 房间使用背景
     */
    public Single<ServiceResult<String>> userBg(String roomUid, String bgId) {
        // The current uid and ticket are read from AuthModel when this method is called, not when
        // the Single is subscribed. A Single kept and subscribed later still carries those values.
        // The raw result comes back, so the caller must check isSuccess itself.
        return api.useBg(roomUid, String.valueOf(AuthModel.get().getCurrentUid()), bgId, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 房间取消使用背景
     */
    public Single<ServiceResult<String>> cancelBg(String roomUid, String bgId) {
        // This works like userBg but hits the cancel endpoint. A failed cancel arrives as a normal
        // item with a failure code, not as an error.
        return api.cancelBg(roomUid, String.valueOf(AuthModel.get().getCurrentUid()), bgId, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 购买背景
     */
    public Single<String> buyBg(String bgId) {
        // After flatMap, a failed purchase reaches onError instead of onSuccess. Only success
        // yields the fixed message.
        return api.buyBg(String.valueOf(AuthModel.get().getCurrentUid()), bgId, AuthModel.get().getTicket())
                .flatMap(toMessage("购买成功."))
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 赠送背景
     */
    public Single<String> sendBg(String bgId, String targetUid) {
        // The sender is always the current user and targetUid is passed through unchanged. The
        // outcome is mapped the same way as for buyBg.
        return api.sendBg(String.valueOf(AuthModel.get().getCurrentUid()), bgId, targetUid, AuthModel.get().getTicket())
                .flatMap(toMessage("赠送成功."))
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * buyBg and sendBg share this mapping. Callers can tell failures apart by exception type
     * instead of by reading codes.
     */
    private static Function<ServiceResult<String>, SingleSource<String>> toMessage(String success) {
        return result -> {
            // Success is tested before any code, so a successful result never becomes an error.
            if (result.isSuccess()) {
                return Single.just(success);
            } else if (2103 == result.getCode()) {
                return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
            } else if (6202 == result.getCode()) {
                // Code 6202 reuses the headwear exception type, so a background that is no longer
                // sold is caught the same way as headwear.
                return Single.error(new HeadwearPulledOffShelvesException(result.getMessage()));
            } else {
                // Any other failure code, say 500, becomes a BaseException that carries the
                // server's message.
                return Single.error(new BaseException(result.getMessage()));
            }
        };
    }

    /**
     * The same background endpoints the decoration screens declare; a room's usable list is asked
     * for with the room's uid.
     */
    private interface Api {

        /**
         * The path has no leading slash, so Retrofit appends it to the path of the base URL.
         */
        @GET("background/list")
        Single<ServiceResult<List<BgInfo>>> getBgList(@Query("uid") String uid, @Query("page") String page,
                                                      @Query("pageSize") String pageSize);

        @GET("background/listByUser")
        Single<ServiceResult<List<BgInfo>>> getBgListByUser(@Query("uid") String uid);

        @GET("background/listByAvailable")
        Single<ServiceResult<List<BgInfo>>> getBgListCanUse(@Query("uid") String roomUid);

        /**
         * Every write call sends its parameters as query parameters on a POST, not as a form body.
         */
        @POST("background/doUse")
        Single<ServiceResult<String>> useBg(@Query("roomUid") String roomUid, @Query("uid") String uid,
                                            @Query("backgroundId") String bgId, @Query("ticket") String ticket);

        @POST("background/cancel")
        Single<ServiceResult<String>> cancelBg(@Query("roomUid") String roomUid, @Query("uid") String uid,
                                               @Query("backgroundId") String bgId, @Query("ticket") String ticket);

        @POST("background/buy")
        Single<ServiceResult<String>> buyBg(@Query("uid") String uid, @Query("backgroundId") String bgId,
                                            @Query("ticket") String ticket);

        @POST("background/donate")
        Single<ServiceResult<String>> sendBg(@Query("uid") String uid, @Query("backgroundId") String bgId,
                                             @Query("targetUid") String targetUid, @Query("ticket") String ticket);
    }
}
