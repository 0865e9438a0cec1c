/*
 * Opens or closes werewolf mode on a room by posting the room uid and signed-in uid to two
 * Retrofit endpoints that return Observables. Each call subscribes on the io scheduler and maps
 * request failures with BaseMvpModel's common exception function. It then flatMaps each reply
 * through getFunction and delivers results on the Android main thread.
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.BaseMvpModel;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RoomKillWerewolfModel extends BaseMvpModel {
    private final RoomKillWerewolfService mRoomKillWerewolfService;

    /**
     * Created eagerly when the class is initialised, so get() returns this same object on every
     * call.
     */
    private static volatile RoomKillWerewolfModel instance = new RoomKillWerewolfModel();

    public static RoomKillWerewolfModel get() {
        if (instance == null) {
            synchronized (RoomKillWerewolfModel.class) {
                if (instance == null) {
                    instance = new RoomKillWerewolfModel();
                }
            }
        }
        return instance;
    }

    public RoomKillWerewolfModel() {
        mRoomKillWerewolfService = RxNet.create(RoomKillWerewolfService.class);
    }

    public Observable<String> openKillWerewolfRoom(long roomUid) {
        // onErrorResumeNext sits before flatMap, so it covers errors of the request itself but not
        // errors raised inside getFunction; observeOn comes last so every downstream callback runs
        // on the main thread.
        return mRoomKillWerewolfService.openKillWerewolfRoom(roomUid, String.valueOf(AuthModel.get().getCurrentUid()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getCommonExceptionFunction())
                .flatMap(getFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same chain as openKillWerewolfRoom; only the endpoint differs.
     */
    public Observable<String> closeKillWerewolfRoom(long roomUid) {
        return mRoomKillWerewolfService.closeKillWerewolfRoom(roomUid, String.valueOf(AuthModel.get().getCurrentUid()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getCommonExceptionFunction())
                .flatMap(getFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Paths start with a slash and so resolve from the host root; uid is sent as a string while
     * roomUid stays a long.
     */
    public interface RoomKillWerewolfService {
        /**
         * 开启狼人杀
         *
         * @param roomUid 房间id
         * @param uid     当前用户id
         */
        @FormUrlEncoded
        @POST("/room/lrs/open")
        Observable<ServiceResult<String>> openKillWerewolfRoom(@Field("roomUid") long roomUid, @Field("uid") String uid);

        /**
         * 关闭狼人杀
         *
         * @param roomUid 房间id
         * @param uid     当前用户id
         */
        @FormUrlEncoded
        @POST("/room/lrs/close")
        Observable<ServiceResult<String>> closeKillWerewolfRoom(@Field("roomUid") long roomUid, @Field("uid") String uid);

    }
}
