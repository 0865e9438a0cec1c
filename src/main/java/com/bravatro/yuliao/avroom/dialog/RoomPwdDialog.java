/*
 * Edits the current room's password in a dialog. When opened, the dialog fills the input with the
 * stored password after DES/Base64 decryption and keeps a character counter, a clear icon and the
 * confirm button's clickability in step with the text. On confirm during a cross-room PK, the user
 * must first agree to end the PK; a ranked PK gets a stronger warning and also posts a
 * RankPkInitEvent. doModifyPwd then sends the room update, as owner or as admin, and chains a
 * custom chat-room notice. Pending requests live in mCompositeDisposable and are disposed when the
 * dialog leaves the window.
 */
package com.bravatro.yuliao.avroom.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.codec.DESUtils;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInitEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.DialogRoomPwdBinding;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.bravatro.yuliao.utils.net.ErrorConsumer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

@ActLayoutRes(R.layout.dialog_room_pwd)
public class RoomPwdDialog extends BaseBindingDialog<DialogRoomPwdBinding> {
    /**
     * Chooses the wording and notice code: 0 means set the password, and any other value means
     * change it.
     */
    private final int type;
    /**
     * Kept so findActivity can reach the host activity, whose dialog manager shows the PK
     * warnings.
     */
    Context context;

    public RoomPwdDialog(Context context) {
        // Defaults to type 0, the "set password" mode.
        this(context, 0);
    }

