/*
 * Reads a room's detail and lets a guild or an admin change the room's richGroup setting. All
 * three calls attach the signed-in uid, read from AuthModel at call time. Both updates also send
 * the ticket. Each reply is turned into a RoomInfo by the no-argument RxHelper transformer.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ConsortiumManagerVm extends BaseViewModel {

    private Api api = RxNet.create(Api.class);

    public Single<RoomInfo> getRoomDetail(long roomUid) {
        long uid = AuthModel.get().getCurrentUid();
        // The viewer's uid goes along with roomUid as a query parameter.
        return api.getRoomDetail(roomUid, uid)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 公会修改房间资料
     *
     * @param roomUid   房间ID
     * @param richGroup 富豪榜显示
     */

    public Single<RoomInfo> updateRoomInfo(long roomUid, String richGroup) {
        // The ticket is posted under the form field name ticker, as the Api declares.
        return api.updateRoomInfo(
                AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(),
                roomUid,
                richGroup)
                .compose(RxHelper.singleMainResult());
    }
    /**
     * 管理员修改房间资料
     *
     * @param roomUid   房间ID
     * @param richGroup 富豪榜显示
     */

    public Single<RoomInfo> updateRoomInfoByAdmin(long roomUid, String richGroup) {
        // Sends the same four fields as updateRoomInfo; the only difference is the declared path.
        return api.updateRoomInfoByAdmin(
                AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(),
                roomUid,
                richGroup)
                .compose(RxHelper.singleMainResult());
    }

    interface Api {


        @GET("/room/detail")
        Single<ServiceResult<RoomInfo>> getRoomDetail(
                @Query("roomUid") long roomUid,@Query("uid") long uid);

        @FormUrlEncoded
        @POST("/room/update")
        Single<ServiceResult<RoomInfo>> updateRoomInfo(
                @Field("uid") long uid,
                @Field("ticker") String ticker,
                @Field("roomUid") long roomUid,
                @Field("richGroup") String richGroup);
        /**
         * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
         * path /room/update instead resolves from the host root, so the two reach the same
         * endpoint only when the base URL has no path.
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomInfoByAdmin(
                @Field("uid") long uid,
                @Field("ticker") String ticker,
                @Field("roomUid") long roomUid,
                @Field("richGroup") String richGroup);
    }
}
