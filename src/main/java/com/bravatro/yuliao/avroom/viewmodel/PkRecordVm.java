/*
 * Loads the current room's cross-room PK record list page by page and lets the room send a PK
 * invite from that list. getSingle is the paging hook of BaseListViewModel: it reads the inherited
 * page counter and asks the record endpoint for ten rows of the room uid held by
 * AvRoomDataManager. It then reshapes the paged PKRoomInfoResult into a ServiceResult that carries
 * only the row list. invitePk checks the room's invite permission before sending anything, and it
 * stores a returned invite in the shared MultiRoomPkModel.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.pk.PKRoomInfoResult;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PkRecordVm extends BaseListViewModel<PkRoomInfo> {
    /**
     * Proxy for the nested Api interface, created once per view model instance.
     */
    private Api api = RxNet.create(Api.class);

    public interface Api {
        @GET("/room/pk/cross/room/record")
        Single<ServiceResult<PKRoomInfoResult>> pkReCord(@Query("pageNumber")int pageNumber,
                                                         @Query("pageSize")int pageSize,
                                                         @Query("roomUid")long roomUid
        );
    }

    @Override
    public Single<ServiceResult<List<PkRoomInfo>>> getSingle() {
        // Overwrites the inherited page size on every call, so any size set earlier is ignored and
        // each request asks for ten rows.
        pageSize = 10;
        // The room uid and page are read when getSingle is called, not when the Single is
        // subscribed.
        return api.pkReCord(page,pageSize,AvRoomDataManager.get().getRoomUid()).<ServiceResult<List<PkRoomInfo>>>flatMap(result -> {
            // A success response whose data or rows are null is treated as a failure, so the list
            // only ever receives a non-null row list.
            if (result.isSuccess() && result.getData() != null && result.getData().getRows() != null) {
                // A raw ServiceResult is built because the payload type changes from the paged
                // wrapper to its row list; code and message are copied over unchanged.
                ServiceResult serviceResult = new ServiceResult();
                serviceResult.setCode(result.getCode());
                serviceResult.setMessage(result.getMessage());
                serviceResult.setData(result.getData().getRows());
                return Single.just(serviceResult);
            } else {
                return Single.error(new ServerException(result.getMessage(), result.getCode()));
            }
        }).compose(RxHelper.handleSchedulers());
    }

    public Single<CrossRoomPkInvite> invitePk(long inviteeUid, long pkId) {
        // The permission check runs when invitePk is called, not on subscription, so a Single
        // built earlier keeps the outcome from that moment.
        if (AvRoomDataManager.get().isOwnerCanInvitePk()) {
            // Invites inviteeUid from the current room for the given pkId, always passing false as
            // the third argument.
            return MultiRoomPkModel.get().getApi().invitePK(AvRoomDataManager.get().getRoomUid(),
                    inviteeUid, false, pkId)
                    .flatMap(new Function<ServiceResult<CrossRoomPkInvite>, SingleSource<? extends CrossRoomPkInvite>>() {
                        @Override
                        public SingleSource<? extends CrossRoomPkInvite> apply(
                                ServiceResult<CrossRoomPkInvite> result) throws Exception {
                            if (result.isSuccess() && result.getData() != null) {
                                // Stores a non-null invite in MultiRoomPkModel before the
                                // Single emits it.
                                MultiRoomPkModel.get().setPkInvite(result.getData());
                                return Single.just(result.getData());
                            }
                            return Single.error(new ServerException(result.getMessage(), result.getCode()));
                        }
                    }).compose(RxHelper.handleSchedulers());
        } else {
            // No request is sent in this case; subscribers receive a ServerException built from a
            // fixed message and no code.
            return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
        }
    }
}
