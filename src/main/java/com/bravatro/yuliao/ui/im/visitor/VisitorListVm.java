/*
 * Supplies the paged request for the visitor list. BaseListViewModel calls getSingle for each
 * page, and the request combines the current uid and the AuthModel credential with the type set by
 * VisitorListFragment, the base class's page and a fixed page size of 20.
 */
package com.bravatro.yuliao.ui.im.visitor;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class VisitorListVm extends BaseListViewModel<VisitBean> {
    private Api api = RxNet.create(Api.class);
    public int type;
    private int pageSize = 20;

    @Override
    public Single<ServiceResult<List<VisitBean>>> getSingle() {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.getTopicRank(uid, ticket, type, page, pageSize);
    }

    /**
     * Retrofit interface; each argument becomes a query parameter of GET /visit/user/list.
     */
    interface Api {

        @GET("/visit/user/list")
        Single<ServiceResult<List<VisitBean>>> getTopicRank(
                @Query("uid") long uid,
                @Query("ticket") String ticket,
                @Query("type") int type,
                @Query("page") int page,
                @Query("pageSize") int pageSize);
    }
}
