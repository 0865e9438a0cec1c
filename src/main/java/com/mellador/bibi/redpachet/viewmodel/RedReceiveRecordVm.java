/*
 * Fetches one page of the current user's received red-packet records for the list view model.
 * getSingle sends the current uid, the login ticket and the inherited page and pageSize to
 * redpacket/record/receive. It then broadcasts the whole response payload on RxBus as a
 * ReceiveRedEvent, and repackages only the receive record list into a new ServiceResult for the
 * base class.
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
 * 收到红包记录
 */

public class RedReceiveRecordVm extends BaseListViewModel<ReceiveRecordListBean> {
    /**
     * Retrofit proxy built by RxNet once for each view model instance.
     */
    private Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<ReceiveRecordListBean>>> getSingle() {
        return api.getReceive(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), page, pageSize)
                .flatMap(listServiceResult -> {
                    RxBus.get().post(new ReceiveRedEvent(listServiceResult.getData()));
                    ArrayList<ReceiveRecordListBean> roomList = new ArrayList<>();
                    roomList.addAll(listServiceResult.getData().getReceiveRecordList());
                    ServiceResult<List<ReceiveRecordListBean>> tSeriveice = new ServiceResult<>();
                    tSeriveice.setCode(200);
                    tSeriveice.setData(roomList);
                    return Single.just(tSeriveice);
                });
    }

    //红包 获取收到红包记录
    interface Api {
        @POST("redpacket/record/receive")
        Single<ServiceResult<RedReceiveInfo>> getReceive(@Query("uid") String uid,
                                                         @Query("ticket") String ticket,
                                                         @Query("pageNum") int page,
                                                         @Query("pageSize") int pageSize);
    }
}
