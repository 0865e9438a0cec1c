/*
 * Sends room setting changes to RoomSettingModel and reports the results back to IRoomSettingView.
 * Most methods subscribe to a model Single with a (result, throwable) callback. That callback
 * returns early when no view is attached, then sends a throwable's message to a fail method and a
 * value to a success method. The owner and admin versions of the avatar and info updates share the
 * updateRoomInfoSuccess and updateRoomInfoFail callbacks. Several methods read the current room
 * from AvRoomDataManager. A successful leave-mode opening also announces the owner and moves the
 * current user onto the gift-value mic.
 */
package com.bravatro.yuliao.avroom.presenter;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.BeanObserver;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.yuliao.avroom.view.IRoomSettingView;
import com.bravatro.yuliao.base.BaseMvpPresenter;

import io.reactivex.Single;

public class RoomSettingPresenter extends BaseMvpPresenter<IRoomSettingView> {

    private final RoomSettingModel model;

    public RoomSettingPresenter() {
        model = new RoomSettingModel();
    }

    public void requestTagAll() {
        // The request carries the ticket from AuthModel. A failure reaches the view only as the
        // throwable's message, which can be null.
        model.requestTagAll(AuthModel.get().getTicket()).subscribe((listResponse, throwable) -> {
            IRoomSettingView iRoomSettingView = getMvpView();
            if (iRoomSettingView == null) return;

            if (throwable != null) {
                iRoomSettingView.onResultRequestTagAllFail(throwable.getMessage());
            } else {
                iRoomSettingView.onResultRequestTagAllSuccess(listResponse);
            }
        });
    }

