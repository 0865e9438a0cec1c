/*
 * View model for the logged-in user's background wall. It builds a Retrofit client for the nested
 * Api interface once, in the constructor. getSingle provides the paged list for the base list
 * model. cancelBgWall and useUserBgWall post changes for the current uid and are reduced by
 * RxHelper.handleBeanData to a Single of the server's string payload. bgWallInfo is an observable
 * slot that bindings can watch for the chosen entry.
 */
package com.bravatro.yuliao.decoration.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BgWallVm extends BaseListViewModel<BgWallInfo> {
    public ObservableField<BgWallInfo> bgWallInfo = new ObservableField<>();
    private Api api;

    public BgWallVm() {
        api = RxNet.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<BgWallInfo>>> getSingle() {
        // The current uid is read on every call, so a change of account is picked up on the next
        // page load.
        return api.getUserBgWall(String.valueOf(AuthModel.get().getCurrentUid()),page,pageSize);
    }

    public Single<String> cancelBgWall() {
        return api.cancelBgWall(String.valueOf(AuthModel.get().getCurrentUid())).compose(RxHelper.handleBeanData());
    }

    public Single<String> useUserBgWall(String backgroundInfoId) {
        return api.useUserBgWall(String.valueOf(AuthModel.get().getCurrentUid()), backgroundInfoId).compose(RxHelper.handleBeanData());
    }


    interface Api {

        @FormUrlEncoded
        @POST("personal/background/cancel")
        Single<ServiceResult<String>> cancelBgWall(@Field("uid") String uid);

        @POST("personal/background/list")
        Single<ServiceResult<List<BgWallInfo>>> getUserBgWall(@Query("uid") String id,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("personal/background/use")
        Single<ServiceResult<String>> useUserBgWall(@Field("uid") String uid, @Field("personalBackgroundInfoId") String backgroundInfoId);
    }
}
