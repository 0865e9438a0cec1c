/*
 * Fetches one page of red packets the current user has sent, for the list view model. getSingle
 * calls redpacket/record/send with the current uid, the login ticket and the inherited page and
 * pageSize. It posts the full RedSendInfo payload on RxBus as a SendRedEvent, then returns only
 * its send record list wrapped in a fresh ServiceResult.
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
 * 红包 发送红包记录
 */

public class RedSendRecordVm extends BaseListViewModel<SendRecordListBean> {
    /**
     * Retrofit proxy created by RxNet when the view model is constructed.
     */
    private Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<SendRecordListBean>>> getSingle() {
        return api.getSend(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), page, pageSize)
                .flatMap(listServiceResult -> {
                    RxBus.get().post(new SendRedEvent(listServiceResult.getData()));
                    ArrayList<SendRecordListBean> roomList = new ArrayList<>();
                    roomList.addAll(listServiceResult.getData().getSendRecordList());
                    ServiceResult<List<SendRecordListBean>> chatroomListServiceResult = new ServiceResult<>();
                    chatroomListServiceResult.setCode(200);
                    chatroomListServiceResult.setData(roomList);
                    return Single.just(chatroomListServiceResult);
                });
    }


    //红包 获取发送的红包记录
    interface Api {
        @POST("redpacket/record/send")
        Single<ServiceResult<RedSendInfo>> getSend(@Query("uid") String uid,
                                                   @Query("ticket") String ticket,
                                                   @Query("pageNum") int page,
                                                   @Query("pageSize") int pageSize);
    }
}
