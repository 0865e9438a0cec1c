/*
 * Runs the one-to-one chat screen around a message fragment. The static start methods put the
 * contact id, a session customization and an optional open action into an Intent. The lifecycle
 * hooks then bind the toolbar name, the follow state, the special-focus banner, the blacklist tip
 * and the online-state subtitle. The inherited sessionId is the shared key: almost every model
 * query is made with it, and the result updates views when it arrives. The follow relation is kept
 * in mRelation and reloaded by fetchFollowedTips after any attention change, contact change or
 * AttentionEvent. Observers registered in onCreate are removed in onDestroy through the same
 * boolean helpers, and onNewIntent reruns the per-contact loads when the contact changes.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.CpEvent;
import com.bravatro.xchat_android_core.im.event.UpdateContactsNumEvent;
import com.bravatro.xchat_android_core.im.friend.IMFriendModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GuildInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.StarUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.ui.im.NimMessageFragment;
import com.bravatro.yuliao.ui.im.actions.ImageActionWrapper;
import com.bravatro.yuliao.ui.im.actions.ShareRoomAction;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.bravatro.yuliao.ui.widget.VisitorStateButtonView;
import com.bravatro.yuliao.user.event.AttentionEvent;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Chat activity for P2P sessions; sessionId, messageFragment, context and mCompositeDisposable
 * come from BaseMessageActivity and are read throughout.
 */
public class NimP2PMessageActivity extends BaseMessageActivity {

    /**
     * Request code for IMChatSettingActivity, which is started from the settings icon;
     * onActivityResult acts only on this code with RESULT_OK.
     */
    public final static int IMCHATSETTINGACTIVITY_REC_CODE = 1000;

    /**
     * Set true in onResume and false in onStop; showCommandMessage drops incoming typing
     * notifications while it is false.
     */
    private boolean isResume = false;
    private TextView tvReport;
    private ImageView ivChatSetting;
    private ConstraintLayout clIp;
    private SVGAImageView svgIp;
    private AppCompatTextView tvSexAge;
    private AppCompatTextView tvFans;
    private AppCompatTextView tvSign;
    private VisitorStateButtonView mFollowedStateBtn;
    private View vgFollow;
    /**
     * Filled from the user info in requestBuddyInfo and passed to the settings screen; it stays
     * null until that request returns.
     */
    private String mRemarkNick;
    /**
     * A value of 1 makes requestBuddyInfo ask the fragment to show its ban view.
     */
    private int mBlockStatus;
    private LinearLayout mLlSpecialFocus;
    private ImageView mIvClose;
    private TextView mTvFocusStart;
    private String nick;
    private LinearLayout mAppBarLayout;

    public static final int ACTION_SEND_GIFT = 1;

    /**
     * Holds only the latest relation subscription, because each fetchFollowedTips call overwrites
     * it; earlier ones end through bindToDestroy.
     */
    private Disposable mDisposable;
    /**
     * Relation codes are compared with friendRelation.getStatus() and with the follow button
     * state; TYPE_FOLLOW_ME is handled like TYPE_FOLLOW, so a follow action is offered.
     */
    public static final int TYPE_FOLLOW = 0;// 关注对方
    public static final int TYPE_FOLLOWED = 1;// 取消关注
    public static final int TYPE_FOLLOW_EACH = 2;// 互相关注
    public static final int TYPE_FOLLOW_ME = 3;


    /**
     * Starts as TYPE_FOLLOW and falls back to 0 (the same value) when the relation request fails.
     */
    private int mRelation = TYPE_FOLLOW;
    /**
     * Set by initSpecialFocus and setSpecialAttentionStatus; when true, unfollowing from the
     * button goes through the confirmation dialog in showVip3UnFocusDialog.
     */
    private boolean mIsSpecialFocus;
    /**
     * Created lazily once, so that register and unregister pass the same instance.
     */
    private UserInfoObserver uInfoObserver;


    /**
     * ***************************** 启动/停止 *****************************
     */

