/*
 * Pages through a room's visitor records, asking the server for the page held by the base list
 * view model at 20 entries per request.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomVisitVm extends BaseListViewModel<RoomVisitBean> {

    private long roomUid;
    private int pageSize;
    private Api api;

    public RoomVisitVm(long roomUid) {
        this.roomUid = roomUid;
        // Fixed at 20; nothing in this class changes it.
        this.pageSize = 20;
        api = RxNet.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<RoomVisitBean>>> getSingle() {
        // page is inherited from BaseListViewModel, so which page is requested depends on the base
        // class's paging state at the moment of the call.
        return api.getVisitList(roomUid, page, pageSize);
    }

    /**
     * The leading slash makes the path absolute rather than relative to any path segment in the
     * base URL.
     */
    interface Api {

        /**
         * @param roomUid  房间号
         * @param page     页数
         * @param pageSize 个数
         */
        @GET("/visit/room/list")
        Single<ServiceResult<List<RoomVisitBean>>> getVisitList(@Query("roomUid") long roomUid, @Query("page") int page, @Query("pageSize") int pageSize);
    }
}
