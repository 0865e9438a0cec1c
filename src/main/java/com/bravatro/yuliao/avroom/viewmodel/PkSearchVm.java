/*
 * Pages through a server-side search for rooms that can be challenged to a cross-room PK, and
 * sends an invite to a chosen room. A caller sets searchKey and then triggers BaseListViewModel
 * paging, which calls getSingle with the inherited page counter. getSingle sends the current room
 * uid, the page, a fixed size of ten and the search text, and it reduces the paged result to its
 * rows. invitePk mirrors the record screen: it checks the permission first and caches a returned
 * invite in MultiRoomPkModel.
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

public class PkSearchVm extends BaseListViewModel<PkRoomInfo> {
    private Api api = RxNet.create(Api.class);

    public interface Api {
        @GET("/room/pk/cross/room/search/list")
        Single<ServiceResult<PKRoomInfoResult>> searchRoomList(@Query("roomUid")long roomUid,
                                                               @Query("pageNumber")int pageNumber,
                                                               @Query("pageSize")int pageSize,
                                                               @Query("searchText")String searchText);
    }

    /**
     * Search text read each time getSingle builds a request, so it must be set before paging
     * starts or restarts; Retrofit leaves out a query parameter whose value is null.
     */
    public String searchKey;

    @Override
    public Single<ServiceResult<List<PkRoomInfo>>> getSingle() {
        // Forced to ten on every call, which overrides any page size set earlier.
        pageSize = 10;
        // The room uid, page and searchKey are captured when getSingle is called, not at
        // subscription.
        return api.searchRoomList(AvRoomDataManager.get().getRoomUid(),page,pageSize,searchKey).<ServiceResult<List<PkRoomInfo>>>flatMap(result -> {
            // Success without data or rows becomes an error, so subscribers get either a non-null
            // row list or a ServerException.
            if (result.isSuccess() && result.getData() != null && result.getData().getRows() != null) {
                // The raw ServiceResult swaps the paged wrapper for its row list and keeps the
                // server's code and message.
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
        // The permission check is evaluated eagerly when invitePk is called.
        if (AvRoomDataManager.get().isOwnerCanInvitePk()) {
            // The invite goes from the current room to inviteeUid for pkId, with false always
            // passed as the third argument.
            return MultiRoomPkModel.get().getApi().invitePK(AvRoomDataManager.get().getRoomUid(),
                    inviteeUid, false, pkId)
                    .flatMap(new Function<ServiceResult<CrossRoomPkInvite>, SingleSource<? extends CrossRoomPkInvite>>() {
                        @Override
                        public SingleSource<? extends CrossRoomPkInvite> apply(
                                ServiceResult<CrossRoomPkInvite> result) throws Exception {
                            if (result.isSuccess() && result.getData() != null) {
                                // A non-null invite is written into MultiRoomPkModel before it
                                // is emitted.
                                MultiRoomPkModel.get().setPkInvite(result.getData());
                                return Single.just(result.getData());
                            }
                            return Single.error(new ServerException(result.getMessage(), result.getCode()));
                        }
                    }).compose(RxHelper.handleSchedulers());
        } else {
            // The same fixed message is used on all PK screens; no code is attached and no request
            // is made.
            return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
        }
    }
}
