/*
 * Presenter for the video chat room that fills each model call with the current uid and ticket
 * from AuthModel and the room uid from AvRoomDataManager. It hands back the Singles for the caller
 * to subscribe, except videoEnd, which subscribes itself.
 */
package com.bravatro.yuliao.avroom.room.videochatroom;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.VideoRoomUserListInfo;
import com.bravatro.yuliao.avroom.base.BaseRoomPresenter;

import io.reactivex.Single;

public class VideoChatRoomPresenter extends BaseRoomPresenter<IVideoChatRoomView> {

    private final VideoChatRoomModel mVideoChatRoomModel = VideoChatRoomModel.getInstance();

    public Single<VideoRoomUserListInfo> queryVideoUser(String roomUid) {
        return mVideoChatRoomModel.queryVideoUser(roomUid);
    }

    public Single<String> inviteVideo(String targetUid) {
        // The uid is turned into a String by concatenation, for example 123 becomes "123".
        return mVideoChatRoomModel.inviteVideo(AvRoomDataManager.get().getRoomUid2Str(),AuthModel.get().getTicket(),AuthModel.get().getCurrentUid() + "", targetUid);
    }

    public Single<String> inviteVideoProcessing(boolean isAngree) {
        // The current user's uid fills both uid and targetUid.
        return mVideoChatRoomModel.inviteVideoProcessing(AuthModel.get().getCurrentUid() + "", AuthModel.get().getCurrentUid() + "",AuthModel.get().getTicket(),AvRoomDataManager.get().getRoomUid() + "",isAngree);
    }

    public Single<String> cancelinviteVideoProcessing(boolean isAngree) {
        // Sends exactly the same request as inviteVideoProcessing, so only isAngree decides the
        // outcome.
        return mVideoChatRoomModel.inviteVideoProcessing(AuthModel.get().getCurrentUid() + "", AuthModel.get().getCurrentUid() + "",AuthModel.get().getTicket(),AvRoomDataManager.get().getRoomUid() + "",isAngree);
    }

    public void videoEnd(String uid, String targetUid,String ticket,String roomUid) {
        // Fire-and-forget: the result and any error are not passed back to the caller.
        mVideoChatRoomModel.videoEnd(uid, targetUid,ticket,roomUid).subscribe((result, throwable) -> {});
    }

}
