/*
 * Singleton model that drives a user's entry into and exit from a voice chat room and wraps the
 * room's server requests. enterRoom packs the current user's cached profile, decorations and
 * room-in data into a one-entry extension map keyed by the user's uid, then joins the NetEase chat
 * room through the SDK. exitRoom runs the leave sequence: song, mic and sign-up cleanup, then the
 * caller's callback, a room event, an optional server notice, and finally quitRoom, which leaves
 * the SDK room and releases AvRoomDataManager. Nearly every method reads or writes the shared
 * AvRoomDataManager state and calls mRoomService from RoomBaseModel. Results come back as Rx
 * streams or through execute with a CallBack.
 */
package com.bravatro.xchat_android_core.room.model;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.google.gson.JsonElement;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallBean;
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallDetailsBean;
import com.bravatro.xchat_android_core.bean.YearMonsterGift;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo;
import com.bravatro.xchat_android_core.room.bean.GameMatchEvent;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.room.event.RoomInfoEvent;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.inteface.IAvRoomModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.share.bean.SessionType;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserMicLightInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 1.用户进房间
 * 2.用户退出房间
 * </p>
 */
public class AvRoomModel extends RoomBaseModel implements IAvRoomModel {
    /**
     * Created when the class loads; volatile so that a thread going through get() sees a fully
     * built object.
     */
    private static volatile AvRoomModel instance = new AvRoomModel();

    /**
     * Double-checked lookup that only builds a new instance under the class lock if the field is
     * still null.
     */
    public static AvRoomModel get() {
        if (instance == null)
            synchronized (AvRoomModel.class) {
                if (instance == null)
                    instance = new AvRoomModel();

            }
        return instance;
    }


    @Override
    public Observable<EnterChatRoomResultData> enterRoom(long roomId, int fetchMode, int fromType,
                                                        GuestCardInfo guestCardInfo, boolean isPkRoom, RoomInInfo roomInInfo) {
        // Passes a null fans-team map to the full overload; the isPkRoom flag is not forwarded.
        return enterRoom(roomId, fetchMode,  fromType, guestCardInfo, roomInInfo, null);
    }

