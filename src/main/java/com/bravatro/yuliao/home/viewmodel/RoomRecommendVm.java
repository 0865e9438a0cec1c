/*
 * Pages through the hot room list, keeping its own cursor and asking for 20 rooms per request.
 * Each call sends the current uid as a long and unwraps the ServiceResult into a plain list of
 * FunRoomInfo.
 */
package com.bravatro.yuliao.home.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomRecommendVm extends BaseListViewModel<HomeItem> {
    private Api api = RxNet.create(Api.class);
    private int hotPartyPage;
    private int pageSize = 20;

    @Override
    public Single<ServiceResult<List<HomeItem>>> getSingle() {
        return null;
    }

    /**
     * false restarts at page 1 and true advances the cursor first. The sequence false, true
     * requests page 1 and then page 2, and a later false goes back to 1.
     */
    public Single<List<FunRoomInfo>> getHotPartyListSingle(boolean isLoadMore) {
        if (!isLoadMore) {
            hotPartyPage = 1;
        } else {
            this.hotPartyPage += 1;
        }
        long currentUid = AuthModel.get().getCurrentUid();

        return api.getHotList(currentUid, hotPartyPage, pageSize).compose(RxHelper.singleMainResult());
    }

    interface Api {
        @GET("/home/square/hot/list")
        Single<ServiceResult<List<FunRoomInfo>>> getHotList(@Query("uid") long uid,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);
    }
}
