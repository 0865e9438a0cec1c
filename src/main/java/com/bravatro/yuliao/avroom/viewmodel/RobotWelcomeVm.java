/*
 * Saves the current room's welcome robot settings: the welcome remark, the robot name and whether
 * the robot is on. save sends these together with the room uid from AvRoomDataManager and the
 * signed-in uid from AuthModel. It composes RxHelper.singleMainResult(true), so callers receive
 * the RoomInfo payload and not the ServiceResult wrapper.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RobotWelcomeVm extends BaseViewModel {
    interface Api {
        @FormUrlEncoded
        @POST("room/set/welcome")
        Single<ServiceResult<RoomInfo>> saveRobotMsg(@Field("roomUid") long roomUid,
                @Field("welcomeRemark") String remark, @Field("welcomeRobotName") String nickname, @Field("isOpenRobot") boolean isOpenRobot,
                @Field("uid") long uid);
    }

    private Api api = RxNet.create(Api.class);

    /**
     * The parameter order differs from the Api method: the open flag comes first here but is sent
     * fourth, after the remark and the name.
     */
    public Single<RoomInfo> save(boolean isOpenRobot, String remark, String nickname) {
        return api.saveRobotMsg(AvRoomDataManager.get().getRoomUid(), remark, nickname, isOpenRobot, AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult(true));
    }
}
