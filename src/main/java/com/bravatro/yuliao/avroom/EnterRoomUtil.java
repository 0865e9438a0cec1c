/*
 * Drives the app's flows for opening the user's own voice room and entering other rooms, from the
 * public entry points through to starting AVRoomActivity. A call first passes the game-match
 * check, then the certification dialog when CertifyTipDialog requires it, then fetches room info.
 * It then branches on blocked, kicked, password, unsupported-type or reopen cases, and finally
 * reaches inRoom, which leaves the current room, calls userRoomIn and opens the room page. Many
 * outcomes post the RxBus "hide" event, and failures also post an EnterRoomFail. The singleton
 * keeps the enter start time, a pending red packet and the tag-list subscription, and reads and
 * writes the global AvRoomDataManager state.
 */
package com.bravatro.yuliao.avroom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.JsonUtil;
import com.tordarel.utils.TimeUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.util.Entry;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.home.EnterRoomAnimEvent;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.BeforeEnterRoomEvent;
import com.bravatro.xchat_android_core.room.event.EnterRoomFail;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.dialog.CreateRoomDialog;
import com.bravatro.yuliao.avroom.dialog.RoomTypeNotSupportedDialog;
import com.bravatro.yuliao.avroom.widget.RoomInputPwdDialog;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.base.IBuriedPoint;
import com.bravatro.yuliao.common.CertifyTipDialog;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.game_match.GameMatchManager;
import com.bravatro.yuliao.home.weight.FollowProhibitDialog;
import com.bravatro.yuliao.service.OpenBoxService;
import com.bravatro.yuliao.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Stateful singleton: its fields persist between enter attempts, so a value set by one flow (red
 * packet, start time) is still there for the next one.
 */
public class EnterRoomUtil {
    private static final String GET_ROOM_FROM_IM_NET_ERROR = "-1101";//从网易云获取房间信息服务器异常
    /**
     * Created when the class loads, so get() normally returns it without taking the lock.
     */
    private static volatile EnterRoomUtil instance = new EnterRoomUtil();
    /**
     * Set through setRedPacketInfo and read only by inRoom when fromType is 3; it is never cleared
     * here, so a later red-packet entry reuses the last value unless it is set again.
     */
    private RedPacketDetail redPacketInfo;
    /**
     * Start time of the current enter attempt, set before the room-info or open-room request;
     * inRoom subtracts it from the current time to delay the room page until at least 300 ms have
     * passed.
     */
    private long enterRoomTimestamp;
    /**
     * Subscription for the tag list that precedes the create-room dialog; kept so a second create
     * attempt can dispose the first and only one dialog flow stays live.
     */
    private Disposable tagPlayListDis;

