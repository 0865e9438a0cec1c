package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomContributeDataInfo;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomCharmModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Fetches one page of a room's charm ranking through a Retrofit GET and returns the raw
 * ServiceResult, leaving the caller to check it and take out the data; the only state is the api
 * proxy built in the private constructor, reached through the holder singleton.
 */
public class RoomCharmModel extends BaseModel implements IRoomCharmModel {
    private Api api;

    private static class InstanceHolder {
        public static IRoomCharmModel instance = new RoomCharmModel();
    }

    public static IRoomCharmModel get() {
        return InstanceHolder.instance;
    }

    private RoomCharmModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * 获取指定房间内的魅力值排行榜
     *
     * @param roomUid     房间uid
     * @param page        页码
     * @param pageSize    分页大小
     * @param weekOrMonth 周榜或者月榜
     * @return RoomContributeDataInfo
     */
    @Override
    public Single<ServiceResult<RoomContributeDataInfo>> getRoomCharmList(String roomUid, int page, int pageSize, String weekOrMonth) {
        // Only the scheduler transformer is applied, so the wrapper is not removed; weekOrMonth is
        // passed through unchanged as the type query parameter.
        return api.getSingleRoomContributeRanking(roomUid,page, pageSize, weekOrMonth)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     */
    private interface Api {

        /**
         * 获取指定房间内的魅力值排行榜
         *
         * @param roomUid  房间uid
         * @param page     页码
         * @param pageSize 分页大小
         * @param type     周榜或者月榜
         * @return RoomContributeDataInfo
         */
        @GET("room/recive/rankings")
        Single<ServiceResult<RoomContributeDataInfo>> getSingleRoomContributeRanking(
                @Query("roomUid") String roomUid,
                @Query("page") int page,
                @Query("pageSize") int pageSize,
                @Query("type") String type
        );

    }
}
