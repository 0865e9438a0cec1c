/*
 * Fetches the home banner list for a given user id and hands callers the bare list rather than the
 * server's result wrapper.
 */
package com.bravatro.yuliao.home.viewmodel;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class BannerListVM extends BaseViewModel {
    private Api api = RxNet.create(Api.class);

    public Single<List<BannerBean>> getBannerList(long uid) {
        // The uid comes from the caller, not from AuthModel, and no ticket is sent.
        return api.getBannerList(uid)
                .compose(RxHelper.singleMainResult(false));
    }

    interface Api {
        @GET("/banner/list")
        Single<ServiceResult<List<BannerBean>>> getBannerList(@Query("uid") long uid);
    }
}
