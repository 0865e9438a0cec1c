/*
 * Runs the live room screen. On launch it reads the room extras, asks the presenter to join the
 * chat room, and picks one room fragment from the type in AvRoomDataManager's current room info.
 * Later room-info events swap that fragment when the type or permit flag changes. Chat room events
 * from the IM manager, EventBus and RxBus become toasts, PK invite dialogs, PK animations, kick
 * handling and background refreshes. Shared room state lives in the AvRoomDataManager singleton;
 * this activity only keeps the type, tag and permit values it last applied, to detect changes.
 * Banner and notification callbacks filter by room kind and license flags, then queue items on
 * RoomLotteryView or RoomNotificationView.
 */
package com.bravatro.yuliao.avroom.activity;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.JsonUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.tordarel.utils.StringUtils;
import com.jasonvzhao.core.IgnoreShowDokitViewActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.home.HitMonsterResultEvent;
import com.bravatro.xchat_android_core.home.HitMonsterResultInfo;
import com.bravatro.xchat_android_core.im.custom.bean.AllRoomRocketUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchChangedPlayAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBlockAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomManagerChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomPkNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipRoomOpenAttachment;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.manager.music.ZGMusicDownLoadManager;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.HitMonsterNoticeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.TagBean;
import com.bravatro.xchat_android_core.room.event.GameRoomChangeOther;
import com.bravatro.xchat_android_core.room.event.KtvPermissionEvent;
import com.bravatro.xchat_android_core.room.event.PermissionEvent;
import com.bravatro.xchat_android_core.room.event.RoomLotteryCenterEvent;
import com.bravatro.xchat_android_core.room.event.RoomLotteryTopEvent;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.dialog.ChooseRoomDialog;
import com.bravatro.yuliao.avroom.dialog.GameRoomExitConfirmDialog;
import com.bravatro.yuliao.avroom.dialog.PkAgainDialog;
import com.bravatro.yuliao.avroom.dialog.RoomTypeNotSupportedDialog;
import com.bravatro.yuliao.avroom.event.AvRoomFinishEvent;
import com.bravatro.yuliao.avroom.event.PerformanceSwitchEvent;
import com.bravatro.yuliao.avroom.hitmonster.PopHitMonsterResult;
import com.bravatro.yuliao.avroom.manager.RecommendedPointManager;
import com.bravatro.yuliao.avroom.pk.PkInviteDialog;
import com.bravatro.yuliao.avroom.pk.RankPkInviteDialog;
import com.bravatro.yuliao.avroom.pk.RoomPkBeInviteDialog;
import com.bravatro.yuliao.avroom.presenter.AvRoomPresenter;
import com.bravatro.yuliao.avroom.room.auctionroom.AuctionRoomFragment;
import com.bravatro.yuliao.avroom.room.blinddateroom.BlindDateRoomFragment;
import com.bravatro.yuliao.avroom.room.fmcarouselpkroom.FmCarouselPkRoomFragment;
import com.bravatro.yuliao.avroom.room.fmpkroom.FmPkRoomFragment;
import com.bravatro.yuliao.avroom.room.fmroom.FmCarouselRoomFragment;
import com.bravatro.yuliao.avroom.room.fmroom.FmCpRoomFragment;
import com.bravatro.yuliao.avroom.room.fmroom.FmRoomFragment;
import com.bravatro.yuliao.avroom.room.gameroom.GameRoomFragment;
import com.bravatro.yuliao.avroom.room.gameroom.GameRoomModel;
import com.bravatro.yuliao.avroom.room.gameroom.utils.GameRoomWebViewUtils;
import com.bravatro.yuliao.avroom.room.killwerewolfroom.KillWerewolfRoomFragment;
import com.bravatro.yuliao.avroom.room.ktvroom.KtvRoomFragment;
import com.bravatro.yuliao.avroom.room.movieroom.MovieRoomFragment;
import com.bravatro.yuliao.avroom.room.newhomepartyroom.NewHomePartyRoomFragment;
import com.bravatro.yuliao.avroom.room.order.chat.OrderChatRoomFragment;
import com.bravatro.yuliao.avroom.room.order.game.OrderGameRoomFragment;
import com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment;
import com.bravatro.yuliao.avroom.room.theone.TheOneRoomFragment;
import com.bravatro.yuliao.avroom.room.videochatroom.VideoChatRoomFragment;
import com.bravatro.yuliao.avroom.view.IAvRoomView;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.RankPkResultFragment;
import com.bravatro.yuliao.base.BaseDialogFragment;
import com.bravatro.yuliao.base.BaseMvpActivity;
import com.bravatro.yuliao.base.IBaseFragment;
import com.bravatro.yuliao.databinding.ActivityChatRoomBinding;
import com.bravatro.yuliao.game_match.GameMatchManager;
import com.bravatro.yuliao.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.yuliao.room.widget.RoomLotteryView;
import com.bravatro.yuliao.room.widget.RoomNotificationView;
import com.bravatro.yuliao.service.OpenBoxService;
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter named in the annotation is reached through getMvpPresenter(). It joins the room
 * (imEnterRoom), leaves it (exitRoom), loads member and action-dialog data, and reports back
 * through the IAvRoomView callbacks implemented below.
 */
