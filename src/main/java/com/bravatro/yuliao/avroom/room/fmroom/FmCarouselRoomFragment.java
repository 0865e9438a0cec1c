/*
 * Drives the screen of an FM carousel voice room on top of BaseRoomFragment. It finds and wires
 * the FM views, and reacts to room events by refreshing the subscribe/live button, live timer,
 * pause countdown, author-wish banner and rank PK guide. User actions go to
 * FmCarouselRoomPresenter, FmRoomModel and GiftModel. Room state is read from and written back to
 * the shared AvRoomDataManager singleton, mostly as RoomInInfo flags such as live state,
 * subscription and temporary-leave end time. Order matters: onFindViews assigns views that
 * onSetListener and onSetViews use, and onDestroyView saves new-user gift progress and stops
 * timers before the base teardown.
 */
package com.bravatro.yuliao.avroom.room.fmroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.circle.bean.FmNewUserData;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmAudienceUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomAuthorWishAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankOneAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmStartLiveAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LockRoomAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo;
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean;
import com.bravatro.xchat_android_core.room.authorwish.bean.WishBannerBean;
import com.bravatro.xchat_android_core.room.bean.FmAudienceShowDialog;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;
import com.bravatro.xchat_android_core.room.bean.LivePauseInfo;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.AmimationEvent;
import com.bravatro.xchat_android_core.room.event.FmCloseLiveEvent;
import com.bravatro.xchat_android_core.room.event.FmPkCloseLiveAndExitEvent;
import com.bravatro.xchat_android_core.room.event.FmPkCloseLiveEvent;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInitBean;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.ButtonItemFactory;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.activity.RoomTitleEditActivity;
import com.bravatro.yuliao.avroom.authorwish.adapter.AuthorWishBannerAdapter;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishAuthorDialog;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishGuestDialog;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishModifyDialog;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.dialog.EditLiveTimeDialog;
import com.bravatro.yuliao.avroom.dialog.FmRoomHourRankDialog;
import com.bravatro.yuliao.avroom.dialog.FmRoomPushRankDialog;
import com.bravatro.yuliao.avroom.dialog.GuardDialog;
import com.bravatro.yuliao.avroom.fragment.RoomOtherTitleDialogFragment;
import com.bravatro.yuliao.avroom.widget.ChatPopLayout;
import com.bravatro.yuliao.avroom.widget.IMoveView;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.base.VmProviders;
import com.bravatro.yuliao.common.widget.LikeIosRoomBanner;
import com.bravatro.yuliao.common.widget.SizeChangeConstraintLayout;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.IncludeFmCarouselNewuserBinding;
import com.bravatro.yuliao.databinding.LayoutFmRoomPauseBinding;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.ButtonItem;
import com.bravatro.yuliao.ui.widget.FmAudienceView;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.bravatro.yuliao.utils.UserUtils;
import com.bravatro.yuliao.utils.net.ErrorConsumer;
import com.zhpan.bannerview.BannerViewPager;
import com.zyyoona7.lib.EasyPopup;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also implements both title-dialog callbacks, so topic, period-time and report actions chosen in
 * FmTitleDialogFragment come back here through onEdit and onReport.
 */
