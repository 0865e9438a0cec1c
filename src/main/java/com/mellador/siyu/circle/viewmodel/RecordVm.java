/*
 * Loads the current user's records of one type, one page at a time, from the server.
 * BaseListViewModel supplies page and pageSize and calls getSingle for each load, and type must be
 * set before that.
 */
package com.mellador.siyu.circle.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RecordVm extends BaseListViewModel<RecordBean> {
    private Api api = RxNet.create(Api.class);
    /**
     * Sent as the type query; it keeps its value across page loads.
     */
    public int type;

    @Override
    public Single<ServiceResult<List<RecordBean>>> getSingle() {
        // Reads uid and ticket on every call, so each page uses the current login.
        return api.getRecord(String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(),
                type,
                page,
                pageSize);
    }

    interface Api{
        @GET("momentRec/getRecord/v2")
        Single<ServiceResult<List<RecordBean>>> getRecord(
                @Query("uid") String uid,
                @Query("ticket") String ticket,
                @Query("type") int type,
                @Query("page") int page,
                @Query("pageSize") int pageSize);
    }
}
