/*
 * Fetches a chat group's info from the server for the logged-in user. It posts the current uid,
 * the group tid and the login ticket as form fields. The wrapped server result is turned by the
 * shared RxHelper transformer into a plain GroupInfo single.
 */
package com.bravatro.yuliao.ui.im.adapter;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.GroupInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class GroupInfoVm extends BaseViewModel {

    /**
     * Creates a Retrofit proxy of Api through RxNet when the view model is built, and uses it for
     * every request.
     */
    private Api api = RxNet.create(Api.class);

    public Single<GroupInfo> getGroupInfo(String tid) {
        // The uid is sent as a decimal string, and the ticket is read again on every call.
        return api.getGroupInfo(String.valueOf(AuthModel.get().getCurrentUid()), tid, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    interface Api {
        @FormUrlEncoded
        @POST("guild/chat/info")
        Single<ServiceResult<GroupInfo>> getGroupInfo(@Field("uid") String uid,
                                                      @Field("tid") String tid,
                                                      @Field("ticket") String ticket);
    }
}
