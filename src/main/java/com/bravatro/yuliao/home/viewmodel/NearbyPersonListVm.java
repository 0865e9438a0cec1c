/*
 * Loads nearby users page by page for the current user, filtered by a gender that the caller sets
 * through setGender.
 */
package com.bravatro.yuliao.home.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.NearbyUserInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class NearbyPersonListVm extends BaseListViewModel<NearbyUserInfo> {

    /**
     * Defaults to 0 until setGender is called.
     */
    private int gender;

    @Override
    public Single<ServiceResult<List<NearbyUserInfo>>> getSingle() {
        // gender is narrowed to byte, so values outside -128 to 127 wrap; for example, 200 becomes
        // -56. Paging goes out under the query name page, not pageNum.
        return api.getNearbyList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                (byte) gender, page, pageSize);
    }

    private Api api = RxNet.create(Api.class);

    interface Api {
        @GET("user/meet/nearby/list")
        Single<ServiceResult<List<NearbyUserInfo>>> getNearbyList(@Query("uid") long uid, @Query("ticket") String ticket,
                                                                  @Query("gender") byte gender, @Query("page") int page, @Query("pageSize") int size);
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
