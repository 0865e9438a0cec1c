/*
 * Loads ranking lists for the current room: a typed ranking page, and a love ranking for one mic
 * user. Both come from Retrofit GET endpoints. Each method reads the room owner's uid from
 * AvRoomDataManager's mCurrentRoomInfo and fails with a BaseException when no room is set, so both
 * only work while a room is active. Replies pass through singleMainResult, which strips the
 * ServiceResult wrapper down to RoomRankingsListInfo, as the return type shows.
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomContributeListModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomContributeListModel extends BaseModel implements IRoomContributeListModel {

    private Api api;

    interface Api {
        /**
         * 房间排行列表
         *
         * @param uid      uid
         * @param roomUid  房间uid
         * @param type     排行类型
         * @param subType  子排行类型
         * @param pageNum  页码
         * @param pageSize 每页个数
         */
        @GET("room/rankV2/list")
        Single<ServiceResult<RoomRankingsListInfo>> getRoomRanking(
                @Query("uid") String uid,
                @Query("roomUid") String roomUid,
                @Query("type") String type,
                @Query("subType") int subType,
                @Query("pageNum") int pageNum,
                @Query("pageSize") int pageSize);


        /**
         * 真爱榜
         *
         * @param page     页码
         * @param pageSize 个数
         */
        @GET("room/rankV2/true_love")
        Single<ServiceResult<RoomRankingsListInfo>> getRoomLoveRanking(
                @Query("micUid") String micUid,
                @Query("roomUid") String roomUid,
                @Query("page") int page,
                @Query("pageSize") int pageSize);

    }

    public RoomContributeListModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * @param type     排行类型
     * @param subType  子排行类型
     * @param pageNum  页码
     * @param pageSize 每页个数
     */
    @Override
    public Single<RoomRankingsListInfo> getRoomRanking(int type, int subType, int pageNum, int pageSize) {

        // Without current room info there is no room uid to send, so an error Single is returned
        // and no request is made.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return Single.error(new BaseException("当前房间信息为null"));
        }
        // The uid of the room info, not the signed-in user's uid, becomes the roomUid query value.
        long uid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();

        // The ids and the type are sent as strings while subType and paging stay ints; for example
        // type 2 goes out as "2". No scheduler transformer is composed here.
        return api.getRoomRanking(String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(uid),
                String.valueOf(type),
                subType,
                pageNum,
                pageSize)
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<RoomRankingsListInfo> getRoomLoveRanking(String micUid, int page, int pageSize) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return Single.error(new BaseException("当前房间信息为null"));
        }
        long uid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        // micUid is passed through as given with no check, and the paging parameter is named page
        // here but pageNum in the typed ranking.
        return api.getRoomLoveRanking(micUid,String.valueOf(uid), page, pageSize)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Holder gives one lazily created shared instance; the public constructor still lets others
     * build their own.
     */
    private static class RoomContributeListModelHolder {
        public static RoomContributeListModel instance = new RoomContributeListModel();
    }

    public static RoomContributeListModel get() {
        return RoomContributeListModelHolder.instance;
    }

}