    /**
     * Double-checked locking on the class object; because instance is volatile, a thread that sees
     * a non-null value also sees a fully built object.
     */
    public static EnterRoomUtil get() {
        if (instance == null) {
            synchronized (EnterRoomUtil.class) {
                if (instance == null) {
                    instance = new EnterRoomUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 开播
     */
    public void createRoom(Context context, long roomUid, int source, int fromType, IBuriedPoint enterRoomBuriedPoint) {
        // Opening goes through the game-match check first; doCreateRoom runs only when that check
        // calls the runnable, either directly or from its dialog.
        checkGameStatusByOpenRoom(context, roomUid, () -> {
            doCreateRoom(context, roomUid, source, fromType, enterRoomBuriedPoint);
        });
    }

    private void doCreateRoom(Context context, long roomUid, int source, int fromType, IBuriedPoint enterRoomBuriedPoint) {
        // Already in this room with cached info: reopen the room page from AvRoomDataManager's
        // cached RoomInfo and RoomInInfo, with no network request.
        if (roomUid == AvRoomDataManager.get().getRoomUid() && AvRoomDataManager.get().mCurrentRoomInfo != null) {
            RedPointModel.getInstance().setBeforePageShowHasCreateRoom(true);
            AVRoomActivity.start(context, roomUid, 4, fromType, String.valueOf(-1), AvRoomDataManager.get().mCurrentRoomInfo, AvRoomDataManager.get().mCurrentRoomInInfo);
        } else {
            // Wrapped in a Runnable so the same work can run now or later from the certification
            // dialog.
            Runnable runnable = () -> {
                RedPointModel.getInstance().setBeforePageShowHasCreateRoom(false);

                // Start time for the "roomget_time" report; both callbacks upload the elapsed
                // milliseconds, so a reply after 240 ms uploads "240".
                long time = CurrentTimeUtils.getCurrentTime();
                AvRoomModel.get().requestRoomInfoFromService(String.valueOf(roomUid), new CallBack<RoomInfo>() {
                    @Override
                    public void onSuccess(RoomInfo roomInfo) {
                        UploadPointUtils.uploadView("roomget_time", "roomget_time", String.valueOf(CurrentTimeUtils.getCurrentTime() - time));
                        // Null-safe: a null roomInfo gives a null block result and falls through
                        // to checkCreateInRoom, which treats null as "no room yet".
                        RoomInfo.RoomBlockResult blockResult = roomInfo == null ? null : roomInfo.getRoomBlockResult();

                        if (null != blockResult && blockResult.isBlocked()) {
                            // A blocked room stops the create flow; the dialog itself posts
                            // "hide".
                            showRoomBlockDialog(context, roomUid, source, blockResult);
                        } else {
                            checkCreateInRoom(roomInfo, roomUid, context, source, fromType);
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        // Failure only shows the server message and hides; no EnterRoomFail is
                        // posted on the create path.
                        SingleToastUtil.showToast(error);
                        UploadPointUtils.uploadView("roomget_time", "roomget_time", String.valueOf(CurrentTimeUtils.getCurrentTime() - time));
                        RxBus.get().post("hide");
                    }
                });
            };
            // When certification is required, the runnable is handed to the dialog instead of
            // running here, so nothing is requested until the dialog invokes it.
            if (CertifyTipDialog.checkEnterRoom()) {
                CertifyTipDialog.show(context, runnable);
                return;
            }
            runnable.run();
        }
    }

    private void checkCreateInRoom(RoomInfo roomInfo, long roomUid, Context context, int source, int fromType) {
        // No room yet (null info or id 0): ask the user to set up a new room through the create
        // dialog.
        if (roomInfo == null || roomInfo.getRoomId() == 0) {
            RxBus.get().post("hide");

            // Cancel an earlier tag-list request so two create dialogs cannot open from repeated
            // taps.
            if (tagPlayListDis != null && !tagPlayListDis.isDisposed()) {
                tagPlayListDis.dispose();
            }

            // Tag list kind is 1 for a permit room and 2 otherwise; a null roomInfo always gives
            // 2.
            tagPlayListDis = AvRoomModel.get().getTagPlayListV2(roomInfo != null && roomInfo.getIsPermitRoom() == 1 ? 1 : 2, roomUid)
                    .doOnError(ErrorTipUtils::showNetErrorTip)
                    .subscribe(type -> {
                        CreateRoomDialog createRoomDialog = new CreateRoomDialog(context, type, true);
                        createRoomDialog.setCreateRoomListener(info -> {
                            // The dialog's collected tag, title, description, avatar and welcome
                            // text are sent with the ten-argument openRoom.
                            createRoomDialog.dismiss();
                            String tagId = info.getTagId();
                            openRoom(context, roomUid, source, fromType, String.valueOf(-1), tagId, info.getTitle(), info.getDesc(), info.getAvatar(), info.getWelcomeRemark());
                            // Stamped right after the open request is subscribed, so the 300 ms
                            // minimum in inRoom counts from the user's confirm.
                            enterRoomTimestamp = CurrentTimeUtils.getCurrentTime();
                            // The entry animation event is posted only when MainActivity is on
                            // top; any other page gets the plain "enter_room" event.
                            if (ActivityLifecycleUtil.INSTANCE.getTopActivity() instanceof MainActivity) {
                                RxBus.get().post(new EnterRoomAnimEvent(""));
                            } else {
                                RxBus.get().post("enter_room");
                            }
                        });
                        createRoomDialog.show();
                    }, throwable -> {
                    });
        } else if (roomInfo != null && roomInfo.getRoomId() != 0 && roomInfo.isValid()) {
            enterRoomTimestamp = CurrentTimeUtils.getCurrentTime();
            if (ActivityLifecycleUtil.INSTANCE.getTopActivity() instanceof MainActivity) {
                RxBus.get().post(new EnterRoomAnimEvent(""));
            } else {
                RxBus.get().post("enter_room");
            }
            inRoom(context, roomUid, source, fromType, String.valueOf(-1), roomInfo);
        } else {//重开房间
            openRoom(context, roomUid, source, fromType, String.valueOf(-1), String.valueOf(roomInfo.getTagId()));
        }
    }

    /**
     * Short open request: room type 3, empty text fields, only the tag id; on success the returned
     * RoomInfo goes straight to inRoom.
     */
    private void openRoom(Context context, long roomUid, int source, int fromType, String source1, String tagId) {
        AvRoomModel.get()
                .openRoom(AuthModel.get().getCurrentUid(), 3, "", "", "", "", tagId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomResult -> {
                    // Three outcomes: success with data enters the room; an explicit failure
                    // toasts the server error; anything else, including success with no data or a
                    // null result, shows a generic toast.
                    if (roomResult != null && roomResult.isSuccess() && roomResult.getData() != null) {
                        inRoom(context, roomUid, source, fromType, source1, roomResult.getData());
                    } else if (roomResult != null && !roomResult.isSuccess()) {
                        SingleToastUtil.showToast(roomResult.getError());
                        RxBus.get().post("hide");
                    } else {
                        SingleToastUtil.showToast("未知错误");
                        RxBus.get().post("hide");
                    }
                }, new ErrorConsumer(true) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        RxBus.get().post("hide");
                    }
                });
    }

    /**
     * Same flow as the short openRoom, but forwards title, description, avatar and welcome remark
     * from the create dialog.
     */
    private void openRoom(Context context, long roomUid, int source, int fromType, String source1, String tagId, String title, String desc, String avatar, String welcomeRemark) {
        AvRoomModel.get()
                .openRoom(AuthModel.get().getCurrentUid(), 3, title, desc, "", "", tagId, avatar, welcomeRemark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomResult -> {
                    if (roomResult != null && roomResult.isSuccess() && roomResult.getData() != null) {
                        inRoom(context, roomUid, source, fromType, source1, roomResult.getData());
                    } else if (roomResult != null && !roomResult.isSuccess()) {
                        SingleToastUtil.showToast(roomResult.getError());
                        RxBus.get().post("hide");
                    } else {
                        SingleToastUtil.showToast("未知错误");
                        RxBus.get().post("hide");
                    }
                }, new ErrorConsumer(true) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        RxBus.get().post("hide");
                    }
                });
    }

    /**
     * The int and String overloads below all convert roomType to a String and fill absent sender
     * or map arguments with null before reaching the private version.
     */
    public void enterRoom(Context context, long roomUid, int source, int fromType, int roomType) {
        enterRoom(context, roomUid, source, fromType, String.valueOf(roomType), null);
    }

    public void enterRoomInvite(Context context, long roomUid, int source, int fromType, int roomType, String senderNick, Map<String, Object> enterRoomMap) {
        enterRoom(context, roomUid, source, fromType, String.valueOf(roomType), senderNick, enterRoomMap);
    }

    public void enterRoom(Context context, long roomUid, int source, int fromType, int roomType, String senderNick) {
        enterRoom(context, roomUid, source, fromType, String.valueOf(roomType), senderNick);
    }

    public void enterRoom(Context context, long roomUid, int source, int fromType, int roomType, String senderNick, Map<String, Object> enterRoomMap) {
        enterRoom(context, roomUid, source, fromType, String.valueOf(roomType), senderNick, enterRoomMap);
    }

    public void enterRoom(Context context, long roomUid, int source, int fromType, String roomType) {
        enterRoom(context, roomUid, source, fromType, roomType, null);
    }

    public void enterRoom(Context context, long roomUid, int source, int fromType, String roomType, String senderNick) {
        enterRoom(context, roomUid, source, fromType, roomType, senderNick, null);
    }

    /**
     * Copies the follower nick and uid out of the map into a Bundle for the room page. The values
     * are cast to String, so the map must hold Strings or null under those keys.
     */
    private void enterRoom(Context context, long roomUid, int source, int fromType, String roomType, String senderNick, Map<String, Object> enterRoomMap) {
        Bundle bundle = new Bundle();
        if (enterRoomMap != null) {
            bundle.putString("follower_nick", (String) enterRoomMap.get("follower_nick"));
            bundle.putString("follower_uid", (String) enterRoomMap.get("follower_uid"));
        }
        // Normal entry always passes a non-null Bundle and knockDoorEnterRoom false.
        enterRoom(context, roomUid, source, fromType, roomType, senderNick, enterRoomMap, bundle, false);
    }

    public void knockDoorEnterRoom(Context context, long roomUid, int source, int fromType, int roomType) {
        // Knock-door entry passes no bundle and sets the flag that lets checkAndInRoom skip the
        // password dialog.
        enterRoom(context, roomUid, source, fromType, String.valueOf(roomType), null, null, null, true);
    }

    private void enterRoom(Context context, long roomUid, int source, int fromType, String roomType, String senderNick, Map<String, Object> enterRoomMap, Bundle bundle, boolean knockDoorEnterRoom) {
        // Guard: while in a room where isOrderRoom() is true, switching rooms is refused with a
        // toast and nothing else happens.
        if (AvRoomDataManager.get().inRoom() && AvRoomDataManager.get().isOrderRoom()) {
            SingleToastUtil.showToast("连麦过程中无法跳转其他房间");
        } else {
            doRealEnterRoom(context, roomUid, source, fromType, roomType, senderNick, enterRoomMap, bundle, knockDoorEnterRoom);
        }
    }

    /**
     * Receives fromType before source, the reverse of the private enterRoom that calls it; inside
     * this method each name refers to the argument in its own position.
     */
    private void doRealEnterRoom(Context context, long roomUid, int fromType, int source, String roomType, String senderNick, Map<String, Object> enterRoomMap, Bundle bundle, boolean knockDoorEnterRoom) {
        // Posted before the game-match and certification checks, so listeners see it even when the
        // user later cancels.
        RxBus.get().post(new BeforeEnterRoomEvent(String.valueOf(roomUid)));
        checkGameStatusByEnterRoom(context, roomUid, () -> {
            // Re-entering the current room with cached info reopens the page from cache, as in
            // doCreateRoom.
            if (roomUid == AvRoomDataManager.get().getRoomUid() && AvRoomDataManager.get().mCurrentRoomInfo != null) {
                RedPointModel.getInstance().setBeforePageShowHasCreateRoom(true);
                AVRoomActivity.start(context, roomUid, 4, source, String.valueOf(-1), AvRoomDataManager.get().mCurrentRoomInfo, AvRoomDataManager.get().mCurrentRoomInInfo);
            } else {
                Runnable runnable = () -> {
                    // A room owner who is live in an FM, FM PK, FM avatar or FM avatar PK room
                    // cannot go to a different room; the toast asks them to stop broadcasting
                    // first, and no event is posted.
                    if (((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) && roomUid != AvRoomDataManager.get().getRoomUid()) && AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
                        SingleToastUtil.showToast("请先下播再操作");
                        return;
                    }
                    RedPointModel.getInstance().setBeforePageShowHasCreateRoom(false);
                    // Stamped before the room-info request so inRoom's 300 ms delay covers the
                    // whole fetch.
                    enterRoomTimestamp = CurrentTimeUtils.getCurrentTime();
                    if (ActivityLifecycleUtil.INSTANCE.getTopActivity() instanceof MainActivity) {
                        RxBus.get().post(new EnterRoomAnimEvent(senderNick));
                    } else {
                        RxBus.get().post("enter_room");
                    }

                    long time = CurrentTimeUtils.getCurrentTime();
                    AvRoomModel.get().requestRoomInfoFromService(String.valueOf(roomUid), new CallBack<RoomInfo>() {
                        @Override
                        public void onSuccess(RoomInfo roomInfo) {
                            UploadPointUtils.uploadView("roomget_time", "roomget_time", String.valueOf(CurrentTimeUtils.getCurrentTime() - time));
                            // Unusable room: null, id 0 or not valid. A block result takes
                            // priority; otherwise the host-left toast and fail reason 11 are
                            // posted.
                            if (roomInfo == null || roomInfo.getRoomId() == 0 || !roomInfo.isValid()) {
                                if (roomInfo != null && roomInfo.getRoomBlockResult() != null && roomInfo.getRoomBlockResult().isBlocked()) {
                                    // For fromType 9 the block is reported only as an
                                    // EnterRoomFail (reason 13) with no dialog; every other
                                    // fromType shows the block dialog.
                                    if (isPostFailWhenLock(fromType)) {
                                        RxBus.get().post("hide");
                                        RxBus.get().post(makeEnterRoomFail(roomUid, 13, fromType));
                                    } else {
                                        showRoomBlockDialog(context, roomUid, fromType, roomInfo.getRoomBlockResult());
                                    }
                                } else {
                                    SingleToastUtil.showToast(context.getString(R.string.room_master_leave));
                                    RxBus.get().post("hide");
                                    RxBus.get().post(makeEnterRoomFail(roomUid, 11, fromType));
                                }
                            } else {
                                // A positive lrsRoomUid ends the flow with fail reason 18,
                                // carrying that uid instead of roomUid and showing no toast.
                                if (roomInfo.getLrsRoomUid() > 0) {
                                    RxBus.get().post("hide");
                                    RxBus.get().post(makeEnterRoomFail(roomInfo.getLrsRoomUid(), 18, fromType));
                                    return;
                                }
                                if (fromType == 15) {
                                    // Hot-live tracking reports 0 for room type 5, 1 for type 22
                                    // and -1 for any other type; a type 22 room uploads "1".
                                    UploadPointUtils.uploadClick("live", "hot_live", "enterLiveRoom", Pair.create("enterLiveRoom", "" + (5 == roomInfo.getType() ? 0 : 22 == roomInfo.getType() ? 1 : -1)));
                                }
                                // Only room types the client recognises continue; others show the
                                // not-supported dialog.
                                if (roomInfo.existRoomType()) {
                                    if (roomInfo.isKickedRoom()) {
                                        // Kicked users get fail reason 12. Source 30 shows no
                                        // toast, source 64 shows the short "cannot enter" toast,
                                        // and every other source shows the 30-minute toast.
                                        if (source != 30) {
                                            if (source == 64) {
                                                SingleToastUtil.showToast("无法进入该房间");
                                            } else {
                                                SingleToastUtil.showToast("30分钟内无法进入该房间");
                                            }
                                        }
                                        RxBus.get().post("hide");
                                        RxBus.get().post(makeEnterRoomFail(roomUid, 12, fromType));
                                        return;
                                    }
                                    // Only rooms that passed the validity, lrs, type and kick
                                    // checks reach the password check.
                                    checkAndInRoom(roomInfo, fromType, roomUid, knockDoorEnterRoom, context, source, roomType, enterRoomMap, bundle);
                                } else {
                                    //房间不支持
                                    RoomTypeNotSupportedDialog.showDialog(context);
                                    RxBus.get().post("hide");
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, String error) {
                            UploadPointUtils.uploadView("roomget_time", "roomget_time", String.valueOf(CurrentTimeUtils.getCurrentTime() - time));
                            RxBus.get().post("hide");
                            RxBus.get().post(makeEnterRoomFail(roomUid, 11, fromType));
                            SingleToastUtil.showToast(error);
                        }
                    });
                };
                if (CertifyTipDialog.checkEnterRoom()) {
                    CertifyTipDialog.show(context, runnable);
                    return;
                }
                runnable.run();
            }
        });
    }

    private void checkAndInRoom(RoomInfo roomInfo, int fromType, long roomUid, boolean knockDoorEnterRoom, Context context, int source, String roomType, Map<String, Object> enterRoomMap, Bundle bundle) {
        // The password applies only to visitors: the owner (roomInfo uid equals the current uid)
        // or an empty password goes straight to inRoom.
        if (roomInfo.getUid() != AuthModel.get().getCurrentUid() && !TextUtils.isEmpty(roomInfo.getRoomPwd())) {
            // fromType 9 reports reason 10 with no dialog. Otherwise a knock-door entry goes in
            // without the password, source 64 is refused with a toast, and the rest see the
            // password dialog.
            if (isPostFailWhenLock(fromType)) {
                RxBus.get().post("hide");
                RxBus.get().post(makeEnterRoomFail(roomUid, 10, fromType));
            } else {
                if (knockDoorEnterRoom) {
                    inRoom(context, roomUid, fromType, source, roomType, roomInfo, enterRoomMap, bundle);
                } else if (source == 64) {
                    SingleToastUtil.showToast("无法进入该房间");
                } else {
                    showRoomPwdDialog(context, roomUid, fromType, source, roomType, roomInfo, enterRoomMap, bundle);
                }
            }
        } else {
            inRoom(context, roomUid, fromType, source, roomType, roomInfo, enterRoomMap, bundle);
        }
    }

    /**
     * While game matching, entering a different room needs confirmation through the matching
     * dialog; the current room, or no matching, runs at once.
     */
    private void checkGameStatusByEnterRoom(Context context, long openRoomUid, Runnable runnable) {
        if (GameMatchManager.getInstance().isMatching()) {
            if (openRoomUid != AvRoomDataManager.get().getRoomUid()) {
                GameMatchManager.getInstance().showGameMatchingGoOtherRoomDialog(context, runnable);
            } else {
                runnable.run();
            }
        } else {
            runnable.run();
        }
    }

    /**
     * While matching, opening a room runs at once only when it is the room the user is already in;
     * not being in any room (uid 0) or being in another room both show the dialog.
     */
    private void checkGameStatusByOpenRoom(Context context, long openRoomUid, Runnable runnable) {
        if (GameMatchManager.getInstance().isMatching()) {
            long roomUid = AvRoomDataManager.get().getRoomUid();
            if (roomUid == 0) {
                GameMatchManager.getInstance().showGameMatchingOpenRoomDialog(context, runnable);
            } else if (roomUid == openRoomUid) {
                runnable.run();
            } else {
                GameMatchManager.getInstance().showGameMatchingOpenRoomDialog(context, runnable);
            }
        } else {
            runnable.run();
        }
    }

    /**
     * Follow-entry overloads: the plain one checks the forbid flag with fromType 1, the unchecked
     * one skips it, and the circle one uses fromType 13.
     */
    public void followEnterRoom(Context context, long roomId, int source, String uid, String senderNick) {
        followEnterRoom(context, roomId, source, uid, senderNick, null);
    }

    public void followEnterRoomUncheck(Context context, long roomId, int source, String uid, String senderNick) {
        followEnterRoom(context, roomId, source, 1, uid, senderNick, null, false);
    }
    public void circleFollowEnterRoom(Context context, long roomId, int source, String uid, String senderNick) {
        followEnterRoom(context, roomId, source, 13, uid, senderNick, null, true);
    }

    public void followEnterRoom(Context context, long roomId, int source, String uid, String senderNick, String roomCover) {
        followEnterRoom(context, roomId, source, 1, uid, senderNick, roomCover, true);
    }

    public void followEnterRoom(Context context, long roomId, int source, int fromType, String uid, String senderNick, String roomCover, boolean checkForbid) {
        // The forbid flag is fetched for the followed user's uid, parsed with str2long;
        // checkForbid is passed through to UserModel.
        Single<Boolean> booleanSingle = UserModel.get().getForbidFollowingFlag(JavaUtil.str2long(uid), checkForbid);
        // On an RxAppCompatActivity the request is cut off at DESTROY, so the callback does not
        // run against a destroyed page.
        if (context instanceof RxAppCompatActivity) {
            booleanSingle = booleanSingle.compose(((RxAppCompatActivity) context).<Boolean>bindUntilEvent(ActivityEvent.DESTROY));
        }
        // BiConsumer gets either the flag or an error; an error only shows the network tip.
        booleanSingle.subscribe(new BiConsumer<Boolean, Throwable>() {
            @Override
            public void accept(Boolean aBoolean, Throwable throwable) throws Exception {
                if (throwable != null) {
                    ErrorTipUtils.showNetErrorTip(throwable);
                    return;
                }

                // A true flag means following into this room is not allowed, so the prohibit
                // dialog shows and no entry starts.
                if (aBoolean) {
                    new FollowProhibitDialog(context).showDialog();
                } else {
                    // The follower map is built only when both nick and uid are non-empty;
                    // otherwise the entry carries no follower data and passes 0 and -1 for the
                    // numeric arguments.
                    if (!TextUtils.isEmpty(senderNick) && !TextUtils.isEmpty(uid)) {
                        Map<String, Object> hashMap = new HashMap<>(2);
                        hashMap.put("follower_nick", senderNick);
                        hashMap.put("follower_uid", uid);
                        enterRoom(context, roomId, fromType, source, -1, roomCover, hashMap);
                    } else {
                        enterRoom(context, roomId, 0, source, -1);
                    }
                }
            }
        });
    }

    public void giftRedpackedEnterRoom(Context context, long uid, List<GiftRedPacketInfo> redPacketInfos, String senderNick, String senderUid, boolean isOpenInfoList) {
        Bundle bundle = new Bundle();
        // The list is cast to Serializable, so it must be a serializable List such as ArrayList,
        // or the cast throws before any entry starts.
        bundle.putSerializable("gift_red_packet_info", (Serializable) redPacketInfos);
        bundle.putBoolean("gift_red_packet_open_info_list", isOpenInfoList);
        bundle.putString("follower_nick", senderNick);
        bundle.putString("follower_uid", senderUid);
        // Red-packet entry uses fixed codes 12 and 36 and carries packet list, list-open flag and
        // follower data in the Bundle for the room page.
        enterRoom(context, uid, 12, 36, String.valueOf(-1), null, null, bundle, false);
    }

    public void taskFmEnterRoom(Context context, int taskFmEnterType) {
        Bundle bundle = new Bundle();
        bundle.putInt("task_fm_enter_type", taskFmEnterType);
        // Task entry always targets the current user's own room uid.
        enterRoom(context, AuthModel.get().getCurrentUid(), 0, 27, String.valueOf(-1), null, null, bundle, false);
    }

    public void enterRoomWithGiftAnimation(Context context, long uid, int itemId, int giftId, String vggUrl, String mpUrl) {
        Bundle bundle = new Bundle();
        bundle.putInt("giftId", giftId);
        // A GiftInfo holding only the two animation URLs and hasEffect true is serialized into the
        // Bundle with the gift id, for the room page to use.
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.setMpUrl(mpUrl);
        giftInfo.setVggUrl(vggUrl);
        giftInfo.setHasEffect(true);
        bundle.putSerializable("giftInfo", giftInfo);

        enterRoom(context, uid, 2, itemId, String.valueOf(-1), null, null, bundle, false);
    }

    public void enterRoomWithBlindAnimation(Context context, long uid, int itemId, long uid1, long uid2, int totalGiftValue, String svgaUrl, String mp4Url) {
        Bundle bundle = new Bundle();
        // The two uids, total gift value and both animation URLs travel in the Bundle; nothing
        // here reads them.
        bundle.putLong("uid1", uid1);
        bundle.putLong("uid2", uid2);
        bundle.putInt("totalGiftValue", totalGiftValue);
        bundle.putString("svgaUrl", svgaUrl);
        bundle.putString("mp4Url", mp4Url);
        enterRoom(context, uid, 2, itemId, String.valueOf(-1), null, null, bundle, false);
    }

    public void enterRoomWithRocketAnimation(Context context, long uid, int itemId, String mp4Url, List<String> senderAvatarList) {
        Bundle bundle = new Bundle();
        bundle.putString("mp4Url", mp4Url);
        // Copied into a new ArrayList because Bundle needs one; senderAvatarList must not be null.
        bundle.putStringArrayList("avatarList", new ArrayList<>(senderAvatarList));
        enterRoom(context, uid, 0, itemId, String.valueOf(-1), null, null, bundle, false);
    }

    private void showRoomPwdDialog(Context context, long uid, int fromType, int source, String roomType, RoomInfo roomInfo) {
        showRoomPwdDialog(context, uid, fromType, source, roomType, roomInfo, null, null);
    }

    private void showRoomPwdDialog(Context context, long uid, int fromType, int source, String roomType, RoomInfo roomInfo, Map<String, Object> enterRoomMap, Bundle bundle) {
        // The dialog receives the owner uid, the room password, whether the room is a permit room
        // and the room avatar.
        RoomInputPwdDialog roomPwdDialog = new RoomInputPwdDialog(context, roomInfo.getUid(), roomInfo.getRoomPwd(), roomInfo.getIsPermitRoom() == 1, roomInfo.getAvatar());
        roomPwdDialog.setOnDialogBtnClickListener(new RoomInputPwdDialog.OnDialogBtnClickListener() {
            @Override
            public void onBtnConfirm() {
                roomPwdDialog.dismiss();
                inRoom(context, uid, fromType, source, roomType, roomInfo, enterRoomMap, bundle);
            }

            @Override
            public void onBtnCancel() {
                RxBus.get().post("hide");
                RxBus.get().post(makeEnterRoomFail(uid, 10, fromType));
            }
        });
        // Not cancelable, so the user must pick confirm or cancel and one of the two callbacks
        // always ends the flow.
        roomPwdDialog.setCancelable(false);
        // Shown only for a live Activity context; for any other context nothing appears and no
        // event is posted.
        if (context instanceof Activity) {
            if (!((Activity) context).isDestroyed()) {
                roomPwdDialog.show();
            }
        }
    }

    private void inRoom(Context context, long uid, int fromType, int source, String roomType, RoomInfo roomInfo) {
        inRoom(context, uid, fromType, source, roomType, roomInfo, null, null);
    }

    /**
     * Final step of every entry: re-checks the block result, leaves the current room, joins the
     * new one on the server and starts AVRoomActivity.
     */
    private void inRoom(Context context, long uid, int fromType, int source, String roomType, RoomInfo roomInfo, Map<String, Object> enterRoomMap, Bundle bundle) {
        RoomInfo.RoomBlockResult blockResult = roomInfo.getRoomBlockResult();
        // Checked again here because the reopen and password paths reach inRoom without the
        // earlier block checks.
        if (null != blockResult && roomInfo.getRoomBlockResult().isBlocked()) {
            if (isPostFailWhenLock(fromType)) {
                RxBus.get().post("hide");
                RxBus.get().post(makeEnterRoomFail(uid, 13, fromType));
            } else {
                showRoomBlockDialog(context, uid, fromType, blockResult);
            }
        } else {
            long oldUid = 0;
            RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (currentRoomInfo != null) {
                // Same room owner as the current room: return with no request and no event.
                if (currentRoomInfo.getUid() == roomInfo.getUid()) return;

                oldUid = currentRoomInfo.getUid();
                // The old room is left with server notification only when its owner uid is not 0.
                boolean notifyServer = oldUid != 0;
                exitRoom(context, notifyServer);
            }
            // oldUid is sent with the join request, so the server is told which room was left; 0
            // means none.
            AvRoomModel.get().userRoomIn(uid, source, oldUid, roomType)
                    .subscribe(roomInInfo -> {
                        if (roomInInfo != null) {
                            // A null roomInInfo skips straight to the "enter failed" toast and
                            // fail reason 11.
                            if (!checkOrderRoomEnable(roomInfo, roomInInfo)) {
                                SingleToastUtil.showToast("该版本暂不支持此房间类型");
                                RxBus.get().post("hide");
                                return;
                            }
                            // Default gift tab and user role are stored in AvRoomDataManager
                            // before the room page starts, so the page can read them.
                            AvRoomDataManager.get().setRoomDefaultGiftTab(roomInfo.getDefaultGiftTab());
                            AvRoomDataManager.get().setRole(roomInInfo.getRole());
                            // Example: if the join returns 120 ms after enterRoomTimestamp, delta
                            // is 120 and the page starts after 180 ms more; at 450 ms it starts at
                            // once.
                            long delta = CurrentTimeUtils.getCurrentTime() - enterRoomTimestamp;
                            // 距开始进房不足 300ms 时延迟到 300ms 再跳转
                            if (delta < 300) {
                                Completable.timer(300 - delta, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(() -> {
                                            RxBus.get().post("hide");
                                            // fromType 3 opens the red-packet variant with the
                                            // stored redPacketInfo; every other fromType passes
                                            // the Bundle.
                                            if (fromType == 3) {
                                                AVRoomActivity.startRedPack(context, uid, fromType, source, roomType, roomInfo, roomInInfo, redPacketInfo);
                                            } else {
                                                AVRoomActivity.start(context, uid, fromType, source, roomType, roomInfo, roomInInfo, bundle);
                                            }
                                        });
                            } else {
                                RxBus.get().post("hide");
                                if (fromType == 3) {
                                    AVRoomActivity.startRedPack(context, uid, fromType, source, roomType, roomInfo, roomInInfo, redPacketInfo);
                                } else {
                                    AVRoomActivity.start(context, uid, fromType, source, roomType, roomInfo, roomInInfo, bundle);
                                }
                            }

                        } else {
                            SingleToastUtil.showToast("进入房间失败");
                            RxBus.get().post("hide");
                            RxBus.get().post(makeEnterRoomFail(uid, 11, fromType));
                        }
                    }, new ErrorConsumer(true) {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are shown by super and the room is left locally without
                            // notifying the server; "hide" and fail reason 11 follow in every
                            // case.
                            if (throwable != null) {
                                super.accept(throwable);
                                exitRoom(context, false);
                            }
                            RxBus.get().post("hide");
                            RxBus.get().post(makeEnterRoomFail(uid, 11, fromType));
                        }
                    });
        }
    }

    /**
     * Only room type 17 is restricted: its play type must be 0, 1 or 3. Example: type 17 with play
     * type 2 returns false; type 5 with any play type returns true.
     */
    private boolean checkOrderRoomEnable(RoomInfo roomInfo, RoomInInfo roomInInfo) {
        boolean enable = true;
        if (roomInfo.getType() == 17) {
            int playType = roomInInfo.getPlayType();
            if (playType != 0 &&
                    playType != 1 &&
                    playType != 3) {
                enable = false;
            }
        }
        return enable;
    }

    private void showRoomBlockDialog(Context context, long uid, int fromType, RoomInfo.RoomBlockResult blockResult) {
        long endTime = blockResult.getBlockEndDate();
        String reason = blockResult.getReason();
        // The block end time is formatted as "yyyy/MM/dd HH:mm" for the dialog.
        String endTimeStr = TimeUtils.getDateTimeString(endTime, "yyyy/MM/dd HH:mm");

        DialogManager dialogManager = new DialogManager(context);
        // The back key cannot close the dialog.
        dialogManager.setCanceledOnClickBackKey(false);
        // The callback given to the dialog posts fail reason 13 for this uid and fromType.
        dialogManager.showBlockRoomDialog(endTimeStr, reason, blockResult.isAutoBlock(), () -> RxBus.get().post(makeEnterRoomFail(uid, 13, fromType)));

        // Posted right after the dialog opens, not when it closes.
        RxBus.get().post("hide");
    }

    // 处理从服务器拿到的麦序成员信息
    private Observable<SparseArrayProxy<RoomQueueInfo>> dealMicChatRoomMemberFromIMNet(List<String> data) {
        // An empty or null id list returns the current mic queue map without any request.
        if (ListUtils.isListEmpty(data)) {
            return Observable.just(AvRoomDataManager.get().mMicQueueMemberMap);
        } else {
            return IMNetEaseManager.get().fetchRoomMembersByIds(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(netEaseChatRoomMembers -> {
                        for (ChatRoomMember netEaseChatRoomMember : netEaseChatRoomMembers) {
                            AvRoomDataManager.get().updateQueueChatRoomMemberExtension(netEaseChatRoomMember);
                        }
                        return Single.just(AvRoomDataManager.get().mMicQueueMemberMap);
                    }).subscribeOn(Schedulers.io())
                    .toObservable();
        }
    }

    // 处理麦序中成员的信息
    private Observable<List<String>> dealMicMemberFromIMNet(List<Entry<String, String>> entryList) {
        // Fills RoomQueueInfo entries from the server mic list and returns the uids found, off the
        // main thread.
        return Observable.just(entryList).flatMap(entries -> {
            CurrentTimeUtils.getCurrentTime();
            List<String> uids = new ArrayList<>();
            if (!ListUtils.isListEmpty(entries)) {
                JsonParser parse = new JsonParser();
                for (Entry<String, String> entry : entries) {
                    // The entry key is a mic position parsed as an int; a key that is not a number
                    // throws and ends the stream. Positions not already in the map are skipped.
                    RoomQueueInfo queueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.parseInt(entry.key));
                    if (queueInfo != null) {
                        // The value is parsed as a JSON object with optional uid, nick, avatar and
                        // gender fields; uid is read as an int and also collected for the return
                        // list.
                        JsonObject jsonObject = parse.parse(entry.value).getAsJsonObject();
                        if (jsonObject != null) {
                            ChatRoomMember member = new ChatRoomMember();
                            if (jsonObject.has("uid")) {
                                int uid = jsonObject.get("uid").getAsInt();
                                uids.add(String.valueOf(uid));
                                member.setAccount(String.valueOf(uid));
                            }
                            if (jsonObject.has("nick")) {
                                member.setNick(jsonObject.get("nick").getAsString());
                            }
                            if (jsonObject.has("avatar")) {
                                member.setAvatar(jsonObject.get("avatar").getAsString());
                            }
                            if (jsonObject.has("gender")) {
                                queueInfo.gender = jsonObject.get("gender").getAsInt();
                            }
                            // A fresh ChatRoomMember replaces the old one, so fields absent from
                            // the JSON are left empty rather than kept.
                            queueInfo.mChatRoomMember = member;
                        }
                        AvRoomDataManager.get().mMicQueueMemberMap.put(Integer.parseInt(entry.key), queueInfo);
                    }
                }
            }
            return Observable.just(uids);
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Turns the chat-room entry result into the current RoomInfo and mic queue, then queries the
     * server mic list.
     */
    private ObservableSource<List<Entry<String, String>>> dealServerMicInfo(EnterChatRoomResultData enterChatRoomResultData) {
        // Stored before the null check, so a null result also clears the previously stored data.
        AvRoomDataManager.get().mEnterChatRoomResultData = enterChatRoomResultData;
        if (enterChatRoomResultData == null) {
            return Observable.error(new BaseException(GET_ROOM_FROM_IM_NET_ERROR));
        }

        final ChatRoomInfo chatRoomInfo = enterChatRoomResultData.getRoomInfo();

        if (chatRoomInfo == null) {
            return Observable.error(new BaseException(GET_ROOM_FROM_IM_NET_ERROR));
        }

        // Each missing piece (result, room info, extension, or micQueue text) ends the stream with
        // the -1101 BaseException.
        return Observable.just(chatRoomInfo).flatMap(new Function<ChatRoomInfo, ObservableSource<List<Entry<String, String>>>>() {
            @Override
            public ObservableSource<List<Entry<String, String>>> apply(ChatRoomInfo chatRoomInfo) {
                RoomInfo oldCacheRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (oldCacheRoomInfo != null) {
                    // The chat room's online count is first written to the cached RoomInfo, then
                    // copied from it onto the newly parsed RoomInfo, so the live count survives
                    // the replacement.
                    oldCacheRoomInfo.onlineNum = chatRoomInfo.getOnlineUserCount();
                }

                Map map = chatRoomInfo.getExtension();
                if (map != null) {
                    //RoomInfo
                    String roomInfo = (String) map.get("roomInfo");
                    L.e("云信房间信息" + roomInfo);
                    if (!TextUtils.isEmpty(roomInfo)) {
                        RoomInfo info = JsonUtil.fromJson(roomInfo, RoomInfo.class);
                        // The room id comes from the chat room itself, not from the extension
                        // JSON.
                        info.setRoomId(JavaUtil.str2long(chatRoomInfo.getRoomId()));
                        if (oldCacheRoomInfo != null) {
                            info.onlineNum = oldCacheRoomInfo.onlineNum;
                        }
                        AvRoomDataManager.get().mCurrentRoomInfo = info;

                        String welcomeRemark = info.getWelcomeRemark();
                        // An empty welcome remark is replaced with a default greeting; otherwise
                        // the remark is set back unchanged.
                        if (welcomeRemark == null || TextUtils.isEmpty(welcomeRemark)) {
                            AvRoomDataManager.get().mCurrentRoomInfo.setWelcomeRemark("欢迎进入房间，见到你真开心");
                        } else {
                            AvRoomDataManager.get().mCurrentRoomInfo.setWelcomeRemark(welcomeRemark);
                        }
                    }

                    String micInfo = (String) map.get("micQueue");
                    L.e("云信麦序信息" + micInfo);
                    if (!TextUtils.isEmpty(micInfo)) {
                        // Gift value observers are cleared before the mic queue is rebuilt.
                        GiftValueMrg.get().clearObserver();
                        // micQueue is a JSON map from position to a JSON RoomMicInfo string; each
                        // position gets a new RoomQueueInfo with no member, filled in later by
                        // dealMicMemberFromIMNet.
                        final Map<String, String> linkedHashMap = JsonUtil.fromJson(micInfo, new TypeToken<Map<String, String>>() {
                        }.getType());
                        for (Map.Entry<String, String> stringStringEntry : linkedHashMap.entrySet()) {
                            RoomMicInfo info = JsonUtil.fromJson(stringStringEntry.getValue(), RoomMicInfo.class);
                            RoomQueueInfo memberInfo = new RoomQueueInfo(info, null);
                            AvRoomDataManager.get().mMicQueueMemberMap.put(Integer.parseInt(stringStringEntry.getKey()), memberInfo);
                        }
                        // An empty roomInfo text still reaches this query; only an empty micQueue
                        // ends in the error.
                        return AvRoomModel.get().queryRoomMicInfo(chatRoomInfo.getRoomId());
                    } else {
                        return Observable.error(new BaseException(GET_ROOM_FROM_IM_NET_ERROR));
                    }
                } else {
                    return Observable.error(new BaseException(GET_ROOM_FROM_IM_NET_ERROR));
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Maps the error message to a toast; the message is the server code carried by the exception.
     */
    private void dealEnterRoomError(Throwable t, Context context, long uid) {
        L.e(t.getMessage());
        t.printStackTrace();
        switch (t.getMessage()) {
            // The -1101 case also leaves the room locally, without notifying the server, before
            // the toast.
            case GET_ROOM_FROM_IM_NET_ERROR://服务器异常
                String netErrorMsg = "登录状态异常,请尝试重新登录!" + t.getMessage();
                exitRoom(context, false);
                SingleToastUtil.showToast(netErrorMsg);
                break;
            case "13001":
                SingleToastUtil.showToast("房间状态异常，请咨询客服#13001");
                break;
            case "13002":
            case "404"://房间状态异常，进行退房操作吧
                // For 13002 and 404 the room is also quit on the app's own service, but only when
                // uid is the current user's, meaning their own room.
                if (uid == AuthModel.get().getCurrentUid()) {
                    AvRoomModel.get().quitRoomForOurService(null);
                }
                SingleToastUtil.showToast("房间状态异常，请咨询客服#13002");
                break;
            case "403"://无权限
                SingleToastUtil.showToast("无权限");
                break;
            case "414"://参数错误
                SingleToastUtil.showToast("参数错误");
                break;
            case "500"://服务器内部问题
                SingleToastUtil.showToast("服务器内部错误");
                break;
            case "13003"://黑名单用户禁止进入聊天室
                SingleToastUtil.showToast("黑名单用户禁止进入聊天室");
                break;
            default:
                // Unknown codes show the re-login toast with the raw message appended.
                SingleToastUtil.showToast("登录状态异常,请尝试重新登录!" + t.getMessage());
                break;
        }
        // Runs after every case, so every handled error posts "hide".
        RxBus.get().post("hide");
    }

    /**
     * notifyServer is passed to AvRoomModel.exitRoom; on success the auto box-opening service
     * stops if it was running, and failures are ignored.
     */
    private void exitRoom(Context context, boolean notifyServer) {
        AvRoomModel.get().exitRoom(new CallBack<String>() {

            @Override
            public void onSuccess(String s) {
                if (OpenBoxService.isAutoOpenBox) {
                    OpenBoxService.stop(context);
                }
            }

            @Override
            public void onFail(int i, String s) {

            }
        }, notifyServer);
    }

    /**
     * Returns this so a caller can chain it before an entry call; the value stays set on the
     * singleton.
     */
    public EnterRoomUtil setRedPacketInfo(RedPacketDetail redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
        return this;
    }

    private EnterRoomFail makeEnterRoomFail(long uid, int failReason, int source) {
        return new EnterRoomFail(uid, failReason, source);
    }

    /**
     * 年兽进入房间线索，已在牌照房页面内时不跳转
     */
    public void enterRoomYearMonsterParser(Context context) {
        // Only a BaseActivity context proceeds, since its bindToDestroy ties the request to the
        // page's life.
        Activity activityUtils = ActivityUtils.getActivity(context);
        if (activityUtils instanceof BaseActivity) {
            // Already on a license room page: toast and stop without a request.
            if (AvRoomDataManager.get().roomPageShow && AvRoomDataManager.get().isLicenseRoom()) {
                SingleToastUtil.showToast("你已经在房间内");
                return;
            }
            AvRoomModel.get().yearMonsterRoom()
                    .compose(((BaseActivity) activityUtils).bindToDestroy())
                    .subscribe(new BiConsumer<List<RoomInfo>, Throwable>() {
                        @Override
                        public void accept(List<RoomInfo> infoList, Throwable throwable) throws Exception {
                            // On success with at least one room, the first room's uid is entered
                            // with source 0 and fromType 20; an error or empty list does nothing.
                            if (throwable == null && infoList.size() > 0) {
                                enterRoom(context, infoList.get(0).getUid(),0,20,-1);
                            }
                        }
                    });

        }
    }


    /**
     * 检测是否能够进入房间
     */
    public static boolean checkRoomAccessible(boolean unsupportedRoomType, boolean isLockRoom, boolean isValidRoomStatus, long uid) {
        // Checks run in order and the first failure toasts and returns false. Example: a locked
        // room with an invalid status reports only the lock.
        if (unsupportedRoomType) {// 不支持该房间类型
            SingleToastUtil.showToast("该房间不支持跳转哦");
            return false;
        } else if (isLockRoom) {
            // 该房间已经上锁
            SingleToastUtil.showToast("该房间已经上锁");
            return false;
        } else if (!isValidRoomStatus) {
            // 房间状态无效
            SingleToastUtil.showToast("该房间不支持跳转哦");
            return false;
        } else if (uid != 0 && AvRoomDataManager.get().inRoom(uid)) {
            // 当前用戶在房间内
            SingleToastUtil.showToast("已经在该房间里");
            return false;
        }
        return true;
    }

    /**
     * Only 9 switches block and password cases from a dialog to an EnterRoomFail event; callers
     * pass fromType here.
     */
    private boolean isPostFailWhenLock(int source) {
        return source == 9;
    }
}
