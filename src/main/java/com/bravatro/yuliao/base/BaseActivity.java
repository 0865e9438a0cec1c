/*
 * Base screen for the app that sets orientation and status-bar handling on create, then on every
 * resume subscribes to RxBus events, chat-room event streams and NIM broadcast messages.
 * Qualifying notices become prioritised dialogs on one of two queues, mBaseDialogQueueUtils or
 * mLotteryDialogQueueUtils. Each add…ToQueue method filters by resume state, security mode, room
 * type and subclass type before adding a dialog, and asks the queue to show only when the activity
 * is valid and not an excluded screen. The class also hosts status fragments inside
 * R.id.status_layout, routes back, key and activity-result events to the top fragment, and wraps
 * EasyPermissions around one stored callback. Subscriptions made in onResume end at onPause and
 * are made again on the next resume; the broadcast observer is registered and unregistered on the
 * same two calls, and onDestroy releases the queues, tip helpers and disposables.
 */
package com.bravatro.yuliao.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.tordarel.log.L;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.StatusBarUtil;
import com.tordarel.utils.TimeUtils;
import com.tordarel.utils.codec.DESUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelridor.erban.upgrade.AppUpdateDialog;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.auction.room.dialog.AuctionGiftBroadServiceDialog;
import com.bravatro.auction.room.dialog.AuctionSuccessBroadServiceDialog;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.BaseProtocol;
import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;
import com.bravatro.xchat_android_core.bean.RapportGameNotifyAttachment;
import com.bravatro.xchat_android_core.home.HitMonsterResultEvent;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AlchemyGameFullServerNoticeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftDialogAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AllRoomRocketUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmojiGiftFullServerNoticeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameFullServerNoticeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftExhibitionHallAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GoldGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyTreeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBlockAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomPkNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipRoomOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.XJASGameFullServerNoticeAttachment;
import com.bravatro.xchat_android_core.im.event.NotifyEvent;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.HitMonsterNoticeInfo;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.event.AllGiftRedPacketEvent;
import com.bravatro.xchat_android_core.room.event.BeforeEnterRoomEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.ApplicationObserver;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.activity.RoomMsgActivity;
import com.bravatro.yuliao.avroom.authorwish.view.FmAuthorWishGiftSelectDialog;
import com.bravatro.yuliao.avroom.authorwish.view.FmAuthorWishModifyDialog;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.goldbox.BoxRankActivity;
import com.bravatro.yuliao.avroom.hitmonster.HitMonsterNoticeDialog;
import com.bravatro.yuliao.avroom.hitmonster.PopHitMonsterResult;
import com.bravatro.yuliao.common.IBlockGiftDialog;
import com.bravatro.yuliao.common.LodingFragment;
import com.bravatro.yuliao.common.NetworkErrorFragment;
import com.bravatro.yuliao.common.NoDataFragment;
import com.bravatro.yuliao.common.ReloadFragment;
import com.bravatro.yuliao.common.permission.EasyPermissions;
import com.bravatro.yuliao.common.permission.PermissionActivity;
import com.bravatro.yuliao.common.widget.StatusLayout;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.findplay.view.FindToPlayDialog;
import com.bravatro.yuliao.home.weight.EnterRoomDialog;
import com.bravatro.yuliao.home.weight.EnterRoomDialog2;
import com.bravatro.yuliao.service.DaemonService;
import com.bravatro.yuliao.service.OpenBoxService;
import com.bravatro.yuliao.ui.im.avtivity.IMChatSettingActivity;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.yuliao.ui.im.avtivity.SubscriptionRoomActivity;
import com.bravatro.yuliao.ui.login.AddUserInfoActivity;
import com.bravatro.yuliao.ui.login.BinderPhoneActivity;
import com.bravatro.yuliao.ui.login.InviteCodeActivity;
import com.bravatro.yuliao.ui.login.LoginActivity;
import com.bravatro.yuliao.ui.widget.AttentionMessageTipsHelper;
import com.bravatro.yuliao.ui.widget.MessageTipsHelper;
import com.bravatro.yuliao.ui.widget.OpenLiveMessageTipsHelper;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceAlchemyGameDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceBlindNotifyDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceBoxNotifyDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceEmojiGiftDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceGameGiftDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceGiftExhibitionHallDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceGiftLevelOneDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceGiftLuckyBagDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceGoldGuardOpenDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceRapportGameDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceRedPacketDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceRocketNotifyDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceRoomPkNotifyDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceVip2RoomOpenDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceVip3RoomOpenDialog;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceXJASGameDialog;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;
import com.bravatro.yuliao.ui.widget.dialog.SysNotifyDialog;
import com.bravatro.yuliao.ui.widget.title.OnTitleBarListener;
import com.bravatro.yuliao.utils.BaseDialogQueueUtils;
import com.bravatro.yuliao.utils.LotteryDialogQueueUtils;
import com.bravatro.yuliao.utils.UserUtils;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.viewmodel.PublishVm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the status-view contract, the permission callbacks and page-tracking arguments for
 * every subclass. Subclasses adjust behaviour through hooks such as needSteepStateBar,
 * onDismissDialog, onLeftClickListener and getLoadMoreListener, and through marker types such as
 * IBlockGiftDialog that this class checks with instanceof.
 */
public abstract class BaseActivity extends UI implements IDataStatus, EasyPermissions.PermissionCallbacks, View.OnClickListener, IBuriedPoint {

    /**
     * Priority values passed to setPriority on each dialog before it is queued; how they are
     * ordered is decided inside the queue utilities. Numeric order differs from declaration order
     * here: GIFT_EXHIBITION_HALL is 12 while RAPPORT_GAME is 11. The value 11 is also reused by
     * the game, emoji, XJAS and alchemy notices.
     */
    public static final int PRIORITY_RED_PACKET = 0;
    public static final int PRIORITY_GUARD_OPEN = 1;
    public static final int PRIORITY_VIP_OPEN = 2;
    public static final int PRIORITY_VIP_OPEN_V3 = 3;
    public static final int PRIORITY_GIFT = 4;
    public static final int PRIORITY_BLIND = 5;
    public static final int PRIORITY_HIT_MONSTER = 6;
    public static final int PRIORITY_ROCKET = 7;
    public static final int PRIORITY_PK = 8;
    public static final int PRIORITY_FM_RANK_ONE = 9;
    public static final int PRIORITY_BOX = 10;
    public static final int PRIORITY_GIFT_EXHIBITION_HALL = 12;
    public static final int PRIORITY_RAPPORT_GAME = 11;
    /**
     * Request code used by most checkPermission overloads and so by EasyPermissions when it
     * reports results; the overload taking a confirm resource passes 1230 instead.
     */
    protected static final int RC_PERM = 123;
    /**
     * Tag put on whichever status fragment is currently in the status container, so that
     * hideStatus can find and remove it. Each show call replaces the previous status fragment in
     * the same container.
     */
    private static final String STATUS_TAG = "STATUS_TAG";
    // 对话框优先级的队列
    protected BaseDialogQueueUtils mBaseDialogQueueUtils = new BaseDialogQueueUtils(this);
    /**
     * Second queue, fed only by the lucky-bag gift and box-prize paths, both of which require
     * AVRoomActivity. It is shown with show() rather than queueShow(), and onBackPressed and
     * clearGiftDialogQueue treat it alongside the base queue.
     */
    protected LotteryDialogQueueUtils mLotteryDialogQueueUtils = new LotteryDialogQueueUtils();
    /**
     * The three tip helpers are released and set to null in onDestroy, so they are usable only
     * between creation and destruction.
     */
    protected MessageTipsHelper mMessageTipsHelper = new MessageTipsHelper();
    protected AttentionMessageTipsHelper mAttentionMessageTipsHelper = new AttentionMessageTipsHelper();
    protected OpenLiveMessageTipsHelper openLiveMessageTipsHelper = new OpenLiveMessageTipsHelper();
    protected TitleBar mTitleBar;
    /**
     * Set to this in onCreate.
     */
    protected Context context;
    /**
     * Created in onCreate before any subscription exists. It collects the chat-room, notify and
     * open-live subscriptions made on each resume, and it is disposed and set to null in
     * onDestroy.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Holds only the most recent hit-monster result popup; onDestroy dismisses it if it is still
     * showing.
     */
    protected PopHitMonsterResult popHitMonsterResult;
    /**
     * dialog 工具类
     */
    private DialogManager mDialogManager;
    /**
     * NIM 全局广播消息监听
     */
    private BroadcastObserver observer;
    /**
     * One shared callback for all permission requests. Each checkPermission call overwrites it, so
     * if two requests overlap, a later grant runs the listener from the latest call.
     */
    private PermissionActivity.CheckPermListener mListener;
    /**
     * Both enter-room dialogs are created lazily on the "enter_room" tag and dropped to null on
     * "hide", so the next enter starts with a fresh dialog.
     */
    private EnterRoomDialog mEnterRoomDialog;
    private EnterRoomDialog2 mEnterRoomDialog2;
    /**
     * True only between onResume and onPause. Nearly every add method returns early when it is
     * false, so notices that arrive while the screen is paused are dropped, not queued for later.
     */
    private boolean isResume;
    public static final int ATTENTION_MSG_TIPS = 1;
    public static final int OPEN_LIVE_TIPS = 2;
    public static final int MSG_TIPS = 3;
    /**
     * Filled from intent extras by initPointArgs; they stay null when the intent carries no
     * extras, and become empty strings when the extras exist but lack the keys.
     */
    public String businessModule, pageName;
    /**
     * Chooses which enter-room dialog the "enter_room" tag shows: EnterRoomDialog2 when true,
     * EnterRoomDialog otherwise.
     */
    private boolean isUseNewEnterRoomAnim;

