/*
 * Acts as the presenter behind the voice-room fragments. It turns seat taps, avatar taps, chat
 * input and settings toggles into requests on the room models, then reports results through the
 * attached view. All room state is read from the AvRoomDataManager singleton, so every method sees
 * whatever room is current at call time, and most return silently when no room is set. Seat work
 * runs through HomePartyModel and AvRoomModel, messages go through IMNetEaseManager, and
 * name-plate work goes through RoomFanClubModel. Instance state is small: two in-flight guards for
 * lock and unlock, a leave-mode snapshot that leaveModeCheck seeds and updateLeaveMode compares
 * against, a lazily built RoomSettingModel, and a throttle timestamp for plate-list refreshes.
 */
package com.bravatro.yuliao.avroom.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatTextView;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.util.Entry;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.im.custom.bean.V5MicAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.bravatro.xchat_android_core.room.bean.RocketListInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.exception.AntiSpamHitException;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubModel;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanPlateInfo;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.ktv.KtvModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.BeanObserver;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.widget.ViewItem;
import com.bravatro.yuliao.base.BaseMvpPresenter;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.bravatro.yuliao.utils.UserUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The type parameter lets subclasses bind a richer fragment view. The base methods use only the
 * IBaseRoomFragmentView callbacks reached through getMvpView(), which can return null once the
 * view has detached.
 */
public class BaseRoomPresenter<V extends IBaseRoomFragmentView> extends BaseMvpPresenter<V> {

    /**
     * Starts as null. closeLeaveMode, updateRoomRedPackage and updateRoomBoxMsg each create it on
     * first use, and the presenter keeps that one instance for its lifetime.
     */
    private RoomSettingModel mRoomSettingModel;

    /**
     * Guards that keep lock and unlock requests from overlapping. Each is set to false when a
     * request starts and back to true in every success and failure callback. While a guard is
     * false, further taps on the same action are dropped without feedback.
     */
    private boolean mIsLockMicPosResultSuccess = true;
    private boolean mIsUnLockMicPosResultSuccess = true;

    /**
     * Both models are taken from their singletons once in the constructor. Some methods still call
     * AvRoomModel.get() directly, and those calls reach the same shared model.
     */
    protected final HomePartyModel mHomePartyMode;
    protected final AvRoomModel mAvRoomModel;

    public BaseRoomPresenter() {
        mHomePartyMode = HomePartyModel.getInstance();
        mAvRoomModel = AvRoomModel.get();
    }

    /**
     * 自动上麦：房主上0号麦，其他人上空闲麦位
     *
     * @param account
     */
    public void addGameAutoUpMicro(String account) {
        // A member who already holds a seat is left alone, so calling this again is harmless. The
        // owner always goes to position -1, which the toasts in this class call mic 0. Everyone
        // else gets the first free non-owner seat. Both calls use dragon=false, so the countdown
        // and gift-value checks in upMicroPhone still apply.
        if (AvRoomDataManager.get().isOnMic(account)) {
            return;
        }
        if (AvRoomDataManager.get().isRoomOwner(account)) {
            upMicroPhone(-1, account, false);
        } else {
            int freePositionNoOwner = AvRoomDataManager.get().findFreePositionNoOwner();
            // Integer.MIN_VALUE is the sentinel for no free seat. In that case the member simply
            // stays off the mic, with no message shown.
            if (freePositionNoOwner == Integer.MIN_VALUE) {
                //无法上麦
                return;
            }
            upMicroPhone(freePositionNoOwner, account, false);
        }
    }

    /**
     * @param micPosition    麦上位置
     * @param chatRoomMember 麦上成员
     */
    public void microPhonePositionClick(int micPosition, ChatRoomMember chatRoomMember) {
        // With no current room the tap is ignored. That guard also protects the room-type checks
        // below, which read the current room.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        // The first branch handles ordinary members, and also admins whose room is one of the FM
        // variants. Example: an admin tapping a seat in an FM PK room takes this branch and is
        // treated like a normal listener. Owners, and admins in other room types, go to the else
        // branch and get the management dialog.
        if (!AvRoomDataManager.get().isRoomOwner(uid) && (!AvRoomDataManager.get().isRoomAdmin(uid) ||
                (AvRoomDataManager.get().isFmRoom()
                        || AvRoomDataManager.get().isFmPkRoom()
                        || AvRoomDataManager.get().isFmAvatarRoom()
                        || AvRoomDataManager.get().isFmAvatarPkRoom()
                ))) {
            // Position 5 cannot be taken by tapping in a carousel PK room. The else branch repeats
            // the same rule, so nobody can take that seat this way.
            if (AvRoomDataManager.get().isFmCarouselPkRoom() && (micPosition == 5)) {
                //轮播房pk不能上副麦
                return;
            }
            // Position -1 is refused with a toast unless the room is blind, auction or LRS. The
            // else-if is reached for -1 only when one of those three holds. There it refuses again
            // if the room is an FM CP/carousel room or a carousel PK room in carousel form.
            if (micPosition == -1 &&
                    !AvRoomDataManager.get().isOpenBlind() &&
                    !AvRoomDataManager.get().isAuctionRoom()
                    && !AvRoomDataManager.get().isLRSRoom()
            ) {
                SingleToastUtil.showToast("仅房主可上0号麦");
                return;
            } else if (micPosition == -1
                    && (AvRoomDataManager.get().isFmCpOrCarouselRoom()
                    || AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse())) {
                SingleToastUtil.showToast("仅房主和管理可上0号麦");
                return;
            }
            // In blind and TheOne rooms, non-managers cannot self-seat by tapping at all. This
            // check comes after the -1 checks, so a tap on -1 can still show its toast first.
            if (AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isTheOneRoom()) {//電聲，王者組隊，情侶房 只有房主自己可以點自己的頭像上麦
                return;
            }
            // The tap is handed to the view rather than to upMicroPhone directly, so the fragment
            // can run its own confirmation before seating the current user.
            getMvpView().toUpMicroPhone(micPosition, uid, false);
        } else {//房主和管理
            //轮播房pk不能上副麦
            if (AvRoomDataManager.get().isFmCarouselPkRoom() && micPosition == 5) {
                return;
            }
            // An admin who is not the owner cannot manage position -1 here, unless the room is one
            // of the FM kinds or LRS. Owners never match this test because isRoomAdmin is checked
            // for the same uid.
            if (micPosition == -1
                    && AvRoomDataManager.get().isRoomAdmin(uid)
                    && !AvRoomDataManager.get().isFmRoom()
                    && !AvRoomDataManager.get().isFmPkRoom()
                    && !AvRoomDataManager.get().isFmAvatarRoom() &&
                    !AvRoomDataManager.get().isFmAvatarRoom() && !AvRoomDataManager.get().isFmAvatarPkRoom()
                    && !AvRoomDataManager.get().isLRSRoom()) {
                //管理不能上0号麦
                SingleToastUtil.showToast("仅房主可上0号麦");
                return;
            }
            //王者組隊房 只有房主才可以上0号麦
            if (AvRoomDataManager.get().isLicenseRoom()
                    && !AvRoomDataManager.get().isOpenBlind()
                    && !AvRoomDataManager.get().isAuctionRoom()
                    && micPosition == -1
                    && !AvRoomDataManager.get().isRoomOwner(uid)){
                return;
            }
            onOwnerUpMicroClick(micPosition, AuthModel.get().getCurrentUid());
        }
    }