    public RoomPwdDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void init() {
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // With no current room, none of the listeners below are wired, so the confirm button does
        // nothing and the field stays empty.
        if (currentRoomInfo == null) return;

        mBinding.tvTitle.setText(type == 0 ? "设置房间密码" : "修改房间密码");
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text makes the button clickable and shows the clear icon; empty
                // text reverses both.
                if (s.length() > 0) {
                    mBinding.tvSure.setClickable(true);
                    mBinding.ivClearPhone.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvSure.setClickable(false);
                    mBinding.ivClearPhone.setVisibility(View.GONE);
                }
                // Shows the current length against 6, e.g. four typed characters display "4/6";
                // the counter itself does not cap the input.
                mBinding.tvNum.setText(s.length() + "/6");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.ivClearPhone.setOnClickListener(v -> mBinding.etPhone.setText(""));

        mBinding.tvSure.setOnClickListener(v -> {
            // A password cannot be set mid cross-room PK without ending the PK first, so this
            // branch asks before calling doModifyPwd.
            if (AvRoomDataManager.get().isCrossRoomPKing()) {
                Activity activity = findActivity(context);
                // If the context chain holds no BaseActivity, nothing happens at all, not even the
                // password change.
                if (activity instanceof BaseActivity) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("g_room", "avatar_live_home", "open_lockEnd_pk_window");
                    } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                        UploadPointUtils.uploadView("g_room", "fm_carousel_room", "open_lockEnd_pk_window");
                    }
                    // Ranked PKs get a separate warning that losing by lock costs ranking points,
                    // and the cancel path also posts RankPkInitEvent.
                    if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isRank()) {
                        ((BaseActivity) activity).getDialogManager()
                                .showTipDialog("确定要上锁?",
                                        "房间上锁将强制结束PK，同时排位赛判定失败，将扣除相应星光。",
                                        "继续PK", "结束PK",
                                        new DialogManager.OkCancelDialogListener() {
                                            @Override
                                            public void onOk() {
                                                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                                } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                                                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                                }
                                            }

                                            @Override
                                            public void onCancel() {
                                                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                                } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                                                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                                } else {
                                                    UploadPointUtils.uploadClick("crossPK", "locked_model", "sure");
                                                }
                                                // Fire-and-forget: errors show a tip via
                                                // ErrorConsumer and are then swallowed, and
                                                // doModifyPwd runs right away without waiting for
                                                // the close to finish.
                                                MultiRoomPkModel.get().forceClosePk(MultiRoomPkModel.get().getOtherRoomUid(), true).doOnError(new ErrorConsumer(true)).subscribe(s -> {}, throwable -> {});
                                                EventBus.getDefault().post(new RankPkInitEvent());
                                                doModifyPwd();
                                            }
                                        });
                    } else {
                        ((BaseActivity) activity).getDialogManager()
                                .showOkCancelDialog("上锁后将强制结束PK，确定结束PK吗？",
                                        "继续PK", "结束", true,
                                        new DialogManager.OkCancelDialogListener() {
                                            @Override
                                            public void onOk() {
                                                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                                } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                                                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                                }
                                            }

                                            @Override
                                            public void onCancel() {
                                                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                                } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                                                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                                } else {
                                                    UploadPointUtils.uploadClick("crossPK", "locked_model", "sure");
                                                }
                                                MultiRoomPkModel.get().forceClosePk(MultiRoomPkModel.get().getOtherRoomUid(), true).doOnError(new ErrorConsumer(true)).subscribe(s -> {}, throwable -> {});
                                                // Same sequence as the ranked path, but without
                                                // posting RankPkInitEvent.
                                                doModifyPwd();
                                            }
                                        });
                    }
                }
            } else {
                // Outside a cross-room PK the password is saved directly.
                doModifyPwd();
            }
        });

        try {
            // Any failure while decrypting the stored value falls back to an empty field rather
            // than leaving stale text.
            mBinding.etPhone.setText(DESUtils.DESAndBase64Decrypt(currentRoomInfo.getRoomPwd()));
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.etPhone.setText("");
        }

    }

    /**
     * Reads the room again at call time, because it may run later from a PK dialog callback.
     */
    public void doModifyPwd() {
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) return;
        // The room owner updates through updateRoomInfo; anyone else goes through updateByAdmin
        // with the room's uid. Both calls pass the room's other settings unchanged, with only the
        // password taken from the input.
        Disposable disposable = (AvRoomDataManager.get().isRoomOwner() ? RoomSettingModel.get().updateRoomInfo(currentRoomInfo.title, currentRoomInfo.getRoomDesc(), currentRoomInfo.getIntroduction(), mBinding.etPhone.getText().toString(), currentRoomInfo.getRoomTag(), currentRoomInfo.tagId, AuthModel.get().getCurrentUid(), "", currentRoomInfo.isHasAnimationEffect(), currentRoomInfo.getAudioQuality(), currentRoomInfo.getPeriodTime()) : RoomSettingModel.get().updateByAdmin(currentRoomInfo.getUid(), currentRoomInfo.title, currentRoomInfo.getRoomDesc(), currentRoomInfo.getIntroduction(), mBinding.etPhone.getText().toString(), currentRoomInfo.getRoomTag(), currentRoomInfo.tagId, AuthModel.get().getCurrentUid(), "", currentRoomInfo.isHasAnimationEffect(), currentRoomInfo.getAudioQuality(), currentRoomInfo.getPeriodTime()))
                .flatMap(roomInfo -> {
                    // On a successful update, a custom chat-room notice is sent whose second code
                    // depends on type, so the room can tell a new password from a changed one.
                    if (type == 0) {
                        RoomQueueMsgAttachment roomQueueMsgAttachment = new RoomQueueMsgAttachment(18, 184);
                        roomQueueMsgAttachment.handleUid = AuthModel.get().getCurrentUid();
                        roomQueueMsgAttachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
                        ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(currentRoomInfo.getRoomId()), roomQueueMsgAttachment);
                        return IMNetEaseManager.get().sendChatRoomMessage(textMessage, false);
                    } else {
                        RoomQueueMsgAttachment roomQueueMsgAttachment = new RoomQueueMsgAttachment(18, 185);
                        roomQueueMsgAttachment.handleUid = AuthModel.get().getCurrentUid();
                        roomQueueMsgAttachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
                        ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(currentRoomInfo.getRoomId()), roomQueueMsgAttachment);
                        return IMNetEaseManager.get().sendChatRoomMessage(textMessage, false);
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                }).subscribe(success -> {
                    // The sent message is added locally at once, so the sender sees the notice
                    // too, before the dialog closes.
                    IMNetEaseManager.get().addMessagesImmediately(success);
                    SingleToastUtil.showToast("设置成功");
                    closeDialog();
                }, throwable -> {});

        // If mCompositeDisposable is null, the request runs untracked and cannot be cancelled on
        // detach.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }

    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard tied to the input before the window goes away.
        KeyBoardUtils.hideKeyBoard(getContext(), mBinding.etPhone);
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        if (mCompositeDisposable != null) {
            // Cancels in-flight updates so their callbacks don't toast or close a dialog that is
            // already gone.
            mCompositeDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Walks down the wrapper chain, e.g. a ContextThemeWrapper around an Activity returns that
     * Activity; it returns null when no Activity is found.
     */
    private static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }

        if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            return findActivity(wrapper.getBaseContext());
        }
        return null;
    }
}