    /**
     * @param savedInstanceState 状态信息
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Must exist before onResume, because initChatRoom, initNotify and initOpenLivePushMsg add
        // to it there.
        mCompositeDisposable = new CompositeDisposable();
        // Runs before any subclass code, so getPageName and getBusinessModule already hold values
        // when a subclass's onCreate continues.
        initPointArgs();
        Log.d("zjc", "onCreate:======== " + getLocalClassName());
        //透明状态栏
        if (needSteepStateBar()) {
            setStatusBar();
        }
        // Below API 23 the content is drawn behind the status bar, with the window drawing the
        // system bar backgrounds itself.
        if (Build.VERSION.SDK_INT < 23) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // On API 26 a translucent or floating activity is left with an unspecified orientation,
        // because the platform rejects a fixed orientation request from such an activity there.
        // Every other case is locked to portrait.
        if (Build.VERSION.SDK_INT == 26 && StatusBarUtil.isTranslucentOrFloating(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Subscribed once per instance and kept until destroy, unlike the subscriptions made in
        // onResume.
        initBeforeEnterRoomEvent();
    }

    /**
     * 是否需要设置状态栏，在Activity中就设置。
     * 但对于一些不想被遮挡的页面，设置为false
     *
     * @return true 需要 false 不需要
     */
    @Override
    protected boolean needSteepStateBar() {
        // Default is no immersive status bar; subclasses that draw under the status bar return
        // true.
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        // The title bar is looked up only after the layout is inflated, so initTitleBar runs right
        // after super. Only this resource-id overload of setContentView does that.
        super.setContentView(layoutResID);
        initTitleBar();
    }

