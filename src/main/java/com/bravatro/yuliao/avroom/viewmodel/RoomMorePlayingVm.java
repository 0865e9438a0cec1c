/*
 * Loads the list of extra play entries for the current room by posting a fixed kind value and the
 * room uid from AvRoomDataManager. The response goes through RxHelper.singleMainResult, so
 * subscribers receive the list directly.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RoomMorePlayingVm extends BaseViewModel {
    interface Api {
        @FormUrlEncoded
        @POST("/play/collection/list")
        Single<ServiceResult<List<RoomMorePlayingInfo>>> getList(@Field("kind") int kind, @Field("roomUid") long roomUid);
    }

    private Api api = RxNet.create(Api.class);

    public Single<List<RoomMorePlayingInfo>> getPlayingList() {
        // The kind is always 1, and the room uid is read when getPlayingList is called.
        return api.getList(1, AvRoomDataManager.get().getRoomUid()).compose(RxHelper.singleMainResult());
    }
}