    public static void start(Context context, String contactId) {
        // Opening a chat with yourself is silently ignored; the current uid is compared as a
        // string, so uid 123 matches contactId "123". contactId must not be null, since equals is
        // called on it.
        if(contactId.equals(AuthModel.get().getCurrentUid() + "")){
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        // The customization is rebuilt on every start, so the share-room action reflects the room
        // state at the moment of launch.
        intent.putExtra("customization", getSessionCustomization());
        intent.setClass(context, NimP2PMessageActivity.class);
        // Clears activities above an existing instance of this screen; when that instance is given
        // the intent instead of being recreated, onNewIntent switches it to the new account.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void start(Context context, String contactId, int openAction) {
        if(contactId.equals(AuthModel.get().getCurrentUid() + "")){
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", getSessionCustomization());
        // Forwarded to the fragment by fragment(), which uses -1 when this extra is absent.
        intent.putExtra("open_action", openAction);
        intent.setClass(context, NimP2PMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The image action is always offered; the share-room action is added only while the user is in
     * a room that is not an order room.
     */
    public static SessionCustomization getSessionCustomization() {
        SessionCustomization customization = new SessionCustomization();
        /** 快捷入口 */
        ArrayList<BaseAction> actionList = new ArrayList<>();
        actionList.add(new ImageActionWrapper());
        if(AvRoomDataManager.get().inRoom() && !AvRoomDataManager.get().isOrderRoom()){
            actionList.add(new ShareRoomAction());
        }
        customization.actions =actionList ;
        customization.withSticker = true;
        return customization;
    }

    /**
     * ***************************** life cycle *****************************
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps below read inherited state such as sessionId and the toolbar, so they must
        // stay after super.onCreate.
        super.onCreate(savedInstanceState);
        addBlackList();
        requestBuddyInfo();
        displayOnlineState();
        registerObservers(true);
        registerRxBus();
        registerOnlineStateChangeListener(true);
        UserModel.get().fetchSimpleLevelUserInfo();
        // The relation loads asynchronously; its callback binds the follow button lazily and
        // pushes the relation into messageFragment.
        fetchFollowedTips();
        UserModel.get().getCacheLoginUserInfo();
        requestUserInRoomInfo();
        // initView must bind clIp, tvSexAge, tvFans, tvSign and svgIp before the requestBuddyInfo
        // callback that writes to them is delivered.
        initView();
        // Runs after initView because its callback changes mLlSpecialFocus and mAppBarLayout.
        initSpecialFocus();
    }

    private void initView() {
        mLlSpecialFocus = findViewById(R.id.mLlSpecialFocus);
        mAppBarLayout = findViewById(R.id.app_bar_layout);
        mIvClose = findViewById(R.id.mIvClose);
        mTvFocusStart = findViewById(R.id.mTvFocusStart);
        // Closing the banner stores today's date under the account id plus
        // "special_focus_close_key". initSpecialFocus then keeps it hidden for the rest of that
        // day; the next day the stored string no longer matches, so the banner can show again.
        mIvClose.setOnClickListener((v) -> {
            UploadPointUtils.uploadClick("chat_m", "private_chat", "guide_off");
            String accId = getIntent().getStringExtra("account");
            if (!TextUtils.isEmpty(accId)) {
                MMKV.defaultMMKV().putString(accId + "special_focus_close_key", TimeUtils.getCurrentDateStr());
            }
            mLlSpecialFocus.setVisibility(View.GONE);
        });
        mTvFocusStart.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("chat_m", "private_chat", "special_attention_on");
            // Only users for whom isVip3AndVip5 holds may turn on special focus; everyone else
            // gets the limit dialog.
            if(UserModel.get().isVip3AndVip5()){
                // If the user does not follow the contact, the confirmation dialog warns that
                // turning this on also follows them. Otherwise special focus is set at once and
                // logged with open_path "1"; the dialog path logs "2".
                if (mRelation == TYPE_FOLLOW || mRelation == TYPE_FOLLOW_ME) {// 用户未关注,用户仅被此用户关注
                    showVip3AutoFocusDialog();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("open_path","1");
                        UploadPointUtils.uploadView("chat_m", "private_chat","special_attention_successfully_opened",jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setSpecialAttentionStatus();
                }
            }else{
                showVip3LimitDialog();
            }
        });

        clIp = findViewById(R.id.cl_ip);
        svgIp = findViewById(R.id.svgIp);
        tvSexAge = findViewById(R.id.tvSexAge);
        tvFans = findViewById(R.id.tv_fans);
        tvSign = findViewById(R.id.tvSign);

        // Opens the contact's profile, with sessionId converted to a long.
        findViewById(R.id.tv_to_home).setOnClickListener(v-> UIHelper.showUserInfoAct(context, JavaUtil.str2long(sessionId)));
    }

    /**
     * First logs which system inbox was opened, if the account is one of the three system ids.
     * Then, for ordinary contacts only, it asks whether special focus is already on.
     */
    private void initSpecialFocus() {
        String accId = getIntent().getStringExtra("account");
        if(RecentContactUtils.SYSTEM_UID ==JavaUtil.str2long(accId))
        {
            // 系统消息
            UploadPointUtils.uploadClick("message_b", "message", "system_messages");
        }else if(RecentContactUtils.SECRETARY_UID ==JavaUtil.str2long(accId))
        {
            // 小秘书
            UploadPointUtils.uploadClick("message_b", "message", "little_secretary");
        }else if(RecentContactUtils.MSG_UID ==JavaUtil.str2long(accId))
        {
            // 互动消息
            UploadPointUtils.uploadClick("message_b", "message", "interactive_messages");
        }
        // System contacts skip the query, so the banner keeps its layout default and
        // mIsSpecialFocus is left unchanged.
        if (!TextUtils.isEmpty(accId) && !RecentContactUtils.isSysContacts(JavaUtil.str2long(accId))) {
            UserModel.get().getSpecialAttentionStatus(accId).compose(bindToLifecycle()).subscribe((b, throwable) -> {
                if (b == null) return;
                mIsSpecialFocus = b;
                // The banner shows only when special focus is off and it was not closed today. For
                // example, after a close earlier today the stored date equals getCurrentDateStr(),
                // so the else branch hides it.
                if (!b && !TimeUtils.getCurrentDateStr().equals(MMKV.defaultMMKV().getString(accId + "special_focus_close_key", ""))) {
                    // The visibility check stops the guide view event from being logged again when
                    // this runs a second time after a settings result.
                    if (mLlSpecialFocus.getVisibility() != View.VISIBLE) {
                        mLlSpecialFocus.setVisibility(View.VISIBLE);
                        mAppBarLayout.setPadding(0, 0, 0, 0);
                        UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_guide");
                    }
                } else {
                    mLlSpecialFocus.setVisibility(View.GONE);
                }
            });
        }
    }

    private void setSpecialAttentionStatus() {
        String accId = getIntent().getStringExtra("account");
        if (!TextUtils.isEmpty(accId)) {
            // UpdateContactsNumEvent is posted whether or not the request failed; mIsSpecialFocus,
            // the toast and the hiding of the banner change only on success, which also refetches
            // the relation, as enabling for an unfollowed contact follows them too.
            UserModel.get().setSpecialAttentionStatus(accId, true).compose(bindToLifecycle()).subscribe((s, throwable) -> {
                RxBus.get().post(new UpdateContactsNumEvent());
                if(throwable == null){
                    mIsSpecialFocus = true;
                    toast(getString(R.string.focus_special_success_text));
                    mLlSpecialFocus.setVisibility(View.GONE);
                    fetchFollowedTips();
                }
            });
        }
    }

    private void showVip3LimitDialog() {
        UploadPointUtils.uploadView("chat_m", "private_chat", "v3_remind_popup");
        // Confirming opens the VIP web page with level=3 as a query pair.
        getDialogManager().showOkCancelWithTitleWithCloseDialog("提示", "此功能为龙鸟会员限定功能", "      了解更多贵族权限      ", "", false, R.layout.layout_ok_cancel_title_small_close_dialog, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                UploadPointUtils.uploadClick("private_chat", "v3_remind_popup", "learn_more");
                CommonWebViewActivity.start(NimP2PMessageActivity.this, UriProvider.getVip(), Pair.create("level", String.valueOf(3)));
            }

            @Override
            public boolean onCloseClick(DialogInterface dialogInterface) {
                // The close icon goes through the cancel handler, so both paths log "close" and
                // dismiss the dialog.
                return onClickCancel(dialogInterface);
            }

            @Override
            public boolean onClickCancel(DialogInterface dialogInterface) {
                UploadPointUtils.uploadClick("private_chat", "v3_remind_popup", "close");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return false;
            }
        });
    }

    private void showVip3AutoFocusDialog() {
        // Confirmation dialog for users who don't follow the contact yet; confirming logs
        // open_path "2" and then turns on special focus.
        UploadPointUtils.uploadView("chat_m", "private_chat", "auto_following_confirm_popup");
        getDialogManager().showOkCancelWithTitleWithCloseDialog("提示", "开启特别关注时会自动帮您关注对方哦~", "确认开启", "", false, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                UploadPointUtils.uploadClick("private_chat", "auto_following_confirm_popup", "confirm_on");
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("open_path","2");
                    UploadPointUtils.uploadView("chat_m", "private_chat","special_attention_successfully_opened",jsonObject.toString());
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
            public boolean onClickCancel(DialogInterface dialogInterface) {
                UploadPointUtils.uploadClick("private_chat", "auto_following_confirm_popup", "close");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return false;
            }
        });
    }

    private void showVip3UnFocusDialog() {
        // Returns early when no dialog manager is available.
        if (getDialogManager() == null) {
            return;
        }
        UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup");
        // The positive button, "我再想想", goes to onOk and only dismisses. The negative button,
        // "确认取消", goes to onCancel, which removes the attention and then reloads the relation.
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
                        .subscribe(s -> fetchFollowedTips());
            }

            @Override
            public boolean onCloseClick(DialogInterface dialog) {
                UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close");
                return super.onCloseClick(dialog);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String account = intent.getStringExtra("account");

        // Only a different, non-empty contact triggers the reload; the same account reuses the
        // screen unchanged.
        if (!TextUtils.isEmpty(sessionId) && !sessionId.equals(account)) {
            // sessionId is replaced first because every reload below reads it.
            this.sessionId = account;
            addBlackList();
            requestBuddyInfo();
            displayOnlineState();

            UserModel.get().fetchSimpleLevelUserInfo();
            fetchFollowedTips();

            // Replaces the message fragment with a new one built by fragment(), so the message
            // list belongs to the new contact.
            messageFragment = (NimMessageFragment) switchContent(fragment());

            requestUserInRoomInfo();
        }
    }

    /**
     * ***************************** 关注相关 *****************************
     */

    private void fetchFollowedTips() {
        // A failed request is treated as TYPE_FOLLOW (0), so the follow prompt appears instead of
        // a stale state.
        mDisposable = IMFriendModel.get().getRelation(sessionId).compose(bindToDestroy())
                .subscribe((friendRelation, throwable) -> {
                    if (throwable != null) {
                        mRelation = 0;
                    } else {
                        mRelation = friendRelation.getStatus();
                    }
                    displayFollowedTips();
                });
    }

    private void displayFollowedTips() {
        // The button is found and its listener attached only once; the listener reads getState()
        // at click time, which the end of this method keeps in step with mRelation.
        if (mFollowedStateBtn == null) {
            mFollowedStateBtn = findViewById(R.id.btn_follow);

            mFollowedStateBtn.setOnClickListener(v -> {
                switch (mFollowedStateBtn.getState()) {
                    case TYPE_FOLLOWED:
                    case TYPE_FOLLOW_EACH:
                        // Without special focus the user is unfollowed at once; with it, the
                        // confirmation dialog comes first because unfollowing also ends the
                        // special focus.
                        if (!mIsSpecialFocus) {
                            uploadClickEvent("Focus_on");
                            AttentionModel
                                    .get()
                                    .removeAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId))
                                    .compose(bindToDestroy())
                                    .subscribe(s -> {
                                        fetchFollowedTips();
                                        // Posted on EventBus, not RxBus, so registerRxBus here
                                        // does not receive it. mRelation still holds the value
                                        // from before the refresh, because fetchFollowedTips is
                                        // asynchronous; the flag therefore says whether the
                                        // relation was TYPE_FOLLOWED before unfollowing.
                                        EventBus.getDefault().post(new AttentionEvent(mRelation == TYPE_FOLLOWED, JavaUtil.str2long(sessionId)));
                                    });
                        } else {
                            showVip3UnFocusDialog();
                        }
                        break;
                    case TYPE_FOLLOW:
                    case TYPE_FOLLOW_ME:
                        setFocus();
                        break;
                }
            });
        }

