/*
 * Supplies room search pages to BaseListViewModel by building a Retrofit request from the current
 * user id, the stored keyword and the inherited page and pageSize. setKey has to run before a load
 * so that getSingle sends the intended keyword.
 */
package com.bravatro.yuliao.ui.search.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchRoomVm extends BaseListViewModel<SearchRoomInfo> {

    private String key;
    /**
     * Retrofit service created once per view model instance through RxNet.
     */
    private Api api = RxNet.create(Api.class);

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public Single<ServiceResult<List<SearchRoomInfo>>> getSingle() {
        // Reads key at call time, so a later setKey changes the next request; Retrofit leaves a
        // null key out of the query.
        return api.getSearchRoom(AuthModel.get().getCurrentUid(),key,page,pageSize);
    }

    interface Api {

        @GET("search/v4/room")
        Single<ServiceResult<List<SearchRoomInfo>>> getSearchRoom(@Query("uid") long uid,
                                                                  @Query("key") String key,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int size);
    }
}
