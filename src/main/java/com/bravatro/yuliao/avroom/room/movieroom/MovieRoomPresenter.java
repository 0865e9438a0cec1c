/*
 * Presenter for the movie room fragment. It forwards sync and progress requests to MovieRoomModel
 * and broadcasts playback state to the room chat. Both send methods wrap a MovieSyncInfo in a
 * custom chat room attachment with first type 4000 and second type 4001 or 4002. The attachment is
 * stamped with the current user's uid and sent through the NetEase IM manager.
 */
package com.bravatro.yuliao.avroom.room.movieroom;

import com.alibaba.fastjson.JSON;
import com.tordarel.log.L;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.MovieSyncAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;
import com.bravatro.yuliao.avroom.base.BaseRoomPresenter;

import io.reactivex.Single;

public class MovieRoomPresenter extends BaseRoomPresenter<IMovieRoomFragmentView> {

    private MovieRoomModel model;

    public MovieRoomPresenter() {
        model = new MovieRoomModel();
    }

    public Single<MovieSyncInfo> getSyncInfo(boolean showLoading) {
        return model.getSyncInfo(showLoading);
    }


    public Single<String> uploadProgress(MovieSyncInfo info) {
        // playedTime is sent as the offset and playRate as the rate.
        return model.uploadProgress(info.currentIndex, info.tid, info.playedTime, info.playRate);
    }

    public void sendSyncInfoMsg(MovieSyncInfo movieSyncInfo) {
        sendSyncMsg(movieSyncInfo, 4001);
    }


    public void sendSyncListMsg(MovieSyncInfo movieSyncInfo) {
        sendSyncMsg(movieSyncInfo, 4002);
    }

    private void sendSyncMsg(MovieSyncInfo movieSyncInfo, int syncType) {
        MovieSyncAttachment attachment = new MovieSyncAttachment(4000, syncType);
        // The whole sync info object travels in the attachment, so receivers get url, index, tid
        // and progress together.
        attachment.movieSyncInfo = movieSyncInfo;
        attachment.senderUid = AuthModel.get().getCurrentUid();
        // The message is addressed by room id, while the HTTP calls in the model use room uid.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, false)
                .compose(bindToDestroy())
                .subscribe((msg, error) -> {
                    if (error != null) {
                        L.e("MovieRoomPresenter", error.getMessage(), error);
                    } else {
                        L.i("MovieRoomPresenter", "sendSyncMsg success " + syncType + " " + JSON.toJSONString(movieSyncInfo));
                    }
                });
    }

}
