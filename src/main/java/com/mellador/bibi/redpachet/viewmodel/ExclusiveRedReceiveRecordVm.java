/*
 * Fetches one page of received exclusive red packet records for the logged-in user and reshapes
 * the response for the list base class. getSingle calls the receive endpoint with the inherited
 * page and pageSize fields. It posts the whole response data on RxBus as a ReceiveRedEvent, then
 * wraps just the record list in a new ServiceResult.
 */
package com.mellador.bibi.redpachet.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean;
import com.bravatro.xchat_android_core.redPacket.bean.RedReceiveInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.mellador.bibi.redpachet.event.ReceiveRedEvent;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p>
 * 收到的红包记录
 */
public class ExclusiveRedReceiveRecordVm extends BaseListViewModel<ReceiveRecordListBean> {
    /**
     * Service proxy created from the interface below, once per view model.
     */
    private Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<ReceiveRecordListBean>>> getSingle() {
        // The uid is sent as a string query value together with the user's ticket.
        return api.getReceive(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), page, pageSize)
                .flatMap(it -> {
                    // Posted before the rows are extracted, so listeners get the full response
                    // data, not only the list, for every page loaded.
                    RxBus.get().post(new ReceiveRedEvent(it.getData()));
                    // The rows are copied into a new list. A null record list would make addAll
                    // throw and fail the Single.
                    List<ReceiveRecordListBean> temp = new ArrayList<>();
                    temp.addAll(it.getData().getReceiveRecordList());
                    ServiceResult<List<ReceiveRecordListBean>> serviceResult = new ServiceResult<>();
                    // The new ServiceResult carries no code from the server response, so 200 is
                    // set here by hand.
                    serviceResult.setCode(200);
                    serviceResult.setData(temp);
                    return Single.just(serviceResult);
                });
    }

    /**
     * A POST whose parameters all travel in the query string, not a form body.
     */
    interface Api {
        /**
         * 收到的红包记录
         */
        @POST("redPerson/record/receive") Single<ServiceResult<RedReceiveInfo>> getReceive(
                @Query("uid") String uid,
                @Query("ticket") String ticket,
                @Query("pageNum") int pageNum,
                @Query("pageSize") int pageSize);
    }
}
