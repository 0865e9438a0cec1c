/*
 * Lists the videos queued in the current room page by page, and deletes one of them by its task
 * id. The list base class drives paging through getSingle. delMovie is called directly and yields
 * the String payload.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MovieListVm extends BaseListViewModel<MovieInfo> {

    private Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<MovieInfo>>> getSingle() {

        // Pages with pageNum. roomUid is read from AvRoomDataManager on every load.
        return api.getMovieList(AvRoomDataManager.get().getRoomUid(), page, pageSize);
    }

    public Single<String> delMovie(int tid) {
        // Sends tid with the room owner uid, the signed-in uid and the ticket. Nothing here
        // refreshes the list afterward, so the caller must reload it.
        return api.delMovie(AvRoomDataManager.get().getRoomUid(),
                AuthModel.get().getCurrentUid(),
                tid,
                AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult());
    }

    interface Api {
        @GET("video/task/list")
        Single<ServiceResult<List<MovieInfo>>> getMovieList(
                @Query("roomUid") long roomUid,
                @Query("pageNum") int page,
                @Query("pageSize") int pageSize);


        @GET("video/task/del")
        Single<ServiceResult<String>> delMovie(
                @Query("roomUid") long roomUid,
                @Query("uid") long uid,
                @Query("tid") int pTid,
                @Query("ticket") String ticket);
    }

}