    /**
     * 房主/管理点击麦位，弹出操作框
     *
     * @param micPosition
     * @param userUid
     */
    private void onOwnerUpMicroClick(int micPosition, long userUid) {
        // The dialog needs the seat's RoomMicInfo. A position with no queue entry produces no
        // dialog, and nothing is shown when the view has detached.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueInfo == null) {
            return;
        }
        if (getMvpView() != null) {
            getMvpView().showOwnerClickDialog(roomQueueInfo.mRoomMicInfo, micPosition, userUid);
        }
    }

    /**
     * 处理上锁
     *
     * @param position 坑位
     */
    public void lockMicroPhone(final int position, long currentUserUid) {
        // A lock that is still in flight makes this call a no-op. The LRS refusal is checked
        // before the guard is cleared, so a refused tap leaves the guard open.
        if (!mIsLockMicPosResultSuccess)
            return;
        if (AvRoomDataManager.get().isLRSRoom()) {
            SingleToastUtil.showToast("狼人杀房间不可上锁麦位");
            return;
        }
        mIsLockMicPosResultSuccess = false;
        RoomQueueInfo roomQueueInfo =
                AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        if (roomQueueInfo == null) {
            // With no queue entry there is nobody to remove, so the lock is requested right away.
            lockMic(position, currentUserUid);
        } else {
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            if (chatRoomMember != null) {
                if (AvRoomDataManager.get().isOnMic(chatRoomMember.getAccount())) {
                    // An occupied seat is emptied first, and the lock is sent only from the
                    // success path. If the down request fails, the guard is reopened here because
                    // lockMic never runs. bindToDestroy and onTerminateDetach tie the subscription
                    // to the presenter's lifetime.
                    AvRoomModel
                            .get()
                            .downMicroPhone(position, chatRoomMember.getAccount())
                            .compose(bindToDestroy())
                            .onTerminateDetach()
                            .subscribe((aBoolean, throwable) -> {
                                if (throwable != null) {
                                    mIsLockMicPosResultSuccess = true;
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                } else {
                                    lockMic(position, currentUserUid);
                                }
                            });

                } else {
                    // The seat has a member who is not on the mic in the room data, so no down
                    // call is needed before locking.
                    lockMic(position, currentUserUid);
                }
            } else {
                lockMic(position, currentUserUid);
            }
        }
    }


    /**
     * Sends the lock with the current user's uid and login ticket. Success and failure are only
     * logged, but both must reopen mIsLockMicPosResultSuccess. Otherwise lockMicroPhone would
     * ignore every later tap.
     */
    private void lockMic(int position, long currentUserUid) {
        mHomePartyMode.lockMicroPhone(position, String.valueOf(currentUserUid), AuthModel.get().getTicket(), new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s锁坑成功: %2$s", String.valueOf(currentUserUid), data);
                mIsLockMicPosResultSuccess = true;
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s锁坑失败: %2$s", String.valueOf(currentUserUid), error);
                mIsLockMicPosResultSuccess = true;
            }
        });
    }

    /**
     * 解锁
     *
     * @param micPosition
     */
    public void unLockMicroPhone(int micPosition) {
        // Mirrors lockMicroPhone with its own guard, so a lock and an unlock can be in flight at
        // the same time.
        if (!mIsUnLockMicPosResultSuccess)
            return;
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) {
            return;
        }
        // The request carries the room's uid, not the current user's uid. That value is also what
        // the owner check below receives. A caller who passes neither the admin check nor that
        // owner check sends no request.
        String roomUid = String.valueOf(currentRoomInfo.getUid());
        if (AvRoomDataManager.get().isRoomAdmin() || AvRoomDataManager.get().isRoomOwner(roomUid)) {
            mIsUnLockMicPosResultSuccess = false;
            mHomePartyMode
                    .unLockMicroPhone(micPosition, roomUid, AuthModel.get().getTicket())
                    .subscribe(
                            data -> {
                                L.i("用户%1$s解麦成功: %2$s", roomUid, data);
                                mIsUnLockMicPosResultSuccess = true;
                            },
                            throwable -> {
                                L.i("用户%1$s解麦失败: %2$s", roomUid, throwable.getMessage());
                                mIsUnLockMicPosResultSuccess = true;
                            });
        }
    }

    /**
     * 下麦
     *
     * @param micPosition
     */
    public void downMicroPhone(int micPosition, boolean kick) {
        // Without a room nothing is sent. The uid here is used only in the log lines.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        // The kick flag only decides whether the view is told. It is notified when kick is false,
        // and it is not notified when kick is true. After a successful down, a guard operation
        // message is sent with false for the same position. Failures are only logged.
        mHomePartyMode.downMicroPhone(micPosition, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s下麦成功：%2$s", uid, data);
                if (!kick && getMvpView() != null) {
                    getMvpView().kickDownMicroPhoneSuccess();
                }
                AvRoomModel.get().sendGuardMicroOperationMessage(micPosition, false);
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s下麦失败：%2$s----", uid, error);
            }
        });
    }

    /**
     * 上麦
     *
     * @param micPosition
     * @param account
     */
    public void upMicroPhone(int micPosition, String account, boolean dragon, boolean isForce) {
        // With dragon false, any running countdown is stopped when the owner is on the mic. If
        // gift values are shown and the owner is on the mic, the seat change goes to the view
        // through onGiftValueChangeMic and isForce is not passed on. Otherwise the request is sent
        // directly. With dragon true, haveStartDragon is cleared and the request is sent with
        // dragon set, skipping both checks.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null)
            return;
        if (!dragon) {
            if (AvRoomDataManager.get().isOwnerOnMic() && AvRoomDataManager.get().isStartCountdown()) {
                // The stop request is fired without handlers and does not block the seat request
                // that follows.
                AvRoomModel.get().stopCountdown().subscribe(s -> {}, Throwable::printStackTrace);
            }
            if (AvRoomDataManager.get().isShowGiftValue() && AvRoomDataManager.get().isOwnerOnMic()) {
                if (getMvpView() != null) {
                    getMvpView().onGiftValueChangeMic(micPosition, account, false, currentRoomInfo);
                }
            } else {
                upMicroPhone(micPosition, account, false, currentRoomInfo, isForce);
            }
        } else {
            AvRoomDataManager.get().haveStartDragon = false;
            upMicroPhone(micPosition, account, true, currentRoomInfo, isForce);
        }
    }

    /**
     * Convenience overload with isForce false. addGameAutoUpMicro and inviteMicroPhone go through
     * here.
     */
    public void upMicroPhone(int micPosition, String account, boolean dragon) {
        upMicroPhone(micPosition, account, dragon, false);
    }

    /**
     * 跳麦
     *
     * @param micPosition
     * @param account
     */
    public void upMicroPhone(int micPosition, String account, boolean dragon, RoomInfo roomInfo) {
        // Despite the shared name, this overload calls jumpMicroPhone, while the overload that
        // adds a trailing boolean calls upMicroPhone on the model. Overload resolution decides
        // which server call runs, so check the argument list carefully when editing call sites.
        // The error text is toasted on failure.
        mHomePartyMode.jumpMicroPhone(micPosition,
                account,
                String.valueOf(roomInfo.getRoomId()),
                dragon,
                new CallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        L.i("用户%1$s跳麦成功：%2$s", account, data);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        L.i("用户%1$s跳麦失败：%2$s", account, error);
                        SingleToastUtil.showToast(error);
                    }
                });
    }

    public void upMicroPhone(int micPosition, String account, boolean dragon, RoomInfo roomInfo, boolean isForce) {
        // Records whether the owner was on the mic before this request, so later code reading
        // isChangeMic sees the state from before the change.
        AvRoomDataManager.get().isChangeMic = AvRoomDataManager.get().isOwnerOnMic();
        // On success, a guard operation message with true is sent for the same position. On
        // failure, the server's error text is toasted and logged.
        mHomePartyMode.upMicroPhone(micPosition,
                account,
                String.valueOf(roomInfo.getRoomId()),
                dragon,
                new CallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        L.i("用户%1$s上麦成功：%2$s", account, data);
                        AvRoomModel.get().sendGuardMicroOperationMessage(micPosition, true);
                    }

                    @Override
                    public void onFail(int code, String error) {

                        SingleToastUtil.showToast(error);
                        L.i("用户%1$s上麦失败：%2$s", account, error);
                    }
                });
    }

    /**
     * @param uid
     * @param micPosition
     */
    public void inviteMicroPhone(long uid, int micPosition) {
        // Members already on the mic are skipped. The owner is seated directly with dragon=true
        // rather than invited, so the countdown and gift-value paths are bypassed. Everyone else
        // gets an invite through the model, and the outcome is only logged.
        if (AvRoomDataManager.get().isOnMic(uid))
            return;
        //房主处理
        if (AvRoomDataManager.get().isOwner(uid)) {
            upMicroPhone(micPosition, String.valueOf(uid), true);
            return;
        }
        mHomePartyMode.inviteMicroPhone(uid, micPosition)
                .subscribe((chatRoomMessage, throwable) -> {
                    if (throwable != null) {
                        L.i("邀请用户%d上麦失败!!!" + uid);
                    } else {
                        L.i("邀请用户%d上麦成功!!!" + uid);
                    }
                });
    }

    /**
     * 麦上处理头像点击
     *
     * @param pos
     * @param account
     */
    public void avatarClick(int pos, String account, boolean showInfo) {
        // Overload that keeps isMicAvatarOnly false, so mic actions can appear.
        avatarClick(pos, account, showInfo, false);
    }

    /**
     * Overload for callers that need neither the showInfo nor the isMicAvatarOnly flag. Note that
     * showInfo is accepted by the full overload but the menu code never reads it.
     */
    public void avatarClick(int pos, String account) {
        avatarClick(pos, account, false, false);
    }

    /**
     * Builds the action list for a tapped avatar and picks the dialog. The list depends on who is
     * tapping (owner, super manager, admin or member) and on who was tapped. Items come from the
     * view-supplied SparseArray by integer key, so the keys here must match what
     * getAvatarButtonItemList fills in. processingKillWerewolf then filters the list for LRS
     * rooms.
     */
    public void avatarClick(int pos, String account, boolean showInfo, boolean isMicAvatarOnly) {
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) {
            return;
        }
        // A seat entry supplies both the member and the mic state. A tap outside the queue falls
        // back to the room member list, and in that case roomMicInfo stays null, so no mute or
        // lock items are offered.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(pos);
        RoomMicInfo roomMicInfo = null;
        ChatRoomMember chatRoomMember;
        if (roomQueueInfo == null) {
            //不在麦位上，从房间成员中查找
            chatRoomMember = AvRoomDataManager.get().getChatRoomMember(account);
        } else {
            chatRoomMember = roomQueueInfo.mChatRoomMember;
            roomMicInfo = roomQueueInfo.mRoomMicInfo;
        }
        if (chatRoomMember == null) {
            chatRoomMember = new ChatRoomMember();
            chatRoomMember.setAccount(account);
            UserInfo cacheUserInfoByUid = UserModel.get().getCacheUserInfoByUid(JavaUtil.str2long(account));
            if (cacheUserInfoByUid != null) {
                chatRoomMember.setNick(cacheUserInfoByUid.getNick());
            }
        }
        // 离开模式下，0号麦位按房主处理
        if (currentRoomInfo.isLeaveMode() && pos == -1) {
            chatRoomMember.setAccount(String.valueOf(currentRoomInfo.getUid()));
            chatRoomMember.setNick(currentRoomInfo.nick);
        }

        // The role flags all describe the tapped member, not the viewer. isOnMic is forced false
        // when isMicAvatarOnly is set, which hides every on-mic action such as items 5, 2 and 17.
        boolean isMe = Objects.equals(String.valueOf(UserUtils.getUserUid()), chatRoomMember.getAccount());
        boolean isAdmin = AvRoomDataManager.get().isRoomAdmin(chatRoomMember.getAccount());
        boolean isSuperAdmin = isAdmin && AvRoomDataManager.get().isSuperAdmin(chatRoomMember.getAccount());
        boolean isRoot = AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount());
        boolean isOnMic = (AvRoomDataManager.get().isOnMic(chatRoomMember.getAccount()) && !isMicAvatarOnly);
        boolean isFmPkOpponent = AvRoomDataManager.get().isFmPkOpponent(pos);
        boolean isMuteWord = AvRoomDataManager.get().isMuteWord(chatRoomMember.getAccount());
        boolean isShowGiftValuing = AvRoomDataManager.get().isShowGiftValue();
        boolean isLicenseMode = AvRoomDataManager.get().isLicenseRoom();

        List<ViewItem> clickMenuData = new ArrayList<>();
        SparseArray<ViewItem> sparseArray;
        // The view is checked before the item table is requested. Every later getMvpView() call
        // repeats the check because the view can detach between steps.
        if (getMvpView() == null)
            return;
        sparseArray = getMvpView().getAvatarButtonItemList(pos, chatRoomMember, currentRoomInfo);
        // The viewer's role is checked in order: owner, super manager, admin, then everyone else.
        // Only the first match builds the menu, so an owner never gets the manager variant.
        if (AvRoomDataManager.get().isRoomOwner()) {//房主
            // Every privileged menu starts with item 28. The single-item dialog test below
            // compares that first entry's text.
            clickMenuData.add(sparseArray.get(28));
            if (isMe) {
                // An owner tapping their own seat gets item 5 when on the mic. In license rooms
                // this needs blind, auction or LRS mode. Example: an owner in a license room with
                // none of those modes gets no item 5.
                if (isOnMic && (!isLicenseMode ||
                        AvRoomDataManager.get().isOpenBlind() ||
                        AvRoomDataManager.get().isAuctionRoom() ||
                        AvRoomDataManager.get().isLRSRoom())) {
                    clickMenuData.add(sparseArray.get(5));
                }
                // The gift-value item for yourself appears only in home-party rooms with gift
                // values shown. It needs the owner on the mic, or leave mode, where isRoot is true
                // for the owner's own account.
                if (isShowGiftValuing && AvRoomDataManager.get().isHomePartyRoom()
                        && (isOnMic || ((AvRoomDataManager.get().isLeaveMode() && isRoot)))) {
                    clickMenuData.add(sparseArray.get(16));
                }
                if (roomMicInfo != null) {
                    // Item 6 is offered when the seat is muted and item 1 when it is not, so the
                    // menu toggles the current state.
                    clickMenuData.add(roomMicInfo.isMicMute() ? sparseArray.get(6) : sparseArray.get(1));
                }
                if (roomMicInfo != null) {
                    // A locked seat offers item 14 except in blind and TheOne rooms, so it cannot
                    // be unlocked from here there. An unlocked seat always offers item 13.
                    if (roomMicInfo.isMicLock()) {
                        if (!AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isTheOneRoom()) {//不是電聲王者組隊房才能有
                            clickMenuData.add(sparseArray.get(14));//解麦
                        }
                    } else
                        clickMenuData.add(sparseArray.get(13));//上锁
                }
            } else if (!isFmPkOpponent) {
                if (isOnMic) {
                    //房主点击其他用户，上麦后显示
                    clickMenuData.add(sparseArray.get(2));
                    if (!AvRoomDataManager.get().isOpenBlind() &&
                            !AvRoomDataManager.get().isTheOneRoom() &&
                            !isLicenseMode) {//不是盲盒王者組隊情侶房，有抱用户下麦的按钮

                        clickMenuData.add(sparseArray.get(17));
                    }
                } else {
                    // An empty or avatar-only target offers item 12, but not when the seat is
                    // locked. A null roomMicInfo counts as unlocked.
                    if (!isMicAvatarOnly && (roomMicInfo == null || !roomMicInfo.isMicLock())) {//锁麦不显示上麦
                        //房主点击空麦位显示
                        clickMenuData.add(sparseArray.get(12));
                    }
                }

                // For another member, the gift item needs them on the mic, outside blind and
                // TheOne rooms.
                if (isShowGiftValuing && isOnMic && !AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isTheOneRoom()) {//不是盲盒王者組隊，送礼按钮
                    clickMenuData.add(sparseArray.get(16));
                }
                // Admins and the owner cannot be muted or kicked from this menu. Others get item
                // 27 if already muted, otherwise item 26, then item 3.
                if (!isAdmin && !isRoot) {//不是管理员和房主才能禁言
                    if (isMuteWord) {
                        clickMenuData.add(sparseArray.get(27));
                    } else {
                        clickMenuData.add(sparseArray.get(26));
                    }
                    clickMenuData.add(sparseArray.get(3));
                }

                if (roomMicInfo != null) {
                    clickMenuData.add(roomMicInfo.isMicMute() ?
                            sparseArray.get(6) : sparseArray.get(1));
                }
                if (roomMicInfo != null) {
                    if (roomMicInfo.isMicLock()) {
                        if (!AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isTheOneRoom()) {
                            clickMenuData.add(sparseArray.get(14));//解麦
                        }
                    }else{
                        clickMenuData.add(sparseArray.get(13));//上锁
                    }
                }
            }

            // Filtering runs after the whole list is built, so LRS rules win over every branch
            // above.
            processingKillWerewolf(clickMenuData, sparseArray);

            // A list holding only the info entry opens the compact avatar dialog, and anything
            // longer opens the full mic dialog. Example: an owner tapping a PK opponent's seat is
            // left with one item. If its text is "用户信息", the compact dialog is chosen.
            if (clickMenuData.size() == 1 && "用户信息".equals(clickMenuData.get(0).mText)) {
                if (getMvpView() != null) {
                    getMvpView().showMicAvatarClickDialog(clickMenuData, chatRoomMember.getAccount());
                }
            } else {
                if (getMvpView() != null) {
                    getMvpView().showRoomMicClickDialog(clickMenuData, chatRoomMember.getAccount());
                }
            }
        } else if (AvRoomDataManager.get().isSuperManager()) {
            clickMenuData.add(sparseArray.get(28));
            if (isMe) {
                if (isOnMic) {
                    clickMenuData.add(sparseArray.get(5));
                    if (isShowGiftValuing &&
                            AvRoomDataManager.get().isHomePartyRoom()) {
                        clickMenuData.add(sparseArray.get(16));
                    }
                }

                if (roomMicInfo != null){
                    clickMenuData.add(roomMicInfo.isMicMute() ? sparseArray.get(6) : sparseArray.get(1));
                }
                if (roomMicInfo != null) {
                    if (roomMicInfo.isMicLock()) {
                        if (!AvRoomDataManager.get().isOpenBlind()
                                && !AvRoomDataManager.get().isTheOneRoom()) {
                            clickMenuData.add(sparseArray.get(14));//解麦
                        }
                    } else
                        clickMenuData.add(sparseArray.get(13));//上锁
                }
            } else if (!isFmPkOpponent) {
                // In leave mode the owner's seat is off limits here. With the owner as target and
                // leave mode on, no seat, mute or lock actions are built.
                if (!AvRoomDataManager.get().isLeaveMode() || !isRoot) {
                    if (isOnMic) {
                        if (!isRoot) {
                            //点击其他用户，上麦后显示
                            clickMenuData.add(sparseArray.get(2));
                        }
                        // Unlike the owner branch, item 17 is allowed in license rooms for every
                        // seat except -1. Example: in a license room the owner on -1 cannot be
                        // pulled down, but a guest on seat 2 can.
                        if (!AvRoomDataManager.get().isOpenBlind() &&
                                !AvRoomDataManager.get().isTheOneRoom() && (!isLicenseMode || pos != -1))
                            clickMenuData.add(sparseArray.get(17));
                    } else {
                        // Item 12 needs all of the following: the target is not the owner (or the
                        // room is TheOne), the tap is not avatar-only, position -1 is not used in
                        // a TheOne room, position -1 is not used in a license room, and the seat
                        // is not locked. Example: an empty -1 in a TheOne room fails the third
                        // test, so no item 12 appears.
                        if ((!isRoot || AvRoomDataManager.get().isTheOneRoom()) && !isMicAvatarOnly &&
                                (pos != -1 || !AvRoomDataManager.get().isTheOneRoom()) &&
                                (!isLicenseMode || pos != -1) &&
                                !(roomMicInfo != null && roomMicInfo.isMicLock()))//鎖麦不显示上麦
                            //点击空麦位显示
                            clickMenuData.add(sparseArray.get(12));
                    }
                }

                // Besides on-mic targets, the gift item also appears for the owner's seat during
                // home-party leave mode. Blind and TheOne rooms never get it.
                if (isShowGiftValuing &&
                        (isOnMic
                                ||
                                (AvRoomDataManager.get().isHomePartyRoom() &&
                                        AvRoomDataManager.get().isLeaveMode() &&
                                        isRoot))
                        && !AvRoomDataManager.get().isOpenBlind()
                        && !AvRoomDataManager.get().isTheOneRoom())
                    clickMenuData.add(sparseArray.get(16));
                if (!isAdmin && !isRoot) {
                    if (isMuteWord) {
                        clickMenuData.add(sparseArray.get(27));
                    } else {
                        clickMenuData.add(sparseArray.get(26));
                    }

                    clickMenuData.add(sparseArray.get(3));
                }
                if (!AvRoomDataManager.get().isLeaveMode() || !isRoot) {
                    // In TheOne rooms the mute toggle is hidden for position -1 only. The lock
                    // toggle follows the same blind and TheOne rule as the owner menu.
                    if (roomMicInfo != null &&
                        (pos != -1 || !AvRoomDataManager.get().isTheOneRoom())
                    ){
                        clickMenuData.add(roomMicInfo.isMicMute() ? sparseArray.get(6) : sparseArray.get(1));
                    }
                    if (roomMicInfo != null) {
                        if (roomMicInfo.isMicLock()) {
                            if (!AvRoomDataManager.get().isOpenBlind()
                                    && !AvRoomDataManager.get().isTheOneRoom()) {
                                clickMenuData.add(sparseArray.get(14));//解麦
                            }
                        } else {
                            clickMenuData.add(sparseArray.get(13));//上锁
                        }
                    }
                }
            }


            processingKillWerewolf(clickMenuData, sparseArray);

            if (clickMenuData.size() == 1 && "用户信息".equals(clickMenuData.get(0).mText)) {
                if (getMvpView() != null) {
                    getMvpView().showMicAvatarClickDialog(clickMenuData, chatRoomMember.getAccount());
                }
            } else {
                if (getMvpView() != null) {
                    getMvpView().showRoomMicClickDialog(clickMenuData, chatRoomMember.getAccount());
                }
            }
        } else if (AvRoomDataManager.get().isRoomAdmin()) {
            clickMenuData.add(sparseArray.get(28));
            if (isMe) {
                if (isOnMic) {
                    clickMenuData.add(sparseArray.get(5));
                    if (isShowGiftValuing &&
                            AvRoomDataManager.get().isHomePartyRoom()) {
                        clickMenuData.add(sparseArray.get(16));
                    }
                }

                if (roomMicInfo != null){
                    clickMenuData.add(roomMicInfo.isMicMute() ? sparseArray.get(6) : sparseArray.get(1));
                }
                if (roomMicInfo != null) {
                    if (roomMicInfo.isMicLock()) {
                        if (!AvRoomDataManager.get().isOpenBlind()
                                && !AvRoomDataManager.get().isTheOneRoom()) {
                            clickMenuData.add(sparseArray.get(14));//解麦
                        }
                    } else
                        clickMenuData.add(sparseArray.get(13));//上锁
                }
            } else if (!isFmPkOpponent) {
                if (!AvRoomDataManager.get().isLeaveMode() || !isRoot) {
                    if (isOnMic) {
                        if (!isRoot) {
                            //点击其他用户，上麦后显示
                            clickMenuData.add(sparseArray.get(2));
                        }
                        if (!AvRoomDataManager.get().isOpenBlind() &&
                                !AvRoomDataManager.get().isTheOneRoom() && (!isLicenseMode || pos != -1))
                            clickMenuData.add(sparseArray.get(17));
                    } else {
                        if ((!isRoot || AvRoomDataManager.get().isTheOneRoom()) &&
                                !isMicAvatarOnly &&
                                (pos != -1 || !AvRoomDataManager.get().isTheOneRoom()) &&
                                (!isLicenseMode || pos != -1) &&
                                !(roomMicInfo != null && roomMicInfo.isMicLock()))//鎖麦不显示上麦
                            //点击空麦位显示
                            clickMenuData.add(sparseArray.get(12));
                    }
                }


                if (isShowGiftValuing &&
                        (isOnMic
                                ||
                                (AvRoomDataManager.get().isHomePartyRoom() &&
                                        AvRoomDataManager.get().isLeaveMode() &&
                                        isRoot))
                                && !AvRoomDataManager.get().isOpenBlind()
                            && !AvRoomDataManager.get().isTheOneRoom()
                )
                    clickMenuData.add(sparseArray.get(16));
                if (!isAdmin && !isRoot) {
                    if (isMuteWord) {
                        clickMenuData.add(sparseArray.get(27));
                    } else {
                        clickMenuData.add(sparseArray.get(26));
                    }

                    clickMenuData.add(sparseArray.get(3));
                }
                if (!AvRoomDataManager.get().isLeaveMode() || !isRoot) {
                    if (roomMicInfo != null &&
                        (pos != -1 || !AvRoomDataManager.get().isTheOneRoom())
                    ){
                        clickMenuData.add(roomMicInfo.isMicMute() ? sparseArray.get(6) : sparseArray.get(1));
                    }
                    if (roomMicInfo != null) {
                        if (roomMicInfo.isMicLock()) {
                            if (!AvRoomDataManager.get().isOpenBlind()
                                    && !AvRoomDataManager.get().isTheOneRoom()) {
                                clickMenuData.add(sparseArray.get(14));//解麦
                            }
                        } else {
                            clickMenuData.add(sparseArray.get(13));//上锁
                        }
                    }
                }
            }

            processingKillWerewolf(clickMenuData, sparseArray);

            if (clickMenuData.size() == 1 && "用户信息".equals(clickMenuData.get(0).mText)) {
                if (getMvpView() != null) {
                    getMvpView().showMicAvatarClickDialog(clickMenuData, chatRoomMember.getAccount());
                }
            } else {
                if (getMvpView() != null) {
                    getMvpView().showRoomMicClickDialog(clickMenuData, chatRoomMember.getAccount());
                }
            }
        } else {
            // Ordinary members can act only on themselves. They get the first item plus item 5
            // when on the mic outside order rooms. Tapping anyone else passes an empty list to the
            // compact avatar dialog.
            if (isMe) {
                clickMenuData.add(sparseArray.get(28));
                if (isOnMic && !AvRoomDataManager.get().isOrderRoom()) {
                    clickMenuData.add(sparseArray.get(5));
                }
                if (clickMenuData.size() == 1 && "用户信息".equals(clickMenuData.get(0).mText)) {
                    if (getMvpView() != null) {
                        getMvpView().showMicAvatarClickDialog(clickMenuData, chatRoomMember.getAccount());
                    }
                } else {
                    if (getMvpView() != null) {
                        getMvpView().showRoomMicClickDialog(clickMenuData, chatRoomMember.getAccount());
                    }
                }
            } else {
                if (getMvpView() != null) {
                    getMvpView().showMicAvatarClickDialog(clickMenuData, chatRoomMember.getAccount());
                }
            }
        }
    }

    /**
     * 处理狼人杀房间屏蔽的菜单项
     *
     * @param clickMenuData
     * @param sparseArray
     */
    private void processingKillWerewolf(List<ViewItem> clickMenuData, SparseArray<ViewItem> sparseArray) {
        // Entries are removed by equality with the same ViewItem objects taken from sparseArray.
        // This only works while the list holds those exact instances. Keys that were never added
        // are simply not found.
        if (AvRoomDataManager.get().isLRSRoom()) {
            clickMenuData.remove(sparseArray.get(13));//上锁
            clickMenuData.remove(sparseArray.get(1));//断麦
        }

        // Once an LRS game has started, items 2, 3, 26, 5 and 17 are taken out. Item 27 is not
        // among the keys removed.
        if (AvRoomDataManager.get().isLRSRoomGameStart()) {
            clickMenuData.remove(sparseArray.get(2));//抱下麦
            clickMenuData.remove(sparseArray.get(3));//踢出房间
            clickMenuData.remove(sparseArray.get(26));//禁言
            clickMenuData.remove(sparseArray.get(5));//下麦
            clickMenuData.remove(sparseArray.get(17));//抱下麦
        }
    }

    /**
     * 开麦
     *
     * @param micPosition
     */
    public void openMicroPhone(final int micPosition) {
        final RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) {
            return;
        }
        // The room's uid, which is the owner's uid, is sent instead of the current user's uid.
        // Both outcomes are only logged.
        mHomePartyMode.openMicroPhone(micPosition, currentRoomInfo.getUid(), new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s开麦成功: %2$s", String.valueOf(currentRoomInfo.getUid()), data);
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s开麦失败: %2$s", String.valueOf(currentRoomInfo.getUid()), error);
            }
        });
    }

    /**
     * 关麦
     *
     * @param micPosition
     */
    public void closeMicroPhone(final int micPosition) {
        // LRS rooms refuse muting before the room check, so the toast shows even with no current
        // room.
        if (AvRoomDataManager.get().isLRSRoom()) {
            SingleToastUtil.showToast("狼人杀房间不可静音麦位");
            return;
        }
        final RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // 房间信息为空的话，就直接返回
        if (currentRoomInfo == null) {
            return;
        }
        mHomePartyMode.closeMicroPhone(micPosition, currentRoomInfo.getUid(), new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s闭麦成功: %2$s", String.valueOf(currentRoomInfo.getUid()), data);
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s闭麦失败: %2$s", String.valueOf(currentRoomInfo.getUid()), error);
            }
        });
    }

    /**
     * Validates first and returns error Singles for a missing room, empty text or a local
     * anti-spam hit, without touching the network. Otherwise the text is sent as a normal room
     * message. Only after that succeeds is a V5MicAttachment custom message with the same text
     * built and sent. The returned Single emits that second message, and nothing is sent until the
     * caller subscribes.
     */
    public Single<ChatRoomMessage> sendV5MicMsg(
            String text,
            boolean isLocal,
            long toUid,
            String nick) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || TextUtils.isEmpty(text)) {
            return Single.error(new Throwable("发送房间信息失败:房间信息为空"));
        } else {
            boolean hasAntiSpam = AntiSpamUtil.checkLocalAntSpam(text);
            if (hasAntiSpam)
                return Single.error(new AntiSpamHitException("发送失败，不符合平台管理规则"));
        }
        return IMNetEaseManager.get().sendTextMsg(roomInfo.getRoomId(),
                text, isLocal, toUid, nick, false)
                .flatMap(chatRoomMessage -> {
                    // Runs inside flatMap, so these side effects happen only when the first send
                    // succeeds. They match the plain success path of sendTextMsg.
                    AvRoomDataManager.get().sendRoomMsgText = text;
                    if (getMvpView() != null) {
                        getMvpView().onSendMsgSuccess();
                    }
                    IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                    L.i("发送房间信息成功:" + chatRoomMessage);
                    // The counter stops growing once it passes 10. Example: a stored 10 becomes 11
                    // and is saved. From then on the test fails and SharedPreferences is no longer
                    // written.
                    if (AvRoomDataManager.get().sendRoomMsgCount <= 10) {
                        AvRoomDataManager.get().sendRoomMsgCount += 1;
                        SharedPreferenceUtils.put("sendRoomMsgCount", AvRoomDataManager.get().sendRoomMsgCount);
                    }
                    V5MicAttachment customAttachment = new V5MicAttachment();
                    customAttachment.setContent(text);
                    ChatRoomMessage sendMessage = ChatRoomMessageBuilder.
                            createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), customAttachment);
                    sendMessage.setContent(text);
                    UserInfo loginUser = UserModel.get().getCacheLoginUserInfo();
                    // The login user's Yidun value is attached only when it is cached and
                    // non-empty.
                    if (loginUser != null && !TextUtils.isEmpty(loginUser.getYidunSpecialUser())) {
                        sendMessage.setYidunAntiSpamExt(loginUser.getYidunSpecialUser());
                    }
                    // Any remote extension already on the built message is kept, and zxId is added
                    // to it. A null extension gets a fresh map.
                    Map<String, Object> remoteExtension = sendMessage.getRemoteExtension();
                    if (remoteExtension == null) {
                        remoteExtension = new HashMap<>();
                    }
                    remoteExtension.put("zxId", UserModel.get().getZxId());
                    sendMessage.setRemoteExtension(remoteExtension);
                    return IMNetEaseManager.get().sendChatRoomMessage(sendMessage, false);
                });
    }

    /**
     * 发送文本消息到房间中
     */
    public void sendTextMsg(
            String text,
            boolean isLocal,
            long toUid,
            String nick,
            boolean isForce) {
        // An empty text or a missing room fails before any network work. The view is told through
        // onSendMsgFail and a toast is shown.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || TextUtils.isEmpty(text)) {
            if (getMvpView() != null) {
                getMvpView().onSendMsgFail();
            }
            SingleToastUtil.showToast("发送房间信息失败:房间信息为空");
            return;
        }

        IMNetEaseManager.get().sendTextMsg(roomInfo.getRoomId(),
                text, isLocal, toUid, nick, isForce)
                .subscribe((chatRoomMessage, throwable) -> {
                    // Risk exceptions show the view's risk tip instead of a toast. Every other
                    // error is toasted with its message, with anti-spam hits logged at error
                    // level. The view's onSendMsgSuccess is still called first on this path.
                    if (throwable != null) {
                        if (getMvpView() != null) {
                            getMvpView().onSendMsgSuccess();
                        }
                        if (throwable instanceof RiskException) {
                            if (getMvpView() != null) {
                                getMvpView().showRiskTip(((RiskException) throwable).getLevel());
                            }
                        } else {
                            if (throwable instanceof AntiSpamHitException) {
                                L.e("sendTextMsg", throwable.getMessage());
                            } else {
                                L.i("发送房间信息失败:" + throwable.getMessage());
                            }
                            SingleToastUtil.showToast("发送房间信息失败:" + throwable.getMessage());
                        }
                    } else {
                        if (getMvpView() != null) {
                            // Each successful send is shown in exactly one place. LRS rooms post
                            // to the LRS public screen, forced sends use addMessagesWithForce, and
                            // only the plain path records the text and bumps the capped send
                            // counter.
                            if (AvRoomDataManager.get().isLRSRoom()) {
                                getMvpView().onSendMsgSuccess();
                                IMNetEaseManager.get().addMessagesLRSPublicScreen(chatRoomMessage);
                            } else
                                if (isForce) {
                                getMvpView().onSendMsgSuccess();
                                IMNetEaseManager.get().addMessagesWithForce(chatRoomMessage);
                            } else {
                                AvRoomDataManager.get().sendRoomMsgText = text;
                                getMvpView().onSendMsgSuccess();
                                IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                                L.i("发送房间信息成功:" + chatRoomMessage);
                                if (AvRoomDataManager.get().sendRoomMsgCount <= 10) {
                                    AvRoomDataManager.get().sendRoomMsgCount += 1;
                                    SharedPreferenceUtils.put("sendRoomMsgCount", AvRoomDataManager.get().sendRoomMsgCount);
                                }
                            }
                        } else {
                            SingleToastUtil.showToast("信息发送失败getMvpView为空");
                        }
                    }
                });
    }

    /**
     * 发送图片消息到聊天室
     */
    public void sendImageMessage(File file) {

        // 检查房间id
        long roomUid = AvRoomDataManager.get().getRoomId();
        // A room id of 0 is treated as no room.
        if (roomUid == 0) {
            SingleToastUtil.showToast("发送房间信息失败:房间信息为空");
            return;
        }
        if (file != null && file.exists()) {
            // Runs on the schedulers supplied by RxHelper and is bound to destroy. Risk exceptions
            // show the risk tip and other errors go to the network error tip. The sent image is
            // added to the local list at once and confirmed with a toast.
            IMNetEaseManager.get()
                    .sendImageMessage(roomUid, file)
                    .compose(RxHelper.handleSchedulers())
                    .compose(bindToDestroy())
                    .onTerminateDetach()
                    .subscribe((chatRoomMessage, throwable) -> {
                        if (throwable != null) {
                            //风控的异常
                            if (throwable instanceof RiskException) {
                                if (getMvpView() != null) {
                                    getMvpView().showRiskTip(((RiskException) throwable).getLevel());
                                }
                            } else
                                ErrorTipUtils.showNetErrorTip(throwable);
                        } else {
                            IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                            SingleToastUtil.showToast("发送聊天室图片成功");
                        }
                    });
        } else {
            SingleToastUtil.showToast("发送文件不存在,请重新选择");
        }
    }

    /**
     * 断网重连之后对数据进行获取
     */
    public void chatRoomReConnect(RoomQueueInfo lastRoomQueueInfo) {
        // Rebuilds the seat queue after a reconnect. It waits one second after the query, then
        // processes on the main thread. Entries update only positions already present in
        // mMicQueueMemberMap, and unknown keys are skipped. An empty answer resets all seats.
        // Afterwards the view is refreshed and the user's previous seat is requested again when
        // that is possible.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) {
            return;
        }
        mHomePartyMode
                .queryRoomMicInfo(String.valueOf(currentRoomInfo.getRoomId()))
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Entry<String, String>>>() {
                    @Override
                    public void accept(List<Entry<String, String>> entries) throws Exception {
                        if (!ListUtils.isListEmpty(entries)) {
                            //将最新队列的Map信息进行解析然后进行数据的更新
                            JsonParser jsonParser = new JsonParser();
                            RoomQueueInfo roomQueueInfo;
                            for (Entry<String, String> entry : entries) {
                                // Entry keys are parsed as seat positions, so each must be an
                                // integer string such as "-1" or "3".
                                roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.parseInt(entry.key));
                                if (roomQueueInfo != null) {
                                    // Each value is a JSON object, and every field is optional.
                                    // Missing fields leave the new member's account, nick or
                                    // avatar unset.
                                    JsonElement jsonElement = jsonParser.parse(entry.value);
                                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                                    if (jsonObject != null) {
                                        ChatRoomMember chatRoomMember = new ChatRoomMember();
                                        // uid
                                        if (jsonObject.has("uid")) {
                                            // The uid is read with getAsInt, so it must fit in an
                                            // int before it is turned back into a string account.
                                            chatRoomMember.setAccount(String.valueOf(jsonObject.get("uid").getAsInt()));
                                        }
                                        // 昵称
                                        if (jsonObject.has("nick")) {
                                            chatRoomMember.setNick(jsonObject.get("nick").getAsString());
                                        }
                                        // 头像
                                        if (jsonObject.has("avatar")) {
                                            chatRoomMember.setAvatar(jsonObject.get("avatar").getAsString());
                                        }
                                        // 性别
                                        if (jsonObject.has("gender")) {
                                            roomQueueInfo.gender = jsonObject.get("gender").getAsInt();
                                        }

                                        //优先使用缓存中的房间成员
                                        if (AvRoomDataManager.get().getChatRoomMember(chatRoomMember.getAccount()) != null) {
                                            roomQueueInfo.mChatRoomMember =
                                                    AvRoomDataManager.get().getChatRoomMember(chatRoomMember.getAccount());
                                        } else {
                                            roomQueueInfo.mChatRoomMember = chatRoomMember;
                                        }
                                    }
                                    // The entry is stored back whether or not the JSON held an
                                    // object, so the position always stays registered.
                                    AvRoomDataManager.get()
                                            .addRoomQueueInfo(entry.key, roomQueueInfo);
                                }
                            }
                        } else {
                            AvRoomDataManager.get().resetMicMembers();
                        }
                        if (getMvpView() != null)
                            getMvpView().chatRoomReConnectView();
                        //重新上麦。
                        if (lastRoomQueueInfo != null && lastRoomQueueInfo.mChatRoomMember != null && lastRoomQueueInfo.mRoomMicInfo != null) {
                            RoomQueueInfo mRoomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(lastRoomQueueInfo.mRoomMicInfo.getPosition());
                            String account = lastRoomQueueInfo.mChatRoomMember.getAccount();
                            // Re-seating happens only when the old seat is now empty or still
                            // holds the same account. Example: the user sat on seat 3 as A, and
                            // after the reconnect seat 3 is empty or held by A. The local occupant
                            // is cleared and upMicroPhone runs with dragon and isForce true,
                            // skipping the countdown and gift-value branches. If someone else
                            // holds seat 3, the user is only logged.
                            if (mRoomQueueInfo != null && (mRoomQueueInfo.mChatRoomMember == null || Objects.equals(account, mRoomQueueInfo.mChatRoomMember.getAccount()))) {
                                mRoomQueueInfo.mChatRoomMember = null;
                                upMicroPhone(lastRoomQueueInfo.mRoomMicInfo.getPosition(), account, true, true);
                            } else {
                                L.i("原来的坑被占用了" + entries);
                            }
                        }

                        L.i("断网重连获取队列信息成功...." + entries);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Query failures are only logged. The view is not refreshed and no
                        // re-seating is tried.
                        throwable.printStackTrace();
                        L.i("断网重连获取队列信息失败....");
                    }
                });
    }

    /**
     * Needs a current room, whose owner uid is used. The request starts only when the caller
     * subscribes to the returned Single, and the same holds for closeKtvModel.
     */
    public Single<String> openKtvModel() {
        return KtvModel.get().openKtvMode(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
    }

    public Single<String> closeKtvModel() {
        return KtvModel.get().closeKtvMode(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
    }

    public void closeScreen() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        // Sends the opposite of the current close-screen flag, so each call toggles it. On
        // success, an IM update with the returned room info tells the other clients. Errors are
        // shown through doOnError, and the subscription is bound to the lifecycle.
        AvRoomModel.get().closeScreen(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), !AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen())
                .compose(this.bindToLifecycle())
                .doOnError(throwable -> {
                    ErrorTipUtils.showNetErrorTip(throwable);
                }).subscribe(roomInfo -> {
            IMNetEaseManager.get().closeOpenScreen(roomInfo.getRoomId(), roomInfo).subscribe();// 发个更新的云信消息。
        }, throwable -> {
        });
    }

    /**
     * Snapshot of the leave-mode flag. leaveModeCheck seeds it, and updateLeaveMode acts only when
     * the live flag differs from it.
     */
    private boolean isLeaveMode;

    /**
     * 离开模式检测
     */
    public void leaveModeCheck() {
        // Seeds the snapshot, then ends leave mode when a manager finds position -1 occupied.
        // Passing -1 satisfies the position test in closeLeaveMode, and a null account is fine
        // because the manager test passes.
        isLeaveMode = AvRoomDataManager.get().isLeaveMode();
        RoomQueueInfo queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (AvRoomDataManager.get().isManager() &&
                queueInfo != null &&
                queueInfo.mChatRoomMember != null) {
            //0号麦位有人时关闭离开模式
            closeLeaveMode(-1, null);
        }
    }


    /**
     * 关闭离开模式
     */
    public void closeLeaveMode(int micPosition, String account) {
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // This is the seat held by the room owner's uid, not the current user's. A micPosition
        // matching it counts as the owner's seat, the same as -1.
        int myMicPos = AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid());
        if (currentRoomInfo != null
                && currentRoomInfo.isLeaveMode()
                && (micPosition == -1 || micPosition == myMicPos)) {
            if (mRoomSettingModel == null) {
                mRoomSettingModel = new RoomSettingModel();
            }
            // Managers can always close leave mode. Other callers can close it only when account
            // is their own uid.
            if (AvRoomDataManager.get().isManager() ||
                    String.valueOf(AuthModel.get().getCurrentUid()).equals(account)) {
                mRoomSettingModel.leaveModeClose(currentRoomInfo.getUid())
                        .subscribe(new BeanObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // With gift values shown, a successful close also asks the gift
                                // manager to take the current user down from -1. Errors are
                                // ignored on purpose here, since onErrorMsg is empty.
                                if (AvRoomDataManager.get().isShowGiftValue()) {
                                    GiftValueMrg.get().requestDownMic(-1,
                                            String.valueOf(AuthModel.get().getCurrentUid()));
                                }
                            }

                            @Override
                            public void onErrorMsg(String errorMsg) {
                            }
                        });
            }
        }
    }

    public void updateLeaveMode() {
        // Edge-triggered. An unchanged flag returns at once. The snapshot is updated before the
        // gift-value test, so a change seen while gift values are off is consumed and will not be
        // acted on later.
        if (isLeaveMode == AvRoomDataManager.get().isLeaveMode()) return;
        isLeaveMode = AvRoomDataManager.get().isLeaveMode();
        if (!AvRoomDataManager.get().isShowGiftValue())
            return;
        if (isLeaveMode) {
            RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (currentRoomInfo == null) {
                return;
            }
            // On entering leave mode, the owner is taken off any seat through the SDK.
            // Integer.MIN_VALUE means the owner holds no seat. The gift values for the uids still
            // on the mic are then refreshed. Both callbacks are left empty.
            int position = AvRoomDataManager.get().getMicPosition(currentRoomInfo.getUid());
            if (position != Integer.MIN_VALUE) {
                IMNetEaseManager.get().downMicroPhoneBySdk(position, new CallBack<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
            }
            GiftValueMrg.get().updateRoomGiftValue(true, AvRoomDataManager.get().getMicUidList(),
                    new CallBack<String>() {
                        @Override
                        public void onSuccess(String data) {

                        }

                        @Override
                        public void onFail(int code, String error) {

                        }
                    });
        } else {
            // On leaving leave mode, the gift manager handles a down at -1 for the room uid.
            GiftValueMrg.get().handleDownMic(-1, String.valueOf(AvRoomDataManager.get().getRoomUid()));
        }
    }

    /**
     * 更新房间红包开关
     */
    public void updateRoomRedPackage() {
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) return;
        if (mRoomSettingModel == null) {
            mRoomSettingModel = new RoomSettingModel();
        }
        if (AvRoomDataManager.get().isManager()) {
            // The value sent is the reverse of the current state: 0 when red packets are closed
            // and 1 when open. The toast names the new state. Example: with red packets closed, 0
            // is sent and "开启厅内红包" is shown. Non-managers send nothing.
            boolean isRedPackageClose = currentRoomInfo.isRoomRedPacketClose();
            mRoomSettingModel.updateRoomRedPackageOwner(currentRoomInfo.getUid()
                    , AuthModel.get().getCurrentUid()
                    , AuthModel.get().getTicket()
                    , isRedPackageClose ? 0 : 1).subscribe((roomInfo, throwable) -> {
                if (throwable == null) {
                    SingleToastUtil.showToast(isRedPackageClose ? "开启厅内红包" : "关闭厅内红包");
                } else {
                    ErrorTipUtils.showNetErrorTip(throwable);
                }
            });
        }
    }

    public void addAttentionMsg() {
        AvRoomDataManager.get().isOrderRoom();
    }

    public void addRobotWelcome() {
        // Needs a current room, which is read without a null check. After a 300 ms timer bound to
        // the lifecycle, a robot welcome is added using the cached login user's nick.
        if (AvRoomDataManager.get().mCurrentRoomInfo.isOpenRobot() && AvRoomDataManager.get().isShowRobot()) {
            //添加机器人的欢迎进房语
            Single.timer(300, TimeUnit.MILLISECONDS)
                    .compose(RxHelper.handleSchedulers())
                    .compose(this.bindToLifecycle())
                    .subscribe(aLong -> {
                        String nick = UserModel.get().getCacheLoginUserInfo().getNick();
                        IMNetEaseManager.get().addWelcome(nick);
                    });
        }
    }

    /**
     * 开启/关闭房间中奖信息
     */
    public void updateRoomBoxMsg(Context context) {
        RoomInfo info = AvRoomDataManager.get().mCurrentRoomInfo;
        if (info == null) return;
        if (mRoomSettingModel == null) {
            mRoomSettingModel = new RoomSettingModel();
        }
        if (AvRoomDataManager.get().isManager()) {
            // Uses the same 0/1 reversal as the red-packet toggle. Owners use updateRoomBoxMsg and
            // admins use the admin endpoint. A manager who is neither owner nor admin sends
            // nothing.
            boolean isBoxMsgClose = AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose();
            if (AvRoomDataManager.get().isRoomOwner()) {
                mRoomSettingModel.updateRoomBoxMsg(info.getUid()
                        , AuthModel.get().getCurrentUid()
                        , AuthModel.get().getTicket()
                        , isBoxMsgClose ? 0 : 1).subscribe((roomInfo, throwable) -> {
                    if (throwable == null) {
                        SingleToastUtil.showToast(isBoxMsgClose ? "中奖信息已开启" : "中奖信息已关闭");
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
            } else if (AvRoomDataManager.get().isRoomAdmin()) {
                mRoomSettingModel.updateRoomBoxMsgAdmin(info.getUid()
                        , AuthModel.get().getCurrentUid()
                        , AuthModel.get().getTicket()
                        , isBoxMsgClose ? 0 : 1).subscribe((roomInfo, throwable) -> {
                    if (throwable == null) {
                        SingleToastUtil.showToast(isBoxMsgClose ? "中奖信息已开启" : "中奖信息已关闭");
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
            }
        }
    }

    /**
     * 获取用户成员列表信息
     *
     * @return
     */
    public Single<List<ChatRoomMember>> getOnlineMembers() {
        // TheOne rooms fetch up to 500 members and other rooms up to 50. Both lists are fetched
        // with the same limit, the guest list starting from 0L. zip fails if either request fails.
        // On success the online members come first, followed by guests, and entries are not
        // de-duplicated.
        int limit = 50;
        if (AvRoomDataManager.get().isTheOneRoom())
            limit = 500;

        return Single.zip(mAvRoomModel.queryOnlineList(limit), mAvRoomModel.queryGuestList(limit, 0L),
                        (onlineList, guestList) -> {
                            List<ChatRoomMember> chatRoomMembers = new ArrayList<>();
                            if (onlineList != null) {
                                chatRoomMembers.addAll(onlineList);
                            }
                            if (guestList != null) {
                                chatRoomMembers.addAll(guestList);
                            }
                            return chatRoomMembers;
                        })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 游戏匹配点击
     */
    public void gameMatchDescClick(AppCompatTextView appCompatTextView) {
        // Taps made while matching is already running are ignored. Otherwise the label switches to
        // "匹配中" before startGameMatching runs.
        boolean gameMatching = mHomePartyMode.isGameMatching();
        if (!gameMatching) {
            appCompatTextView.setText("匹配中");
            startGameMatching(appCompatTextView);
        }
    }

    /**
     * 开始游戏的匹配
     *
     * @param appCompatTextView
     */
    private void startGameMatching(final AppCompatTextView appCompatTextView) {
        final RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
    }

    public Single<RocketListInfo> getRocketsNum() {
        // Asks for rockets in the current room with the fixed arguments 1 and 20. The result is
        // bound to destroy, and the caller must subscribe.
        return mAvRoomModel.getRocketList(AvRoomDataManager.get().getRoomUid2Str(), 1, 20)
                .compose(bindToDestroy());
    }

    //提醒开启房间徽章
    public void noticeAuthorCreate() {
        // The server's error message is shown directly as the toast on failure.
        RoomFanClubModel.INSTANCE.noticeAuthor(String.valueOf(AvRoomDataManager.get().getRoomUid()))
                .compose(bindToDestroy())
                .doOnSuccess(s -> SingleToastUtil.showToast("提醒成功"))
                .doOnError(throwable -> SingleToastUtil.showToast(throwable.getMessage()))
                .subscribe(s -> {}, throwable -> {});
    }

    public void refreshInputPlate() {
        // Both sources are null-tolerant. A missing login user or a missing room-in info simply
        // gives no user plate or no fan plate.
        UserNamePlateInfo userNamePlate = UserModel.get().getCacheLoginUserInfo() == null ? null : UserModel.get().getCacheLoginUserInfo().getUserNamePlate();
        RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo == null ? null : AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();

        int nameLength = 0;
        String url = null;
        String levelUrl = null;
        String dynPic = null;
        String textDesc = null;
        // When the room says the fan plate comes first, its picture and level icon are used. An
        // empty fan picture falls back to the user plate's picture only, without its dynamic
        // picture or text. Otherwise the user plate wins with all three fields, and the fan plate
        // is used only when no user plate exists.
        if (fansTeamVo != null && fansTeamVo.isFirstFanPlate()) {
            if (TextUtils.isEmpty(fansTeamVo.getPicUrl())) {//没有粉丝牌用系统的
                if (userNamePlate != null) {
                    url = userNamePlate.getPic();
                }
            } else {//用直播间的
                url = fansTeamVo.getPicUrl();
                if (!TextUtils.isEmpty(fansTeamVo.getLevelIcon())) {
                    levelUrl = fansTeamVo.getLevelIcon();
                    try {
                        if (fansTeamVo.getNameplateName() != null) {
                            // The name length is counted in GBK bytes, and only when a level icon
                            // is present. Example: two Chinese characters count as 4 and "ab"
                            // counts as 2. Encoding errors leave it at 0.
                            nameLength = fansTeamVo.getNameplateName().getBytes("GBK").length;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            if (userNamePlate != null) {
                url = userNamePlate.getPic();
                dynPic = userNamePlate.getDynPic();
                textDesc = userNamePlate.getTextDesc();
            } else if (fansTeamVo != null && !TextUtils.isEmpty(fansTeamVo.getPicUrl())) {
                url = fansTeamVo.getPicUrl();
                if (!TextUtils.isEmpty(fansTeamVo.getLevelIcon())) {
                    levelUrl = fansTeamVo.getLevelIcon();
                    try {
                        if (fansTeamVo.getNameplateName() != null) {
                            nameLength = fansTeamVo.getNameplateName().getBytes("GBK").length;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The view is called without a null check, so callers must hold an attached view.
        getMvpView().fanRefreshInputPlateView(url, levelUrl, nameLength, dynPic, textDesc);
    }

    /**
     * Time of the last accepted plate-list refresh. It starts at 0 so the first call always
     * passes.
     */
    private long lastRefreshFanPlateListTime = 0;

    public void refreshFanPlateList() {
        // Calls less than 1000 ms after the last accepted one are dropped. Example: calls at
        // t=5000 and t=5600 result in only one request.
        if (CurrentTimeUtils.getCurrentTime() - lastRefreshFanPlateListTime < 1000) {
            return;
        }
        lastRefreshFanPlateListTime = CurrentTimeUtils.getCurrentTime();
        RoomFanClubModel.INSTANCE.getFanPlateList()
                .compose(bindToDestroy())
                .doOnSuccess(data -> {
                    List<RoomFanPlateInfo> list = new ArrayList<>();
                    // A null or empty server list becomes an empty list. wearType 2 is passed to
                    // the view as true. checkFanPlate then drops the worn plate if it is no longer
                    // listed.
                    if (data.getFansTeamVoList() != null && !data.getFansTeamVoList().isEmpty()) {
                        list.addAll(data.getFansTeamVoList());
                    }
                    getMvpView().fanRefreshFanPlateData(list, data.getWearType() == 2);
                    checkFanPlate(list);
                }).subscribe(data -> {}, Throwable::printStackTrace);
    }

    /**
     * 检查佩戴的粉丝牌是否还在粉丝牌列表中，不在则清除。
     */
    private void checkFanPlate(List<RoomFanPlateInfo> list) {
        // Returns early when no room-in info exists or no fan plate picture is worn. A match is
        // decided by equal picture URLs.
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) {
            return;
        }
        RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();
        if (fansTeamVo == null) {//未穿戴粉丝牌
            return;
        }
        String url = fansTeamVo.getPicUrl();
        if (TextUtils.isEmpty(url)) {//未穿戴粉丝牌
            return;
        }
        if (list != null && !list.isEmpty()) {
            for (RoomFanPlateInfo planInfo : list) {
                if (url.equals(planInfo.getPicUrl())) {//存在一致的粉丝牌
                    return;
                }
            }
        }
        // No listed plate matched, so the worn plate is cleared locally. The other clients are
        // told through the IM update, and the input plate is redrawn.
        AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(fansTeamVo.cleanPlate());
        IMNetEaseManager.get().updateMyRoomPlate();
        refreshInputPlate();
    }


    public void wearNormalPlate(MyPlateInfo info) {
        if (info == null) return;
        // Sends "0" when the plate is already in use, which takes it off. Otherwise it sends the
        // plate's id to put it on. The progress dialog opens on subscribe and closes on both
        // outcomes.
        RoomFanClubModel.INSTANCE.userUsePlate(info.isUsed() ? "0" : String.valueOf(info.getUserNameplateId()))
                .compose(bindToDestroy())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().showProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getMvpView().dismissDialog();


                        // After success, the login user info is refreshed in the background. The
                        // local plate's used flag is flipped and the cached login user's plate is
                        // replaced, or set to null when taken off. The input plate, room IM state
                        // and view are then updated from that cached state.
                        UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe();
                        info.setUsed(!info.isUsed());
                        MyPlateInfo myPlateInfo = info;
                        if (UserModel.get().getCacheLoginUserInfo() != null) {
                            UserModel.get().getCacheLoginUserInfo().setUserNamePlate(
                                    myPlateInfo.used() ?
                                            new UserNamePlateInfo(myPlateInfo) : null);
                        }
                        refreshInputPlate();
                        IMNetEaseManager.get().updateMyRoomPlate();
                        getMvpView().fanRefreshPlateData(info, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().dismissDialog();
                        SingleToastUtil.showToast(e.getMessage());
                    }
                });
    }

    public void wearFanPlate(RoomFanPlateInfo plateInfo, boolean showLock) {
        if (plateInfo == null) return;
        // A worn plate sends null to take it off, and an unworn one sends its anchor uid. showLock
        // is forwarded unchanged.
        RoomFanClubModel.INSTANCE.wearFanPlate(plateInfo.getWear() ? null : String.valueOf(plateInfo.getAnchorUid()), showLock)
                .compose(bindToDestroy())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().showProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getMvpView().dismissDialog();
                        // The local wear flag is flipped only after the server agrees. The room-in
                        // info then gets the replaced plate, with an empty RoomFanClubInfo created
                        // first when none exists.
                        plateInfo.setWear(!plateInfo.getWear());
                        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                            RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();
                            if (fansTeamVo == null) {
                                fansTeamVo = new RoomFanClubInfo();
                            }
                            AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(fansTeamVo.replacePlate(plateInfo));
                        }
                        refreshInputPlate();
                        IMNetEaseManager.get().updateMyRoomPlate();
                        getMvpView().fanRefreshPlateData(null, plateInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().dismissDialog();
                        SingleToastUtil.showToast(e.getMessage());
                    }
                });
    }

    public void setFanPlateAutoWear(boolean checked, RoomFanPlateInfo plateInfo) {
        // The anchor-uid choice is the reverse of wearFanPlate: the uid is sent when the plate is
        // worn. The current wear state is therefore kept while the checked auto-wear flag is sent.
        // The local plateInfo is not changed.
        RoomFanClubModel.INSTANCE.wearFanPlate(plateInfo.getWear() ? String.valueOf(plateInfo.getAnchorUid()) : null, checked)
                .compose(bindToDestroy())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().showProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getMvpView().dismissDialog();
                        SingleToastUtil.showToast("设置成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().dismissDialog();
                        SingleToastUtil.showToast(e.getMessage());
                    }
                });
    }

    public void setCloseMvpSvga(boolean checked) {
        mAvRoomModel.setMvpSvgaClose(checked)
                .compose(bindToDestroy())
                .subscribe(new SingleObserver<JsonElement>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().showProgressDialog();
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement) {
                        getMvpView().dismissDialog();
                        // CP rooms call the effect VIP and other rooms call it MVP. checked means
                        // the effect was switched off, and a failure only closes the progress
                        // dialog.
                        String name = AvRoomDataManager.get().isCpRoom() ? "VIP" : "MVP";
                        if (checked) {
                            SingleToastUtil.showToast(name + "特效已关闭");
                        } else {
                            SingleToastUtil.showToast(name + "特效已开启");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().dismissDialog();
                    }
                });
    }

    /**
     * 开启/关闭 公屏发言
     */
    public void closeOpenSendScreen(){
        if (AvRoomDataManager.get().mCurrentRoomInfo != null){
            // The analytics tag is read from mCurrentRoomInfo's flag, while the toggle below reads
            // the manager's isCloseSendScreen. Both are taken before the request.
            UploadPointUtils.uploadClick("room","room_tools",AvRoomDataManager.get().mCurrentRoomInfo.isCloseSendScreen()?"taboo_off":"taboo_open");
        }
        boolean closeSendScreen = AvRoomDataManager.get().isCloseSendScreen();

        // Sends the opposite of the current flag. Only on success is an IM notice sent, and the
        // message it returns is added to the local list. Failures are silent.
        AvRoomModel.get().closeSendScreen(AvRoomDataManager.get().getRoomId(),!closeSendScreen)
                .compose(bindToDestroy())
                .subscribe((roomInfo, throwable) -> {
                    if(throwable == null){
                        IMNetEaseManager.get().closeOpenSendScreen(roomInfo.getRoomId(),!closeSendScreen).subscribe(o -> {
                            IMNetEaseManager.get().addMessages(o);
                        });
                    }
                });
    }

    /**
     * 发送醒目屏幕信息
     * @param content
     * @return
     */
    public Single<String> sendV5RocketMessage(String content) {
       // Negative room uids and empty content return an error Single without any request.
       // Otherwise the model sends the message when the caller subscribes.
       if (AvRoomDataManager.get().getRoomUid() < 0 || TextUtils.isEmpty(content))
            return Single.error(new Throwable("发送失败"));
        return mHomePartyMode.sendV5RocketMessage(content);
    }
}
