/*
 * Pages through the current user's personal activity news feed and sends likes on its entries.
 * Both getSingle and loadActyData advance page after reading it, and loadActyData can first
 * restart from page 1, so calls must be made in order to walk the pages.
 */
package com.bravatro.yuliao.home.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PersonActyListVm extends BaseListViewModel<PersonActyModel> {
    @Override
    public Single<ServiceResult<List<PersonActyModel>>> getSingle() {
        // Sends the current page, then advances it by one for the next call.
        return api.getActyList(AuthModel.get().getCurrentUid(), (page++), pageSize);
    }


    public Single<ServiceResult<List<PersonActyModel>>> loadActyData(boolean isNew) {
        // isNew restarts at page 1; for example, page 3 becomes 1, the request asks for page 1,
        // and page ends at 2.
        if (isNew) {
            page =1;
        }
        return api.getActyList(AuthModel.get().getCurrentUid(), (page++), pageSize);
    }

    /**
     * 点赞
     */
    public Single<String> thumbsup(PersonActyModel bean, int flag) {
        // flag goes out with the like. The moment id is sent as parent and the author's uid from
        // getUserGeneralVo() as targetUid, and the result is unwrapped to the server's string.
        return api.thumbsup(AuthModel.get().getCurrentUid(), bean.getMomentId(), bean.getUserGeneralVo().getUid(), AuthModel.get().getTicket(), flag)
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult());

    }

    private Api api = RxNet.create(Api.class);

    interface Api {
        @GET("/home/personal/news/list")
        Single<ServiceResult<List<PersonActyModel>>> getActyList(@Query("uid") long uid,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

        /**
         * 点赞
         *
         * @param uid       当前登录用户的UID
         * @param parent    动态的ID
         * @param targetUid 动态发布人的UID
         * @param ticket    登录的ticket
         */
        @FormUrlEncoded
        @POST("moments/thumbsup")
        Single<ServiceResult<String>> thumbsup(@Field("uid") long uid, @Field("parent") String parent,
                                               @Field("targetUid") long targetUid, @Field("ticket") String ticket, @Field("flag") int flag);
    }
}
