/*
 * Pages through the gift-sending values for one team in a cross-room PK. The caller sets pkId and
 * searchTeamId before the list base class calls getSingle.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.pk.PkValueInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PkNowPkValueVm extends BaseListViewModel<PkValueInfo> {

    /**
     * Both fields start null, and Retrofit leaves a null query parameter out of the request
     * entirely.
     */
    public String pkId;

    public String searchTeamId;

    private Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<PkValueInfo>>> getSingle() {
        // This is the only list view model here that composes a transformer in getSingle: it
        // composes handleSchedulers. The return type requires that the ServiceResult wrapper be
        // kept.
        return api.getRoomList(searchTeamId, pkId, page, pageSize)
                .compose(RxHelper.handleSchedulers());
    }

    public interface Api {

        @GET("/room/pk/cross/room/send/gift/list")
        Single<ServiceResult<List<PkValueInfo>>> getRoomList(@Query("teamId") String searchTeamId,
                                                             @Query("pkId") String pkId,
                                                             @Query("pageNumber") int page,
                                                             @Query("pageSize") int pageSize);
    }


}
