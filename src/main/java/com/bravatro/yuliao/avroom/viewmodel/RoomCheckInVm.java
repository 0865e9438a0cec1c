/*
 * Runs the room check-in flow against three form-encoded endpoints. fetchCheckInState loads the
 * state for a punchId, checkIn claims the award for one punchDetailId and seqNo, and countdownDone
 * reports that a countdown has finished for a punchDetailId. Each call reads the signed-in uid
 * from AuthModel and the room uid from AvRoomDataManager at call time, and fetchCheckInState and
 * checkIn also send the current ticket. Every response goes through RxHelper.singleMainResult, so
 * callers receive only the payload type.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomCheckInAward;
import com.bravatro.xchat_android_core.bean.RoomCheckInStateResult;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class RoomCheckInVm extends BaseViewModel {
    interface Api {
        @FormUrlEncoded
        @POST("/punch/room/info")
        Single<ServiceResult<RoomCheckInStateResult>> fetchCheckInState(@Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("roomUid") long roomUid,
                @Field("punchId") String punchId);

        /**
         * Claiming an award also sends a pub_enc request header, which checkIn always sets to
         * true.
         */
        @FormUrlEncoded
        @POST("/punch/receive/award")
        Single<ServiceResult<List<RoomCheckInAward>>> checkIn(@Field("uid") long uid, @Field("ticket") String ticket,
                @Field("roomUid") long roomUid,
                @Field("punchDetailId") String punchDetailId, @Field("punchId") String punchId, @Field("seqNo") int seqNo,
                @Header("pub_enc") boolean pub_enc);

        /**
         * Unlike the other two endpoints, this one takes no ticket field.
         */
        @FormUrlEncoded
        @POST("/punch/room/countdown")
        Single<ServiceResult<Object>> countdownDone(@Field("uid") long uid, @Field("roomUid") long roomUid,
                @Field("punchDetailId") String punchDetailId);
    }

    private Api api = RxNet.create(Api.class);

    public Single<RoomCheckInStateResult> fetchCheckInState(String punchId) {
        return api.fetchCheckInState(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AvRoomDataManager.get().getRoomUid(), punchId)
                .compose(RxHelper.singleMainResult());
    }

    public Single<List<RoomCheckInAward>> checkIn(String punchDetailId, String punchId, int seqNo) {
        // The punchDetailId, punchId and seqNo are passed through unchecked, and the header flag
        // is fixed at true.
        return api.checkIn(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AvRoomDataManager.get().getRoomUid(), punchDetailId,
                        punchId, seqNo, true)
                .compose(RxHelper.singleMainResult());
    }

    public Single<Object> countdownDone(String punchDetailId) {
        // The Object payload type means callers only learn whether the report succeeded.
        return api.countdownDone(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), punchDetailId)
                .compose(RxHelper.singleMainResult());
    }
}