@CreatePresenter(FmCarouselRoomPresenter.class)
public class FmCarouselRoomFragment extends BaseRoomFragment<IFmRoomFragmentView, FmCarouselRoomPresenter>
        implements IFmRoomFragmentView, RoomOtherTitleDialogFragment.OnClickCallback, FmTitleDialogFragment.OnClickCallback {
    private ImageView ivGuardlist;
    private SVGAImageView svgaFan;
    private ImageView ivFanState;
    private View layoutRoomTopic;
    private MarqueeTextView tvRoomTopic;
    private TextView tvSpeakTime;
    private ImageView ivLinkLine;
    private TextView ivLinkLineNo;
    private ImageView ivDingYue;
    private TextView tvLiveTime;
    private ViewGroup llBtns;
    private LikeIosRoomBanner roomBanner;
    protected FmAudienceView fmAudienceView;
    private ViewStubProxy mVtPauseLive;
    private TextView tvTotalPeople;
    private SizeChangeConstraintLayout clCallTogether;
    private ConstraintLayout micRef;
    public View mRefMic4;
    public View mRefMic2;
    public View rlFanJoin;
    private SVGAImageView svgaImageViewTitle;
    private BannerViewPager<WishBannerBean, AuthorWishBannerAdapter.AuthorWishBannerViewHolder> bannerAuthorWish;
    /**
     * Guard list set either by the presenter callback or by the EventBus subscriber. The guard
     * icon click needs it, so while it is null that click only shows a retry toast.
     */
    private RoomGuardList mRoomGuardList;
    /**
     * Time of the last accepted guard-icon click, used to drop taps that arrive within 800 ms of
     * it.
     */
    private long mLastClickGuard;
    /**
     * At most one title dialog is kept. Every place that opens a new one dismisses and clears this
     * reference first, and onActivityResult forwards results to it while it is showing.
     */
    private FmTitleDialogFragment mFmTitleDialogFragment;
    /**
    * 进房任务类型：1 展示主播心愿，2 打开排位PK
    */
    private int mFmTaskType = -1;

    /**
     * Set only when the pause-live stub inflates. startCountDown inflates the stub before touching
     * it, and stopCountDownAndHideUi checks it for null.
     */
    private LayoutFmRoomPauseBinding mLayoutFmRoomPauseBinding;
    /**
     * The new-user gift stub, captured in its inflate listener and hidden once the gift sequence
     * ends.
     */
    private ViewStub mViewStubGift;
    /**
     * Gifts of the new-user sequence, indexed by the view model's phase.
     */
    private List<GiftInfo> mGifts = new ArrayList<>();
    /**
     * Holds phase, elapsed seconds, target seconds, picture and the new-user flag for the gift
     * block; created only when that block inflates.
     */
    private FmSpecialGiftVM mSpecialVM;

    private static final int PAUSE_LIVE_TIME = 300;
    /**
     * Upper bound in seconds for the pause countdown, and the divisor of its progress percentage.
     */
    private static final int LEAVE_MAX_TIME = 300;
    /**
     * Non-null while a pause countdown runs; startCountDown will not start a second timer while it
     * is set.
     */
    private Disposable mCountDownDisposable;
    /**
     * Timer behind the live-duration label; startLiveTime keeps an existing one and stopLiveTime
     * disposes it.
     */
    private Disposable mStartLiveDisposable;
    /**
     * Title animation URL last chosen by setSvga; setRoomTitleSvga compares it with the URL
     * already playing so the same animation is not restarted.
     */
    private String titleSvga = FmCarouselRoomFragment.titleConstant;
    /**
     * Set by checkIsRoomInfoUpdateEvent when event 10 arrives, and consumed by the next updateView
     * call.
     */
    private boolean isRoomInfoUpdateEvent;


    /**
     * Filled with hours, minutes and seconds, each padded to two digits.
     */
    public static String LIVING_TEXT_FORMAT = "正在直播 %02d:%02d:%02d";

    /**
     * Last introduction placed in the topic view, so initTop only sets text when the introduction
     * changes.
     */
    String topicTitleStr = "";
    public static final String titleConstant = AnimUrl.vap_fm_title;
    /**
     * Collects subscriptions tied to this view (audience bus, new-user counter, invite guard
     * checks). onDestroyView clears it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Only the RoomInInfo goes into the arguments. The task entry type read in onSetViews is not
     * set here, so Bundle.getInt returns 0 for instances made this way and neither task branch
     * runs.
     */
    public static FmCarouselRoomFragment newInstance(RoomInInfo roomInInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        FmCarouselRoomFragment fragment = new FmCarouselRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ChatPopLayout getChatPopLayout() {
        return mView.findViewById(R.id.chat_pop);
    }


    /**
     * Records the click, then shows a focusable popup, closed by an outside touch, anchored to the
     * VIP view inside the mic area.
     */
    @Override
    public void onVipClick() {
        UploadPointUtils.uploadClick("g_room", "fm_official", "vip");


        EasyPopup mPopup = new EasyPopup(getActivity())
                .setContentView(R.layout.layout_fmcp_vip_intro)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        mPopup.showAtAnchorView(getMicroView().findViewById(R.id.fl_vip), 2, 0, 0, 0);

    }

    @Override
    protected RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return mView.findViewById(R.id.vg_room_gift_red_packet);
    }

    /**
     * After the base setup, runs the entry task passed in the arguments, then loads the guard list
     * and the author wish and starts the live timer.
     */
    @Override
    public void onSetViews() {
        super.onSetViews();
        Bundle arguments = this.getArguments();
        if (arguments != null){
            // A missing key reads as 0, which matches neither task branch.
            mFmTaskType = arguments.getInt("task_fm_enter_type");
            if (mFmTaskType == 2){
                // The PK icon is clicked in code, and only when the bottom view has one.
                if (mBaseFraBinding.bottomView.getRoomPkIcon() != null){
                    mBaseFraBinding.bottomView.getRoomPkIcon().performClick();
                }
            }else if (mFmTaskType == 1){
                showWishGift();
            }
            // Reset right after use. showWishGift and showAuthorWishBanner also test for 1, so the
            // value is 1 only during the showWishGift call above, and later calls behave as for a
            // normal entry.
            mFmTaskType = -1;
        }
        // Guard request is skipped when there is no current RoomInInfo, leaving mRoomGuardList
        // null.
        getFmGuardList();
        initAuthorWish();
        startLiveTime();
    }

    /**
     * Handles server-wide events after the base. For event 568 the message attachment is cast to
     * the rank-one type, and a non-empty clear-data message goes to setFmCharmValue. A missing
     * message or attachment ends the handling.
     */
    @Override
    protected void receiveAllServerRoomEvent(RoomEvent roomEvent) {
        super.receiveAllServerRoomEvent(roomEvent);
        if (roomEvent.getEvent() == 568) {
            ChatRoomMessage chatRoomMessage = roomEvent.getChatRoomMessage();
            if (chatRoomMessage == null) {
                return;
            }
            FmRoomPushRankOneAttachment fmRoomPushRankOneAttachment = (FmRoomPushRankOneAttachment) chatRoomMessage.getAttachment();
            if (fmRoomPushRankOneAttachment == null) {
                return;
            }
            String clearDataMsg = fmRoomPushRankOneAttachment.getClearDataMsg();
            if (!TextUtils.isEmpty(clearDataMsg)) {
                setFmCharmValue(clearDataMsg);
            }
        }
    }

    /**
     * When the event just received was 10, this single call goes to perfromUpdateView(false)
     * instead of the base refresh and the flag is cleared. The next call takes the base path
     * again.
     */
    @Override
    public void updateView() {
        if (isRoomInfoUpdateEvent){
            perfromUpdateView(false);
            isRoomInfoUpdateEvent = false;
        }else {
            super.updateView();
        }
    }

    /**
     * Called before super.receiveRoomEvent, so the flag is already set for any updateView call
     * made while the base handles the event.
     */
    private void checkIsRoomInfoUpdateEvent(RoomEvent roomEvent){
        if (roomEvent != null && roomEvent.getEvent() == 10){
            isRoomInfoUpdateEvent = true;
        }
    }

    @Override
    protected void receiveRoomEvent(RoomEvent roomEvent) {
        checkIsRoomInfoUpdateEvent(roomEvent);
        super.receiveRoomEvent(roomEvent);
        // Event codes are matched as raw numbers. Most cases change RoomInInfo state and then
        // refresh the subscribe/live button through initSub.
        switch (roomEvent.getEvent()) {
            case 9:
                // After the button refresh, restarts the pause countdown if RoomInInfo still holds
                // a temporary-leave end time.
                initSub();
                checkToShowCountDownUI();
                break;
            case 7:
            case 11:
            case 12:
                initSub();
                break;
            case 34:
                refreshWishIconNum(roomEvent.getGiftReceiveInfo());
                break;
            case 35:
                refreshWishIconNum(roomEvent.getMultiGiftReceiveInfo());
                break;
            case 10:
                // Re-reads the title animation and the period and topic texts. A positive event
                // code also reloads the audience list. The live timer stops once the room is no
                // longer live or its info is gone.
                setSvga();
                initTop();
                if (roomEvent.getCode() > 0 && fmAudienceView != null) {
                    fmAudienceView.reFreshData(true);
                }
                if (AvRoomDataManager.get().mCurrentRoomInInfo == null || !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
                    stopLiveTime();
                }
                break;
            case 5691:
                // A non-empty message from the rank-value attachment is handed to setFmCharmValue.
                String msg = ((FmRoomPushRankValueAttachment) roomEvent.getCustomAttachment()).getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    setFmCharmValue(msg);
                }
                break;
            case 6:
                initSub();
                // Only owners and admins can see the pause countdown, so only they need it stopped
                // here.
                if (AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isRoomAdmin()) {
                    stopCountDownAndHideUi();
                }
                break;
            case 565:
                L.w(getClass().getSimpleName() + " WWS FM_ROOM_PAUSE_LIVE");
                CustomAttachment customAttachment = roomEvent.getCustomAttachment();
                // The end time is stored on RoomInInfo before the countdown starts.
                // checkToShowCountDownUI and addLivePauseMsg rebuild the pause state from it
                // later, and startCountDown decides whether this user sees the panel.
                if (customAttachment instanceof LivePauseAttachment) {
                    LivePauseAttachment attachment = (LivePauseAttachment) customAttachment;
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(attachment.getEndTime());
                    }
                    startCountDown(attachment.getEndTime(), attachment.getContent());
                }
                break;
            case 892:
                // Both lock events stop the countdown and show the end-of-live dialog when a
                // LockRoomAttachment carries end info. 892 refreshes the button in every case; 891
                // only when the attachment has that type.
                stopCountDownAndHideUi();
                CustomAttachment customAttachment2 = roomEvent.getCustomAttachment();
                if (customAttachment2 instanceof LockRoomAttachment) {
                    showCloseLiveDialog(((LockRoomAttachment) customAttachment2).mLiveEndInfo);
                }
                initSub();
                break;
            case 891:
                stopCountDownAndHideUi();
                CustomAttachment customAttachment3 = roomEvent.getCustomAttachment();
                if (customAttachment3 instanceof LockRoomAttachment) {
                    showCloseLiveDialog(((LockRoomAttachment) customAttachment3).mLiveEndInfo);
                    initSub();
                }
                break;
            case 893:
                toast("房间已上锁");
                break;
            case 108:
                // Audience updates go straight into the audience view when both the view and the
                // attachment exist.
                FmAudienceUpdateAttachment audienceUpdateAttachment = (FmAudienceUpdateAttachment) roomEvent.getCustomAttachment();
                if (null != audienceUpdateAttachment && fmAudienceView != null) {
                    fmAudienceView.updateData(audienceUpdateAttachment.getFmData());
                }
                break;
            case 569:
                // The same helper is used by initTitleLayout for an attachment kept on RoomInInfo,
                // and it clears that stored copy.
                FmRoomPushRankAttachment fmRoomPushRankAttachment = (FmRoomPushRankAttachment) roomEvent.getCustomAttachment();
                setFmRoomPushRankDialog(fmRoomPushRankAttachment);
                break;
            case 123:
                FmStartLiveAttachment attachment = (FmStartLiveAttachment) roomEvent.getCustomAttachment();
                RoomInInfo roomInInfo = getRoomInInfo();
                // The new start time is applied only when the attachment's room id equals the
                // RoomInInfo uid. startLiveTime then starts the timer if none is running.
                if (roomInInfo.getUid() == attachment.getRoomId()) {
                    roomInInfo.setFmLiveStartTime(attachment.getFmLiveStartTime());
                    startLiveTime();
                }
                break;
            case 124:
                // Besides the toast, the live timer is stopped and any rank PK guide hidden.
                toast("房间已上锁");
                stopLiveTime();
                break;
            case 115:
                // A wish attachment with a non-empty wish list replaces the shared AuthorWishBean
                // and is passed to the presenter. Any other payload falls back to initAuthorWish.
                if (roomEvent.getChatRoomMessage() != null
                        && roomEvent.getChatRoomMessage().getAttachment() != null
                        && roomEvent.getChatRoomMessage().getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment roomAuthorWishAttachment = (FmRoomAuthorWishAttachment) roomEvent.getChatRoomMessage().getAttachment();
                    if (roomAuthorWishAttachment.getAuthorWishBean() != null
                            && !ListUtils.isListEmpty(roomAuthorWishAttachment.getAuthorWishBean().getRoomFmWishVoList())) {
                        AvRoomDataManager.get().setAuthorWishBean(roomAuthorWishAttachment.getAuthorWishBean());
                        getMvpPresenter().dealWithAuthorWish(roomAuthorWishAttachment.getAuthorWishBean());
                    } else {
                        initAuthorWish();
                    }
                } else {
                    initAuthorWish();
                }
                break;
            case 116://取消
                hideAuthorWish();
                break;
            case 117:
                // Only the avatar of a wish attachment is used; replaceTopAvatar swaps the whole
                // banner for that one picture.
                ChatRoomMessage chatRoomMessage = roomEvent.getChatRoomMessage();
                if (chatRoomMessage != null
                        && chatRoomMessage.getAttachment() != null
                        && chatRoomMessage.getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment roomAuthorWishAttachment = (FmRoomAuthorWishAttachment) chatRoomMessage.getAttachment();
                    if (roomAuthorWishAttachment.getAuthorWishBean() != null
                            && !TextUtils.isEmpty(roomAuthorWishAttachment.getAuthorWishBean().getAvatar())) {
                        replaceTopAvatar(roomAuthorWishAttachment.getAuthorWishBean().getAvatar());
                    }
                }
                break;
            case 126:
                // Rebinds every mic item so seat views pick up the changed data.
                getMicroView().getAdapter().notifyDataSetChanged();
                break;
            case 786:
                // Marks the room as not live before initSub, so the button shows the non-live
                // state.
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                }
                initSub();
                break;
            default:
                break;
        }
    }

    @Override
    protected void doEnterRoom(long roomUid) {
        super.doEnterRoom(roomUid);
    }

    /**
     * Chooses the title animation from the room's dressup. It falls back to titleConstant when
     * room info or dressup is missing, when the getter throws, or when it returns an empty value.
     * The result is stored in titleSvga and played through setRoomTitleSvga.
     */
    private void setSvga() {
        L.d("setSvga_title", "start", new Object[0]);
        String titleSv = null;
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo() != null) {

            try {
                titleSv = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getSvgaTitle();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(titleSv)) {
                titleSv = titleConstant;
            }
        } else {
            titleSv = titleConstant;
        }

        titleSvga = titleSv;

        L.d("setSvga_title", "titleSvga=" + titleSvga, new Object[0]);

        setRoomTitleSvga();
    }


    /**
     * Requested only when a current RoomInInfo exists.
     */
    private void getFmGuardList() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            getMvpPresenter().getFmGuardList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Relies on onFindViews having assigned every view used here, including clCallTogether, which
     * is looked up near the end of onFindViews.
     */
    @Override
    public void onSetListener() {
        super.onSetListener();
        ivGuardlist.setOnClickListener(this);
        layoutRoomTopic.setOnClickListener(this);
        tvSpeakTime.setOnClickListener(this);
        ivLinkLine.setOnClickListener(this);
        ivLinkLineNo.setOnClickListener(this);
        ivDingYue.setOnClickListener(this);
        clCallTogether.setOnClickListener(this);
        // Each time the convene layout changes size, the music flag is moved so it starts 10 dp to
        // the right of that layout's right edge.
        clCallTogether.setSizeChangeListener(new SizeChangeConstraintLayout.SizeChangeListener() {
            int[] ints = new int[2];

            @Override
            public void sizeChangeSuccess() {
                clCallTogether.getLocationInWindow(ints);
                mBaseFraBinding.musicPlayerIcon.setMusicFlagLayoutMargin(clCallTogether.getRight() + ScreenUtils.dp2px(10), 0, 0, 0);
            }
        });
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mVtPauseLive = mBaseFraBinding.vtPauseLive;
        ivGuardlist = mView.findViewById(R.id.iv_guardlist);
        llBtns = mView.findViewById(R.id.ml_btnlist);
        roomBanner = mView.findViewById(R.id.roomBanner);
        micRef = mView.findViewById(R.id.box_mic_reference);
        mRefMic4 = mView.findViewById(R.id.ref_mic4);
        mRefMic2 = mView.findViewById(R.id.ref_mic2);
        layoutRoomTopic = mView.findViewById(R.id.room_topic_layout);
        tvRoomTopic = mView.findViewById(R.id.room_topic);
        tvSpeakTime = mView.findViewById(R.id.speak_time);
        ivLinkLine = mView.findViewById(R.id.iv_link_line);
        ivLinkLineNo = mView.findViewById(R.id.iv_link_line_no);
        ivDingYue = mView.findViewById(R.id.iv_dingyue);
        tvLiveTime = mView.findViewById(R.id.tv_live_time);
        fmAudienceView = mView.findViewById(R.id.audience_list_view);
        rlFanJoin = mView.findViewById(R.id.rl_fan_join);
        // The fan-join entry gets its click listener here rather than in onSetListener.
        rlFanJoin.setOnClickListener(this);

        smallScreenDoThis(llBtns);
        // Posted so the check runs after layout; when the button list is in drag mode its padding
        // is removed.
        llBtns.post(() -> {
            if (((IMoveView) llBtns).isDrag()) {
                llBtns.setPadding(0, 0, 0, 0);
            }
        });
        getMicroView().setMicPosRefView(micRef);
        // Posted so the adapter rebinds after the reference view is set and the current pass has
        // finished.
        getMicroView().post(new Runnable() {
            @Override
            public void run() {
                getMicroView().getAdapter().notifyDataSetChanged();
            }
        });
        mBaseFraBinding.vgRule.setVisibility(View.GONE);
        // Audience taps arrive on the bus as FmAudienceShowDialog. The handler always adds a home
        // item, adds a private item only when the tapped uid is not the current user, and opens
        // the avatar dialog for that uid. The subscription ends through bindToDestroy or when
        // compositeDisposable is cleared.
        compositeDisposable.add(
                RxBus.get().toFlowable(FmAudienceShowDialog.class)
                        .compose(bindToDestroy())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            List<com.bravatro.xchat_android_library.widget.ViewItem> titles = new ArrayList<>();
                            titles.add(ButtonItemFactory.createHomeItem(getActivity(), data.getUid() + ""));
                            if (data.getUid() != AuthModel.get().getCurrentUid()) {
                                titles.add(ButtonItemFactory.createPrivateItem(getActivity(), data.getUid() + ""));
                            }
                            showMicAvatarClickDialog(titles, data.getUid() + "");
                        }));
        // The pause stub's inflate listener is installed before anything can inflate it. Then the
        // button, texts and title animation are filled from the current room state.
        initPauseLive();
        initSub();
        initTop();
        tvRoomTopic.marqueeStart();
        tvRoomTopic.post(() -> tvRoomTopic.requestFocus());
        setSvga();
        initAuthorWishBanner();
        // Looked up here; onSetListener dereferences it, so this lookup must run first.
        clCallTogether = mView.findViewById(R.id.cl_call_together);
        tvTotalPeople = clCallTogether.findViewById(R.id.tv_total_people);
        initSpecialGifts();
        // Hidden at start; startLiveTime shows it only to managers of a room with a positive live
        // start time.
        mBaseFraBinding.getRoot().findViewById(R.id.tv_live_time).setVisibility(View.GONE);
        // The audience list is collapsed to 0 by 0, yet still receives data from audience events.
        ViewGroup.LayoutParams layoutParams = fmAudienceView.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        fmAudienceView.setLayoutParams(layoutParams);
        initEnergy();
    }

    /**
     * Builds the new-user gift block only when RoomInInfo asks for it. The inflate listener binds
     * view model and click target, fetches the gift list and restores progress from
     * AvRoomDataManager.mFmNewUserData, creating a counting record when none exists. Elapsed
     * seconds continue from the stored value plus the whole seconds spent away, capped at the
     * phase target: 20 s stored, left 15.5 s ago, target 40 gives 35.
     */
    private void initSpecialGifts() {
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo != null && roomInInfo.isShowNewUserSpecialGift()) {
            ViewStub stub = mView.findViewById(R.id.view_newuser);
            stub.setOnInflateListener((stub1, inflated) -> {
                mViewStubGift = stub1;
                final IncludeFmCarouselNewuserBinding mBinding = DataBindingUtil.bind(inflated);
                mBinding.setLifecycleOwner(getViewLifecycleOwner());
                mSpecialVM = VmProviders.of(this).get(FmSpecialGiftVM.class);
                mBinding.setViewModel(mSpecialVM);
                mBinding.setClick(new FmGiftClick());
                FmRoomModel.getInstance().getFmSpecialGifts().compose(bindToDestroy()).subscribe(giftInfos -> {
                    if (AvRoomDataManager.get().mFmNewUserData == null) {
                        AvRoomDataManager.get().mFmNewUserData = new FmNewUserData(true);
                    }
                    mGifts = giftInfos;
                    FmNewUserData fmNewUserData = AvRoomDataManager.get().mFmNewUserData;
                    mSpecialVM.getPhase().set(fmNewUserData.getCurPhase());
                    mSpecialVM.isNewUser().set(fmNewUserData.isCounting());
                    if (fmNewUserData.getCurTime() > 0) {
                        int curSecond = (int) (fmNewUserData.getCurTime() + ((CurrentTimeUtils.getCurrentTime() - fmNewUserData.getLeaveStamp()) / 1000));
                        curSecond = Math.min(curSecond, mGifts.get(fmNewUserData.getCurPhase()).getSecond());
                        mSpecialVM.getCurSeconds().set(curSecond);
                    }
                    startSpecialGift();
                });
            });
            // ViewStub.inflate calls the listener above synchronously, before it returns.
            stub.inflate();
        }
    }

    /**
     * Runs the current phase. The block hides when the user is no longer new, or when the phase is
     * past the gift list, which also clears the new-user flag. Otherwise the target and picture
     * come from the phase's gift, and a per-second counter raises curSeconds up to the target.
     */
    private void startSpecialGift() {
        if (!mSpecialVM.isNewUser().get()) {
            mViewStubGift.setVisibility(View.GONE);
            return;
        }
        int phase = mSpecialVM.getPhase().get();
        if (phase >= mGifts.size()) {
            mViewStubGift.setVisibility(View.GONE);
            mSpecialVM.isNewUser().set(false);
            return;
        }
        GiftInfo giftInfo = mGifts.get(phase);
        mSpecialVM.getMaxSeconds().set(giftInfo.getSecond());
        mSpecialVM.getGiftPic().set(giftInfo.getGiftUrl());
        // intervalRange starts at the current seconds and emits target minus current plus 1 values
        // with no initial delay: current 10 with target 60 gives 51 ticks. Each tick adds one only
        // below the target, so the value never passes it.
        Observable.intervalRange(mSpecialVM.getCurSeconds().get(), giftInfo.getSecond() - mSpecialVM.getCurSeconds().get() + 1, 0, 1, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int seconds = mSpecialVM.getCurSeconds().get();
                    if (seconds < mSpecialVM.getMaxSeconds().get()) {
                        mSpecialVM.getCurSeconds().set(seconds + 1);
                    }
                });
    }

    /**
     * Sends one of the gift with the room owner as both room uid and target. The first receive
     * entry decides what happens next. When it still flags the special gift, phases below 4
     * advance, reset the counter to 0 and restart startSpecialGift. Phase 4 or later, or no flag,
     * hides the block and ends the new-user state. An empty result changes nothing.
     */
    private void sendNewUserGift(GiftInfo giftInfo) {
        if (AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid()) != -1) {
            SingleToastUtil.showToast("房主不在麦位，暂时无法赠送");
            return;
        }
        GiftModel.get()
                .sendRoomGift(
                        giftInfo.getGiftType(),
                        giftInfo.getGiftId(),
                        AvRoomDataManager.get().getRoomUid(),
                        AvRoomDataManager.get().getRoomUid(),
                        1,
                        giftInfo.getGoldPrice(),
                        false,
                        String.valueOf(giftInfo.getCurrency()), 3)
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
                .onTerminateDetach()
                .subscribe(giftReceiveInfoList -> {
                    if (giftReceiveInfoList != null && giftReceiveInfoList.size() > 0) {
                        boolean showNewUserSpecialGift = giftReceiveInfoList.get(0).isShowNewUserSpecialGift();
                        if (showNewUserSpecialGift) {
                            int phase = mSpecialVM.getPhase().get();
                            if (phase < 4) {
                                mSpecialVM.getPhase().set(phase + 1);
                                mSpecialVM.getCurSeconds().set(0);
                                startSpecialGift();
                            } else {
                                mViewStubGift.setVisibility(View.GONE);
                                mSpecialVM.isNewUser().set(false);
                            }
                        } else {
                            mViewStubGift.setVisibility(View.GONE);
                            mSpecialVM.isNewUser().set(false);
                        }
                    }
                });
    }

    /**
     * When checkFmLive returns true, the base exit never runs.
     */
    @Override
    protected void clickExit() {
        if (checkFmLive()) return;
        super.clickExit();
    }

    @Override
    protected void showBottomViewForDifRole() {
        super.showBottomViewForDifRole();
    }

    /**
     * Rocket view visibility follows isPermitRoom.
     */
    @Override
    protected boolean isShowRocketView() {
        return isPermitRoom();
    }

    /**
     * Only on emulators: the title animation is paused and AmimationEvent(2) is posted. onResume
     * mirrors this with OnResume and AmimationEvent(1).
     */
    @Override
    public void onStop() {
        super.onStop();
        if (AuthModel.get().isEmulator()) {
            if (mBaseFraBinding.titleAnimation != null) {
                mBaseFraBinding.titleAnimation.onStop();
            }
            RxBus.get().post(new AmimationEvent(2));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AuthModel.get().isEmulator()) {
            if (mBaseFraBinding.titleAnimation != null) {
                mBaseFraBinding.titleAnimation.OnResume();
            }
            RxBus.get().post(new AmimationEvent(1));
        }
    }


    /**
     * Replaces any open title dialog with a type 2 one at the horizontal centre of the topic
     * layout's bottom edge. The onClick path uses the same anchor plus a 2 dp gap.
     */
    @Override
    public void onShowClickMessageViewIntroduce() {
        if (mFmTitleDialogFragment != null) {
            mFmTitleDialogFragment.dismiss();
            mFmTitleDialogFragment = null;
        }

        mFmTitleDialogFragment = new FmTitleDialogFragment(mContext, 2,
                layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2,
                layoutRoomTopic.getBottom(), 0, this);
        mFmTitleDialogFragment.show();
    }

    /**
     * The inflate listener captures the pause binding and wires the continue button. The button
     * calls fmContinueLive, with errors going to ErrorConsumer. On success the current user is put
     * on mic position -1 if that seat has no member, then the countdown stops and the panel hides.
     */
    private void initPauseLive() {
        mVtPauseLive
                .setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub viewStub, View rootView) {
                        mLayoutFmRoomPauseBinding = (LayoutFmRoomPauseBinding) mVtPauseLive.getBinding();
                        mLayoutFmRoomPauseBinding.btnContinueLive.setOnClickListener(v -> {
                            FmRoomModel.getInstance().fmContinueLive(AvRoomDataManager.get().getRoomUid2Str())
                                    .compose(bindToDestroy())
                                    .doOnError(new ErrorConsumer(true))
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String content) throws Exception {
                                            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                                            if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
                                                getMvpPresenter().upMicroPhone(-1, "" + AuthModel.get().getCurrentUid(), false);
                                            }
                                            stopCountDownAndHideUi();
                                        }
                                    });
                        });
                    }
                });
        // After wiring, a pause already recorded on RoomInInfo is shown at once.
        checkToShowCountDownUI();
    }

    /**
     * Uses a fixed tip text because only the end time is stored; startCountDown ignores end times
     * already in the past.
     */
    private void checkToShowCountDownUI() {
        final RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo != null && roomInInfo.getTempLeaveEndTime() > 0) {
            startCountDown(roomInInfo.getTempLeaveEndTime(), "请在5分钟之内回到直播间，否则将关闭本场直播");
        }
    }

    /**
     * Sets icon and visibility of the subscribe/live button. If the presenter says the open-live
     * UI is hidden, the icon only shows subscription. Otherwise the live toggle goes to the member
     * on mic position -1 who is the current user and either an admin (non-owners) or the owner
     * where isFmCpRoom is false; the down-live icon shows while live. Other non-owners see
     * subscription, other owners no button. A final check hides it for owners when isFmCpRoom is
     * true.
     */
    public void initSub() {
        if (!getMvpPresenter().isShowOpenLiveUi()) {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
            } else {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub);
            }
            return;
        }
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (!AvRoomDataManager.get().isRoomOwner()) {
            if (roomQueueInfo != null
                    && roomQueueInfo.mChatRoomMember != null
                    && AvRoomDataManager.get().isRoomAdmin()
                    && TextUtils.equals(roomQueueInfo.mChatRoomMember.getAccount(), "" + AuthModel.get().getCurrentUid())) {
                if (getRoomInInfo() != null && getRoomInInfo().isLiveRoom()) {
                    ViewUtils.setVisible(ivDingYue);
                    ivDingYue.setImageResource(R.drawable.ic_fm_down_live);
                } else {
                    ViewUtils.setVisible(ivDingYue);
                    ivDingYue.setImageResource(R.drawable.ic_fm_live);
                }
            } else {
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                    ViewUtils.setVisible(ivDingYue);
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
                } else {
                    ViewUtils.setVisible(ivDingYue);
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub);
                }
            }
        } else {
            if (roomQueueInfo != null
                    && roomQueueInfo.mChatRoomMember != null
                    && TextUtils.equals(roomQueueInfo.mChatRoomMember.getAccount(), "" + AuthModel.get().getCurrentUid())
                    && !AvRoomDataManager.get().isFmCpRoom()) {
                if (getRoomInInfo() != null && getRoomInInfo().isLiveRoom()) {
                    ViewUtils.setVisible(ivDingYue);
                    ivDingYue.setImageResource(R.drawable.ic_fm_down_live);
                } else {
                    ViewUtils.setVisible(ivDingYue);
                    ivDingYue.setImageResource(R.drawable.ic_fm_live);
                }
            } else {
                ViewUtils.setGone(ivDingYue);
            }
        }
        if (AvRoomDataManager.get().isFmCpRoom() && AvRoomDataManager.get().isRoomOwner()){
            ViewUtils.setGone(ivDingYue);
        }
    }

    /**
     * Fills the period-time and topic texts from RoomInfo, using placeholder text when room info
     * is missing or a value is empty.
     */
    public void initTop() {
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getPeriodTime())) {
            tvSpeakTime.setText("本档时间：" + roomInfo.getPeriodTime());
        } else {
            tvSpeakTime.setText("本档时间：暂无内容");
        }

        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getIntroduction())) {
            // Text is reset only when the introduction differs from the last one set.
            if (!TextUtils.equals(topicTitleStr, roomInfo.getIntroduction())) {
                topicTitleStr = roomInfo.getIntroduction();
                tvRoomTopic.setText(topicTitleStr);
            }
        } else {
            topicTitleStr = "";
            tvRoomTopic.setText("暂无内容");
        }

    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.layout_room_title_fm;
    }

    /**
     * Besides wiring clicks, restores state kept on RoomInInfo. A stored rank message goes to
     * setFmCharmValue, and a stored push-rank attachment opens its dialog, which then clears it.
     */
    @Override
    protected void initTitleLayout() {
        super.initTitleLayout();
        tvRoomTitle.setOnClickListener(this);
        svgaFan = mBaseFraBinding.getRoot().findViewById(R.id.svga_fan);
        ivFanState = mBaseFraBinding.getRoot().findViewById(R.id.iv_fan_state);
        if (ivFanState != null) {
            ivFanState.setOnClickListener(this);
        }
        if (svgaFan != null) {
            // The fan animation plays once (see noticeCollectSuccess); when it ends,
            // setFanTitleLayout runs.
            svgaFan.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    setFanTitleLayout();
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
        }
        mBaseFraBinding.getRoot().findViewById(R.id.tv_fm_hour_rank).setOnClickListener(this);

        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null && !TextUtils.isEmpty(roomInInfo.getFmRoomRankMsg())) {
            setFmCharmValue(roomInInfo.getFmRoomRankMsg());
        }

        if (roomInInfo != null && roomInInfo.getFmRoomPushRankAttachment() != null) {
            setFmRoomPushRankDialog(roomInInfo.getFmRoomPushRankAttachment());
        }

        //设置粉丝团标题布局
        setFanTitleLayout();
        mBaseFraBinding.getRoot().findViewById(R.id.tv_fm_hour_rank).setVisibility(View.GONE);
    }

    @Override
    protected void updateTitleLayout() {
        super.updateTitleLayout();
        setFanTitleLayout();
    }

    /**
     * After a successful collect, a user not yet in the fan club sees a one-shot animation decoded
     * from assets. The BiConsumer gets a null entity on failure, which is ignored, as is a missing
     * view. Members go straight to setFanTitleLayout.
     */
    @Override
    protected void noticeCollectSuccess() {
        if (!AvRoomDataManager.get().isFmJoinedFan()) {
            SvgaParserUtil.decodeFromAssets("fm_fan_join_btn.svga")
                    .compose(bindToDestroy())
                    .subscribe(new BiConsumer<SVGAVideoEntity, Throwable>() {
                        @Override
                        public void accept(SVGAVideoEntity svgaVideoEntity, Throwable throwable) throws Exception {
                            if (svgaVideoEntity == null || svgaFan == null) {
                                return;
                            }
                            ViewUtils.setVisible(svgaFan);
                            svgaFan.setLoops(1);
                            svgaFan.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            svgaFan.startAnimation();
                        }
                    });
        } else {
            setFanTitleLayout();
        }
    }

    /**
     * Fan-club members can always hide the favor text. Otherwise room info must exist and the room
     * must be favored, an ordinary user room, owned by the current user, a game room or a movie
     * room.
     */
    @Override
    protected boolean isFavorTextCanHide() {
        if (AvRoomDataManager.get().isFmJoinedFan()) {
            return true;
        }
        return getRoomInInfo() != null && (getRoomInInfo().isFavor() || AvRoomDataManager.get().isOrdinaryUserRoom()
                || AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isGameRoom()
                || AvRoomDataManager.get().isMovieRoom());
    }

    private void setFmCharmValue(String msg) {

    }

    /**
     * Clears the attachment from RoomInInfo after showing, so initTitleLayout does not open the
     * same one again.
     */
    private void setFmRoomPushRankDialog(FmRoomPushRankAttachment fmRoomPushRankAttachment) {
        new FmRoomPushRankDialog(getContext(), fmRoomPushRankAttachment).show();
        if (getRoomInInfo() != null) {
            getRoomInInfo().setFmRoomPushRankAttachment(null);
        }
    }

    /**
     * Plays titleSvga only when it differs from the URL the title view already holds, so repeated
     * room updates don't restart the animation.
     */
    private void setRoomTitleSvga() {
        if (!TextUtils.equals(titleSvga, mBaseFraBinding.titleAnimation.getUrl())) {
            mBaseFraBinding.titleAnimation.playAnim(titleSvga, -1);
        }
    }


    /**
     * The countdown and the new-user progress are handled first, before the base teardown.
     * Dialogs, animations, subscriptions and the live timer are released afterwards.
     */
    @Override
    public void onDestroyView() {
        stopCountDownAndHideUi();
        storeNewUserData();
        super.onDestroyView();
        if (mFmTitleDialogFragment != null) {
            mFmTitleDialogFragment.dismiss();
            mFmTitleDialogFragment = null;
        }
        if (svgaImageViewTitle != null) {
            svgaImageViewTitle.stopAnimation(true);
            svgaImageViewTitle.setImageDrawable(null);
            svgaImageViewTitle.clearAnimation();
        }
        if (compositeDisposable != null) {
            // clear disposes the held subscriptions but leaves the container usable if the view is
            // created again.
            compositeDisposable.clear();
        }
        if (mBaseFraBinding.titleAnimation != null) {
            mBaseFraBinding.titleAnimation.release();
        }
        if (svgaFan != null) {
            svgaFan.stopAnimation(true);
            svgaFan.setImageDrawable(null);
            svgaFan.clearAnimation();
        }
        stopLiveTime();
    }

    /**
     * Saves new-user progress only while the stored record is counting: flag, phase, elapsed
     * seconds and the leave time. initSpecialGifts adds the time spent away from that leave time.
     * Example: leaving at phase 1 with 25 s elapsed stores phase 1, time 25 and the current time.
     */
    private void storeNewUserData() {
        if (AvRoomDataManager.get().mFmNewUserData == null || mSpecialVM == null) {
            return;
        }
        if (!AvRoomDataManager.get().mFmNewUserData.isCounting()) {
            return;
        }
        FmNewUserData fmNewUserData = AvRoomDataManager.get().mFmNewUserData;
        fmNewUserData.setCounting(mSpecialVM.isNewUser().get());
        fmNewUserData.setCurPhase(mSpecialVM.getPhase().get());
        fmNewUserData.setCurTime(mSpecialVM.getCurSeconds().get());
        fmNewUserData.setLeaveStamp(CurrentTimeUtils.getCurrentTime());
        AvRoomDataManager.get().mFmNewUserData = fmNewUserData;
    }

    /**
     * The FM contribution layout must be set while the stub is still uninflated. Once inflated,
     * getViewStub returns null and only the base call runs.
     */
    @Override
    protected void setAvatarRank(List<String> avatar) {
        if (mBaseFraBinding.boxContributelist.getViewStub() != null) {
            mBaseFraBinding.boxContributelist.getViewStub().setLayoutResource(R.layout.fm_incloud_contributelist);
        }
        super.setAvatarRank(avatar);
    }

    @Override
    protected void initLayoutDiff() {
    }

    /**
     * Activity lists are also pushed into the room banner when it exists; onShowNewActivity does
     * the same through setData0.
     */
    @Override
    public void onShowActivity(List<ActionDialogInfo> rooms) {
        super.onShowActivity(rooms);
        if (this.roomBanner != null) {
            this.roomBanner.setData(rooms);
        }
    }

    @Override
    public void onShowNewActivity(List<NewActivityListInfo> rooms) {
        super.onShowNewActivity(rooms);
        if (this.roomBanner != null) {
            this.roomBanner.setData0(rooms);
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_carousel_fm;
    }

    /**
     * Handles the FM-specific buttons after the base click handling.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_fm_hour_rank:

                // The point is uploaded before the 500 ms double-click check, so every tap counts.
                // The hour-rank dialog opens only for taps that pass the check.
                UploadPointUtils.uploadClick("g_room", "room", "open_hourList");

                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                uploadClickEvent("open_hourList");
                new FmRoomHourRankDialog(getContext(), getChildFragmentManager()).show();
                break;
            case R.id.iv_dingyue:
                // The presenter decides what this button does in the current state.
                getMvpPresenter().checkSubAndLive();
                break;
            case R.id.iv_guardlist:
                // Taps within 800 ms of the last accepted one are dropped, and the dialog needs a
                // loaded guard list.
                if (CurrentTimeUtils.getCurrentTime() - mLastClickGuard < 800) {
                    return;
                }
                mLastClickGuard = CurrentTimeUtils.getCurrentTime();
                if (mRoomGuardList == null) {
                    toast("请稍后或者重新打开房间重试");
                    return;
                }
                uploadClickEvent("want_to_protect");
                // The one-argument overload passes a true result, so GuardDialog always opens
                // here.
                showGuardDialog(0);
                break;
            case R.id.iv_fan_state:
                // Opens the fan-club page for members and non-members alike; only the uploaded
                // point differs.
                openFanWeb(UriProvider.getFmRoomFanUrl());
                if (AvRoomDataManager.get().isFmJoinedFan()) {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "love");
                } else {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "join_love");
                }
                break;
            case R.id.room_topic_layout:
                // Any open title dialog is dismissed before a type 2 one is anchored 2 dp below
                // the centre of the topic layout. The uploaded point depends on the room kind.
                if (mFmTitleDialogFragment != null) {
                    mFmTitleDialogFragment.dismiss();
                    mFmTitleDialogFragment = null;
                }
                if (AvRoomDataManager.get().isFmCpOrCarouselRoom()) {
                    UploadPointUtils.uploadClick("g_room", "fm_official", "today_topic");
                } else {
                    uploadClickEvent("rm_topics");
                }

                mFmTitleDialogFragment = new FmTitleDialogFragment(mContext, 2,
                        layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2,
                        layoutRoomTopic.getBottom() + ScreenUtils.dp2px(2), 0, this);
                mFmTitleDialogFragment.show();
                break;
            case R.id.speak_time:
                // Only managers can open the period-time dialog, type 3, whose edit request comes
                // back through onEdit.
                if (!AvRoomDataManager.get().isManager()) {
                    return;
                }
                if (mFmTitleDialogFragment != null) {
                    mFmTitleDialogFragment.dismiss();
                    mFmTitleDialogFragment = null;
                }
                uploadClickEvent("this_time");
                mFmTitleDialogFragment = new FmTitleDialogFragment(mContext, 3,
                        tvSpeakTime.getLeft() + tvSpeakTime.getWidth() / 2,
                        tvSpeakTime.getBottom() + ScreenUtils.dp2px(2), 0, this);
                mFmTitleDialogFragment.show();
                break;
            case R.id.rl_fan_join:
                openFanWeb(UriProvider.getFmRoomFanUrl());
                UploadPointUtils.uploadClick("fan_club", "fm_join_the_fans", "join_my_fan_club");
                break;
            default:
                break;
        }
    }

    /**
     * Always takes the dialog branch of the two-argument overload.
     */
    protected void showGuardDialog(int position) {
        showGuardDialog(position, true);
    }

    /**
     * With a false result only a toast is shown. It names one guard tier when position is 0 and
     * the other for any other position.
     */
    private void showGuardDialog(int position, boolean result) {
        if (result) {
            GuardDialog.show(getChildFragmentManager(), position, mRoomGuardList);
        } else {
            toast("该用户没有开通" + (position == 0 ? "黄金守护" : "白银守护"));
        }
    }

    /**
     * After the base refresh, the bottom view rechecks the PK button for the new mic state.
     */
    @Override
    public void updateMicBtn() {
        super.updateMicBtn();
        mBaseFraBinding.bottomView.checkPKBtn();
    }

    /**
     * On entering, opens the title dialog with a last argument of 5 unless the fragment is
     * detached. A failure while building or showing it is logged, and the pause message and VIP
     * check still run.
     */
    @Override
    protected void roomEventEnterRoom() {
        super.roomEventEnterRoom();


        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;

        //展示直播间信息
        try {
            if (mFmTitleDialogFragment != null) {
                mFmTitleDialogFragment.dismiss();
                mFmTitleDialogFragment = null;
            }
            if (!isDetached()) {
                mFmTitleDialogFragment = new FmTitleDialogFragment(mContext, 2,
                        layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2,
                        layoutRoomTopic.getBottom() + ScreenUtils.dp2px(2), 5, this);
                mFmTitleDialogFragment.show();
            }
        } catch (Exception e) {
            L.w("FmRoomFragment", "show RoomTitleDialogFragment2 fail, err=" + e.getMessage());
        }

        addLivePauseMsg();
        checkIsVip();
    }

    /**
     * Applies to FM, FM avatar and carousel rooms. When getMicPosition returns -1 for the current
     * user and a temporary leave is recorded, a local custom message goes into the chat at once,
     * so newcomers see the pause notice.
     */
    private void addLivePauseMsg() {
        if (AvRoomDataManager.get().isFmRoom()
                || AvRoomDataManager.get().isFmAvatarRoom()
                || AvRoomDataManager.get().isFmCarouselRoom()) {

            if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                    && AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == -1
                    && AvRoomDataManager.get().mCurrentRoomInInfo.getTempLeaveEndTime() > 0) {

                LivePauseForAudienceAttachment attachment = new LivePauseForAudienceAttachment();
                final String content = "主播暂时离开，马上回来";
                attachment.setMsg(content);
                ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId2Str(), attachment);
                IMNetEaseManager.get().addMessagesImmediately(message);
            }
        }
    }

    /**
     * EventBus delivery of a new guard list replaces the one the guard icon and GuardDialog use.
     */
    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList) {
        mRoomGuardList = roomGuardList;
    }

    /**
     * When the room is no longer live, refreshes the button and shows the end dialog from the
     * event data. Either way the event is removed from sticky storage so later registrations do
     * not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFmPkCloseLiveEvent(FmPkCloseLiveEvent event) {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                && !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
            initSub();
            showCloseLiveDialog(event.getData());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Refreshes the button if the room stopped being live, re-posts the data as FmCloseLiveEvent,
     * drops the sticky copy and exits. The cast requires the host context to be an AVRoomActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFmPkCloseLiveAndExitEvent(FmPkCloseLiveAndExitEvent event) {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                && !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
            initSub();
        }
        EventBus.getDefault().post(new FmCloseLiveEvent(event.getData()));
        EventBus.getDefault().removeStickyEvent(event);
        //关闭房间
        ((AVRoomActivity) mContext).exitAvRoom();
    }

    /**
     * Same field the EventBus subscriber updates; the later delivery wins.
     */
    @Override
    public void onGetFmGuardListSuccess(RoomGuardList data) {
        this.mRoomGuardList = data;
    }

    /**
     * Applies a successful subscribe locally: icon, RoomInInfo subscribe and favor flags, the
     * manager's attention flag, the hidden follow view and the follow tag. The first point is sent
     * only in FM and FM avatar rooms; the last is always sent.
     */
    @Override
    public void onSubscribeLive() {
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
            uploadClickEvent("subscribe_to");
        }
        ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
        AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(true);
        SingleToastUtil.showToast("已收藏该房间");
        AvRoomDataManager.get().isAttentionRoom = true;
        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setVisibility(View.GONE);
        }
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setFavor(true);
        }
        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setVisibility(View.GONE);
        }
        setRoomFollowTag();
        UploadPointUtils.uploadClick("g_room", "fm_official", "subscribe");
    }

    /**
     * Mirror of onSubscribeLive: subscription and favor flags are cleared and the follow view
     * shown again.
     */
    @Override
    public void onUnSubscribeLive() {
        ivDingYue.setImageResource(R.drawable.ic_fm_sub);
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
        }
        AvRoomDataManager.get().isAttentionRoom = false;
        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setVisibility(View.VISIBLE);
        }
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setFavor(false);
        }
        SingleToastUtil.showToast("已取消收藏");
    }

    /**
     * Asks for confirmation before sending a live reminder to subscribers through fmLive. On
     * success the server message is toasted, saved through DemoCache.saveSendOpenLiveStr, and the
     * dialog closed. An error only toasts its message.
     */
    @Override
    public void onSendOpenLive() {
        super.onSendOpenLive();
        String newSv = DemoCache.readSendOpenLiveStr();
        boolean canUpdate = TextUtils.isEmpty(newSv);
        SpannableString spannableString = new SpannableString("每日可发送次数: 3次");
        getDialogManager().showTipDialog("向已收藏用户发送开播提醒",
                spannableString,
                "发送",
                "点错了",
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        FmRoomModel.getInstance().fmLive("" + AvRoomDataManager.get().getRoomUid()).compose(bindToDestroy()).subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(String msg) {
                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                    AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
                                }
                                SingleToastUtil.showToast(msg);
                                DemoCache.saveSendOpenLiveStr(msg);
                                dismissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                SingleToastUtil.showToast(e.getMessage());
                            }
                        });
                    }

                    @Override
                    public boolean onCancelDialog() {
                        return false;
                    }
                });
    }

    /**
     * After the base handling, asks the server to pause the live. Success is only logged, and
     * errors go to ErrorConsumer.
     */
    @Override
    protected void pauseLive() {
        super.pauseLive();
        FmRoomModel.getInstance().fmPauseLive(AvRoomDataManager.get().getRoomUid2Str())
                .compose(bindToDestroy())
                .doOnError(new ErrorConsumer(true))
                .subscribe(new Consumer<LivePauseInfo>() {
                    @Override
                    public void accept(LivePauseInfo livePauseInfo) throws Exception {
                        L.w(FmCarouselRoomFragment.this.getClass().getSimpleName() + " pauseLive success");
                    }
                });
    }

    /**
     * Shows the pause panel and counts down to endTime. It acts only for owners or admins for whom
     * getMicPosition returns -1, and only while endTime lies in the future. The tip text updates
     * even when a countdown already runs, but no second timer starts.
     */
    private void startCountDown(long endTime, String content) {
        L.w(getClass().getSimpleName() + " WWS startCountDown endTime = " + endTime + " content = " + content);
        if ((AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isRoomAdmin())
                && AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == -1) {
            final long currentTimeMillis = CurrentTimeUtils.getCurrentTime();
            if (currentTimeMillis < endTime && endTime > 0) {
                if (!mVtPauseLive.isInflated()
                        && mVtPauseLive.getViewStub() != null) {
                    mVtPauseLive.getViewStub().inflate();
                }
                mVtPauseLive.getRoot().setVisibility(View.VISIBLE);

                mLayoutFmRoomPauseBinding.tvTip.setText(content);

                if (mCountDownDisposable != null) {
                    L.w(getClass().getSimpleName() + " WWS startCountDown return as disposable is not null");
                    return;
                }

                // Remaining whole seconds, rounded up and capped at LEAVE_MAX_TIME: 125400 ms left
                // gives ceil(125.4) = 126.
                final int count = Math.min(LEAVE_MAX_TIME, (int) Math.ceil((endTime - currentTimeMillis) / 1e3));
                L.w(getClass().getSimpleName() + " WWS startCountDown count = " + count);

                // interval with take(count + 1) emits 0..count, mapped to count..0, so 126 counts
                // down to 0 in 127 ticks. Progress is tick × 100 / 300, which is 42 at the first
                // tick here. Completion or disposal hides the panel.
                mCountDownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take((long) count + 1)
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long tick) throws Exception {
                                return (long) count - tick;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnDispose(new Action() {
                            @Override
                            public void run() throws Exception {
                                stopCountDownAndHideUi();
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                stopCountDownAndHideUi();
                            }
                        })
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long tick) throws Exception {
                                mLayoutFmRoomPauseBinding.tvTime.setText(TimeUtils.ms2MS(tick * 1000, true));
                                mLayoutFmRoomPauseBinding.cpbProgress.setProgress((int) (tick * 100 / LEAVE_MAX_TIME));
                            }
                        });
            } else {
                L.w(getClass().getSimpleName() + " WWS startCountDown return as currentTime is larger than endTime");
            }
        }
    }

    /**
     * Safe to call before the pause stub has ever inflated, since the binding is checked for null.
     */
    private void stopCountDownAndHideUi() {
        if (mLayoutFmRoomPauseBinding != null) {
            mLayoutFmRoomPauseBinding.getRoot().setVisibility(View.GONE);
        }
        stopCountDown();
    }

    /**
     * Disposes a running countdown and clears the field so a new one can start. The rank PK guide
     * is hidden in all cases.
     */
    private void stopCountDown() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
            mCountDownDisposable = null;
        }
        hideRankPkGuide();
    }

    /**
     * A locked room must be unlocked first: after confirmation, unLock runs with openLiveCallback.
     * An unlocked room goes straight to startLive with the same callback. Cancelling only records
     * a point.
     */
    @Override
    public void onOpenLive() {
        UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "start_broadcasting");
        if (AvRoomDataManager.get().isRoomLock()) {
            if (getDialogManager() != null) {
                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "open_unlock_broadcast_window");
                getDialogManager().showOkCancelDialog("是否确认解锁房间并开播", "确认", "取消", true,
                        new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "unlock_broadcast_window_button", new Pair<>("type", "confirm"));
                                if (getMvpPresenter() != null) {
                                    getMvpPresenter().unLock(openLiveCallback);
                                }
                            }

                            @Override
                            public void onCancel() {
                                DialogManager.OkCancelDialogListener.super.onCancel();
                                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "unlock_broadcast_window_button", new Pair<>("type", "cancel"));
                            }
                        });
            }
        } else {
            if (getMvpPresenter() != null) {
                getMvpPresenter().startLive(openLiveCallback);
            }
        }
    }

    /**
     * Success marks the room live and clears the temporary-leave end time, so no pause countdown
     * or pause message is rebuilt from it. Then the button is refreshed. Failures are ignored.
     */
    private final CallBack<String> openLiveCallback = new CallBack<String>() {
        @Override
        public void onSuccess(String s) {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(0);
            }
            initSub();
            initAuthorWish();
        }

        @Override
        public void onFail(int code, String error) {

        }
    };

    /**
     * After confirmation, ends the live only when mic position -1 has a queue entry. On success
     * the button is refreshed and the end summary shown; errors show a network tip.
     */
    @Override
    public void onCloseLive() {
        UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcast");
        UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "open_downcast_confirm_window");
        getDialogManager().showOkCancelDialog("确定结束直播吗？", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcast_confirm_window_button", new Pair<>("type", "confirm"));
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                if (roomQueueInfo == null) {
                    return;
                }
                FmRoomModel.getInstance().fmCloseLive("" + AvRoomDataManager.get().getRoomUid())
                        .compose(bindToDestroy())
                        .subscribe(new SingleObserver<LiveEndInfo>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(LiveEndInfo liveEndInfo) {
                                initSub();
                                showCloseLiveDialog(liveEndInfo);
                                initAuthorWish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });
            }

            @Override
            public void onCancel() {
                DialogManager.OkCancelDialogListener.super.onCancel();
                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcast_confirm_window_button", new Pair<>("type", "cancel"));
            }
        });
    }

    /**
     * Null info shows nothing. Otherwise any countdown stops before the LiveEndDialog opens;
     * requireActivity throws if the fragment is not attached.
     */
    private void showCloseLiveDialog(LiveEndInfo liveEndInfo) {
        if (liveEndInfo == null) {
            return;
        }
        stopCountDownAndHideUi();
        LiveEndDialog liveEndDialog = new LiveEndDialog(requireActivity(), liveEndInfo);
        liveEndDialog.show();
    }

    /**
     * False when there is no RoomInInfo.
     */
    private boolean isLiveRoom() {
        return getRoomInInfo() != null && getRoomInInfo().isLiveRoom();
    }

    /**
     * Zero shows the plain convene label; any other count shows the number with a suffix, so 12
     * becomes 12人.
     */
    @Override
    protected void updateConvenePeopleNumber(int members) {
        if (members == 0) {
            tvTotalPeople.setText("召集令");
        } else {
            tvTotalPeople.setText(String.format("%d人", members));
        }
    }

    /**
     * Every self up-mic request first goes through fmGuardCheck. An error is toasted, true lets
     * the presenter put the user on the seat, and false opens the guard dialog for that position.
     */
    @Override
    public void toUpMicroPhone(int micPosition, String account, boolean isInvite) {
        (getMvpPresenter()).fmGuardCheck(micPosition)
                .compose(bindToDestroy())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        toast(throwable.getMessage());
                    } else if (result) {
                        getMvpPresenter().upMicroPhone(micPosition, account, isInvite);
                    } else {
                        showGuardDialog(micPosition);
                    }
                });
    }

    /**
     * In FM and avatar/avatar-PK rooms, seat -1 accepts only owners or admins. Other invites run
     * the guard check, tracked in compositeDisposable; a failed check shows the no-guard toast
     * instead of the dialog.
     */
    @Override
    public void inviteMicroPhone(long targetUid, int micPosition) {
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom())
                && micPosition == -1
                && !AvRoomDataManager.get().isOwnerOrAdmin(String.valueOf(targetUid))) {
            SingleToastUtil.showToast("该用户不是房主或者管理员");
        } else {
            compositeDisposable.add(
                    getMvpPresenter()
                            .fmGuardCheck(targetUid, micPosition)
                            .compose(bindToDestroy())
                            .subscribe((result, throwable) -> {
                                if (throwable != null) {
                                    toast(throwable.getMessage());
                                } else if (result) {
                                    getMvpPresenter().inviteMicroPhone(targetUid, micPosition);
                                } else {
                                    showGuardDialog(micPosition, false);
                                }
                            }));
        }
    }

    /**
     * Unless the room is in leave mode and the current user is the owner, the move-to-seat item's
     * click is replaced. The target then passes fmGuardCheck before being moved. Items are matched
     * by exact text, and the list then goes to the base.
     */
    @Override
    protected void showOwnerClickDialog(int micPosition, long targetUid, List<ButtonItem> buttonItemList) {
        Iterator<ButtonItem> iterator = buttonItemList.iterator();
        if (!AvRoomDataManager.get().isLeaveMode() || !AvRoomDataManager.get().isRoomOwner()) {
            while (iterator.hasNext()) {
                ButtonItem buttonItem = iterator.next();
                if (buttonItem.mText.equals("移到此座位")) {
                    buttonItem.setClickListener(() -> {
                        getMvpPresenter()
                                .fmGuardCheck(targetUid, micPosition)
                                .compose(bindToDestroy())
                                .subscribe((result, throwable) -> {
                                    if (throwable != null) {
                                        toast(throwable.getMessage());
                                    } else if (result) {
                                        getMvpPresenter().upMicroPhone(micPosition, targetUid + "", false);
                                    } else {
                                        showGuardDialog(micPosition);
                                    }
                                });
                    });
                }
            }
        }
        super.showOwnerClickDialog(micPosition, targetUid, buttonItemList);
    }

    /**
     * Results are forwarded to the title dialog only while it is showing; onEdit also feeds its
     * own result through here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFmTitleDialogFragment != null && mFmTitleDialogFragment.isShowing()) {
            mFmTitleDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Stops the topic marquee, gives focus to the input and hides the guard icon while typing.
     */
    @Override
    protected void onKeyBoardShow() {
        super.onKeyBoardShow();
        if (tvRoomTopic != null) {
            tvRoomTopic.marqueeStop();
        }
        if (mBaseFraBinding != null) {
            mBaseFraBinding.inputEdit.setFocusableInTouchMode(true);
            mBaseFraBinding.inputEdit.requestFocus();
        }
        ivGuardlist.setVisibility(View.GONE);
    }

    /**
     * Restarts the marquee and shows the guard icon again, except to owners of FM, FM avatar and
     * avatar PK rooms.
     */
    @Override
    protected void onKeyBoardHide() {
        super.onKeyBoardHide();
        if (tvRoomTopic != null) {
            tvRoomTopic.marqueeStart();
        }
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) && AvRoomDataManager.get().isRoomOwner()) {
            ivGuardlist.setVisibility(View.GONE);
        } else {
            ivGuardlist.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 3 is the period-time edit. Its dialog text is wrapped in an Intent with request code
     * 9999 and RESULT_OK and passed to onActivityResult, so it reaches the title dialog like an
     * activity result. Other types open RoomTitleEditActivity for a result.
     */
    @Override
    public void onEdit(String content, int type) {
        if (3 == type) {
            EditLiveTimeDialog.showDialog(getContext(), content, (editedContent) -> {
                Intent resultData = new Intent();
                resultData.putExtra("room_modify_content_edit", editedContent);
                resultData.putExtra("room_modify_type", type);
                onActivityResult(9999, Activity.RESULT_OK, resultData);
                // The dialog callback is a Kotlin function, so it has to return Unit.
                return Unit.INSTANCE;
            });
        } else {
            RoomTitleEditActivity.starForResult(getActivity(), content, type);
        }
    }

    /**
     * Opens the report web page with the current room uid as reportUid.
     */
    @Override
    public void onReport() {
        CommonWebViewActivity.start(getActivity(), UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + UserUtils.getCurrentRoomUid());
    }


    /**
     * The fan-join entry shows only in FM and FM avatar rooms, and only to users who have not
     * joined the fan club. refreshInputPlate runs this again.
     */
    private void initFanJoinView() {
        if (!AvRoomDataManager.get().isFmRoom() && !AvRoomDataManager.get().isFmAvatarRoom()) {
            rlFanJoin.setVisibility(View.GONE);
        } else {
            if (AvRoomDataManager.get().isFmJoinedFan()) {
                rlFanJoin.setVisibility(View.GONE);
            } else {
                rlFanJoin.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void refreshInputPlate() {
        super.refreshInputPlate();
        initFanJoinView();
    }

    /**
     * Sets the module and page names used for uploaded points.
     */
    @Override
    protected void initPointArgs() {
        super.initPointArgs();
        this.businessModule = "g_room";
        this.pageName = "room";
    }

    private void initAuthorWish() {
    }

    /**
     * A null or empty list hides the banner; otherwise it is refreshed. Nothing happens before
     * initAuthorWishBanner has found the banner.
     */
    @Override
    public void showAuthorWishBanner(List<WishBannerBean> list) {
        if (bannerAuthorWish == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            ViewUtils.setGone(bannerAuthorWish);
        } else {
            ViewUtils.setVisible(bannerAuthorWish);
            bannerAuthorWish.refreshData(list);
            if (mFmTaskType == 1){
                showWishGift();
            }
        }
    }

    /**
     * Replaces all banner pages with one entry built from the avatar URL and makes the banner
     * visible.
     */
    public void replaceTopAvatar(String url) {
        List<WishBannerBean> wishBannerBeans = new ArrayList<>();
        wishBannerBeans.add(new WishBannerBean(2, url, null));
        ViewUtils.setVisible(bannerAuthorWish);
        bannerAuthorWish.refreshData(wishBannerBeans);
    }


    /**
     * The banner auto-scrolls every 3000 ms with 500 ms page transitions; any page tap goes to
     * wishBannerOnClick.
     */
    private void initAuthorWishBanner() {
        bannerAuthorWish = mView.findViewById(R.id.banner_anchor_wish);
        bannerAuthorWish.setPageStyle(0)
                .setInterval(3000)
                .setScrollDuration(500)
                .setAdapter(new AuthorWishBannerAdapter())
                .setOnPageClickListener(position -> wishBannerOnClick())
                .create();
    }

    /**
     * Opens the wish dialog, then records a point chosen by role and wish state: owners split into
     * no wish, finished and unfinished, others into finished and unfinished.
     */
    private void wishBannerOnClick() {
        showWishGift();
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (authorWishBean == null || ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_not_set");
            } else {
                if (AvRoomDataManager.get().getAuthorWishBean().getFinishedWish()) {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_2");
                } else {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_2");
                }
            }
        } else {
            if (authorWishBean != null && authorWishBean.getFinishedWish()) {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_1");
            } else {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_1");
            }
        }
    }

    private NewFmAuthorWishGuestDialog newFmAuthorWishGuestDialog;
    private NewFmAuthorWishAuthorDialog newFmAuthorWishAuthorDialog;

    /**
     * Owners without wishes get the modify dialog in create mode. Owners with wishes get it in
     * edit mode during the entry task (type 1) and the author dialog otherwise. Everyone else gets
     * the guest dialog. Both kept dialogs are refreshed by refreshWishIconNum.
     */
    private void showWishGift() {
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (AvRoomDataManager.get().getAuthorWishBean()==null || ListUtils.isListEmpty(AvRoomDataManager.get().getAuthorWishBean().getRoomFmWishVoList())) {
                showFmAuthorWishModifyDialog(true);
            } else {
                if (mFmTaskType == 1){
                    showFmAuthorWishModifyDialog(false);
                    return;
                }
                newFmAuthorWishAuthorDialog = NewFmAuthorWishAuthorDialog.show(requireContext());
            }
        } else {
            this.newFmAuthorWishGuestDialog = NewFmAuthorWishGuestDialog.show(requireContext(), this);
        }
    }

    /**
     * The popup is destroyed on dismiss, so each call builds a new dialog.
     */
    private void showFmAuthorWishModifyDialog(boolean isCreate) {
        XPopup.Builder builder = new XPopup.Builder(requireContext());
        NewFmAuthorWishModifyDialog dialog = new NewFmAuthorWishModifyDialog(requireContext(), isCreate, null);
        builder.isDestroyOnDismiss(true).asCustom(dialog).show();
    }

    /**
     * Counts gifts toward the owner's wishes locally. It ignores missing data, gifts sent by the
     * owner, and gifts whose target or target list does not include the owner. Each wish entry
     * with a matching gift id gains the gift number: 3 plus 2 gives 5. On a change the bean is
     * stored back, the banner rebuilt through the presenter if visible, and open wish dialogs
     * refreshed.
     */
    private void refreshWishIconNum(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null){
            return;
        }
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (authorWishBean == null) {
            return;
        }
        if (ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) {
            return;
        }

        if (giftReceiveInfo.getUid() == AvRoomDataManager.get().getRoomUid()){
            return;
        }

        if (giftReceiveInfo.getTargetUid() == AvRoomDataManager.get().getRoomUid()
                || giftReceiveInfo.getTargetUids().contains(AvRoomDataManager.get().getRoomUid())) {

        }else {
            return;
        }

        boolean isChange = false;
        for (GiftInfo roomFm : authorWishBean.getRoomFmWishVoList()) {
            if (roomFm.getGiftId() == giftReceiveInfo.getGiftId()) {
                roomFm.setFinishedWishNum(roomFm.getFinishedWishNum() + giftReceiveInfo.getGiftNum());
                isChange = true;
            }
        }

        if (!isChange) {
            return;
        }
        AvRoomDataManager.get().setAuthorWishBean(authorWishBean);
        // Reads the banner's visibility, so initAuthorWishBanner must have run.
        if (bannerAuthorWish.getVisibility() == View.VISIBLE) {
            getMvpPresenter().dealWithAuthorWish(authorWishBean);
        }
        try {
            if (newFmAuthorWishAuthorDialog != null && newFmAuthorWishAuthorDialog.isShow()) {
                newFmAuthorWishAuthorDialog.setWishData();
            }
            if (newFmAuthorWishGuestDialog != null && newFmAuthorWishGuestDialog.isShow()) {
                newFmAuthorWishGuestDialog.setWishData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the shared wish bean as well, so refreshWishIconNum stops counting until a new bean
     * arrives.
     */
    private void hideAuthorWish(){
        AvRoomDataManager.get().setAuthorWishBean(null);
        ViewUtils.setGone(bannerAuthorWish);
    }

    @Override
    protected void updateRoomTag(TextView tvRoomTag, String tagNameStr) {
        tvRoomTag.setText(tagNameStr);
    }

    /**
     * startLiveTime depends on isManagerByRole, so it is re-evaluated after an admin change.
     */
    @Override
    protected void changeAdmin() {
        super.changeAdmin();
        startLiveTime();
    }

    /**
     * A gift value change only rebinds the mic items here.
     */
    @Override
    protected void giftValueChange() {
        getMicroView().getAdapter().notifyDataSetChanged();
    }

    /**
     * Shows elapsed live time to managers when RoomInInfo has a positive start time; otherwise
     * hides the label and disposes any timer. A running timer is left alone, so a new start time
     * only takes effect after stopLiveTime. Starting also checks for the rank PK guide.
     */
    private void startLiveTime() {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo == null) return;
        final long fmLiveStartTime = roomInInfo.getFmLiveStartTime();
        if (AvRoomDataManager.get().isManagerByRole() && fmLiveStartTime > 0) {
            if (mStartLiveDisposable != null) {
                return;
            }
            tvLiveTime.setVisibility(View.VISIBLE);
            // skip is the whole seconds already elapsed, and each tick adds one. 3725 s gives 3725
            // % 60 = 5 s, 62 % 60 = 2 min and 62 / 60 = 1 h, shown as 01:02:05.
            final long skip = (CurrentTimeUtils.getCurrentTime() - fmLiveStartTime) / 1000L;
            mStartLiveDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            int totalSecond = (int) (aLong + skip);
                            int second = totalSecond % 60;
                            int tempMinute = totalSecond / 60;
                            int minute = tempMinute % 60;
                            int hour = tempMinute / 60;
                            tvLiveTime.setText(String.format(LIVING_TEXT_FORMAT, hour, minute, second));
                        }
                    });
            getRankPkInfo();
        } else {
            tvLiveTime.setVisibility(View.GONE);
            if (mStartLiveDisposable != null) {
                mStartLiveDisposable.dispose();
                mStartLiveDisposable = null;
            }
        }
    }

    /**
     * Also hides the rank PK guide, which startLiveTime may have brought up.
     */
    private void stopLiveTime() {
        tvLiveTime.setVisibility(View.GONE);
        if (mStartLiveDisposable != null && !mStartLiveDisposable.isDisposed()) {
            mStartLiveDisposable.dispose();
            mStartLiveDisposable = null;
        }
        hideRankPkGuide();
    }

    @Override
    protected void showRoomRuleDialog() {
    }


    /**
     * Click target bound into the new-user gift layout. It sends the gift of the current phase and
     * uploads a point carrying its id, seconds and phase as JSON.
     */
    public class FmGiftClick {
        public void sendGift() {
            int phase = mSpecialVM.getPhase().get();
            GiftInfo gift = mGifts.get(phase);
            sendNewUserGift(gift);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("giftId", gift.getGiftId());
                jsonObject.put("second", gift.getSecond());
                jsonObject.put("phase", gift.getPhase());
                UploadPointUtils.uploadClick("g_room", "fm_room", "give", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Last guide view added to the root. hideRankPkGuide only sets it gone, so the view stays
     * attached.
     */
    private View rankPkGuide = null;

    /**
     * Only the user on their own mic asks for rank PK data; the guide decision happens in
     * doOnSuccess.
     */
    public void getRankPkInfo() {
        if (!AvRoomDataManager.get().isOnOwnMic()) {
            return;
        }
        MultiRoomPkModel.get().rankPkInit()
                .compose(this.bindToDestroy())
                .doOnSuccess(new Consumer<RankPkInitBean>() {
                    public void accept(RankPkInitBean bean) throws Exception {
                        String rank_pk_show_rank_guide_value = SharedPreferenceUtils.get("rank_pk_show_rank_guide_value", "");
                        // Shown-guide keys are season id, uid and a comma, appended to one
                        // preference string: season 7 with uid 1001 gives "71001,". A contains
                        // check skips guides already shown for that season and user.
                        String seasonIdStr = bean.getSeasonId()+""+AuthModel.get().getCurrentUid()+",";

                        if (!TextUtils.isEmpty(rank_pk_show_rank_guide_value)) {
                            if (rank_pk_show_rank_guide_value.contains(seasonIdStr)){
                                return;
                            }
                        }

                        // The guide needs a season, a live not yet started according to the
                        // response, and no guide already shown, as recorded in AvRoomDataManager.
                        if (!bean.isStartLive() && bean.isHaveSeason() && !AvRoomDataManager.get().isShowRankGuide()) {
                            showGuideRankPk(bean.isPlatformFirstSeason(), rank_pk_show_rank_guide_value, seasonIdStr);
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    // Request errors are swallowed; no guide appears.
                    public void accept(Throwable throwable) throws Exception {
                    }
                })
                .subscribe();
    }

    /**
     * Posts to the send-gift icon so its screen position is available. It bails out if the icon is
     * gone, or if the PK layout exists but is not visible.
     */
    private void showGuideRankPk(boolean platformFirstSeason,String rank_pk_show_rank_guide_value, String seasonIdStr) {
        if (mBaseFraBinding.bottomView.getSendGiftIcon() == null) {
            return;
        }
        mBaseFraBinding.bottomView.getSendGiftIcon().post(() -> {
            if(mBaseFraBinding.bottomView.getSendGiftIcon() == null) {
                return;
            }
            if(mBaseFraBinding.bottomView.getRoomPkLayout() != null && mBaseFraBinding.bottomView.getRoomPkLayout().getVisibility() != View.VISIBLE) {
                return;
            }
            View rankPkGuiedView = LayoutInflater.from(mBaseFraBinding.roomRootView.getContext()).inflate(R.layout.layout_guide_rank_pk,
                    mBaseFraBinding.roomRootView, false);

            int[] location = new int[2];
            mBaseFraBinding.bottomView.getSendGiftIcon().getLocationOnScreen(location);
            // The bubble top sits 42 dp above the icon. Its end margin is the screen width minus
            // the icon's right edge plus 22 dp: a 1080 px screen with the icon at x 900 and 120 px
            // wide gives 60 px plus 22 dp.
            int marginTop = location[1] - ScreenUtils.dp2px(42);
            int marginRight = ScreenUtils.getScreenWidth() - location[0] - mBaseFraBinding.bottomView.getSendGiftIcon().getMeasuredWidth() + ScreenUtils.dp2px(22);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rankPkGuiedView.getLayoutParams();
            layoutParams.topMargin = marginTop;
            layoutParams.setMarginEnd(marginRight);
            mBaseFraBinding.roomRootView.addView(rankPkGuiedView, layoutParams);
            TextView textView = rankPkGuiedView.findViewById(R.id.tv_content);
            if (textView != null) {
                if (platformFirstSeason) {
                    textView.setText("排位PK上线，快来上大分");
                } else {
                    textView.setText("新赛季来袭，速度上分");
                }
            }
            // The shown flag and the preference key are written only after the guide is added, so
            // an early return leaves it eligible next time.
            this.rankPkGuide = rankPkGuiedView;
            AvRoomDataManager.get().setShowRankGuide(true);
            startRankPkGuideTimer();

            SharedPreferenceUtils.put("rank_pk_show_rank_guide_value",rank_pk_show_rank_guide_value+seasonIdStr);

        });
    }

    /**
     * Hides the guide 5 s after it appears; the two-argument subscriber hides it on error too.
     */
    private void startRankPkGuideTimer() {
        Single.timer(5, TimeUnit.SECONDS)
                .compose(this.bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long aLong, Throwable error) -> {
                    hideRankPkGuide();
                });
    }

    /**
     * Only changes visibility; the view stays in the root.
     */
    private void hideRankPkGuide() {
        if (rankPkGuide == null) {
            return;
        }
        if (rankPkGuide.getVisibility() != View.GONE) {
            ViewUtils.setGone(rankPkGuide);
        }
    }

    /**
     * When the current user leaves mic position -1, the rank PK guide is hidden.
     */
    @Override
    protected void onDownMicro(RoomEvent event) {
        super.onDownMicro(event);
        int micPosition = event.getMicPosition();
        long eventAccountId = JavaUtil.str2long(event.getAccount());
        long myAccountId = AuthModel.get().getCurrentUid();

        if (micPosition == -1// 主人下麦
                && myAccountId == eventAccountId) {
            hideRankPkGuide();
        }
    }

    /**
     * Someone taking seat -1 triggers the rank PK check only when the current user is on their own
     * mic and the room is live; getRankPkInfo repeats the own-mic test.
     */
    @Override
    protected void onUpMicro(RoomEvent event) {
        super.onUpMicro(event);
        if (event == null) {
            return;
        }
        int position = event.getMicPosition();
        if (position == -1 && AvRoomDataManager.get().isOnOwnMic()
                && isLiveRoom()) {
            // 初始化排位pk信息
            getRankPkInfo();
        }
    }

    private void initEnergy() {

    }

    private void setFanTitleLayout() {

    }

}
