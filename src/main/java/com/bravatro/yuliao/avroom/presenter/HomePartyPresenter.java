/*
 * Handles seat (microphone) actions, chat sending and room setting toggles for a view implementing
 * IHomePartyView. Every method reads the current room, roles and seat queue from the shared
 * AvRoomDataManager singleton, and returns early when there is no current room. Requests go out
 * through HomePartyModel, AvRoomModel, RoomSettingModel, KtvModel and IMNetEaseManager. Results
 * are logged or passed back to the view, which is null-checked first because it can detach before
 * an async callback runs. leaveModeCheck records a leave-mode snapshot, and updateLeaveMode later
 * compares the live state against it, so leaveModeCheck should run first.
 */
package com.bravatro.yuliao.avroom.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.util.Entry;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.exception.AntiSpamHitException;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.ktv.KtvModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.BeanObserver;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.widget.ViewItem;
import com.bravatro.yuliao.avroom.view.IHomePartyView;
import com.bravatro.yuliao.base.BaseMvpPresenter;
import com.bravatro.yuliao.utils.UserUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Holds per-screen state only: two in-flight guards, the leave-mode snapshot and a lazily built
 * settings model. Everything else is fetched from singletons on each call.
 */
public class HomePartyPresenter extends BaseMvpPresenter<IHomePartyView> {

    /**
     * Stays false while a lock request is pending, so a second tap during that time is ignored.
     * Both callbacks set it back to true, so a failed request does not leave locking stuck.
     */
    private boolean mIsLockMicPosResultSuccess = true;
    /**
     * Does the same for unlock requests. It is cleared only after the permission check passes, so
     * a denied call never blocks later ones.
     */
    private boolean mIsUnLockMicPosResultSuccess = true;
    /**
     * Leave-mode state seen at the last leaveModeCheck or updateLeaveMode call. updateLeaveMode
     * acts only when the live value differs from this one.
     */
    private boolean isLeaveMode; // 之前是否是离开模式
    private boolean isBlindMode = AvRoomDataManager.get().isOpenBlind(); // 上次是否是屏蔽模式
    /**
     * Created on first use by closeLeaveMode, updateRoomRedPackage or updateRoomBoxMsg, then
     * shared by all three.
     */
    private RoomSettingModel mRoomSettingModel;

    private final HomePartyModel mHomePartyMode = HomePartyModel.getInstance();
    private final AvRoomModel mAvRoomModel = AvRoomModel.get();


    /**
     * 麦位点击 分别处理房主 房管 普通用户点击头像
     */
    public void microPhonePositionClick(int micPosition, ChatRoomMember chatRoomMember) {
        // Read once per call; the click is dropped if the user is not in a room.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }

        String currentUid = String.valueOf(AuthModel.get().getCurrentUid());

        // Owners and admins get the seat-management dialog for the seat, even an empty one. Other
        // users go straight to the view's join-seat flow, subject to the two checks below.
        if (AvRoomDataManager.get().isRoomOwner(currentUid) || AvRoomDataManager.get().isRoomAdmin(currentUid)) {
            // 房主点击头像
            onOwnerUpMicroClick(micPosition, AuthModel.get().getCurrentUid());
        } else {
            //屏蔽房 不可以上麦
            if (AvRoomDataManager.get().isOpenBlind()) {
                // In blind mode, ordinary users cannot take a seat by tapping it.
                return;
            } else if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) && micPosition == -1) {
                // In the three FM room types, position -1 cannot be taken by an ordinary user,
                // while other positions can.
                return;
            }

