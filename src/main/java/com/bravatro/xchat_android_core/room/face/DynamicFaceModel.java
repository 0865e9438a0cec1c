/*
 * Fetches emoticon lists from the server and caches the last non-empty list together with the
 * location type it was fetched for. It also sends chosen emoticons into the current chat room. A
 * send builds an EmoticonAttachment from the cached login user and sends it through
 * IMNetEaseManager. Once the message comes back, the send routes it through
 * onReceiveChatRoomMessages, so the sender's own emoticon is handled like a received one. Sending
 * by id works only after a fetch has filled the cache, which init() starts for location 0.
 */
package com.bravatro.xchat_android_core.room.face;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.ReceiveFaceEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class DynamicFaceModel extends BaseModel {
    /**
     * volatile together with the second null check inside the lock keeps two threads from both
     * creating an instance. It also stops a thread from seeing a partly built one.
     */
    private static volatile DynamicFaceModel instance;


    private final Api api = RxNet.create(Api.class);

    public static DynamicFaceModel get() {
        if (null == instance) {
            synchronized (DynamicFaceModel.class) {
                if (null == instance) {
                    instance = new DynamicFaceModel();
                }
            }
        }

        return instance;
    }

    private DynamicFaceModel() {

    }

    public void init() {
        // Subscribes with no callbacks; the only effect is that a successful non-empty result
        // fills the cache for location 0.
        getEmoticonInfo(LOCAL_TYPE_ALL).subscribe();
    }
    public static final int LOCAL_TYPE_ALL = 0;
    public static final int LOCAL_TYPE_ROOM = 2;
    public static final int LOCAL_TYPE_CHAT = 3;
    public static final int LOCAL_TYPE_FAST_MSG = 5;
    public static final int LOCAL_TYPE_CIRCLE = 6;


    /**
     * Holds the last non-empty list from getEmoticonInfo(int), and mLocationType names the
     * location it belongs to. The list is cleared and refilled in place, so a list already handed
     * out by the cached path changes with it.
     */
    private List<EmoticonInfo> mEmoticonInfoList = new ArrayList<>();
    /**
     * Starts at 0, equal to LOCAL_TYPE_ALL, but the cache is empty then, so the first request for
     * any location still goes to the server.
     */
    private int mLocationType = LOCAL_TYPE_ALL;
    public static final int TYPE_VIP = 3;
    //表情发送位置 6浮层窗口快速表情 8动态快捷发言 9评论回复
    public static final int TYPE_FLOAT = 6;
    public static final int TYPE_CIRCLE_FAST = 8;
    public static final int TYPE_CIRCLE_COMMENT = 9;
    /**
     * Both send methods return silently when the network is unavailable, and the listener is not
     * called.
     */
    private boolean usable() {
        return NetworkUtils.isNetworkAvailable(getContext());
    }
    public interface OnSendEmoticonSuccessListener {
        void onSuccess();
    }
    public void sendEmoticon(int emoticonId, boolean isReceive) {
        if (!usable()) {
            return;
        }

        if (ListUtils.isListEmpty(mEmoticonInfoList)) {
            return;
        }

        Emoticon emoticon = null;

        // The break leaves only the inner loop, so the scan goes on through later groups. A later
        // group holding the same id replaces an earlier match.
        for (EmoticonInfo emoticonInfo : mEmoticonInfoList) {
            if (ListUtils.isListEmpty(emoticonInfo.childEmoticonsVos)) {
                continue;
            }
            for (Emoticon emo : emoticonInfo.childEmoticonsVos) {
                if (emo.getId() == emoticonId) {
                    emoticon = emo;
                    break;
                }
            }
        }

        if (emoticon == null) {
            return;
        }

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        EmoticonAttachment msgAttachment = getEmoticonAttachment(emoticon);
        if (roomInfo != null && msgAttachment != null) {
            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), msgAttachment);
            // The callback gets a message on success and a throwable on failure. Only a returned
            // message is echoed locally; a failure is dropped.
            IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, false).subscribe((message, throwable) -> {
                if (message != null) {
                    onReceiveChatRoomMessages(message);
                }
            });
        }
    }

    /**
     * Sends an emoticon the caller already holds, skipping the cache lookup, so it works before
     * any list is fetched.
     */
    public void sendEmoticon(Emoticon emoticon, boolean isReceive, OnSendEmoticonSuccessListener onSendEmoticonSuccessListener) {
        if (!usable()) {
            return;
        }

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        EmoticonAttachment msgAttachment = getEmoticonAttachment(emoticon);
        if (roomInfo != null && msgAttachment != null) {
            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), msgAttachment);
            IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, false).subscribe((message, throwable) -> {
                if (message != null) {
                    onReceiveChatRoomMessages(message);
                }
                // The listener runs once the send finishes, whether a message came back or an
                // error did.
                if (onSendEmoticonSuccessListener != null) {
                    onSendEmoticonSuccessListener.onSuccess();
                }
            });
        }
    }


    /**
     * Returns null when no login user is cached, and both send methods then skip sending.
     */
    public EmoticonAttachment getEmoticonAttachment(Emoticon emoticon) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            return null;
        }

        EmoticonReceiveInfo emoticonReceiveInfo = new EmoticonReceiveInfo();
        emoticonReceiveInfo.nick = userInfo.getNick();
        emoticonReceiveInfo.uid = userInfo.getUid();
        emoticonReceiveInfo.giftPic = emoticon.getGifUrl();
        emoticonReceiveInfo.repeatCount = emoticon.getCycles();
        emoticonReceiveInfo.type = emoticon.getType();
        emoticonReceiveInfo.isGif = emoticon.isGif();
        if (emoticon.isRandomType()) {
            // Math.random() lies in [0, 1), so scaling by the list size and truncating gives an
            // index from 0 to size - 1. With 3 pictures, 0.72 becomes 2.16 and picks index 2.
            int random = (int) (Math.random() * emoticon.getPicUrlList().size());
            emoticonReceiveInfo.resultPic = emoticon.getPicUrlList().get(random);
        } else {
            emoticonReceiveInfo.resultPic = emoticon.getPicUrl();
        }

        EmoticonAttachment msgAttachment = new EmoticonAttachment();
        msgAttachment.receiveInfo = emoticonReceiveInfo;

        return msgAttachment;
    }

    public void onReceiveChatRoomMessages(ChatRoomMessage chatRoomMessage) {
        // The cast expects every message routed here to carry a CustomAttachment; both send
        // methods pass their own echoed emoticon messages.
        CustomAttachment customAttachment = (CustomAttachment) chatRoomMessage.getAttachment();
        // 91: 表情消息
        if (customAttachment.getFirst() == 91) {
            if (customAttachment instanceof EmoticonAttachment) {
                EmoticonReceiveInfo emoticonReceiveInfo = ((EmoticonAttachment) customAttachment).receiveInfo;
                if (emoticonReceiveInfo != null) {
                    EventBus.getDefault().post(new ReceiveFaceEvent(chatRoomMessage, emoticonReceiveInfo));
                }

                // The flag is true when sending to the screen is not closed, or when the sender is
                // a room admin or owner. Only then can the message be added to the list.
                boolean mayShowMessage = !AvRoomDataManager.get().isCloseSendScreen()
                        || AvRoomDataManager.get().isRoomAdmin(chatRoomMessage.getFromAccount())
                        || AvRoomDataManager.get().isRoomOwner(chatRoomMessage.getFromAccount());
                if (mayShowMessage) {
                    // Emoticons of type 2 still raise the ReceiveFaceEvent above but are never
                    // added to the message list.
                    if (emoticonReceiveInfo != null && emoticonReceiveInfo.type != 2) {
                        IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                    }
                }
            }
        }
    }

    /*
     * 获取表情list
     */
    public Single<List<EmoticonInfo>> getEmoticonInfo(int locationType, boolean needLatest) {
        // For the cached location, needLatest true with a non-empty cache returns the cached list
        // without a request, while needLatest false or an empty cache fetches again. Any other
        // location always fetches. For example, with 5 items cached for location 2, (2, true)
        // returns them, while (2, false) and (3, true) call the server.
        if (mLocationType == locationType) {
            if (ListUtils.isListEmpty(mEmoticonInfoList) || !needLatest) {
                return getEmoticonInfo(locationType);
            }
            return Single.just(mEmoticonInfoList);
        } else {
            return getEmoticonInfo(locationType);
        }
    }

    /*
     * 获取表情list
     */
    public Single<List<EmoticonInfo>> getEmoticonInfo(int locationType) {
        Long roomUid = null;
        // Only the room location sends a room uid, taken from roomInfo.getUid(). Every other
        // location, and the room location with no current room, leaves it null.
        if (locationType == LOCAL_TYPE_ROOM) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null) {
                roomUid = null;
            } else {
                roomUid = roomInfo.getUid();
            }
        }

        return api.getEmoticonInfo(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                locationType, roomUid)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(emoticonInfoList -> {
                    // An empty result leaves both the cache and mLocationType untouched, so an
                    // earlier list survives.
                    if (ListUtils.isListEmpty(emoticonInfoList)) {
                        return;
                    }
                    mLocationType = locationType;
                    mEmoticonInfoList.clear();
                    mEmoticonInfoList.addAll(emoticonInfoList);
                });
    }

    /**
     * Uses the same endpoint with the fast-message location and no room uid, but the result never
     * touches the cache.
     */
    public Single<List<EmoticonInfo>> getFastMsgEmoticonInfo() {
        Long roomUid = null;
        return api.getEmoticonInfo(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                LOCAL_TYPE_FAST_MSG, roomUid)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Requests the circle-comment type at the float location from the GET endpoint as a single
     * EmoticonInfo, which is not cached.
     */
    public Single<EmoticonInfo> getCircleCommentEmoticonInfo() {
        return api.getEmoticonTypeList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                TYPE_CIRCLE_COMMENT, TYPE_FLOAT)
                .compose(RxHelper.singleMainResult());
    }



    /**
     * Sends the current user and the target uid to user/isShareRoom. The result is an untyped
     * Object that the caller must interpret.
     */
    public Single<Object> isShareRoom( long targetUid) {
        return api.isShareRoom(AuthModel.get().getCurrentUid(),targetUid)
                .compose(RxHelper.singleMainResult());
    }
    private interface Api {
        /*
         * 获取表情列表
         */
        @FormUrlEncoded
        @POST("emoticons/list/v2")
        Single<ServiceResult<List<EmoticonInfo>>> getEmoticonInfo(@Field("uid") long uid,
                                                                  @Field("ticket") String ticket,
                                                                  @Field("locationType") int locationType,
                                                                  @Field("roomUid") Long roomUid);

        /*
         * 获取类型表情列表
         */
        @GET("emoticons/type/list")
        Single<ServiceResult<EmoticonInfo>> getEmoticonTypeList(@Query("uid") long uid,
                                                                  @Query("ticket") String ticket,
                                                                  @Query("type") int type,
                                                                  @Query("locationType") int locationType);

        /*
         * 分享房间
         */
        @FormUrlEncoded
        @POST("user/isShareRoom")
        Single<ServiceResult<Object>> isShareRoom( @Field("uid") long uid,
                                                                  @Field("targetId") long targetId);

    }

}
