/*
 * Lazily created singleton that extends HomePartyModel with video-link calls for the live room.
 * Each public method invokes a form-encoded POST on a service interface built by RxNet and
 * composes the result through RxHelper.singleMainResult. The caller receives a Single that
 * performs nothing until it is subscribed.
 */
package com.bravatro.yuliao.avroom.room.videochatroom;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.VideoRoomUserListInfo;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class VideoChatRoomModel extends HomePartyModel {

    /**
     * volatile makes a fully constructed instance visible to threads reading it outside the lock.
     */
    private volatile static VideoChatRoomModel mInstance;

    /**
     * Double-checked locking: the outer check avoids locking once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static VideoChatRoomModel getInstance() {
        if (mInstance == null) {
            synchronized (VideoChatRoomModel.class) {
                if (mInstance == null) {
                    mInstance = new VideoChatRoomModel();
                }
            }
        }
        return mInstance;
    }

    /**
     * Built once per model instance, and because the model is a singleton, effectively once.
     */
    private final VideoChatRoomService mVideoChatRoomService = RxNet.create(VideoChatRoomService.class);


    /**
     * Unlike the String calls below, this one composes singleMainResult() with no argument. The
     * parameter is sent as the roomUid form field.
     */
    public Single<VideoRoomUserListInfo> queryVideoUser(String userUid) {
        return mVideoChatRoomService.queryVideoUser(userUid)
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> inviteVideo(String roomUid, String ticket, String uid, String targetUid) {
        return mVideoChatRoomService.inviteVideo(roomUid,ticket, uid, targetUid)
                .compose(RxHelper.<String>singleMainResult(true));
    }


    /**
     * isAgree is sent as a boolean form field; accept and refusal use the same endpoint.
     */
    public Single<String> inviteVideoProcessing(String uid, String targetUid, String ticket, String roomUid,boolean isAgree) {
        return mVideoChatRoomService.inviteVideoProcessing(uid, targetUid, ticket, roomUid,isAgree)
                .compose(RxHelper.<String>singleMainResult(true));
    }


    public Single<String> videoEnd(String uid, String targetUid, String ticket, String roomUid) {
        return mVideoChatRoomService.videoEnd(uid, targetUid, ticket, roomUid)
                .compose(RxHelper.<String>singleMainResult(true));
    }


    /**
     * The current user's uid is sent as both uid and targetUid, with the room uid read from
     * AvRoomDataManager at call time.
     */
    public Single<String> videopause() {
        return mVideoChatRoomService.videoPause(AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid(),AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.<String>singleMainResult(true));
    }


    /**
     * Same arguments as videopause, posted to the restart endpoint.
     */
    public Single<String> videoResume() {
        return mVideoChatRoomService.videoResume(AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid(),AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.<String>singleMainResult(true));
    }

    private interface VideoChatRoomService {

        @FormUrlEncoded
        @POST("room/live/video/invite")
        Single<ServiceResult<String>> inviteVideo(@Field("roomUid") String roomUid,@Field("ticket") String ticket, @Field("uid") String uid,
                                                  @Field("targetUid") String targetUid);

        @FormUrlEncoded
        @POST("room/live/video/invite/processing")
        Single<ServiceResult<String>> inviteVideoProcessing(@Field("uid") String uid,@Field("targetUid") String targetUid, @Field("ticket") String ticket,
                                                            @Field("roomUid") String roomUid, @Field("isAgree") boolean isAgree);

        @FormUrlEncoded
        @POST("room/live/video/mic/info")
        Single<ServiceResult<VideoRoomUserListInfo>> queryVideoUser(@Field("roomUid") String userUid);

        @FormUrlEncoded
        @POST("room/live/video/end")
        Single<ServiceResult<String>> videoEnd(@Field("uid") String uid,@Field("targetUid") String targetUid, @Field("ticket") String ticket,
                                               @Field("roomUid") String roomUid);

        @FormUrlEncoded
        @POST("room/live/video/suspend")
        Single<ServiceResult<String>> videoPause(@Field("uid") long uid
                , @Field("targetUid") long targetUid, @Field("roomUid") long roomUid);

        @FormUrlEncoded
        @POST("room/live/video/restart")
        Single<ServiceResult<String>> videoResume(@Field("uid") long uid
                , @Field("targetUid") long targetUid, @Field("roomUid") long roomUid);
    }

}
