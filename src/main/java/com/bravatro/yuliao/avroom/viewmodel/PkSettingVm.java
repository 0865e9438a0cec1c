/*
 * Reads and writes the current room's cross-room PK invite settings through two endpoints keyed by
 * the room uid from AvRoomDataManager. getPkSetting returns the server's PkSettingInfo, and
 * setPkSetting posts two boolean flags as form fields. Both methods turn a response that is not a
 * success into a ServerException carrying the server's message and code, and both apply
 * RxHelper.handleSchedulers. The room uid is read at call time, so a Single built for one room
 * keeps that room's uid.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.pk.PkSettingInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PkSettingVm extends BaseViewModel {
    /**
     * Package-private endpoint definitions; the read uses a GET query, while the write is a
     * form-encoded POST.
     */
    interface Api {
        @GET("/room/pk/cross/room/get/invite/status")
        Single<ServiceResult<PkSettingInfo>> getPkSetting(@Query("roomUid") long roomUid);

        @FormUrlEncoded
        @POST("/room/pk/cross/room/set/invite/status")
        Single<ServiceResult<JsonElement>> setPkSetting(@Field("roomUid") long roomUid,
                                                        @Field("pkInviteFlag") boolean pkInviteFlag,
                                                        @Field("temporaryPkInviteFlag") boolean temporaryPkInviteFlag);
    }

    private Api api = RxNet.create(Api.class);

    public Single<String> setPkSetting(boolean pkInviteFlag, boolean temporaryPkInviteFlag) {
        // Both flags are sent unchanged next to the current room uid.
        return api.setPkSetting(AvRoomDataManager.get().getRoomUid(), pkInviteFlag,
                        temporaryPkInviteFlag)
                .flatMap(new Function<ServiceResult<JsonElement>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<JsonElement> result)
                            throws Exception {
                        if (result.isSuccess()) {
                            // The payload is discarded; on success subscribers receive only this
                            // fixed string.
                            return Single.just("成功");
                        } else {
                            // Failure keeps the server's message and code, so callers can tell
                            // rejected settings apart.
                            return Single.error(new ServerException(result.getMessage(), result.getCode()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    public Single<PkSettingInfo> getPkSetting() {
        return api.getPkSetting(AvRoomDataManager.get().getRoomUid())
                .flatMap(new Function<ServiceResult<PkSettingInfo>, SingleSource<? extends PkSettingInfo>>() {
                    @Override
                    public SingleSource<? extends PkSettingInfo> apply(ServiceResult<PkSettingInfo> result)
                            throws Exception {
                        if (result.isSuccess()) {
                            // The payload is passed on as returned, with no null check.
                            return Single.just(result.getData());
                        } else {
                            return Single.error(new ServerException(result.getMessage(), result.getCode()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }
}