        // The fragment receives the relation every time, even when the focus view is hidden.
        messageFragment.setmRelation(mRelation);
        // For mutual follows, one-way follows by the user, or system contacts, the fragment's
        // focus view is hidden. Otherwise it is shown, with a flag that is true only for
        // TYPE_FOLLOW, and clicking it follows. The button itself is hidden in both branches.
        if (mRelation == TYPE_FOLLOW_EACH || mRelation == TYPE_FOLLOWED || RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId))) {
            mFollowedStateBtn.setVisibility(View.GONE);
            messageFragment.showFocusView(false, false, null);
        } else {
            mFollowedStateBtn.setVisibility(View.GONE);
            messageFragment.showFocusView(true, mRelation == TYPE_FOLLOW, v -> setFocus());
        }

        mFollowedStateBtn.setState(mRelation);
    }

    private void setFocus() {
        uploadClickEvent("Focus_on");
        // The AttentionEvent goes out on RxBus, so this screen's own subscription in registerRxBus
        // also fires. That causes a second relation fetch 100 ms after the direct one.
        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId)).compose(bindToDestroy()).subscribe(s -> {
            RxBus.get().post(new AttentionEvent(true, JavaUtil.str2long(sessionId)));
            fetchFollowedTips();
        });
    }

    private void registerRxBus() {
        // Any AttentionEvent posted on RxBus reloads the relation 100 ms later on the main-thread
        // handler.
        Disposable attentionDisposable = RxBus
                .get()
                .toFlowable(AttentionEvent.class).compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fansEvent -> getHandler()
                        .postDelayed(this::fetchFollowedTips, 100));

        // A CpEvent forces a new user-info load for the current contact and passes a non-null
        // result to handCp.
        Disposable cpEventDisposable = RxBus
                .get()
                .toFlowable(CpEvent.class).compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cpEvent -> {
                    Disposable disposable = UserModel.get().getUserInfo(JavaUtil.str2long(sessionId), true)
                            .compose(bindToDestroy())
                            .subscribe(userInfo -> {
                                if (userInfo == null) {
                                    return;
                                }
                                handCp(userInfo);
                            });
                    // The inner subscriptions are added to the composite when it exists;
                    // bindToDestroy also ends them with the activity.
                    if(mCompositeDisposable != null) {
                        mCompositeDisposable.add(disposable);
                    }
                });
        if(mCompositeDisposable != null) {
            mCompositeDisposable.add(attentionDisposable);
            mCompositeDisposable.add(cpEventDisposable);
        }
    }

    /**
     * ***************************** 加入黑名单 *****************************
     */

    private void addBlackList() {
        // Binds the report text and the settings icon and makes both visible, then hides report
        // for system contacts.
        ivChatSetting = findView(R.id.iv_add_black_list);
        tvReport = findViewById(R.id.tv_report);
        tvReport.setVisibility(View.VISIBLE);

        // If sessionId cannot be checked, the exception is swallowed and report stays visible.
        try {
            if (RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId))) {
                tvReport.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // empty catch
        }

        ivChatSetting.setVisibility(View.VISIBLE);
        tvReport.setOnClickListener(v -> {
            String uid = getIntent().getStringExtra("account");
            // The report page takes the uid from the intent's account extra, not from sessionId.
            CommonWebViewActivity.start(context, UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + uid);
        });
        // Started for a result, so onActivityResult receives the settings outcome under
        // IMCHATSETTINGACTIVITY_REC_CODE.
        ivChatSetting.setOnClickListener(v -> IMChatSettingActivity.start(NimP2PMessageActivity.this
                , getIntent().getStringExtra("account"),  mRemarkNick, IMCHATSETTINGACTIVITY_REC_CODE));
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations made in onCreate by passing false to the same helpers.
        super.onDestroy();
        registerObservers(false);
        registerEventBus(false);
        registerOnlineStateChangeListener(false);
        // Ends the most recent relation subscription, if one was made.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }

    private void requestUserInRoomInfo() {
    }

    /**
     * ***************************** CP *****************************
     */

    private void handCp(UserInfo userInfo) {
    }

    /**
     * ***************************** 其他内容 *****************************
     */

    @Override
    protected int getContentViewId() {
        return R.layout.activity_p2p_message;
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    //朋友黑名单监听
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            fetchFollowedTips();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            fetchFollowedTips();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            whetherBlack();
            fetchFollowedTips();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            whetherBlack();
            fetchFollowedTips();
        }
    };

    /**
     * 判断是否拉黑
     */
    private void whetherBlack() {
        // The tip lives in the toolbar. It is always hidden for system contacts; for others it is
        // shown only when UserBlackListModel.check returns true.
        TextView tvAddBlackTip = getToolBar().findViewById(R.id.tv_add_black_tip);

        if (!RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId))) {
            UserBlackListModel.INSTANCE.check(JavaUtil.str2long(sessionId)).compose(bindToDestroy()).subscribe((aBoolean, throwable) -> {
                tvAddBlackTip.setVisibility(Boolean.TRUE.equals(aBoolean) ? View.VISIBLE : View.GONE);
            });
        } else {
            tvAddBlackTip.setVisibility(View.GONE);
        }
    }

    /**
     * One flag toggles all three subscriptions: user info, custom notifications and contact
     * changes. onCreate passes true and onDestroy passes false.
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
        // When online state is disabled nothing is registered, so the matching unregister call
        // also returns early.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }

        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    /**
     * 命令消息接收观察者
     */
    Observer<CustomNotification> commandObserver = message -> {
        // Only P2P notifications for the contact shown now get through; notifications for other
        // sessions are dropped.
        if (!sessionId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
            return;
        }

        showCommandMessage(message);
    };

    //在线状态改变
    OnlineStateChangeObserver onlineStateChangeObserver = accounts -> {
        // Redraws the subtitle only when the changed accounts include the current contact.
        if (accounts.contains(sessionId)) {
            displayOnlineState();
        }
    };

    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    private void registerUserInfoObserver() {
        // The lambda reads sessionId when it runs, so after onNewIntent it follows the new
        // contact.
        if (uInfoObserver == null) {
            uInfoObserver = accounts -> {
                if (accounts.contains(sessionId)) {
                    requestBuddyInfo();
                }
            };
        }

        NimUIKit.getUserInfoObservable().registerObserver(uInfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        if (uInfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(uInfoObserver, false);
        }
    }

    private void requestBuddyInfo() {
        // The name is limited to 5 ems. System contacts use the name from UserInfoHelper; other
        // contacts are loaded from UserModel.
        TagsView tagsUserName = getToolBar().findViewById(R.id.tags_userName);
        tagsUserName.setUserNameMaxEms(5);
        if (RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId))) {
            tagsUserName.setUserName(UserInfoHelper.getUserName(sessionId), getResources().getColor(R.color.color_262626));
            tagsUserName.setVisibility(View.VISIBLE);
        } else {
            UserModel.get().getUserInfo(JavaUtil.str2long(sessionId), true).compose(bindToDestroy()).subscribe(userInfo -> {
                // A null result leaves the toolbar name hidden and the fields unchanged.
                if (userInfo == null) return;
                mRemarkNick = userInfo.getRemarkNick();
                mBlockStatus = userInfo.getBlockStatus();
                if (messageFragment != null) {
                    messageFragment.showBanView(mBlockStatus == 1);
                }
                // A remark name takes precedence: remark "" with nick "Amy" shows "Amy", while
                // remark "Bo" shows "Bo".
                nick = TextUtils.isEmpty(userInfo.getRemarkNick()) ? userInfo.getNick() : userInfo.getRemarkNick();
                UserVipInfo vipInfo = userInfo.getUserVipInfo();
                // With VIP info, the name is drawn with the VIP logo; otherwise it uses the
                // default text colour.
                if (vipInfo != null) {
                    tagsUserName.setUserName(nick)
                            .setVip(vipInfo.getLogo());
                } else {
                    tagsUserName.setUserName(nick, getResources().getColor(R.color.color_262626));
                }

                GuildInfo guildInfo = userInfo.guildInfo;
                // The president icon is added only for a guild leader.
                if (guildInfo != null && guildInfo.isLeader) {
                    tagsUserName.setPresidentIconVis();
                }

                tagsUserName.setVisibility(View.VISIBLE);
                handCp(userInfo);

                //判断是否是虚拟形象
                if (userInfo.getUserVirtualImg() != null && userInfo.getUserVirtualImg().getVirtualImgId() > 0) {
                    //是虚拟形象
                    clIp.setVisibility(View.VISIBLE);
                    // Gender 1 uses the male icon and background; any other value uses the female
                    // ones.
                    if (userInfo.getGender() == 1) {
                        tvSexAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_new_ip_room_user_info_man, 0, 0, 0);
                        tvSexAge.setBackgroundResource(R.mipmap.ic_new_ip_room_user_info_man_bg);
                    } else {
                        tvSexAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_new_ip_room_user_info_woman, 0, 0, 0);
                        tvSexAge.setBackgroundResource(R.mipmap.ic_new_ip_room_user_info_woman_bg);
                    }
                    tvSexAge.setText(StarUtils.getAge(userInfo.getBirth()) + "岁");
                    tvFans.setText("粉丝:" + userInfo.getFansNum());
                    tvSign.setText(TextUtils.isEmpty(userInfo.getUserDesc()) ? "这个家伙很懒，什么也没留下~" : userInfo.getUserDesc());
                    // The SVGA path is built from the virtual image id and loaded into svgIp.
                    String svgPath = XChatConstants.getDefaultBigCharacterPath(String.valueOf(userInfo.getUserVirtualImg().getVirtualImgId()));

                    svgIp.setLoops(-1);
                    SvgaParserUtil.loadSvga(svgIp, svgPath, false);
                } else {
                    clIp.setVisibility(View.GONE);
                }
            });
        }
        // Keeps the toolbar's own title empty, since the name is shown by the tags view.
        setTitle("");
        // 判断是否拉黑
        whetherBlack();
    }

    /**
     * 对方正在输入的提示
     *
     * @param message command
     */
    protected void showCommandMessage(CustomNotification message) {
        // Typing hints are ignored while the screen is not resumed.
        if (!isResume) {
            return;
        }

        String content = message.getContent();
        try {
            // Content that is not JSON is dropped silently by the catch. A missing "id" reads as
            // 0, so no toast is shown.
            JSONObject json = JSON.parseObject(content);
            int id = json.getIntValue("id");
            if (id == 1) {
                // 正在输入
                Toast.makeText(NimP2PMessageActivity.this, "对方正在输入...", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected NimMessageFragment fragment() {
        // Reuses the launch extras (account, customization) and adds the P2P session type and
        // open_action, which defaults to -1.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putInt("open_action", getIntent().getIntExtra("open_action", -1));
        NimMessageFragment fragment = new NimMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        // Uses a left-arrow icon for navigation.
        options.navigateId = R.drawable.arrow_left;
        setToolBar(R.id.toolbar, options);
    }

    @Override
    public void initPointArgs() {
        super.initPointArgs();
        // Sets the module and page names used by this screen's analytics events.
        businessModule = "chat_m";
        pageName = "private_chat";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // With RESULT_OK and no data, the special-focus banner and the relation (turning special
        // focus on there follows an unfollowed contact too) are checked again. With data, the
        // cached user is read again and a non-null remark name replaces the toolbar name;
        // mRemarkNick keeps its old value.
        if (requestCode == IMCHATSETTINGACTIVITY_REC_CODE && resultCode == RESULT_OK) {
            if (data == null) {
                initSpecialFocus();
                fetchFollowedTips();
            } else {
                UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(JavaUtil.str2long(sessionId));
                if (userInfo != null && userInfo.getRemarkNick() != null) {
                    TagsView tagsUserName = getToolBar().findViewById(R.id.tags_userName);
                    tagsUserName.setUserName(userInfo.getRemarkNick());
                }
            }
        }
    }

    /**
     * Registers with EventBus when the flag is true and unregisters when it is false.
     */
    private void registerEventBus(boolean isRegister) {
        if (isRegister) {
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().unregister(this);
        }
    }

}
