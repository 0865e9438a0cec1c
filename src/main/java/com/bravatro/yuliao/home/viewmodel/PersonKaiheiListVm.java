/*
 * Pages through the current user's personal premade list, either through getSingle or through
 * loadKaiheiData, which manages page itself.
 */
package com.bravatro.yuliao.home.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PersonKaiheiListVm extends BaseListViewModel<PersonKaiheiModel> {

    @Override
    public Single<ServiceResult<List<PersonKaiheiModel>>> getSingle() {
        // Sends page as it is, without advancing it.
        return api.getkaiheiList(AuthModel.get().getCurrentUid(), page, pageSize);
    }

    public Single<ServiceResult<List<PersonKaiheiModel>>> loadKaiheiData(boolean isNew) {
        // isNew resets to page 1; the request then uses the current page and advances it, so for
        // example 1 is sent and page becomes 2.
        if (isNew) {
            page = 1;
        }
        return api.getkaiheiList(AuthModel.get().getCurrentUid(), page++, pageSize);
    }

    private Api api = RxNet.create(Api.class);

    interface Api {
        /**
         * Paged with pageNum and pageSize; no ticket is sent.
         */
        @GET("/home/personal/premade/list")
        Single<ServiceResult<List<PersonKaiheiModel>>> getkaiheiList(@Query("uid") long uid,
                                                                     @Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize);
    }
}
