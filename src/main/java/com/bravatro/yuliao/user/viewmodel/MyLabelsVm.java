/*
 * Loads and saves a user's label selections through two form-encoded POST calls. Each call sends
 * the uid as a string, the session ticket and a label type. RxHelper.singleMainResult unwraps the
 * result, so the caller subscribes to the payload itself.
 */
package com.bravatro.yuliao.user.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.LabelsInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class MyLabelsVm extends BaseViewModel {

    private Api api= RxNet.create(Api.class);

    /**
     * 获取用户标签信息
     * @param uid
     * @return
     */
    public Single<LabelsInfo> requestUserLabelsInfo(long uid,int type){
        // The ticket is read at call time, so each request uses the current session rather than
        // one captured at construction.
        String ticket = AuthModel.get().getTicket();
        return api.labelsInfo(String.valueOf(uid),ticket,type).compose(RxHelper.singleMainResult());
    }

    /**
     * 保存标签
     * @param type
     * @param labels
     * @return
     */
    public Single<String> requestSaveLabels(long uid,int type, String labels){
        String ticket = AuthModel.get().getTicket();
        // Only the save request is bound to the view model's destruction; the load request is not.
        return api.saveLabels(String.valueOf(uid),ticket,type,labels)
                .doOnSuccess(v -> {
                    // After a successful save with type 1, the current user's info is reloaded in
                    // a separate fire-and-forget subscription so that cached profile data reflects
                    // the new labels. Other types skip this step.
                    if (type==1){
                        UserModel.get().updateCurrentUserInfo().
                                subscribe();
                    }
                })
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult());
    }

    interface Api{
        /**
         * 获取用户标签信息
         * @param uid
         * @param ticket
         * @return
         */
        @POST("/user/label/list")
        @FormUrlEncoded
        Single<ServiceResult<LabelsInfo>> labelsInfo(@Field("uid")String uid, @Field("ticket")String ticket, @Field("labelType")int labelType);

        /**
         * 保存标签
         * @return
         */
        @POST("/user/label/save")
        @FormUrlEncoded
        Single<ServiceResult<String>> saveLabels(@Field("uid")String uid, @Field("ticket")String ticket,
                                                 @Field("labelType")int labelType, @Field("labelIds")String labelIds);
    }
}
