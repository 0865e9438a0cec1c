/*
 * Sends the steps of a blind-date session: self introduction, standards, questions, starting the
 * choice, publishing results and ending. Each method reads the current room owner uid from
 * AvRoomDataManager at call time and posts it to one endpoint, adding the ticket for some steps.
 * An RxHelper transformer then turns the reply into its String payload. The class holds no state
 * between calls, so steps run in whatever order the caller invokes them.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class BlindDateVm extends BaseViewModel {

    private Api api = RxNet.create(Api.class);

    /**
     * Sends only roomUid, with no uid or ticket.
     */
    public Single<String> loverStart() {
        Map<String, Object> params = new HashMap<>();

        long roomUid = AvRoomDataManager.get().getRoomUid();
        params.put("roomUid", roomUid);

        return api.loverStart(params).compose(RxHelper.singleMainResult(true));
    }

    public Single<String> showLover() {
        Map<String, Object> params = new HashMap<>();

        long roomUid = AvRoomDataManager.get().getRoomUid();
        String ticket = AuthModel.get().getTicket();
        params.put("roomUid", roomUid);
        params.put("ticket", ticket);

        return api.showLover(params).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Builds the same map as showLover and posts it to the same publish/finished endpoint. The
     * publish/all/result endpoint is reached only through showAllResult.
     */
    public Single<String> allshowLover() {
        Map<String, Object> params = new HashMap<>();

        long roomUid = AvRoomDataManager.get().getRoomUid();
        String ticket = AuthModel.get().getTicket();
        params.put("roomUid", roomUid);
        params.put("ticket", ticket);

        return api.showLover(params).compose(RxHelper.singleMainResult(true));
    }

    public Single<String> datingEnd() {
        Map<String, Object> params = new HashMap<>();

        long roomUid = AvRoomDataManager.get().getRoomUid();
        String ticket = AuthModel.get().getTicket();
        params.put("roomUid", roomUid);
        params.put("ticket", ticket);

        // This is the one step that uses singleMainResultNoToast. Every other step passes true to
        // singleMainResult.
        return api.datingEnd(params).compose(RxHelper.singleMainResultNoToast());
    }

    /**
     * This step and the three after it send roomUid as a single form field rather than a map, so
     * the request body has the same one key as loverStart's.
     */
    public Single<String> selfintro() {

        long roomUid = AvRoomDataManager.get().getRoomUid();

        return api.selfintro(roomUid).compose(RxHelper.singleMainResult(true));
    }

    public Single<String> standard() {

        long roomUid = AvRoomDataManager.get().getRoomUid();

        return api.standard(roomUid).compose(RxHelper.singleMainResult(true));
    }

    public Single<String> question() {

        long roomUid = AvRoomDataManager.get().getRoomUid();

        return api.question(roomUid).compose(RxHelper.singleMainResult(true));
    }

    public Single<String> showAllResult() {

        long roomUid = AvRoomDataManager.get().getRoomUid();
        // Posts to publish/all/result with roomUid only, and no ticket.
        return api.allResult(roomUid).compose(RxHelper.singleMainResult(true));
    }

    interface Api {

        @FormUrlEncoded
        @POST("/room/dating/selfintro")
        Single<ServiceResult<String>> selfintro(@Field("roomUid") long roomUid);

        @FormUrlEncoded
        @POST("/room/dating/standard")
        Single<ServiceResult<String>> standard(@Field("roomUid") long roomUid);

        @FormUrlEncoded
        @POST("/room/dating/qa")
        Single<ServiceResult<String>> question(@Field("roomUid") long roomUid);

        @FormUrlEncoded
        @POST("/room/dating/publish/all/result")
        Single<ServiceResult<String>> allResult(@Field("roomUid") long roomUid);

        @FormUrlEncoded
        @POST("/room/dating/choose/lover/start")
        Single<ServiceResult<String>> loverStart(
                @FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("/room/dating/publish/finished")
        Single<ServiceResult<String>> showLover(
                @FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("/room/dating/end/v2")
        Single<ServiceResult<String>> datingEnd(
                @FieldMap Map<String, Object> map);


    }

}