    /**
     * The current user's uid and ticket go with the request, and roomeId is passed through as the
     * room id.
     */
    public void updateRoomAvatar(long roomeId, String avatarUrl){
        model.updateRoomAvatar(roomeId,AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),avatarUrl).
                subscribe((roomInfo, throwable) -> {
                    IRoomSettingView iRoomSettingView = getMvpView();
                    if (iRoomSettingView == null) return;

                    if (throwable != null) {
                        iRoomSettingView.updateRoomInfoFail(throwable.getMessage());
                    } else {
                        iRoomSettingView.updateRoomInfoSuccess(roomInfo);
                    }
                });

    }

    /**
     * Admin counterpart of updateRoomAvatar. It calls the model's admin method with the same uid,
     * ticket and URL and reports through the same callbacks.
     */
    public void updateRoomAvatarAdmin(long roomId,String avatarUrl){
        model.updateRoomAvatarAdmin(roomId,AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),avatarUrl).
                subscribe((roomInfo, throwable) -> {
                    IRoomSettingView iRoomSettingView = getMvpView();
                    if (iRoomSettingView == null) return;

                    if (throwable != null) {
                        iRoomSettingView.updateRoomInfoFail(throwable.getMessage());
                    } else {
                        iRoomSettingView.updateRoomInfoSuccess(roomInfo);
                    }
                });
    }

    public void updateRoomInfo(String title, String desc, String tagId,
                               String roomPwd,String avatarUrl, int effectMusicType, boolean backgroundIsGif, int backgroundId, String backGroundUrl) {
        long currentUid = AuthModel.get().getCurrentUid();
        // Only an exactly empty title is replaced, and only when the current user is in the
        // UserModel cache. A null title is sent unchanged, and so is an empty title on a cache
        // miss. With nickname Amy, the title becomes Amy followed by the fixed room suffix.
        if ("".equals(title)) {
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(currentUid);
            if (userInfo != null) {
                title = userInfo.getNick() + "的房间";
            }
        }
        model.updateRoomInfo(title, desc, tagId, roomPwd,avatarUrl, effectMusicType, currentUid, AuthModel.get().getTicket(), backgroundIsGif, backgroundId, backGroundUrl).
                subscribe((roomInfo, throwable) -> {
            IRoomSettingView iRoomSettingView = getMvpView();
            if (iRoomSettingView == null) return;

            if (throwable != null) {
                iRoomSettingView.updateRoomInfoFail(throwable.getMessage());
            } else {
                iRoomSettingView.updateRoomInfoSuccess(roomInfo);
            }
        });
    }

    public void updateByAdmin(long roomId, String title, String desc, String tagId,
                               String roomPwd,String avatarUrl, int effectMusicType, boolean backgroundIsGif, int backgroundId, String backgroundUrl){
        long currentUid = AuthModel.get().getCurrentUid();
        // Uses the same default-title rule as updateRoomInfo, taking the current user's nickname
        // even though the room is chosen by roomId.
        if ("".equals(title)) {
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(currentUid);
            if (userInfo != null) {
                title = userInfo.getNick() + "的房间";
            }
        }
        model.updateByAdmin(roomId, title, desc, tagId, roomPwd,avatarUrl, effectMusicType, currentUid, AuthModel.get().getTicket(), backgroundIsGif, backgroundId, backgroundUrl).
                subscribe((roomInfo, throwable) -> {
                    IRoomSettingView iRoomSettingView = getMvpView();
                    if (iRoomSettingView == null) return;

                    if (throwable != null) {
                        iRoomSettingView.updateRoomInfoFail(throwable.getMessage());
                    } else {
                        iRoomSettingView.updateRoomInfoSuccess(roomInfo);
                    }
                });
    }
    public void saveRoomWelcome(long roomId, String title, String desc) {
        // The welcome title and text use the same success and fail callbacks as the other
        // room-info updates.
        model.saveRoomWelcome(roomId, title, desc).subscribe((roomInfo, throwable) -> {
            IRoomSettingView iRoomSettingView = getMvpView();
            if (iRoomSettingView == null) return;

            if (throwable != null) {
                iRoomSettingView.updateRoomInfoFail(throwable.getMessage());
            } else {
                iRoomSettingView.updateRoomInfoSuccess(roomInfo);
            }
        });
    }

    public void requestRoomInfo(long roomId) {
        // The room id is sent as a string. onFail is empty, so the view hears nothing when the
        // request fails.
        model.requestRoomInfoFromService(roomId + "", new CallBack<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo data) {
                if (getMvpView() != null){
                    getMvpView().reQuestRoomInfo(data);
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    public void leaveModeOpen(long roomId) {
        model.leaveModeOpen(roomId).subscribe(new BeanObserver<String>() {
            @Override
            public void onErrorMsg(String errorMsg) {
                if (mMvpView != null) {
                    mMvpView.leaveModeOpenFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mMvpView != null) {
                    mMvpView.leaveModeOpenSuccess();
                }
                // Runs after the view callback, and also when no view is attached, so a successful
                // opening always triggers the owner mic update. leaveModeClose has no matching
                // step.
                updateRoomOwnerMic();
            }
        });
    }

    public void leaveModeClose(long roomId) {
        model.leaveModeClose(roomId).subscribe(new BeanObserver<String>() {
            @Override
            public void onErrorMsg(String errorMsg) {
                if (mMvpView != null) {
                    mMvpView.leaveModeCloseFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mMvpView != null) {
                    mMvpView.leaveModeCloseSuccess();
                }
            }
        });
    }

    /**
     * Returns the model's Single without subscribing, so the caller must subscribe and manage both
     * the result and its lifetime.
     */
    public Single<String> openOrCloseBlindMode(boolean isOpen) {
        return model.openOrCloseBlindMode(isOpen);
    }

    /**
     * 更新房主位neteasemicinfo
     */
    private void updateRoomOwnerMic() {
        // Nothing is sent when no room is current.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        long roomOwnerId = roomInfo.getUid();
        // The room owner's profile is fetched, and its nickname, gender and avatar go into a
        // leave-mode chat room message. If no user comes back, no message is sent.
        UserModel.get().getUserInfo(roomOwnerId, false)
                .subscribe((userInfo, throwable) -> {
                    if (userInfo != null) {
                        IMNetEaseManager.get()
                                .leaveModeMessage(roomInfo.getRoomId(), userInfo.getNick(), userInfo.getGender(), userInfo.getAvatar())
                                .subscribe();
                    }
                });

        // Runs right after the profile fetch starts, without waiting for it. Only rooms that show
        // gift values get the upMic call, and it passes the current user's uid, not roomOwnerId.
        if (roomInfo.isShowGiftValue()) { // 上位
            GiftValueModel.get().upMic(AuthModel.get().getCurrentUid(), -1).subscribe();
        }
    }

    public void updateGiftEffect(RoomInfo data) {
        // The returned chat room message is republished as a local room event only when the
        // update succeeds and haveSelfChange is false, whereas updateAudioQuality below
        // republishes on every success.
        IMNetEaseManager.get().updateGiftEffect(data.getRoomId()).subscribe((chatRoomMessage, throwable) -> {
            if (throwable == null && !AvRoomDataManager.get().haveSelfChange) {
                IMNetEaseManager.get().getChatRoomEventObservable()
                        .onNext(new RoomEvent()
                                .setEvent(3)
                                .setChatRoomMessage(chatRoomMessage));
            }
        });
    }

    public void updateAudioQuality(RoomInfo data) {
        IMNetEaseManager.get().updateAudioQuality(data.getRoomId()).subscribe((chatRoomMessage, throwable) -> {
            if (throwable == null) {
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                        .setEvent(3)
                        .setChatRoomMessage(chatRoomMessage));
            }
        });
    }

    /**
     * 切换厅内红包的开关状态
     */
    public void updateRoomRedPackage() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (null == roomInfo) return;
        // Only managers can toggle the setting; for anyone else the method returns without a
        // request.
        if (AvRoomDataManager.get().isManager()) {
            boolean isClose = roomInfo.isRoomRedPacketClose();
            long roomUid = roomInfo.getUid();
            // The current state maps to 0 when open and 1 when closed, and the request sends that
            // value XOR 1, which is the opposite state: a closed room gives 1 and sends 0.
            // bindToDestroy ties the request to the presenter's lifetime.
            final int isCloseRoomRedPacketInt = !isClose ? 0 : 1;
            model.updateRoomRedPackageOwner(roomUid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), isCloseRoomRedPacketInt ^ 1)
                    .compose(bindToDestroy())
                    .subscribe((s, throwable) -> {
                        if (throwable == null) {
                            // The flag captured before the request picks the toast. A room that
                            // was closed (1) shows the enabling text, and one that was open (0)
                            // shows the disabling text.
                            SingleToastUtil.showToast(isCloseRoomRedPacketInt != 0 ? "开启厅内红包" : "关闭厅内红包");
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    });
        }

    }

    //用户被禁言的数量
    public void getMuteNum() {
        long currentRoomUid = AvRoomDataManager.get().getRoomUid();
        // On error the value is null and the count falls back to 0, so the view always receives a
        // number and never an error.
        model.getRoomMuteNum(currentRoomUid).compose(bindToDestroy()).subscribe((integer, throwable) -> {
            int muteNum = integer != null ? integer : 0;
            if (getMvpView() != null){
                getMvpView().getMuteNumSuccess(muteNum);
            }
        });
    }

    //用户被加入黑名单的数量
    public void getBlackNum() {
        long currentRoomUid = AvRoomDataManager.get().getRoomUid();
        // Uses the same fallback as getMuteNum: a failed or empty response is shown as 0
        // blacklisted users.
        model.getRoomBlackNum(currentRoomUid).compose(bindToDestroy()).subscribe((integer, throwable) -> {
            int blackNum = integer != null ? integer : 0;
            if (getMvpView() != null){
                getMvpView().getBlackNumSuccess(blackNum);
            }
        });
    }
}
