/*
 * Runs a one-to-one chat with one peer, shown full screen in dialog style, with the message list
 * in a NimMessageFragment built from the launch intent. onCreate fills the header, registers IM
 * observers that onDestroy removes, and starts async requests. Their callbacks write the shared
 * fields mRelation, nick, mBlockStatus and mIsSpecialFocus, which the follow controls, the
 * fragment's focus bar and the special-attention banner read later. Every follow or unfollow
 * action ends in fetchFollowedTips, which reloads mRelation and redraws the follow UI instead of
 * setting relation state locally.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.event.UpdateContactsNumEvent;
import com.bravatro.xchat_android_core.im.friend.IMFriendModel;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.common.IBlockGiftDialog;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.ui.im.NimMessageFragment;
import com.bravatro.yuliao.ui.im.recent.RecentContactUtils;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.bravatro.yuliao.ui.widget.VisitorStateButtonView;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.List;

/**
 * p2p消息收发界面
 */
public class NimRoomP2PMessageActivity extends BaseMessageActivity implements IBlockGiftDialog {

    /**
     * Intent extra key written by startWithHeight and read in initView to size the root layout.
     */
    private static String HEIGHT = "height";

    /**
     * True between onResume and onStop; showCommandMessage drops notifications while false, so the
     * typing toast only shows on a visible screen.
     */
    private boolean isResume = false;

    /**
     * Relation status from getRelation, reset to 0 when that request fails; the follow click
     * treats 1 and 2 as followed and 0 and 3 as not followed.
     */
    private int mRelation = 0;

    private View tvReport;

    private UserInfoObserver uinfoObserver;

    private View vgFollow;
    /**
     * Remark nickname when non-empty, else the nickname; null until requestBuddyInfo's callback
     * runs, and passed along when following the peer into a room.
     */
    private String nick;
    /**
     * A value of 1 makes requestBuddyInfo show the fragment's ban view and hide the
     * special-attention banner.
     */
    private int mBlockStatus;

    private LinearLayout mLlSpecialFocus;
    private ImageView mIvClose;
    private TextView mTvFocusStart;
    /**
     * Loaded in initData, set once enabled; when true, unfollowing goes through a confirmation
     * dialog, and the banner is shown only while it is false.
     */
    private boolean mIsSpecialFocus;

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    /**
     * 联系人或者群信息变化
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // The changed account list is not checked, so any friend change refreshes the title
            // and triggers a new relation request.
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
            fetchFollowedTips();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
            fetchFollowedTips();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            // Blacklist changes only refetch the relation; the title is left as is.
            fetchFollowedTips();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            fetchFollowedTips();
        }
    };
    /**
     * 好友在线状态监听
     */
    OnlineStateChangeObserver onlineStateChangeObserver = accounts -> {
        // Only redraws the subtitle when this session's peer is among the changed accounts.
        if (accounts.contains(sessionId)) {
            displayOnlineState();
        }
    };
    /**
     * 命令消息接收观察者
     */
    Observer<CustomNotification> commandObserver = message -> {
        // Custom notifications arrive for every session, so only P2P ones from this peer go on to
        // showCommandMessage.
        if (!sessionId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
            return;
        }
        showCommandMessage(message);
    };

