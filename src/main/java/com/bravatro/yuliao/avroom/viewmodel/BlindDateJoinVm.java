/*
 * Lets a user sign up for a blind date or cancel a signup, confirm candidates, and fetch the
 * signed-up users. Each call builds a fresh map from the room owner uid and the ticket, both read
 * at call time. Only signUp also adds the signed-in uid. The two POST calls form-encode the map,
 * while getList sends it as query parameters. An RxHelper transformer turns each ServiceResult
 * into its payload type.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public class BlindDateJoinVm extends BaseViewModel {

    /**
     * 报名标识 1报名  0取消报名
     */
    public static int FLAG_SIGN_UP = 1 ;
    /**
     * Holds 0, since Java gives an uninitialised static int that value.
     */
    public static int FLAG_SIGN_UP_CANCEL;

    private Api api = RxNet.create(Api.class);


    /**
     * flag is sent exactly as given. The constants supply 1 or 0, but any int is passed through
     * unchanged.
     */
    public Single<String> signUp(int flag) {
        Map<String, Object> params = new HashMap<>();

        long roomUid = AvRoomDataManager.get().getRoomUid();
        AuthModel authModel = AuthModel.get();
        long uid = authModel.getCurrentUid();
        String ticket = authModel.getTicket();

        params.put("roomUid", roomUid);
        params.put("uid", uid);
        params.put("ticket", ticket);

        params.put("flag", flag);

        return api.signUp(params).compose(RxHelper.singleMainResult(true));
    }

    /**
     * uids goes out as one string, formatted however the caller built it. The current user's uid
     * is not added to this request.
     */
    public Single<String> signUpConfirm(String uids) {
        Map<String, Object> params = new HashMap<>();

        long roomUid = AvRoomDataManager.get().getRoomUid();
        String ticket = AuthModel.get().getTicket();

        params.put("roomUid", roomUid);
        params.put("uids", uids);
        params.put("ticket", ticket);
        return api.signUpConfirm(params).compose(RxHelper.singleMainResult(true));
    }

    public Single<List<UserInfo>> getList() {
        Map<String, Object> params = new HashMap<>();

        long roomUid = AvRoomDataManager.get().getRoomUid();
        String ticket = AuthModel.get().getTicket();

        params.put("roomUid", roomUid);
        params.put("ticket", ticket);

        // Uses singleMainResult with no argument, while the two POST calls pass true.
        return api.getList(params).compose(RxHelper.singleMainResult());
    }

    interface Api {

        /**
         * 报名或取消报名
         */
        @FormUrlEncoded
        @POST("/room/dating/signup")
        Single<ServiceResult<String>> signUp(@FieldMap Map<String, Object> map);

        /**
         * 确认候选人
         */
        @FormUrlEncoded
        @POST("/room/dating/signup/comfirmation")
        Single<ServiceResult<String>> signUpConfirm(@FieldMap Map<String, Object> map);

        /**
         * 获取用户信息列表
         */
        @GET("/room/dating/signup/set")
        Single<ServiceResult<List<UserInfo>>> getList(@QueryMap Map<String, Object> map);


    }

}
