/*
 * Drives the screen of a CP-style FM voice room: it finds and wires its views, reacts to room and
 * chat-room events, and keeps several timers running. Room events arrive through receiveRoomEvent
 * and receiveAllServerRoomEvent and fan out to small refreshers such as initSub, initTop, the
 * author-wish banner and the live timer. Network work goes through the presenter and FmRoomModel
 * as Rx streams tied to the fragment's destroy lifecycle. State shared with the rest of the app
 * lives in AvRoomDataManager, which this class both reads and writes (live flag, pause end time,
 * wish data, new-user gift progress). onFindViews must run before onSetListener and onSetViews,
 * because those use the views it assigns.
 */
package com.bravatro.yuliao.avroom.room.fmroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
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
import com.bravatro.yuliao.avroom.dialog.FmOpenBottomDialog;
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
import com.bravatro.yuliao.databinding.IncludeFmCpNewuserBinding;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter is created from the annotation. The fragment is also the callback for both title
 * dialog types, so their edit and report actions come back to onEdit and onReport.
 */
@CreatePresenter(FmRoomPresenter.class)
public class FmCpRoomFragment extends BaseRoomFragment<IFmRoomFragmentView, FmRoomPresenter> implements IFmRoomFragmentView, RoomOtherTitleDialogFragment.OnClickCallback, FmTitleDialogFragment.OnClickCallback {

    /**
     * Reference layout passed to the mic view in onFindViews, so mic positions are laid out
     * against it.
     */
    private ConstraintLayout micRef;
    private LikeIosRoomBanner roomBanner;
    public View mRefMic4;
    public View mRefMic2;
    private MarqueeTextView tvRoomTopic;
    private TextView tvSpeakTime;
    private ViewStubProxy mVtPauseLive;
    private FmTitleDialogFragment mFmTitleDialogFragment;
    private ImageView ivGuardlist;
    private ImageView ivLinkLine;
    private TextView ivLinkLineNo;
    private ImageView ivDingYue;
    private TextView tvLiveTime;
    private ViewGroup llBtns;
    protected FmAudienceView fmAudienceView;
    private SVGAImageView svgaFan;
    private SVGAImageView svgaImageViewTitle;
    private ImageView ivFanState;
    private View layoutRoomTopic;
    public View rlFanJoin;
    /**
     * Author-wish banner; it is created in initAuthorWishBanner, and its visibility decides
     * whether refreshWishIconNum pushes new counts to the presenter.
     */
    private BannerViewPager<WishBannerBean, AuthorWishBannerAdapter.AuthorWishBannerViewHolder> bannerAuthorWish;

    private TextView tvTotalPeople;
    private SizeChangeConstraintLayout clCallTogether;

    /**
     * Time of the last accepted tap on the guard-list icon, used for the 800 ms debounce in
     * onClick.
     */
    private long mLastClickGuard;
    /**
     * Collects the audience-dialog bus subscription, the new-user gift ticks and the invite guard
     * checks; it is cleared in onDestroyView.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Divisor for the pause-progress percentage in startCountDown, so a full 300-second wait maps
     * to 100.
     */
    private static final int PAUSE_LIVE_TIME = 300;

    public static final String titleConstant = AnimUrl.vap_fm_title;
    /**
     * Title animation that is currently chosen; setSvga replaces it with the room's dress-up title
     * when there is one, else it falls back to the default.
     */
    private String titleSvga = titleConstant;
    /***礼物
     */
    private ViewStub mViewStubGift;
    /**
     * View model for the new-user gift strip; it is only created inside the stub's inflate
     * listener in initSpecialGifts, so it is null when that strip is never shown.
     */
    private FmSpecialGiftVM mSpecialVM;
    /***
     * 话题内容
     */
    String topicTitleStr = "";
    /**
     * 直播间数据是否更新了
     */
    private boolean isRoomInfoUpdateEvent;

    /**
     * Only the room-in info is packed under "room_in_info"; the "task_fm_enter_type" key read in
     * onSetViews is not set here, so a fragment built this way reads 0 for it.
     */
    public static FmCpRoomFragment newInstance(RoomInInfo roomInInfo) {
        FmCpRoomFragment roomFragment = new FmCpRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        roomFragment.setArguments(bundle);
        return roomFragment;
    }

    @Override
    protected ChatPopLayout getChatPopLayout() {
        return mView.findViewById(R.id.chat_pop);
    }

    @Override
    public void onVipClick() {
        // Reports the click first, then shows the intro popup anchored to the VIP frame inside the
        // mic view.
        UploadPointUtils.uploadClick("g_room", "dating_room_4", "vip");
        EasyPopup easyPopup = new EasyPopup(getActivity())
                .setContentView(R.layout.layout_fmcp_vip_intro)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        easyPopup.showAtAnchorView(getMicroView().findViewById(R.id.fl_vip), 2, 0, 0, 0);
    }

