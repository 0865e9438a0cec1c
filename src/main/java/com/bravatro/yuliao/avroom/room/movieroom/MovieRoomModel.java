/*
 * Network model for the movie room. One GET endpoint returns the room's current playback sync
 * state, and another records the playback progress. Both calls read the room uid from
 * AvRoomDataManager at call time and unwrap the ServiceResult through RxHelper.
 */
package com.bravatro.yuliao.avroom.room.movieroom;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MovieRoomModel extends BaseModel {

    /**
     * A single API proxy is created for each model instance.
     */
    private Api api = RxNet.create(Api.class);

    public Single<MovieSyncInfo> getSyncInfo(boolean showLoading) {
        // showLoading is passed through to RxHelper to control the loading indicator for this
        // request.
        return api.sync(AvRoomDataManager.get().getRoomUid()).compose(RxHelper.singleMainResult(showLoading));
    }

    //上传播放进度
    public Single<String> uploadProgress(int currentIndex, int tid, long offset, float rate) {
        // Every argument is sent as a query parameter next to the room uid.
        return api.uploadProgress(AvRoomDataManager.get().getRoomUid(), currentIndex, tid, offset, rate)
                .compose(RxHelper.singleMainResult());
    }

    private interface Api {

        //影视房同步播放信息
        @GET("video/sync")
        Single<ServiceResult<MovieSyncInfo>> sync(@Query("roomUid") long roomUid);

        //上传播放进度
        @GET("video/upload")
        Single<ServiceResult<String>> uploadProgress(@Query("roomUid") long roomUid,
                                                     @Query("currentIndex") int currentIndex,
                                                     @Query("tid") int tid,
                                                     @Query("offset") long offset,
                                                     @Query("rate") float rate);
    }
}
