/*
 * Settings screen for one private chat, opened through start with an account id and a display
 * name. init reads those extras and hides most rows for system accounts. It then wires the rows:
 * special attention (its behaviour depends on the viewer's VIP level), do-not-disturb, pin-to-top,
 * profile, nickname, blacklist, report and clearing history. The fields mAccount, isNotDisturb,
 * specialAttentionStatus and black hold the state that these handlers read and flip. findPraise
 * decides whether the nickname row is shown, and the special-attention switch checks that row's
 * visibility. Results from the nickname and profile screens come back through onActivityResult.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.StringUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.event.CleanChatHistoryEvent;
import com.bravatro.xchat_android_core.im.event.UpdateContactsNumEvent;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.praise.PraiseModel;
import com.bravatro.xchat_android_core.room.event.SettingRecentContacts;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityImChatSettingBinding;
import com.bravatro.yuliao.ui.im.recent.RecentContactsFragment;
import com.bravatro.yuliao.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.user.ModifyNicknameActivity;
import com.bravatro.yuliao.user.PersonalHomePageActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * <p> 聊天设置页面 </p>
 */
@ActLayoutRes(R.layout.activity_im_chat_setting)
public class IMChatSettingActivity extends BaseVmActivity<ActivityImChatSettingBinding, NimFriendModel> {

    /**
     * Request code for ModifyNicknameActivity; a successful result with this code closes this
     * screen and passes the result on to the caller.
     */
    private static final int SET_NICKNAME_REQ_CODE = 1000;
    /**
     * Request code for the profile page; any result with this code makes the blacklist state
     * reload.
     */
    private static final int GO_USER_DETAIL_CODE = 100;

    /**
     * Peer account id taken from the "account" extra; init sets it to "0" when that extra is
     * missing or empty.
     */
    private String mAccount;
    /**
     * Current remark name from the "extra_name" extra, passed on to the nickname editor.
     */
    private String mRemarkNick;
    /**
     * Local mirror of the mute state; it is flipped on each tap before the SDK callback reports
     * back.
     */
    private boolean isNotDisturb;
    /** 特别关注状态 */
    private boolean specialAttentionStatus;
    /**
     * Stays null until loadBlack succeeds, so the blacklist row can tell "not loaded yet" apart
     * from a real false.
     */
    private Boolean black = null;

