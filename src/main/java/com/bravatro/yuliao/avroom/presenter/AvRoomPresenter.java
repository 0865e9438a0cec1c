/*
 * Drives entering and leaving a voice room for its view. imEnterRoom stores the server room data
 * in the shared AvRoomDataManager singleton, then chains the IM enter call through
 * dealServerMicInfo, dealMicMemberFromIMNet and dealMicChatRoomMemberFromIMNet. Each stage fills
 * mMicQueueMemberMap before the next one reads it. On success the presenter reports entry to the
 * server, starts the RTC engine and tells the view; on failure it posts an EnterRoomFail event,
 * turns the error message into a view prompt in dealEnterRoomError and leaves the room. The other
 * methods fetch room dialogs, activity lists and member, manager and mute-word data, and switch
 * the room type.
 */
package com.bravatro.yuliao.avroom.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.JsonUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.util.Entry;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.EnterRoomFail;
import com.bravatro.xchat_android_core.room.event.GameRoomChangeOther;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.NeedLoginException;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.avroom.manager.RecommendedPointManager;
import com.bravatro.yuliao.avroom.view.IAvRoomView;
import com.bravatro.yuliao.base.BaseMvpPresenter;
import com.bravatro.yuliao.service.OpenBoxService;
import com.bravatro.yuliao.ui.login.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 描述 房间逻辑处理
 */
public class AvRoomPresenter extends BaseMvpPresenter<IAvRoomView> {

    /**
     * Error message used whenever the room or its mic queue cannot be read from the IM chat room
     * result; dealEnterRoomError matches on it to retry the IM login and leave the room.
     */
    private final static String GET_ROOM_FROM_IM_NET_ERROR = "-1101";
    private final AvRoomModel mAvRoomModel = new AvRoomModel();

    /**
     * Released and cleared in onDestroyPresenter when it has been set.
     */
    private Disposable mGetOnlineNumberDisposable;

