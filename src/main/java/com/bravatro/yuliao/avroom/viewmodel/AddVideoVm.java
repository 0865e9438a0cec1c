/*
 * Backs a video picker: it loads the category tabs, pages through the videos of one category, and
 * adds a chosen video to the current room. The list base class drives paging by calling getSingle
 * with its inherited page and pageSize. getVideoTab and addVideo are called directly and turn the
 * ServiceResult into its payload through RxHelper.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.room.video.VideoTabInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class AddVideoVm extends BaseListViewModel<MovieInfo> {

    /**
     * Sent as cid. It holds 0 until setCid is called, so set it before the base class first calls
     * getSingle, and again before reloading when the tab changes.
     */
    private int cid;

    public void setCid(int cid) {
        this.cid = cid;
    }

    private Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<MovieInfo>>> getSingle() {
        // Returns the request as it is, with nothing composed, so unwrapping the result is left to
        // the base class.
        return api.getVideoList(cid, page, pageSize);
    }

    public Single<List<VideoTabInfo>> getVideoTab() {
        return api.getVideoTab()
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult());
    }

    public Single<MovieInfo> addVideo(int tid) {
        // The chosen id goes out as vid. The uid, room owner uid and ticket are read at the moment
        // of the call.
        return api.addVideo(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), tid, AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));

    }

    interface Api {

        @GET("video/category/list")
        Single<ServiceResult<List<VideoTabInfo>>> getVideoTab();

        @GET("video/get")
        Single<ServiceResult<List<MovieInfo>>> getVideoList(
                @Query("cid") int cid,
                @Query("pageNum") int page,
                @Query("pageSize") int pageSize);

        @GET("video/task/add")
        Single<ServiceResult<MovieInfo>> addVideo(
                @Query("uid") long uid,
                @Query("roomUid") long roomUid,
                @Query("vid") int vid,
                @Query("ticket") String ticket
        );
    }
}
