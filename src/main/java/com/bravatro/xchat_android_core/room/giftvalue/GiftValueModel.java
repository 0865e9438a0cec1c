/*
 * Gift values (charm) of the users on the room's mics over the HTTP API: the whole snapshot of a
 * room or of a list of uids, telling the server that a user went on or off a mic (so the value
 * follows the seat), and clearing one user's value. currentTimeVersion is the stamp of the newest
 * snapshot applied, so older ones are dropped.
 */
package com.bravatro.xchat_android_core.room.giftvalue;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class GiftValueModel {

    private final Api api;
    private volatile long currentTimeVersion;

    private GiftValueModel() {
        api = RxNet.create(Api.class);
    }

    public static GiftValueModel get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        private static final GiftValueModel INSTANCE = new GiftValueModel();
    }

    public long getCurrentTimeVersion() {
        return currentTimeVersion;
    }

    public void setCurrentTimeVersion(long currentTimeVersion) {
        this.currentTimeVersion = currentTimeVersion;
    }

    private static String roomUid() {
        return String.valueOf(AvRoomDataManager.get().getRoomUid());
    }

    /**
     * The values of every mic of the room, or, given a comma separated list of uids, of those
     * users.
     */
    public Single<RoomGiftValue> getAll(String roomUidOrMicUids) {
        boolean isRoom = roomUid().equals(roomUidOrMicUids);
        return api.getAll(roomUid(), isRoom ? null : roomUidOrMicUids).compose(RxHelper.singleMainResult());
    }

    public Single<String> upMic(long uid, int micPosition) {
        return api.upMic(String.valueOf(uid), roomUid(), micPosition, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<String> downMic(int micPosition, String uid) {
        return api.downMic(uid, roomUid(), micPosition, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Resets one user's value to 0; answers the room's new values.
     */
    public Single<RoomGiftValue> clearSingleMicValue(long uid) {
        return api.clearSingleMicValue(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(uid),
                roomUid(), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    private interface Api {

        @GET("room/giftValue/get")
        Single<ServiceResult<RoomGiftValue>> getAll(@Query("roomUid") String roomUid, @Query("uids") String uids);

        @FormUrlEncoded
        @POST("room/giftValue/upMic")
        Single<ServiceResult<String>> upMic(@Field("uid") String uid,
                                            @Field("roomUid") String roomUid,
                                            @Field("position") int position,
                                            @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("room/giftValue/downMic")
        Single<ServiceResult<String>> downMic(@Field("uid") String uid,
                                              @Field("roomUid") String roomUid,
                                              @Field("position") int position,
                                              @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("room/giftValue/clear")
        Single<ServiceResult<RoomGiftValue>> clearSingleMicValue(@Field("uid") String uid,
                                                                 @Field("targetUid") String targetUid,
                                                                 @Field("roomUid") String roomUid,
                                                                 @Field("ticket") String ticket);
    }
}