    /**
     * 退出房间
     */
    public void exitRoom() {
        if (enterRoomDis != null) {
            enterRoomDis.dispose();
        }
        // Leaves through this presenter's own model instance. On success the view gets the room
        // info still held in AvRoomDataManager and RecommendedPointManager uploads; a failure is
        // ignored, so the view is not told.
        mAvRoomModel.exitRoom(new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (getMvpView() != null) {
                    getMvpView().exitRoom(AvRoomDataManager.get().mCurrentRoomInfo);
                }
                RecommendedPointManager.upload();
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    /**
     * Holds the subscription to the latest enter-room chain; each call to imEnterRoom replaces it.
     */
    Disposable enterRoomDis;

    /**
     * 进入房间
     */
    public void imEnterRoom(Context context,
                            long uid,
                            int fromType,
                            int roomMode,
                            String playToken,
                            RoomInfo roomInfo,
                            RoomInInfo roomInInfo,
                            Bundle bundle) {

        // With no room info nothing is stored and no event is posted.
        if (roomInfo == null) return;

        // If the room owner's uid equals the public chat hall uid, entry fails with code 13002 and
        // EnterRoomFail reason 14 before any shared state is written.
        String publicChatHallUid = PublicChatHallDataManager.get().getPublicChatHallUid();
        if (!TextUtils.isEmpty(publicChatHallUid) &&
                Objects.equals(roomInfo.getUid(), JavaUtil.str2long(publicChatHallUid))) {
            dealEnterRoomError(new BaseException("13002"), context, uid);
            RxBus.get().post(new EnterRoomFail(uid, 14,fromType));
            return;
        }

        if (enterRoomDis != null) {
            enterRoomDis.dispose();
        }
        // Shared state is written before the IM call, so the later chain stages read this room.
        // roomInInfo must be non-null here because its getters are called directly.
        AvRoomDataManager.get().mCurrentRoomInfo = roomInfo;
        AvRoomDataManager.get().mCurrentRoomInInfo = roomInInfo;
        AvRoomDataManager.get().mRoomPunchDetailsVoList = roomInInfo.getRoomPunchDetailsVoList();
        AvRoomDataManager.get().rankAvatar = roomInInfo.getMiniRank();//更新在线用户 上麦卡片右上角的奖杯

        // 更新电台相关数据
        FmRoomModel.getInstance().updateFmData(roomInInfo.getFmPlayingRoomUid(),
                roomInInfo.getRadioRoomMicUserList(),
                false,
                roomInInfo.playRoomId,
                roomInInfo.playToken);
        // The enter time is recorded only when punch details exist; otherwise it is reset to 0.
        if (AvRoomDataManager.get().mRoomPunchDetailsVoList != null) {
            AvRoomDataManager.get().mEnterRoomTime = CurrentTimeUtils.getCurrentTime();
        } else {
            AvRoomDataManager.get().mEnterRoomTime = 0;
        }
        // fromType 6 is kept only when the convene info has a publisher other than the current
        // user. For example, publishUid "100" with current uid 100 turns fromType into 0, and so
        // does missing convene info or an empty publisher.
        if (fromType == 6) {
            if (roomInInfo.getConveneVO() == null
                    || TextUtils.isEmpty(roomInInfo.getConveneVO().getPublishUid())
                    || Objects.equals(roomInInfo.getConveneVO().getPublishUid(), String.valueOf(AuthModel.get().getCurrentUid()))) {
                fromType = 0;
            }
        }
        // 进房参数
        Map<String, Object> param = new HashMap<>(2);
        // Follower fields are added only when a bundle is given; otherwise the map stays empty.
        if (bundle != null) {
            param.put("follower_nick", bundle.get("follower_nick"));
            param.put("follower_uid", bundle.get("follower_uid"));
        }
        // guestCardInfo stays null when the room has no user guest card.
        GuestCardInfo guestCardInfo = null;
        if (roomInfo.getUserGuestCard() != null) {
            guestCardInfo = roomInfo.getUserGuestCard().getGuestCard();
        }
        // Copy of the possibly rewritten fromType, needed because the error lambda can only
        // capture an effectively final value.
        int enterFromType = fromType;
        // The three flatMaps must run in this order. dealServerMicInfo builds mMicQueueMemberMap
        // from the IM extension, dealMicMemberFromIMNet attaches members to those keys and returns
        // their uids, and dealMicChatRoomMemberFromIMNet fetches full member data for those uids.
        // An error in any stage skips the remaining stages and goes to the error handler.
        enterRoomDis = AvRoomModel.get().enterRoom(roomInfo.getRoomId(), 3, fromType, guestCardInfo, roomInInfo, param)
                .subscribeOn(Schedulers.io())
                .flatMap((Function<EnterChatRoomResultData, ObservableSource<List<Entry<String, String>>>>)
                        //处理房间信息
                        this::dealServerMicInfo)
                .flatMap((Function<List<Entry<String, String>>, ObservableSource<List<String>>>) this::dealMicMemberFromIMNet)
                .flatMap((Function<List<String>, Observable<SparseArrayProxy<RoomQueueInfo>>>) this::dealMicChatRoomMemberFromIMNet)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enterResult -> {
                            // Runs only after the whole chain succeeds: inRoomCallback is sent
                            // with the fixed value 1 and its result is ignored, then the RTC
                            // engine starts for the current uid.
                            long myUid = AuthModel.get().getCurrentUid();
                            AvRoomModel.get().inRoomCallback(
                                    String.valueOf(AuthModel.get().getCurrentUid()),
                                    String.valueOf(uid),
                                    roomMode,
                                    1,
                                    playToken)
                                    .subscribe();
                            AudioEngineManager.get().startRtcEngine(myUid);
                            if (getMvpView() != null) {
                                getMvpView().enterRoomSuccess();
                            }
                        },
                        e -> {
                            // Message 13003 posts reason 15 and shows the error prompt only when
                            // roomMode is not 30. Any other message posts reason 11 and shows the
                            // prompt. A null throwable only posts "hide" and reason 11.
                            if (e != null) {
                                if (TextUtils.equals(e.getMessage(), "13003")) {
                                    if (roomMode != 30) {
                                        dealEnterRoomError(e, context, uid);
                                    }
                                    RxBus.get().post(new EnterRoomFail(uid, 15,enterFromType));
                                } else {
                                    RxBus.get().post(new EnterRoomFail(uid, 11,enterFromType));
                                    dealEnterRoomError(e, context, uid);
                                }
                            } else {
                                RxBus.get().post("hide");
                                RxBus.get().post(new EnterRoomFail(uid, 11,enterFromType));
                            }
                            // Runs for every failure, so the room is left without the kick flag
                            // however entry failed.
                            exitRoom(context, false);
                        });
    }


    /**
     * 获取麦上的用户详细信息
     */
    private Observable<SparseArrayProxy<RoomQueueInfo>> dealMicChatRoomMemberFromIMNet(List<String> uids) {
        // With no uids there is nothing to fetch, so the map filled by the earlier stages is
        // emitted unchanged.
        if (ListUtils.isListEmpty(uids)) {
            return Observable.just(AvRoomDataManager.get().mMicQueueMemberMap);
        }

        // Fetched members are merged on the main thread through
        // updateQueueChatRoomMemberExtension, then the same shared map reference is emitted as the
        // chain's result.
        return IMNetEaseManager.get().fetchRoomMembersByIds(uids)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<List<ChatRoomMember>, SingleSource<SparseArrayProxy<RoomQueueInfo>>>) memberList -> {
                    for (ChatRoomMember chatRoomMember : memberList) {
                        AvRoomDataManager.get().updateQueueChatRoomMemberExtension(chatRoomMember);
                    }
                    return Single.just(AvRoomDataManager.get().mMicQueueMemberMap);
                }).toObservable();
    }

    /**
     * 从云信获取上麦成员信息
     */
    private Observable<List<String>> dealMicMemberFromIMNet(List<Entry<String, String>> result) {
        // Each entry's key must parse as an integer and its value must be a JSON object string;
        // only keys already present in mMicQueueMemberMap are filled. For example,
        // {"uid":12,"nick":"a","gender":1} gives that key a ChatRoomMember with account "12" and
        // nick "a", sets gender 1, and adds "12" to the returned uid list.
        return Observable.just(result).flatMap(entries -> {
            List<String> uids = new ArrayList<>();
            if (!ListUtils.isListEmpty(entries)) {
                JsonParser parser = new JsonParser();
                for (Entry entry : result) {
                    RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.parseInt((String) entry.key));
                    if (roomQueueInfo != null) {
                        // parse throws on invalid JSON, and getAsJsonObject throws when the value
                        // is not an object, so one bad entry fails the whole chain.
                        JsonObject jsonObject = parser.parse((String) entry.value).getAsJsonObject();
                        if (jsonObject != null) {
                            ChatRoomMember chatRoomMember = new ChatRoomMember();
                            // A uid is collected only when the JSON has one; nick and avatar are
                            // copied only when present.
                            if (jsonObject.has("uid")) {
                                int uid = jsonObject.get("uid").getAsInt();
                                uids.add(String.valueOf(uid));
                                chatRoomMember.setAccount(uid + "");
                            }
                            if (jsonObject.has("nick")) {
                                String nick = jsonObject.get("nick").getAsString();
                                chatRoomMember.setNick(nick);
                            }
                            if (jsonObject.has("avatar")) {
                                String avatar = jsonObject.get("avatar").getAsString();
                                chatRoomMember.setAvatar(avatar);
                            }
                            if (jsonObject.has("gender")) {
                                int gender = jsonObject.get("gender").getAsInt();
                                roomQueueInfo.gender = gender;
                            }
                            // The member is replaced even when the JSON lacks fields, so earlier
                            // member data under that key is dropped.
                            roomQueueInfo.mChatRoomMember = chatRoomMember;
                        }
                        AvRoomDataManager.get().mMicQueueMemberMap.put(Integer.parseInt((String) entry.key), roomQueueInfo);
                    }
                }
            }
            return Observable.just(uids);
        }).subscribeOn(Schedulers.io());
    }


    /**
     * 云信房间信息信息,拉取后台多人麦序列表处理
     */
    private ObservableSource<List<Entry<String, String>>> dealServerMicInfo(EnterChatRoomResultData enterChatRoomResultData) {
        // The result is stored before the null checks, so a null result also overwrites the stored
        // one.
        AvRoomDataManager.get().mEnterChatRoomResultData = enterChatRoomResultData;
        // A null result or null room info fails the chain with GET_ROOM_FROM_IM_NET_ERROR.
        if (enterChatRoomResultData == null) {
            return Observable.error(new BaseException(GET_ROOM_FROM_IM_NET_ERROR));
        }
        ChatRoomInfo chatRoomInfo = enterChatRoomResultData.getRoomInfo();
        if (chatRoomInfo == null) {
            return Observable.error(new BaseException(GET_ROOM_FROM_IM_NET_ERROR));
        }
        return Observable.just(chatRoomInfo).flatMap(chatRoom -> {
            // oldInfo is the room stored by imEnterRoom. Its onlineNum is set from the IM count
            // and carried over if the room is replaced by the extension's JSON.
            RoomInfo oldInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (oldInfo != null) {
                oldInfo.onlineNum = chatRoomInfo.getOnlineUserCount();
            }
            Map<String, Object> mChatRoomInfoExtension = chatRoomInfo.getExtension();
            if (mChatRoomInfoExtension != null) {
                String roomInfo = (String) mChatRoomInfoExtension.get("roomInfo");
                L.e("云信房间信息" + roomInfo);
                if (!TextUtils.isEmpty(roomInfo)) {
                    // Replaces the shared room info with the IM extension's roomInfo JSON and
                    // takes the room id from the IM room id.
                    AvRoomDataManager.get().mCurrentRoomInfo = JsonUtil.fromJson(roomInfo, RoomInfo.class);
                    AvRoomDataManager.get().mCurrentRoomInfo.setRoomId(JavaUtil.str2long(chatRoomInfo.getRoomId()));
                    if (oldInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInfo.onlineNum = oldInfo.onlineNum;
                    }
                    String remark = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark();
                    if (remark != null && !TextUtils.isEmpty(remark)) {
                        AvRoomDataManager.get().mCurrentRoomInfo.setWelcomeRemark(remark);
                    }
                }
                // The micQueue JSON maps keys to RoomMicInfo JSON strings. For example,
                // {"0":"{...}"} puts a RoomQueueInfo with no member under key 0. A missing
                // micQueue or a missing extension fails entry.
                String micQueueChatRoomString = (String) mChatRoomInfoExtension.get("micQueue");
                L.e("云信麦序信息" + micQueueChatRoomString);
                if (!TextUtils.isEmpty(micQueueChatRoomString)) {
                    GiftValueMrg.get().clearObserver();
                    Map<String, String> map = JsonUtil.fromJson(micQueueChatRoomString, new TypeToken<Map<String, String>>() {
                    }.getType());
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        RoomQueueInfo roomQueueInfo  = new RoomQueueInfo(JsonUtil.fromJson(entry.getValue(), RoomMicInfo.class), null);
                        AvRoomDataManager.get().mMicQueueMemberMap.put(Integer.parseInt(entry.getKey()), roomQueueInfo);
                    }
                    // The next stage gets its entries from the server query for this IM room id.
                    return AvRoomModel.get().queryRoomMicInfo(chatRoomInfo.getRoomId());
                } else {
                    return Observable.error(new BaseException(GET_ROOM_FROM_IM_NET_ERROR));
                }
            } else {
                return Observable.error(new BaseException(GET_ROOM_FROM_IM_NET_ERROR));
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * 进房配置错误处理，需要一些特别的提示
     */
    private void dealEnterRoomError(Throwable throwable, Context context, long uid) {
        L.e(throwable.getMessage());
        throwable.printStackTrace();

        // A null message is matched as an empty string, so it falls to the default case.
        switch (throwable.getMessage() == null ? "" : throwable.getMessage()) {
            case "403":
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, "无权限");
                }
                break;

            case "404":
            case "13002":
                // For 404 and 13002 the server room is also quit, but only when the room uid is
                // the current user's own.
                if (uid == AuthModel.get().getCurrentUid()) {
                    AvRoomModel.get().quitRoomForOurService(null);
                }
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, "房间状态异常，请咨询客服#13002");
                }
                break;
            case "13001":
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, "房间状态异常，请咨询客服#13001");
                }
                break;
            case "500":
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, "服务器内部错误");
                }
                break;
            case "414":
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, "参数错误");
                }
                break;
            case "13003":
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, "黑名单用户禁止进入聊天室");
                }
                break;
            // The IM login is retried in the background; if it fails with NeedLoginException, the
            // login screen opens over the top activity. The prompt includes the code, and the room
            // is then left here as well.
            case GET_ROOM_FROM_IM_NET_ERROR:
                AuthModel.get().imLogin().doOnError(throwable2 -> {
                    if (throwable2 instanceof NeedLoginException) {
                        LoginActivity.start(ActivityLifecycleUtil.INSTANCE.getTopActivity());
                    }
                }).subscribe();
                String errorString = "登录状态异常,请稍后重试!" + throwable.getMessage();
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, errorString);
                }
                exitRoom(context,false);
                break;
            default:
                // Other codes retry the IM login the same way but do not leave the room here;
                // imEnterRoom leaves after calling this.
                AuthModel.get().imLogin().doOnError(throwable2 -> {
                    if (throwable2 instanceof NeedLoginException) {
                        LoginActivity.start(ActivityLifecycleUtil.INSTANCE.getTopActivity());
                    }
                }).subscribe();
                String errorString2 = "登录状态异常,请稍后重试!" + throwable.getMessage();
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, errorString2);
                }
                break;
        }
        // Every case ends by posting "hide" on RxBus.
        RxBus.get().post("hide");
    }

    /**
     * Leaves through the shared AvRoomModel, passing the kick flag. On success the auto open box
     * service is stopped if it is running; a failure is ignored.
     */
    private void exitRoom(Context context, boolean isFromKick) {
        AvRoomModel.get().exitRoom(new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (OpenBoxService.isAutoOpenBox) {
                    OpenBoxService.stop(context);
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        }, isFromKick);
    }

    /**
     * Starts two independent requests. The action dialog reports success or error to the view,
     * while a failed activity list request is ignored.
     */
    public void getActionDialog(int roomType) {
        mAvRoomModel.getActionDialog(roomType, new CallBack<List<ActionDialogInfo>>() {
            @Override
            public void onSuccess(List<ActionDialogInfo> data) {
                if (getMvpView() != null) {
                    getMvpView().onGetActionDialog(data);
                }
            }

            @Override
            public void onFail(int code, String error) {
                if (getMvpView() != null) {
                    getMvpView().onGetActionDialogError(error);
                }
            }
        });

        mAvRoomModel.getNewVersionActivityList(new CallBack<List<NewActivityListInfo>>() {
            @Override
            public void onSuccess(List<NewActivityListInfo> data) {
                if (getMvpView() != null) {
                    getMvpView().getNewVersionActivityList(data);
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });

    }

    /**
     * 获取普通聊天室成员
     */
    public void getNormalChatMember() {
        // Needs a current room; with none, nothing is requested. Members (room id as a string, 0
        // and the current uid), managers and mute words are requested together, and nothing is
        // handed to the view here.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        long currentUid = AuthModel.get().getCurrentUid();
        /**获取非默认状态的成员列表*/
        mAvRoomModel.getNormalChatMember(String.valueOf(roomInfo.getRoomId()), 0, currentUid);
        //房间管理员数据加载
        AvRoomDataManager.get().getRoomManagerList();
        //敏感词获取
        AvRoomDataManager.get().getMuteWordsList();


    }

    /**
     * Releases the online-number subscription if one was set.
     */
    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
        if (mGetOnlineNumberDisposable != null) {
            mGetOnlineNumberDisposable.dispose();
            mGetOnlineNumberDisposable = null;
        }
    }

    /**
     * Starts the online-number job once the presenter is created.
     */
    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        startGetOnlineMemberNumberJob();
    }

    private void startGetOnlineMemberNumberJob() {

    }

    /**
     * The old type is read before the switch so that leaving type 6 can post GameRoomChangeOther
     * once the server confirms. On error a network tip is shown and the view is not told.
     */
    public void switchRoomType(long uid, int newRoomType) {

        int oldRoomType = AvRoomDataManager.get().getRoomType();
        mAvRoomModel.switchRoomType(uid, newRoomType)
                .subscribe(serviceResult -> {
                    if (oldRoomType == 6) {
                        RxBus.get().post(new GameRoomChangeOther());
                    }
                    if (getMvpView() != null) {
                        getMvpView().switchRoomTypeSuccess(newRoomType);
                    }
                }, throwable -> ErrorTipUtils.showNetErrorTip(throwable));
    }
}
