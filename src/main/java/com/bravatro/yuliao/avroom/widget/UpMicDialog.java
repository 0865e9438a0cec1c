/*
 * Bottom-sheet dialog that puts a user on a mic seat, either by their own choice or by sending
 * them an SDK invite. init fills in the name and a grid of seats. The adapter's seat-click
 * callback then checks leave mode, the blind-date seat rules, the owner-only position -1 and the
 * seat lock, in that order. If all pass, it either hands the position to the caller's
 * OnUpMicCallback or sends the invite. All room state is read from the AvRoomDataManager singleton
 * at click time, and a chat-room event subscription redraws the grid while the dialog is attached.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.adapter.UpMicAdapter;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.databinding.DialogUpMicBinding;

import io.reactivex.disposables.Disposable;

@ActLayoutRes(R.layout.dialog_up_mic)
public class UpMicDialog extends BaseBindingBtsDialog<DialogUpMicBinding>{

    private UpMicAdapter upMicAdapter;

    /**
     * The user to seat: their uid is sent in invites, and their gender, admin and owner status
     * drive the checks; if it is null, init binds nothing.
     */
    private final UserInfo userInfo;

    /**
     * True when the user seats themselves: clicks go to onUpMicCallback instead of an SDK invite,
     * and the invite label is hidden; it stays false with the two-argument constructor.
     */
    private boolean isSelfUpMic;
    private OnUpMicCallback onUpMicCallback;

    /**
     * Receives the chosen seat position on the self path, after the lock check passes and just
     * before the dialog closes.
     */
    public interface OnUpMicCallback{
        void onUpMic(int micPosition);
    }

    /**
     * Invite form: isSelfUpMic stays false and no callback is set, so every accepted click sends
     * an SDK invite.
     */
    public UpMicDialog(@NonNull Context context, UserInfo userInfo) {
        super(context);
        this.userInfo = userInfo;

        //邀请方式上麦
    }

    public UpMicDialog(@NonNull Context context, UserInfo userInfo, boolean isSelfUpMic, OnUpMicCallback onUpMicCallback) {
        super(context);
        this.userInfo = userInfo;
        this.isSelfUpMic = isSelfUpMic;
        this.onUpMicCallback = onUpMicCallback;

        //自己上麦

    }

    @Override
    protected void init() {
        // With no user, no adapter, listener or event subscription is set up.
        if (userInfo == null) {
            return;
        }
        mBinding.tvNick.setText(userInfo.getNick());
        mBinding.tvInvite.setVisibility(isSelfUpMic ? View.GONE : View.VISIBLE);

        int spanCount;

        // These four room kinds use a 3-column grid and all others use 4; the same count is handed
        // to the adapter.
        if (AvRoomDataManager.get().isFmAvatarRoom()
                || AvRoomDataManager.get().isVideoChatRoom()
                || AvRoomDataManager.get().isCarouselPkRoomAndFormFm()
                || AvRoomDataManager.get().isKTVRoom()) {
            spanCount = 3;
        } else {
            spanCount = 4;
        }

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // Admin status comes from the shown user's uid, not the viewer's, and the room owner also
        // counts as admin.
        boolean isAdmin = AvRoomDataManager.get().isRoomAdmin("" + userInfo.getUid()) || AvRoomDataManager.get().isRoomOwner("" + userInfo.getUid());


        upMicAdapter = new UpMicAdapter(isAdmin, spanCount);

        if (AvRoomDataManager.get().isOpenBlind()) {
            mBinding.ivParty.setVisibility(View.VISIBLE);
        }

        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });


        mBinding.recyclerView.setAdapter(upMicAdapter);

        // Each failed check returns before any seat change; only the leave-mode failure also
        // closes the dialog.
        upMicAdapter.setMicroItemClickListener(micPosition -> {

            //离开模式下房主需先关闭离开模式
            if (AvRoomDataManager.get().isLeaveMode() && userInfo.getUid() == AvRoomDataManager.get().getRoomUid()) {
                SingleToastUtil.showToast(context.getString(R.string.tips_close_leave_mode_first));
                dismiss();
                return;
            }

            //专属相亲房
            if (AvRoomDataManager.get().isOpenBlind() && !canUp(userInfo.getGender(), micPosition) && micPosition != -1) {
                SingleToastUtil.showToast("请选择对应的位置");
                return;
            }

            // In FM and FM-avatar rooms, position -1 is open only to the room owner.
            if (micPosition == -1 && (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom())
                    && !AvRoomDataManager.get().isRoomOwner(userInfo.getUid()))
            {
                SingleToastUtil.showToast("只有房主才能上哟");
                return ;
            }

            //判断麦位是否上锁
            boolean isMicLock = AvRoomDataManager.get().mMicQueueMemberMap != null
                    && AvRoomDataManager.get().mMicQueueMemberMap.get(micPosition) != null
                    && AvRoomDataManager.get().mMicQueueMemberMap.get(micPosition).mRoomMicInfo != null
                    && AvRoomDataManager.get().mMicQueueMemberMap.get(micPosition).mRoomMicInfo.isMicLock();

            if (isSelfUpMic) {//自己上麦
                // 已上锁
                if (isMicLock) {
                    SingleToastUtil.showToast("上麦失败，该麦位已上锁");
                    return;
                }

                // The callback is optional; the dialog closes either way once the lock check
                // passes.
                if (onUpMicCallback != null) {
                    onUpMicCallback.onUpMic(micPosition);
                }
                dismiss();

            } else {//抱人上麦
                if (isMicLock) {
                    SingleToastUtil.showToast("抱人失败，该麦位已上锁");
                    return;
                }

                // In normal FM mic mode the invite goes out directly, with no permission check
                // even on positions 0 and 1.
                if (AvRoomDataManager.get().isFmNormalMicroMode()) {
                    IMNetEaseManager.get().inviteMicroPhoneBySdk(
                            JavaUtil.str2long("" + userInfo.getUid()), micPosition)
                            .doOnError(e -> SingleToastUtil.showToast("抱人失败" + e.getMessage()))
                            .subscribe(aBoolean -> {
                                if (AvRoomDataManager.get().isOpenBlind()) {
                                    AvRoomModel.get().signUp(userInfo.getUid())
                                            .subscribe();
                                }

                            }, e -> {});
                } else {
                    if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmCpOrCarouselRoom() ||
                            AvRoomDataManager.get().isFmCarouselPkRoom()) {
                        //只有在主麦和副麦的时候才需要判断
                        //判断被邀请人是否有该守护位的权限
                        if (micPosition == 0 || micPosition == 1) {
                            AvRoomModel.get().checkFmRoomPermission(
                                    micPosition,
                                    userInfo.getUid(),
                                    AvRoomDataManager.get().getRoomUid())
                                    .flatMap(aBoolean -> {
                                        if (aBoolean) {
                                            return IMNetEaseManager.get().inviteMicroPhoneBySdk(
                                                    JavaUtil.str2long("" + userInfo.getUid()), micPosition);
                                        }
                                        throw new RuntimeException("被邀请人没有该守护位的权限");
                                    }).compose(RxHelper.handleSchedulers())
                                    .subscribe((aBoolean, throwable) -> {
                                        if (throwable == null && AvRoomDataManager.get().isOpenBlind()) {
                                            AvRoomModel.get().signUp(userInfo.getUid())
                                                    .subscribe();
                                        }
                                        if (throwable != null) {
                                            SingleToastUtil.showToast(throwable.getMessage());
                                        }


                                    });
                        } else {
                            IMNetEaseManager.get().inviteMicroPhoneBySdk(
                                    JavaUtil.str2long("" + userInfo.getUid()), micPosition)
                                    .doOnError(e -> SingleToastUtil.showToast("抱人失败" + e.getMessage()))
                                    .subscribe(aBoolean -> {
                                        if (AvRoomDataManager.get().isOpenBlind()) {
                                            AvRoomModel.get().signUp(userInfo.getUid())
                                                    .subscribe();
                                        }

                                    }, e -> {});
                        }


                    } else {
                        // Every invite path sends signUp in blind mode once the invite emits a
                        // result.
                        IMNetEaseManager.get().inviteMicroPhoneBySdk(
                                JavaUtil.str2long("" + userInfo.getUid()), micPosition)
                                .doOnError(e -> SingleToastUtil.showToast("抱人失败" + e.getMessage()))
                                .subscribe(aBoolean -> {

                                    if (AvRoomDataManager.get().isOpenBlind()) {
                                        AvRoomModel.get().signUp(userInfo.getUid())
                                                .subscribe();
                                    }
                                }, e -> {});
                    }

                }


                // Closes as soon as the invite is started, so its result and any error toast
                // arrive after the dialog is gone.
                dismiss();

            }
        });

        // Only these event codes trigger a full redraw of the seat grid; other events are ignored.
        subscribe = IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(roomEvent -> {
                    int event = roomEvent.getEvent();
                    if (event == 4
                            || event == 5
                            || event == 6
                            || event == 9
                            || event == 24
                            || event == 25) {

                        if (upMicAdapter != null) {
                            upMicAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Holds the event subscription from init; it stays null if init returned early, hence the null
     * check on detach.
     */
    private Disposable subscribe;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing on detach stops the chat-room stream from calling into a dialog that is no
        // longer shown.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    /**
     * True only for gender 1 on an isBoy seat or gender 2 on an isGirl seat; any other gender
     * value fails on every seat.
     */
    private boolean canUp(int gender, int micPosition) {
        boolean boy = gender == 1 && isBoy(micPosition);
        boolean girl = gender == 2 && isGirl(micPosition);
        return boy || girl;
    }

    /**
     * Seats 2, 3, 6 and 7, accepted by canUp for gender 1.
     */
    private boolean isBoy(int micPosition) {
        return micPosition == 2 || micPosition == 3 || micPosition == 6 || micPosition == 7;
    }

    /**
     * Seats 0, 1, 4 and 5, accepted by canUp for gender 2.
     */
    private boolean isGirl(int micPosition) {
        return micPosition == 0 || micPosition == 1 || micPosition == 4 || micPosition == 5;
    }
}
