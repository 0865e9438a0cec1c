/*
 * Loads and saves the signed-in user's push notification switches. get returns a
 * NotifySettingInfo, and save posts the six switch values read from one such object. Both calls
 * are form POSTs, and both turn the ServiceResult into its payload through RxHelper.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.NotifySettingInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class NotifySettingVm extends BaseViewModel {

    private Api api = RxNet.create(Api.class);

    public Single<String> save(NotifySettingInfo info) {
        // A null info ends as an error Single before any request is made.
        if (info == null) {
            return Single.error(new Throwable("数据为空"));

        }
        // Only uid is sent with the switches, without the ticket. Each boolean is form-encoded as
        // its string form, true or false.
        return api.save(
                AuthModel.get().getCurrentUid(),
                info.isFollowPush(),
                info.isThumbsPush(),
                info.isCommentPush(),
                info.isBroadcastPush(),
                info.isInteractionPush(),
                info.isStrangerChatPush()
        ).compose(RxHelper.singleMainResult());
    }

    public Single<NotifySettingInfo> get() {
        // Although this call only reads settings, it is a form POST carrying uid and ticket.
        return api.get(
                AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }


    interface Api {


        @FormUrlEncoded
        @POST("/user/switch/save")
        Single<ServiceResult<String>> save(
                @Field("uid") long uid,
                @Field("followPush") boolean followPush,
                @Field("thumbsPush") boolean thumbsPush,
                @Field("commentPush") boolean commentPush,
                @Field("broadcastPush") boolean broadcastPush,
                @Field("interactionPush") boolean interactionPush,
                @Field("strangerChatPush") boolean strangerChatPush
        );

        @FormUrlEncoded
        @POST("/user/switch/get")
        Single<ServiceResult<NotifySettingInfo>> get(
                @Field("uid") long uid,
                @Field("ticket") String ticker
        );
    }
}
