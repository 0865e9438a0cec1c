/*
 * Loads a headlines list of one kind, chosen by type, for a list screen. The request carries only
 * type, so no paging or user values reach the server.
 */
package com.bravatro.yuliao.home.viewmodel;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PkVm extends BaseListViewModel<FunHeadlinesInfo> {
    private Api api = RxNet.create(Api.class);

    public static final int NOTICE = 1;
    public static final int RED = 5;
    public static final int PK = 4;
    public static final int HEAD_LINES = 6;
    /**
     * Sent as the type query and defaults to 0 until set.
     */
    public int type;

    @Override
    public Single<ServiceResult<List<FunHeadlinesInfo>>> getSingle() {
        return api.getHeadlines(type);
    }

    interface Api {
        @GET("headlines/list")
        Single<ServiceResult<List<FunHeadlinesInfo>>> getHeadlines(@Query("type") int type);
    }

}
