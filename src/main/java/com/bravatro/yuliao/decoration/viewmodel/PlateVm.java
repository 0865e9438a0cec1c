/*
 * Loads the current user's nameplates page by page and lets them edit a plate's text or put a
 * plate into use. Requests go through a small Retrofit interface that is built once in the
 * constructor. Every call reads the current uid and login ticket from AuthModel at the moment it
 * is made, so it always uses the session active then.
 */
package com.bravatro.yuliao.decoration.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 我的/商城 铭牌
 */
public class PlateVm extends BaseListViewModel<MyPlateInfo> {

    public ObservableField<MyPlateInfo> plateInfo = new ObservableField<>();

    private Api api;

    public PlateVm() {
        // Created once per view model, so every request made by this instance goes through the
        // same service.
        api = RxNet.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<MyPlateInfo>>> getSingle() {
        // Paging values go out as ints here, unlike the string paging used by the other decoration
        // APIs.
        return api.getUserPlate(String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(), page, pageSize);
    }

    /**
     * The update and use calls both pass through RxHelper.singleMainResult, but only the update
     * passes true to it.
     */
    public Single<String> updateUserPlate(String namePlateId, String val) {
        return api.updateUserPlate(String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(), namePlateId, val)
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<String> useUserPlate(String namePlateId) {
        return api.useUserPlate(String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(), namePlateId)
                .compose(RxHelper.singleMainResult());
    }

    interface Api {
        @POST("namePlate/v2/user/list")
        Single<ServiceResult<List<MyPlateInfo>>> getUserPlate(@Query("uid") String uid,
                                                              @Query("ticket") String ticket,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

        /**
         * Editing identifies the plate with the userNameplateId query key, while using it sends
         * namePlateId, so the same Java argument maps to different server keys.
         */
        @POST("namePlate/user/update")
        Single<ServiceResult<String>> updateUserPlate(@Query("uid") String uid,
                                                      @Query("ticket") String ticket,
                                                      @Query("userNameplateId") String namePlateId,
                                                      @Query("textDesc") String val);

        @POST("namePlate/use")
        Single<ServiceResult<String>> useUserPlate(@Query("uid") String uid,
                                                   @Query("ticket") String ticket,
                                                   @Query("namePlateId") String namePlateId);
    }
}
