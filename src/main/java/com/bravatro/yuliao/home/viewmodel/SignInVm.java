/*
 * Fetches the user's check-in state and claims one day's reward. Each is a POST that sends uid,
 * ticket and the day as URL query parameters rather than as a form body. Both calls read
 * credentials from AuthModel when invoked and unwrap the ServiceResult into a SignInGetBean or a
 * SignInSetBean.
 */
package com.bravatro.yuliao.home.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.SignInGetBean;
import com.bravatro.xchat_android_core.home.bean.SignInSetBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Functions: 签到
 */
public class SignInVm extends BaseViewModel {
    private Api api = RxNet.create(Api.class);

    public Single<SignInGetBean> getCheckInList() {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        return api.getCheckInList(uid, ticket).compose(RxHelper.singleMainResult());
    }

    /**
     * day is sent as heavenNum with no range check here, so only the server decides which values
     * are valid.
     */
    public Single<SignInSetBean> setReceiveAward(int day) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        return api.setReceiveAward(uid, ticket, day).compose(RxHelper.singleMainResult());
    }

    interface Api {
        @POST("checkIn/list")
        Single<ServiceResult<SignInGetBean>> getCheckInList(@Query("uid") String uid,
                                                               @Query("ticket") String ticket);

        @POST("checkIn/receiveAward")
        Single<ServiceResult<SignInSetBean>> setReceiveAward(@Query("uid") String uid,
                                                               @Query("ticket") String ticket,
                                                               @Query("heavenNum") int day);
    }
}
