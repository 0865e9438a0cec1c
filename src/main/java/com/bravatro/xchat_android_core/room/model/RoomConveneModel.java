/*
 * Launches a convene for a room and reads its state through two Retrofit endpoints. The
 * no-argument open and get fill in the current room uid from AvRoomDataManager and the signed-in
 * uid from AuthModel, both as strings. They then delegate to the two-argument forms, which callers
 * may also use for any other room and user.
 */
package com.bravatro.xchat_android_core.room.model;

import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ConveneInfo;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomConveneModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Function: 房间号召
 */
public class RoomConveneModel implements IRoomConveneModel {

    /**
     * Created on the first getInstance call; the null check outside the lock skips synchronisation
     * once the instance exists.
     */
    private static volatile IRoomConveneModel sInstance;

    public static IRoomConveneModel getInstance() {
        if (sInstance == null) {
            synchronized (RoomConveneModel.class) {
                if (sInstance == null) {
                    sInstance = new RoomConveneModel();
                }
            }
        }
        return sInstance;
    }

    private Api mApi;

    private RoomConveneModel() {
        mApi = RxNet.create(Api.class);
    }

    @Override
    public Single<String> open() {
        // Ids are read at call time and turned into strings; for example room uid 1001 and uid
        // 2002 are sent as "1001" and "2002".
        return open(String.valueOf(AvRoomDataManager.get().getRoomUid()),
                String.valueOf(AuthModel.get().getCurrentUid()));
    }

    @Override
    public Single<String> open(String roomUid, String uid) {
        // handleIgnoreData turns the ServiceResult of JsonElement into a String result, so the
        // launch reply's JsonElement payload never reaches the caller.
        return mApi.open(roomUid, uid)
                .compose(RxHelper.handleIgnoreData());
    }

    @Override
    public Single<ConveneInfo> get() {
        return get(String.valueOf(AvRoomDataManager.get().getRoomUid()),
                String.valueOf(AuthModel.get().getCurrentUid()));
    }

    @Override
    public Single<ConveneInfo> get(String roomUid, String uid) {
        // handleBeanData takes the ConveneInfo bean out of the ServiceResult; no scheduler
        // transformer is added anywhere in this class.
        return mApi.get(roomUid, uid)
                .compose(RxHelper.handleBeanData());
    }

    private interface Api {

        @GET("convene/get")
        Single<ServiceResult<ConveneInfo>> get(@Query("roomUid") String roomUid,
                                               @Query("uid") String uid);

        @FormUrlEncoded
        @POST("convene/launch")
        Single<ServiceResult<JsonElement>> open(@Field("roomUid") String roomUid,
                                                @Field("uid") String uid);

    }

}