@CreatePresenter(AvRoomPresenter.class)
public class AVRoomActivity extends BaseMvpActivity<IAvRoomView, AvRoomPresenter>
        implements View.OnClickListener, IAvRoomView, IgnoreShowDokitViewActivity {
    /**
     * Intent key for an optional Bundle. addRoomFragment merges it into the next room fragment's
     * arguments once, then removes it from the intent, so later fragment swaps do not apply it
     * again.
     */
    public static final String PARAMS_EXTRA = "extra";
    /**
     * Mirrors the window focus last reported to onWindowFocusChanged; it starts false until the
     * first focus callback.
     */
    private boolean isFocus;
    /**
     * Holds the pending play-list request so showChangeRoomDialog can dispose an earlier one
     * before starting a new one. Only the latest request's result then builds a chooser dialog.
     */
    private Disposable tagPlayListDis;//房间玩法列表

    /**
     * Exposes the focus flag kept by onWindowFocusChanged to callers outside the activity.
     */
    public boolean isFocus() {
        return isFocus;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Recorded after super so the stored value always matches the latest callback.
        isFocus = hasFocus;
    }

    /**
     * Type last applied through upDataRoomState. A room-info refresh (event 10) compares the new
     * type against it to decide whether the fragment must be rebuilt.
     */
    private int currentRoomType;
    /**
     * Tag last applied through upDataRoomState; isChangeGame compares against it to detect a game
     * switch inside the same room type.
     */
    private int currentTagId;//切换Id
    /**
     * Permit flag last applied; a change in it alone is enough to rebuild the room fragment on a
     * room-info refresh.
     */
    private int currentIsPermitRoom;
    /**
     * Loading overlay shown while a join is in flight; enterRoomSuccess hides it.
     */
    private ConstraintLayout enterRoomLoadingView;
    private AppCompatImageView ivAnim;
    /**
     * Last play chooser that was shown, kept so a newer chooser can dismiss it before opening.
     */
    private Dialog changeRoomDialog;
    /**
     * Uid of the room this screen was opened for. onNewIntent uses it to ignore a relaunch into
     * the same room, and exitRoom only finishes when the exited room's uid matches it.
     */
    private long mRoomUid;
    private boolean matchEnd;

    /**
     * Convenience overload with no extra bundle, so addRoomFragment has nothing to merge into the
     * fragment arguments.
     */
    public static void start(Context context, long roomUid,
                             int fromType, int fromSource,
                             String fromExt,
                             RoomInfo roomInfo,
                             RoomInInfo roomInInfo) {
        start(context, roomUid, fromType, fromSource, fromExt, roomInfo, roomInInfo, null);
    }

    /**
     * 开启红包房间
     *
     * @param context
     * @param roomUid
     * @param fromType
     * @param fromSource
     * @param fromExt
     * @param roomInfo
     * @param roomInInfo
     * @param luckGiftRoomInfo
     */
    public static void startRedPack(Context context, long roomUid,
                                    int fromType, int fromSource,
                                    String fromExt, RoomInfo roomInfo,
                                    RoomInInfo roomInInfo, RedPacketDetail luckGiftRoomInfo) {
        // The red packet detail travels under the "redPacketInfo" key inside the PARAMS_EXTRA
        // bundle, so it reaches the room fragment's arguments through addRoomFragment.
        Bundle bundle = new Bundle();
        bundle.putSerializable("redPacketInfo", luckGiftRoomInfo);
        start(context, roomUid, fromType, fromSource, fromExt, roomInfo, roomInInfo, bundle);
    }

    public static void startMaskPre(Context context, boolean isMaskPre) {
        startMaskPre(context, isMaskPre, null, false);
    }

    /**
     * Opens the screen without a room uid. onCreate sees isMaskPre, shows the mask fragment
     * directly and skips joining. targetUid may be null, and autoMatch is passed through to the
     * fragment arguments.
     */
    public static void startMaskPre(Context context, boolean isMaskPre, String targetUid, boolean autoMatch) {
        Intent intent = new Intent(context, AVRoomActivity.class);
        intent.putExtra("isMaskPre", isMaskPre);
        intent.putExtra("targetUid", targetUid);
        intent.putExtra("autoMatch", autoMatch);
        context.startActivity(intent);
    }

    public static void start(Context context, long roomUid,
                             int fromType, int fromSource,
                             String fromExt, RoomInfo roomInfo, RoomInInfo roomInInfo, Bundle bundle) {
        // Returns silently, launching nothing and giving no feedback, when there is no cached
        // login user or the cached nick or avatar is empty.
        if (UserModel.get().getCacheLoginUserInfo() == null
                || TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getNick())
                || TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getAvatar())) {
            return;
        }

        // The public chat hall is matched by comparing the room uid as a string. Such a launch
        // opens the hall screen instead, and no room intent is built.
        if (String.valueOf(roomUid).equals(PublicChatHallDataManager.get().getPublicChatHallUid())) {
            PublicChatHallHomeActivity.start(context);
            return;
        }

        Intent intent = new Intent(context, AVRoomActivity.class);
        intent.putExtra("room_uid", roomUid);
        intent.putExtra("from_type", fromType);
        intent.putExtra("from_source", fromSource);
        intent.putExtra("from_ext", fromExt);
        intent.putExtra("room_info", roomInfo);
        intent.putExtra("room_in_info", roomInInfo);
        intent.putExtra(PARAMS_EXTRA, bundle);
        // FLAG_ACTIVITY_NEW_TASK lets callers holding a non-Activity context start the screen. The
        // fade-in transition can only be overridden when the context really is an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.alpha_0_to_1, 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Pairs a fade-out with the fade-in used in start, for every exit path that calls finish.
        overridePendingTransition(0, R.anim.alpha_1_to_0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes every later getIntent() read, including the extras below and
        // PARAMS_EXTRA in addRoomFragment, see this new intent instead of the original launch
        // intent.
        setIntent(intent);
        long roomUid = intent.getLongExtra("room_uid", 0);
        mFromType = intent.getIntExtra("from_type", 0);
        mFromSource = getIntent().getIntExtra("from_source", 0);
        fromExt = getIntent().getStringExtra("from_ext");
        mRoomInfo = (RoomInfo) getIntent().getSerializableExtra("room_info");
        mRoomInInfo = (RoomInInfo) getIntent().getSerializableExtra("room_in_info");
        // A relaunch into the room already shown returns early and keeps the current fragment,
        // although the type, source and room info fields above were already overwritten. Example:
        // showing room 1001, a new intent with room_uid 1001 stops here, while room_uid 0 goes on.
        if (roomUid != 0 && roomUid == mRoomUid) {
            return;
        }
        mRoomUid = roomUid;
        // Without a current fragment there is nothing to replace. mRoomUid is still updated above,
        // so a later relaunch compares against the new uid.
        if (isFinishing() || isDestroyed() || mCurrentFragment == null) {
            return;
        }
        // Fragments added with a tag (FM rooms use "FmRoomFragment-<uid>") are looked up by that
        // tag and removed. Untagged ones are removed by instance.
        if (!TextUtils.isEmpty(mCurrentFragment.getTag())) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(mCurrentFragment.getTag());
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        } else {
            getSupportFragmentManager().beginTransaction().remove(mCurrentFragment).commitAllowingStateLoss();
        }
        mCurrentFragment = null;
        checkLimitUnrestricted();
        // From type 4 (see isSmallJoin) reuses the room state already in AvRoomDataManager and
        // only re-adds the fragment. Every other type joins again through the presenter.
        if (mFromType != 4) {
            // The mic-open tip counter is reset before every fresh join, so the tip logic starts
            // from zero in the new room.
            AvRoomDataManager.get().upMicMicrophoneOpenTipCount = 0;
            getMvpPresenter().imEnterRoom(this, mRoomUid, mFromType, mFromSource, fromExt, mRoomInfo, mRoomInInfo, getIntent().getBundleExtra(PARAMS_EXTRA));
            addRoomFragment();
        } else {
            // Turns off game reloading before the fragment is recreated on this reuse path, the
            // same as in onCreate.
            GameRoomWebViewUtils.getInstance().setReLoadGame(false);
            // Missing intent extras fall back to the room info the data manager already holds, so
            // the new fragment still gets room data.
            if (mRoomInfo == null) {
                mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            }
            if (mRoomInInfo == null) {
                mRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
            }
            addRoomFragment();
        }
    }

    /**
     * Audio only. permission() uses this unless the room needs video or the user owns an avatar
     * room, in which case VIDEO_PERMISSIONS, which adds the camera, is requested.
     */
    private final String[] BASIC_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
    };

    private final String[] VIDEO_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
    };

    private ActivityChatRoomBinding mRoomBinding;

    private BaseRoomFragment mCurrentFragment;

    /**
     * Order matters here. Window setup and the binding come first. The extras are read next, then
     * the EventBus, RxBus and IM subscriptions are made, before the mask-only early return, so
     * those listeners also exist in mask mode. Only after that does the join and fragment setup
     * run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the window background is black while the layout loads.
        setBgColor();
        // Flag that the room page is showing; onDestroy clears it.
        AvRoomDataManager.get().roomPageShow = true;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setNavigationBarColor(Color.BLACK);
        StatusBarUtil.StatusBarLightMode(this, false);
        mRoomBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room);

        enterRoomLoadingView = findView(R.id.enter_room);
        ivAnim = findView(R.id.iv_anim);
        mRoomUid = getIntent().getLongExtra("room_uid", 0);
        mFromType = getIntent().getIntExtra("from_type", 0);
        mFromSource = getIntent().getIntExtra("from_source", 0);
        fromExt = getIntent().getStringExtra("from_ext");
        mRoomInfo = (RoomInfo) getIntent().getSerializableExtra("room_info");
        mRoomInInfo = (RoomInInfo) getIntent().getSerializableExtra("room_in_info");
        // Clears the FM room uid kept in the shared manager before this screen sets up a room.
        AvRoomDataManager.get().mFmRoomUid = 0;
        // 注册EventBus
        EventBus.getDefault().register(this);

        // Starts loading gift data by type as the screen opens.
        GiftModel.get().getGiftInfosByType();

        // Lottery banner position requests arrive on RxBus: a top event moves the banner to
        // position 1 and a center event to position 2. bindToDestroy ends both streams with the
        // activity.
        RxBus.get().toFlowable(RoomLotteryTopEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomLotteryTopEvent -> {
                    setRoomLotteryLocation(1);
                });

        RxBus.get().toFlowable(RoomLotteryCenterEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomLotteryCenterEvent -> {
                    setRoomLotteryLocation(2);
                });

        // Every chat room event runs on the main thread. Each one is wrapped in try/catch because
        // an exception thrown inside the subscriber would end the RxJava stream and stop all later
        // events. Caught errors are logged and sent to the crash reporter instead.
        IMNetEaseManager.get()
                .getChatRoomEventObservable()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    try {
                        onRoomEventReceive(event);
                    } catch (Exception e) {
                        L.e(e.getMessage());
                        CrashReport.postCatchedException(e);
                    }
                });

        // The mask entry returns here, so the channel-limit check, the PK animation listeners and
        // the join below are all skipped for it.
        if (getIntent().getBooleanExtra("isMaskPre", false)) {
            showMaskFragment();
            return;
        }

        checkLimitUnrestricted();

        RecommendedPointManager.update();

        // Attaches the listeners that show the rank and room-PK animation views while they play
        // and hide them when they end or fail.
        initRankAnim();
        initRoomPkAnim();

        // Evaluated before the join request, so nothing imEnterRoom does can change the answer. It
        // decides below whether the room introduction is posted as a first notice.
        boolean isFirstEnterOrChangeRoom =
                AvRoomDataManager.get().isFirstEnterRoomOrChangeOtherRoom(AuthModel.get().getCurrentUid());
        if (mFromType != 4) {
            enterRoomLoadingView.setVisibility(View.VISIBLE);
            // The loading image only animates when its drawable is an AnimationDrawable; any other
            // drawable is shown as-is.
            if (ivAnim.getDrawable() instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) ivAnim.getDrawable();
                animationDrawable.start();
            }
            // Prefers the intent's RoomInInfo and falls back to the manager's current one. A
            // convene block in it seeds the convene number for this room with the total count and
            // 0.
            RoomInInfo roomInInfo = mRoomInInfo != null ? mRoomInInfo : AvRoomDataManager.get().mCurrentRoomInInfo;
            if (roomInInfo != null && roomInInfo.getConveneVO() != null) {
                AvRoomDataManager.get().setConveneNumber(mRoomUid, roomInInfo.getConveneVO().getTotalCount(), 0);
            }

            // Joins with the intent's RoomInfo but the possibly substituted RoomInInfo.
            // addRoomFragment then builds from the manager's current room info and does nothing if
            // that is still null.
            getMvpPresenter().imEnterRoom(this, mRoomUid, mFromType, mFromSource, fromExt, mRoomInfo, roomInInfo, getIntent().getBundleExtra(PARAMS_EXTRA));
            addRoomFragment();

            // 如果是自己的房间，但是不是ktv房间要进行提示
            if (mFromType == 10
                    && mRoomInfo != null
                    && mRoomInfo.getUid() == AuthModel.get().getCurrentUid()
                    && !AvRoomDataManager.get().isKTVRoom()) {
                // Inside the from-type-10 own-room case, a room that is both home party and
                // licensed is spared the toast.
                if (!(AvRoomDataManager.get().isHomePartyRoom() && AvRoomDataManager.get().isLicenseRoom())) {
                    SingleToastUtil.showToast(getString(R.string.home_enter_room_ktv_tips));
                }
            }

            // Reads the manager's room info right after the join call, so the introduction notice
            // is only added if that info is already present. It is forced into the message list,
            // and LRS rooms never get it.
            RoomInfo current = AvRoomDataManager.get().mCurrentRoomInfo;
            if (current != null) {
                if (!TextUtils.isEmpty(current.getIntroduction()) && isFirstEnterOrChangeRoom) {
                    if (!AvRoomDataManager.get().isLRSRoom()) {
                        ChatRoomMessage msg = IMNetEaseManager.get().getFirstRoomNoticeMessageContent(current.getIntroduction());
                        IMNetEaseManager.get().addMessagesWithForce(msg);
                    }
                }
            }
        } else {
            // From type 4 in onCreate mirrors the onNewIntent reuse path: no join, no loading
            // overlay, only a fragment built from existing state.
            GameRoomWebViewUtils.getInstance().setReLoadGame(false);
            if (mRoomInfo == null) {
                mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            }
            if (mRoomInInfo == null) {
                mRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
            }
            addRoomFragment();
        }
    }

    /**
     * Seeds the data manager with a placeholder RoomInfo of type 17 and a RoomInInfo with play
     * type 3 so the mask fragment has room state to read. It also clears
     * AudioEngineManager.INSTANCE. targetUid, recordId and autoMatch are copied from the intent
     * into the fragment arguments; recordId is null unless the launching intent carried it. The
     * fragment replaces main_container under the tag "fragmentTag".
     */
    private void showMaskFragment() {
        AudioEngineManager.INSTANCE = null;
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setRoomId(123456L);
        roomInfo.setType(17);
        RoomInInfo roomInInfo = new RoomInInfo();
        roomInInfo.setPlayType(3);
        AvRoomDataManager.get().mCurrentRoomInfo = roomInfo;
        AvRoomDataManager.get().mCurrentRoomInInfo = roomInInfo;
        FragmentManager fm = getSupportFragmentManager();
        OrderMaskRoomFragment orderMaskRoomFragment = OrderMaskRoomFragment.newInstance(null);
        if (getIntent() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("targetUid", getIntent().getStringExtra("targetUid"));
            bundle.putString("recordId", getIntent().getStringExtra("recordId"));
            bundle.putBoolean("autoMatch", getIntent().getBooleanExtra("autoMatch", false));
            orderMaskRoomFragment.setArguments(bundle);
        }
        mCurrentFragment = orderMaskRoomFragment;
        fm.beginTransaction()
                .replace(R.id.main_container, mCurrentFragment, "fragmentTag")
                .commitAllowingStateLoss();

    }

    /**
     * Launch type read from the intent. Value 4 selects the reuse path in onCreate and
     * onNewIntent; value 10 enables the own-room tip.
     */
    private int mFromType = 0;
    private int mFromSource;
    private String fromExt;

    /**
     * Only launches with source 3 lift the upgrade helper's channel limit, and only while that
     * limit is active. It is called on create and again on every new room in onNewIntent.
     */
    private void checkLimitUnrestricted() {
        if (mFromSource == 3) {
            if (AppUpgradeHelper.isIsChannelLimit()) {
                AppUpgradeHelper.channelLimitUnrestricted();
            }
        }
    }

    /**
     * Exposes the game mini image view from the binding to the room fragments.
     */
    public ImageView getGameMiniView() {
        return mRoomBinding.ivGameMini;
    }

    public int getCurrentRoomType() {
        return currentRoomType;
    }


    /**
     * Dispatches chat room events by code. A null event or code 0 is ignored. Some branches return
     * and others break; nothing follows the switch, so both end handling the same way.
     */
    private void onRoomEventReceive(RoomEvent event) {
        if (event == null || event.getEvent() == 0) {
            return;
        }
        int messageType = event.getEvent();
        switch (messageType) {
            // 需要充值
            case 16:
                // A message on the event is handed to the recharge dialog as its source before the
                // dialog opens.
                if (event.getMsg() != null) {
                    RechargeDialogFragment.setFrom(event.getMsg());
                }
                onNeedRecharge();
                break;

            // 被踢出房间
            case 2:
                ChatRoomKickOutEvent reason = event.getReason();
                // A null reason is ignored inside onKickMember.
                onKickMember(reason);
                break;

            case 36:
                onGiftOutOfDate();
                break;

            case 26:
                toast("当前网络不稳定，请检查网络");
                break;

            case 27:
                toast("当前网络异常，与服务器断开连接，请检查网络");
                break;

            // 设置/移除管理员
            case 109:
            case 110:
                // Codes 109 (set) and 110 (remove) share one attachment type. Only targets for
                // which isOwner returns true get the toast and a tag refresh. Setting picks the
                // super-manager text from isSuperManager; removal picks it from isOldSuperManager,
                // meaning the role that was removed.
                RoomManagerChangedAttachment attachment = (RoomManagerChangedAttachment) event.getCustomAttachment();
                if (AvRoomDataManager.get().isOwner(attachment.getTargetUid())) {
                    if (event.getEvent() == 109) {
                        toast(attachment.isSuperManager() ? R.string.set_room_super_manager : R.string.set_room_manager);
                    } else if (event.getEvent() == 110) {
                        toast(attachment.isOldSuperManager() ? R.string.remove_room_super_manager : R.string.remove_room_manager);
                    }
                    if (mCurrentFragment != null) {
                        mCurrentFragment.setRoomTag();
                    }
                }
                break;
            case 9:
                // The event account is a string, converted to a long before comparing with the
                // current uid. Only the affected user is asked for mic permissions.
                if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(event.getAccount())) {
                    permission();
                }
                break;
            // 房间信息刷新
            case 10:
                // Room-info refresh. It ends without effect when the manager has no room info yet.
                if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                    break;
                }
                setBackBg(AvRoomDataManager.get().mCurrentRoomInfo);
                int type = AvRoomDataManager.get().mCurrentRoomInfo.getType();
                int tagId = AvRoomDataManager.get().mCurrentRoomInfo.getTagId();
                AvRoomDataManager.get().mCurrentRoomInfo.getRoomTag();
                int isPermitRoom = AvRoomDataManager.get().mCurrentRoomInfo.getIsPermitRoom();
                // The fragment is only rebuilt when the type or permit flag changed. FM playback
                // is released and landscape is forced back to portrait first. Leaving type 6, 18
                // or 27 also clears the game info. Otherwise a rebuild happens unless the old or
                // new type is 10. Example: 5 to 19 rebuilds; 10 to 5 does not, yet 5 is still
                // recorded below.
                if (currentRoomType != type || currentIsPermitRoom != isPermitRoom) {
                    FmRoomModel.getInstance().releaseFmPlay(false);
                    if (isLand()) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    if (currentRoomType == 6
                            || currentRoomType == 18
                            || currentRoomType == 27) {
                        AvRoomDataManager.get().setRoomGameInfo(null);
                        addRoomFragment();
                    } else if (type != 10 && currentRoomType != 10) {
                        addRoomFragment();
                    }
                }
                //切换玩法
                if (isChangeGame(type, tagId)) {
                    RxBus.get().post(new GameRoomChangeOther());
                }
                // Records the new values even when no fragment was rebuilt, so the next refresh
                // compares against what the room now reports.
                upDataRoomState(type, tagId, isPermitRoom);
                break;
            // 收到多人pk邀请
            case 820:
                // Multi-room PK invite. In FM-family rooms the user's own invites are ignored.
                // Carousel rooms let whoever sits on their own mic answer; other FM rooms only the
                // owner. Non-FM rooms show the be-invited dialog to managers only.
                MultiRoomPkInviteAttachment multiRoomPkInviteAttachment = (MultiRoomPkInviteAttachment) event.getCustomAttachment();
                if (multiRoomPkInviteAttachment == null || multiRoomPkInviteAttachment.inviteInfo == null) {
                    return;
                }
                if (AvRoomDataManager.get().isFmRoom()
                        || AvRoomDataManager.get().isFmCarouselPkRoom()
                        || AvRoomDataManager.get().isFmCarouselRoom()
                        || AvRoomDataManager.get().isFmAvatarPkRoom()
                        || AvRoomDataManager.get().isFmAvatarRoom()) {
                    if (multiRoomPkInviteAttachment.inviteInfo.getUid() == AuthModel.get().getCurrentUid()) {
                        return;
                    }
                    //轮播房在自己的麦位上可以处理邀请，否则只有房主
                    if ((AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse())
                            && AvRoomDataManager.get().isOnOwnMic()) {
                        showInviteDialog(multiRoomPkInviteAttachment);
                    } else if (AvRoomDataManager.get().isRoomOwner()) {
                        showInviteDialog(multiRoomPkInviteAttachment);
                    }
                } else if (AvRoomDataManager.get().isManager()) {
                    RoomPkBeInviteDialog.open(this, multiRoomPkInviteAttachment.inviteInfo);
                }

                break;
            case 822:
                // close() reports whether a dialog was actually open, so the cancel toast only
                // appears when there was an invite on screen to cancel.
                if (RoomPkBeInviteDialog.close()) {
                    toast("对方取消了邀请");
                }
                break;
            case 824:
            case 825:
                // Codes 824 and 825 close any invite dialog, then refresh the line view 2000 ms
                // later. bindToLifecycle drops the timer if the activity goes away first.
                RoomPkBeInviteDialog.close();
                if (event.getEvent() == 824 || event.getEvent() == 825) {
                    Single.timer(2000, TimeUnit.MILLISECONDS).compose(RxHelper.handleSchedulers()).compose(bindToLifecycle())
                            .subscribe(l -> {
                                if (mCurrentFragment != null) {
                                    mCurrentFragment.initMiyouLineView(true);
                                }
                            });
                }
                break;
            // pk开始
            case 823: {
                // PK rooms play the opening boxing animation and stop there. Other rooms try the
                // rank start animation, which returns on its own unless a ranked PK has started.
                RoomPkBeInviteDialog.close();
                if (AvRoomDataManager.get().isPkRoom()) {
                    showRoomPkStartAnim();
                    return;
                }
                showRankPkStartAnim();
                RoomPkBeInviteDialog.close();
                break;
            }
            // pk结果
            case 826: {
                // The ranked result panel opens 300 ms later in non-avatar rooms; the BiConsumer
                // subscriber ignores any timer error.
                if (MultiRoomPkModel.get().isRankPk() && !AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    Single.timer(300, TimeUnit.MILLISECONDS)
                            .compose(RxHelper.handleSchedulers())
                            .compose(bindToLifecycle())
                            .subscribe((aLong, throwable) -> {
                                RankPkResultFragment.show(getSupportFragmentManager());
                            });
                }
                return;
            }
            // 强制结束pk
            case 829: {
                // Ending a PK is gated the same way as answering invites: carousel rooms need the
                // user on their own mic, and other rooms need the owner.
                if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse() || AvRoomDataManager.get().isFmCarouselRoom()) {
                    if (!AvRoomDataManager.get().isOnOwnMic()) {
                        return;
                    }
                } else if (!AvRoomDataManager.get().isRoomOwner()) {
                    return;
                }
                if (MultiRoomPkModel.get().getPkInfo() == null) {
                    return;
                }
                // Picks the other side of the PK. Example: this room 100, pkInfo room 100 and
                // target 200 gives 200; if this room is 200 instead, it gives 100. A negative
                // result aborts.
                long targetRoomUid = AvRoomDataManager.get().getRoomUid() == MultiRoomPkModel.get().getPkInfo().getRoomUid()
                        ? MultiRoomPkModel.get().getPkInfo().getTargetRoomUid()
                        : MultiRoomPkModel.get().getPkInfo().getRoomUid();
                if (targetRoomUid < 0) {
                    return;
                }
                MultiRoomPkModel.get().forceClosePk(targetRoomUid, false)
                        .compose(bindToDestroy())
                        .subscribe((result, throwable) -> {
                            if (throwable != null) {
                                // Server code 5030 is treated like success and shows the
                                // play-again dialog; every other failure only shows a toast with
                                // its message.
                                if (throwable instanceof ServerException && ((ServerException) throwable).code == 5030) {
                                    showPkAgainDialog(targetRoomUid, MultiRoomPkModel.get().getPkInfo().isRank());
                                } else {
                                    SingleToastUtil.showToast(throwable.getMessage());
                                }
                            } else {
                                showPkAgainDialog(targetRoomUid, MultiRoomPkModel.get().getPkInfo().isRank());
                            }
                        });
                break;
            }

            // 收到排位pk邀请
            case 830:
                // A ranked invite only opens in FM-family rooms, and only when both its target
                // room and its target user are this room and the current user.
                RankRoomPkInviteAttachment rankRoomPkInviteAttachment = (RankRoomPkInviteAttachment) event.getCustomAttachment();
                if (rankRoomPkInviteAttachment != null
                        && rankRoomPkInviteAttachment.inviteInfo != null
                        && (AvRoomDataManager.get().isFmRoom()
                        || AvRoomDataManager.get().isFmCarouselPkRoom()
                        || AvRoomDataManager.get().isFmCarouselRoom()
                        || AvRoomDataManager.get().isFmAvatarPkRoom()
                        || AvRoomDataManager.get().isFmAvatarRoom())
                        && rankRoomPkInviteAttachment.inviteInfo.getTargetRoomUid() == AvRoomDataManager.get().getRoomUid()
                        && rankRoomPkInviteAttachment.inviteInfo.getTargetUid() == AuthModel.get().getCurrentUid()) {

                    showRankInviteDialog(rankRoomPkInviteAttachment);
                }
                break;
            // 陪玩房玩法变更
            case 128:
                // Order-room play change. With an unchanged play type, only play type 1 with a
                // different game URL is acted on. That case updates the game info, posts room
                // event 300, copies the order info and refreshes the title. A different play type
                // always copies the order info and rebuilds the fragment.
                OrderMatchChangedPlayAttachment attachment1 = (OrderMatchChangedPlayAttachment) event.getCustomAttachment();
                RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                if (roomInInfo == null) {
                    return;
                }
                if (attachment1.getPlayType() == AvRoomDataManager.get().getPlayType()) {
                    if (attachment1.getPlayType() == 1) {
                        RoomGameInfo newGameInfo = attachment1.getRoomGameInfo();
                        if (newGameInfo == null) return;
                        RoomGameInfo setRoomGameInfo = roomInInfo.getBusiData().getRoomGameInfo();
                        if (setRoomGameInfo != null &&
                                !Objects.equals(setRoomGameInfo.getUrl(), newGameInfo.getUrl())) {
                            AvRoomDataManager.get().setRoomGameInfo(attachment1.getRoomGameInfo());
                            IMNetEaseManager.postRoomEvent(new RoomEvent().setEvent(300));
                            updateOrderInfo(attachment1);
                            ((OrderGameRoomFragment) mCurrentFragment).updateRoomTitle();
                        }
                    }
                    return;
                }
                updateOrderInfo(attachment1);
                if (AvRoomDataManager.get().getRoomType() == 1) {
                    RxBus.get().post(new GameRoomChangeOther());
                    AvRoomDataManager.get().setRoomGameInfo(null);
                    // For room type 1, the change event is posted and the game info cleared first.
                    // The web view is released and the fragment rebuilt on the main thread 300 ms
                    // later; bindToDestroy cancels this if the activity is destroyed first.
                    Completable.timer(300, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToDestroy())
                            .subscribe(() -> {
                                GameRoomWebViewUtils.getInstance().releaseImmediately();
                                addRoomFragment();
                            });
                } else {
                    addRoomFragment();
                }
                break;
            default:
                break;
        }
    }

    //多人pk
    private void showRankInviteDialog(RankRoomPkInviteAttachment attachment) {
        //假如PK再试一次的弹层是打开的，当收到PK邀请时关闭
        if (getSupportFragmentManager() != null
                && getSupportFragmentManager().findFragmentByTag(PkAgainDialog.TAG) != null
                && getSupportFragmentManager().findFragmentByTag(PkAgainDialog.TAG) instanceof BaseDialogFragment) {

            ((BaseDialogFragment) getSupportFragmentManager()
                    .findFragmentByTag(PkAgainDialog.TAG))
                    .dismissAllowingStateLoss();
        }

        // The open play-again dialog is dismissed before this null check, so even an invite
        // without info closes it.
        if (attachment == null || attachment.inviteInfo == null) {
            return;
        }

        RankPkInviteDialog.Companion.show(getSupportFragmentManager(), attachment.inviteInfo);
    }

    //多人Pk
    private void showInviteDialog(MultiRoomPkInviteAttachment attachment) {
        //假如PK再试一次的弹层是打开的，当收到PK邀请时关闭
        if (getSupportFragmentManager() != null
                && getSupportFragmentManager().findFragmentByTag(PkAgainDialog.TAG) != null
                && getSupportFragmentManager().findFragmentByTag(PkAgainDialog.TAG) instanceof BaseDialogFragment) {

            ((BaseDialogFragment) getSupportFragmentManager()
                    .findFragmentByTag(PkAgainDialog.TAG))
                    .dismissAllowingStateLoss();
        }
        // Sends the analytics point for the avatar or carousel room family before the invite
        // dialog opens; other rooms send none.
        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "invite_pk_window");
        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
            UploadPointUtils.uploadView("g_room", "fm_carousel_room", "invite_pk_window");
        }
        new PkInviteDialog(AVRoomActivity.this, attachment.inviteInfo).openDialog();
    }

    /**
     * Copies the game info, play name, play type and play enum (as a string) from the attachment
     * into the current RoomInInfo. It does nothing when either is null.
     */
    private void updateOrderInfo(OrderMatchChangedPlayAttachment attachment1) {
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo == null || attachment1 == null) return;
        AvRoomDataManager.get().setRoomGameInfo(attachment1.getRoomGameInfo());
        roomInInfo.setPlayName(attachment1.getPlayName());
        roomInInfo.setPlayType(attachment1.getPlayType());
        roomInInfo.setPlayEnum(String.valueOf(attachment1.getPlayEnum()));
    }

    /**
     * 弹出pk再试一次弹窗
     */
    private void showPkAgainDialog(long targetRoomUid, boolean isRank) {
        // Ranked PKs only get a plain notice, opened 300 ms later on the main thread. Unranked
        // ones open the play-again dialog keyed by the other room's uid.
        if (isRank) {
            Single.timer(300, TimeUnit.MILLISECONDS)
                    .compose(bindToDestroy())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((aLong, throwable) -> {
                        getDialogManager().showOkCancelDialog("排位PK已结束",
                                "我知道了",
                                null, null);
                    });
        } else {
            PkAgainDialog.show(getSupportFragmentManager(), targetRoomUid);
        }
    }

    /**
     * Chooses the current opponent the same way as force-end handling, so getPkInfo must not be
     * null here. Success posts a room event with code 820 and no message; a failure only shows a
     * toast.
     */
    private void forceCloseAndOneMorePkInvite(long targetRoomUid) {
        long roomUid;
        if (AvRoomDataManager.get().getRoomUid() == MultiRoomPkModel.get().getPkInfo().getRoomUid()) {
            roomUid = MultiRoomPkModel.get().getPkInfo().getTargetRoomUid();
        } else {
            roomUid = MultiRoomPkModel.get().getPkInfo().getRoomUid();
        }
        MultiRoomPkModel.get()
                .forceCloseAndOneMorePkInvite(roomUid, targetRoomUid)
                .compose(bindToDestroy())
                .doOnSuccess(aVoid -> {
                    IMNetEaseManager.get().noticeRoomEvent(null, 820);
                })
                .doOnError(throwable -> {
                    SingleToastUtil.showToast(throwable.getMessage());
                }).subscribe();
    }


    /**
     * 判断是否切换了游戏
     */
    private boolean isChangeGame(int typeC, int tagIdC) {
        // True only when both the old and the new type are 6 and the tag differs. Example: type 6
        // tag 3 to type 6 tag 5 gives true; 6 to 18 gives false.
        return currentRoomType == 6 && typeC == 6 && currentTagId != tagIdC;
    }

    private void upDataRoomState(int roomType, int tagId, int isPermitRoom) {
        this.currentRoomType = roomType;
        this.currentTagId = tagId;
        this.currentIsPermitRoom = isPermitRoom;
    }

    /**
     * Builds the room fragment from the manager's current room info and does nothing when that is
     * null. It also applies the background, records the type, tag and permit flag, merges the
     * one-time extra bundle into the arguments, and replaces main_container. Afterwards it asks
     * the presenter for action dialogs.
     */
    public void addRoomFragment() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // For an unsupported type, the dialog host is the first live activity after the first live
        // AVRoomActivity in the lifecycle list. Example: [Main, AVRoom, Detail] picks Detail; if
        // AVRoom is the last live one, null is passed. The screen is then left through exitAvRoom.
        if (!roomInfo.existRoomType()) {
            int flag = 0;
            Activity activityAfterRoom = null;
            List<Activity> activityList = ActivityLifecycleUtil.INSTANCE.getActivityList();
            for (Activity activity : activityList) {
                if (!ActivityUtils.isActivityAlive(activity)) {
                    continue;
                }
                if (flag != 0) {
                    activityAfterRoom = activity;
                    break;
                }
                boolean avRoomActivity = AVRoomActivity.class.isInstance(activity);
                if (avRoomActivity) {
                    flag = 1;
                }
            }
            RoomTypeNotSupportedDialog.showDialog(activityAfterRoom);
            exitAvRoom();
            return;
        }
        setBackBg(roomInfo);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Recorded before the switch because the switch reads getCurrentRoomType().
        upDataRoomState(roomInfo.getType(), roomInfo.getTagId(), roomInfo.getIsPermitRoom());
        // Only FM fragments get a tag, built from the owner uid; all others are added untagged,
        // which onNewIntent relies on when removing them.
        String tag = null;
        switch (getCurrentRoomType()) {
            // 电影房
            case 7:
                mCurrentFragment = MovieRoomFragment.newInstance(mRoomInInfo);
                break;
            // 游戏房
            case 6:
            case 18:
            case 27:
                mCurrentFragment = GameRoomFragment.newInstance(mRoomInInfo);
                break;
            //约会房
            case 4:
                mCurrentFragment = BlindDateRoomFragment.newInstance(mRoomInInfo);
                break;
            //语音电台房
            case 13:
            case 5: //fm房
                // FM-family fragments start by clearing the gift value observers; type 25 does the
                // same.
                GiftValueMrg.get().clearObserver();
                // An FM room that is in a cross-room PK gets the PK variant of the FM fragment.
                if (roomInfo.isCrossRoomPKing()) {
                    mCurrentFragment = FmPkRoomFragment.newInstance(mRoomInInfo);
                } else {
                    mCurrentFragment = FmRoomFragment.newInstance(mRoomInInfo);
                }
                tag = "FmRoomFragment-" + roomInfo.getUid();
                break;
            case 12:
                mCurrentFragment = TheOneRoomFragment.newInstance(mRoomInInfo);
                break;
            //cp房间
            case 15:
                mCurrentFragment = FmCpRoomFragment.newInstance(mRoomInInfo);
                break;
            // 拍卖房间
            case 23:
                mCurrentFragment = AuctionRoomFragment.newInstance(mRoomInInfo);
                break;
            case 25:
                GiftValueMrg.get().clearObserver();
                mCurrentFragment = FmCarouselPkRoomFragment.newInstance(mRoomInInfo);
                break;
            case 19:
                mCurrentFragment = KtvRoomFragment.newInstance(mRoomInInfo);
                break;
            case 22:
                mCurrentFragment = FmCarouselRoomFragment.newInstance(mRoomInInfo);
                break;
            case 14:
                mCurrentFragment = VideoChatRoomFragment.newInstance(mRoomInInfo);
                break;
            case 17:
                // Type 17 picks between three order fragments by the order room kind the data
                // manager reports.
                if (AvRoomDataManager.get().isOrderChatRoom()) {
                    mCurrentFragment = OrderChatRoomFragment.newInstance(mRoomInInfo);
                } else if (AvRoomDataManager.get().isOrderGameRoom()) {
                    mCurrentFragment = OrderGameRoomFragment.newInstance(mRoomInInfo);
                } else if (AvRoomDataManager.get().isOrderMaskChatRoom()) {
                    mCurrentFragment = OrderMaskRoomFragment.newInstance(mRoomInInfo);
                }
                break;
            case 29:
                mCurrentFragment = KillWerewolfRoomFragment.Companion.newInstance(mRoomInInfo);
                break;
            default:
                mCurrentFragment = NewHomePartyRoomFragment.newInstance(mRoomInInfo);
                break;
        }
        // Keeps any arguments the factory already set and adds the extra bundle on top. Removing
        // the extra afterwards keeps it to this one fragment.
        Bundle bundle = mCurrentFragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        Bundle extra = getIntent().getBundleExtra(PARAMS_EXTRA);
        if (extra != null) {
            bundle.putAll(extra);
            getIntent().removeExtra(PARAMS_EXTRA);
        }
        mCurrentFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the swap run even after state was saved (for example from a
        // late event), at the cost that the change may be lost if the activity is restored.
        transaction.replace(R.id.main_container, mCurrentFragment, tag).commitAllowingStateLoss();

        // The result comes back through onGetActionDialog, which only forwards it while the new
        // fragment is visible.
        getMvpPresenter().getActionDialog(2);
    }

    @Override
    protected void roomBlock(ChatRoomMessage message) {
        super.roomBlock(message);
        RoomBlockAttachment attachment = (RoomBlockAttachment) message.getAttachment();
        AvRoomFinishEvent finishEvent = new AvRoomFinishEvent();
        finishEvent.setData(0);
        finishEvent.setResRoomBlock(attachment.getResRoomBlock());
        finishEvent.postSticky();
        MainActivity.start(this);
        finish();
    }


    /**
     * Any open dialog is dismissed first. A blacklist kick shows a toast and finishes. An invalid
     * chat room shows the offline view and keeps the screen open. Every other reason only
     * finishes.
     */
    private void onKickMember(ChatRoomKickOutEvent reason) {
        if (reason == null) {
            return;
        }
        ChatRoomKickOutEvent.ChatRoomKickOutReason chatRoomKickOutReason = reason.getReason();
        getDialogManager().dismissDialog();
        if (chatRoomKickOutReason == ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED) {
            toast(getString(R.string.add_black_list));
            finish();
        } else if (chatRoomKickOutReason == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
            showLiveFinishView();
        } else if (chatRoomKickOutReason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER) {
            finish();
        } else {
            finish();
        }
    }

    /**
     * Offline view, inflated from its ViewStub the first time showLiveFinishView runs and reused
     * afterwards.
     */
    private RelativeLayout mFinishLayout;
    /**
     * Room info from the intent, or from the manager on the reuse paths. The offline view and the
     * home button read the owner uid from it.
     */
    private RoomInfo mRoomInfo;
    private RoomInInfo mRoomInInfo;
    private ImageView mAvatar;
    private ImageView mAvatarBg;
    private TextView mNick;

    /**
     * The offline view is only shown when intent room info exists. It fetches the owner's profile
     * into its avatar and nick, and releases the shared room data in every case.
     */
    private void showLiveFinishView() {
        if (mRoomInfo != null) {
            if (mFinishLayout == null) {
                mFinishLayout = (RelativeLayout) mRoomBinding.vsRoomOffline.getViewStub().inflate();
                mAvatar = mFinishLayout.findViewById(R.id.avatar);
                mAvatarBg = mFinishLayout.findViewById(R.id.avatar_bg);
                mNick = mFinishLayout.findViewById(R.id.nick);
            }
            mFinishLayout.setVisibility(View.VISIBLE);
            mFinishLayout.findViewById(R.id.home_page_btn).setOnClickListener(this);
            mFinishLayout.findViewById(R.id.back_btn).setOnClickListener(this);
            UserModel.get()
                    .getUserInfo(mRoomInfo.getUid())
                    .compose(bindToDestroy())
                    .subscribe(this::setUserInfo);
        }
        AvRoomDataManager.get().release();
    }

    /**
     * 设置房主信息
     *
     * @param userInfo 用户信息
     */
    private void setUserInfo(UserInfo userInfo) {
        // The views only exist after showLiveFinishView inflated them. onRequestUserInfo calls
        // this for every UserInfo event, so before that it is a no-op.
        if (mAvatarBg == null || mAvatar == null || mNick == null) {
            return;
        }
        if (userInfo != null) {
            // 模糊背景
            ImageLoadUtils.loadImageWithBlurTransformation(this,
                    userInfo.getAvatar(), mAvatarBg);
            // 设置头像
            ImageLoadUtils.loadAvatar(this, userInfo.getAvatar(), mAvatar);
            mNick.setText(userInfo.getNick());
        } else {
            // A null profile leaves the old nick and background and only resets the avatar to the
            // default.
            mAvatar.setImageResource(R.drawable.default_user_head);
        }
    }

    /**
     * Werewolf rooms choose one of two static backgrounds from lrsCurrentIsWhite; setBackBg
     * repeats this when it sees an LRS room.
     */
    public void setLrsBg() {
        mRoomBinding.roomBg.setImageResource(AvRoomDataManager.get().lrsCurrentIsWhite ?
                R.mipmap.ic_kill_werewolf_room_bg_1
                : R.mipmap.ic_kill_werewolf_room_bg_2);
    }

    /**
     * Applies the room background in priority order: LRS, TheOne, video, order-chat, backPic, then
     * the background object, then the default image. The IP-virtual image does not return, so
     * later branches can still replace it. Simulator fluency mode overrides everything at the end
     * with the static default.
     */
    private void setBackBg(RoomInfo roomInfo) {
        if (AvRoomDataManager.get().isLRSRoom()) {
            mRoomBinding.roomBg.setImageResource(AvRoomDataManager.get().lrsCurrentIsWhite ?
                    R.mipmap.ic_kill_werewolf_room_bg_1
                    : R.mipmap.ic_kill_werewolf_room_bg_2);
            return;
        }

        // setLoop(-1) is applied to every non-LRS background before any branch starts an
        // animation.
        mRoomBinding.animViewBg.setLoop(-1);
        if (AvRoomDataManager.get().isIPVirtualImageRoom()) {
            mRoomBinding.roomBg.setImageResource(R.drawable.ic_ip_room_bg);
        }
        if (AvRoomDataManager.get().isTheOneRoom()) {
            mRoomBinding.roomBg.setImageResource(R.drawable.bg_the_one_room);
            return;
        }
        if (AvRoomDataManager.get().isVideoChatRoom()) {
            mRoomBinding.animViewBg.setVisibility(View.GONE);
            mRoomBinding.roomBg.setImageResource(R.drawable.video_room_bg);
            return;
        }
        if (AvRoomDataManager.get().isOrderChatRoom()) {
            mRoomBinding.roomBg.setVisibility(View.GONE);
            mRoomBinding.animViewBg.setVisibility(View.VISIBLE);
            // If an animation is still running it is stopped and the asset video starts 1000 ms
            // later; otherwise it starts at once.
            int delay = 0;
            if (mRoomBinding.animViewBg.isAnimating()) {
                mRoomBinding.animViewBg.stopAnimation();
                delay = 1000;
            }
            Single.just("MP4/bg_order_chat.mp4")
                    .delay(delay, TimeUnit.MILLISECONDS)
                    .compose(bindToDestroy())
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(s -> {
                        mRoomBinding.animViewBg.showAssetsAnim(s, null);
                    }, Throwable::printStackTrace);
            return;
        } else if (!TextUtils.isEmpty(roomInfo.getBackPic())) {
            mBgUrl = roomInfo.getBackPic();
            // Chosen by substring, so a URL like a.mp4?x=1 still counts as mp4. mp4 plays as VAP
            // after a 200 ms pause following stopAnimation, svga plays directly, and anything else
            // loads as a still image.
            if (mBgUrl.contains(".mp4")) {
                mRoomBinding.animViewBg.setVisibility(View.VISIBLE);
                mRoomBinding.roomBg.setVisibility(View.GONE);
                mRoomBinding.animViewBg.stopAnimation();
                Observable.timer(200, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .compose(bindToDestroy())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            mRoomBinding.animViewBg.showVap(mBgUrl);
                        });
                // Tells an FM room fragment whether the background is now animated so it can
                // toggle its blur layer.
                handlerFmRoomMicBg(true);
            } else if (mBgUrl.contains(".svga")) {
                mRoomBinding.animViewBg.setVisibility(View.VISIBLE);
                mRoomBinding.roomBg.setVisibility(View.GONE);
                mRoomBinding.animViewBg.stopAnimation();
                mRoomBinding.animViewBg.showSvga(mBgUrl);
                handlerFmRoomMicBg(true);
            } else {
                mRoomBinding.roomBg.setVisibility(View.VISIBLE);
                mRoomBinding.animViewBg.setVisibility(View.GONE);
                mRoomBinding.animViewBg.stopAnimation();
                ImageLoadUtils.loadImageNoAnim(this, mBgUrl, mRoomBinding.roomBg);
                handlerFmRoomMicBg(false);
            }
        } else if (roomInfo.getBackground() != null && (!StringUtils.isBlank(roomInfo.getBackground().getEffect())
                || !StringUtils.isBlank(roomInfo.getBackground().getBackgroundMp4())
                || !StringUtils.isBlank(roomInfo.getBackground().getPic()))) {
            // Inside the background object, mp4 wins over the effect, and the effect over the
            // still picture.
            String mp4 = roomInfo.getBackground().getBackgroundMp4();
            if (!StringUtils.isBlank(mp4)) {
                // The mp4 and effect branches skip work when the URL equals mBgUrl, so repeated
                // refreshes do not restart the same animation. The still-picture branch always
                // reloads.
                if (!Objects.equals(mp4, mBgUrl)) {
                    mBgUrl = mp4;
                    mRoomBinding.animViewBg.setVisibility(View.VISIBLE);
                    mRoomBinding.roomBg.setVisibility(View.GONE);
                    mRoomBinding.animViewBg.stopAnimation();
                    Observable.timer(200, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .compose(bindToDestroy())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                mRoomBinding.animViewBg.showVap(mp4);
                            });
                    handlerFmRoomMicBg(true);
                }
            } else {
                String effect = roomInfo.getBackground().getEffect();
                if (!StringUtils.isBlank(effect)) {
                    if (!Objects.equals(effect, mBgUrl)) {
                        mBgUrl = effect;
                        mRoomBinding.animViewBg.setVisibility(View.VISIBLE);
                        mRoomBinding.roomBg.setVisibility(View.GONE);
                        mRoomBinding.animViewBg.stopAnimation();
                        mRoomBinding.animViewBg.showSvga(effect);
                        handlerFmRoomMicBg(true);
                    }
                } else {
                    mBgUrl = roomInfo.getBackground().getPic();
                    mRoomBinding.roomBg.setVisibility(View.VISIBLE);
                    mRoomBinding.animViewBg.setVisibility(View.GONE);
                    mRoomBinding.animViewBg.stopAnimation();
                    ImageLoadUtils.loadImageNoAnim(this, mBgUrl, mRoomBinding.roomBg);
                    handlerFmRoomMicBg(false);
                }
            }
        } else {
            mRoomBinding.roomBg.setVisibility(View.VISIBLE);
            mRoomBinding.animViewBg.setVisibility(View.GONE);
            // Clearing mBgUrl makes onPerformanceSwitchEvent fall back to the default image too.
            mBgUrl = null;
            ImageLoadUtils.clear(mRoomBinding.roomBg);
            mRoomBinding.roomBg.setImageResource(R.drawable.img_bg_room);
        }
        // Fluency mode runs after every branch and forces the static default image. It also
        // overrides the early-return cases that reach this point, because those returned before
        // it.
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
            if (mRoomBinding.animViewBg.isAnimating()) {
                mRoomBinding.animViewBg.stopAnimation();
            }
            mRoomBinding.animViewBg.setVisibility(View.GONE);
            mRoomBinding.roomBg.setVisibility(View.VISIBLE);
            mRoomBinding.roomBg.setImageResource(R.drawable.img_bg_room);
            handlerFmRoomMicBg(false);
        }
    }

    /**
     * Background URL last applied. It is used for duplicate suppression in setBackBg and to
     * restart the right kind of view in onPerformanceSwitchEvent.
     */
    private String mBgUrl;
    /**
     * True while an mp4 or svga background is in use, false for still images; set only through
     * handlerFmRoomMicBg.
     */
    private boolean isDynamics;

    public boolean isDynamics() {
        return isDynamics;
    }

    /**
     * Stores the animated flag for all rooms, but only calls back into the fragment when the room
     * is FM and the fragment is an FmRoomFragment.
     */
    private void handlerFmRoomMicBg(boolean isDynamics) {
        this.isDynamics = isDynamics;
        if (AvRoomDataManager.get().isFmRoom()) {
            if (getCurrentFragment() != null && getCurrentFragment() instanceof FmRoomFragment) {
                ((FmRoomFragment) getCurrentFragment()).hideOrShowBlurBg();
            }
        }
    }

    private void onGiftOutOfDate() {
        toast("该礼物已过期");
    }

    public void onNeedRecharge() {
        getDialogManager()
                .showNeedRechargeInDialog(getSupportFragmentManager());
    }

    /**
     * 权限
     */
    public void permission() {
        // Only a user the data manager reports as owner-on-mic is asked for permissions; everyone
        // else returns at once.
        if (!AvRoomDataManager.get().isOwnerOnMic()) {
            return;
        }
        // Later checks override earlier ones: an avatar-room owner gets the avatar tip even when
        // the room is also a video room.
        int tip = R.string.tip_open_mic_permission;
        if (AvRoomDataManager.get().isVideoRoom()) {
            tip = R.string.tip_open_mic_camera_permission;
        }
        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() && AvRoomDataManager.get().isRoomOwner()) {
            tip = R.string.tip_open_mic_camera_avatar_permission;
        }
        // Runs once permissions are granted and finds the user's own mic seat; a missing seat or
        // mic info stops it. Video rooms post PermissionEvent and take role 1. KTV, live-video and
        // avatar-owner rooms take role 1 and then mute if the seat is muted. Elsewhere the role
        // follows the mute state: unmuted gets 1, muted gets 2. The camera is requested for video
        // rooms and avatar-room owners.
        checkPermission(() -> {
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get()
                    .mMicQueueMemberMap
                    .get(AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()));
            if (roomQueueInfo == null || roomQueueInfo.mRoomMicInfo == null) {
                return;
            }
            // 角色：1 主播，2 观众
            if (AvRoomDataManager.get().isVideoRoom()) {
                EventBus.getDefault().post(new PermissionEvent());
                AudioEngineManager.get().setRole(AudioEngineManager.ROLE_BROADCASTER);
            } else if (AvRoomDataManager.get().isKTVRoom()
                    || AvRoomDataManager.get().isStartLiveVideo()
                    || (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() && AvRoomDataManager.get().isRoomOwner())){
                AudioEngineManager.get().setRole(AudioEngineManager.ROLE_BROADCASTER);
                if (roomQueueInfo.mRoomMicInfo.isMicMute()) {
                    AudioEngineManager.get().setMute(true);
                }
            } else {
                if (!roomQueueInfo.mRoomMicInfo.isMicMute()) {
                    AudioEngineManager.get().setRole(AudioEngineManager.ROLE_BROADCASTER);
                } else {
                    AudioEngineManager.get().setRole(AudioEngineManager.ROLE_AUDIENCE);
                }
            }
        }, tip, !AvRoomDataManager.get().isVideoRoom() && (!AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() || !AvRoomDataManager.get().isRoomOwner()) ? BASIC_PERMISSIONS : VIDEO_PERMISSIONS);
    }

    /**
     * After audio permission is granted, posts the chosen song and URL as a KtvPermissionEvent for
     * the KTV fragment. The failure tip is shown if permission is refused.
     */
    public void ktvPermission(KtvSongBean bean, String url) {
        checkPermission(() -> {
            KtvPermissionEvent ktvPermissionEvent = new KtvPermissionEvent(bean, url);
            EventBus.getDefault().post(ktvPermissionEvent);
        }, R.string.tip_open_mic_permission, R.string.tip_open_mic_permission_fail, BASIC_PERMISSIONS);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfo(UserInfo userInfo) {
        // The background is reapplied from the current room info before the offline view's owner
        // info is filled in.
        RoomInfo current = AvRoomDataManager.get().mCurrentRoomInfo;
        if (current != null) {
            setBackBg(current);
        }
        setUserInfo(userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMyRoomRoleFail() {
        toast("操作太频繁，请30秒后再试");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerformanceSwitchEvent(PerformanceSwitchEvent event) {
        // Only switch type 3 concerns the background; other types are ignored here.
        if (event.getType() != 3) {
            return;
        }
        // With other effects closed or no stored URL, a static image is shown: the stored URL if
        // it is a still image, else the default. Otherwise the stored animation is restarted by
        // its extension, using the same 200 ms VAP delay as setBackBg.
        if (AvRoomDataManager.get().mOtherEffectClose || TextUtils.isEmpty(mBgUrl)) {
            if (mRoomBinding.animViewBg.isAnimating()) {
                mRoomBinding.animViewBg.stopAnimation();
            }
            mRoomBinding.animViewBg.setVisibility(View.GONE);
            mRoomBinding.roomBg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mBgUrl) && !mBgUrl.contains(".mp4") && !mBgUrl.contains(".svga")) {
                ImageLoadUtils.loadImageNoAnim(this, mBgUrl, mRoomBinding.roomBg);
            } else {
                mRoomBinding.roomBg.setImageResource(R.drawable.img_bg_room);
            }
        } else {
            if (mBgUrl.contains(".mp4")) {
                mRoomBinding.animViewBg.setVisibility(View.VISIBLE);
                mRoomBinding.roomBg.setVisibility(View.GONE);
                mRoomBinding.animViewBg.stopAnimation();
                Observable.timer(200, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .compose(bindToDestroy())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            mRoomBinding.animViewBg.showVap(mBgUrl);
                        });
            } else if (mBgUrl.contains(".svga")) {
                mRoomBinding.animViewBg.setVisibility(View.VISIBLE);
                mRoomBinding.roomBg.setVisibility(View.GONE);
                mRoomBinding.animViewBg.stopAnimation();
                mRoomBinding.animViewBg.showSvga(mBgUrl);
            } else {
                mRoomBinding.roomBg.setVisibility(View.VISIBLE);
                mRoomBinding.animViewBg.setVisibility(View.GONE);
                mRoomBinding.animViewBg.stopAnimation();
                ImageLoadUtils.loadImageNoAnim(this, mBgUrl, mRoomBinding.roomBg);
            }
        }
    }

    @Override
    public void onGetActionDialog(List<ActionDialogInfo> info) {
        // Results that arrive while the fragment is not visible are dropped, not queued.
        if (mCurrentFragment != null && mCurrentFragment.isVisible()) {
            mCurrentFragment.onShowActivity(info);
        }
    }

    @Override
    public void onGetActionDialogError(String error) {

    }

    @Override
    public void getNewVersionActivityList(List<NewActivityListInfo> info) {
        if (mCurrentFragment != null && mCurrentFragment.isVisible()) {
            mCurrentFragment.onShowNewActivity(info);
        }
    }

    @Override
    public void enterRoomSuccess() {
        // After a successful join the member list is requested and the loading overlay is hidden;
        // the room, shown before its seats arrived, is drawn again with them.
        getMvpPresenter().getNormalChatMember();
        enterRoomLoadingView.setVisibility(View.GONE);
        if (mCurrentFragment != null && mCurrentFragment.isVisible()) mCurrentFragment.updateView();
    }

    @Override
    public void enterRoomFail(int code, String error) {
        // Shared room data is released before finishing, so the failed room leaves nothing behind;
        // the error text is shown as a toast.
        AvRoomDataManager.get().release();
        toast(error);
        finish();
    }

    @Override
    public void exitRoom(RoomInfo info) {
        // Stops the auto box-opening service on any exit callback. The screen itself only finishes
        // when the exited room is the one it was opened for.
        if (OpenBoxService.isAutoOpenBox) {
            OpenBoxService.stop(AVRoomActivity.this);
        }
        // 用户退出房间
        if (info != null && info.getUid() == mRoomUid) {
            finish();
        }
    }

    @Override
    public void switchRoomTypeSuccess(int type) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftPastDue() {
        toast("该礼物已过期");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveNeedRecharge() {
        getDialogManager().showNeedCharge();
    }

    /**
     * Created once on first use and reused; onDestroy dismisses it if still showing.
     */
    private GameRoomExitConfirmDialog gameRoomExitConfirmDialog;

    /**
     * When the data manager asks for a game confirmation, leaving waits for the dialog, whose
     * confirm calls toBack; otherwise it leaves at once.
     */
    public void exitAvRoom() {
        if (AvRoomDataManager.get().isShowGameConfirmDialog()) {
            if (gameRoomExitConfirmDialog == null) {
                gameRoomExitConfirmDialog = new GameRoomExitConfirmDialog(this, this::toBack);
            }
            gameRoomExitConfirmDialog.show();
        } else {
            toBack();
        }
    }

    /**
     * Asks the presenter to leave the room before finishing, unlike the back key and kick paths,
     * which only finish.
     */
    public void toBack() {
        getMvpPresenter().exitRoom();
        finish();
    }

    protected void setBgColor() {
        getWindow().setBackgroundDrawableResource(R.color.black);
    }

    /**
     * Clears the music download callback and the page-shown flag, unregisters from EventBus,
     * closes the exit dialog and stops both PK animations. Notification toggling, turned off in
     * onResume, is turned back on. Exceptions from the superclass teardown are caught and only
     * printed.
     */
    @Override
    protected void onDestroy() {
        ZGMusicDownLoadManager.get().setLoadCallback(null);
        AvRoomDataManager.get().roomPageShow = false;
        EventBus.getDefault().unregister(this);
        if (gameRoomExitConfirmDialog != null && gameRoomExitConfirmDialog.isShowing()) {
            gameRoomExitConfirmDialog.dismiss();
        }

        mRoomBinding.animViewRank.stopAnimation();
        mRoomBinding.animViewRoomPk.cancelAnimation();

        NIMClient.toggleNotification(true);
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    private void initRankAnim() {
        // The rank animation view is visible only while it plays: start shows it, and completion
        // or an error hides it.
        mRoomBinding.animViewRank.setListener(new AnimEffectView.Listener() {
            @Override
            public void onAnimError(Exception e) {
                ViewUtils.setGone(mRoomBinding.animViewRank);
            }

            @Override
            public void onAnimStart() {
                ViewUtils.setVisible(mRoomBinding.animViewRank);
            }

            @Override
            public void onAnimComplete() {
                ViewUtils.setGone(mRoomBinding.animViewRank);
            }
        });
    }

    private void initRoomPkAnim() {
        // The room-PK Lottie view hides itself when its animation ends or is cancelled.
        mRoomBinding.animViewRoomPk.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ViewUtils.setGone(mRoomBinding.animViewRoomPk);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                ViewUtils.setGone(mRoomBinding.animViewRoomPk);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public void showRoomPkStartAnim() {
        // A second start request while the animation runs is ignored rather than restarted.
        if (mRoomBinding.animViewRoomPk.isAnimating()) {
            return;
        }

        ViewUtils.setVisible(mRoomBinding.animViewRoomPk);

        // Plays even when the system's animator duration scale is turned off.
        mRoomBinding.animViewRoomPk.setIgnoreDisabledSystemAnimations(true);
        mRoomBinding.animViewRoomPk.setImageAssetsFolder("pk/开场拳击/images");
        mRoomBinding.animViewRoomPk.setAnimation("pk/开场拳击/开场拳击.json");
        mRoomBinding.animViewRoomPk.playAnimation();
    }

    /**
     * Plays only for a ranked PK that has started, with both rank messages present, and never
     * restarts while already running. Left and right slots are filled from the two team beans when
     * they have a team user; otherwise the room avatar and title are used.
     */
    public void showRankPkStartAnim() {
        if (!MultiRoomPkModel.get().isRankPk()) {
            return;
        }

        if (mRoomBinding.animViewRank.isAnimating()) {
            return;
        }

        MultiRoomPkInfo pkInfo = MultiRoomPkModel.get().getPkInfo();
        if (pkInfo == null || !pkInfo.isPkStarted()) {
            return;
        }

        RankPkBean pkRankMsg = pkInfo.getPkRankMsg();
        RankPkBean targetPkRankMsg = pkInfo.getTargetPkRankMsg();
        if (pkRankMsg == null || targetPkRankMsg == null) {
            return;
        }

        AnimEffectView.ExtBuilder builder = mRoomBinding.animViewRank.newBuilder();
        MultiRoomPkInfo.PkTeamsBean pkTeamsBean1 = MultiRoomPkModel.get().getPkTeamsBean(false);
        MultiRoomPkInfo.PkTeamsBean pkTeamsBean2 = MultiRoomPkModel.get().getPkTeamsBean(true);

        String avatar1 = pkInfo.getRoomAvatar();
        String name1 = pkInfo.roomTitle;
        if (pkTeamsBean1 != null && pkTeamsBean1.getTeamUser() != null) {
            avatar1 = pkTeamsBean1.getTeamUser().getAvatar();
            name1 = pkTeamsBean1.getTeamUser().getNick();
            // Nicks longer than five characters are cut to five plus an ellipsis. Example: a
            // seven-letter nick ABCDEFG becomes ABCDE... while ABCDE stays unchanged.
            if (name1.length() > 5) {
                name1 = name1.substring(0, 5) + "...";
            }
        }

        String avatar2 = pkInfo.getTargetRoomAvatar();
        String name2 = pkInfo.targetRoomTitle;
        if (pkTeamsBean2 != null && pkTeamsBean2.getTeamUser() != null) {
            avatar2 = pkTeamsBean2.getTeamUser().getAvatar();
            name2 = pkTeamsBean2.getTeamUser().getNick();
            if (name2.length() > 5) {
                name2 = name2.substring(0, 5) + "...";
            }
        }

        //设置图片
        builder.putImgRound(getString(R.string.floatbanner_key1), avatar1,
                ScreenUtils.dp2px(52), ScreenUtils.dp2px(52));
        builder.putImgRound(getString(R.string.floatbanner_key2), avatar2,
                ScreenUtils.dp2px(52), ScreenUtils.dp2px(52));

        builder.putImg("duanwei_ico1", pkRankMsg.getIcon());
        builder.putImg("duanwei_ico2", targetPkRankMsg.getIcon());

        // setTextSize takes pixels, so 42 and 36 are not scaled by density. The first name is
        // right-aligned and the second left-aligned, so the two sit toward the center.
        TextPaint paint1 = new TextPaint();
        paint1.setTextSize(42);
        paint1.setColor(Color.WHITE);
        paint1.setTextAlign(Paint.Align.RIGHT);
        builder.putTextNoCenter("name_1", name1, paint1);

        paint1.setTextAlign(Paint.Align.LEFT);
        builder.putTextNoCenter("name_2", name2, paint1);

        TextPaint paint2 = new TextPaint();
        paint2.setTextSize(36);
        paint2.setColor(Color.parseColor("#FFD956"));
        paint2.setTextAlign(Paint.Align.LEFT);
        builder.putTextNoCenter("duanwei_text1", pkRankMsg.getLevelName(), paint2);
        builder.putTextNoCenter("duanwei_text2", targetPkRankMsg.getLevelName(), paint2);

        builder.showAnim(null, AnimUrl.rank_pk_start);
    }

    public int getFromType() {
        return mFromType;
    }

    public BaseRoomFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public void showShareDialog() {
        if (mCurrentFragment != null) {
            mCurrentFragment.showShareRoomDialog();
        }
    }

    /**
     * Clears the knock icon flag for every room, but only game, home party and movie fragments are
     * told to hide their animation.
     */
    public void hideKnockIcon() {
        AvRoomDataManager.get().isShowKnockIcon = false;
        if (mCurrentFragment instanceof GameRoomFragment) {
            ((GameRoomFragment) mCurrentFragment).showKnockSvga(false);
        } else if (mCurrentFragment instanceof NewHomePartyRoomFragment) {
            ((NewHomePartyRoomFragment) mCurrentFragment).showKnockSvga(false);
        } else if (mCurrentFragment instanceof MovieRoomFragment) {
            ((MovieRoomFragment) mCurrentFragment).showKnockSvga(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When matchEnd is set, every resume leaves the room through exitAvRoom. Notification
        // toggling is turned off while the room is in front.
        if (matchEnd) {
            exitAvRoom();
        }
        NIMClient.toggleNotification(false);
    }

    /**
     * True for launch type 4, the same value that selects the reuse path without a new join.
     */
    public boolean isSmallJoin() {
        return mFromType == 4;
    }

    /**
     * 打开粉丝url
     *
     * @param fansWeb 粉丝url
     */
    public void openUrlDialog(String fansWeb) {
        Log.d("RoomDebug", "avroomact openUrlDialog: " + fansWeb);
        if (mCurrentFragment != null) {
            mCurrentFragment.openFanWeb(fansWeb);
        }
    }

    public void removeBoxBanner() {
        // Empties the queued lottery banners if the layout has the lottery view; otherwise it does
        // nothing.
        RoomLotteryView vgRoomLottery = findView(R.id.vg_room_lottery);
        if (vgRoomLottery == null) {
            return;
        }
        vgRoomLottery.clearQueue();
    }

    @Override
    public void onClick(View v) {
        // Handles only the two buttons on the offline view. The home button needs room info to
        // open the owner's profile, and only then finishes.
        int i = v.getId();
        if (i == R.id.back_btn) {
            finish();
        } else if (i == R.id.home_page_btn) {
            if (mRoomInfo != null) {
                UIHelper.showUserInfoAct(this, mRoomInfo.getUid());
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Without window focus the superclass also receives the key, but its result is not used
        // and handling continues below.
        if (!hasWindowFocus())
            super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes to fragments from the last added down; the first visible IBaseFragment
            // that consumes it stops here. If none does, "room_min_start" is posted on RxBus and
            // the screen finishes without asking the presenter to leave.
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (int i = fragmentList.size() - 1; i >= 0; i--) {
                Fragment fragment = fragmentList.get(i);
                if (fragment.isVisible() && fragment instanceof IBaseFragment) {
                    IBaseFragment base = (IBaseFragment) fragment;
                    if (base.onBackPressed()) {
                        return true;
                    }
                }
            }
            RxBus.get().post("room_min_start");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * System UI flags saved on entering landscape and restored on returning to portrait; they are
     * 0 until the first landscape change.
     */
    private int uiOption;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape hides the navigation and status bars with sticky immersive mode; any other
        // orientation restores the saved flags.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            uiOption = getWindow().getDecorView().getSystemUiVisibility();
            int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(flags);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(uiOption);
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Does nothing in video chat rooms, when the box banner is off, or when the layout lacks the
     * lottery view. The top offset comes from box_message in TheOne and auction rooms, and from
     * the message view elsewhere. It is passed with position 1 or 2.
     */
    protected void setRoomLotteryLocation(int position) {
        if (AvRoomDataManager.get().isVideoChatRoom()) {
            return;
        }
        if (!AvRoomDataManager.get().isOpenBoxBanner()) {
            return;
        }
        RoomLotteryView vgRoomLottery = findView(R.id.vg_room_lottery);
        if (vgRoomLottery == null) {
            return;
        }

        int marginTop;
        if (AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isAuctionRoom()) {
            FrameLayout boxMessage = findView(R.id.box_message);
            marginTop = boxMessage.getTop();
        } else {
            MessageView messageView = findView(R.id.message_view);
            marginTop = messageView.getTop();
        }

        vgRoomLottery.setLocation(position, marginTop);
    }

    /**
     * Box prize messages are dropped in movie or order rooms, with the banner off, or on a permit
     * mismatch. Inside a room, level flag 1 needs a licensed room and 2 needs an unlicensed one.
     * Example: flag 2 in a licensed room is dropped. Accepted messages are queued and the banner
     * repositioned by whether the lottery dialog is showing.
     */
    @Override
    public void addBoxDialogToQueue(ChatRoomMessage message) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        if (message != null && message.getAttachment() != null) {
            if (AvRoomDataManager.get().isOrderRoom()) {
                return;
            }
            if (!AvRoomDataManager.get().isOpenBoxBanner()) {
                return;
            }
            if (message.getAttachment() instanceof RoomBoxPrizeAttachment) {
                RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) message.getAttachment();
                GiftNotifyLevel level = attachment.getLevel();
                if (level != null && AvRoomDataManager.get().inRoom()) {
                    if (level.getIsPermitRoom() == 1 && !AvRoomDataManager.get().isLicenseRoom()) {
                        return;
                    }
                    if (level.getIsPermitRoom() == 2 && AvRoomDataManager.get().isLicenseRoom()) {
                        return;
                    }
                }
            }
            RoomLotteryView vgRoomLottery = findView(R.id.vg_room_lottery);
            if (vgRoomLottery == null) {
                return;
            }

            vgRoomLottery.add(message, 10);

            if (AvRoomDataManager.get().roomLotteryDialogShow) {
                setRoomLotteryLocation(1);
            } else {
                setRoomLotteryLocation(2);
            }
        }
    }

    /**
     * Lucky-bag banners also require the activity to be resumed and both sender and receiver
     * avatars to be present. They use the same permit flag rule as box prizes and go onto the
     * lottery view, not the notification view.
     */
    @Override
    public void addGiftLuckyBagDialogToQueue(AllServiceGiftProtocol.DataBean dataBean) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom()) {
            return;
        }
        if (dataBean != null
                && dataBean.getFullBannerPushMsg() != null) {
            if (AvRoomDataManager.get().isOrderRoom()) {
                return;
            }
            if (!AvRoomDataManager.get().isOpenBoxBanner()) {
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
            String bgUrl = dataBean.getSendUserAvatar();
            String coverUrl = dataBean.getRecvUserAvatar();
            if (TextUtils.isEmpty(bgUrl) || TextUtils.isEmpty(coverUrl)) {
                return;
            }

            RoomLotteryView vgRoomLottery = findView(R.id.vg_room_lottery);
            if (vgRoomLottery == null) {
                return;
            }

            vgRoomLottery.add(dataBean, 4);

            if (AvRoomDataManager.get().roomLotteryDialogShow) {
                setRoomLotteryLocation(1);
            } else {
                setRoomLotteryLocation(2);
            }
        }
    }

    /**
     * Red packet banners need a send avatar and an svg URL; unlike gift banners they are not
     * filtered by permit flag.
     */
    @Override
    public void showRedPacketDialog(GiftRedPacketInfo dataBean) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (dataBean != null && dataBean.getFullBannerPushMsg() != null) {
            if (AvRoomDataManager.get().isOrderRoom()) {
                return;
            }
            String bgUrl = dataBean.getSendAvatar();
            String svgUrl = dataBean.getFullBannerPushMsg().getSvgUrl();
            if (TextUtils.isEmpty(svgUrl) || TextUtils.isEmpty(bgUrl)) {
                return;
            }
            RoomNotificationView roomNotificationView = (RoomNotificationView) findView(R.id.vg_room_notification);
            if (roomNotificationView == null) {
                return;
            }
            roomNotificationView.add(dataBean, 0);
        }
    }

    /**
     * Unlike the lottery banners, gift banners skip the box-banner switch. They still apply the
     * permit flag rule and need the svg, sender and receiver URLs.
     */
    @Override
    public void addGiftDialogToQueue(AllServiceGiftProtocol.DataBean dataBean) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom()) {
            return;
        }
        if (dataBean != null
                && dataBean.getFullBannerPushMsg() != null) {
            if (AvRoomDataManager.get().isOrderRoom()) {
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
            String svgUrl = dataBean.getFullBannerPushMsg().getSvgUrl();
            String bgUrl = dataBean.getSendUserAvatar();
            String coverUrl = dataBean.getRecvUserAvatar();
            if (TextUtils.isEmpty(svgUrl) || TextUtils.isEmpty(bgUrl) || TextUtils.isEmpty(coverUrl)) {
                return;
            }
            RoomNotificationView roomNotificationView = (RoomNotificationView) findView(R.id.vg_room_notification);
            if (roomNotificationView == null) {
                return;
            }
            roomNotificationView.add(dataBean, 4);
        }
    }

    /**
     * Needs the svga and both avatar URLs before queuing on the notification view.
     */
    @Override
    public void showBlindDialog(AllServiceGiftProtocol.DataBean dataBean) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        String svgaUrl = dataBean.getSvga();
        String avatar1Url = dataBean.getAvatar1();
        String avatar2Url = dataBean.getAvatar2();
        if (TextUtils.isEmpty(svgaUrl) || TextUtils.isEmpty(avatar1Url) || TextUtils.isEmpty(avatar2Url)) {
            return;
        }
        RoomNotificationView roomNotificationView = (RoomNotificationView) findView(R.id.vg_room_notification);
        if (roomNotificationView == null) {
            return;
        }
        roomNotificationView.add(dataBean, 5);
    }

    /**
     * Needs both avatars. Gift id 968 is queued with kind 2 and every other gift with kind 8.
     */
    @Override
    public void addAuctionGiftQueue(int giftId, AllServiceGiftProtocol.DataBean dataBean) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom()) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        if (dataBean == null) {
            return;
        }
        if (TextUtils.isEmpty(dataBean.getAvatar1()) || TextUtils.isEmpty(dataBean.getAvatar2())) {
            return;
        }
        RoomNotificationView roomNotificationView = (RoomNotificationView) findView(R.id.vg_room_notification);
        if (roomNotificationView == null) {
            return;
        }
        if (giftId == 968){
            roomNotificationView.add(dataBean, 2);
        } else {
            roomNotificationView.add(dataBean, 8);
        }

    }

    /**
     * Any exhibition hall message with an attachment is queued; there are no URL checks.
     */
    @Override
    public void addGiftExhibitionHallDialogToQueue(ChatRoomMessage message) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom()) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        if (message != null && message.getAttachment() != null) {
            RoomNotificationView roomNotificationView = (RoomNotificationView) findView(R.id.vg_room_notification);
            if (roomNotificationView == null) {
                return;
            }
            roomNotificationView.add(message, 12);

        }
    }

    @Override
    public void addVipRoomOpenDialogToQueue(ChatRoomMessage message) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom()) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        if (message != null
                && message.getAttachment() != null) {
            RoomNotificationView roomNotificationView = (RoomNotificationView) findView(R.id.vg_room_notification);
            if (roomNotificationView == null) {
                return;
            }
            // The attachment is cast directly to VipRoomOpenAttachment. A second code of 722
            // queues with kind 2, anything else with kind 3.
            VipRoomOpenAttachment attachment = (VipRoomOpenAttachment) message.getAttachment();
            int type = attachment.getSecond() == 722 ? 2 : 3;
            roomNotificationView.add(message, type);
        }
    }

    @Override
    public void addRocketDialogToQueue(AllRoomRocketUpdateAttachment attachment) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom()) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        // The rocket attachment carries its gift data in allGiftInfo; it needs the svg, sender and
        // receiver URLs.
        if (attachment != null && attachment.allGiftInfo != null && attachment.allGiftInfo.getFullBannerPushMsg() != null) {
            AllServiceGiftProtocol.DataBean dataBean = attachment.allGiftInfo;
            String bgUrl = dataBean.getSendUserAvatar();
            String coverUrl = dataBean.getRecvUserAvatar();
            String svgUrl = dataBean.getFullBannerPushMsg().getSvgUrl();
            if (TextUtils.isEmpty(svgUrl) || TextUtils.isEmpty(bgUrl) || TextUtils.isEmpty(coverUrl)) {
                return;
            }
            RoomNotificationView roomNotificationView = (RoomNotificationView) findView(R.id.vg_room_notification);
            if (roomNotificationView == null) {
                return;
            }
            roomNotificationView.add(dataBean, 7);
        }
    }

    /**
     * Unlike the other queue callbacks this does not check activity validity, only that it is
     * resumed; only movie rooms are excluded.
     */
    @Override
    public void addPkNotifyToQueue(RoomPkNotifyAttachment attachment) {
        if (!isResume()) {
            return;
        }
        if (attachment == null || attachment.pkNotifyInfo == null) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom()) {
            return;
        }
        RoomNotificationView roomNotificationView = (RoomNotificationView) findView(R.id.vg_room_notification);
        if (roomNotificationView == null) {
            return;
        }
        roomNotificationView.add(attachment.pkNotifyInfo, 8);
    }

    @Override
    public void addGoldGuardRoomOpenDialogToQueue(ChatRoomMessage message) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom()) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        if (message != null
                && message.getAttachment() != null) {
            RoomNotificationView roomNotificationView = (RoomNotificationView) findView(R.id.vg_room_notification);
            if (roomNotificationView == null) {
                return;
            }
            roomNotificationView.add(message, 1);
        }
    }

    /**
     * Hit-monster notices skip only drive-traffic mode; movie and order rooms still receive them.
     */
    @Override
    public void addHitMonsterNoticeDialogToQueue(HitMonsterNoticeInfo info) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isDriveTraffic()) {
            return;
        }
        RoomNotificationView roomNotificationView = (RoomNotificationView) findView(R.id.vg_room_notification);
        if (roomNotificationView == null) {
            return;
        }
        roomNotificationView.add(info, 6);
    }

    @Override
    public void addFmRoomRankOneDialogToQueue(ChatRoomMessage message) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        // Rank-one banners are limited to the FM family: FM, FM PK, avatar, avatar PK, and
        // carousel PK entered from FM.
        if (!AvRoomDataManager.get().isFmRoom()
                && !AvRoomDataManager.get().isFmPkRoom()
                && !AvRoomDataManager.get().isFmAvatarRoom()
                && !AvRoomDataManager.get().isFmAvatarPkRoom()
                && !AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) {
            return;
        }
        if (message != null && message.getAttachment() != null) {
            if (AvRoomDataManager.get().isOrderRoom()) {
                return;
            }
            RoomNotificationView roomNotificationView = (RoomNotificationView) findView(R.id.vg_room_notification);
            if (roomNotificationView == null) {
                return;
            }
            roomNotificationView.add(message, 9);

        }
    }

    /**
     * Default form that prefixes the sender's nick to the content.
     */
    private void sendChangeRoomMsg(String content) {
        sendChangeRoomMsg(content, true);
    }

    private void sendChangeRoomMsg(String content, boolean needAppendUserName) {

        // The message is a custom attachment built with (20, 205). The nick is passed through
        // getPrintableString, and an empty prefix is used when there is no cached user.
        RoomInfoAttachment attachment = new RoomInfoAttachment(20, 205);
        if (needAppendUserName) {
            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            attachment.setMsg((userInfo != null ? RegexUtil.getPrintableString(userInfo.getNick()) : "") + content);
        } else {
            attachment.setMsg(content);
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
        // After a successful send the message is also added to the local list at once, so the
        // sender sees it right away.
        IMNetEaseManager.get().sendChatRoomMessage(message, false)
                .doOnSuccess(message1 -> {
                    IMNetEaseManager.get().addMessagesImmediatelyWithForce(message1);
                })
                .subscribe();
    }

    /**
     * Switches the order room play by tag id. Success shows a toast and broadcasts the same text
     * without a nick prefix; failure shows a network error tip.
     */
    public void changeOrderRoomPlay(TagBean model) {
        OrderTakingModel.INSTANCE.switchOrderRoomPlay(model.getId())
                .compose(bindToDestroy())
                .subscribe((aBoolean, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    } else {
                        toast("已切换" + model.getName());
                        sendChangeRoomMsg("已切换" + model.getName(), false);
                    }
                });
    }

    public void showChangeRoomDialog() {
        if (tagPlayListDis != null && !tagPlayListDis.isDisposed()) {
           tagPlayListDis.dispose();
        }
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            // A permit flag other than 1 requests list 2, and 1 requests list 1. Example:
            // isPermitRoom 0 gives 2. Each result replaces any chooser still showing.
            tagPlayListDis = AvRoomModel.get().getTagPlayListV2(
                    roomInfo.getIsPermitRoom() != 1 ? 2 : 1, roomInfo.getUid())
                    .compose(bindToDestroy())
                    .doOnError(ErrorTipUtils::showNetErrorTip)
                    .subscribe(tagBeans -> {
                        if (changeRoomDialog != null && changeRoomDialog.isShowing()) {
                            changeRoomDialog.dismiss();
                        }
                        ChooseRoomDialog chooseRoomDialog = new ChooseRoomDialog(this, tagBeans, false);

                        chooseRoomDialog.setChangeRoomListener(model -> {
                            chooseRoomDialog.dismiss();
                            // Choosing switch type 7 first shows the movie notice, whose OK button
                            // then calls setTagPlay.
                            if (model.getSwitchRoomType() == 7) {
                                showMovieNoticeDialog(model);
                                return;
                            }
                            setTagPlay(model);
                        });
                        changeRoomDialog = chooseRoomDialog;
                        chooseRoomDialog.show();
                    }, throwable -> {
                    });
        }
    }

    private void setTagPlay(TagBean model) {
        UploadPointUtils.uploadClick("room_play", "room_play", "play_method_" + model.getId());
        // Switching to type 7, 6 or 18 is refused while a game or a PK is running, with a toast
        // naming the target play.
        if (model.getSwitchRoomType() == 7
                || model.getSwitchRoomType() == 6
                || model.getSwitchRoomType() == 18) {
            if (AvRoomDataManager.get().isPlayingGame()) {
                toast("已有游戏进行中，先关闭游戏才能切换到" + model.getName());
                return;
            }
            if (AvRoomDataManager.get().isPking()) {
                toast("PK进行中，先关闭PK才能切换到" + model.getName());
                return;
            }
        }
        // Choosing the play already active does nothing. The tag id is a string compared with the
        // stored int's text, so 6 with "12" matches current type 6 with tag 12.
        if (model.getSwitchRoomType() == currentRoomType
                && model.getId().equals(String.valueOf(currentTagId))) {
            return;
        }
        // On success it notifies the match manager, shows a toast and broadcasts the change with
        // the nick prefix. Types 6 and 18 then call chooseGame with an empty string. A failure
        // shows only the error message.
        AvRoomModel.get().setTagPlay(model.getId())
                .compose(bindToDestroy())
                .subscribe(unused -> {
                    GameMatchManager.getInstance().switchRoomType();
                    toast("已切换" + model.getName());
                    sendChangeRoomMsg("切换房间玩法为" + model.getName());
                    if (model.getSwitchRoomType() == 6
                            || model.getSwitchRoomType() == 18) {
                        GameRoomModel.getInstance().chooseGame(AvRoomDataManager.get().getRoomUid(), "")
                                .compose(bindToDestroy())
                                .subscribe(res -> {

                                }, ErrorTipUtils::showNetErrorTip);
                    }
                }, throwable -> {
                    SingleToastUtil.showToast(throwable.getMessage());
                });
    }

    private void showMovieNoticeDialog(TagBean model) {
        // The notice's OK button runs the switch first and then closes the dialog through the
        // dialog manager.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_movie_tip_dialog, null);
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            setTagPlay(model);
            getDialogManager().dismissDialog();
        });

        getDialogManager().showCustomViewDialog(view);
    }


    @Override
    protected void showHitMonsterResult(HitMonsterResultEvent messageEvent) {
        // Without local hit-monster info the result is shown at once. Otherwise it is shown only
        // when the result's server time is past the lottery end time. Example: end 1000 and server
        // time 1200 shows it; server time 900 or unparsable JSON does not.
        HitMonsterInfo hitMonsterInfo = AvRoomDataManager.get().getHitMonsterInfo();
        if (hitMonsterInfo == null) {
            //弹出结果
            showHitMonsterResultDialog(messageEvent);
        } else {
            HitMonsterResultInfo resultInfo = JsonUtil.fromJson(messageEvent.getJson(), HitMonsterResultInfo.class);
            if (resultInfo != null && resultInfo.getServerTime() > hitMonsterInfo.getEndLotteryTime()) {
                //弹出结果
                showHitMonsterResultDialog(messageEvent);
            }
        }
    }

    private void showHitMonsterResultDialog(HitMonsterResultEvent messageEvent) {
        // Assigns popHitMonsterResult and shows it, so a later call replaces the reference with a
        // new popup.
        String json = messageEvent.getJson();
        popHitMonsterResult = new PopHitMonsterResult(this, getSupportFragmentManager(), json);
        popHitMonsterResult.show();
    }

}