    /**
     * SINGLE_TOP together with CLEAR_TOP reuses an instance already in the task and drops the
     * activities above it. startActivityForResult lets the caller see RESULT_OK after a change to
     * special attention or the nickname.
     */
    public static void start(Activity context, String account, String name, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.putExtra("extra_name", name);
        intent.setClass(context, IMChatSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected NimFriendModel creatModel() {
        return NimFriendModel.get();
    }

    @Override
    protected void init() {
        initTitleBar("消息设置");
        if (getIntent() != null) {
            mAccount = getIntent().getStringExtra("account");
            mRemarkNick = getIntent().getStringExtra("extra_name");
        }

        // Falling back to "0" gives the JavaUtil.str2long and StringUtils.toLong calls below a
        // numeric string to work with.
        if (TextUtils.isEmpty(mAccount)) {
            mAccount = "0";
        }

        // System accounts keep only the mute and pin-to-top rows; profile, blacklist, report,
        // clear history, special attention and nickname are all hidden.
        if (RecentContactUtils.isSysContacts(JavaUtil.str2long(mAccount))) {
            mBinding.clUserInfo.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
            mBinding.tvAddBlackList.setVisibility(View.GONE);
            mBinding.tvReport.setVisibility(View.GONE);
            mBinding.tvCleanChatHistory.setVisibility(View.GONE);
            mBinding.line1.setVisibility(View.GONE);
            mBinding.line2.setVisibility(View.GONE);
            mBinding.line3.setVisibility(View.GONE);
            mBinding.clSpecialAttention.setVisibility(View.GONE);
            mBinding.viewLine1.setVisibility(View.GONE);
            mBinding.tvAddNickname.setVisibility(View.GONE);
        } else {
            // VIP 3/5 users get a real toggle backed by the server. Everyone else gets a switch
            // that only shows the upgrade dialog.
            if (UserModel.get().isVip3AndVip5()) {
                // 是3或5级贵族
                UserModel.get().getSpecialAttentionStatus(mAccount)
                        .compose(bindToLifecycle())
                        .subscribe((aBoolean, throwable) -> {
                            // On a failed status fetch the switch stays off and
                            // specialAttentionStatus stays false.
                            if (throwable == null) {
                                mBinding.specialAttentionSwitch.setChecked(aBoolean);
                                specialAttentionStatus = aBoolean;
                            }
                        });

                // This is a click listener, not a check listener, so the value comes from
                // specialAttentionStatus rather than from the switch's own state.
                mBinding.specialAttentionSwitch.setOnClickListener(v -> {
                    boolean value = !specialAttentionStatus;
                    // Turning the switch on while the nickname row is hidden (findPraise found no
                    // praise, or has not answered yet) goes through showVip3AutoFocusDialog. Its
                    // OK button calls setSpecialAttentionStatus.
                    if (value && mBinding.tvAddNickname.getVisibility() != View.VISIBLE) {
                        // 备注入口未显示时，先确认自动关注对方
                        showVip3AutoFocusDialog();
                        return;
                    }

                    if (value) {
                        try {
                            JSONObject uploadJson = new JSONObject();
                            uploadJson.put("open_path", "3");
                            UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_successfully_opened", uploadJson.toString());
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }

                    // The contacts-count event is posted whether the call succeeds or fails. On
                    // failure the switch is reset to the last confirmed status.
                    UserModel.get().setSpecialAttentionStatus(mAccount, value)
                            .compose(bindToLifecycle())
                            .subscribe((aBoolean, throwable) -> {
                                RxBus.get().post(new UpdateContactsNumEvent());
                                if (throwable == null) {
                                    specialAttentionStatus = value;
                                    setResult(Activity.RESULT_OK);
                                    if (specialAttentionStatus) {
                                        // Enabling the switch can change the praise state, so
                                        // findPraise runs again to decide whether the nickname row
                                        // is now shown.
                                        findPraise();
                                        toast("开启成功!");
                                    }
                                } else {
                                    mBinding.specialAttentionSwitch.setChecked(specialAttentionStatus);
                                }
                            });

                });
            } else {
                // 不是3或5级贵族
                mBinding.specialAttentionSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Non-VIP path: every check change uploads a click event. Only turning the
                    // switch on opens the upgrade dialog.
                    uploadClickEvent("Special_attention");

                    if (isChecked) {
                        showVip3LimitDialog();
                        // Reverting the switch fires this listener again with isChecked false.
                        // That call skips the dialog, so the switch never stays on.
                        mBinding.specialAttentionSwitch.setChecked(false);
                    }
                });
            }
        }

        // The mute state is read from the contact provider, while the pin state below comes from
        // the RecentContact tag.
        isNotDisturb = NimUIKit.getContactProvider().isMuteFriend(mAccount);
        mBinding.tvNotDisturb.setCompoundDrawablesWithIntrinsicBounds(0, 0, isNotDisturb ? R.drawable.ic_switch_on : R.drawable.ic_switch_off, 0);
        viewModel.getRecentContact(mAccount, false)
                .subscribe(new Consumer<RecentContact>() {
                    @Override
                    public void accept(RecentContact recentContact) throws Exception {
                        // 置顶标记
                        boolean isTop = (recentContact.getTag() & 1L) == 1L;
                        // Bit 0 of the tag marks the chat as pinned. For example, tag 3 gives 3 &
                        // 1 = 1, so the pinned icon is shown; tag 2 gives 0.
                        mBinding.tvTopChat.setCompoundDrawablesWithIntrinsicBounds(0, 0, isTop ? R.drawable.ic_switch_on : R.drawable.ic_switch_off, 0);
                    }
                });

        mBinding.tvNotDisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getRecentContact(mAccount, true)
                        .subscribe(new Consumer<RecentContact>() {
                            @Override
                            public void accept(RecentContact recentContact) throws Exception {
                                final boolean previousNotDisturb = isNotDisturb;
                                RequestCallback<Void> callback = new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                        RedPointModel.getInstance().updateUnReadContacts(recentContact);
                                        RxBus.get().post(new SettingRecentContacts(false, recentContact));
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        restoreNotDisturb(previousNotDisturb);
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        restoreNotDisturb(previousNotDisturb);
                                    }
                                };
                                // When muted, notifications are switched back on and the icon
                                // shows off; otherwise they are switched off. The icon changes at
                                // once, without waiting for the callback.
                                if (isNotDisturb) {
                                    IMMessageManager.get().setMessageNotify(mAccount, true, callback);
                                    mBinding.tvNotDisturb.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_off, 0);
                                } else {
                                    IMMessageManager.get().setMessageNotify(mAccount, false, callback);
                                    mBinding.tvNotDisturb.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_on, 0);
                                }
                                isNotDisturb = !isNotDisturb;
                                // The recent contact is saved and broadcast with true right away.
                                // The callback's onSuccess then updates unread counts and posts a
                                // second event with false.
                                NIMClient.getService(MsgService.class).updateRecent(recentContact);
                                RxBus.get().post(new SettingRecentContacts(true, recentContact));
                            }
                        });
            }
        });

        mBinding.tvTopChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getRecentContact(mAccount, true)
                        .subscribe(new Consumer<RecentContact>() {
                            @Override
                            public void accept(RecentContact recentContact) throws Exception {
                                // Toggles the same bit 0 that init reads, then saves the recent
                                // contact so the list can re-sort.
                                if (RecentContactsFragment.isTagSet(recentContact, 1L)) {
                                    RecentContactsFragment.removeTag(recentContact, 1L);
                                    mBinding.tvTopChat.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_off, 0);
                                } else {
                                    RecentContactsFragment.addTag(recentContact, 1L);
                                    mBinding.tvTopChat.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_on, 0);
                                }
                                NIMClient.getService(MsgService.class).updateRecent(recentContact);
                                RxBus.get().post(new SettingRecentContacts(true, recentContact));
                            }
                        });
            }
        });

        // The profile page is opened for a result because a blacklist change made there has to
        // show up here (see onActivityResult).
        mBinding.clUserInfo.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mAccount)) {
                Intent intent = new Intent(this, PersonalHomePageActivity.class);
                intent.putExtra("userId", JavaUtil.str2long(mAccount));
                intent.putExtra("jump_index", 1);
                startActivityForResult(intent, GO_USER_DETAIL_CODE);
            }
        });

        mBinding.tvAddNickname.setOnClickListener(view -> {
            // 跳转至设置备注页面
            ModifyNicknameActivity.start(this,
                    StringUtils.toLong(mAccount),
                    mRemarkNick,
                    SET_NICKNAME_REQ_CODE);
        });
        // Taps before loadBlack has answered, or after it failed, only show a "please wait" toast.
        mBinding.tvAddBlackList.setOnClickListener(view -> {
            // 加入或移除黑名单
            if (black == null) {
                toast("请等待获取");
                return;
            }
            if (!black) {
                ensureAddToBlackList();
            } else {
                ensureRemoveFromBlackList();
            }
        });
        mBinding.tvReport.setOnClickListener(view -> {
            // 举报
            CommonWebViewActivity.start(context, UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + mAccount);
        });
        mBinding.tvCleanChatHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SpannableString title = new SpannableString("删除该聊天记录将不可恢复，请谨慎使用！");
                // Colours characters 8 to 11 of the warning, the part saying the deletion cannot
                // be undone.
                title.setSpan(new ForegroundColorSpan(Color.parseColor("#E02020")), 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                getDialogManager().showOkCancelDialog(title, "删除", "取消", false, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        // Local and server history for the P2P session are both cleared, and then
                        // CleanChatHistoryEvent is posted on EventBus.
                        NIMClient.getService(MsgService.class).clearChattingHistory(mAccount, SessionTypeEnum.P2P);
                        NIMClient.getService(MsgService.class).clearServerHistory(mAccount, SessionTypeEnum.P2P);
                        EventBus.getDefault().post(new CleanChatHistoryEvent());
                        toast("清理聊天记录，操作完成");
                    }
                });
            }
        });

        // These run for system accounts too. findPraise returns early for them, and loadBlack
        // still sets black.
        findPraise();
        loadBlack();
    }

    /**
     * Subscribes until destroy. On success it stores the result in black and relabels the row; on
     * error it shows a network tip and leaves black unchanged.
     */
    private void loadBlack() {
        UserBlackListModel.INSTANCE.check(JavaUtil.str2long(mAccount))
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(Boolean aBoolean, Throwable throwable) throws Exception {
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        } else {
                            black = aBoolean;
                            resetText(aBoolean);
                        }
                    }
                });
    }

    /**
     * Asks whether the current user has praised the peer. The answer shows or hides the nickname
     * row, and errors leave its visibility as it was.
     */
    private void findPraise() {
        PraiseModel.get().isPraised(AuthModel.get().getCurrentUid(), StringUtils.toLong(mAccount))
                .compose(bindToDestroy())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (RecentContactUtils.isSysContacts(JavaUtil.str2long(mAccount))) {
                            // 系统账号不更新备注布局
                            return;
                        }
                        if (aBoolean) {
                            mBinding.tvAddNickname.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvAddNickname.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Upgrade prompt for users below VIP 3/5. OK opens the VIP page with level "3"; close and
     * cancel both upload "close" and dismiss the dialog.
     */
    private void showVip3LimitDialog() {
        UploadPointUtils.uploadView("chat_m", "private_chat", "v3_remind_popup");
        getDialogManager()
                .showOkCancelWithTitleWithCloseDialog(
                        "提示",
                        "此功能为龙鸟会员限定功能",
                        "      了解更多贵族权限      ",
                        "",
                        false,
                        R.layout.layout_ok_cancel_title_small_close_dialog,
                        new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        UploadPointUtils.uploadClick("private_chat", "v3_remind_popup", "learn_more");
                        CommonWebViewActivity.start(IMChatSettingActivity.this,
                                UriProvider.getVip(),
                                Pair.create("level", String.valueOf(3)));
                    }

                    @Override
                    public boolean onCloseClick(DialogInterface dialog) {
                        // The close button reuses the cancel logic, so both are recorded with the
                        // same event.
                        return onClickCancel(dialog);
                    }

                    @Override
                    public boolean onClickCancel(DialogInterface dialog) {
                        UploadPointUtils.uploadClick("private_chat", "v3_remind_popup", "close");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        return false;
                    }
                });
    }

    /**
     * Confirmation shown before turning on special attention while the nickname row is hidden.
     * Only OK goes on to the server call.
     */
    private void showVip3AutoFocusDialog() {
        UploadPointUtils.uploadView("chat_m", "private_chat", "auto_following_confirm_popup");
        getDialogManager()
                .showOkCancelWithTitleWithCloseDialog(
                        "提示",
                        "开启特别关注时会自动帮您关注对方哦~",
                        "确认开启",
                        "",
                        false,
                        new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                UploadPointUtils.uploadClick("private_chat", "auto_following_confirm_popup", "confirm_on");

                                try {
                                    JSONObject uploadJson = new JSONObject();
                                    uploadJson.put("open_path", "4");
                                    // Uploads open_path "4" for this dialog path, while the direct
                                    // switch path uploads "3".
                                    UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_successfully_opened", uploadJson.toString());
                                } catch (Exception ignored) {
                                    ignored.printStackTrace();
                                }

                                setSpecialAttentionStatus();
                            }

                            @Override
                            public boolean onCloseClick(DialogInterface dialog) {
                                return onClickCancel(dialog);
                            }

                            @Override
                            public boolean onClickCancel(DialogInterface dialog) {
                                UploadPointUtils.uploadClick("private_chat", "auto_following_confirm_popup", "close");
                                mBinding.specialAttentionSwitch.setChecked(specialAttentionStatus);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                return false;
                            }
                        });
    }

    /**
     * Always sets the status to true; it is reached only from the confirmation dialog's OK.
     */
    private void setSpecialAttentionStatus() {
        if (!TextUtils.isEmpty(mAccount)) {
            UserModel.get().setSpecialAttentionStatus(mAccount,  true)
                    .compose(bindToLifecycle())
                    .subscribe((data, throwable) -> {
                        RxBus.get().post(new UpdateContactsNumEvent());
                        if (throwable == null) {
                            specialAttentionStatus = true;
                            findPraise();
                            setResult(Activity.RESULT_OK);
                            toast("开启成功!");
                        } else {
                            // On failure the switch is turned back off, since this path only ever
                            // tries to turn it on.
                            if (mBinding != null) {
                                mBinding.specialAttentionSwitch.setChecked(false);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The avatar and nickname are refreshed from the user cache on every resume, so changes
        // made on the profile page show up after returning.
        initTarget();
    }

    private void resetText(boolean isIn) {
        // The text change is posted to the view's queue, but black is set at once so the next tap
        // sees the new state.
        mBinding.tvAddBlackList.post(() -> mBinding.tvAddBlackList.setText(isIn ? "移除黑名单" : "加入黑名单"));
        this.black = isIn;
    }

    private void restoreNotDisturb(boolean value) {
        isNotDisturb = value;
        mBinding.tvNotDisturb.setCompoundDrawablesWithIntrinsicBounds(0, 0, value ? R.drawable.ic_switch_on : R.drawable.ic_switch_off, 0);
        toast("设置失败");
    }

    private void initTarget() {
        UserInfo target = UserModel.get().getCacheUserInfoByUid(JavaUtil.str2long(mAccount));
        // When the user is not in the cache, the header keeps whatever it showed before.
        if (target == null){
            return;
        }
        ImageLoadUtils.loadAvatar(this, target.getAvatar(), mBinding.ivAvatar, true);
        mBinding.tvName.setText(RegexUtil.getPrintableString(target.getNick()));
    }

    /**
     * 移除黑名单
     */
    private void ensureRemoveFromBlackList() {
        getDialogManager().showOkCancelDialog("移除黑名单,你将正常收到对方的信息?", true, new DialogManager.AbsOkDialogListener() {
            @Override
            public void onOk() {
                // This subscription is tracked in mCompositeDisposable rather than through
                // bindToLifecycle. On success resetText(false) updates the label and black.
                Disposable disposable = UserBlackListModel.INSTANCE.remove(JavaUtil.str2long(mAccount))
                        .subscribe((data, throwable) -> {
                            if (throwable == null) {
                                resetText(false);
                                SingleToastUtil.showToast("已经成功将对方移除黑名单");
                            } else {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            }
                        });
                mCompositeDisposable.add(disposable);
            }
        });
    }

    /**
     * 加入黑名单
     */
    private void ensureAddToBlackList() {
        // Uses the String overload of isSysContacts, unlike the long overload used in init.
        if (RecentContactUtils.isSysContacts(mAccount)) {
            SingleToastUtil.showToast("系统账号哦");
            return;
        }
        getDialogManager().showOkCancelDialog("加入黑名单,你将不再收到对方的信息?", true, new DialogManager.AbsOkDialogListener() {
            @Override
            public void onOk() {
                Disposable disposable = UserBlackListModel.INSTANCE.add(JavaUtil.str2long(mAccount))
                        .subscribe((data, throwable) -> {
                            if (throwable == null) {
                                resetText(true);
                                SingleToastUtil.showToast("已经成功将对方加入黑名单");
                            } else {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            }
                        });
                mCompositeDisposable.add(disposable);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful nickname change returns RESULT_OK with extra "1000" set to 1000 and closes
        // this screen. Any result from the profile page reloads the blacklist state.
        if (requestCode == SET_NICKNAME_REQ_CODE && resultCode == Activity.RESULT_OK) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("1000", SET_NICKNAME_REQ_CODE);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        } else if (requestCode == GO_USER_DETAIL_CODE) {
            loadBlack();
        }
    }

    @Override
    public String getBusinessModule() {
        // Fixed module and page names that this activity reports for its analytics context.
        return "Online_reminder";
    }

    @Override
    public String getPageName() {
        return "Chat_settings";
    }
}
