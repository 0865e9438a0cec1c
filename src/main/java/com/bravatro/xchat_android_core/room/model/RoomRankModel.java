/*
 * Fetches two rankings for a room, the half-hour gift list and the week-star list, via Retrofit
 * GET and returns only the payload. Each method first takes the data out of the ServiceResult with
 * handleBeanData and then applies the scheduler transformer. The single instance and its api proxy
 * come from the holder class.
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourDataInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarDataInfo;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomRankModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomRankModel extends BaseModel implements IRoomRankModel {

    private Api api;

    private static class InstanceHolder {
        public static IRoomRankModel instance = new RoomRankModel();
    }

    /**
     * Returns the one holder instance, typed as IRoomRankModel so callers see only the interface.
     */
    public static IRoomRankModel get() {
        return InstanceHolder.instance;
    }

    private RoomRankModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * 获取指定房间内的半小时之内的礼物排行榜
     *
     * @param currentRoomUid 房间uid
     * @return RoomRankHalfHourDataInfo
     */
    @Override
    public Single<RoomRankHalfHourDataInfo> getRoomRankHalfHourList(long currentRoomUid) {
        // The room uid goes out as the currentRoomUid query value; handleBeanData runs before the
        // scheduler transformer here, the reverse of the order used in KillWerewolfModel.
        return api.getRoomRankHalfHourList(currentRoomUid)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取指定房间内的周星贡献榜单
     *
     * @param uid 指定房间uid
     * @return List<RoomRankWeekStarDataInfo>
     */
    @Override
    public Single<List<RoomRankWeekStarDataInfo>> getRoomRankWeekStarList(long uid) {
        // The long uid is sent as the uid query parameter, and the list comes back without its
        // ServiceResult wrapper.
        return api.getRoomRankWeekStarList(uid)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Relative paths resolve against the base URL's path, and the query values are appended to the
     * GET URL.
     */
    private interface Api {

        /**
         * 获取指定房间内的半小时之内的礼物排行榜
         *
         * @param currentRoomUid 房间uid
         * @return RoomRankHalfHourDataInfo
         */
        @GET("allrank/room/halfHour")
        Single<ServiceResult<RoomRankHalfHourDataInfo>> getRoomRankHalfHourList(
                @Query("currentRoomUid") long currentRoomUid
        );

        /**
         * 获取指定房间内的周星贡献榜单
         *
         * @param uid 指定房间uid
         * @return List<RoomRankWeekStarDataInfo>
         */
        @GET("weekStar/getRankListInRoom")
        Single<ServiceResult<List<RoomRankWeekStarDataInfo>>> getRoomRankWeekStarList(
                @Query("uid") long uid
        );
    }
}