    /**
     * getString with a default returns "" when the key is missing. When the intent has no extras
     * at all, both fields keep their previous value, which is null at first.
     */
    public void initPointArgs(){
        if(getIntent() != null && getIntent().getExtras() != null){
            businessModule = getIntent().getExtras().getString("business_module", "");
            pageName = getIntent().getExtras().getString("page_name", "");
        }
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getBusinessModule() {
        return businessModule;
    }

    /**
     * The observer is created once and then reused, so that registering with true and
     * unregistering with false hand the SDK the same instance.
     */
    private void registerNimBroadcastMessage(boolean regist) {
        if (observer == null) {
            observer = new BroadcastObserver(this);
        }
        NIMSDK.getMsgServiceObserve().observeBroadcastMessage(observer, regist);
    }

    /**
     * 初始化TitleBar
     */
    public void initTitleBar() {
        // Looks up R.id.title_bar and does nothing when the layout has none. The title bar is made
        // immersive only when needSteepStateBar is true.
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            if (needSteepStateBar()) {
                mTitleBar.setImmersive(true);
            }

            // A colour int of 0x00 has zero alpha, so the divider is fully transparent.
            mTitleBar.setDividerColor(0x00);
            mTitleBar.setTitleColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Variant for pages with a plain title: immersive mode is always off, and the back arrow calls
     * onLeftClickListener, so a subclass can override what the arrow does.
     */
    public void initTitleBar(String title) {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setVisibility(View.VISIBLE);
            mTitleBar.setImmersive(false);
            mTitleBar.setDividerColor(0x00);
            mTitleBar.setTitleColor(getResources().getColor(R.color.black));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            mTitleBar.setLeftClickListener(v -> onLeftClickListener());
        }
    }

    /**
     * Uses the other TitleBar widget found under R.id.title_bar_new. Its left click always calls
     * finish, not onLeftClickListener. ImmersionBar is applied only when isSetImmersionBar is
     * true.
     */
    public void initNewTitleBar(String title, boolean isSetImmersionBar,boolean isDarkStatusBar) {
        com.bravatro.yuliao.ui.widget.title.TitleBar titleBarNew = findViewById(R.id.title_bar_new);
        if (titleBarNew != null) {
            titleBarNew.setTitle(title);
            titleBarNew.setVisibility(View.VISIBLE);
            titleBarNew.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(com.bravatro.yuliao.ui.widget.title.TitleBar titleBar) {
                    finish();
                }
            });
            if (isSetImmersionBar) {
                ImmersionBar immersionBar = ImmersionBar.with(this)
                        .titleBar(titleBarNew);
                // When the caller does not ask for a dark status bar, the bar gets dark font;
                // ImmersionBar uses the 0.2 alpha for a darker bar on devices that cannot draw
                // dark status-bar text. Nothing takes effect until init().
                if(!isDarkStatusBar) {
                    immersionBar.statusBarDarkFont(true, 0.2f);
                }
                immersionBar.init();
            }
        }
    }

    /**
     * Default action for the back arrow from initTitleBar(String); override it to intercept.
     */
    protected void onLeftClickListener() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a top fragment that is a BaseFragment or a BaseRoomFragment gets the result
        // forwarded, and it gets it before the activity's own super call runs.
        Fragment topFragment = ActivityUtils.getTopFragment(this);
        if (topFragment != null) {
            if (topFragment instanceof BaseFragment) {
                topFragment.onActivityResult(requestCode, resultCode, data);
            } else if (topFragment instanceof BaseRoomFragment) {
                topFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 监听返回事件，在子Fragment中如果要复写或者拦截的时候也需要调用父类。
     *
     * @param keyCode 被按下的key code
     * @param event   事件
     * @return 是否拦截 true 拦截False 不拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 这种分发属于手动触发 顶部Fragment事件分发，详细查看对应的API
        Fragment topFragment = ActivityUtils.getTopFragment(this);
        // The top BaseFragment sees the key first. Returning true consumes the event; otherwise
        // the activity handles it as usual.
        if (topFragment != null && topFragment instanceof BaseFragment) {
            boolean invoke = ((BaseFragment) topFragment).onKeyDown(keyCode, event);
            // 顶部Fragment拦截了这次事件分发 这里就直接中断
            if (invoke) {
                return true;
            }
        }
        // 如果没有Fragment或者顶部Fragment选择不消耗，则该Activity自行消耗
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back closes things in order: first the keyboard, then any showing queue dialog (both at
        // once if both queues are showing), and only when no queue dialog is showing does it reach
        // fragments and then the activity.
        hideKeyBoard();
        BaseDialog baseDialog = mBaseDialogQueueUtils.getShowingDialog();
        BaseDialog baseDialog2 = mLotteryDialogQueueUtils.getShowingDialog();
        if (baseDialog != null && baseDialog.isShowing() && baseDialog2 != null && baseDialog2.isShowing()) {
            baseDialog.dismisDialog();
            baseDialog2.dismisDialog();
        } else if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismisDialog();
        } else if (baseDialog2 != null && baseDialog2.isShowing()) {
            baseDialog2.dismisDialog();
        } else {
            // 获取顶部所有的Fragment，然后遍历判断是的是IBaseFragment，接着调用对应的onBackPressed方法
            List<Fragment> topFragments = getSupportFragmentManager().getFragments();
            if (topFragments != null && !topFragments.isEmpty()) {
                // Walks the fragments from last added to first and skips hidden ones. The first
                // visible IBaseFragment that returns true ends the back handling.
                for (int i = topFragments.size() - 1; i >= 0; i--) {
                    Fragment item = topFragments.get(i);
                    if (!item.isVisible()) {
                        continue;
                    }

                    if (item instanceof IBaseFragment) {
                        boolean invoke = ((IBaseFragment) item).onBackPressed();
                        if (invoke) {
                            return;
                        }
                    }
                }
            }

            // Exceptions thrown by the framework's back handling are logged rather than crashing
            // the screen.
            try {
                super.onBackPressed();
            } catch (Exception e) {
                L.e(this, e.getMessage());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes to the top BaseFragment first; if that fragment does not
        // consume it, it acts like a back press and always reports itself handled.
        if (item.getItemId() == android.R.id.home) {
            Fragment topFragment = ActivityUtils.getTopFragment(this);
            if (topFragment != null && topFragment instanceof BaseFragment) {
                boolean invoke = ((BaseFragment) topFragment).onOptionsItemSelected(item);
                if (invoke) {
                    return true;
                }
            }

            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // For the action-bar overflow menu backed by MenuBuilder, reflection turns on icon display
        // for the menu items. Any reflection failure is ignored, and the menu then opens without
        // icons.
        if (featureId == Window.FEATURE_ACTION_BAR && menu != null) {
            if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception ignored) {
                }
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    protected void onResume() {
        // Exceptions from super.onResume are swallowed so that the subscriptions below are still
        // set up.
        try {
            super.onResume();
        } catch (Exception e) {
        }
        // Set before the subscriptions so that callbacks arriving during this resume pass the
        // isResume checks.
        isResume = true;
        // String tags on RxBus drive the enter-room and progress dialogs until pause. "enter_room"
        // shows the dialog chosen by isUseNewEnterRoomAnim, "show" shows a cancelable progress
        // dialog, and "hide" closes whichever enter dialogs are showing and then the progress
        // dialog. Errors are consumed so they do not reach RxJava's default handler.
        RxBus.get().toFlowable(String.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe((tag) -> {
                    if ("enter_room".equals(tag)) {
                        if (isUseNewEnterRoomAnim) {
                            if (mEnterRoomDialog2 == null) {
                                mEnterRoomDialog2 = new EnterRoomDialog2(this, null);
                            }
                            mEnterRoomDialog2.show();
                        } else {
                            if (mEnterRoomDialog == null) {
                                mEnterRoomDialog = new EnterRoomDialog(this, null);
                            }
                            mEnterRoomDialog.show();
                        }

                    } else if ("show".equals(tag)) {
                        getDialogManager().showProgressDialog(this, "请稍后...", true);
                    } else if ("hide".equals(tag)) {
                        // onDismissDialog runs once for each enter dialog actually dismissed, so
                        // with both showing it runs twice. Nulling the fields means the next
                        // "enter_room" builds new dialogs.
                        if (mEnterRoomDialog2 != null && mEnterRoomDialog2.isShowing()) {
                            mEnterRoomDialog2.dismiss();
                            mEnterRoomDialog2 = null;
                            onDismissDialog(); //队列的
                        }
                        if (mEnterRoomDialog != null && mEnterRoomDialog.isShowing()) {
                            mEnterRoomDialog.dismiss();
                            mEnterRoomDialog = null;
                            onDismissDialog();//队列的
                        }
                        getDialogManager().dismissDialog();
                    }
                }, e -> {

                });

        // Each hit-monster result event opens a new popup on the main thread unless the channel
        // limit applies. The subscription ends at pause, so results posted while the screen is
        // paused are not shown here.
        RxBus.get().toFlowable(HitMonsterResultEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .doOnError(e -> {
                    L.e(e.toString());
                })
                .subscribe(hitMonsterResultEvent -> {
                    if (AppUpgradeHelper.isIsChannelLimit()) {
                        return;
                    }
                    showHitMonsterResult(hitMonsterResultEvent);
                });

        // NIM 全局广播消息监听
        registerNimBroadcastMessage(true);

        // These use bindToLifecycle from onResume, which with RxLifecycle ends them at onPause;
        // each resume therefore subscribes anew.
        initChatRoom();
        initNotify();
        initAllGiftNotice();
        initOpenLivePushMsg();
    }

    /**
     * Hook called after an enter-room dialog is dismissed on "hide"; empty by default.
     */
    protected void onDismissDialog() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before unregistering the observer, so a broadcast delivered in between is
        // ignored by onReceivedNimBroadcastMessage.
        isResume = false;
        registerNimBroadcastMessage(false);
    }

    /**
     * Listens to the all-server chat room's events, passed through the recharge-limit filter and
     * moved to the main thread, and routes them to handleAllGift. It also listens to red-packet
     * events on RxBus. Both subscriptions end at pause.
     */
    private void initAllGiftNotice() {
        AllServerChatRoomUtils.getInstance().getChatRoomEventObservable()
                .filter(this::concatMapRoomEvent)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnError(throwable -> {
                    L.e(throwable.toString());
                })
                .subscribe(roomEvent -> {
                    if (AppUpgradeHelper.isIsChannelLimit()) {
                        return;
                    }
                    handleAllGift(roomEvent, true);
                });

        RxBus.get().toFlowable(AllGiftRedPacketEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allGiftRedPacketEvent -> {
                    if (AppUpgradeHelper.isIsChannelLimit()) {
                        return;
                    }
                    // Red packets are shown only to a logged-in user who has a nickname and whose
                    // securityMode is not 1.
                    UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                    if (cacheLoginUserInfo == null || TextUtils.isEmpty(cacheLoginUserInfo.getNick())
                            || cacheLoginUserInfo.getSecurityMode() == 1) {
                        return;
                    }
                    GiftRedPacketInfo info = allGiftRedPacketEvent.getInfo();
                    if (info == null) {
                        return;
                    }
                    // A packet from the room the user is currently in is skipped, so only packets
                    // from other rooms produce a banner.
                    if (info.getRoomUid() == AvRoomDataManager.get().getRoomUid()) {
                        return;
                    }
                    // Further gates: no banner on a first install, while the update dialog is
                    // open, or while the app is stopped.
                    if (LogWrapper.IS_FIRST_INSTALL == 1) {
                        return;
                    }
                    if(AppUpdateDialog.IS_OPEN){
                        return;
                    }
                    if(ApplicationObserver.Companion.isAppStop()){
                        return;
                    }
                    // Only outside license, movie and game rooms, and never over the login screen.
                    // The dialog reads the info again from the event, which is the same object
                    // checked for null above.
                    if (!AvRoomDataManager.get().isLicenseRoom()
                            && !AvRoomDataManager.get().isMovieRoom()
                            && !AvRoomDataManager.get().isGameRoom()) {
                        if(ActivityLifecycleUtil.INSTANCE.getTopActivity() instanceof LoginActivity){
                            return;
                        }
                        showRedPacketDialog(allGiftRedPacketEvent.getInfo());

                    }
                });
    }

    /**
     * Turns a room event code into the matching queue call. Event 666 goes to the base queue when
     * allGiftInfo is a gift type and to the lottery path otherwise. Event 667 passes getSecond()
     * on to pick an auction dialog. Event 762 acts only on a rocket attachment. Codes not listed
     * are ignored. The method is reached from both the all-server stream and the current-room
     * stream.
     */
    private void handleAllGift(RoomEvent roomEvent, boolean isReceiveAllRoomMsg) {

        if (AppUpgradeHelper.isIsChannelLimit()) {
            return;
        }
        switch (roomEvent.getEvent()) {
            case 49:
                if (isReceiveAllRoomMsg) addBoxDialogToQueue(roomEvent.getChatRoomMessage());
                break;
            case 666:
                //中大奖,高级(豪华)礼物
                AllGiftDialogAttachment mAllGiftDialogAttachment = (AllGiftDialogAttachment) roomEvent.getChatRoomMessage().getAttachment();
                AllServiceGiftProtocol.DataBean allGiftInfo = mAllGiftDialogAttachment.allGiftInfo;
                if (allGiftInfo == null) return;
                if (allGiftInfo.isGiftType()) {
                    addGiftDialogToQueue(allGiftInfo);
                } else {
                    //中大奖,高级(豪华)礼物(是礼物幸运草类)
                    addGiftLuckyBagDialogToQueue(allGiftInfo);
                }
                break;
            case 762:
                L.w(getClass().getSimpleName() + " rocket ROOM_ROCKET_INFO_WHOLE_ROOM_UPDATE");
                if (roomEvent.getChatRoomMessage() != null && roomEvent.getChatRoomMessage().getAttachment() instanceof AllRoomRocketUpdateAttachment) {
                    AllRoomRocketUpdateAttachment allRoomRocketUpdateAttachment = (AllRoomRocketUpdateAttachment) roomEvent.getChatRoomMessage().getAttachment();
                    addRocketDialogToQueue(allRoomRocketUpdateAttachment);
                }
                break;
            case 828:
                addPkNotifyToQueue((RoomPkNotifyAttachment) roomEvent.getCustomAttachment());
                break;
            case 722:
                addVipRoomOpenDialogToQueue(roomEvent.getChatRoomMessage());
                break;
            case 56:
                addGoldGuardRoomOpenDialogToQueue(roomEvent.getChatRoomMessage());
                break;
            case 568:
                addFmRoomRankOneDialogToQueue(roomEvent.getChatRoomMessage());
                break;
            case 667:
                if (roomEvent.getChatRoomMessage() == null || roomEvent.getChatRoomMessage().getAttachment() == null)
                    return;
                // Both the message and its attachment are checked for null before the cast, and
                // the gift info must also be present.
                AllGiftDialogAttachment mAllGiftDialogAttachment1 = (AllGiftDialogAttachment) roomEvent.getChatRoomMessage().getAttachment();
                AllServiceGiftProtocol.DataBean allGiftInfo1 = mAllGiftDialogAttachment1.allGiftInfo;
                if (allGiftInfo1 == null) return;
                addAuctionGiftQueue(mAllGiftDialogAttachment1.getSecond(), allGiftInfo1);
                break;
            case 668:
                addGameGiftQueue(roomEvent.getChatRoomMessage());
                break;
            case 669:
                addEmojiGiftQueue(roomEvent.getChatRoomMessage());
                break;
            case 671:
                addAlchemyGameQueue(roomEvent.getChatRoomMessage());
                break;
            case 670:
                addXJASGameQueue(roomEvent.getChatRoomMessage());
                break;
            case 100020:
                addGiftExhibitionHallDialogToQueue(roomEvent.getChatRoomMessage());
                break;
            case 723:
                addRapportGameDialogToQueue(roomEvent.getChatRoomMessage());
                break;
            default:
                break;
        }
    }

    /**
     * Bound to destroy because it is called once from onCreate. When a room is about to be
     * entered, any open-live tip for that room uid is removed from this screen.
     */
    private void initBeforeEnterRoomEvent() {
        RxBus.get().toFlowable(BeforeEnterRoomEvent.class)
                .compose(bindToDestroy())
                .subscribe(event -> openLiveMessageTipsHelper.suddenDetachViewByRoomUid(this
                        , event.getRoomUid()));
    }

    /**
     * Builds a new popup from the event's JSON each time and replaces the reference, so onDestroy
     * can dismiss only the latest one.
     */
    protected void showHitMonsterResult(HitMonsterResultEvent hitMonsterResultEvent) {
        String json = hitMonsterResultEvent.getJson();
        popHitMonsterResult = new PopHitMonsterResult(this, getSupportFragmentManager(), json);
        popHitMonsterResult.show();
    }

    /**
     * 点击重新加载事件
     *
     * @return 点击事件
     */
    @Override
    public View.OnClickListener getLoadListener() {
        // The reload, no-data and network-error fragments all use this listener, and tapping them
        // calls onReloadData.
        return v -> onReloadData();
    }

    @Override
    public void showLoading() {
        // The zeros are never used: showLoading(int, int) ignores its icon and hint arguments.
        showLoading(0, 0);
    }

    @Override
    public void showLoading(View targetView) {
        showLoading(targetView, 0, 0);
    }

    @Override
    public void showReload() {
        showReload(0, 0);
    }

    @Override
    public void showNoData() {
        showNoData(0, "");
    }

    @Override
    public void showLoading(int iconId, int hintText) {
        // Every status method stops when the activity is no longer valid, and needs a view with id
        // R.id.status_layout in the current layout to act as the fragment container.
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }

        View view = findViewById(R.id.status_layout);
        if (view == null || view.getId() <= 0) {
            L.e(this, "xuwakao, had not set layout id ");
            return;
        }

        LodingFragment status = new LodingFragment();
        // commitAllowingStateLoss lets the status change happen even after the state has been
        // saved; the status fragment is then not restored with that state.
        getSupportFragmentManager().beginTransaction().replace(view.getId(), status, STATUS_TAG).commitAllowingStateLoss();
    }

    @Override
    public void showReload(int iconId, int hintText) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }

        View view = findViewById(R.id.status_layout);
        if (view == null || view.getId() <= 0) {
            L.e(this, "xuwakao, had not set layout id ");
            return;
        }

        // Reload uses the given icon and hint, and its tap goes to getLoadListener.
        ReloadFragment status = ReloadFragment.newInstance(iconId, hintText);
        status.setListener(getLoadListener());
        getSupportFragmentManager().beginTransaction().replace(view.getId(), status, STATUS_TAG).commitAllowingStateLoss();
    }

    @Override
    public void showNoData(CharSequence hintText) {
        showNoData(0, hintText);
    }

    @Override
    public void showNoData(int iconId, CharSequence hintText) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }

        View view = findViewById(R.id.status_layout);
        if (view == null || view.getId() <= 0) {
            L.e(this, "xuwakao, had not set layout id ");
            return;
        }

        NoDataFragment status = NoDataFragment.newInstance(iconId, hintText);
        status.setListener(getLoadListener());
        getSupportFragmentManager().beginTransaction().replace(view.getId(), status, STATUS_TAG).commitAllowingStateLoss();
    }

    @Override
    public void showNoLogin() {
    }

    @Override
    public void showPageError(int errorType) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }

        // Expects a view R.id.loading_more whose parent is a StatusLayout; the parent is cast
        // without checking its type. The error page uses getLoadMoreListener, which is null unless
        // overridden.
        View moreView = findViewById(R.id.loading_more);
        if (moreView == null) {
            L.e(this, "xuwakao, showReload more is NULL");

        } else {
            StatusLayout statusLayout = (StatusLayout) moreView.getParent();
            statusLayout.showErrorPage(errorType, getLoadMoreListener());
        }
    }

    @Override
    public void showPageError(View targetLayout, int errorType) {

    }

    @Override
    public void showNetworkErr() {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }

        View view = findViewById(R.id.status_layout);
        if (view == null || view.getId() <= 0) {
            L.e(this, "xuwakao, had not set layout id ");
            return;
        }

        NetworkErrorFragment status = new NetworkErrorFragment();
        status.setListener(getLoadListener());
        getSupportFragmentManager().beginTransaction().replace(view.getId(), status, STATUS_TAG).commitAllowingStateLoss();
    }

    @Override
    public void hideStatus() {
        // Does nothing when no status fragment with the tag is present.
        Fragment status = getSupportFragmentManager().findFragmentByTag(STATUS_TAG);
        if (status != null) {
            getSupportFragmentManager().beginTransaction().remove(status).commitAllowingStateLoss();
        }
    }

    @Override
    public void showLoading(View targetLayout, int iconId, int hintText) {
    }

    @Override
    public void showReload(View targetLayout, int iconId, int hintText) {
    }

    @Override
    public void showNoData(View targetLayout, int iconId, CharSequence hintText) {

    }

    @Override
    public void showPageLoading() {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        // Shows load-more progress on the same StatusLayout that showPageError uses.
        View moreView = findViewById(R.id.loading_more);
        if (moreView == null) {
            L.e(this, "xuwakao, showReload more is NULL");

        } else {
            StatusLayout statusLayout = (StatusLayout) moreView.getParent();
            statusLayout.showLoadMore();
        }
    }

    @Override
    public View.OnClickListener getLoadMoreListener() {
        // Null by default; subclasses that support load-more override it.
        return null;
    }

    @Override
    public View.OnClickListener getNoMobileLiveDataListener() {
        return null;
    }

    /**
     * 请求权限
     */
    public void checkPermission(String rationale, String deniedMessage, PermissionActivity.CheckPermListener listener, String... permission) {
        mListener = listener;
        if (EasyPermissions.hasPermissions(this, permission)) {
            if (mListener != null) {
                mListener.superPermission();
            }
        } else {
            EasyPermissions.requestPermissions(this, rationale, deniedMessage, RC_PERM, permission);
        }
    }

    public void checkPermission(PermissionActivity.CheckPermListener listener,
                                int rationale, String... permission) {
        mListener = listener;
        if (EasyPermissions.hasPermissions(this, permission)) {
            if (mListener != null) {
                mListener.superPermission();
            }
        } else {
            EasyPermissions.requestPermissions(this, rationale == -1 ? null : getString(rationale), RC_PERM, permission);
        }
    }

    public void checkPermission(PermissionActivity.CheckPermListener listener,
                                int rationale, int deniedMessage, String... permission) {
        mListener = listener;
        if (EasyPermissions.hasPermissions(this, permission)) {
            if (mListener != null) {
                mListener.superPermission();
            }
        } else {
            // -1 for either resource id sends null for that text.
            EasyPermissions.requestPermissions(this, rationale == -1 ? null : getString(rationale), deniedMessage == -1 ? null :
                            getString(deniedMessage),
                    RC_PERM, permission);
        }
    }

    public void checkPermission(PermissionActivity.CheckPermListener listener,
                                int rationale, int deniedMessage, int confirm, String... permission) {
        mListener = listener;
        if (EasyPermissions.hasPermissions(this, permission)) {
            if (mListener != null) {
                mListener.superPermission();
            }
        } else {
            // Unlike the other overloads, the denied message and confirm ids go through as raw
            // resource ids, and the request code is 1230, not RC_PERM.
            EasyPermissions.requestPermissions(this, rationale == -1 ? null : getString(rationale), deniedMessage,
                    confirm,
                    1230, permission);
        }
    }

    /**
     * Shortcut that asks with no rationale text.
     */
    public void checkPermission(PermissionActivity.CheckPermListener listener, String... permission) {
        checkPermission(listener, -1, permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which then calls this activity's
        // onPermissionsGranted, onPermissionsAllGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsAllGranted() {
        if (mListener != null) {
            mListener.superPermission();
        }
    }

    /**
     * A null reason stops at once. If some permission was denied with "never ask again",
     * EasyPermissions shows a dialog with settings and cancel buttons and this returns. Otherwise
     * a non-empty reason is shown in a denied dialog.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms, String reason) {
        if (reason == null) {
            return;
        }

        //可以在这里调用Settings 弹窗
        if (EasyPermissions.
                checkDeniedPermissionsNeverAskAgain(this,
                        reason,
                        R.string.setting,
                        R.string.cancel,
                        null,
                        perms)) {
            return;
        }

        if (TextUtils.isEmpty(reason)) return;

        new DialogManager(this).showPermissionDeniedDialog(reason);
    }

    /**
     * 收到全局广播消息
     *
     * @param content 消息
     */
    protected void onReceivedNimBroadcastMessage(String content) {
        BaseProtocol baseProtocol = null;
        try {
            baseProtocol = JSON.parseObject(content, BaseProtocol.class);
        } catch (Exception e) {
        }
        if (baseProtocol == null) {
            return;
        }
        if (!isResume) {
            return;
        }

        if (AppUpgradeHelper.isIsChannelLimit()) {
            return;
        }
        switch (baseProtocol.getFirst()) {
            case 95:
                // These three login-flow screens, and movie or game rooms, never show the gift
                // broadcasts in this and the following cases.
                if ((this instanceof BinderPhoneActivity) || (this instanceof AddUserInfoActivity) ||
                        (this instanceof InviteCodeActivity)) return;
                if (AvRoomDataManager.get().isMovieRoom() ||
                        AvRoomDataManager.get().isGameRoom()) return;
                if (baseProtocol.getSecond() != 955) return;
                AllServiceGiftProtocol.DataBean dataMsg = JSON.parseObject(String.valueOf(baseProtocol.getData()),
                        AllServiceGiftProtocol.DataBean.class);
                if (dataMsg == null || dataMsg.getSvga() == null) return;
                // Marks this notice as the CP variant before the same blind-dialog path used by
                // first 45, and skips emulators and video-chat rooms.
                dataMsg.setCpType(true);
                if (!AuthModel.get().isEmulator()) {
                    if (AvRoomDataManager.get().isVideoChatRoom()) return;
                    showBlindDialog(dataMsg);
                }
                break;
            case 45:
                if ((this instanceof BinderPhoneActivity) || (this instanceof AddUserInfoActivity) ||
                        (this instanceof InviteCodeActivity)) return;
                if (AvRoomDataManager.get().isMovieRoom() ||
                        AvRoomDataManager.get().isGameRoom()) return;
                if (baseProtocol.getSecond() != 453) return;
                AllServiceGiftProtocol.DataBean blindMsg = JSON.parseObject(String.valueOf(baseProtocol.getData()),
                        AllServiceGiftProtocol.DataBean.class);
                if (blindMsg == null || blindMsg.getSvga() == null) return;
                if (!AuthModel.get().isEmulator()) {
                    if (AvRoomDataManager.get().isVideoChatRoom()) return;
                    showBlindDialog(blindMsg);
                }
                break;
            case 3:
            case 44:
                if ((this instanceof BinderPhoneActivity) || (this instanceof AddUserInfoActivity) ||
                        (this instanceof InviteCodeActivity)) return;
                if (AvRoomDataManager.get().isMovieRoom() ||
                        AvRoomDataManager.get().isGameRoom()) return;
                int second = baseProtocol.getSecond();
                AllServiceGiftProtocol.DataBean value = JSON.parseObject(String.valueOf(baseProtocol.getData()),
                        AllServiceGiftProtocol.DataBean.class);
                if (value == null) return;
                // Needs a gift or SVGA image URL and a second of 32 or 444. The notice is queued
                // only when no all-server room exists; otherwise the same kind of notice is
                // expected through the all-server stream.
                if ((value.getGiftUrl() != null || value.getSvgaImgUrl() != null) && (second == 32 || second == 444)) {
                    if (!AllServerChatRoomUtils.getInstance().isExistAllServerRoom()) {
                        if (value.isGiftType()) {
                            addGiftDialogToQueue(value);
                        } else {
                            addGiftLuckyBagDialogToQueue(value);//(是礼物幸运草类)
                        }
                    }
                }
                break;
            case 46:
                if (checkTeenagerMode()) return;
                if (baseProtocol.getSecond() == 462) {//系统全局广播通知
                    L.e("全局广播" + baseProtocol.getData());
                    try {
                        // The data is handed to SysNotifyDialog as a JSON object; malformed JSON
                        // is printed and nothing is shown.
                        JSONObject object = new JSONObject(String.valueOf(baseProtocol.getData()));
                        SysNotifyDialog sysNotifyDialog = new SysNotifyDialog(this, object);
                        sysNotifyDialog.showDialog();
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
                break;

            case 49:
                if ((this instanceof BinderPhoneActivity) || (this instanceof AddUserInfoActivity) ||
                        (this instanceof InviteCodeActivity)) return;
                if (AvRoomDataManager.get().isMovieRoom() ||
                        AvRoomDataManager.get().isGameRoom()) return;

                int boxSecond = baseProtocol.getSecond();
                AllServiceGiftProtocol.DataBean allGiftInfo1 = JSON.parseObject(String.valueOf(baseProtocol.getData()),
                        AllServiceGiftProtocol.DataBean.class);
                if (allGiftInfo1 == null) return;
                //单个通知的生命周期
                allGiftInfo1.setNotifyStaySecond(2);
                // Forcing levelNum to "4" makes generateAllServiceGiftDialog build the dialog with
                // level 4 whatever the server sent; the value set just above sets how long each
                // notice stays.
                allGiftInfo1.setLevelNum("4");

                if (boxSecond == 491 && !AllServerChatRoomUtils.getInstance().isExistAllServerRoom()) {
                    if (allGiftInfo1.isGiftType()) {
                        addGiftDialogToQueue(allGiftInfo1);
                    } else {
                        addGiftLuckyBagDialogToQueue(allGiftInfo1);//(是礼物幸运草类)
                    }
                }
                break;
            case 61:
                if (checkTeenagerMode()) return;
                if (baseProtocol.getSecond() == 612) {
                    // The data is parsed straight into HitMonsterNoticeInfo and queued; teenager
                    // mode blocks it first.
                    HitMonsterNoticeInfo hitMonsterNoticeInfo = JSON.parseObject(String.valueOf(baseProtocol.getData()), HitMonsterNoticeInfo.class);
                    addHitMonsterNoticeDialogToQueue(hitMonsterNoticeInfo);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Queues an auction banner built from the gift info. It needs both avatars; dialogSecond 968
     * builds the success dialog and 967 the gift dialog, and any other value queues nothing.
     */
    public void addAuctionGiftQueue(int dialogSecond, AllServiceGiftProtocol.DataBean dataBean) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) return;
        if (AvRoomDataManager.get().isLRSRoom()) return;
        if (TextUtils.isEmpty(dataBean.getAvatar1()) || TextUtils.isEmpty(dataBean.getAvatar2()))
            return;

        BaseDialog baseDialog = null;
        if (dialogSecond == 968) {
            //拍卖成功广播
            baseDialog = new AuctionSuccessBroadServiceDialog(this, dataBean);
        } else if (dialogSecond == 967) {
            //拍卖礼物广播
            baseDialog = new AuctionGiftBroadServiceDialog(this, dataBean);
        }

        if (baseDialog == null) {
            return;
        }

        // isPermitRoom matters only while in a room: 1 keeps the notice only in license rooms, 2
        // only outside them, and other values always pass. For example, isPermitRoom 1 in a
        // non-license room drops it.
        if (AvRoomDataManager.get().inRoom()) {
            if (dataBean.getIsPermitRoom() == 1 && !AvRoomDataManager.get().isLicenseRoom()) {
                return;
            }
            if (dataBean.getIsPermitRoom() == 2 && AvRoomDataManager.get().isLicenseRoom()) {
                return;
            }
        }

        // Without a full-banner message the dialog keeps its own default duration.
        if (dataBean.getFullBannerPushMsg() != null) {
            baseDialog.setDuration(dataBean.getFullBannerPushMsg().getDuration());
        }
        baseDialog.setPriority(PRIORITY_GIFT);
        mBaseDialogQueueUtils.addDialog(baseDialog);

        // The dialog stays queued even on an IBlockGiftDialog screen or in a movie or game room;
        // it only skips showing now, leaving it for a later queueShow.
        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof IBlockGiftDialog || AvRoomDataManager.get().isMovieRoom() ||
                    AvRoomDataManager.get().isGameRoom()) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }
    }

    /**
     * Game notice at priority 11. The attachment is cast to the game type, so the message must
     * carry that attachment. The duration comes from the attachment, and the dialog is queued even
     * on the excluded screens but shown only elsewhere.
     */
    public void addGameGiftQueue(ChatRoomMessage msg) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) return;
        if (AvRoomDataManager.get().isLRSRoom()) return;

        GameFullServerNoticeAttachment attachment = (GameFullServerNoticeAttachment) msg.getAttachment();
        if (attachment == null) return;

        BaseDialog baseDialog = new AllServiceGameGiftDialog(this, attachment);

        baseDialog.setDuration(attachment.getDuration());
        baseDialog.setPriority(PRIORITY_RAPPORT_GAME);
        mBaseDialogQueueUtils.addDialog(baseDialog);

        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity || this instanceof RoomMsgActivity ||
                    this instanceof FindToPlayDialog || this instanceof FmAuthorWishModifyDialog
                    || this instanceof FmAuthorWishGiftSelectDialog
                    || this instanceof NimRoomP2PMessageActivity ||
                    this instanceof SubscriptionRoomActivity
                    || AvRoomDataManager.get().isMovieRoom()) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }
    }

    /**
     * Same flow as the game notice for the emoji gift attachment: priority 11, duration from the
     * attachment, shown unless the screen is excluded or in a movie room.
     */
    public void addEmojiGiftQueue(ChatRoomMessage msg) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) return;
        if (AvRoomDataManager.get().isLRSRoom()) return;

        EmojiGiftFullServerNoticeAttachment attachment = (EmojiGiftFullServerNoticeAttachment) msg.getAttachment();
        if (attachment == null) return;

        BaseDialog baseDialog = new AllServiceEmojiGiftDialog(this, attachment);

        baseDialog.setDuration(attachment.getDuration());
        baseDialog.setPriority(PRIORITY_RAPPORT_GAME);
        mBaseDialogQueueUtils.addDialog(baseDialog);

        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity || this instanceof RoomMsgActivity ||
                    this instanceof FindToPlayDialog || this instanceof FmAuthorWishModifyDialog
                    || this instanceof FmAuthorWishGiftSelectDialog
                    || this instanceof NimRoomP2PMessageActivity ||
                    this instanceof SubscriptionRoomActivity
                    || AvRoomDataManager.get().isMovieRoom()) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }
    }

    /**
     * Same flow for the XJAS game attachment at priority 11.
     */
    public void addXJASGameQueue(ChatRoomMessage msg) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) return;
        if (AvRoomDataManager.get().isLRSRoom()) return;

        XJASGameFullServerNoticeAttachment attachment = (XJASGameFullServerNoticeAttachment) msg.getAttachment();
        if (attachment == null) return;

        BaseDialog baseDialog = new AllServiceXJASGameDialog(this, attachment);

        baseDialog.setDuration(attachment.getDuration());
        baseDialog.setPriority(PRIORITY_RAPPORT_GAME);
        mBaseDialogQueueUtils.addDialog(baseDialog);

        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity || this instanceof RoomMsgActivity ||
                    this instanceof FindToPlayDialog || this instanceof FmAuthorWishModifyDialog
                    || this instanceof FmAuthorWishGiftSelectDialog
                    || this instanceof NimRoomP2PMessageActivity ||
                    this instanceof SubscriptionRoomActivity
                    || AvRoomDataManager.get().isMovieRoom()) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }
    }

    /**
     * Same flow for the alchemy game attachment at priority 11.
     */
    public void addAlchemyGameQueue(ChatRoomMessage msg) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) return;
        if (AvRoomDataManager.get().isLRSRoom()) return;

        AlchemyGameFullServerNoticeAttachment attachment = (AlchemyGameFullServerNoticeAttachment) msg.getAttachment();
        if (attachment == null) return;

        BaseDialog baseDialog = new AllServiceAlchemyGameDialog(this, attachment);

        baseDialog.setDuration(attachment.getDuration());
        baseDialog.setPriority(PRIORITY_RAPPORT_GAME);
        mBaseDialogQueueUtils.addDialog(baseDialog);

        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity || this instanceof RoomMsgActivity ||
                    this instanceof FindToPlayDialog || this instanceof FmAuthorWishModifyDialog
                    || this instanceof FmAuthorWishGiftSelectDialog
                    || this instanceof NimRoomP2PMessageActivity
                    || this instanceof SubscriptionRoomActivity
                    || AvRoomDataManager.get().isMovieRoom()) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }
    }

    /**
     * True only when a cached user exists and its securityMode is 1; with no cached user it
     * returns false, so notices are allowed.
     */
    private boolean checkTeenagerMode() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null) {
            if (userInfo.getSecurityMode() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Red packets have the lowest priority value, 0, and are shown on any valid screen without the
     * subclass exclusions. They need a full-banner message, which also supplies the duration.
     */
    public void showRedPacketDialog(GiftRedPacketInfo info) {
        if (!isResume) {
            return;
        }
        if (info.getFullBannerPushMsg() == null) return;

        BaseDialog baseDialog = new AllServiceRedPacketDialog(this, info);

        baseDialog.setDuration(info.getFullBannerPushMsg().getDuration());
        baseDialog.setPriority(PRIORITY_RED_PACKET);
        mBaseDialogQueueUtils.addDialog(baseDialog);

        if (ActivityUtils.checkActivityValid(this)) {
            mBaseDialogQueueUtils.queueShow();
        }
    }

    /**
     * Blind notices are skipped in LRS, video-chat and order rooms and need an SVGA plus both
     * avatars. No duration is set, so the dialog keeps its default; priority is 5.
     */
    public void showBlindDialog(AllServiceGiftProtocol.DataBean dataBean) {
        if (!isResume) {
            return;
        }
        if (AvRoomDataManager.get().isLRSRoom()) return;
        if (AvRoomDataManager.get().isVideoChatRoom()) return;
        if (AvRoomDataManager.get().isOrderRoom()) return;

        String svga = dataBean.getSvga();
        String avatar1 = dataBean.getAvatar1();
        String avatar2 = dataBean.getAvatar2();
        if (TextUtils.isEmpty(svga) || TextUtils.isEmpty(avatar1) || TextUtils.isEmpty(avatar2)) {
            return;
        }
        AllServiceBlindNotifyDialog dialog = new AllServiceBlindNotifyDialog(this, dataBean);
        dialog.setPriority(PRIORITY_BLIND);

        mBaseDialogQueueUtils.addDialog(dialog);

        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity || this instanceof RoomMsgActivity ||
                    this instanceof FindToPlayDialog || this instanceof FmAuthorWishModifyDialog
                    || this instanceof FmAuthorWishGiftSelectDialog
                    || this instanceof NimRoomP2PMessageActivity ||
                    this instanceof SubscriptionRoomActivity) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }
    }

    /**
     * Lucky-bag gifts go only to AVRoomActivity and use the lottery queue and its show(), so they
     * do not wait behind base-queue banners. The dialog must be buildable, which needs a banner,
     * an SVGA URL and both avatars.
     */
    public void addGiftLuckyBagDialogToQueue(AllServiceGiftProtocol.DataBean dataBean) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) return;
        if (AvRoomDataManager.get().isLRSRoom()) return;
        if (!(this instanceof AVRoomActivity)) return;
        BaseDialog baseDialog = generateAllServiceGiftDialog(this, dataBean);
        if (baseDialog == null) {
            return;
        }
        if (AvRoomDataManager.get().inRoom()) {
            if (dataBean.getIsPermitRoom() == 1 && !AvRoomDataManager.get().isLicenseRoom()) {
                return;
            }
            if (dataBean.getIsPermitRoom() == 2 && AvRoomDataManager.get().isLicenseRoom()) {
                return;
            }
        }

        if (dataBean.getFullBannerPushMsg() != null) {
            baseDialog.setDuration(dataBean.getFullBannerPushMsg().getDuration());
        }
        baseDialog.setPriority(PRIORITY_GIFT);
        mLotteryDialogQueueUtils.addDialog(baseDialog);

        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof IBlockGiftDialog || AvRoomDataManager.get().isMovieRoom() ||
                    AvRoomDataManager.get().isGameRoom()) {
            } else {
                mLotteryDialogQueueUtils.show();
            }
        }
    }

    /**
     * Regular gift banners can appear on any resumed screen, subject to the teenager, LRS and
     * permit-room checks. They are queued on the base queue at priority 4.
     */
    public void addGiftDialogToQueue(AllServiceGiftProtocol.DataBean dataBean) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) return;
        if (AvRoomDataManager.get().isLRSRoom()) return;
        BaseDialog baseDialog = generateAllServiceGiftDialog(this, dataBean);
        if (baseDialog == null) {
            return;
        }

        if (AvRoomDataManager.get().inRoom()) {
            if (dataBean.getIsPermitRoom() == 1 && !AvRoomDataManager.get().isLicenseRoom()) {
                return;
            }
            if (dataBean.getIsPermitRoom() == 2 && AvRoomDataManager.get().isLicenseRoom()) {
                return;
            }
        }

        if (dataBean.getFullBannerPushMsg() != null) {
            baseDialog.setDuration(dataBean.getFullBannerPushMsg().getDuration());
        }
        baseDialog.setPriority(PRIORITY_GIFT);
        mBaseDialogQueueUtils.addDialog(baseDialog);

        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof IBlockGiftDialog || AvRoomDataManager.get().isMovieRoom() ||
                    AvRoomDataManager.get().isGameRoom()) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }
    }

    /**
     * PK notices skip the teenager check and the subclass exclusions. A duration of 0 from the
     * server leaves the dialog's default in place.
     */
    public void addPkNotifyToQueue(RoomPkNotifyAttachment notifyAttachment) {
        if (!isResume) {
            return;
        }
        if (AvRoomDataManager.get().isLRSRoom()) return;

        if (notifyAttachment == null || notifyAttachment.pkNotifyInfo == null) {
            return;
        }

        BaseDialog allServiceRoomPkNotifyDialog = new AllServiceRoomPkNotifyDialog(this, notifyAttachment.pkNotifyInfo);
        if (notifyAttachment.pkNotifyInfo.getDuration() != 0) {
            allServiceRoomPkNotifyDialog.setDuration(notifyAttachment.pkNotifyInfo.getDuration());
        }

        allServiceRoomPkNotifyDialog.setPriority(PRIORITY_PK);
        mBaseDialogQueueUtils.addDialog(allServiceRoomPkNotifyDialog);
        if (ActivityUtils.checkActivityValid(this)) {
            mBaseDialogQueueUtils.queueShow();
        }
    }

    /**
     * The login-flow and movie or game room checks come before the resume check here. The banner
     * duration comes from allGiftInfo's full-banner message when present.
     */
    public void addRocketDialogToQueue(AllRoomRocketUpdateAttachment mAllRoomRocketUpdateAttachment) {
        if ((this instanceof BinderPhoneActivity) || (this instanceof AddUserInfoActivity) ||
                (this instanceof InviteCodeActivity)) return;
        if (AvRoomDataManager.get().isMovieRoom() ||
                AvRoomDataManager.get().isGameRoom()) return;
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) return;
        if (AvRoomDataManager.get().isLRSRoom()) return;

        if (mAllRoomRocketUpdateAttachment == null) {
            return;
        }
        BaseDialog allServiceRocketNotifyDialog = new AllServiceRocketNotifyDialog(this, mAllRoomRocketUpdateAttachment);
        if (mAllRoomRocketUpdateAttachment.allGiftInfo.getFullBannerPushMsg() != null) {
            allServiceRocketNotifyDialog.setDuration(mAllRoomRocketUpdateAttachment.allGiftInfo.getFullBannerPushMsg().getDuration());
        }
        allServiceRocketNotifyDialog.setPriority(PRIORITY_ROCKET);
        mBaseDialogQueueUtils.addDialog(allServiceRocketNotifyDialog);

        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity || this instanceof RoomMsgActivity
                    || this instanceof FindToPlayDialog || this instanceof FmAuthorWishModifyDialog
                    || this instanceof FmAuthorWishGiftSelectDialog
                    || this instanceof NimRoomP2PMessageActivity ||
                    this instanceof SubscriptionRoomActivity
                    || AvRoomDataManager.get().isMovieRoom() ||
                    AvRoomDataManager.get().isGameRoom()) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }
    }

    /**
     * Box prizes go only to AVRoomActivity and only when the attachment has isShowingAll set. The
     * permit-room rule is read from the attachment's level when present.
     */
    public void addBoxDialogToQueue(ChatRoomMessage chatRoomMessage) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) return;
        if (AvRoomDataManager.get().isLRSRoom()) return;

        RoomBoxPrizeAttachment mRoomBoxPrizeAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
        if (mRoomBoxPrizeAttachment == null) return;
        if (!mRoomBoxPrizeAttachment.isShowingAll()) return;
        if (!(this instanceof AVRoomActivity)) return;
        if (AvRoomDataManager.get().inRoom()) {
            GiftNotifyLevel level = mRoomBoxPrizeAttachment.getLevel();
            if (level != null) {
                if (level.getIsPermitRoom() == 1 && !AvRoomDataManager.get().isLicenseRoom()) {
                    return;
                }
                if (level.getIsPermitRoom() == 2 && AvRoomDataManager.get().isLicenseRoom()) {
                    return;
                }
            }
        }

        // Only the first prize supplies the duration. An empty prize list adds no dialog, but the
        // lottery queue is still asked to show below, which shows anything already waiting in it.
        ArrayList<PrizeBean> msgList = mRoomBoxPrizeAttachment.getMsgList();
        if (!ListUtils.isListEmpty(msgList)) {
            PrizeBean prizeBean = msgList.get(0);
            BaseDialog baseDialog = new AllServiceBoxNotifyDialog(this, mRoomBoxPrizeAttachment);

            if (prizeBean.getFullBannerPushMsg() != null) {
                baseDialog.setDuration(prizeBean.getFullBannerPushMsg().getDuration());
            }
            baseDialog.setPriority(PRIORITY_BOX);
            mLotteryDialogQueueUtils.addDialog(baseDialog);
        }

        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity || this instanceof RoomMsgActivity
                    || this instanceof FindToPlayDialog || this instanceof FmAuthorWishModifyDialog
                    || this instanceof FmAuthorWishGiftSelectDialog
                    || this instanceof NimRoomP2PMessageActivity ||
                    this instanceof SubscriptionRoomActivity
                    || AvRoomDataManager.get().isMovieRoom() ||
                    AvRoomDataManager.get().isGameRoom()) {
            } else {
                mLotteryDialogQueueUtils.show();
            }
        }
    }

    /**
     * Exhibition-hall notices carry priority 12 and take their duration from the attachment.
     */
    public void addGiftExhibitionHallDialogToQueue(ChatRoomMessage chatRoomMessage) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) return;
        if (AvRoomDataManager.get().isLRSRoom()) return;

        GiftExhibitionHallAttachment giftExhibitionHallAttachment = (GiftExhibitionHallAttachment) chatRoomMessage.getAttachment();
        if (giftExhibitionHallAttachment == null) return;

        BaseDialog baseDialog = new AllServiceGiftExhibitionHallDialog(this, giftExhibitionHallAttachment);

        baseDialog.setDuration(giftExhibitionHallAttachment.getDuration());
        baseDialog.setPriority(PRIORITY_GIFT_EXHIBITION_HALL);
        mBaseDialogQueueUtils.addDialog(baseDialog);

        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity || this instanceof RoomMsgActivity ||
                    this instanceof FindToPlayDialog || this instanceof FmAuthorWishModifyDialog
                    || this instanceof FmAuthorWishGiftSelectDialog
                    || this instanceof NimRoomP2PMessageActivity ||
                    this instanceof SubscriptionRoomActivity
                    || AvRoomDataManager.get().isMovieRoom() ||
                    AvRoomDataManager.get().isGameRoom()) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }
    }

    /**
     * Second 722 selects the VIP2 banner and any other value the VIP3 banner.
     */
    public void addVipRoomOpenDialogToQueue(ChatRoomMessage chatRoomMessage) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) return;
        if (AvRoomDataManager.get().isLRSRoom()) return;

        VipRoomOpenAttachment mVipRoomOpenAttachment = (VipRoomOpenAttachment) chatRoomMessage.getAttachment();
        if (mVipRoomOpenAttachment == null) return;
        if (mVipRoomOpenAttachment.getSecond() == 722) {
            addVip2BannerToQueue(mVipRoomOpenAttachment);
        } else {
            addVip3BannerToQueue(mVipRoomOpenAttachment);
        }
    }

    /**
     * Subclasses may override this. It has no resume or room gate of its own; the caller's checks
     * apply.
     */
    protected void addVip2BannerToQueue(VipRoomOpenAttachment mVipRoomOpenAttachment) {
        AllServiceVip2RoomOpenDialog vip2RoomOpenDialog = new AllServiceVip2RoomOpenDialog(this, mVipRoomOpenAttachment);

        vip2RoomOpenDialog.setDuration(mVipRoomOpenAttachment.getDuration());
        vip2RoomOpenDialog.setPriority(PRIORITY_VIP_OPEN);
        mBaseDialogQueueUtils.addDialog(vip2RoomOpenDialog);

        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity || this instanceof RoomMsgActivity ||
                    this instanceof FindToPlayDialog|| this instanceof FmAuthorWishModifyDialog
                    || this instanceof FmAuthorWishGiftSelectDialog   || this instanceof NimRoomP2PMessageActivity ||
                    this instanceof SubscriptionRoomActivity
                    || AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }
    }

    /**
     * VIP3 uses priority 3 against VIP2's 2, and otherwise the same exclusions as VIP2.
     */
    protected void addVip3BannerToQueue(VipRoomOpenAttachment mVipRoomOpenAttachment) {
        AllServiceVip3RoomOpenDialog vip3RoomOpenDialog = new AllServiceVip3RoomOpenDialog(this, mVipRoomOpenAttachment);
        vip3RoomOpenDialog.setDuration(mVipRoomOpenAttachment.getDuration());
        vip3RoomOpenDialog.setPriority(PRIORITY_VIP_OPEN_V3);
        mBaseDialogQueueUtils.addDialog(vip3RoomOpenDialog);

        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity || this instanceof RoomMsgActivity
                    || this instanceof FindToPlayDialog || this instanceof FmAuthorWishModifyDialog
                    || this instanceof FmAuthorWishGiftSelectDialog
                    || this instanceof NimRoomP2PMessageActivity ||
                    this instanceof SubscriptionRoomActivity
                    || AvRoomDataManager.get().isMovieRoom() ||
                    AvRoomDataManager.get().isGameRoom()) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }
    }

    /**
     * Gold-guard banners use priority 1 and take their duration from the attachment.
     */
    public void addGoldGuardRoomOpenDialogToQueue(ChatRoomMessage chatRoomMessage) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) return;
        if (AvRoomDataManager.get().isLRSRoom()) return;

        GoldGuardOpenAttachment mGoldGuardOpenAttachment = (GoldGuardOpenAttachment) chatRoomMessage.getAttachment();
        if (mGoldGuardOpenAttachment == null) return;

        AllServiceGoldGuardOpenDialog allServiceGoldGuardOpenDialog = new AllServiceGoldGuardOpenDialog(this, mGoldGuardOpenAttachment);

        allServiceGoldGuardOpenDialog.setDuration(mGoldGuardOpenAttachment.getDuration());
        allServiceGoldGuardOpenDialog.setPriority(PRIORITY_GUARD_OPEN);
        mBaseDialogQueueUtils.addDialog(allServiceGoldGuardOpenDialog);

        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity || this instanceof RoomMsgActivity
                    || this instanceof FindToPlayDialog|| this instanceof FmAuthorWishModifyDialog
                    || this instanceof FmAuthorWishGiftSelectDialog
                    || this instanceof NimRoomP2PMessageActivity ||
                    this instanceof SubscriptionRoomActivity
                    || AvRoomDataManager.get().isMovieRoom() ||
                    AvRoomDataManager.get().isGameRoom()) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }
    }

    public void addFmRoomRankOneDialogToQueue(ChatRoomMessage chatRoomMessage) {

    }

    /**
     * Rapport-game notices use priority 11 and are shown unless the screen is excluded or in a
     * movie room; game rooms are not excluded here.
     */
    public void addRapportGameDialogToQueue(ChatRoomMessage chatRoomMessage) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) return;
        if (AvRoomDataManager.get().isLRSRoom()) return;

        RapportGameNotifyAttachment rapportGameNotifyAttachment = (RapportGameNotifyAttachment) chatRoomMessage.getAttachment();
        if (rapportGameNotifyAttachment == null) return;

        BaseDialog baseDialog = new AllServiceRapportGameDialog(this, rapportGameNotifyAttachment);

        baseDialog.setDuration(rapportGameNotifyAttachment.getDuration());

        baseDialog.setPriority(PRIORITY_RAPPORT_GAME);
        mBaseDialogQueueUtils.addDialog(baseDialog);
        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity || this instanceof RoomMsgActivity
                    || this instanceof FindToPlayDialog || this instanceof FmAuthorWishModifyDialog
                    || this instanceof FmAuthorWishGiftSelectDialog
                    || this instanceof NimRoomP2PMessageActivity ||
                    this instanceof SubscriptionRoomActivity
                    || AvRoomDataManager.get().isMovieRoom()) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }

    }

    /**
     * Hit-monster notices are skipped in LRS and video-chat rooms and queued at priority 6 with
     * the info's duration.
     */
    public void addHitMonsterNoticeDialogToQueue(HitMonsterNoticeInfo info) {
        if (!isResume) {
            return;
        }
        if (AvRoomDataManager.get().isLRSRoom()) return;
        if (AvRoomDataManager.get().isVideoChatRoom()) return;
        BaseDialog hitMonsterNoticeDialog = new HitMonsterNoticeDialog(this, info);

        hitMonsterNoticeDialog.setPriority(PRIORITY_HIT_MONSTER);
        hitMonsterNoticeDialog.setDuration(info.getDuration());
        mBaseDialogQueueUtils.addDialog(hitMonsterNoticeDialog);
        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof IBlockGiftDialog || AvRoomDataManager.get().isMovieRoom() ||
                    AvRoomDataManager.get().isGameRoom()) {
            } else {
                mBaseDialogQueueUtils.queueShow();
            }
        }

    }

    /**
     * Returns an empty string when encryption throws, so callers cannot tell a failure from empty
     * output.
     */
    public String DESAndBase64(String content) {
        String result = "";
        try {
            result = DESUtils.DESAndBase64Encrypt(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Used as a filter predicate despite its name. Events without a message, or whose attachment
     * is not an IRechargeLimitAttachment, always pass; for the rest, UserModel decides from the
     * attachment's notify level id.
     */
    private boolean concatMapRoomEvent(RoomEvent roomEvent) {
        if (roomEvent.getChatRoomMessage() != null) {
            MsgAttachment msgAttachment = roomEvent.getChatRoomMessage().getAttachment();
            if (msgAttachment instanceof IRechargeLimitAttachment) {
                int notifyId = ((IRechargeLimitAttachment) msgAttachment).getNotifyLevelId();
                return UserModel.get().isFilterGiftNoticeLimit(notifyId);
            }
        }
        return true;
    }

    /**
     * Current-room events: 49 queues a box notice when no all-server room exists, and 58 runs
     * roomBlock. Whatever the switch did, every event is then also passed to handleAllGift.
     */
    private void initChatRoom() {
        Disposable disposable = IMNetEaseManager.get().getChatRoomEventObservable()
                .filter(this::concatMapRoomEvent)
                .compose(bindToLifecycle())
                .subscribe(roomEvent -> {
                    if (roomEvent == null) return;
                    switch (roomEvent.getEvent()) {
                        case 49:
                            if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) {
                                return;
                            }
                            ChatRoomMessage chatRoomMessage = roomEvent.getChatRoomMessage();
                            if (!AllServerChatRoomUtils.getInstance().isExistAllServerRoom()) {
                                addBoxDialogToQueue(chatRoomMessage);
                            }
                            break;
                        case 58:
                            roomBlock(roomEvent.getChatRoomMessage());
                            break;

                    }
                    handleAllGift(roomEvent, false);
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * Exceptions from showNotifyView are caught inside the consumer, so one bad message does not
     * end the subscription.
     */
    private void initNotify() {
        Disposable disposable = RxBus.get().toFlowable(NotifyEvent.class)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notifyEvent -> {
                    try {
                        showNotifyView(notifyEvent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Same guard for open-live pushes, keeping the stream alive after a failing message.
     */
    private void initOpenLivePushMsg() {
        Disposable disposable = RxBus.get().toFlowable(OpenLiveNotifyInfo.class)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(openLiveNotifyInfo -> {
                    try {
                        showOpenLivePush(openLiveNotifyInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * In AVRoomActivity, a push for the current room is skipped; room uids are compared as
     * strings. A push older than 10 000 ms is dropped: sent 8 000 ms ago it shows, sent 12 000 ms
     * ago it does not.
     */
    public void showOpenLivePush(OpenLiveNotifyInfo message) {
        if (message == null) return;
        if (this instanceof AVRoomActivity) {
            if (Objects.equals(message.getRoomUid(), String.valueOf(AvRoomDataManager.get().getRoomUid())))
                return;
        }

        if (CurrentTimeUtils.getCurrentTime() - message.getTimestamp() > (1000 * 10))
            return;

        openLiveMessageTipsHelper.showTips(this, message);

    }

    /**
     * Decides whether an incoming private message shows a tip. It is never shown on chat-related
     * screens, when MainActivity.mPosition is 3, when this is not the top valid activity, in
     * teenager mode, or for self, uid 0, push or system senders.
     */
    private void showNotifyView(NotifyEvent notifyEvent) {
        IMMessage message = notifyEvent.getIMMessage();
        if (message == null || ((this instanceof RoomMsgActivity)
                || (this instanceof FindToPlayDialog) || (this instanceof FmAuthorWishModifyDialog)
                || (this instanceof FmAuthorWishGiftSelectDialog) ||
                (this instanceof NimRoomP2PMessageActivity)
                || (this instanceof NimP2PMessageActivity)
                || (this instanceof IMChatSettingActivity) || MainActivity.mPosition == 3)) {
            return;
        }

        if (!ActivityUtils.isTopActivity(this)) {
            return;
        }

        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }

        if (UserModel.get().getCacheLoginUserInfo().isTeenagerModeOpen()) {
            return;
        }

        String fromId = message.getFromAccount();
        if (TextUtils.isEmpty(fromId)) {
            return;
        }
        // A sender id that converts to 0 is rejected together with the current user's own uid.
        long fromUid = JavaUtil.str2long(fromId);
        if (fromUid == 0 || fromUid == AuthModel.get().getCurrentUid()) {
            return;
        }
        if (RecentContactUtils.isPushMsg(fromId)) {
            return;
        }
        if (RecentContactUtils.isSysContacts(fromUid)) {
            return;
        }
        boolean block = NimUIKit.getContactProvider().isMuteFriend(fromId);
        // relation stays -1 unless the remote extension has a "relation" value; 2 lets messages
        // through even when the app chat-tip preference is off.
        boolean isAttentionMsg = SharedPreferenceUtils.get("attention_msg_show", false);
        boolean isAttentionMsgShow = SharedPreferenceUtils.get("user_attention_msg_show", false);
        int relation = -1;
        if (message.getRemoteExtension() != null) {
            if (message.getRemoteExtension().containsKey("relation")) {
                Object relationO = message.getRemoteExtension().get("relation");
                if (relationO != null)
                    relation = JavaUtil.str2Relation(relationO.toString());
            }
            String content = message.getContent();
            // A follow message ("我关注了你") from an unmuted sender goes to the attention helper only
            // when the attention preference is off and the message is under 10 s old, and never
            // when relation is 2. In every case this branch returns, so such messages never reach
            // the general tip path.
            if (content != null && content.contains("我关注了你")
                    && !block && !isAttentionMsg && !(String.valueOf(AuthModel.get().getCurrentUid()).equals(fromId))) {
                if (CurrentTimeUtils.getCurrentTime() - message.getTime() > (1000 * 10))
                    return;

                if (relation != 2)
                    mAttentionMessageTipsHelper.showTips(this, message);
                return;
            }
        }

        MsgAttachment messageAttachment = message.getAttachment();
        // Lucky-tree attachments always use the general tip helper, bypassing the mute and
        // preference checks below.
        if (messageAttachment != null && messageAttachment instanceof LuckyTreeAttachment) {
            //只有幸运树消息走这里
            mMessageTipsHelper.showTips(this, message);
            return;
        }

        // Otherwise the sender must not be muted, and relation must be 2 or the
        // "notify_app_chat_show" preference (default true) must be on. Text follow messages then
        // also need "user_attention_msg_show".
        if (!block && (relation == 2 || SharedPreferenceUtils.get("notify_app_chat_show", true))) {
            if (messageAttachment != null) {
                mMessageTipsHelper.showTips(this, message);
            } else if (message.getContent() != null) {
                if (message.getContent().contains("我关注了你")) {
                    if (isAttentionMsgShow)
                        mMessageTipsHelper.showTips(this, message);
                } else {
                    mMessageTipsHelper.showTips(this, message);
                }
            }
        }
    }

    /**
     * Returns null when the info, its full-banner message, the SVGA URL or either avatar is
     * missing. Otherwise levelNum is converted to an int and passed on, and isGiftType picks
     * between the level-one gift dialog and the lucky-bag dialog.
     */
    private BaseDialog generateAllServiceGiftDialog(Context context, AllServiceGiftProtocol.DataBean allServiceGiftProtocol) {
        if (allServiceGiftProtocol != null) {
            if (allServiceGiftProtocol.getFullBannerPushMsg() == null) return null;
            String svgaIdUrlPath = allServiceGiftProtocol.getFullBannerPushMsg().getSvgUrl();

            String sendUserAvatar = allServiceGiftProtocol.getSendUserAvatar();
            String recvUserAvatar = allServiceGiftProtocol.getRecvUserAvatar();
            if (TextUtils.isEmpty(svgaIdUrlPath) || TextUtils.isEmpty(sendUserAvatar) || TextUtils.isEmpty(recvUserAvatar))
                return null;

            Integer level = JavaUtil.str2int(allServiceGiftProtocol.getLevelNum());
            if (allServiceGiftProtocol.isGiftType()) {
                return new AllServiceGiftLevelOneDialog(context, allServiceGiftProtocol, level);
            } else {
                return new AllServiceGiftLuckyBagDialog(context, allServiceGiftProtocol, level);
            }

        }
        return null;
    }

    /**
     * Acts only when this instance is the top activity, compared by toString. Screens other than
     * AVRoomActivity show the block dialog. It then stops the countdown, the auto-open-box service
     * and the daemon service, and exits the room, ignoring the result.
     */
    protected void roomBlock(ChatRoomMessage message) {
        Activity topActivity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
        if (topActivity == null) {
            return;
        }
        if (!topActivity.toString().equals(toString())) {
            return;
        }
        // The attachment is cast directly, so event 58 must carry a RoomBlockAttachment.
        RoomBlockAttachment.ResRoomBlock resRoomBlock = ((RoomBlockAttachment) message.getAttachment()).getResRoomBlock();
        if (!(this instanceof AVRoomActivity)) {
            showRoomBlockDialog(resRoomBlock);
        }
        if (AvRoomDataManager.get().isStartCountdown()) {
            AvRoomModel.get().stopCountdown().subscribe();
        }
        if (OpenBoxService.isAutoOpenBox) {
            OpenBoxService.stop(this);
        }
        if (ActivityUtils.checkActivityValid(this)) {
            DaemonService.stop(this);
        }
        AvRoomModel.get().exitRoom(new CallBack<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    public void showRoomBlockDialog(RoomBlockAttachment.ResRoomBlock resRoomBlock) {
        if (resRoomBlock == null) {
            return;
        }
        String blockReason = resRoomBlock.getBlockDesc();
        String blockDeadline = resRoomBlock.getBlockEndTime();
        try {
            // The end time is read as epoch milliseconds and formatted; if parsing fails, the raw
            // string is shown unchanged.
            blockDeadline = TimeUtils.getDateTimeString(Long.parseLong(blockDeadline), "yyyy/MM/dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDialogManager().showBlockRoomDialog(blockDeadline, blockReason, resRoomBlock.isAutoBlock(), null);
    }

    public boolean isResume() {
        return isResume;
    }

    public boolean isInRoomLand() {
        // True only for AVRoomActivity in landscape as reported by isLand.
        return (this instanceof AVRoomActivity) && isLand();
    }

    public boolean isLand() {
        // Only the exact SCREEN_ORIENTATION_LANDSCAPE request counts; sensor or reverse landscape
        // values return false.
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    public <T> LifecycleTransformer<T> bindToDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    public void clearGiftDialogQueue() {
        // Pending entries are cleared before the showing dialog is dismissed, so nothing stays
        // queued behind it on either queue.
        mBaseDialogQueueUtils.clearQueue();
        if (mBaseDialogQueueUtils.getShowingDialog() != null) {
            mBaseDialogQueueUtils.getShowingDialog().dismisDialog();
        }
        mLotteryDialogQueueUtils.clearQueue();
        if (mLotteryDialogQueueUtils.getShowingDialog() != null) {
            mLotteryDialogQueueUtils.getShowingDialog().dismisDialog();
        }
    }

    public void setUseNewEnterRoomAnim(boolean useNewEnterRoomAnim) {
        isUseNewEnterRoomAnim = useNewEnterRoomAnim;
    }

    public void doCreateCircle() {
        // Asks for external-storage read permission and then runs createCircle as the permission
        // listener. If the permission is already held, createCircle runs at once.
        checkPermission(getString(R.string.tip_open_read_storage_permission), getString(R.string.tip_open_read_storage_permission_fail), this::createCircle, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void createCircle() {
        // Stops when the init info requires a bound phone for moments and this user still needs
        // one.
        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() && UserUtils.isNeedBindPhone(this)) {
            return;
        }
        selectMedia();
    }

    private void selectMedia() {
        // Only one post can publish at a time. A cached draft with media reopens the publish
        // screen instead of the picker.
        if (PublishVm.get().isPublishing()) {
            toast("上一条圈子正在发布，请耐心等待");
            return;
        }
        if (PublishVm.get().hasVideoOrPhotoCache()) {
            PublishActivity.startWithCache(this);
            return;
        }

        PictureUtil.INSTANCE.selectCircleContent(this, new PictureUtil.ImageCallback() {
            @Override
            public void onSuccess(List<PictureUtil.MediaEntity> selectList) {
                if (ListUtils.isListEmpty(selectList)) {
                    return;
                }
                uploadClickEvent("post_news", "next");
                ArrayList<String> list = new ArrayList<>();
                for (PictureUtil.MediaEntity entity : selectList) {
                    list.add(entity.getAllPath());
                }
                // The publish mode comes from the first selected item's MIME type alone, so a
                // mixed selection follows the first item.
                if (PictureMimeType.getMimeType(selectList.get(0).getMimeType()) == 1) {
                    PublishActivity.start(BaseActivity.this, PublishActivity.REQUEST_CODE_CHOOSE, list);
                } else {
                    PublishActivity.start(BaseActivity.this, PublishActivity.REQUEST_CODE_CHOOSE_VIDEO, list);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposables are released first so no callback runs on a half-destroyed screen, then the
        // queues, the tip helpers and any open dialogs; super.onDestroy comes last.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        mBaseDialogQueueUtils.release();
        mLotteryDialogQueueUtils.release();
        if (mMessageTipsHelper != null) {
            mMessageTipsHelper.release(this);
            mMessageTipsHelper = null;
        }
        if (mAttentionMessageTipsHelper != null) {
            mAttentionMessageTipsHelper.release(this);
            mAttentionMessageTipsHelper = null;
        }
        if (openLiveMessageTipsHelper != null) {
            openLiveMessageTipsHelper.release(this);
            openLiveMessageTipsHelper = null;
        }

        if (mEnterRoomDialog2 != null && mEnterRoomDialog2.isShowing()) {
            mEnterRoomDialog2.dismiss();
            mEnterRoomDialog2 = null;
        }

        if (mEnterRoomDialog != null && mEnterRoomDialog.isShowing()) {
            mEnterRoomDialog.dismiss();
            mEnterRoomDialog = null;
        }
        if (popHitMonsterResult != null && popHitMonsterResult.isShowing()) {
            popHitMonsterResult.dismiss();
        }

        super.onDestroy();
        L.i(getClass().getName(), "onDestroy");
    }

    /**
     * Created lazily, once per activity, with outside-touch cancel turned off; it is shared by the
     * progress, block-room and other dialogs shown from here.
     */
    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(this);
            mDialogManager.setCanceledOnClickOutside(false);
        }
        return mDialogManager;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 监听 NIM SDK 全局广播消息接受
     */
    private static class BroadcastObserver implements Observer<BroadcastMessage> {

        /**
         * Holds the activity weakly, so the observer kept by the SDK does not keep a finished
         * activity in memory; a cleared reference makes onEvent return.
         */
        private WeakReference<BaseActivity> mReference;

        BroadcastObserver(BaseActivity activity) {
            this.mReference = new WeakReference<>(activity);
        }

        @Override
        public void onEvent(BroadcastMessage message) {
            if (message == null) {
                return;
            }

            String content = message.getContent();
            L.i("全局广播111:" + content);
            if (TextUtils.isEmpty(content)) {
                return;
            }

            BaseActivity baseActivity = mReference.get();
            if (baseActivity == null) {
                return;
            }

            if (!ActivityUtils.checkActivityValid(baseActivity)) {
                return;
            }

            com.alibaba.fastjson.JSONObject obj = null;
            try {
                // Parse errors are swallowed and leave obj null, which the next check treats as
                // nothing to deliver.
                obj = JSON.parseObject(content);
            } catch (Exception e) {
            }

            if (obj == null) {
                return;
            }

            if (obj.containsKey("body")) {
                String realContent = obj.getString("body");
                if (TextUtils.isEmpty(realContent)) {
                    return;
                }

                baseActivity.onReceivedNimBroadcastMessage(realContent);
            }
        }
    }


    /** Shows a short toast. */
    public void toast(String str) {
        com.tordarel.toast.SingleToastUtil.showToast(str);
    }

    /** Shows a short toast from a string resource. */
    public void toast(int resId) {
        com.tordarel.toast.SingleToastUtil.showToast(resId);
    }

    /** Hides the soft keyboard of the focused view, if any. */
    public void hideKeyBoard() {
        View focus = getCurrentFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Hides the soft keyboard opened for the given view. */
    public void hideKeyBoard(View view) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Transparent status bar with dark text, the content drawn below it. */
    protected void setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Dialog look over the screen below (used by in-room screens, before setContentView): a
     * transparent, full-size window without title whose content is laid over a dimmed backdrop.
     */
    protected void setDialogStyleFullScreen() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.3f);
    }
}