    /**
     * Cold stream: the profile is read and the SDK enter request is sent anew on each
     * subscription, on the computation scheduler. It emits one EnterChatRoomResultData and
     * completes, or fails with the SDK error.
     */
    public Observable<EnterChatRoomResultData> enterRoom(long roomId, int fetchMode, int fromType,
    	                                                GuestCardInfo guestCardInfo,
    	                                                 RoomInInfo roomInInfo, Map<String, Object> fansTeamMap) {
        return Observable.<EnterChatRoomResultData>create(e -> {
            EnterChatRoomData data = new EnterChatRoomData(String.valueOf(roomId));

            long uid = AuthModel.get().getCurrentUid();
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid, false);

            // Without a cached profile there is nothing to put in the extension, so the stream
            // fails before any SDK call is made.
            if (userInfo == null){
                e.onError(new BaseException("userInfo is null"));
                return;
            }

            HeadWearInfo headWearInfo = userInfo.getUserHeadwear();
            IpImageInfo userVirtualImg = userInfo.getUserVirtualImg();
            UserLevelVo userLevelVo = userInfo.getUserLevelVo();
            UserGuestCardInfo userGuestCard = userInfo.getUserGuestCard();
            UserNamePlateInfo namePlate = userInfo.getUserNamePlate();
            CarInfo carInfo = userInfo.getCarInfo();
            UserVipInfo userVip = userInfo.getUserVipInfo();
            BubbleInfo userChatBubble = userInfo.getUserChatBubble();
            UserMicLightInfo userMicLightInfo = userInfo.getUserMicLightRing();

            // Only used as the initial capacity of the extension map, which only ever holds the
            // current user's entry.
            int count = 1;

            Map<String, Object> extension = new HashMap<>(count);
            // info gathers every field sent with the enter request. The decoration toMap calls
            // below take it and return the map to keep, so each result is assigned back to info.
            Map<String, Object> info = userInfo.toMap(null, userInfo);
            // Fans-team fields are merged only when the profile produced a map; otherwise they are
            // dropped.
            if (fansTeamMap != null && info != null) {
                info.putAll(fansTeamMap);
            }
            if (userLevelVo != null) {
                info = userLevelVo.toMap(info);
            }
            if (guestCardInfo != null) {
                info = guestCardInfo.toMap(info);
            }

            // Picks one name plate. A first fan plate with a picture wins; a first fan plate
            // without a picture falls back to the user's own plate. With no first fan plate, the
            // user's plate is used, and failing that any fan plate with a picture. These toMap
            // calls write into info in place and are not assigned back.
            if (roomInInfo != null && roomInInfo.getFansTeamVo() != null && roomInInfo.getFansTeamVo().isFirstFanPlate()) {
               if (!TextUtils.isEmpty(roomInInfo.getFansTeamVo().getPicUrl())){
                   roomInInfo.getFansTeamVo().toMap(info);
               }else if(namePlate != null){
                   namePlate.toMap(info);
               }
            }else if (namePlate != null) {
                namePlate.toMap(info);
            } else  if(roomInInfo != null && roomInInfo.getFansTeamVo() != null && !TextUtils.isEmpty(roomInInfo.getFansTeamVo().getPicUrl())) {
                roomInInfo.getFansTeamVo().toMap(info);
            }

            // The fan entry-screen bubble is added only when the fans team supplies one, and the
            // map is created first if it is still null.
            if (roomInInfo != null && roomInInfo.getFansTeamVo() != null && !TextUtils.isEmpty(roomInInfo.getFansTeamVo().getEnterRoomScreen())){
                if (info == null) {
                    info = new HashMap<>();
                }
                info.put("name_room_fan_bubble",roomInInfo.getFansTeamVo().getEnterRoomScreen());
            }

            if (roomInInfo != null) {
                if (info == null) {
                    info = new HashMap<>();
                }
                // The rank level is written whenever room-in data exists, whatever its value.
                info.put("room_rank_level_bubble",roomInInfo.getRankLevel());
            }

            if(carInfo != null) {
                info = carInfo.toMap(info, carInfo);
            }
            if(userVip != null) {
                info = userVip.toMap(info);
            }

            if(userChatBubble != null) {
                info = userChatBubble.toMap(info);
            }

            if(userMicLightInfo != null) {
                info = userMicLightInfo.toMap(info);
            }

            // Headwear is sent only when its status is 1, and the virtual image below follows the
            // same rule.
            if(headWearInfo != null && headWearInfo.getStatus() == 1) {
                info = headWearInfo.toMap(info);
            }

            if(userVirtualImg != null && userVirtualImg.getStatus() == 1){
                info = userVirtualImg.toMap(info);
            }

            if(userGuestCard != null && userGuestCard.getGuestCard() != null){
                info = userGuestCard.getGuestCard().toMap(info);
            }

            // From here on the puts are unconditional, so the map must exist even if no earlier
            // step built one.
            if(info == null){
                info = new HashMap<>();
            }

            if(roomInInfo != null && roomInInfo.getBusiData()!= null &&roomInInfo.getBusiData().getFmGuardInfo() != null) {
                // Guard flags are sent as 1 or 0 rather than as booleans.
                info.put("isGoldGuard",roomInInfo.getBusiData().getFmGuardInfo().isGoldGuard()?1:0);
                info.put("isSilverGuard",roomInInfo.getBusiData().getFmGuardInfo().isSilverGuard()?1:0);
            }
            if (roomInInfo != null && roomInInfo.getConveneVO() != null) {
                RoomInInfo.RoomConveneInfo conveneVO = roomInInfo.getConveneVO();
                // Convene data is sent only when both the publisher uid and the nick are
                // non-empty; one without the other is dropped.
                if (!TextUtils.isEmpty(conveneVO.getPublishUid()) && !TextUtils.isEmpty(conveneVO.getNick())) {
                    info.put("convene_uid", conveneVO.getPublishUid());
                    info.put("convene_nick", conveneVO.getNick());
                }
            }

            // Fixed fields sent on every entry: the caller's fromType, clicked false and
            // is_mute_mic true.
            info.put("fromType", fromType);
            info.put("clicked", false);
            info.put("is_mute_mic", true);

            // The extension holds a single entry, keyed by the current uid as a string, whose
            // value is the whole info map.
            extension.put(String.valueOf(uid), info);
            data.setExtension(extension);

            Log.d("AvRoomModel", "AVRoomModel  enterRoom: " + roomId);
            // Maps the SDK callback onto the emitter. Success emits the result and completes, a
            // numeric failure becomes a BaseException whose message is the code, and an exception
            // is passed on as is.
            NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(data, fetchMode).setCallback(new RequestCallback<EnterChatRoomResultData>() {
                @Override
                public void onSuccess(EnterChatRoomResultData param) {
                    e.onNext(param);
                    e.onComplete();
                }

                @Override
                public void onFailed(int code) {
                    e.onError(new BaseException(String.valueOf(code)));
                }

                @Override
                public void onException(Throwable exception) {
                    e.onError(exception);
                }

            });
        }).subscribeOn(Schedulers.computation()).unsubscribeOn(Schedulers.computation());
    }

    /**************************************************************************************************
     *
     * 退出房间相关处理
     *
     **************************************************************************************************/
    /**
     * 退出直播间
     */

    @Override
    public void quitRoom(String room_id) {
        // An empty id does nothing at all, so the room data is not released either.
        if (!TextUtils.isEmpty(room_id)) {
            NIMChatRoomSDK.getChatRoomService().exitChatRoom(room_id);
            AvRoomDataManager.get().release();
        }
    }

    public void exitRoom(CallBack<String> callBack) {
        // Not a local exit, so the server is told about the leave.
        exitRoom(callBack, false);
    }

    /**
     * 退出房间
     *
     * @param callBack
     */
    @Override
    public void exitRoom(CallBack<String> callBack, boolean isLocalExit) {
        // Read first, because the later steps need the room id and the room event carries this
        // object.
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        // When a singer in a singing room leaves, chooseRoomSong is sent with false,
        // fire-and-forget.
        if (AvRoomDataManager.get().isSingingRoom()) {
            if (AvRoomDataManager.get().isSinger()) {
                HomePartyModel.getInstance().chooseRoomSong(AuthModel.get().getCurrentUid(),
                        AvRoomDataManager.get().getRoomUid(), false).subscribe();
            }
        }

        //下麦
        long currentUid = AuthModel.get().getCurrentUid();

        // Only a user who is on a mic while a game is running asks to step down, using the mic
        // position found for their uid.
        if (AvRoomDataManager.get().myIsOnMic() && AvRoomDataManager.get().isPlayingGame()) {
            int position =AvRoomDataManager.get().getMicPosition(currentUid);
            GiftValueMrg.get().requestDownMic(position,String.valueOf(currentUid));
        }

        //退出征婚报名
        if(AvRoomDataManager.get().isSignUp.getValue()){
            // Fire-and-forget, with no handling of the result.
            signUp(AuthModel.get().getCurrentUid()).subscribe();
        }

        // Posted on every exit, even when there is no room info below.
        EventBus.getDefault().post(GameMatchEvent.build(3));

        // With no room info the caller gets code 0 and the method stops. The song, mic and sign-up
        // steps above have already run, but the server notice and the SDK exit are skipped.
        if (mCurrentRoomInfo == null) {
            //没有房间信息
            if (callBack != null) {
                callBack.onFail(0,"退出房间 RoomInfo = null 没有房间信息");
            }
            return;
        }
        String room_id = String.valueOf(mCurrentRoomInfo.getRoomId());
        //退出房间

        if (callBack != null) {
            // Success is reported before the server notice and the SDK exit run, so callers hear
            // success whatever those steps later return.
            callBack.onSuccess("成功");
        }

        // Pushes event 20 with the room being left to subscribers of the chat-room event stream.
        IMNetEaseManager.get()
                .getChatRoomEventObservable()
                .onNext(new RoomEvent()
                        .setEvent(20)
                        .setRoomInfo(mCurrentRoomInfo));

         // A local exit skips the server call. Otherwise the result is only logged, and failures
         // do not stop the SDK exit below.
         if (!isLocalExit) {
            quitUserRoom().subscribe(new DisposableObserver<ServiceResult<String>>() {
                @Override
                public void onNext(ServiceResult<String> s) {
                    if (s != null) {
                        if (s.isSuccess()) {
                            L.i("quitUserRoom 通知服务端退出房间成功:"+ s);
                        } else {
                            L.i("quitUserRoom 通知服务端退出房间失败:" + s);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    L.i("quitUserRoom 通知服务端退出房间失败:" +  e.getMessage() );
                }

                @Override
                public void onComplete() {

                }
            });
        }

        //退出云信聊天室
        quitRoom(room_id);
    }

    /**
     * Holds the pending Ali RTC auth fetch so that a new changeRtc call can dispose of the old one
     * before starting another.
     */
    private Disposable mAliRtcDisposable;

    /**
     * For Ali RTC rooms the channel change waits until fresh auth info is stored on both the room
     * info and the room-in info. Other engines change channel right away.
     */
    public void changeRtc() {
        if (AvRoomDataManager.get().isAliRtc()) {
            if (mAliRtcDisposable != null) mAliRtcDisposable.dispose();
            mAliRtcDisposable = AvRoomModel.get().getAliRtcInfo()
                    .subscribe( value -> {
                        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                        // If the room was left while the fetch was running, the result is dropped
                        // and the channel is not changed.
                        if(roomInfo == null) {
                            return;
                        }
                        // Room info keeps its old auth when the result is null, but room-in info
                        // takes the value, null or not.
                        if (value != null) {
                            roomInfo.setAliRtcAuthInfo(value);
                        }
                        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                        roomInInfo.setAliRtcAuthInfo(value);
                        AudioEngineManager.get().changeChannel();
                    }, throwable -> L.i("changeRtc getAliRtcInfo failed:" + throwable.getMessage()));

        } else AudioEngineManager.get().changeChannel();
    }

    private Disposable disposable;
    public void timerCollectionDialog(){
         // After five minutes, on the main thread, the collection prompt is raised only for users
         // who have not favorited the room and do not own it. The isAttentionRoom flag is set in
         // userRoomIn.
         disposable = Single.timer(5, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( aLong -> {
                    if(!AvRoomDataManager.get().isAttentionRoom && !AvRoomDataManager.get().isRoomOwner()) {
                        AvRoomDataManager.get().showCollectionDialog.setValue(true);
                    }
                });
    }

    public void cancelTimer() {
        // Disposes only the timer started most recently.
        if(disposable != null){
            disposable.dispose();
        }
    }

    @Override
    public void quitRoomForOurService(CallBack<String> callBack) {
        // The uid and ticket are sent to the server, and the response is delivered to the callback
        // on the main thread through execute.
        String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        execute(mRoomService.quiteRoomForOurService(currentUid, ticket)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), callBack);
    }

    @Override
    public Observable<ServiceResult<String>> quitUserRoom() {
        String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        // The room owner uid is read from the current room info when this is called. exitRoom
        // calls it before quitRoom runs AvRoomDataManager release.
        String roomOwnerUid = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        return mRoomService.quitUserRoom(currentUid, ticket, roomOwnerUid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ServiceResult<String>> checkRoomPwd(String pwd, long roomId) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // The server checks the room password for the current user and ticket; the result is
        // observed on the main thread.
        return mRoomService.checkRoomPwd(roomId, currentUid, ticket,pwd)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> quitUserRoomV2() {
        String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
        // Reads the room id from the current room info at call time, then passes the response
        // through the base model's error and result functions before it reaches the main thread.
        long roomId = AvRoomDataManager.get().mCurrentRoomInfo.getRoomId();
        String ticket = AuthModel.get().getTicket();
        return mRoomService.quitUserRoomV2(currentUid, roomId, ticket)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getCommonExceptionFunction())
                .flatMap(getFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

   /*房间相关*/

    /***
     * 请求房间信息
     *
     * @param roomId
     * @param callBack
     */
    @Override
    public void requestRoomInfoFromService(String roomId, CallBack<RoomInfo> callBack) {
        // Event 0 is the one carried by the RoomInfoEvent posted on success.
        requestRoomInfoFromService(roomId, 0, callBack);
    }

    @Override
    public Single<RoomInfo> requestRoomInfo(String roomId) {
        // Same request as below, but the bean is unwrapped by RxHelper and no event is posted.
        return mRoomService.getRoomInfo("" + AuthModel.get().getCurrentUid(), roomId)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public void requestRoomInfoFromService(String roomId, int event, CallBack<RoomInfo> callBack) {
        // Fails after 10 seconds without a reply. On io, a successful non-null result is first
        // posted as a RoomInfoEvent with the given event, and only then does the callback receive
        // it on the main thread.
        execute(mRoomService.getRoomInfo("" + AuthModel.get().getCurrentUid(), roomId)
                .timeout(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSuccess(roomInfoServiceResult -> {
                    if (roomInfoServiceResult != null && roomInfoServiceResult.isSuccess()
                            && roomInfoServiceResult.getData() != null) {
                        EventBus.getDefault().post(new RoomInfoEvent(event, roomInfoServiceResult.getData()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()), callBack);

    }

    /**************************************************************************************************
     *
     * 房间相关处理
     *
     **************************************************************************************************/

    /***
     * 提出房间所有成员下麦
     */
    public void kickAllMemberDownMic() {
        // Walks the mic queue by index. It skips position -1 and asks the SDK to take down only
        // mics that have a member on them.
        if (AvRoomDataManager.get().mMicQueueMemberMap != null) {
            int size = AvRoomDataManager.get().mMicQueueMemberMap.size();
            if (size > 0) {
                for (int I = 0; I < size; I++) {
                    int micPosition = AvRoomDataManager.get().mMicQueueMemberMap.keyAt(I);
                    if (micPosition != -1) {
                        //麦上有人则下麦
                        if (AvRoomDataManager.get().mMicQueueMemberMap.valueAt(I).mChatRoomMember != null) {
                            IMNetEaseManager.get().downMicroPhoneBySdk(micPosition, null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getActionDialog(int type, CallBack<List<ActionDialogInfo>> callBack) {
        // The room uid and the dialog type go to the server as strings, and the list is delivered
        // to the callback on the main thread.
        String roomUid = AvRoomDataManager.get().getRoomUid2Str();

        String currentUid = String.valueOf(AuthModel.get().getCurrentUid());

        execute(mRoomService.getActionDialog(roomUid, String.valueOf(type), currentUid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), callBack);
    }

    @Override
    public void getNewVersionActivityList(CallBack<List<NewActivityListInfo>> callBack) {
        String roomUid = AvRoomDataManager.get().getRoomUid2Str();
        // Loaded for the current room's uid and delivered to the callback on the main thread.
        execute(mRoomService.getNewVersionActivityList(roomUid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), callBack);
    }

    /**
     * 用户进入房间
     */
    public Single<RoomInInfo> userRoomIn(long roomId, int type, long inviteUid, String password) {
        // An inviteUid of 0 means the user was not invited; any other value sends the invite flag
        // and uid.
        boolean isInviteEnter = inviteUid != 0;
        return mRoomService.userRoomIn(String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(), String.valueOf(roomId), type, isInviteEnter, inviteUid,password)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(roomInInfo -> {
                    // Stores the favorite flag, which timerCollectionDialog reads to decide
                    // whether to prompt.
                    AvRoomDataManager.get().isAttentionRoom = roomInInfo.isFavor();
                })
                ;
    }

    @Override
    public void getNormalChatMember(String roomId, long updateTime, long uid) {
        // One-element array so the callback can update the cursor. Pages are 200 members long, and
        // a full page starts a recursive call from its last member's update time. For 450 members
        // the pages hold 200, 200 and 50, and the 50-member page ends the chain.
        long[] updateTimes = {updateTime};
        fetchRoomMembers(roomId, MemberQueryType.NORMAL, updateTimes[0], 200)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<List<ChatRoomMember>>() {
                    @Override
                    public void accept(List<ChatRoomMember> chatRoomMembers) throws Exception {
                        //返回空表示已经查询结束
                        if (ListUtils.isListEmpty(chatRoomMembers)) {
                            return;
                        }
                        for (ChatRoomMember chatRoomMember : chatRoomMembers) {
                            // The member whose account equals the given uid becomes mOwnerMember,
                            // and any member of type CREATOR becomes mRoomCreateMember.
                            if (Objects.equals(chatRoomMember.getAccount(), String.valueOf(uid))) {
                                AvRoomDataManager.get().mOwnerMember = chatRoomMember;
                            }
                            if (chatRoomMember.getMemberType() == MemberType.CREATOR) {
                                AvRoomDataManager.get().mRoomCreateMember = chatRoomMember;
                            }
                        }
                        AvRoomDataManager.get().mRoomAllMemberList.addAll(chatRoomMembers);
                        L.i("进入房间获取固定成员成功,人数:" + chatRoomMembers.size());

                        // Only the first page, with cursor 0, signals a manager change and fetches
                        // the current user's own member record by id, adding it to the list on
                        // success. Failures there are ignored.
                        if (updateTimes[0] == 0) {
                            IMNetEaseManager.get().noticeManagerChange();
                            List<String> ids = new ArrayList<>();
                            ids.add(AuthModel.get().getCurrentUid() + "");

                            NIMChatRoomSDK.getChatRoomService().fetchRoomMembersByIds(roomId, ids).setCallback(new RequestCallback<List<ChatRoomMember>>() {
                                @Override
                                public void onSuccess(List<ChatRoomMember> param) {
                                    AvRoomDataManager.get().mRoomAllMemberList.addAll(param);
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                        }


                        //每次查询200个，查满则从最后一个成员的更新时间继续查询
                        if (chatRoomMembers.size() == 200) {
                            updateTimes[0] = (chatRoomMembers.get(chatRoomMembers.size() - 1).getUpdateTime());
                            getNormalChatMember(roomId, updateTimes[0], uid);
                        }
                    }
                }, throwable -> L.i("getNormalChatMember fetchRoomMembers failed:" + throwable.getMessage()));
    }

    /**
     * 房间搜索
     */
    @Override
    public Single<List<UserInfo>> roomSearch(String number) {
        // Always asks for page 1 with up to 20 results.
        return mRoomService.roomSearch(number, 1, 20)
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<RoomResult> getUserRoom(long uid) {
        // Returns the raw result with schedulers applied; the bean is not unwrapped.
        return mRoomService.getUserRoom(String.valueOf(uid))
                .compose(RxHelper.handleSchedulers());
    }

     public Single<Long> checkCanEnterRoom(long uid, long roomUid) {
        // Unwrapped by RxHelper into the server's Long on the main thread.
        return mRoomService.checkEnterRoom(uid, roomUid)
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<UserInfo> getRoomUserInfo(long targetUid, long uid) {
        // The room uid always comes from the current room, not from a parameter.
        long roomUid = AvRoomDataManager.get().getRoomUid();
        return mRoomService.getRoomUserInfo(String.valueOf(targetUid), String.valueOf(uid), String.valueOf(roomUid))
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<GiftExhibitionHallBean> getGiftExhibitionHall(long uid) {
        // The uid is sent as a string and the bean is unwrapped by RxHelper.
        return mRoomService.getGiftExhibitionHall(String.valueOf(uid))
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<GiftExhibitionHallDetailsBean> getGiftExhibitionHallDetails(long uid, long giftId, int iPage, int showNum, boolean payType) {
        // The gift id and page go as strings, while showNum and payType are passed unchanged.
        return mRoomService.getGiftExhibitionHallDetails(String.valueOf(uid), String.valueOf(giftId), String.valueOf(iPage), showNum, payType)
                .compose(RxHelper.singleMainResult());
    }

    public Single<List<ChatRoomMessage>> pullMessageHistory(String roomId) {
        // Runs the SDK query synchronously on io for up to 100 messages before the current time. A
        // code other than 200 is turned into a BaseException that carries the code.
        return Single.create((SingleOnSubscribe<List<ChatRoomMessage>>) emitter -> {
            RequestResult<List<ChatRoomMessage>> result = NIMClient.syncRequest(IMNetEaseManager.get().pullMessageHistory(roomId, CurrentTimeUtils.getCurrentTime(), 100));
            if (result.exception != null) {
                emitter.onError(result.exception);
            } else if (result.code != 200) {
                emitter.onError(new BaseException("错误码: " + result.code));
            } else {
                emitter.onSuccess(result.data);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<ChatRoomMessage>> pullHistory(String roomId, long time) {
        return Single.create((SingleOnSubscribe<List<ChatRoomMessage>>) emitter -> {

            // Only custom-type messages older than the given time are fetched, 100 per call, so a
            // caller pages by passing the time of the oldest message received.
            MsgTypeEnum[] msgTypeEnums = {MsgTypeEnum.custom};
            //  custom 格式的文本消息
            RequestResult<List<ChatRoomMessage>> result = NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class).
                    pullMessageHistoryExType(roomId, time, 100, QueryDirectionEnum.QUERY_OLD, msgTypeEnums));
            if (result.exception != null) {
                emitter.onError(result.exception);
            } else if (result.code != 200) {
                emitter.onError(new BaseException("错误码: " + result.code));
            } else {
                emitter.onSuccess(result.data);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public void shareRoom(String tou, boolean isComeBack) {
        // Sends the current room info as a custom attachment with type values 22 and 221. A
        // timestamp is added only when isComeBack is true.
        RoomInfoAttachment attachment = new RoomInfoAttachment(22, 221);
        attachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (isComeBack) {
            attachment.timestamp = CurrentTimeUtils.getCurrentTime();
        }
        // The share goes to the account given by tou, using the session type that
        // SessionType.get(1) returns.
        IMMessage imMessage = MessageBuilder.createCustomMessage(tou, SessionType.get(1), attachment);
        IMNetEaseManager.get().sendMessage(imMessage)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(sent -> {
                    // Shares are reported only after the send succeeds. The four FM room kinds
                    // also report a room share.
                    if (sent) {
                        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() ||
                                AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) {
                            ShareModel.get().reportShareRoom();
                        }
                        ShareModel.get().reportShare(String.valueOf(AvRoomDataManager.get().getRoomUid()),
                                1, null, "");
                    }
                }).subscribe();
    }

    public void updateScreen(boolean isUpdate) {
        ChatRoomMessage tipMessage;
        // true means the public screen is being closed: the room type's first message is re-added
        // before the closing tip. false adds only the reopening tip.
        if (isUpdate) {
            tipMessage = ChatRoomMessageBuilder.createTipMessage("消息：管理员已关闭聊天公屏");

            ChatRoomMessage mChatRoomMessage = IMNetEaseManager.get().getFirstMessageContent(AvRoomDataManager.get().getRoomType());
            tipMessage.setContent("消息：管理员已关闭聊天公屏");
            IMNetEaseManager.get().addCloseScreenMessages(mChatRoomMessage);
        } else {
            tipMessage = ChatRoomMessageBuilder.createTipMessage("消息：管理员已开启聊天公屏");
            tipMessage.setContent("消息：管理员已开启聊天公屏");
        }


        IMNetEaseManager.get().addCloseScreenMessages(tipMessage);
    }

    /**
     * 切换清晰度
     */
    public void changeAudioQuality() {
       //停止播放缓存音乐
        PlayerModel.get().stop();

        long currentUid = AuthModel.get().getCurrentUid();
        long roomId = AvRoomDataManager.get().getRoomId();

        // Read straight from the current room info, so a room must be set before this is called.
        boolean isKaiHeiRoom = AvRoomDataManager.get().mCurrentRoomInfo.isKaihei();

        AudioManager audioManager = (AudioManager) BasicConfig.INSTANCE.getAppContext()
                .getSystemService(Context.AUDIO_SERVICE);

        boolean isVolumeTooLow;

        // A non-kaihei room rejoins first and then checks the music stream. A kaihei room checks
        // the voice-call stream first and then rejoins the high-quality channel.
        if (!isKaiHeiRoom) {
            AudioEngineManager.get().reJoinChannel(roomId, currentUid);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Low means at or below half the maximum: with a maximum of 15, a volume of 7 is low
            // (7 ≤ 7.5) and 8 is not.
            isVolumeTooLow = volume <= maxVolume / 2f;

        } else {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            isVolumeTooLow = volume <= maxVolume / 2f;
            AudioEngineManager.get().reJoinHighQualityChannel(roomId, currentUid, true);
        }

        if (isVolumeTooLow) {
            SingleToastUtil.showToast("您当前声音过低哦,请注意调节您的音量");
        }
    }

    /**
     * 获取守护团列表
     */
    public Single<RoomGuardList> getFmGuardList(long uid) {
        long currentUid = AuthModel.get().getCurrentUid();
        // Sends the current uid with the given uid, and RxHelper unwraps the bean.
        return mRoomService.getRoomGuardList(currentUid,uid).compose(RxHelper.handleBeanData());
    }

    public Single<RoomGuardList> buyRoomGuard(int dataKey) {
        long currentUid = AuthModel.get().getCurrentUid();
        long roomUid = AvRoomDataManager.get().getRoomUid();
        // Uses the current room's uid as the target room.
        return this.buyRoomGuard(roomUid,dataKey);


    }

    public  Single<RoomGuardList> buyRoomGuard(long roomUid,int dataKey) {
        long currentUid = AuthModel.get().getCurrentUid();
        return mRoomService.buyRoomGuard(currentUid,roomUid,dataKey).compose(RxHelper.handleSchedulers()).map(new Function<ServiceResult<RoomGuardList>, RoomGuardList>() {
            @Override
            public RoomGuardList apply(ServiceResult<RoomGuardList> roomGuardListServiceResult) throws Exception {
                // The pay source is reset to 0 on every result. Success returns the data. A
                // recharge result sets it to 10, posts room event 16 and fails with
                // BalanceNotEnoughExeption; any other failure becomes a ServerException with the
                // server's message and code.
                PayModel.CURRENT_FORM_PAY_TYPE = 0;
                if (roomGuardListServiceResult.isSuccess()) {
                    return roomGuardListServiceResult.getData();
                }
                if (roomGuardListServiceResult.isRecharge()) {
                    PayModel.CURRENT_FORM_PAY_TYPE = 10;
                    IMNetEaseManager.get().getChatRoomEventObservable()
                            .onNext(new RoomEvent().setEvent(16));
                    throw new BalanceNotEnoughExeption("余额不足");

                }
                throw  new ServerException(roomGuardListServiceResult.getMessage(),roomGuardListServiceResult.getCode());
            }
        });

    }


    /**
     *  指定FM房间权限校验接口
     * @param type 操作类型
     * @param operatorUid 操作者uid
     * @param targetUid 目标者uid
     */
    public Single<Boolean> checkFmRoomPermission(int type , long operatorUid , long targetUid){

        return mRoomService.checkFmRoomPermission(type,operatorUid,targetUid)
                .map( serviceResult -> {
                    // A failed response fails the stream. Missing data, a missing isValid or a
                    // non-boolean isValid all give false.
                    if (!serviceResult.isSuccess()) throw new BaseException(RxHelper.getValidMessage(serviceResult));
                    Map<String, Object> data = serviceResult.getData();
                    if (data == null) return false;
                    Object isValid = data.get("isValid");
                    return isValid instanceof Boolean ? (boolean) isValid : false;
                });
    }

    /**
     * 更改Room类型
     */
    public Single<String> switchRoomType(long uid, int roomType) {
        long currentUid = AuthModel.get().getCurrentUid();
        // The current uid is sent along with the target uid and the new type, and RxHelper unwraps
        // the bean.
        return mRoomService.switchRoomType(currentUid,uid,roomType).compose(RxHelper.handleBeanData());
    }

    /**
     * 换麦
     * @param uid   从 uid
     */
    public Single<JsonElement> replaceMic(String uid, int position) {
        String roomUid = AvRoomDataManager.get().getRoomUid2Str();
        String selfUid = String.valueOf(AuthModel.get().getCurrentUid());
        int selfMicPosition = AvRoomDataManager.get().getMicPosition(selfUid);
        // Integer.MIN_VALUE from getMicPosition means the user is not on a mic, so null is sent in
        // place of a position.
        Integer selfPosition = selfMicPosition == Integer.MIN_VALUE ? null : selfMicPosition;

        return getRoomService().replaceMic(selfUid, uid, roomUid, position, selfPosition).compose(RxHelper.handleBeanData());
    }

    @Override
    public void updateQueueEx(int position, String uid, CallBack<String> callBack, UserInfo userInfo) {
        // Adds nothing to the base implementation.
        super.updateQueueEx(position, uid, callBack, userInfo);
    }

    public Single<String> getHSRTCToken() {
        // Requested with the current uid and room id.
        return mRoomService.getHSRTCToken( AuthModel.get().getCurrentUid(),
                AvRoomDataManager.get().getRoomId()).compose(RxHelper.singleMainResult(true))
                ;
    }

    public Single<List<YearMonsterGift>> yearMonsterGift(String actionDialog, String pos, String tag) {

        // The dialog, position and tag strings are sent unchanged, together with the current uid
        // and the room uid.
        return mRoomService.yearMonsterGift(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), actionDialog, pos, tag) .compose(RxHelper.singleMainResultToast());
    }

    public Single<List<RoomInfo>> yearMonsterRoom() {
        // Always sends 1 as the argument.
        return mRoomService.yearMonsterRoom(1) .compose(RxHelper.singleMainResultToast());
    }
}
