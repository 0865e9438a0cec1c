/*
 * Turns the KTV song mode of a party room on or off on the server.
 */
package com.bravatro.xchat_android_core.room.ktv;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Created once, through the holder class, on the first call to get(); every caller shares that
 * instance and its api.
 */
public class KtvModel {

    /**
     * Retrofit proxy built once in the constructor and reused for every request.
     */
    private final Api api;

    private KtvModel() {
        api = RxNet.create(Api.class);
    }

    public static KtvModel get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        private static final KtvModel INSTANCE = new KtvModel();
    }

    /**
     * The current uid and ticket are read when this method is called, not when the Single is
     * subscribed. A login change between the two still sends the older values, and nothing goes to
     * the server until the Single is subscribed.
     */
    public Single<String> openKtvMode(long roomUid) {
        return api.openKtvMode(roomUid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Same request shape as openKtvMode, sent to the close endpoint with the same uid and ticket.
     */
    public Single<String> closeKtvMode(long roomUid) {
        return api.closeKtvMode(roomUid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    private interface Api {

        @FormUrlEncoded
        @POST("room/ktv/open")
        Single<ServiceResult<String>> openKtvMode(@Field("roomUid") long roomUid,
                                                  @Field("uid") long uid,
                                                  @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("room/ktv/close")
        Single<ServiceResult<String>> closeKtvMode(@Field("roomUid") long roomUid,
                                                   @Field("uid") long uid,
                                                   @Field("ticket") String ticket);
    }
}
