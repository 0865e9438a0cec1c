/*
 * Drives the PK start screen: it pages through candidate rooms and offers three ways to start a
 * cross-room PK, namely a direct invite, a ranked match and a random invite. getSingle fetches ten
 * candidate rooms per page for the current room and reduces the paged result to its rows. Every
 * start method first checks AvRoomDataManager.isOwnerCanInvitePk when it is called, and it fails
 * without a request if the check is false. A successful start is cached in MultiRoomPkModel:
 * direct and random invites through setPkInvite, and ranked matches through setRankPkInvite.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInviteBean;
import com.bravatro.xchat_android_core.room.pk.PKRoomInfoResult;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PkStartVm extends BaseListViewModel<PkRoomInfo> {
    private Api api = RxNet.create(Api.class);

    public interface Api {
        @GET("/room/pk/cross/room/list")
        Single<ServiceResult<PKRoomInfoResult>> getRoomList(@Query("roomUid")long roomUid,
                                                            @Query("pageNumber")int pageNumber,
                                                            @Query("pageSize")int pageSize);
    }

    @Override
    public Single<ServiceResult<List<PkRoomInfo>>> getSingle() {
        // Fixed at ten per request, which overrides whatever size was set before.
        pageSize = 10;
        // The room uid and the inherited page counter are read when getSingle runs.
        return api.getRoomList(AvRoomDataManager.get().getRoomUid(),page,pageSize).<ServiceResult<List<PkRoomInfo>>>flatMap(result -> {
            // Only a success carrying a non-null row list reaches the list; anything else becomes
            // a ServerException with the server's code and message.
            if (result.isSuccess() && result.getData() != null && result.getData().getRows() != null) {
                // A raw ServiceResult is used so that the paged wrapper can be replaced by its row
                // list while code and message are kept.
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
        if (AvRoomDataManager.get().isOwnerCanInvitePk()) {
            // Direct invite to inviteeUid for pkId from the current room, always with false as the
            // third argument.
            return MultiRoomPkModel.get().getApi().invitePK(AvRoomDataManager.get().getRoomUid(),
                    inviteeUid, false, pkId)
                    .flatMap(result -> {
                        if (result.isSuccess()) {
                            if (result.getData() != null) {
                                // A non-null invite is stored before it is emitted.
                                MultiRoomPkModel.get().setPkInvite(result.getData());
                            } else {
                                // Single.just takes no null, so a success without data emits an
                                // invite that names the two rooms of this request.
                                CrossRoomPkInvite invite = new CrossRoomPkInvite();
                                invite.setRoomUid(AvRoomDataManager.get().getRoomUid());
                                invite.setTargetRoomUid(inviteeUid);
                                return Single.just(invite);
                            }
                            return Single.just(result.getData());
                        } else {
                            return Single.error(new ServerException(result.getMessage(), result.getCode()));
                        }
                    })
                    .compose(RxHelper.handleSchedulers());
        } else {
            // A fixed-message ServerException is returned without calling the server.
            return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
        }
    }

    public Single<RankPkInviteBean> rankPkMatch(long rankUid) {
        if (AvRoomDataManager.get().isOwnerCanInvitePk()) {
            // Delegates the request to MultiRoomPkModel.rankPkMatch and stores the emitted bean as
            // the rank invite; this chain adds no scheduler transformer of its own.
            return MultiRoomPkModel.get().rankPkMatch(rankUid)
                    .doOnSuccess(bean -> MultiRoomPkModel.get().setRankPkInvite(bean));
        } else {
            return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
        }
    }

    public Single<CrossRoomPkInvite> randomPk(long targetUid) {
        if (AvRoomDataManager.get().isOwnerCanInvitePk()) {
            // Random invite from the current room toward targetUid, always passing true as the
            // flag.
            return MultiRoomPkModel.get().getApi().randomInvitePK(AvRoomDataManager.get().getRoomUid(),
                            true, targetUid)
                    .flatMap(result -> {
                        if (result.isSuccess()) {
                            if (result.getData() != null) {
                                // A non-null random invite is cached through the same setter as a
                                // direct invite, so it takes the same slot in MultiRoomPkModel.
                                MultiRoomPkModel.get().setPkInvite(result.getData());
                            } else {
                                // As in invitePk, but the random target is not known here.
                                CrossRoomPkInvite invite = new CrossRoomPkInvite();
                                invite.setRoomUid(AvRoomDataManager.get().getRoomUid());
                                return Single.just(invite);
                            }
                            return Single.just(result.getData());
                        } else {
                            return Single.error(new ServerException(result.getMessage(), result.getCode()));
                        }
                    })
                    .compose(RxHelper.handleSchedulers());
        } else {
            // Like the other start paths, this fails eagerly with the fixed message when the
            // permission check is false.
            return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
        }
    }
}