    @Override
    protected RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return mView.findViewById(R.id.vg_room_gift_red_packet);
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        // Bundle.getInt returns 0 for a missing key, so only an explicit 1 or 2 triggers an
        // action. Type 2 clicks the PK icon if the bottom bar has one, and type 1 opens the wish
        // dialog flow.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFmTaskType = bundle.getInt("task_fm_enter_type");
            if (mFmTaskType == 2) {
                if (mBaseFraBinding.bottomView.getRoomPkIcon() != null)
                    mBaseFraBinding.bottomView.getRoomPkIcon().performClick();
            } else if (mFmTaskType == 1) {
                //设置心愿
                showWishGift();
            }
            // Reset after use so later checks of mFmTaskType, in showAuthorWishBanner and
            // showWishGift, do not repeat the entry action.
            mFmTaskType = -1;
        }

        // Loads the guard list and the author wish, and starts the live timer once the views
        // exist; each call checks its own room-info conditions first.
        getFmGuardList();
        initAuthorWish();
        startLiveTime();
    }

    @Override
    protected void receiveAllServerRoomEvent(RoomEvent roomEvent) {
        super.receiveAllServerRoomEvent(roomEvent);
        // Only event 568 is handled here. Its attachment is cast without a type check, so the
        // event is expected to carry an FmRoomPushRankOneAttachment; a missing message or
        // attachment returns early.
        switch (roomEvent.getEvent()) {
            case 568:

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
                break;
        }
    }

    @Override
    public void updateView() {
        // The flag is read and then reset, so only the first updateView call after an event with
        // code 10 uses perfromUpdateView(false); later calls fall back to the base update.
        if (isRoomInfoUpdateEvent) {
            perfromUpdateView(false);
            isRoomInfoUpdateEvent = false;
        } else {
            super.updateView();
        }
    }

    private void checkIsRoomInfoUpdateEvent(RoomEvent roomEvent) {
        if (roomEvent == null) {
            return;
        }
        // Only event code 10 sets the flag; every other code leaves it unchanged.
        switch (roomEvent.getEvent()) {
            case 10:
                isRoomInfoUpdateEvent = true;
                break;
        }
    }

    @Override
    protected void receiveRoomEvent(RoomEvent event) {
        // The flag is set before super.receiveRoomEvent runs, so any updateView call made while
        // the base class handles the same event already sees it.
        checkIsRoomInfoUpdateEvent(event);
        super.receiveRoomEvent(event);
        switch (event.getEvent()) {
            // These codes only need the subscribe/live button redrawn, so they all fall through to
            // initSub.
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
                initSub();
                break;
            // Code 10 refreshes the title animation and the topic text. It also stops the
            // live-duration timer once the room is no longer live or its info is gone. When the
            // event code is positive, the audience list reloads as well.
            case 10:
                setSvga();
                initTop();
                if (event.getCode() > 0) {
                    if (fmAudienceView != null) {
                        fmAudienceView.reFreshData(true);
                    }
                }
                if (AvRoomDataManager.get().mCurrentRoomInInfo == null || !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
                    stopLiveTime();
                }
                break;
            // Codes 34 and 35 share one path; the first carries a single gift receipt and the
            // second a combined one, and both go through refreshWishIconNum.
            case 34:
                refreshWishIconNum(event.getGiftReceiveInfo());
                break;
            case 35:
                refreshWishIconNum(event.getMultiGiftReceiveInfo());
                break;

            case 115:
                ChatRoomMessage chatRoom = event.getChatRoomMessage();
                // When the message has no wish attachment, the wish data is fetched again through
                // initAuthorWish instead of being cleared.
                if (chatRoom == null || chatRoom.getAttachment() == null || !(chatRoom.getAttachment() instanceof FmRoomAuthorWishAttachment)) {
                    initAuthorWish();
                    return;
                }

                FmRoomAuthorWishAttachment authorWishAttachment = (FmRoomAuthorWishAttachment) chatRoom.getAttachment();
                // An attachment with an empty wish list is also treated as missing and triggers a
                // reload. Otherwise the bean is stored in AvRoomDataManager before the presenter
                // builds the banner from it, so later gift counting sees the same object.
                if (authorWishAttachment.getAuthorWishBean() == null || ListUtils.isListEmpty(authorWishAttachment.getAuthorWishBean().getRoomFmWishVoList())) {
                    initAuthorWish();
                } else {
                    AvRoomDataManager.get().setAuthorWishBean(authorWishAttachment.getAuthorWishBean());
                    getMvpPresenter().dealWithAuthorWish(authorWishAttachment.getAuthorWishBean());
                }
                break;

            case 116:
                hideAuthorWish();
                break;

            case 117:
                // Code 117 swaps the banner for the single avatar carried by the attachment; it is
                // ignored when the attachment or its avatar is missing.
                ChatRoomMessage chatRoomMessage = event.getChatRoomMessage();
                if (chatRoomMessage == null || chatRoomMessage.getAttachment() == null || !(chatRoomMessage.getAttachment() instanceof FmRoomAuthorWishAttachment)) {
                    return;
                }
                FmRoomAuthorWishAttachment authorWishAttachment1 = (FmRoomAuthorWishAttachment) chatRoomMessage.getAttachment();
                if (authorWishAttachment1.getAuthorWishBean() == null || TextUtils.isEmpty(authorWishAttachment1.getAuthorWishBean().getAvatar())) {
                    return;
                }
                replaceTopAvatar(authorWishAttachment1.getAuthorWishBean().getAvatar());
                break;
            case 565:
                L.w(this.getClass().getSimpleName() + " WWS FM_ROOM_PAUSE_LIVE");
                CustomAttachment attachment = event.getCustomAttachment();
                // The pause end time is written to the shared room info before the countdown
                // starts. That way initPauseLive can resume the overlay if the view is rebuilt
                // while the pause is still active.
                if (attachment instanceof LivePauseAttachment) {
                    LivePauseAttachment attachment1 = (LivePauseAttachment) attachment;

                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(attachment1.getEndTime());
                    }

                    startCountDown(attachment1.getEndTime(), attachment1.getContent());
                }
                break;
            case 569:
                // Expects an FmRoomPushRankAttachment; any other attachment type under code 569
                // would fail the cast.
                FmRoomPushRankAttachment pushRankAttachment = (FmRoomPushRankAttachment) event.getCustomAttachment();
                setFmRoomPushRankDialog(pushRankAttachment);
                break;
            case 786:
                // Code 786 marks the room as no longer live locally, then redraws the
                // live/subscribe button to match.
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                }
                initSub();

                break;
            case 5691:
                // Expects an FmRoomPushRankValueAttachment; an empty message is ignored.
                FmRoomPushRankValueAttachment fmRoomPushRankValueAttachment = (FmRoomPushRankValueAttachment) event.getCustomAttachment();
                String msg = fmRoomPushRankValueAttachment.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    setFmCharmValue(msg);
                }
                break;
            case 123:
                // Only applies when the attachment's room id equals the room owner's uid. Note
                // that startLiveTime returns early if a timer is already running, so an existing
                // timer keeps its first start time.
                FmStartLiveAttachment customAttachmentA = (FmStartLiveAttachment) event.getCustomAttachment();
                RoomInInfo roomInfo = getRoomInInfo();
                if (roomInfo.getUid() == customAttachmentA.getRoomId()) {

                    roomInfo.setFmLiveStartTime(customAttachmentA.getFmLiveStartTime());
                    startLiveTime();
                }
                break;
            case 124:
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                }
                // Code 124 only toasts the owner and stops the live-duration timer; the pause
                // overlay is not touched here.
                stopLiveTime();
                break;
            case 892:
                //主播下播
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                }
                // The pause countdown is stopped before the end-of-live dialog opens. The dialog
                // only opens when the attachment is a LockRoomAttachment, but the button is
                // redrawn in either case.
                stopCountDownAndHideUi();
                CustomAttachment customAttachment = event.getCustomAttachment();
                if (customAttachment instanceof LockRoomAttachment) {
                    LockRoomAttachment attachment1 = (LockRoomAttachment) customAttachment;
                    showCloseLiveDialog(attachment1.mLiveEndInfo);
                }
                initSub();
                break;
            case 893:
                //房间上锁
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已上锁");
                }
                break;
            // Same as 892 without the toast, and here initSub only runs when the attachment is a
            // LockRoomAttachment.
            case 891:
                stopCountDownAndHideUi();
                CustomAttachment customAttachment1 = event.getCustomAttachment();
                if (customAttachment1 instanceof LockRoomAttachment) {
                    LockRoomAttachment attachment2 = (LockRoomAttachment) customAttachment1;
                    showCloseLiveDialog(attachment2.mLiveEndInfo);
                    initSub();
                }
                break;
            case 108:
                // The cast assumes an FmAudienceUpdateAttachment; a null attachment or an absent
                // audience view skips the update.
                FmAudienceUpdateAttachment customAttachment2 = (FmAudienceUpdateAttachment) event.getCustomAttachment();
                if (customAttachment2 != null && fmAudienceView != null) {
                    fmAudienceView.updateData(customAttachment2.getFmData());
                }
                break;
            case 126:
                getMicroView().getAdapter().notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void doEnterRoom(long uid) {
        // While the current user owns the room and is live, switching rooms is refused with a
        // toast and the base handler never runs.
        if (isLiveRoom()) {
            SingleToastUtil.showToast("请先下播再操作");
            return;
        }
        super.doEnterRoom(uid);
    }

    private void setSvga() {
        String svga = null;
        L.d("setSvga_title", "start");
        // getSvgaTitle is wrapped so an exception thrown there falls back to the default title
        // instead of breaking the event. An empty result falls back to the default too.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo() != null) {
            try {
                svga = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getSvgaTitle();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            if (TextUtils.isEmpty(svga)) {
                svga = titleConstant;
            }
        } else {
            svga = titleConstant;
        }
        // Always ends with a non-empty title; setRoomTitleSvga then restarts playback only if the
        // URL differs from the one already playing.
        titleSvga = svga;
        L.d("setSvga_title", "titleSvga=" + titleSvga);
        setRoomTitleSvga();
    }

    private void getFmGuardList() {
        // The presenter request is only sent once room-in info exists; the result arrives in
        // onGetFmGuardListSuccess.
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            getMvpPresenter().getFmGuardList();
        }
    }

    /**
     * Guard list used by the guard dialog; it is filled either by the presenter callback or by the
     * EventBus subscriber onGuardChanged, and a guard-icon tap while it is null only shows a retry
     * toast.
     */
    private RoomGuardList mRoomGuardList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSetListener() {
        super.onSetListener();
        // Every listener here routes to onClick. clCallTogether is assigned in onFindViews, so
        // this must run after it.
        ivGuardlist.setOnClickListener(this);
        layoutRoomTopic.setOnClickListener(this);
        tvSpeakTime.setOnClickListener(this);
        ivLinkLine.setOnClickListener(this);
        ivLinkLineNo.setOnClickListener(this);
        ivDingYue.setOnClickListener(this);
        clCallTogether.setOnClickListener(this);
        // On each size change of the call-together box, the music flag's left margin is moved to
        // the box's right edge plus 10 dp, so the two never overlap.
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
        // Views must be found before initPauseLive, initSub and initTop below, because those write
        // into them straight away.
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
        rlFanJoin.setOnClickListener(this);

        smallScreenDoThis(llBtns);
        // Posted so it runs after the first layout. The cast requires llBtns to implement
        // IMoveView, and a dragged button list loses its padding.
        llBtns.post(() -> {
            if (((IMoveView) (llBtns)).isDrag()) {
                llBtns.setPadding(0,0,0,0);
            }

        });

        //设置麦位参考UI
        getMicroView().setMicPosRefView(micRef);
        // Posted so the adapter redraws once the mic view has been measured against the reference
        // set just above.
        getMicroView().post(new Runnable() {
            @Override
            public void run() {
                getMicroView().getAdapter().notifyDataSetChanged();
            }
        });

        mBaseFraBinding.vgRule.setVisibility(View.GONE);

        // Taps on an audience member arrive over RxBus. They open the mic-avatar menu with a
        // profile item, plus a private-chat item when the member is not the current user.
        compositeDisposable.add(RxBus.get().toFlowable(FmAudienceShowDialog.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fmAudienceShowDialog -> {
                    List<com.bravatro.xchat_android_library.widget.ViewItem> list = new ArrayList<>();
                    //查看资料
                    list.add(ButtonItemFactory.createHomeItem(getActivity(), fmAudienceShowDialog.getUid() + ""));

                    if (fmAudienceShowDialog.getUid() != AuthModel.get().getCurrentUid()) {
                        //私聊
                        list.add(ButtonItemFactory.createPrivateItem(getActivity(), fmAudienceShowDialog.getUid() + ""));
                    }
                    showMicAvatarClickDialog(list, "" + fmAudienceShowDialog.getUid());

                }));

        // initPauseLive installs the stub's inflate listener, which creates the binding that
        // startCountDown writes to. It therefore has to run before any countdown can inflate the
        // stub.
        initPauseLive();
        initSub();
        initTop();
        tvRoomTopic.marqueeStart();
        tvRoomTopic.post(() -> tvRoomTopic.requestFocus());
        setSvga();
        initAuthorWishBanner();
        clCallTogether = mView.findViewById(R.id.cl_call_together);
        tvTotalPeople = clCallTogether.findViewById(R.id.tv_total_people);
        initSpecialGifts();
        // The speak-time and live-time labels start hidden, and the audience view is collapsed to
        // zero size. startLiveTime later shows the live-time label for managers whose room has a
        // start time.
        mBaseFraBinding.getRoot().findViewById(R.id.speak_time).setVisibility(View.GONE);
        mBaseFraBinding.getRoot().findViewById(R.id.tv_live_time).setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = fmAudienceView.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        fmAudienceView.setLayoutParams(layoutParams);
        initEnergy();
    }

    /**
     * Entry action read from the arguments in onSetViews (1 = wish dialog, 2 = PK icon), and -1
     * once handled.
     */
    private int mFmTaskType = -1;
    /**
     * Phase gifts for the new-user strip, indexed by phase; it is replaced by the server list in
     * initSpecialGifts.
     */
    private List<GiftInfo> mGifts = new ArrayList<>();

    private void initSpecialGifts() {
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        // The new-user gift strip is only built when the room-in info asks for it. The inflate
        // listener is attached before inflate() because ViewStub calls it during that call.
        if (roomInInfo != null && roomInInfo.isShowNewUserSpecialGift()) {
            ViewStub vs = mView.findViewById(R.id.view_newuser);
            vs.setOnInflateListener((stub, inflated) -> {
                mViewStubGift = stub;
                IncludeFmCpNewuserBinding bind = DataBindingUtil.bind(inflated);
                bind.setLifecycleOwner(getViewLifecycleOwner());
                mSpecialVM = VmProviders.of(this).get(FmSpecialGiftVM.class);
                bind.setViewModel(mSpecialVM);
                bind.setClick(new FmGiftClick());
                FmRoomModel.getInstance().getFmSpecialGifts()
                        .compose(bindToDestroy())
                        .subscribe(gifts -> {
                            // Progress is kept in AvRoomDataManager so it survives this fragment.
                            // When it is missing, a fresh record is created with true passed to
                            // its constructor.
                            if (AvRoomDataManager.get().mFmNewUserData == null) {
                                AvRoomDataManager.get().mFmNewUserData = new FmNewUserData(true);
                            }
                            mGifts = gifts;
                            //刷新状态

                            FmNewUserData mFmNewUserData = AvRoomDataManager.get().mFmNewUserData;
                            mSpecialVM.getPhase().set(mFmNewUserData.getCurPhase());
                            mSpecialVM.isNewUser().set(mFmNewUserData.isCounting());
                            // When saved time exists, the time spent away is added back, capped at
                            // the current phase's required seconds. Example: 15 saved seconds,
                            // left 20 s ago, gift needs 30 s, so min(20 + 15, 30) = 30.
                            if (mFmNewUserData.getCurTime() > 0) {
                                int curSeconds = Math.min((int) ((CurrentTimeUtils.getCurrentTime() - mFmNewUserData.getLeaveStamp()) / 1000 + mFmNewUserData.getCurTime()), gifts.get(mFmNewUserData.getCurPhase()).getSecond());
                                mSpecialVM.getCurSeconds().set(curSeconds);
                            }
                            startSpecialGift();
                        });

            });
            vs.inflate();
        }
    }

    private void startSpecialGift() {

        // Stops without a timer when the user is no longer counting, or when the phase runs past
        // the gift list; the second case also clears the counting flag.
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
        GiftInfo gift = mGifts.get(phase);
        mSpecialVM.getMaxSeconds().set(gift.getSecond());
        mSpecialVM.getGiftPic().set(gift.getGiftUrl());
        // Emits from the current second up to the gift's limit, one tick per second. Example:
        // current 10, limit 60, so count is 60 - 10 + 1 = 51 ticks. Each tick raises curSeconds by
        // one until it reaches the limit, and the emitted value itself is ignored.
        Observable.intervalRange(mSpecialVM.getCurSeconds().get(), gift.getSecond() - mSpecialVM.getCurSeconds().get() + 1, 0, 1, TimeUnit.SECONDS)
                .doOnSubscribe(mDisposable -> compositeDisposable.add(mDisposable))
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tag -> {
                    int second = mSpecialVM.getCurSeconds().get();
                    if (second < mSpecialVM.getMaxSeconds().get()) {
                        mSpecialVM.getCurSeconds().set(second + 1);
                    }
                });
    }

    private void sendNewUserGift(GiftInfo gift) {
        // Checks the room owner's mic position before sending; the message and the early return
        // depend on getMicPosition returning a value other than -1.
        if (AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid()) != -1) {
            SingleToastUtil.showToast("房主不在麦位，暂时无法赠送");
            return;
        }
        // Sends one unit of the gift to the room owner as both room and target uid. Results come
        // back on the main thread and are dropped once the fragment is destroyed.
        GiftModel.get().sendRoomGift(gift.getGiftType(), gift.getGiftId(), AvRoomDataManager.get().getRoomUid()
                , AvRoomDataManager.get().getRoomUid(), 1
                , gift.getGoldPrice(), false, String.valueOf(gift.getCurrency()), 3)
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
                .onTerminateDetach()
                .subscribe(giftReceiveInfos -> {
                    // A receipt that still carries the new-user flag advances the phase and
                    // restarts from second 0. Once the phase reaches 4, or the flag is gone, the
                    // strip is hidden and counting stops.
                    if (giftReceiveInfos != null && giftReceiveInfos.size() > 0) {
                        if (giftReceiveInfos.get(0).isShowNewUserSpecialGift()) {
                            int phase = mSpecialVM.getPhase().get();
                            if (phase < 4) {
                                mSpecialVM.getPhase().set(++phase);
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

    @Override
    protected void clickExit() {
        super.clickExit();
    }

    @Override
    protected void showBottomViewForDifRole() {
        super.showBottomViewForDifRole();
    }

    @Override
    protected void initLayoutDiff() {

    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_cp_fm;
    }

    @Override
    protected boolean isShowRocketView() {
        // The rocket view follows the base room permission check.
        return isPermitRoom();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only on an emulator is the title animation paused here and AmimationEvent(2) broadcast;
        // onResume mirrors this with OnResume and AmimationEvent(1).
        if (AuthModel.get().isEmulator()) {
            if (mBaseFraBinding.titleAnimation != null)
                mBaseFraBinding.titleAnimation.onStop();
            RxBus.get().post(new AmimationEvent(2));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AuthModel.get().isEmulator()) {
            if (mBaseFraBinding.titleAnimation != null)
                mBaseFraBinding.titleAnimation.OnResume();
            RxBus.get().post(new AmimationEvent(1));
        }
    }

    @Override
    protected void showRoomRuleDialog() {
    }

    @Override
    public void onShowClickMessageViewIntroduce() {
        // Any open title dialog is closed first, so at most one FmTitleDialogFragment exists. The
        // new one is anchored at the horizontal centre and bottom of the topic layout.
        if (mFmTitleDialogFragment != null) {
            mFmTitleDialogFragment.dismiss();
            mFmTitleDialogFragment = null;
        }
        Context context = mContext;
        int x = layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2;
        int y = layoutRoomTopic.getBottom();
        mFmTitleDialogFragment = new FmTitleDialogFragment(context, 2, x, y, 0, this);
        mFmTitleDialogFragment.show();
    }

    /**
     * Created only when the pause stub inflates; until then startCountDown's tip and time writes
     * have no target.
     */
    private LayoutFmRoomPauseBinding mLayoutFmRoomPauseBinding;

    private void initPauseLive() {
        mVtPauseLive.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                // The binding is taken from the proxy inside the inflate callback, so it exists
                // before startCountDown writes the tip text.
                mLayoutFmRoomPauseBinding = (LayoutFmRoomPauseBinding) mVtPauseLive.getBinding();
                mLayoutFmRoomPauseBinding.btnContinueLive.setOnClickListener(v -> {
                    // Continuing the live show asks the server first. On success, if the owner is
                    // still live and nobody holds mic position -1, the current user is put back
                    // there before the overlay hides.
                    FmRoomModel.getInstance().fmContinueLive(AvRoomDataManager.get().getRoomUid2Str())
                            .compose(bindToDestroy())
                            .doOnError(new ErrorConsumer(true))
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    if (isLiveRoom()) {
                                        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                                        if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
                                            getMvpPresenter().upMicroPhone(-1, AuthModel.get().getCurrentUid() + "", false);
                                        }
                                    }
                                    stopCountDownAndHideUi();
                                }
                            });
                });
            }
        });

        RoomInInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInfo == null) {
            return;
        }

        // Restores the countdown after the view is rebuilt, when the room is live and a pause end
        // time is stored. startCountDown itself ignores end times already in the past.
        if (roomInfo.isLiveRoom() && roomInfo.getTempLeaveEndTime() > 0) {
            startCountDown(roomInfo.getTempLeaveEndTime(), "请在5分钟之内回到直播间，否则将关闭本场直播");
        }

    }

    /**
     * Picks the icon for the subscribe/live button from the presenter's open-live check,
     * ownership, and who holds mic position -1.
     */
    public void initSub() {
        RoomQueueInfo roomQueueInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);

        // When the open-live UI is not shown, the button only reflects whether the user has
        // subscribed to the anchor.
        if (!getMvpPresenter().isShowOpenLiveUi()) {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
            } else {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub);
            }
            return;
        }

        if (!AvRoomDataManager.get().isRoomOwner()) {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
            } else {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub);
            }
        } else {
            // The owner sees the live toggle only while they hold mic position -1 themselves and
            // the room is not a CP-FM or carousel room. The down-live icon shows while live and
            // the go-live icon otherwise; any other owner case gets the plain subscribe icon.
            if (roomQueueInfoByMicPosition != null && roomQueueInfoByMicPosition.mChatRoomMember != null && TextUtils.equals(roomQueueInfoByMicPosition.mChatRoomMember.getAccount(), AuthModel.get().getCurrentUid() + "") && !AvRoomDataManager.get().isFmCpOrCarouselRoom()) {
                if (getRoomInInfo() != null && getRoomInInfo().isLiveRoom()) {
                    ivDingYue.setImageResource(R.drawable.ic_fm_down_live);
                } else {
                    ivDingYue.setImageResource(R.drawable.ic_fm_live);
                }
            } else {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub);
            }
        }
        // For a CP-FM or carousel owner the button is hidden entirely; nothing in this method
        // makes it visible again.
        if (AvRoomDataManager.get().isFmCpOrCarouselRoom() && AvRoomDataManager.get().isRoomOwner()) {
            //cp fm 主播 只有开播按钮，不显示收藏
            ivDingYue.setVisibility(View.GONE);
        }
    }

    public void initTop() {


        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        // Shows the period time, or a placeholder when there is no room info or the period is
        // empty.
        if (mCurrentRoomInfo != null && !TextUtils.isEmpty(mCurrentRoomInfo.getPeriodTime())) {
            tvSpeakTime.setText("本档时间：" + mCurrentRoomInfo.getPeriodTime());
        } else {
            tvSpeakTime.setText("本档时间：暂无内容");
        }

        //话题
        if (mCurrentRoomInfo != null && !TextUtils.isEmpty(mCurrentRoomInfo.getIntroduction())) {
            // The topic text is only rewritten when it differs from the cached string; an empty
            // introduction shows the placeholder and clears the cache.
            if (!TextUtils.equals(topicTitleStr, mCurrentRoomInfo.getIntroduction())) {
                topicTitleStr = mCurrentRoomInfo.getIntroduction();

                tvRoomTopic.setText(topicTitleStr);
            }
        } else {
            topicTitleStr = "";
            tvRoomTopic.setText("暂无内容");
        }


    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.layout_room_title_fmcp;
    }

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
            // When the fan-join animation from noticeCollectSuccess finishes, the fan title layout
            // is refreshed.
            svgaFan.setCallback(new SVGACallback() {

                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    setFanTitleLayout();
                }

                @Override
                public void onRepeat() {

                }
            });
        }
        mBaseFraBinding.getRoot().findViewById(R.id.tv_fm_hour_rank).setOnClickListener(this);

        //设置本时榜信息
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getFmRoomRankMsg())) {
            setFmCharmValue(roomInfo.getFmRoomRankMsg());
        }
        if (roomInfo != null && roomInfo.getFmRoomPushRankAttachment() != null) {
            setFmRoomPushRankDialog(roomInfo.getFmRoomPushRankAttachment());
        }
        setFanTitleLayout();
        // The hour-rank label is hidden even though it keeps its click listener.
        mBaseFraBinding.getRoot().findViewById(R.id.tv_fm_hour_rank).setVisibility(View.GONE);
    }

    private void initEnergy() {

    }

    private void setFanTitleLayout() {
    }

    @Override
    protected void updateTitleLayout() {
        super.updateTitleLayout();
        this.setFanTitleLayout();
    }


    @Override
    protected void noticeCollectSuccess() {

        // Users not yet in the fan club see the join animation play once; members only get the
        // title layout refreshed.
        if (!AvRoomDataManager.get().isFmJoinedFan()) {
            SvgaParserUtil.decodeFromAssets("fm_fan_join_btn.svga")
                    .compose(bindToDestroy())
                    .subscribe(new BiConsumer<SVGAVideoEntity, Throwable>() {
                                   @Override
                                   public void accept(SVGAVideoEntity svgaVideoEntity, Throwable throwable) throws Exception {
                                       if (svgaVideoEntity != null && svgaFan != null) {
                                           ViewUtils.setVisible(svgaFan);
                                           svgaFan.setLoops(1);
                                           svgaFan.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                                           svgaFan.startAnimation();
                                       }
                                   }
                               }
                    );
        } else {
            setFanTitleLayout();
        }
    }

    @Override
    protected boolean isFavorTextCanHide() {
        // Fan-club members always hide the favour text. Otherwise it is hidden when the room is
        // already favoured, or when it is an ordinary-user, owned, game or movie room. With no
        // room-in info it stays visible.
        if (AvRoomDataManager.get().isFmJoinedFan())
            return true;
        if (getRoomInInfo() != null) {
            return getRoomInInfo().isFavor()
                    || AvRoomDataManager.get().isOrdinaryUserRoom()
                    || AvRoomDataManager.get().isRoomOwner()
                    || AvRoomDataManager.get().isGameRoom()
                    || AvRoomDataManager.get().isMovieRoom()
                    ;

        }
        return false;
    }

    private void setFmRoomPushRankDialog(FmRoomPushRankAttachment attachment2) {
        // The dialog is shown first, then the stored attachment is cleared so initTitleLayout does
        // not show it again.
        new FmRoomPushRankDialog(getContext(), attachment2).show();
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo != null) {
            roomInfo.setFmRoomPushRankAttachment(null);
        }
    }

    private void setFmCharmValue(String msgs) {
    }

    private void setRoomTitleSvga() {
        // Comparing with the URL already set prevents a restart of the same animation on every
        // room update.
        if (!TextUtils.equals(titleSvga, mBaseFraBinding.titleAnimation.getUrl())) {
            mBaseFraBinding.titleAnimation.playAnim(titleSvga, -1);
        }
    }

    @Override
    public void onDestroyView() {
        // The pause overlay and its timer are stopped, and new-user progress is saved, before the
        // base class tears the view down. Dialogs, animations, subscriptions and the live timer
        // are released afterwards.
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
            compositeDisposable.clear();
        }

        if (mBaseFraBinding.titleAnimation != null)
            mBaseFraBinding.titleAnimation.release();
        if (svgaFan != null) {
            svgaFan.stopAnimation(true);
            svgaFan.setImageDrawable(null);
            svgaFan.clearAnimation();
        }

        stopLiveTime();
    }

    private void storeNewUserData() {
        // Saves only while the user is still counting. It records phase, seconds and the leave
        // time, so initSpecialGifts can add the elapsed time on return.
        if (null == AvRoomDataManager.get().mFmNewUserData
                || !AvRoomDataManager.get().mFmNewUserData.isCounting()
                || mSpecialVM == null) {
            return;
        }
        FmNewUserData bean = AvRoomDataManager.get().mFmNewUserData;
        bean.setCounting(mSpecialVM.isNewUser().get());
        bean.setCurPhase(mSpecialVM.getPhase().get());
        bean.setCurTime(mSpecialVM.getCurSeconds().get());
        bean.setLeaveStamp(CurrentTimeUtils.getCurrentTime());
        AvRoomDataManager.get().mFmNewUserData = bean;
    }

    @Override
    protected void setAvatarRank(List<String> avatars) {
        // The layout resource of the contribution-list stub is swapped before the base class
        // inflates it; once inflated, getViewStub returns null and the swap is skipped.
        if (mBaseFraBinding.boxContributelist.getViewStub() != null) {
            mBaseFraBinding.boxContributelist.getViewStub().setLayoutResource(R.layout.fm_incloud_contributelist);
        }
        super.setAvatarRank(avatars);
    }

    @Override
    public void onShowActivity(List<ActionDialogInfo> dialogs) {
        super.onShowActivity(dialogs);
        // The activity list is also forwarded to the room banner when it exists.
        if (roomBanner != null) {
            roomBanner.setData(dialogs);
        }
    }

    @Override
    public void onShowNewActivity(List<NewActivityListInfo> dialogs) {
        super.onShowNewActivity(dialogs);
        if (roomBanner != null) {
            roomBanner.setData0(dialogs);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_dingyue:
                // The subscribe/live button leaves the choice of action to the presenter, which
                // answers through onSubscribeLive, onUnSubscribeLive, onOpenLive or onCloseLive.
                getMvpPresenter().checkSubAndLive();
                break;
            case R.id.iv_fan_state:
                //跳转到粉丝h5界面
                openFanWeb(UriProvider.getFmRoomFanUrl());
                if (AvRoomDataManager.get().isFmJoinedFan()) {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "love");//热恋中fm_room
                } else {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "join_love");//加入我的粉丝fm_room
                }

                break;
            case R.id.iv_guardlist:
                // Taps within 800 ms of the last accepted one are ignored. Without a loaded guard
                // list, the user gets a retry toast instead of the dialog.
                if (CurrentTimeUtils.getCurrentTime() - mLastClickGuard < 800L) {
                    return;
                }
                mLastClickGuard = CurrentTimeUtils.getCurrentTime();
                if (mRoomGuardList != null) {
                    uploadClickEvent("want_to_protect");
                    showGuardDialog(0);
                } else {
                    toast("请稍后或者重新打开房间重试");
                }
                break;
            case R.id.room_topic_layout:

                // Reopening replaces any open title dialog. This one sits 2 dp below the topic
                // layout, and its click is reported under the CP-FM/carousel name or the generic
                // topic name.
                if (mFmTitleDialogFragment != null) {
                    mFmTitleDialogFragment.dismiss();
                    mFmTitleDialogFragment = null;
                }
                if (AvRoomDataManager.get().isFmCpOrCarouselRoom()) {
                    UploadPointUtils.uploadClick("g_room", "dating_room_4", "today_topic");
                } else {
                    uploadClickEvent("rm_topics");
                }

                Context context = mContext;
                int x = layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2;
                int y = layoutRoomTopic.getBottom();
                y += ScreenUtils.dp2px(2);
                mFmTitleDialogFragment = new FmTitleDialogFragment(context, 2, x, y, 0, this);
                mFmTitleDialogFragment.show();

                break;
            case R.id.speak_time:
                // Only managers can open the period-time editor. It uses dialog type 3, while the
                // topic uses 2, and is anchored 2 dp below the speak-time label.
                if (!AvRoomDataManager.get().isManager()) {
                    return;
                }
                if (mFmTitleDialogFragment != null) {
                    mFmTitleDialogFragment.dismiss();
                    mFmTitleDialogFragment = null;
                }
                uploadClickEvent("this_time");
                context = mContext;
                x = tvSpeakTime.getLeft() + tvSpeakTime.getWidth() / 2;
                y = tvSpeakTime.getBottom();
                y += ScreenUtils.dp2px(2);
                mFmTitleDialogFragment = new FmTitleDialogFragment(context, 3, x, y, 0, this);
                mFmTitleDialogFragment.show();
                break;

            case R.id.rl_fan_join:
                //跳转到粉丝h5界面
                openFanWeb(UriProvider.getFmRoomFanUrl());
                UploadPointUtils.uploadClick("fan_club", "fm_join_the_fans", "join_my_fan_club");
                break;
            case R.id.tv_fm_hour_rank:
                // The click is reported before the 500 ms double-click guard, so a rejected second
                // tap is still counted once.
                UploadPointUtils.uploadClick("g_room", "room", "open_hourList");
                if (ViewUtils.isFastDoubleClick(500)) return;
                uploadClickEvent("open_hourList");
                new FmRoomHourRankDialog(getContext(), getChildFragmentManager()).show();
                break;

        }
    }

    protected void showGuardDialog(int position) {
        showGuardDialog(position, true);
    }

    /**
     * With guardOpen true the guard dialog opens at the given position. With false only a toast
     * appears, naming gold guard for position 0 and silver guard for any other position.
     */
    private void showGuardDialog(int position, boolean guardOpen) {
        if (guardOpen) {
            GuardDialog.show(getChildFragmentManager(), position, mRoomGuardList);
        } else {
            toast("该用户没有开通" + (position != 0 ? "白银守护" : "黄金守护"));
        }
    }

    @Override
    protected void roomEventEnterRoom() {
        super.roomEventEnterRoom();
        // Runs after the base enter handling. Without room info, neither the topic dialog nor the
        // pause message is produced.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        try {
            if (mFmTitleDialogFragment != null) {
                mFmTitleDialogFragment.dismiss();
                mFmTitleDialogFragment = null;
            }
            // The topic dialog is shown automatically on entry with a final argument of 5 (clicks
            // pass 0). Failures while showing are caught and logged, so the pause message and VIP
            // check below still run.
            if (!isDetached()) {
                Context context1 = mContext;
                int x = layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2;
                int y = layoutRoomTopic.getBottom();
                y += ScreenUtils.dp2px(2);
                mFmTitleDialogFragment = new FmTitleDialogFragment(context1, 2, x, y, 5, this);
                mFmTitleDialogFragment.show();
            }
        } catch (Exception e) {
            L.w("FmRoomFragment", "show RoomTitleDialogFragment2 fail, err=" + e.getMessage());
        }

        addLivePauseMsg();
        checkIsVip();
    }

    private void addLivePauseMsg() {
        // Only audiences of FM or FM-avatar rooms get this. If a pause end time is stored, a local
        // custom message is added to the chat and a toast is shown; nothing is sent to the server.
        if (!(AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom())) {
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) {
            return;
        }
        if (AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo.getTempLeaveEndTime() > 0) {
            LivePauseForAudienceAttachment attachment = new LivePauseForAudienceAttachment();
            attachment.setMsg("主播暂时离开，马上回来");
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId2Str(), attachment);
            IMNetEaseManager.get().addMessagesImmediately(message);
            SingleToastUtil.showToast("主播暂时离开，马上回来");
        }
    }

    /**
     * Runs on the posting thread and just replaces the cached guard list.
     */
    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList) {
        mRoomGuardList = roomGuardList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFmPkCloseLiveEvent(FmPkCloseLiveEvent event) {
        // The close dialog only appears once the shared info says the room is no longer live. The
        // sticky event is removed in every case, so later subscribers do not receive it again.
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            if (!AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
                initSub();
                showCloseLiveDialog(event.getData());
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFmPkCloseLiveAndExitEvent(FmPkCloseLiveAndExitEvent event) {
        // The event is re-posted as FmCloseLiveEvent, its sticky copy removed, and the room
        // exited. mContext must be an AVRoomActivity, or the cast fails.
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            if (!AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
                initSub();
            }
        }
        EventBus.getDefault().post(new FmCloseLiveEvent(event.getData()));
        EventBus.getDefault().removeStickyEvent(event);
        ((AVRoomActivity) mContext).exitAvRoom();
    }

    @Override
    public void onGetFmGuardListSuccess(RoomGuardList roomGuardList) {
        mRoomGuardList = roomGuardList;
    }

    @Override
    public void onSubscribeLive() {
        // Updates icon, shared flags and the favour state in one place, so the title's follow view
        // and the subscribe button agree after a subscribe.
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
            uploadClickEvent("subscribe_to");
        }
        ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
        AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(true);
        SingleToastUtil.showToast("已收藏该房间");
        AvRoomDataManager.get().isAttentionRoom = true;
        //更新房间关注
        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setVisibility(View.GONE);
        }
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo != null) {
            roomInfo.setFavor(true);
        }

        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setVisibility(View.GONE);
        }
        setRoomFollowTag();
        UploadPointUtils.uploadClick("g_room", "dating_room_4", "subscribe");//收藏dating_room_4
    }

    @Override
    public void onUnSubscribeLive() {
        // Undoes onSubscribeLive: plain icon, subscribe and attention flags cleared, the follow
        // view shown again and favour reset.
        ivDingYue.setImageResource(R.drawable.ic_fm_sub);
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
            AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
        AvRoomDataManager.get().isAttentionRoom = false;
        //更新房间关注
        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setVisibility(View.VISIBLE);
        }
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo != null) {
            roomInfo.setFavor(false);
        }

        SingleToastUtil.showToast("已取消收藏");
    }

    @Override
    public void onSendOpenLive() {
        super.onSendOpenLive();
        String sendOpenLiveStr = DemoCache.readSendOpenLiveStr();
        if (TextUtils.isEmpty(sendOpenLiveStr)) {

        }
        SpannableString str = new SpannableString("每日可发送次数: 3次");
        getDialogManager().showTipDialog("向已收藏用户发送开播提醒", str, "发送", "点错了", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // After the user confirms, the server is asked to notify subscribers. Its reply is
                // shown, saved through DemoCache and the dialog dismissed. A failure only toasts
                // the error message.
                FmRoomModel.getInstance().fmLive("" + AvRoomDataManager.get().getRoomUid())
                        .compose(bindToDestroy())
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
                                    AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
                                SingleToastUtil.showToast(s);
                                DemoCache.saveSendOpenLiveStr(s);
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

    @Override
    protected void pauseLive() {
        super.pauseLive();
        // Base pause handling runs first, then the server is told; errors go to ErrorConsumer, and
        // success is only logged because the countdown starts when the pause event arrives.
        FmRoomModel.getInstance().fmPauseLive(AvRoomDataManager.get().getRoomUid2Str())
                .compose(bindToDestroy())
                .doOnError(new ErrorConsumer(true))
                .subscribe(new Consumer<LivePauseInfo>() {
                    @Override
                    public void accept(LivePauseInfo livePauseInfo) throws Exception {
                        L.w(FmCpRoomFragment.this.getClass().getSimpleName() + " pauseLive success");
                    }
                });
    }

    private static final int LEAVE_MAX_TIME = 300;

    private Disposable mCountDownDisposable;

    /**
     * Only the room owner gets the pause overlay; end times of zero or less, or already passed, do
     * nothing.
     */
    private void startCountDown(long endTime, String tip) {
        L.w(this.getClass().getSimpleName() + " WWS startCountDown endTime = " + endTime + " content = " + tip);
        if (!AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        long currentTime = CurrentTimeUtils.getCurrentTime();
        if (currentTime >= endTime || endTime <= 0) {
            L.w(this.getClass().getSimpleName() + " WWS startCountDown return as currentTime is larger than endTime");
            return;
        }
        // The stub is inflated on first use, which triggers the listener from initPauseLive. Later
        // calls just make the root visible again and update the tip.
        if (!mVtPauseLive.isInflated() && mVtPauseLive.getViewStub() != null) {
            mVtPauseLive.getViewStub().inflate();
        }
        mVtPauseLive.getRoot().setVisibility(View.VISIBLE);
        mLayoutFmRoomPauseBinding.tvTip.setText(tip);
        // When a countdown is already running, only the tip text changes; the running timer keeps
        // its own end time.
        if (mCountDownDisposable != null) {
            L.w(this.getClass().getSimpleName() + " WWS startCountDown return as disposable is not null");
            return;
        }
        // Seconds left are rounded up and capped at LEAVE_MAX_TIME. Example: 125,400 ms left gives
        // ceil(125.4) = 126, and take(127) then emits 126 down to 0.
        int count = Math.min(LEAVE_MAX_TIME, (int) Math.ceil((endTime - currentTime) / 1000.0));
        L.w(this.getClass().getSimpleName() + " WWS startCountDown count = " + count);
        mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Turns the tick index into seconds remaining, so the first emission shows
                        // the full count and the last shows 0.
                        return count - aLong;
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
                    public void accept(Long aLong) throws Exception {
                        // Remaining seconds become minutes:seconds, and progress is the share of
                        // PAUSE_LIVE_TIME left. Example: 126 s gives 126 * 100 / 300 = 42.
                        mLayoutFmRoomPauseBinding.tvTime.setText(TimeUtils.ms2MS(aLong * 1000, true));
                        mLayoutFmRoomPauseBinding.cpbProgress.setProgress((int) (aLong * 100 / PAUSE_LIVE_TIME));
                    }
                });
    }

    private void stopCountDownAndHideUi() {
        // Safe to call before the pause stub is inflated; the overlay is hidden when present, then
        // the timer is stopped.
        if (mLayoutFmRoomPauseBinding != null) {
            mLayoutFmRoomPauseBinding.getRoot().setVisibility(View.GONE);
        }
        stopCountDown();
    }

    private void stopCountDown() {
        // Disposes only a live countdown; disposal triggers the doOnDispose action, which calls
        // back into stopCountDownAndHideUi.
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
            mCountDownDisposable = null;
        }
    }

    @Override
    public void onOpenLive() {
        uploadClickEvent("start_to_broadcast");

        // Going live happens inside FmOpenBottomDialog. Its success callback marks the shared room
        // info as live and clears any pause end time. It then redraws the button and loads the
        // author wish, which initAuthorWish only does for live rooms.
        new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .asCustom(new FmOpenBottomDialog(mContext, () -> {
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                        AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(0);
                    }
                    uploadClickEvent("start_to_broadcast", "begin_to_live");
                    initSub();
                    initAuthorWish();
                })).show();

    }

    @Override
    public void onCloseLive() {
        getDialogManager().showOkCancelDialog("确定结束直播吗？", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // After confirmation, the request is sent only if mic position -1 has a queue
                // entry. On success the button, the end-of-live summary and the wish banner are
                // refreshed; network errors show the standard tip.
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                if (roomQueueInfo == null) {
                    return;
                }
                uploadClickEvent("stop_to_broadcast");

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
        });
    }

    private void showCloseLiveDialog(LiveEndInfo liveEndInfo) {
        // A null summary is ignored. Otherwise any pause countdown is stopped first, so the
        // overlay does not sit above the summary.
        if (liveEndInfo == null) {
            return;
        }
        stopCountDownAndHideUi();
        new LiveEndDialog(requireActivity(), liveEndInfo).show();
    }

    private boolean isLiveRoom() {
        // True only for the room owner whose room-in info says the room is live; doEnterRoom and
        // the continue-live button rely on this.
        return AvRoomDataManager.get().isRoomOwner() && getRoomInInfo() != null && getRoomInInfo().isLiveRoom();
    }

    @Override
    protected void updateConvenePeopleNumber(int number) {
        // Zero shows the call-together label itself; any other count is shown as a number of
        // people, for example 12 becomes "12人".
        if (number == 0) {
            tvTotalPeople.setText("召集令");
        } else {
            tvTotalPeople.setText(String.format("%d人", number));
        }

    }

    @Override
    public void toUpMicroPhone(int micPosition, String account, boolean isManagerInvite) {
        // A guard check comes before taking a mic. Errors toast their message, and a pass goes up
        // the mic. A fail opens the guard dialog for that position so the user can get the needed
        // guard.
        getMvpPresenter().fmGuardCheck(micPosition)
                .compose(bindToDestroy())
                .subscribe((aBoolean, throwable) -> {
                    if (throwable != null) {
                        toast(throwable.getMessage());
                    } else if (aBoolean) {
                        getMvpPresenter().upMicroPhone(micPosition, account, isManagerInvite);

                    } else {
                        showGuardDialog(micPosition);
                    }

                });
    }

    @Override
    public void inviteMicroPhone(long account, int micPosition) {

        // In FM and FM-avatar/PK rooms, only the owner or an admin may be invited to mic position
        // -1; other users are refused with a toast before any guard check.
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) && micPosition == -1) {
            String uid = String.valueOf(account);
            if (!AvRoomDataManager.get().isOwnerOrAdmin(uid)) {
                SingleToastUtil.showToast("该用户不是房主或者管理员");
                return;
            }
        }
        compositeDisposable.add(
                getMvpPresenter().fmGuardCheck(account, micPosition)
                        .compose(bindToDestroy())
                        .subscribe((aBoolean, throwable) -> {
                            // On a failed check the inviter only gets the toast from
                            // showGuardDialog(position, false); the dialog is not opened, since
                            // the guard would be needed by the invitee.
                            if (throwable != null) {
                                toast(throwable.getMessage());
                            } else if (aBoolean) {
                                getMvpPresenter().inviteMicroPhone(account, micPosition);
                            } else {
                                showGuardDialog(micPosition, false);
                            }

                        })
        );
    }

    @Override
    protected void showOwnerClickDialog(int micPosition, long userId, List<ButtonItem> buttonItems) {
        Iterator<ButtonItem> iterator = buttonItems.iterator();
        // Unless the owner is in leave mode, the move-to-seat item is found by its text and its
        // click is replaced with the same guard check used by toUpMicroPhone. The edited list then
        // goes to the base dialog.
        if (!AvRoomDataManager.get().isLeaveMode() || !AvRoomDataManager.get().isRoomOwner()) {
            while (iterator.hasNext()) {
                ButtonItem buttonItem = iterator.next();
                if (buttonItem.mText.equals("移到此座位")) {
                    buttonItem.setClickListener(() -> {
                        getMvpPresenter().fmGuardCheck(userId, micPosition)
                                .compose(bindToDestroy())
                                .subscribe((status, throwable) -> {
                                    if (throwable != null) {
                                        toast(throwable.getMessage());
                                    } else if (status) {
                                        getMvpPresenter().upMicroPhone(micPosition, userId + "", false);
                                    } else {
                                        showGuardDialog(micPosition);
                                    }
                                });
                    });
                }
            }
        }
        super.showOwnerClickDialog(micPosition, userId, buttonItems);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded only while the title dialog is open; this carries the
        // result of the edit screen started from onEdit.
        if (mFmTitleDialogFragment != null && mFmTitleDialogFragment.isShowing()) {
            mFmTitleDialogFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onKeyBoardShow() {
        // While the keyboard is up, the topic marquee stops, the input takes focus and the guard
        // icon is hidden.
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

    @Override
    protected void onKeyBoardHide() {
        super.onKeyBoardHide();
        if (tvRoomTopic != null) {
            tvRoomTopic.marqueeStart();
        }
        // When the keyboard hides, the marquee restarts. The guard icon stays hidden for the owner
        // of FM, FM-avatar or FM-avatar-PK rooms and is shown for everyone else.
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) && AvRoomDataManager.get().isRoomOwner()) {
            ivGuardlist.setVisibility(View.GONE);
        } else {
            ivGuardlist.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEdit(String text, int type) {
        RoomTitleEditActivity.starForResult(getActivity(), text, type);
    }

    @Override
    public void onReport() {
        // Opens the in-app report page for the current room's uid.
        CommonWebViewActivity.start(getActivity(), UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + UserUtils.getCurrentRoomUid());
    }

    private void initFanJoinView() {
        // The fan-join entry is shown only in FM or FM-avatar rooms to users who have not joined
        // the fan club.
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
            if (AvRoomDataManager.get().isFmJoinedFan()) {
                rlFanJoin.setVisibility(View.GONE);
            } else {
                rlFanJoin.setVisibility(View.VISIBLE);
            }
        } else {
            rlFanJoin.setVisibility(View.GONE);

        }
    }


    @Override
    protected void refreshInputPlate() {

        super.refreshInputPlate();
        initFanJoinView();
    }

    @Override
    protected void initPointArgs() {
        super.initPointArgs();
        // Click reports from this screen are tagged with this business module and page name.
        businessModule = "g_room";
        pageName = "room";
    }

    /**
     * Bound as the click handler of the new-user gift strip in initSpecialGifts. sendGift sends
     * the gift for the current phase and reports its id, seconds and phase as JSON; mSpecialVM and
     * mGifts must already be set.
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

    @Override
    public void showAuthorWishBanner(List<WishBannerBean> dataList) {
        // Does nothing before the banner exists; an empty list hides it, and a non-empty one is
        // shown and also opens the wish flow when the entry type is still 1.
        if (bannerAuthorWish == null) {
            return;
        }
        if (dataList == null || dataList.isEmpty()) {
            ViewUtils.setGone(bannerAuthorWish);
        } else {
            ViewUtils.setVisible(bannerAuthorWish);
            bannerAuthorWish.refreshData(dataList);

            if (mFmTaskType == 1) {
                //设置心愿
                showWishGift();
            }
        }
    }

    /**
     * Replaces the banner content with one entry of type 2 built from the given avatar URL and
     * makes the banner visible.
     */
    public void replaceTopAvatar(String replaceUrl) {
        List<WishBannerBean> dataList = new ArrayList<>();
        dataList.add(new WishBannerBean(2, replaceUrl, null));
        ViewUtils.setVisible(bannerAuthorWish);
        bannerAuthorWish.refreshData(dataList);
    }

    private void initAuthorWish() {
        // The presenter is asked for wish data only while the room is live, so closing the live
        // show leaves the last banner unless another event clears it.
        if (getMvpPresenter() != null && getRoomInInfo() != null && getRoomInInfo().isLiveRoom()) {
            getMvpPresenter().initAuthorWish();
        }
    }

    private void initAuthorWishBanner() {
        bannerAuthorWish = mView.findViewById(R.id.banner_anchor_wish);
        // Pages rotate every 3000 ms with a 500 ms scroll, and any page tap goes to
        // wishBannerOnClick.
        bannerAuthorWish.setPageStyle(0)
                .setInterval(3000)
                .setScrollDuration(500)
                .setAdapter(new AuthorWishBannerAdapter())
                .setOnPageClickListener(position -> wishBannerOnClick())
                .create();
    }

    private void wishBannerOnClick() {
        // Opens the matching wish dialog, then reports the tap by role (owner or audience) and by
        // whether the wish is unset, finished or unfinished.
        showWishGift();
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (AvRoomDataManager.get().isRoomOwner()) {
            //房主
            if (authorWishBean == null || ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_not_set");//心愿未设置fm_room
            } else {
                if (AvRoomDataManager.get().getAuthorWishBean().getFinishedWish()) {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_2");//心愿完成 房间主播fmroom
                } else {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_2");//心愿未完成  房间主播fmroom
                }
            }
        } else {
            //观众
            if (authorWishBean != null && authorWishBean.getFinishedWish()) {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_1");
            } else {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_1");//心愿未完成  房间观众fmroom
            }
        }
    }

    private void showWishGift() {
        // The owner with no wishes gets the modify dialog in no-wish mode, and with entry type 1
        // the modify dialog in edit mode. Otherwise the owner gets the author dialog and audiences
        // the guest dialog. The created dialogs are kept so refreshWishIconNum can update them.
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (AvRoomDataManager.get().getAuthorWishBean() == null || ListUtils.isListEmpty(AvRoomDataManager.get().getAuthorWishBean().getRoomFmWishVoList())) {
                showFmAuthorWishModifyDialog(true);
            } else if (mFmTaskType == 1) {
                showFmAuthorWishModifyDialog(false);
            } else {
                newFmAuthorWishAuthorDialog = NewFmAuthorWishAuthorDialog.show(requireContext());
            }
        } else {
            newFmAuthorWishGuestDialog = NewFmAuthorWishGuestDialog.show(requireContext(), this);
        }
    }

    private void showFmAuthorWishModifyDialog(boolean isNoWish) {
        new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .asCustom(new NewFmAuthorWishModifyDialog(requireContext(), isNoWish, null))
                .show();
    }

    private void refreshWishIconNum(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null) {
            return;
        }
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (authorWishBean == null) {
            return;
        }
        if (ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) {
            return;
        }
        // Gifts sent by the owner are skipped, and so are gifts where the owner is neither the
        // single target nor in the target list.
        if (giftReceiveInfo.getUid() == AvRoomDataManager.get().getRoomUid()) {
            return;
        }
        if (giftReceiveInfo.getTargetUid() != AvRoomDataManager.get().getRoomUid() &&
                !giftReceiveInfo.getTargetUids().contains(AvRoomDataManager.get().getRoomUid())) {
            return;
        }

        boolean isRefresh = false;
        // Every wish entry with the same gift id gets the received amount added. Example: 3
        // finished plus a gift of 5 gives 8.
        for (GiftInfo giftInfo : authorWishBean.getRoomFmWishVoList()) {
            if (giftInfo.getGiftId() == giftReceiveInfo.getGiftId()) {
                giftInfo.setFinishedWishNum(giftInfo.getFinishedWishNum() + giftReceiveInfo.getGiftNum());
                isRefresh = true;
            }
        }

        // After a change the bean is stored again. The banner is rebuilt only while visible, and
        // open wish dialogs reread their data; errors from the dialogs are caught so they cannot
        // stop the event handling.
        if (isRefresh) {
            AvRoomDataManager.get().setAuthorWishBean(authorWishBean);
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

    }

    private void hideAuthorWish() {
        // Clearing the shared bean also stops refreshWishIconNum from counting gifts until new
        // wish data arrives.
        AvRoomDataManager.get().setAuthorWishBean(null);
        ViewUtils.setGone(bannerAuthorWish);
    }

    private NewFmAuthorWishAuthorDialog newFmAuthorWishAuthorDialog;
    private NewFmAuthorWishGuestDialog newFmAuthorWishGuestDialog;

    @Override
    protected void updateRoomTag(TextView view, String tagName) {
        // Only the plain tag text is set.
        view.setText(tagName);
    }

    @Override
    protected void changeAdmin() {
        super.changeAdmin();
        // Role changes can decide whether the live timer applies, so it is re-checked here.
        startLiveTime();
    }

    @Override
    protected void giftValueChange() {
        // Gift value changes only need the mic list redrawn.
        getMicroView().getAdapter().notifyDataSetChanged();
    }

    public static String LIVING_TEXT_FORMAT = "正在直播 %02d:%02d:%02d";

    private void startLiveTime() {
        RoomInInfo info = getRoomInInfo();
        if (info == null) return;
        long time = info.getFmLiveStartTime();
        // Only managers see the timer, and only when a start time exists; in every other case the
        // label is hidden and any running timer is dropped.
        if (AvRoomDataManager.get().isManagerByRole() && time > 0) {
            // An existing timer is kept as it is, so repeated calls never start a second one.
            if (null != mStartLiveDisposable)
                return;
            tvLiveTime.setVisibility(View.VISIBLE);
            long curTime = CurrentTimeUtils.getCurrentTime();
            long reduce = (curTime - time) / 1000;
            mStartLiveDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // The seconds elapsed at start plus ticks since then are split into h:m:s.
                        // Example: 3725 s gives 1 hour, 2 minutes and 5 seconds, shown as
                        // 01:02:05.
                        int totalSeconds = (int) (reduce + aLong);
                        int second = totalSeconds % 60;
                        int minute = (totalSeconds / 60) % 60;
                        int hour = totalSeconds / 60 / 60;

                        tvLiveTime.setText(String.format(LIVING_TEXT_FORMAT, hour, minute, second));
                    });
        } else {
            tvLiveTime.setVisibility(View.GONE);
            if (mStartLiveDisposable != null) {
                mStartLiveDisposable.dispose();
                mStartLiveDisposable = null;
            }
        }
    }

    /**
     * Live-duration timer; non-null means a timer is running or was started, which startLiveTime
     * uses to avoid duplicates.
     */
    private Disposable mStartLiveDisposable;

    private void stopLiveTime() {
        // Hides the label and drops the timer, so the next startLiveTime call can start a fresh
        // one from the current start time.
        tvLiveTime.setVisibility(View.GONE);
        if (mStartLiveDisposable != null && !mStartLiveDisposable.isDisposed()) {
            mStartLiveDisposable.dispose();
            mStartLiveDisposable = null;
        }
    }

}
