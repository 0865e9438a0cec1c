/*
 * Wraps the car (room entrance effect) endpoints behind a lazily created singleton: the store
 * list, the user's cars, driving or parking a car, buying and giving one. The lists and the drive
 * and buy calls hand the raw ServiceResult to the caller; giving a car turns the result into a
 * success message or a typed error (2103 balance too low, 6202 no longer sold). Every Single runs
 * through RxHelper.handleSchedulers.
 */
package com.bravatro.xchat_android_core.decoration.car;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Like BackgroundModel, this keeps no state beyond the singleton and its Api proxy. Each public
 * method makes exactly one request.
 */
public class CarModel extends BaseModel {

    /**
     * volatile keeps the double-checked locking in get() sound.
     */
    private volatile static CarModel model;

    private final Api api;

    /**
     * The outer check avoids locking once created, and the inner check keeps racing threads from
     * building two instances.
     */
    public static CarModel get() {
        if (model == null) {
            synchronized (CarModel.class) {
                if (model == null) {
                    model = new CarModel();
                }
            }
        }
        return model;
    }

    private CarModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * 商城里的座驾
     */
    public Single<ServiceResult<List<CarInfo>>> getStoreCars(long uid, String page, String pageSize) {
        // The arguments are reordered to match Api.getStoreCars, which takes page, pageSize, then
        // uid. Retrofit binds by annotation, but the Java call still has to follow that parameter
        // order.
        return api.getStoreCars(page, pageSize, uid)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 用户拥有的座驾
     */
    public Single<ServiceResult<List<CarInfo>>> getMyCars(long uid, int page, int pageSize) {
        // uid is turned into a String, while page and pageSize stay ints.
        return api.getMyCars(String.valueOf(uid), page, pageSize)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 驾驶座驾，carId为0时取消驾驶
     */
    public Single<ServiceResult<Void>> driveThisCar(int carId) {
        // carId is sent as its decimal string, so 0 goes out as "0". The result type is
        // ServiceResult<Void>, so only the success flag, code and message mean anything.
        return api.driveCar(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(carId),
                AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 购买（或续费）座驾
     */
    public Single<ServiceResult<String>> buyThisCar(int carId) {
        // The raw result comes back, so the caller checks codes such as 2103 itself, unlike
        // sendCar.
        return api.buyCar(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(carId),
                AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 赠送座驾
     *
     * @param targetUid 收礼人
     * @param carId     座驾id
     */
    public Single<String> sendCar(String targetUid, String carId) {
        // The method takes targetUid before carId, but Api.sendCar takes carId before targetUid.
        // Swapping them here would send the wrong ids.
        return api.sendCar(String.valueOf(AuthModel.get().getCurrentUid()), carId, targetUid,
                AuthModel.get().getTicket())
                .flatMap(result -> {
                    // Success is tested first, then 2103 and 6202. Any other failure, say 500,
                    // becomes a BaseException with the server's message.
                    if (result.isSuccess()) {
                        return Single.just("赠送成功.");
                    } else if (2103 == result.getCode()) {
                        return Single.<String>error(new BalanceNotEnoughExeption(result.getMessage()));
                    } else if (6202 == result.getCode()) {
                        return Single.<String>error(new HeadwearPulledOffShelvesException(result.getMessage()));
                    } else {
                        return Single.<String>error(new BaseException(result.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    private interface Api {

        /**
         * With a leading slash, Retrofit resolves this against the host root and drops any path in
         * the base URL. The other car paths are relative.
         */
        @GET("/car/goods")
        Single<ServiceResult<List<CarInfo>>> getStoreCars(@Query("page") String page,
                                                         @Query("pageSize") String pageSize,
                                                         @Query("uid") long uid);

        @GET("car/carport/list")
        Single<ServiceResult<List<CarInfo>>> getMyCars(@Query("uid") String uid,
                                                      @Query("page") int page,
                                                      @Query("pageSize") int pageSize);

        @POST("car/carport/use")
        Single<ServiceResult<Void>> driveCar(@Query("uid") String uid, @Query("carId") String carId,
                                             @Query("ticket") String ticket);

        /**
         * Buying and giving both send their parameters as query parameters on a POST.
         */
        @POST("car/pay/byGold")
        Single<ServiceResult<String>> buyCar(@Query("uid") String uid, @Query("carId") String carId,
                                             @Query("ticket") String ticket);

        @POST("car/pay/giveByGold")
        Single<ServiceResult<String>> sendCar(@Query("uid") String uid, @Query("carId") String carId,
                                              @Query("targetUid") String targetUid,
                                              @Query("ticket") String ticket);
    }
}
