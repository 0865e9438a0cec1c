/*
 * Requests and clears a per-room dragon bar for the logged-in user through two POST endpoints,
 * returning RxJava Singles. Each call takes the user id from AuthModel. The room comes either from
 * the current room held by AvRoomDataManager or from an explicit roomId argument. Results pass
 * through RxHelper transformers for threading and for unwrapping the ServiceResult. One shared
 * instance is created lazily through a holder class.
 */
package com.bravatro.xchat_android_core.room.dragonball;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.DragonBarInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class DragonBallModel extends BaseModel implements IDragonBallModel {
    private Api api;


    /**
     * The api object is built once here and is used by every request method.
     */
    private DragonBallModel() {
        api = RxNet.create(Api.class);
    }

    public static IDragonBallModel get() {
        return DragonBallModelHelper.instance;
    }

    @Override
    public Single<DragonBarInfo> getDragonBar() {
        return api.getDragonBar(String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()))
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<DragonBarInfo> getDragonBar(String roomId) {
        return api.getDragonBar(String.valueOf(AuthModel.get().getCurrentUid()), roomId)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<String> clearDragonBar() {
        return api.clearDragonBar(String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId())).flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                if (result.isSuccess()) {
                    return Single.just("清除能量瓶成功。");
                } else {
                    return Single.error(new BaseException(result.getMessage()));
                }
            }
        }).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> clearDragonBar(String roomId) {
        return api.clearDragonBar(String.valueOf(AuthModel.get().getCurrentUid()), roomId)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    private interface Api {
        /**
         * 获取能量瓶
         */
        @POST("dragonBall/gen")
        Single<ServiceResult<DragonBarInfo>> getDragonBar(@Query("uid") String uid, @Query("roomUid") String roomUid);

        /**
         * 清除能量瓶
         */
        @POST("dragonBall/clear")
        Single<ServiceResult<String>> clearDragonBar(@Query("uid") String uid, @Query("roomUid") String roomUid);

    }

    /**
     * Holder class: the JVM initializes it, and so builds the single DragonBallModel, the first
     * time get() reads instance.
     */
    private static class DragonBallModelHelper {
        private static DragonBallModel instance = new DragonBallModel();
    }
}