    /**
     * Opens the chat for an account; the account and session customization travel as extras and
     * end up in the fragment's arguments.
     */
    public static void start(Context context, String contactId) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", NimP2PMessageActivity.getSessionCustomization());
        intent.setClass(context, NimRoomP2PMessageActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an existing instance of this chat is brought forward and
        // reused instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as start, plus a height extra; a value of 0 or less leaves the layout height unchanged.
     */
    public static void startWithHeight(Context context, String contactId, int height) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", NimP2PMessageActivity.getSessionCustomization());
        intent.putExtra(HEIGHT, height);
        intent.setClass(context, NimRoomP2PMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    /**
     * ***************************************** 生命周期 ********************************************
     */

    @Override
    public void setContentView(int layoutResID) {
        // setDialogStyleFullScreen is called before super.setContentView, so it runs ahead of
        // setting the layout.
        setDialogStyleFullScreen();
        super.setContentView(layoutResID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addBlackList(); // 举报入口

        requestBuddyInfo();

        displayOnlineState();

        // Each registration here has a matching unregistration in onDestroy with the same flag;
        // keep the pairs in step.
        registerObservers(true);
        registerOnlineStateChangeListener(true);
        // First relation load; its callback calls displayFollowedTips, which pushes the relation
        // into messageFragment.
        fetchFollowedTips();


        // The subscription is bound to the lifecycle, and any chat-room event whose code is 2
        // closes this chat.
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToLifecycle())
                .filter(roomEvent -> roomEvent.getEvent() == 2)
                .subscribe(roomEvent -> finish());

        // Decides whether the entry for following the peer into their room is shown.
        requestUserInRoomInfo();


        initView();
        initData();
    }

    private void initView() {
            // For example, startWithHeight(ctx, id, 800) sets clRoot's height to 800 pixels; a
            // missing extra reads as 0 and keeps the layout height.
            int intExtra = getIntent().getIntExtra(HEIGHT, 0);
            if (intExtra > 0) {
                findViewById(R.id.clRoot).getLayoutParams().height = intExtra;
            }
        mLlSpecialFocus = findViewById(R.id.mLlSpecialFocus);
        mIvClose = findViewById(R.id.mIvClose);
        mTvFocusStart = findViewById(R.id.mTvFocusStart);
        // Closing stores today's date under account + "special_focus_close_key"; initData and
        // requestBuddyInfo compare it with the current date, so the banner stays hidden for the
        // rest of that day and can return the next.
        mIvClose.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("chat_m", "private_chat", "guide_off");

            String uid = getIntent().getStringExtra("account");
            if (!TextUtils.isEmpty(uid))
                MMKV.defaultMMKV().putString(uid + "special_focus_close_key", TimeUtils.getCurrentDateStr());
            mLlSpecialFocus.setVisibility(View.GONE);
        });
        mTvFocusStart.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("chat_m", "private_chat", "special_attention_on");
            // Users who fail the VIP check get the limit dialog. Otherwise, relation 0 or 3 goes
            // through a dialog saying enabling also follows the peer (open_path "2"), and any
            // other relation enables directly (open_path "1").
            if (UserModel.get().isVip3AndVip5()) {
                if (mRelation == 0 || mRelation == 3) {
                    showVip3AutoFocusDialog();
                } else {
                    // The analytics payload is built in try/catch so a failure there never blocks
                    // enabling special attention.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("open_path", "1");
                        UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_successfully_opened", jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setSpecialAttentionStatus();
                }
            } else {
                showVip3LimitDialog();
            }
        });
    }

    private void initData() {
        String uid = getIntent().getStringExtra("account");
        // Opening one of the three fixed system accounts records a matching analytics click; any
        // other account records nothing here.
        if (RecentContactUtils.SYSTEM_UID == JavaUtil.str2long(uid)) {
            UploadPointUtils.uploadClick("message_b", "message", "system_messages");
        } else if (RecentContactUtils.SECRETARY_UID == JavaUtil.str2long(uid)) {
            UploadPointUtils.uploadClick("message_b", "message", "little_secretary");
        } else if (RecentContactUtils.MSG_UID == JavaUtil.str2long(uid)) {
            UploadPointUtils.uploadClick("message_b", "message", "interactive_messages");
        }

        // Special-attention status is only requested for a non-empty account that is not a system
        // contact.
        if (!TextUtils.isEmpty(uid) && !com.netease.nim.uikit.common.util.RecentContactUtils.isSysContacts(JavaUtil.str2long(uid)))
            UserModel.get().getSpecialAttentionStatus(uid)
                    .compose(bindToLifecycle())
                    .subscribe((isSpecialFocus, throwable) -> {
                        // The banner appears only when special attention is off and the stored
                        // close date differs from today, e.g. closed earlier today means the dates
                        // match and it stays hidden.
                        if (isSpecialFocus == null) return;
                        mIsSpecialFocus = isSpecialFocus;
                        if (!isSpecialFocus && !TimeUtils.getCurrentDateStr().equals(MMKV.defaultMMKV().getString(uid + "special_focus_close_key", ""))) {
                            mLlSpecialFocus.setVisibility(View.VISIBLE);
                            UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_guide");
                        }
                    });

    }

    /**
     * Enables special attention for the intent's account. UpdateContactsNumEvent is posted whether
     * or not the call failed, while mIsSpecialFocus, the toast and hiding the banner change only
     * on success, which also refetches the relation, as enabling from relation 0 or 3 follows the
     * peer too.
     */
    private void setSpecialAttentionStatus() {
        String uid = getIntent().getStringExtra("account");
        if (!TextUtils.isEmpty(uid))
            UserModel.get().setSpecialAttentionStatus(uid, true)
                    .compose(bindToLifecycle())
                    .subscribe((attent, throwable) -> {
                        RxBus.get().post(new UpdateContactsNumEvent());
                        if (throwable == null) {
                            mIsSpecialFocus = true;
                            toast(getString(R.string.focus_special_success_text));
                            mLlSpecialFocus.setVisibility(View.GONE);
                            fetchFollowedTips();
                        }
                    });
    }

    private void showVip3LimitDialog() {
        UploadPointUtils.uploadView("chat_m", "private_chat", "v3_remind_popup");
        // Shown to users without the required VIP level; OK opens the VIP web page with level=3.
        getDialogManager().showOkCancelWithTitleWithCloseDialog("提示", "此功能为龙鸟会员限定功能", "      了解更多贵族权限      ", "", false,
                R.layout.layout_ok_cancel_title_small_close_dialog, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        UploadPointUtils.uploadClick("private_chat", "v3_remind_popup", "learn_more");
                        CommonWebViewActivity.start(NimRoomP2PMessageActivity.this, UriProvider.getVip(), Pair.create("level", String.valueOf(3)));
                    }

                    // The close button reuses onClickCancel, so both record the same "close" click
                    // and dismiss the dialog.
                    @Override
                    public boolean onCloseClick(DialogInterface dialogInterface) {
                        return onClickCancel(dialogInterface);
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
     * Confirmation for users whose relation is 0 or 3; only onOk records open_path "2" and enables
     * special attention.
     */
    private void showVip3AutoFocusDialog() {
        UploadPointUtils.uploadView("chat_m", "private_chat", "auto_following_confirm_popup");
        getDialogManager().showOkCancelWithTitleWithCloseDialog("提示", "开启特别关注时会自动帮您关注对方哦~", "确认开启", "", false,
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        UploadPointUtils.uploadClick("private_chat", "auto_following_confirm_popup", "confirm_on");
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("open_path", "2");
                            UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_successfully_opened", jsonObject.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setSpecialAttentionStatus();
                    }

                    @Override
                    public boolean onCloseClick(DialogInterface dialogInterface) {
                        return onClickCancel(dialogInterface);
                    }

                    @Override
                    public boolean onClickCancel(DialogInterface dialog) {
                        UploadPointUtils.uploadClick("private_chat", "auto_following_confirm_popup", "close");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        return false;
                    }
                });
    }

    private void showVip3UnFocusDialog() {
        if (getDialogManager() == null) {
            return;
        }
        UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup");
        // The positive button is "reconsider" and only dismisses; the negative button performs the
        // unfollow and then refetches the relation.
        getDialogManager().showTipDialog("提示", "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~", "我再想想", "确认取消", new DialogManager.AbsOkDialogListener() {

            @Override
            public void onOk() {
                UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "reconsider");
                getDialogManager().dismissDialog();
            }

            @Override
            public void onCancel() {
                UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "confirm_cancel");
                AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId))
                        .compose(bindToDestroy())
                        .subscribe(result -> fetchFollowedTips());
            }

            @Override
            public boolean onCloseClick(DialogInterface dialogInterface) {
                UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close");
                // Records the close click, then defers to the base listener's close handling.
                return super.onCloseClick(dialogInterface);
            }
        });
    }

    /**
     * ************************************ 举报 ************************************
     */

    private void addBlackList() {
        // 非系统账号显示举报按钮
        tvReport = findViewById(R.id.tv_report);
        // System contacts get no report entry; every other peer gets a visible one.
        if (com.netease.nim.uikit.common.util.RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId))) {
            tvReport.setVisibility(View.GONE);
            return;
        }
        tvReport.setVisibility(View.VISIBLE);
        tvReport.setOnClickListener(view -> {
            String uid = getIntent().getStringExtra("account");
            // Opens the report page in a web view with the intent's account as reportUid.
            CommonWebViewActivity.start(context, UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + uid);
        });
    }

    private void requestUserInRoomInfo() {

        long uid = JavaUtil.str2long(sessionId);
        // A session id that converts to 0 skips the room lookup and leaves the entry as laid out.
        if (uid == 0) {
            return;
        }
        if (vgFollow == null) {
            vgFollow = findViewById(R.id.vg_follow);
        }
        AvRoomModel.get().getUserRoom(uid)
                .compose(bindToDestroy())
                .subscribe((data, throwable) -> {
                    // The entry is shown only for a successful response carrying a non-zero room
                    // uid; clicking it enters that room with this peer's id and nick, and
                    // otherwise it is hidden.
                    if (data != null && data.isSuccess() && data.getData() != null && data.getData().getUid() != 0) {
                        vgFollow.setOnClickListener(view -> {
                            EnterRoomUtil.get().followEnterRoom(context, data.getData().getUid(), 4, sessionId, nick);
                            uploadClickEvent("follow", Pair.create("be_followed_uid", String.valueOf(sessionId)));
                        });
                        ViewUtils.setVisible(vgFollow);
                    } else {
                        ViewUtils.setGone(vgFollow);
                    }
                });

    }


    /**
     * ************************************ 关注 *****************************************
     */
    private void displayFollowedTips() {

        // 关注状态提示
        if (mFollowedStateBtn == null) {
            // The button and its listener are set up once; the listener reads the button's state
            // at click time, which setState at the end of this method keeps equal to mRelation.
            mFollowedStateBtn = findViewById(R.id.btn_follow);
            mFollowedStateBtn.setOnClickListener(v -> {
                switch (mFollowedStateBtn.getState()) {
                    case 1:
                    case 2:
                        // Without special attention the unfollow runs at once; with it,
                        // showVip3UnFocusDialog asks first because unfollowing also turns special
                        // attention off.
                        if (!mIsSpecialFocus)
                            AttentionModel.get()
                                    .removeAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId))
                                    .compose(bindToDestroy())
                                    .subscribe(result -> fetchFollowedTips());
                        else {
                            showVip3UnFocusDialog();
                        }
                        break;
                    case 0:
                    case 3:
                        setFocus();
                        break;
                }
            });
        }
        // The fragment gets the latest relation on every refresh.
        messageFragment.setmRelation(mRelation);
        // For peers that are not system contacts and whose relation is neither 1 nor 2, the
        // fragment shows its focus bar, with its second flag true only for relation 0. In both
        // branches the button itself is hidden while its state is still updated.
        if (mRelation != 2 && mRelation != 1 && !com.netease.nim.uikit.common.util.RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId))) {
            mFollowedStateBtn.setVisibility(View.GONE);
            messageFragment.showFocusView(true, mRelation == 0, v -> {
                setFocus();
            });
        } else {
            mFollowedStateBtn.setVisibility(View.GONE);
            messageFragment.showFocusView(false, false, null);
        }
        mFollowedStateBtn.setState(mRelation);
    }

    /**
     * Adds the follow and then refetches the relation, so the UI follows what getRelation reports.
     */
    private void setFocus() {
        AttentionModel.get()
                .addAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId))
                .compose(bindToDestroy())
                .subscribe(result -> fetchFollowedTips());
    }


    private VisitorStateButtonView mFollowedStateBtn;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the observers registered in onCreate, using the same instances.
        registerObservers(false);
        registerOnlineStateChangeListener(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void initToolBar() {
    }

    private void fetchFollowedTips() {
        // The subscription is both bound to destroy and added to mCompositeDisposable. On error
        // the relation falls back to 0, which the follow click treats as not followed, and the
        // follow UI is redrawn either way.
        mCompositeDisposable.add(IMFriendModel.get().getRelation(sessionId)
                .compose(bindToDestroy())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        mRelation = 0;
                    } else {
                        mRelation = data.getStatus();
                    }
                    displayFollowedTips();
                }));
    }


    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }

    private void requestBuddyInfo() {
        TagsView tagsView = findViewById(R.id.tags_userName);
        // The name in the header is limited to 5 ems.
        tagsView.setUserNameMaxEms(5);

        // System contacts show a locally resolved name with no network request.
        if (com.netease.nim.uikit.common.util.RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId))) {
            tagsView.setUserName(UserInfoHelper.getUserName(sessionId), getResources().getColor(R.color.color_262626));
            tagsView.setVisibility(View.VISIBLE);
        } else {
            UserModel.get().getUserInfo(JavaUtil.str2long(sessionId), true)
                    .compose(bindToDestroy())
                    .subscribe(userInfo -> {
                        // A null result leaves the header unchanged.
                        if (userInfo == null) return;


                        nick = TextUtils.isEmpty(userInfo.getRemarkNick()) ? userInfo.getNick() : userInfo.getRemarkNick();

                        mBlockStatus = userInfo.getBlockStatus();
                        if (messageFragment != null) {
                            // Banner rule as in initData, but keyed by sessionId rather than the
                            // intent extra; block status 1 always hides the banner.
                            messageFragment.showBanView(mBlockStatus == 1);

                            if (mBlockStatus == 1) {
                                mLlSpecialFocus.setVisibility(View.GONE);
                            } else if (!mIsSpecialFocus && !TimeUtils.getCurrentDateStr().equals(MMKV.defaultMMKV().getString(sessionId + "special_focus_close_key", ""))) {
                                mLlSpecialFocus.setVisibility(View.VISIBLE);
                            }
                        }
                        UserVipInfo userVipInfo = userInfo.getUserVipInfo();
                        // VIP users get their level logo next to the name; others get the name in
                        // a fixed color.
                        if (userVipInfo != null) tagsView.setUserName(nick).setVip(userVipInfo.getLogo());
                        else {
                            tagsView.setUserName(nick, getResources().getColor(R.color.color_262626));
                        }
                        if (userInfo.guildInfo != null && userInfo.guildInfo.isLeader) {
                            tagsView.setPresidentIconVis();
                        }
                        tagsView.setVisibility(View.VISIBLE);
                    });
        }
        // Re-set on every call, including the calls made by the user-info observer.
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }

    /**
     * One flag registers or unregisters the user-info, custom-notification and contact-change
     * observers together.
     */
    private void registerObservers(boolean register) {
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }

        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    private void registerOnlineStateChangeListener(boolean register) {
        // Does nothing when online state is disabled in the UI kit, the same check
        // displayOnlineState makes.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    /**
     * 更新在线状态
     */
    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }

        // The subtitle text comes from the UI kit's online-state content provider for this peer.
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    private void registerUserInfoObserver() {
        // Created once and reused, so the unregistration passes the same instance; updates for
        // this peer rebuild the header.
        if (uinfoObserver == null) {
            uinfoObserver = accounts -> {
                if (accounts.contains(sessionId)) {
                    requestBuddyInfo();
                }
            };
        }

        NimUIKit.getUserInfoObservable().registerObserver(uinfoObserver, true);
    }


    private void unregisterUserInfoObserver() {
        // Nothing to unregister if the observer was never created.
        if (uinfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(uinfoObserver, false);
        }
    }

    /**
     * 命令消息
     */
    protected void showCommandMessage(CustomNotification message) {
        if (!isResume) {
            return;
        }

        String content = message.getContent();
        try {
            // The content is JSON with an "id" field; getIntValue gives 0 when the key is missing,
            // so only id 1 shows the typing toast, and malformed content is ignored.
            JSONObject json = JSON.parseObject(content);
            int id = json.getIntValue("id");
            if (id == 1) {
                // 正在输入
                Toast.makeText(this, "对方正在输入...", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_p2p_room_message;
    }


    @Override
    protected NimMessageFragment fragment() {
        // The fragment's arguments are the launch extras (account, customization, optional height)
        // plus the P2P session type.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        NimMessageFragment fragment = new NimMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }


}
