/*
 * Wraps the current user's attachment endpoints: upload, delete, and setting a background wall
 * item. One shared instance is exposed through get(). Every call reads the uid from AuthModel at
 * call time, and upload and delete also read the ticket there, so the instance keeps no per-user
 * state beyond the Retrofit proxy. Each method returns a Single already passed through
 * RxHelper.singleMainResult, so subscribers receive the unwrapped payload.
 */
package com.bravatro.yuliao.user.viewmodel;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description: 个人附件
 */
public class PersonAttachVm extends BaseViewModel {

    /**
     * Created once per instance, and since only the holder ever constructs one, all callers share
     * this single proxy.
     */
    private Api api= RxNet.create(Api.class);


    /**
     * Private so that the holder's INSTANCE is the only instance.
     */
    private PersonAttachVm(){}

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds INSTANCE, only on the
     * first get() call. Class initialization guarantees that this creation happens exactly once,
     * even with concurrent callers.
     */
    private static final class Helper {
        public static final PersonAttachVm INSTANCE = new PersonAttachVm();
    }

    public static PersonAttachVm get(){
        return Helper.INSTANCE;
    }

    /**
     * 上传附件
     * @param type
     * @param attachment
     * @param videoCover 为空时传空字符串
     * @param soundDuration
     * @return
     */
    public Single<UserAttachInfo> uploadAttach(int type, String attachment, String videoCover,
                                               int soundDuration){
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // A null or empty videoCover is sent as an empty string, so the videoCover form field is
        // always present, for example on an audio upload that has no cover.
        return api.uploadAttach(uid,ticket,type,attachment,
                TextUtils.isEmpty(videoCover) ? "" : videoCover,soundDuration).compose(RxHelper.singleMainResult());
    }

    /**
     * 删除附件
     * @param id
     * @param type
     * @return
     */
    public Single<String> deleteAttach(int id, int type){
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.deleteAttach(uid,ticket,id,type).compose(RxHelper.singleMainResult(true));
    }

    /**
     * 设置背景墙
     * @param targetId
     * @param type
     * @return
     */
    public Single<String> setBackend(long targetId, int type){
        long uid = AuthModel.get().getCurrentUid();
        // Only uid, targetId and type are sent here; this call reads no ticket.
        return api.setBackend(uid,targetId,type).compose(RxHelper.singleMainResult(true));
    }

    interface Api{

        /**
         * 上传附件
         * @param uid
         * @param ticket
         * @param type 附件类型
         * @param attachment 附件地址
         * @param videoCover 视频封面地址
         * @param soundDuration 声音时长
         * @return
         */
        @POST("user/attach/upload")
        @FormUrlEncoded
        Single<ServiceResult<UserAttachInfo>> uploadAttach(@Field("uid")long uid,
                                                           @Field("ticket")String ticket,
                                                           @Field("type") int type,
                                                           @Field("attachment")String attachment,
                                                           @Field("videoCover")String videoCover,
                                                           @Field("soundDuration")int soundDuration);

        /**
         * 删除附件
         * @param uid
         * @param ticket
         * @param id 附件ID
         * @param type 附件类型
         * @return
         */
        @POST("user/attach/delete")
        @FormUrlEncoded
        Single<ServiceResult<String>> deleteAttach(@Field("uid")long uid,
                                                           @Field("ticket")String ticket,
                                                           @Field("id") int id,
                                                           @Field("type")int type);

        /**
         * 设置背景墙
         * @param uid
         * @param targetId
         * @param type
         * @return
         */
        @POST(" /user/backend/save")
        @FormUrlEncoded
        Single<ServiceResult<String>> setBackend(@Field("uid")long uid, @Field("targetId")long targetId, @Field("type")int type);
  }
}
