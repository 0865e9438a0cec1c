/*
 * Loads a page of sent exclusive red packet records for the current user. getSingle requests the
 * send endpoint using the inherited page and pageSize. It broadcasts the full response data on
 * RxBus as a SendRedEvent, and returns only the send record list, rewrapped in a ServiceResult
 * coded 200.
 */
package com.mellador.bibi.redpachet.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.RedSendInfo;
import com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.mellador.bibi.redpachet.event.SendRedEvent;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p>
 * 发送的红包
 */
public class ExclusiveRedSendRecordVm extends BaseListViewModel<SendRecordListBean> {
    /**
     * Proxy for the interface declared below, built when the view model is created.
     */
    private Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<SendRecordListBean>>> getSingle() {
        // The uid is converted to a string for the query parameter.
        return api.getSend(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), page, pageSize)
                .flatMap(it -> {
                    // The event carries the whole response data and is sent on every successful
                    // page, before the list is copied.
                    RxBus.get().post(new SendRedEvent(it.getData()));
                    List<SendRecordListBean> temp = new ArrayList<>();
                    // addAll throws if the record list is null, which turns the Single into an
                    // error.
                    temp.addAll(it.getData().getSendRecordList());
                    ServiceResult<List<SendRecordListBean>> serviceResult = new ServiceResult<>();
                    // The fresh result has no server code of its own, so a fixed 200 is set.
                    serviceResult.setCode(200);
                    serviceResult.setData(temp);
                    return Single.just(serviceResult);
                });
    }

    /**
     * The POST sends uid, ticket and paging as query parameters.
     */
    interface Api {
        /**
         * 发送的红包
         */
        @POST("redPerson/record/send") Single<ServiceResult<RedSendInfo>> getSend(
                @Query("uid") String uid,
                @Query("ticket") String ticket,
                @Query("pageNum") int pageNum,
                @Query("pageSize") int pageSize);
    }
}
