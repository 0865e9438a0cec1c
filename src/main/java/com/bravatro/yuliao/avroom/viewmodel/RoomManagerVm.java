/*
 * Fetches RoomDetailInfo for a given room on behalf of the signed-in user, sending the room uid
 * and the uid from AuthModel as query parameters. The response goes through
 * RxHelper.singleMainResult, so callers receive the detail object itself.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomManagerVm extends BaseViewModel {
    interface Api {
        @GET("/room/detail")
        Single<ServiceResult<RoomDetailInfo>> getRoomDetail(@Query("roomUid") long roomUid,
                                                            @Query("uid") long uid);
    }

    private Api api = RxNet.create(Api.class);

    /**
     * The room uid comes from the caller, not from AvRoomDataManager, so this method can load any
     * room while the uid stays the current user's.
     */
    public Single<RoomDetailInfo> getRoomDetail(long roomUid) {
        long currentUid = AuthModel.get().getCurrentUid();
        return api.getRoomDetail(roomUid, currentUid)
                    .compose(RxHelper.singleMainResult());
    }
}
