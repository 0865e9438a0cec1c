/*
 * Supplies BaseListViewModel with a list of RoomFmLinkUserInfo by returning the response of a
 * single GET endpoint.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public class RoomFmLinkLineVm extends BaseListViewModel<RoomFmLinkUserInfo> {
    private final Api api;

    public RoomFmLinkLineVm() {
        api = RxNet.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<RoomFmLinkUserInfo>>> getSingle() {
        // The ServiceResult is returned as it comes, with no success check, no unwrapping and no
        // scheduler transformer; the inherited page values are not sent.
        return api.getAskForLinkLineList();
    }

    public void release() {

    }

    public interface Api {
        @GET("xxxx")
        Single<ServiceResult<List<RoomFmLinkUserInfo>>> getAskForLinkLineList();
    }
}
