/*
 * Works like the room search view model but calls the user search endpoint. BaseListViewModel asks
 * getSingle for each page, and the request carries the current uid, the keyword last given to
 * setKey, and the inherited page and pageSize.
 */
package com.bravatro.yuliao.ui.search.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchUserVm extends BaseListViewModel<UserInfo> {

    private String key;
    private Api api = RxNet.create(Api.class);

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public Single<ServiceResult<List<UserInfo>>> getSingle() {
        // Built fresh on each call, so page and key are whatever values are held at that moment.
        return api.getSearchRoom(AuthModel.get().getCurrentUid(),key,page,pageSize);
    }

    interface Api {

        /**
         * The request is defined by the path and query names, not by the Java method name.
         */
        @GET("search/v4/user")
        Single<ServiceResult<List<UserInfo>>> getSearchRoom(@Query("uid") long uid,
                                                                  @Query("key") String key,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int size);

    }
}
