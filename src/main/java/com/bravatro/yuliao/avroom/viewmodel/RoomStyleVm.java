/*
 * Loads the room dress-up styles for the current room and sends the buy, gift, apply and cancel
 * requests through one Retrofit interface. getSingle feeds the base list view model from
 * getDressList, which flags the style matching the room's active dress-up as in use before
 * emitting the result. Each action method maps the server reply to a fixed success message, or
 * fails the Single with a ServerException that carries the server's message and code. Every chain
 * ends with RxHelper.handleSchedulers().
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomDressInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**房间风格
 */
public class RoomStyleVm extends BaseListViewModel<RoomDressInfo> {
    /**
     * Created once in the constructor and shared by every request method below.
     */
    private Api api;


    public RoomStyleVm() {
        api = RxNet.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<RoomDressInfo>>> getSingle() {
        // List loading in the base class goes through getDressList, so loaded items already carry
        // the in-use flag.
        return getDressList();
    }

    public Single<ServiceResult<List<RoomDressInfo>>> getDressList() {
        // The room uid is sent as its decimal string form in the roomUid query parameter.
        return api.getDressList("" + AvRoomDataManager.get().getRoomUid())
                .flatMap((Function<ServiceResult<List<RoomDressInfo>>, SingleSource<ServiceResult<List<RoomDressInfo>>>>) result -> {
                    // A null or empty list skips the marking step and is emitted unchanged.
                    if (result.getData() != null && result.getData().size() > 0) {
                        List<RoomDressInfo> list = result.getData();
                        // Dereferenced without a check, so a current room must be set whenever the
                        // server returns a non-empty list.
                        RoomInfo info = AvRoomDataManager.get().mCurrentRoomInfo;
                        if (info.getUserDressupVo() != null) {
                            for (RoomDressInfo roomDressInfo : list) {
                                // At most one entry is flagged, because the loop stops at the
                                // first id match; entries that do not match keep the use flag they
                                // arrived with.
                                if (roomDressInfo.getId() == info.getUserDressupVo().getId()) {
                                    roomDressInfo.setUse(true);
                                    break;
                                }
                            }
                        }
                        result.setData(list);
                    }
                    // The result is emitted whether or not any entry matched.
                    return Single.just(result);
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 购买装扮
     */
    public Single<String> buyDress(String id) {
        // The logged-in user is always the buyer; only the dress-up id comes from the caller.
        return api.buyDress("" + AuthModel.get().getCurrentUid(), id)
                .flatMap(result -> {
                    if (result.isSuccess())
                        return Single.just("购买成功");
                    else {
                        // A failed reply reaches the subscriber's error path, with the server
                        // message and code kept for display or branching.
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }


    /**
     * 赠送装扮
     */
    public Single<String> sendDress(String id, String sendUid) {
        // The current user is sent as uid, and sendUid is forwarded as targetUid, the receiver of
        // the gift.
        return api.sendDress("" + AuthModel.get().getCurrentUid(), id, sendUid)
                .flatMap(result -> {
                    if (result.isSuccess())
                        return Single.just("赠送成功");
                    else {
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 使用装扮
     */
    public Single<String> userDress(String id, String sendUid) {
        // Arguments are passed in order, so id fills the roomUid form field and sendUid fills the
        // dressupId field.
        return api.userDress("" + id, sendUid)
                .flatMap(result -> {
                    if (result.isSuccess())
                        return Single.just("更换成功");
                    else {
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 取消使用装扮
     */
    public Single<String> cancelDress(String id) {
        // Only one form field is sent, and id fills roomUid; no dressupId is included.
        return api.cancelDress(id)
                .flatMap(result -> {
                    if (result.isSuccess())
                        return Single.just("取消使用装扮成功");
                    else {
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Paths resolve against RxNet's configured base. buyDress sends query parameters on a POST,
     * while the other posts send form-encoded fields.
     */
    public interface Api {
        /**
         * 获取装扮列表
         */
        @GET("dressup/listByAvailable")
        Single<ServiceResult<List<RoomDressInfo>>> getDressList(@Query("roomUid") String roomUid);

        /**
         * 购买装扮
         */
        @POST("dressup/buy")
        Single<ServiceResult<String>> buyDress(@Query("uid") String uid,
                                               @Query("dressupId") String id);

        /**
         * 赠送装扮
         */
        @FormUrlEncoded
        @POST("dressup/donate")
        Single<ServiceResult<String>> sendDress(@Field("uid") String uid, @Field("dressupId") String id, @Field("targetUid") String targetUid);

        /**
         * 使用装扮
         */
        @FormUrlEncoded
        @POST("dressup/doUse")
        Single<ServiceResult<String>> userDress(@Field("roomUid") String uid, @Field("dressupId") String id);

        /**
         * 取消使用装扮
         */
        @FormUrlEncoded
        @POST("dressup/cancel")
        Single<ServiceResult<String>> cancelDress(@Field("roomUid") String uid);
    }
}