            getMvpView().toUpMicroPhone(micPosition, currentUid, false);
        }
    }

    /**
     * 房主点击上麦麦位
     */
    private void onOwnerUpMicroClick(int micPosition, long currentUid) {
        // No dialog is shown when the queue has no entry for this position.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueInfo == null) return;

        if(getMvpView() != null)
            getMvpView().showOwnerClickDialog(roomQueueInfo.mRoomMicInfo, micPosition, currentUid);
    }


    /**
     * 锁麦 请求中不允许二次点击
     */
    public void lockMicroPhone(int micPosition, long currentUid) {
        // Ignores the tap while an earlier lock request is still pending; see
        // mIsLockMicPosResultSuccess.
        if (!mIsLockMicPosResultSuccess) return;
        mIsLockMicPosResultSuccess = false;
        // The uid passed in, together with the auth ticket, goes to the model. Both outcomes only
        // log and release the guard; the view is not notified.
        mHomePartyMode.lockMicroPhone(micPosition, String.valueOf(currentUid), AuthModel.get().getTicket(), new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s锁坑成功: %2$s", String.valueOf(currentUid), data);
                mIsLockMicPosResultSuccess = true;
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s锁坑失败: %2$s", String.valueOf(currentUid), error);
                mIsLockMicPosResultSuccess = true;
            }
        });
    }

    public void unLockMicroPhone(int micPosition) {
        if (!mIsUnLockMicPosResultSuccess) return;
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        // The uid used here, for both the permission check and the request, is the room's uid, not
        // the current user's.
        String currentUid = String.valueOf(roomInfo.getUid());
        if (AvRoomDataManager.get().isRoomAdmin() || AvRoomDataManager.get().isRoomOwner(currentUid)) {
            mIsUnLockMicPosResultSuccess = false;
            // The subscription result is not kept, so the request is not tied to the presenter
            // lifecycle. Both branches release the guard.
            mHomePartyMode.unLockMicroPhone(micPosition, currentUid, AuthModel.get().getTicket()).subscribe(data -> {
                L.i("用户%1$s解麦成功: %2$s", currentUid, data);
                mIsUnLockMicPosResultSuccess = true;
            }, throwable -> {
                L.i("用户%1$s解麦失败: %2$s", currentUid, throwable.getMessage());
                mIsUnLockMicPosResultSuccess = true;
            });
        }
    }

    /**
     * 下麦
     */
    public void downMicroPhone(int micPosition, boolean isKick) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }

        // The current uid is used only for logging; the model call gets just the position.
        String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
        mHomePartyMode.downMicroPhone(micPosition, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s下麦成功：%2$s", currentUid, data);
                // Only a self-initiated leave (isKick false) tells the view. A kick still sends
                // the guard message below.
                if (!isKick) {
                    if (getMvpView() != null)
                        getMvpView().kickDownMicroPhoneSuccess();
                }
                //发送守护麦位操作消息
                AvRoomModel.get().sendGuardMicroOperationMessage(micPosition, false);
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s下麦失败：%2$s----", currentUid, error);
            }
        });
    }

    /**
     * A user-initiated request (confirm false) first stops any running countdown when the owner is
     * on a seat. If gift values are shown and the owner is on a seat, the view handles it through
     * onGiftValueChangeMic and no request is sent here. A confirmed request clears haveStartDragon
     * and posts directly.
     */
    public void upMicroPhone(int micPosition, String key, boolean confirm, boolean auto) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;

        if (!confirm) {
            // The countdown is stopped fire-and-forget; its result is not observed.
            if (AvRoomDataManager.get().isOwnerOnMic() && AvRoomDataManager.get().isStartCountdown()) {
                AvRoomModel.get().stopCountdown().subscribe();
            }
            if (AvRoomDataManager.get().isShowGiftValue() && AvRoomDataManager.get().isOwnerOnMic()) {
                if (getMvpView() != null)
                    getMvpView().onGiftValueChangeMic(micPosition, key, confirm, roomInfo);
            } else {
                upMicroPhone(micPosition, key, confirm, roomInfo, auto);
            }
        } else {
            // The confirm path resets this flag before every seat request. That includes invites
            // to the owner and the forced rejoin after a reconnect.
            AvRoomDataManager.get().haveStartDragon = false;
            upMicroPhone(micPosition, key, confirm, roomInfo, auto);
        }
    }

    /**
     * The third argument is passed on as confirm, and auto is always false. inviteMicroPhone's
     * call with true therefore takes the confirmed path.
     */
    public void upMicroPhone(int micPosition, String key, boolean auto) {
        upMicroPhone(micPosition, key, auto, false);
    }

    /**
     * 房间跳麦
     */
    public void upMicroPhone(int micPosition, String key, boolean confirm, RoomInfo roomInfo) {
        // Calls jumpMicroPhone, which moves a user between seats. roomInfo must be non-null
        // because getRoomId is called on it directly. Both outcomes are only logged, with key as
        // the user id.
        mHomePartyMode.jumpMicroPhone(micPosition, key, String.valueOf(roomInfo.getRoomId()), confirm, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s跳麦成功：%2$s", key, data);
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s跳麦失败：%2$s", key, error);
            }
        });
    }

    /**
     * 房间上麦
     */
    public void upMicroPhone(int micPosition, String key, boolean confirm, RoomInfo roomInfo, boolean auto) {
        // On success, a guard seat message with true is sent, the counterpart of the false sent by
        // downMicroPhone. On failure, the server's error text is shown as a toast.
        mHomePartyMode.upMicroPhone(micPosition, key, String.valueOf(roomInfo.getRoomId()), confirm, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s上麦成功：%2$s", key, data);
                //发送守护麦位操作消息
                AvRoomModel.get().sendGuardMicroOperationMessage(micPosition, true);
            }

            @Override
            public void onFail(int code, String error) {
                SingleToastUtil.showToast(error);
                L.i("用户%1$s上麦失败：%2$s", key, error);
            }
        });
    }

    /**
     * 邀请上麦
     */
    public void inviteMicroPhone(long micUid, int micPosition) {
        // Does nothing when the target already holds a seat, so no duplicate invite is sent.
        if (AvRoomDataManager.get().isOnMic(micUid)) return;
        // The room owner is seated directly with confirm true, skipping the invite message. Other
        // users get an invite through HomePartyModel, and its outcome is only logged.
        if (AvRoomDataManager.get().isOwner(micUid)) { // 房主直接调用上麦
            upMicroPhone(micPosition, String.valueOf(micUid), true);
        } else {
            mHomePartyMode.inviteMicroPhone(micUid, micPosition).subscribe((chatRoomMessage, throwable) -> {
                if (throwable != null) {
                    L.i("邀请用户%d上麦失败!!!" + micUid);
                } else {
                    L.i("邀请用户%d上麦成功!!!" + micUid);
                }
            });
        }
    }

    /**
     * 头像点击处理， 这里处理逻辑相对复杂
     */
    public void avatarClick(int micPosition, String account, boolean isLeaveModeClick) {
        // Builds a role-dependent action list from ViewItems supplied by the view and shows it in
        // one dialog. Numbers passed to funcMap.get are keys into the map the view returns for
        // this click.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        if (roomInfo == null) return;

        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        ChatRoomMember chatRoomMember;
        RoomMicInfo mRoomMicInfo = null;
        // A seat entry supplies both the member and its RoomMicInfo. Without one, the member is
        // looked up by account and mRoomMicInfo stays null, so seat-only items such as the
        // microphone toggle and lock/unlock are left out.
        if (roomQueueInfo == null) {
            chatRoomMember = AvRoomDataManager.get().getChatRoomMember(account);
        } else {
            chatRoomMember = roomQueueInfo.mChatRoomMember;
            mRoomMicInfo = roomQueueInfo.mRoomMicInfo;
        }

        // 处理不在麦上的数据
        if (chatRoomMember == null) {
            // A user in neither the seat queue nor the member list gets a placeholder with just
            // the account, plus the nick if the user cache has it. This keeps the checks below
            // from failing on null.
            chatRoomMember = new ChatRoomMember();
            chatRoomMember.setAccount(account);
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(JavaUtil.str2long(account));
            if (userInfo != null) {
                chatRoomMember.setNick(userInfo.getNick());
            }
        }

        // 处理在麦上 房主离开状态的数据
        if (roomInfo.isLeaveMode() && micPosition == -1) {
            // In leave mode, position -1 is shown as the room owner, overriding whatever member
            // was resolved above.
            chatRoomMember.setAccount(String.valueOf(roomInfo.getUid()));
            chatRoomMember.setNick(roomInfo.nick);
        }

        // 是否点击的是自己
        boolean isMe = Objects.equals(String.valueOf(UserUtils.getUserUid()), chatRoomMember.getAccount());
        // 被点击的人是否是管理员
        boolean isOwner = AvRoomDataManager.get().isRoomAdmin(chatRoomMember.getAccount());
        // isOwner above comes from isRoomAdmin, so it means the target is an admin. isRoomOwner
        // means the target owns the room.
        boolean isRoomOwner = AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount());
        boolean isOnMic = AvRoomDataManager.get().isOnMic(chatRoomMember.getAccount());

        List<ViewItem> items = new ArrayList<>();


        // The view is checked only after the member is resolved; a detached view shows nothing.
        if (getMvpView() == null) return;

        SparseArray<ViewItem> funcMap = getMvpView().getAvatarButtonItemList(micPosition, chatRoomMember, roomInfo);

        // This branch is about the current user's role, while the flags above describe the clicked
        // target.
        if (AvRoomDataManager.get().isRoomOwner()) {//用户是房主
            if (isMe) {//房主自己点击自己
                if (mRoomMicInfo != null) {
                    // The muted state decides which of the two microphone items is offered: key 6
                    // when muted, key 1 otherwise.
                    items.add(mRoomMicInfo.isMicMute() ? funcMap.get(6) : funcMap.get(1));//麦克风
                }
                if (isOnMic) {
                    items.add(funcMap.get(5));
                }
                if (getMvpView() != null)
                    getMvpView().showMicAvatarClickDialog(items, chatRoomMember.getAccount());
            } else {//房主点击其他人
                // The owner clicking anyone else always gets keys 0, 18, 19 and 20, then optional
                // items in the order they are added here.
                items.add(funcMap.get(0));
                items.add(funcMap.get(18));
                items.add(funcMap.get(19));
                items.add(funcMap.get(20));
                // Key 16 needs gift values on, the target on a seat and blind mode off.
                if (AvRoomDataManager.get().isShowGiftValue()) {
                    if (isOnMic && !AvRoomDataManager.get().isOpenBlind())
                        items.add(funcMap.get(16));
                }
                // Offers key 7 or key 8 depending on whether the target is already an admin.
                if (!isOwner)
                    items.add(funcMap.get(7));//设为管理
                else
                    items.add(funcMap.get(8));//取消管理
                items.add(funcMap.get(9));
                items.add(funcMap.get(3));
                if (mRoomMicInfo != null) {
                    items.add(mRoomMicInfo.isMicMute() ? funcMap.get(6) : funcMap.get(1));//麦克风
                }
                if (isOnMic) {
                    items.add(funcMap.get(2));//下麦
                    // In blind mode, key 17 is left out for seated targets.
                    if (!AvRoomDataManager.get().isOpenBlind())
                        items.add(funcMap.get(17));
                } else {
                    items.add(funcMap.get(12));//邀请上麦
                }
                if (mRoomMicInfo != null) {
                    // A locked seat offers key 14 (hidden in blind mode), and an unlocked seat
                    // offers key 13.
                    if (mRoomMicInfo.isMicLock()) {//解麦
                        if (!AvRoomDataManager.get().isOpenBlind())
                            items.add(funcMap.get(14));
                    } else {//锁麦
                        items.add(funcMap.get(13));
                    }
                }
                if (getMvpView() != null)
                    getMvpView().showMicAvatarClickDialog(items, chatRoomMember.getAccount());
            }
        } else if (AvRoomDataManager.get().isRoomAdmin()) {//用户是管理员
            // An admin clicking themselves gets the same items as the owner does. The dialog for
            // this case is shown after the inner if/else.
            if (isMe) {//管理点自己
                if (mRoomMicInfo != null) {
                    items.add(mRoomMicInfo.isMicMute() ? funcMap.get(6) : funcMap.get(1));//麦克风
                }
                if (isOnMic) {
                    items.add(funcMap.get(5));
                }
            } else {//管理员点其他人
                items.add(funcMap.get(0));
                items.add(funcMap.get(18));
                items.add(funcMap.get(19));
                items.add(funcMap.get(20));
                // Because && binds tighter than ||, the condition is on-seat OR (leave mode AND
                // target is the room owner), and in both cases blind mode must be off.
                if (AvRoomDataManager.get().isShowGiftValue() &&
                        (isOnMic || AvRoomDataManager.get().isLeaveMode() && isRoomOwner) && !AvRoomDataManager.get().isOpenBlind()) {
                    items.add(funcMap.get(16));
                }

                // 离开模式下点击房主时不显示麦位操作
                if (!AvRoomDataManager.get().isLeaveMode() || !isRoomOwner) {
                    // Keys 9 and 3 are offered only against targets that are neither admins nor
                    // the room owner, so admins get fewer actions against their peers than the
                    // owner does.
                    if (!isOwner && !isRoomOwner) {//不是管理员时
                        items.add(funcMap.get(9));
                        items.add(funcMap.get(3));
                    }

                    if (mRoomMicInfo != null) {
                        items.add(mRoomMicInfo.isMicMute() ? funcMap.get(6) : funcMap.get(1));//麦克风
                    }

                    if (isOnMic) {
                        // An admin can never remove the room owner from a seat or invite the
                        // owner.
                        if (!isRoomOwner)
                            items.add(funcMap.get(2));//下麦
                        // 对方不是管理员才有的选项
                        if (!AvRoomDataManager.get().isOpenBlind() && !isOwner)
                            items.add(funcMap.get(17));
                    } else {
                        if (!isRoomOwner)
                            items.add(funcMap.get(12));//邀请上麦
                    }

                    if (mRoomMicInfo != null) {
                        if (mRoomMicInfo.isMicLock()) {//解麦
                            if (!AvRoomDataManager.get().isOpenBlind())
                                items.add(funcMap.get(14));
                        } else {//锁麦
                            items.add(funcMap.get(13));
                        }
                    }
                }


            }
            // One dialog call covers both admin cases, including an empty list.
            if (getMvpView() != null)
                getMvpView().showMicAvatarClickDialog(items, chatRoomMember.getAccount());
        } else {
            // Ordinary users get key 5 on themselves only when seated, and only keys 0, 18, 19 and
            // 20 on others.
            if (isMe) {//自己
                if (isOnMic) {
                    items.add(funcMap.get(5));
                }
                if (getMvpView() != null)
                    getMvpView().showMicAvatarClickDialog(items, chatRoomMember.getAccount());
            } else {
                items.add(funcMap.get(0));
                items.add(funcMap.get(18));
                items.add(funcMap.get(19));
                items.add(funcMap.get(20));
                if (getMvpView() != null)
                    getMvpView().showMicAvatarClickDialog(items, chatRoomMember.getAccount());
            }
        }
    }

    /**
     * 开麦
     */
    public void openMicroPhone(int micPosition) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        // Sends the room's uid, not the clicked user's, along with the position.
        mHomePartyMode.openMicroPhone(micPosition, roomInfo.getUid(), new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s开麦成功: %2$s", String.valueOf(roomInfo.getUid()), data);
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s开麦失败: %2$s", String.valueOf(roomInfo.getUid()), error);
            }
        });
    }

    /**
     * 闭麦
     */
    public void closeMicroPhone(int micPosition) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        // Mirrors openMicroPhone: same room uid, and results are only logged.
        mHomePartyMode.closeMicroPhone(micPosition, roomInfo.getUid(), new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s闭麦成功: %2$s", String.valueOf(roomInfo.getUid()), data);
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s闭麦失败: %2$s", String.valueOf(roomInfo.getUid()), error);
            }
        });
    }

    /**
     * 发送房间文本信息
     */
    public void sendTextMsg(String msg, boolean isCall, long fragnantId) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        // A missing room and an empty message show the same toast and send nothing.
        if (roomInfo == null) {
            SingleToastUtil.showToast("发送房间信息失败:房间信息为空");
            return;
        }

        if (TextUtils.isEmpty(msg)) {
            SingleToastUtil.showToast("发送房间信息失败:房间信息为空");
            return;
        }

        // The send is not bound to the lifecycle. AntiSpamHitException is logged at error level,
        // and other failures at info level; both show the message in a toast.
        IMNetEaseManager.get().sendTextMsg(roomInfo.getRoomId(), msg, isCall, fragnantId, null).subscribe((chatRoomMessage, throwable) -> {
            if (throwable != null) {
                SingleToastUtil.showToast("发送房间信息失败:" + throwable.getMessage());
                if (throwable instanceof AntiSpamHitException) {
                    L.e("sendTextMsg", throwable.getMessage());
                } else {
                    L.i("发送房间信息失败:" + throwable.getMessage());
                }
            } else {
                // The sent message is added to the local list only while the view is attached.
                // Otherwise the user sees a failure toast even though the send itself succeeded.
                if (getMvpView() != null) {
                    getMvpView().onSendMsgSuccess();
                    // 补上消息显示效果
                    IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                    L.i("发送房间信息成功:" + chatRoomMessage);
                } else {
                    SingleToastUtil.showToast("信息发送失败getMvpView为空");
                }

            }
        });
    }

    // 每次重连的时候 刷新当前队列信息
    public void chatRoomReConnect(RoomQueueInfo roomQueueInfo) {
        // roomQueueInfo is the seat the user held before disconnecting, or null. After the queue
        // is refreshed, the user is put back in that seat if it is still free.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        if (roomInfo == null) {
            return;
        }

        // 延迟一秒获取 重连的时候麦序的变化
        mHomePartyMode.queryRoomMicInfo(String.valueOf(roomInfo.getRoomId()))
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entryList -> {
                    // Each entry's key is a seat position and its value is a JSON object. Only
                    // positions already in mMicQueueMemberMap are updated; unknown positions are
                    // skipped.
                    if (!ListUtils.isListEmpty(entryList)) {
                        JsonParser jsonParser = new JsonParser();
                        for (Entry<String, String> data : entryList) {
                            RoomQueueInfo queueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.parseInt(data.key));
                            if (queueInfo != null) {
                                //解析头像昵称
                                JsonObject jsonObject = jsonParser.parse(data.value).getAsJsonObject();
                                // Each field is copied only when present. gender goes onto the
                                // queue entry itself rather than the member.
                                if (jsonObject != null) {
                                    ChatRoomMember chatRoomMember = new ChatRoomMember();
                                    if (jsonObject.has("uid"))
                                        chatRoomMember.setAccount(String.valueOf(jsonObject.get("uid").getAsInt()));
                                    if (jsonObject.has("nick"))
                                        chatRoomMember.setNick(jsonObject.get("nick").getAsString());
                                    if (jsonObject.has("avatar"))
                                        chatRoomMember.setAvatar(jsonObject.get("avatar").getAsString());
                                    if (jsonObject.has("gender"))
                                        queueInfo.gender = jsonObject.get("gender").getAsInt();

                                    // An existing member record for the uid is preferred over the
                                    // one built from JSON, which keeps details the JSON lacks.
                                    if (AvRoomDataManager.get().getChatRoomMember(chatRoomMember.getAccount()) != null) {
                                        queueInfo.mChatRoomMember = AvRoomDataManager.get().getChatRoomMember(chatRoomMember.getAccount());
                                    } else {
                                        queueInfo.mChatRoomMember = chatRoomMember;
                                    }
                                }

                                AvRoomDataManager.get().addRoomQueueInfo(data.key, queueInfo);
                            }
                        }
                    } else {

                        // 本地更新麦序信息 UI
                        AvRoomDataManager.get().resetMicMembers();
                    }
                    if (getMvpView() != null)
                        getMvpView().chatRoomReConnectView();
                    /* 如果网络断开连接时，潜在的上麦用户 */
                    if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && roomQueueInfo.mRoomMicInfo != null) {
                        RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(roomQueueInfo.mRoomMicInfo.getPosition());
                        String account = roomQueueInfo.mChatRoomMember.getAccount();
                        // The old seat counts as free when it exists and is empty or still held by
                        // the same account. Example: seat 3 now held by another uid gives false
                        // and only a log entry; seat 3 empty gives true and the user rejoins.
                        boolean microphoneIsEmpty = info != null && (info.mChatRoomMember == null || Objects.equals(account, info.mChatRoomMember.getAccount()));
                        if (microphoneIsEmpty) {
                            info.mChatRoomMember = null; // 先清空
                            // Clears the entry first, then seats the user with confirm true and
                            // auto true, which skips the countdown and gift-value handling.
                            upMicroPhone(roomQueueInfo.mRoomMicInfo.getPosition(), account, true, true); // 强制上麦
                        } else {
                            L.i("原来的坑被占用了" + entryList);
                        }
                    }
                    L.i("断网重连获取队列信息成功...." + entryList);
                }, throwable -> {
                    throwable.printStackTrace();
                    L.i("断网重连获取队列信息失败....");
                });
    }


    /* 开启KTV歌曲模式 */
    public Single<String> openKtvModel() {
        // Requires a current room, because getUid is called on mCurrentRoomInfo directly. The
        // caller subscribes and handles the result.
        return KtvModel.get().openKtvMode(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
    }


    /* 关闭KTV歌曲模式 */
    public Single<String> closeKtvModel() {
        return KtvModel.get().closeKtvMode(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
    }

    /**
     * 开启 / 关闭公屏
     */
    public void closeScreen() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        // Sends the opposite of the current isCloseScreen value, so each call toggles the screen.
        // On success, the returned room data is passed to IMNetEaseManager.closeOpenScreen. Errors
        // show a network tip and do not reach the success path.
        AvRoomModel.get().closeScreen(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), !AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen())
                .compose(bindToLifecycle())
                .doOnError(throwable -> ErrorTipUtils.showNetErrorTip(throwable))
                .subscribe(data -> IMNetEaseManager.get().closeOpenScreen(data.getRoomId(), data).subscribe(), throwable -> L.i("closeScreen failed: " + throwable.getMessage()));
    }


    /**
     * 检测房间离开模式
     */
    public void leaveModeCheck() {
        // Records the snapshot that updateLeaveMode compares against.
        isLeaveMode = AvRoomDataManager.get().isLeaveMode();
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        // When a manager finds someone at position -1, leave mode is closed. Passing a null
        // account means only the manager check can allow it.
        if (AvRoomDataManager.get().isManager()) {
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                closeLeaveMode(-1, null);
            }
        }
    }

    public void closeLeaveMode(int micPosition, String account) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // The owner's current seat position lets a click on that seat close leave mode as well as
        // a click on -1.
        int position = AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid());

        if (roomInfo != null && roomInfo.isLeaveMode() && (micPosition == -1 || micPosition == position)) {
            if (mRoomSettingModel == null) mRoomSettingModel = new RoomSettingModel();
            // Allowed for managers, or when the account passed in is the current user's. The
            // request is not lifecycle-bound, and errors are ignored.
            if (AvRoomDataManager.get().isManager() || String.valueOf(AuthModel.get().getCurrentUid()).equals(account))
                mRoomSettingModel.leaveModeClose(roomInfo.getUid()).subscribe(new BeanObserver<String>() {
                    @Override
                    public void onErrorMsg(String s) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        // 麦序发生变化 需要重置送礼上麦
                        if (AvRoomDataManager.get().isShowGiftValue())
                            GiftValueMrg.get().requestDownMic(-1, String.valueOf(AuthModel.get().getCurrentUid()));
                    }
                });
        }
    }

    /**
     * 房主状态切换后处理送礼数据
     */
    public void updateLeaveMode() {
        // Runs only on a change since the last snapshot. The snapshot is updated before the
        // gift-value check, so a change is consumed even when gift values are off.
        if (isLeaveMode == AvRoomDataManager.get().isLeaveMode()) return;

        isLeaveMode = AvRoomDataManager.get().isLeaveMode();

        if (!AvRoomDataManager.get().isShowGiftValue()) return;

        if (isLeaveMode) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null) return;
            // Integer.MIN_VALUE is what this code treats as the owner not being seated. Only a
            // real position triggers the SDK seat removal, whose result is ignored.
            int position = AvRoomDataManager.get().getMicPosition(roomInfo.getUid());
            // 房主在麦上时下麦
            if (position != Integer.MIN_VALUE)
                IMNetEaseManager.get().downMicroPhoneBySdk(position, new CallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onFail(int code, String error) {
                    }
                });
            // Recomputes gift values for every uid currently seated; the callbacks are empty.
            GiftValueMrg.get().updateRoomGiftValue(true, AvRoomDataManager.get().getMicUidList(), new CallBack<String>() {
                @Override
                public void onSuccess(String data) {

                }

                @Override
                public void onFail(int code, String error) {
                }
            });
        } else {
            // 处理房主下麦
            GiftValueMrg.get().handleDownMic(-1, String.valueOf(AvRoomDataManager.get().getRoomUid()));
        }
    }

    /**
     * 更新房间红包
     */
    public void updateRoomRedPackage() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        if (mRoomSettingModel == null) mRoomSettingModel = new RoomSettingModel();
        if (AvRoomDataManager.get().isManager()) {
            // Maps the current state to 1 for closed and 0 for open, then sends currentState ^ 1.
            // Example: closed gives 1, sends 0, and the toast says it was opened.
            int currentState = roomInfo.isRoomRedPacketClose() ? 1 : 0;
            mRoomSettingModel.updateRoomRedPackageOwner(roomInfo.getUid(),
                    AuthModel.get().getCurrentUid(),
                    AuthModel.get().getTicket(),
                    currentState ^ 1).compose(bindToDestroy())
                    .subscribe((data, throwable) -> {
                        if (throwable == null)
                            SingleToastUtil.showToast(currentState != 0 ? "开启厅内红包" : "关闭厅内红包");
                        else
                            ErrorTipUtils.showNetErrorTip(throwable);
                    });
        }
    }

    /**
     * 添加关注提示消息
     */
    public void addAttentionMsg() {
        // Checked before the 40-second wait and again after it, since the user may follow the room
        // or the state may change in between. bindToLifecycle drops the timer if the presenter
        // ends first.
        if (AvRoomDataManager.get().isAttentionRoom || AvRoomDataManager.get().isRoomOwner()) return;
        Single.timer(40, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers()).compose(bindToLifecycle())
                .subscribe(aLong -> {
                    if (AvRoomDataManager.get().isAttentionRoom || AvRoomDataManager.get().isRoomOwner())
                        return;
                    // The attachment is wrapped as a custom message for the current room id and
                    // passed to IMNetEaseManager.addMessages.
                    RoomTipAttachment roomTipAttachment = new RoomTipAttachment(2, 25);
                    ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), roomTipAttachment);
                    IMNetEaseManager.get().addMessages(roomMessage);
                });
    }

    public void updateRoomBoxMsg(Context context) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        if (mRoomSettingModel == null) mRoomSettingModel = new RoomSettingModel();
        if (AvRoomDataManager.get().isManager()) {
            // Uses the same toggle arithmetic as updateRoomRedPackage, based on isBoxMsgClose.
            int currentState = AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose() ? 1 : 0;
            // The owner and admins use separate model endpoints with identical arguments. A
            // manager who is neither gets no request.
            if (AvRoomDataManager.get().isRoomOwner()) {
                mRoomSettingModel.updateRoomBoxMsg(roomInfo.getUid(),
                        AuthModel.get().getCurrentUid(),
                        AuthModel.get().getTicket(),
                        currentState ^ 1).subscribe((data, throwable) -> {
                    if (throwable == null)
                        SingleToastUtil.showToast(currentState != 0 ? "中奖信息已开启" : "中奖信息已关闭");
                    else
                        ErrorTipUtils.showNetErrorTip(throwable);
                });
            } else if (AvRoomDataManager.get().isRoomAdmin()) {
                mRoomSettingModel.updateRoomBoxMsgAdmin(roomInfo.getUid(),
                        AuthModel.get().getCurrentUid(),
                        AuthModel.get().getTicket(),
                        currentState ^ 1).subscribe((data, throwable) -> {
                    if (throwable == null)
                        SingleToastUtil.showToast(currentState != 0 ? "中奖信息已开启" : "中奖信息已关闭");
                    else
                        ErrorTipUtils.showNetErrorTip(throwable);
                });
            }
        }
    }

    // 获取守护列表
    public void getFmGuardList() {
        // Fetches guard data for the room owner's uid. The request is retried through
        // RxHelper.retry and dropped at presenter DESTROY. Success goes to the view, and failure
        // is only logged.
        mAvRoomModel.getFmGuardList(AvRoomDataManager.get().getRoomUid())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .compose(RxHelper.retry())
                .subscribe(new BiConsumer<RoomGuardList, Throwable>() {
                    @Override
                    public void accept(RoomGuardList guardList, Throwable error) throws Exception {
                        if (error != null) {// 获取守护列表失败
                            error.printStackTrace();
                            L.i("test", error.getMessage());
                        } else {
                            if (getMvpView() != null)
                                getMvpView().onGetFmGuardListSuccess(guardList);
                        }
                    }
                });
    }

    /**
     * Non-FM rooms always pass. In FM rooms, only operateType 0 and 1 are checked with the server,
     * and every other value passes. The server check is lifecycle-bound and scheduled by
     * RxHelper.handleSchedulers.
     */
    public Single<Boolean> fmGuardCheck(long uid, int operateType) {
        if (!(AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom())) {
            return Single.just(true);
        }
        if (operateType == 0 || operateType == 1) {
            long roomUid = AvRoomDataManager.get().getRoomUid();
            return AvRoomModel.get().checkFmRoomPermission(operateType, uid, roomUid).compose(bindUntilEvent(PresenterEvent.DESTROY)).compose(RxHelper.handleSchedulers());
        } else {
            return Single.just(true);
        }
    }

    /**
     * Same check, using the logged-in user's uid.
     */
    public Single<Boolean> fmGuardCheck(int operateType) {
        return fmGuardCheck(AuthModel.get().getCurrentUid(), operateType);
    }
}
