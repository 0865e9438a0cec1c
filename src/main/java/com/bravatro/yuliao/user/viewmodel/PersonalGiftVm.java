/*
 * Feeds a list screen with a user's gift wall. getSingle, which the base list model calls, fetches
 * the wall for uid, broadcasts the full wall on RxBus as a GiftWallEvent, and returns only the
 * item list. getGiftWall is a separate direct query that the caller can filter by lit-up state.
 */
package com.bravatro.yuliao.user.viewmodel;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.user.event.GiftWallEvent;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PersonalGiftVm extends BaseListViewModel<GiftWallInfo> {
    /**
     * Must be set before getSingle or getGiftWall runs, because both read it when called.
     */
    public long uid;
    public long targetUid;
    private Api api= RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<GiftWallInfo>>> getSingle() {
        // Always requests lit-up items only. A refusal is passed on with the server's code and
        // message; otherwise the items are copied into a new list and rewrapped with code 200, so
        // the base list model receives a successful ServiceResult of its element type.
        return api.getGiftWall(String.valueOf(uid),true)
                .flatMap(result -> {
                    if (!result.isSuccess()) {
                        return Single.just(new ServiceResult<List<GiftWallInfo>>().setCode(result.getCode()).setMessage(result.getMessage()));
                    }
                    RxBus.get().post(new GiftWallEvent(result.getData()));
                    List<GiftWallInfo> wallInfoList=new ArrayList<>();
                    wallInfoList.addAll(result.getData().getItemVos());
                    ServiceResult<List<GiftWallInfo>> serviceResult=new ServiceResult<>();
                    serviceResult.setCode(200);
                    serviceResult.setData(wallInfoList);
                    return Single.just(serviceResult);
                });
    }
    /**
     * 查询用户礼物墙
     * @param isLightUp
     * @return
     */
    public Single<GiftWallListInfo> getGiftWall( boolean isLightUp){
        return api.getGiftWall(String.valueOf(uid),isLightUp)
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult());
    }

    interface Api{
        @GET("giftwall/user/list")
        Single<ServiceResult<GiftWallListInfo>> getGiftWall(@Query("uid")String uid,@Query("isLightUp")boolean isLightUp);
    }
}
