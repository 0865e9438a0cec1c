/*
 * Drives the FM live-room screen on top of BaseScrollRoomFragment: it binds the FM-specific views,
 * reacts to room and server events, and keeps several timers running, namely the owner's pause
 * countdown, the live-duration clock, the new-user special-gift progress and the rank-PK guide
 * auto-hide. Most state is read from and written back to the shared AvRoomDataManager singleton
 * (current RoomInInfo, wish data, new-user gift data), and each event handler re-runs small
 * refresh helpers such as initSub, initTop and startLiveTime instead of keeping a local copy.
 * Presenter calls return Rx streams bound to the fragment's destroy lifecycle. Views must be found
 * in onFindViews before any event handler or listener touches them.
 */
package com.bravatro.yuliao.avroom.room.fmroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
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
import com.bravatro.xchat_android_core.im.custom.bean.FmAuthorGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesCancelAttachment;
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
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.AmimationEvent;
import com.bravatro.xchat_android_core.room.event.FmCloseLiveEvent;
import com.bravatro.xchat_android_core.room.event.FmPkCloseLiveAndExitEvent;
import com.bravatro.xchat_android_core.room.event.FmPkCloseLiveEvent;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.avroom.ButtonItemFactory;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.activity.RoomTitleEditActivity;
import com.bravatro.yuliao.avroom.authorgift.AuthorGiftTaskDialog;
import com.bravatro.yuliao.avroom.authorwish.adapter.NewAuthorWishBannerAdapter;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishAuthorDialog;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishGuestDialog;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishModifyDialog;
import com.bravatro.yuliao.avroom.base.BaseScrollRoomFragment;
import com.bravatro.yuliao.avroom.dialog.EditLiveTimeDialog;
import com.bravatro.yuliao.avroom.dialog.FmLinkLineDialog;
import com.bravatro.yuliao.avroom.dialog.FmOpenBottomDialog;
import com.bravatro.yuliao.avroom.dialog.FmRoomHourRankDialog;
import com.bravatro.yuliao.avroom.dialog.FmRoomPushRankDialog;
import com.bravatro.yuliao.avroom.dialog.GuardDialog;
import com.bravatro.yuliao.avroom.fragment.RoomOtherTitleDialogFragment;
import com.bravatro.yuliao.avroom.room.fmroom.dialog.FmHeadlinesDialogFragment;
import com.bravatro.yuliao.avroom.room.fmroom.dialog.NewFMAudienceListDialog;
import com.bravatro.yuliao.avroom.room.fmroom.weight.FmHeadlinesView;
import com.bravatro.yuliao.avroom.widget.ChatPopLayout;
import com.bravatro.yuliao.avroom.widget.IMoveView;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.base.VmProviders;
import com.bravatro.yuliao.common.widget.LikeIosRoomBanner;
import com.bravatro.yuliao.common.widget.SizeChangeConstraintLayout;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.IncludeFmNewuserBinding;
import com.bravatro.yuliao.databinding.LayoutFmRoomPauseBinding;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.ButtonItem;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;
import com.bravatro.yuliao.ui.widget.NewFmAudienceView;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.bravatro.yuliao.utils.UserUtils;
import com.bravatro.yuliao.utils.net.ErrorConsumer;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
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

@CreatePresenter(FmRoomPresenter.class)
public class FmRoomFragment extends BaseScrollRoomFragment<IFmRoomFragmentView, FmRoomPresenter> implements IFmRoomFragmentView, RoomOtherTitleDialogFragment.OnClickCallback, NewFmTitleDialog.OnClickCallback {
    /**
     * Set by checkIsRoomInfoUpdateEvent for event code 10 before the base class handles the event.
     * It makes the next updateView take the lighter perfromUpdateView(false) path once and is then
     * cleared.
     */
    private boolean isRoomInfoUpdateEvent;

    /**
     * 离开太久 结束直播
     */
    private static final int LEAVE_MAX_TIME = 60 * 5;
    /**
     * Last introduction text written to the topic marquee. initTop compares against it so setText
     * is only called when the introduction really changes.
     */
    String topicTitleStr = "";

    /**
     * Title animation URL. It starts as the default constant and setSvga replaces it with the
     * room's dressup title when one exists; setRoomTitleSvg plays it only when it differs from
     * what the view already shows.
     */
    private String titleSvga = titleConstant;

    private ViewStubProxy mVtPauseLive;
    private ImageView ivGuardlist;
    private ViewGroup llBtns;
    private LikeIosRoomBanner roomBanner;
    private ConstraintLayout micRef;
    private LayoutFmRoomPauseBinding mLayoutFmRoomPauseBinding;
    /**
     * Non-null exactly while a pause countdown is running, since stopCountDown nulls it after
     * disposing. startCountDown uses that to avoid starting a second timer.
     */
    private Disposable mCountDownDisposable;
    /**
     * Live-duration ticker. It is kept outside compositeDisposable and is disposed by
     * startLiveTime's else branch and by stopLiveTime, which onDestroyView also calls.
     */
    private Disposable mStartLiveDisposable;
    /**
     * Filled with hours, minutes and seconds in startLiveTime; each field is zero-padded to two
     * digits, so 1 h 2 min 5 s shows as 01:02:05 after the prefix.
     */
    public static String LIVING_TEXT_FORMAT = "正在直播 %02d:%02d:%02d";
    private long mLastClickGuard;
    private RoomGuardList mRoomGuardList;
    /**
     * Pause countdown cap in seconds (300). It also serves as the denominator of the progress
     * ring, so a full 300-second pause starts at 100 percent.
     */
    private static final int PAUSE_LIVE_TIME = 60 * 5;

    public static final String titleConstant = AnimUrl.vap_fm_title;


    protected NewFmAudienceView fmAudienceView;
    private ImageView ivLinkLine;
    private TextView ivLinkLineNo;
    private SVGAImageView svgaImageViewTitle;
    private SVGAImageView svgaHeadlines;
    private SVGAImageView svgaFan;
    private ImageView ivFanState;
    /**
     * Collects the audience-dialog RxBus subscription, the special-gift interval and invite
     * checks; it is cleared in onDestroyView.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    public View rlFanJoin;
    private View layoutRoomTopic;
    private MarqueeTextView tvRoomTopic;
    private TextView tvSpeakTime;
    private AppCompatTextView tvAuthorWish;
    private AppCompatImageView ivDingYue;
    private BannerViewPager<WishBannerBean, NewAuthorWishBannerAdapter.AuthorWishBannerViewHolder> bannerAuthorWish;
    public View mRefMic4;
    public View mRefMic2;
    private TextView tvLiveTime;

    private FmHeadlinesView mFmHeadlinesView;
    /**
     * Entry task type read from the arguments in onSetViews: 2 clicks the PK icon, 1 opens the
     * wish dialog, and it is then reset to -1 so later checks of value 1 in showAuthorWishBanner
     * and showWishGift do not fire again.
     */
    private int mFmTaskType = -1;
    private SizeChangeConstraintLayout clCallTogether;
    /**
     * Phase-ordered special gifts loaded by initSpecialGifts; the VM's phase value indexes into
     * this list.
     */
    private List<GiftInfo> mGifts = new ArrayList<>();
    private ViewStub mViewStubGift;
    private FmSpecialGiftVM mSpecialVM;
    /**
     * Inflated rank-PK guide bubble, or null if it was never shown; hideRankPkGuide only hides it
     * and never removes it.
     */
    private View rankPkGuide = null;

    /**
     * Stores the RoomInInfo under "room_in_info" in the arguments so it survives fragment
     * re-creation.
     */
    public static FmRoomFragment newInstance(RoomInInfo roomInInfo) {
        FmRoomFragment fragment = new FmRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected ChatPopLayout getChatPopLayout() {
        return mView.findViewById(com.bravatro.yuliao.R.id.chat_pop);
    }

    @Override
    protected RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return mView.findViewById(com.bravatro.yuliao.R.id.vg_room_gift_red_packet);
    }

    /**
     * Runs the one-shot entry task before loading the guard list and wish data. startLiveTime is
     * called here so a room that is already live shows its duration clock at once.
     */
    @Override
    public void onSetViews() {
        super.onSetViews();
        if (getArguments() != null) {
            mFmTaskType = getArguments().getInt("task_fm_enter_type");
            if (mFmTaskType == 2) {
                if (mBaseFraBinding.bottomView.getRoomPkIcon() != null) {
                    mBaseFraBinding.bottomView.getRoomPkIcon().performClick();
                }
            } else if (mFmTaskType == 1) {
                //这里去弹出主持人或者用户的许愿单===引导弹出
                showWishGift();
            }
            // Reset so the entry task runs only once per argument bundle even if onSetViews is
            // called again.
            mFmTaskType = -1;//重置掉
        }
        getFmGuardList();
        initAuthorWish();
        hideOrShowBlurBg();
        startLiveTime();
    }

    /**
     * Handles server-wide events. Code 130 carries headline start or cancel attachments, 568 a
     * rank-clear message, and 131 the gift-task icon close flag, which is stored on the current
     * RoomInInfo so it outlasts this fragment.
     */
    @Override
    protected void receiveAllServerRoomEvent(RoomEvent event) {
        super.receiveAllServerRoomEvent(event);
        int msgType = event.getEvent();
        switch (msgType) {
            case 130:
                if (event.getChatRoomMessage() != null && event.getChatRoomMessage().getAttachment() != null && event.getChatRoomMessage().getAttachment() instanceof FmHeadlinesAttachment) {//头条开启
                    FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) event.getChatRoomMessage().getAttachment();
                    // The headline animation plays only when the headline belongs to this room's
                    // owner and is active; the headline view is refreshed in every case.
                    if (fmHeadlinesAttachment.getFmHeadlinesBean() != null && fmHeadlinesAttachment.getFmHeadlinesBean().getRoomUid() == AvRoomDataManager.get().getRoomUid() && fmHeadlinesAttachment.getFmHeadlinesBean().isHasHeadlines()) {
                        startHeadlinesSvga();
                    }
                    if (mFmHeadlinesView != null) {
                        mFmHeadlinesView.refreshHeadlines();
                    }
                } else if (event.getChatRoomMessage() != null && event.getChatRoomMessage().getAttachment() != null && event.getChatRoomMessage().getAttachment() instanceof FmHeadlinesCancelAttachment) {//头条结束
                    if (mFmHeadlinesView != null) {
                        mFmHeadlinesView.initHeadLinesView();
                    }
                }
                break;
            case 568:
                ChatRoomMessage chatRoomMessage = event.getChatRoomMessage();
                if (chatRoomMessage == null) return;
                // The cast assumes code 568 always carries this attachment type; a null attachment
                // ends handling.
                FmRoomPushRankOneAttachment fmRoomPushRankOneAttachment = (FmRoomPushRankOneAttachment) chatRoomMessage.getAttachment();
                if (fmRoomPushRankOneAttachment == null) return;
                String clearDataMsg = fmRoomPushRankOneAttachment.getClearDataMsg();
                if (!TextUtils.isEmpty(clearDataMsg)) {
                    setFmCharmValue(clearDataMsg);
                }
                break;
            case 131:
                if (event.getChatRoomMessage() != null && event.getChatRoomMessage().getAttachment() != null && event.getChatRoomMessage().getAttachment() instanceof FmAuthorGiftAttachment) {
                    FmAuthorGiftAttachment fmAuthorGiftAttachment = (FmAuthorGiftAttachment) event.getChatRoomMessage().getAttachment();
                    boolean isClose = fmAuthorGiftAttachment.isGiftTaskIconClose();
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setGiftTaskIconClose(isClose);
                    }
                    // Closing hides the icon at once; a false flag is only stored and does not
                    // re-show the icon here.
                    if (isClose) {
                        ViewUtils.setGone(ivGiftTask);
                    }
                }
                break;
        }

    }


    /**
     * One-shot branch: after a room-info update event the lighter refresh runs and the flag is
     * cleared, so every other caller keeps the base behaviour.
     */
    @Override
    public void updateView() {
        if (isRoomInfoUpdateEvent) {
            perfromUpdateView(false);
            isRoomInfoUpdateEvent = false;
        } else {
            super.updateView();
        }
    }

    private void checkIsRoomInfoUpdateEvent(RoomEvent roomEvent) {
        if (roomEvent == null) return;
        if (roomEvent.getEvent() == 10) {
            isRoomInfoUpdateEvent = true;
        }
    }

    /**
     * The flag check must come before super.receiveRoomEvent, so that an updateView reached during
     * the base handling of code 10 already sees the flag. The switch then adds FM-only reactions
     * per event code; codes not listed fall through to the base class only.
     */
    @Override
    protected void receiveRoomEvent(RoomEvent roomEvent) {
        checkIsRoomInfoUpdateEvent(roomEvent);
        super.receiveRoomEvent(roomEvent);
        switch (roomEvent.getEvent()) {
            case 22:
            case 23:
                if (fmAudienceView != null) {
                    fmAudienceView.reFreshData();
                }
                break;
            case 34:
                // Gift events (single and multi receive) both feed refreshWishIconNum, which
                // counts gifts sent to the owner against the wish list.
                refreshWishIconNum(roomEvent.getGiftReceiveInfo());
                break;
            case 35:
                refreshWishIconNum(roomEvent.getMultiGiftReceiveInfo());
                break;
            case 108:
                FmAudienceUpdateAttachment audienceUpdateAttachment = (FmAudienceUpdateAttachment) roomEvent.getCustomAttachment();
                if (audienceUpdateAttachment != null) {
                    if (fmAudienceView != null) {
                        fmAudienceView.updateData(audienceUpdateAttachment.getFmData());
                    }
                }
                break;
            case 565:
                L.w(getClass().getSimpleName() + " WWS FM_ROOM_PAUSE_LIVE");
                CustomAttachment customAttachment = roomEvent.getCustomAttachment();
                // Only the owner sees the pause countdown (startCountDown returns for others), but
                // the end time is stored for everyone, so addLivePauseMsg can tell later audience
                // members that the host has stepped away.
                if (customAttachment instanceof LivePauseAttachment) {
                    LivePauseAttachment livePauseAttachment = (LivePauseAttachment) customAttachment;
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(livePauseAttachment.getEndTime());
                    startCountDown(livePauseAttachment.getEndTime(), livePauseAttachment.getContent());
                }
                break;
            case 569:
                setFmRoomPushRankDialog((FmRoomPushRankAttachment) roomEvent.getCustomAttachment());
                break;
            case 5691:
                FmRoomPushRankValueAttachment customAttachment1 = (FmRoomPushRankValueAttachment) roomEvent.getCustomAttachment();
                String msg = customAttachment1.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    setFmCharmValue(msg);
                }
                break;
            case 123:
                // Updates the live start time only when the attachment's room id matches this room
                // owner's uid, then restarts the duration clock from that time.
                FmStartLiveAttachment attachment = (FmStartLiveAttachment) roomEvent.getCustomAttachment();
                RoomInInfo roomInInfo = getRoomInInfo();
                if (roomInInfo.getUid() == attachment.getRoomId()) {
                    roomInInfo.setFmLiveStartTime(attachment.getFmLiveStartTime());
                    startLiveTime();
                }
                giftTaskShowOrHide();
                break;
            // The owner only gets a toast while other users leave the room. The live timer stops
            // for both.
            case 124:
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                } else {
                    if (ActivityUtils.checkActivityValid(getActivity()))
                        getActivity().finish();
                }
                giftTaskShowOrHide();
                stopLiveTime();
                break;
            case 786:
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                }
                initSub();
                break;
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
                initSub();
                break;
            // Room info update: reloads the title animation and topic texts, refreshes audiences
            // when the event code is positive, and stops the live clock once the room is no longer
            // live.
            case 10:
                setSvga();
                initTop();
                if (roomEvent.getCode() > 0) {
                    if (fmAudienceView != null) {
                        fmAudienceView.reFreshData();
                    }
                }
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
                } else {
                    stopLiveTime();
                }
                break;
            // Lock events stop the pause countdown first, so the end-of-live dialog is not covered
            // by the pause layout.
            case 891:
                //房间上锁
                stopCountDownAndHideUi();
                CustomAttachment customAttachmentLock = roomEvent.getCustomAttachment();
                if (customAttachmentLock instanceof LockRoomAttachment) {
                    LockRoomAttachment data = (LockRoomAttachment) customAttachmentLock;
                    showCloseLiveDialog(data.mLiveEndInfo);
                    initSub();
                }
                break;
            case 892:
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                }
                stopCountDownAndHideUi();
                CustomAttachment customAttachmentLockExit = roomEvent.getCustomAttachment();
                if (customAttachmentLockExit instanceof LockRoomAttachment) {
                    LockRoomAttachment data = (LockRoomAttachment) customAttachmentLockExit;
                    showCloseLiveDialog(data.mLiveEndInfo);
                }
                initSub();
                break;
            case 893:
                //房间上锁成功
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已上锁");
                }
                break;
            case 132:
                if (roomEvent.getChatRoomMessage() != null && roomEvent.getChatRoomMessage().getAttachment() != null && roomEvent.getChatRoomMessage().getAttachment() instanceof FmAuthorGiftAttachment) {//提卡完成
                    FmAuthorGiftAttachment fmAuthorGiftAttachment = (FmAuthorGiftAttachment) roomEvent.getChatRoomMessage().getAttachment();
                    // Marks gift tasks finished only for this room owner and only when all tasks
                    // are finished, then switches the icon to the done image.
                    if (fmAuthorGiftAttachment.getUid() == AvRoomDataManager.get().getRoomUid() && fmAuthorGiftAttachment.isAllFinished()) {
                        boolean isAllFinished = fmAuthorGiftAttachment.isAllFinished();
                        if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
                            AvRoomDataManager.get().mCurrentRoomInInfo.setAllFinished(isAllFinished);
                        if (ivGiftTask != null)
                            ivGiftTask.setImageResource(com.bravatro.yuliao.R.drawable.ic_author_task_enter_done);
                    }
                }
                break;
            case 126:
                getMicroView().getAdapter().notifyDataSetChanged();
                break;
            case 115:
                // A wish attachment with a non-empty wish list is stored and rendered directly;
                // any other payload falls back to asking the presenter to reload wish data.
                if (roomEvent.getChatRoomMessage() != null && roomEvent.getChatRoomMessage().getAttachment() != null && roomEvent.getChatRoomMessage().getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment attachment1 = (FmRoomAuthorWishAttachment) roomEvent.getChatRoomMessage().getAttachment();
                    if (attachment1.getAuthorWishBean() != null && !ListUtils.isListEmpty(attachment1.getAuthorWishBean().getRoomFmWishVoList())) {
                        AvRoomDataManager.get().setAuthorWishBean(attachment1.getAuthorWishBean());
                        getMvpPresenter().dealWithAuthorWish(attachment1.getAuthorWishBean());
                    } else {
                        initAuthorWish();
                    }
                } else {
                    initAuthorWish();
                }
                break;
            case 116:
                hideAuthorWish();
                break;
            case 117:
                ChatRoomMessage message = roomEvent.getChatRoomMessage();
                if (message != null && message.getAttachment() != null && message.getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment attachment1 = (FmRoomAuthorWishAttachment) message.getAttachment();
                    if (attachment1.getAuthorWishBean() != null && !TextUtils.isEmpty(attachment1.getAuthorWishBean().getAvatar())) {
                        replaceTopAvatar(attachment1.getAuthorWishBean().getAvatar());
                    }
                }
                break;
        }
    }

    /**
     * Blocks switching to another room while the current user owns a live room; they must end the
     * live first.
     */
    @Override
    protected void doEnterRoom(long roomUid) {
        if (isLiveRoom()) {
            SingleToastUtil.showToast("请先下播再操作");
            return;
        }
        super.doEnterRoom(roomUid);
    }

    /**
     * Resolves the title animation from the room owner's dressup. An exception or an empty path
     * falls back to the default constant, so titleSvga is never null before setRoomTitleSvg runs.
     */
    private void setSvga() {
        L.d("setSvga_title", "start");
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo() != null) {
            String path = null;
            try {
                path = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getSvgaTitle();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(path)) path = titleConstant;
            titleSvga = path;
        } else {
            titleSvga = titleConstant;
        }
        L.d("setSvga_title", "titleSvga=" + titleSvga);
        setRoomTitleSvg();
    }

    /**
     * The guard list is only requested once room-in info exists; the result arrives through
     * onGetFmGuardListSuccess or the EventBus subscriber.
     */
    private void getFmGuardList() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
            getMvpPresenter().getFmGuardList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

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
    }

    /**
     * Finds FM views after the base class, then wires RxBus, pause, subscription, topic, wish,
     * gift and headline parts. Later helpers rely on fields assigned earlier in this method.
     */
    @Override
    public void onFindViews() {
        super.onFindViews();
        mVtPauseLive = mBaseFraBinding.vtPauseLive;
        ivGuardlist = mView.findViewById(com.bravatro.yuliao.R.id.iv_guardlist);
        llBtns = mView.findViewById(com.bravatro.yuliao.R.id.ml_btnlist);
        roomBanner = mView.findViewById(com.bravatro.yuliao.R.id.roomBanner);
        micRef = mView.findViewById(com.bravatro.yuliao.R.id.box_mic_reference);
        mRefMic4 = mView.findViewById(com.bravatro.yuliao.R.id.ref_mic4);
        mRefMic2 = mView.findViewById(com.bravatro.yuliao.R.id.ref_mic2);
        layoutRoomTopic = mView.findViewById(com.bravatro.yuliao.R.id.room_topic_layout);
        tvRoomTopic = mView.findViewById(com.bravatro.yuliao.R.id.room_topic);
        tvSpeakTime = mView.findViewById(com.bravatro.yuliao.R.id.speak_time);
        ivLinkLine = mView.findViewById(com.bravatro.yuliao.R.id.iv_link_line);
        ivLinkLineNo = mView.findViewById(com.bravatro.yuliao.R.id.iv_link_line_no);
        ivDingYue = mView.findViewById(com.bravatro.yuliao.R.id.iv_dingyue);
        tvLiveTime = mView.findViewById(com.bravatro.yuliao.R.id.tv_live_time);
        fmAudienceView = mView.findViewById(com.bravatro.yuliao.R.id.audience_list_view);
        fmAudienceView.setOnClickListener(this);
        rlFanJoin = mView.findViewById(com.bravatro.yuliao.R.id.rl_fan_join);
        rlFanJoin.setOnClickListener(this);

        smallScreenDoThis(llBtns);
        // Posted so it runs after layout; a draggable button list loses its padding only when the
        // IMoveView reports it is being dragged.
        llBtns.post(() -> {
            if (((IMoveView) llBtns).isDrag()) {
                llBtns.setPadding(0, 0, 0, 0);
            }
        });

        getMicroView().setMicPosRefView(micRef);

        // Rebinds the seat adapter after the view has been laid out, once the seat reference view
        // has been set.
        getMicroView().post(() -> getMicroView().getAdapter().notifyDataSetChanged());
        mBaseFraBinding.vgRule.setVisibility(View.GONE);
        // Audience taps arrive over RxBus. A home-page item is always offered and a private-chat
        // item only when the tapped uid is not the current user.
        compositeDisposable.add(RxBus.get().toFlowable(FmAudienceShowDialog.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fmAudienceShowDialog -> {
                    List<com.bravatro.xchat_android_library.widget.ViewItem> buttons = new ArrayList<>();
                    buttons.add(ButtonItemFactory.createHomeItem(getActivity(), fmAudienceShowDialog.getUid() + ""));
                    if (fmAudienceShowDialog.getUid() != AuthModel.get().getCurrentUid()) {//不是自己
                        buttons.add(ButtonItemFactory.createPrivateItem(getActivity(), fmAudienceShowDialog.getUid() + ""));
                    }
                    showMicAvatarClickDialog(buttons, fmAudienceShowDialog.getUid() + "");
                }));
        initAuthorGiftTask();
        initPauseLive();
        initSub();
        initTop();
        tvRoomTopic.marqueeStart();
        tvRoomTopic.post(() -> {
            tvRoomTopic.requestFocus();
        });
        setSvga();
        initAuthorWishBanner();
        clCallTogether = mView.findViewById(com.bravatro.yuliao.R.id.cl_call_together);
        tvTotalPeople = clCallTogether.findViewById(com.bravatro.yuliao.R.id.tv_total_people);
        initSpecialGifts();
        initHeadlines();
        initEnergy();
        setGuardListStatus();
    }

    /**
     * The new-user gift strip exists only when the room flags it. The ViewStub is inflated right
     * away and the inflate listener binds the view model before the gift list is fetched.
     */
    private void initSpecialGifts() {
        RoomInInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInfo != null && roomInfo.isShowNewUserSpecialGift()) {
            ViewStub viewStub = mView.findViewById(com.bravatro.yuliao.R.id.view_newuser);
            viewStub.setOnInflateListener((stub, inflated) -> {
                mViewStubGift = stub;
                IncludeFmNewuserBinding binding = DataBindingUtil.bind(inflated);
                binding.setLifecycleOwner(getViewLifecycleOwner());
                binding.setViewModel(mSpecialVM = VmProviders.of(this).get(FmSpecialGiftVM.class));
                binding.setClick(new FmGiftClick());
                FmRoomModel.getInstance().getFmSpecialGifts()
                        .compose(bindToDestroy())
                        .subscribe(gifts -> {
                            // Creates counting state on first sight, so a first visit starts at
                            // the default phase with no saved time.
                            if (AvRoomDataManager.get().mFmNewUserData == null) {
                                AvRoomDataManager.get().mFmNewUserData = new FmNewUserData(true);
                            }
                            mGifts = gifts;
                            FmNewUserData data = AvRoomDataManager.get().mFmNewUserData;
                            mSpecialVM.getPhase().set(data.getCurPhase());
                            mSpecialVM.isNewUser().set(data.isCounting());

                            // Resumes time that passed while away. For example a saved 30 s plus
                            // 20 s since leaving gives 50 s, clamped to the current gift's target
                            // second, so a 40 s gift shows 40.
                            if (data.getCurTime() > 0) {
                                long addedTime = (CurrentTimeUtils.getCurrentTime() - data.getLeaveStamp()) / 1000;
                                int dispatchSeconds = (int) (data.getCurTime() + addedTime);
                                int maxSeconds = mGifts.get(data.getCurPhase()).getSecond();
                                dispatchSeconds = Math.min(dispatchSeconds, maxSeconds);
                                mSpecialVM.getCurSeconds().set(dispatchSeconds);
                            }
                            startSpecialGift();
                        });
            });
            viewStub.inflate();
        }
    }

    /**
     * Drives one phase of the new-user gift timer; the VM's isNewUser, phase and seconds values
     * are the only inputs. It hides the strip and ends counting when no phase is left.
     */
    private void startSpecialGift() {
        //如果没有切他还没有领完
        if (!mSpecialVM.isNewUser().get()) {
            mViewStubGift.setVisibility(View.GONE);
            return;
        }
        //是否有下一个阶段的礼物可以领 , 没有就返回
        int curPos = mSpecialVM.getPhase().get();
        if (curPos >= mGifts.size()) {
            mViewStubGift.setVisibility(View.GONE);
            mSpecialVM.isNewUser().set(false);
            return;
        }
        GiftInfo curGift = mGifts.get(curPos);
        mSpecialVM.getMaxSeconds().set(curGift.getSecond());
        mSpecialVM.getGiftPic().set(curGift.getGiftUrl());
        // intervalRange starts at the saved seconds and emits target minus saved plus 1 values,
        // one per second with no initial delay. For saved 50 and target 60 that is 11 ticks, and
        // each tick adds one second until the maximum is reached.
        Observable.intervalRange(mSpecialVM.getCurSeconds().get(), curGift.getSecond() - mSpecialVM.getCurSeconds().get() + 1, 0, 1, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int dispatchSeconds = mSpecialVM.getCurSeconds().get();
                    if (dispatchSeconds < mSpecialVM.getMaxSeconds().get()) {
                        mSpecialVM.getCurSeconds().set(dispatchSeconds + 1);
                    }
                });
    }

    /**
     * Sending is refused unless the room owner sits on seat -1, and the gift is sent with the room
     * owner's uid in both uid slots. The phase advances only when the first receipt still flags
     * the special gift.
     */
    private void sendNewUserGift(GiftInfo gift) {
        if (AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid()) != -1) {
            SingleToastUtil.showToast("房主不在麦位，暂时无法赠送");
            return;
        }
        GiftModel.get().sendRoomGift(
                gift.getGiftType(),
                gift.getGiftId(),
                AvRoomDataManager.get().getRoomUid(),
                AvRoomDataManager.get().getRoomUid(),
                1,
                gift.getGoldPrice(),
                false,
                String.valueOf(gift.getCurrency()),
                3).compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
                .onTerminateDetach()
                .subscribe(giftReceiveInfos -> {
                    if (giftReceiveInfos != null && giftReceiveInfos.size() > 0) {
                        GiftReceiveInfo info = giftReceiveInfos.get(0);
                        if (info.isShowNewUserSpecialGift()) {
                            int curPos = mSpecialVM.getPhase().get();
                            // Phases 0 to 3 advance and reset the seconds to 0 before restarting
                            // the timer; after phase 4, or when the flag is gone, the strip is
                            // hidden and counting stops.
                            if (curPos < 4) {
                                mSpecialVM.getPhase().set(curPos + 1);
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
     * checkFmLive decides whether exiting is blocked; the base exit runs only when it returns
     * false.
     */
    @Override
    protected void clickExit() {
        if (checkFmLive()) return;
        super.clickExit();
    }

    /**
     * 设置显示底部按钮
     */
    @Override
    protected void showBottomViewForDifRole() {
        super.showBottomViewForDifRole();
    }


    @Override
    protected boolean isShowRocketView() {
        return isPermitRoom();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * On emulators the title animation is paused and an AmimationEvent with value 2 is posted;
     * onResume mirrors this with value 1.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (AuthModel.get().isEmulator()) {
            if (mBaseFraBinding.titleAnimation != null) mBaseFraBinding.titleAnimation.onStop();
            RxBus.get().post(new AmimationEvent(2));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AuthModel.get().isEmulator()) {
            if (mBaseFraBinding.titleAnimation != null) mBaseFraBinding.titleAnimation.OnResume();
            RxBus.get().post(new AmimationEvent(1));
        }
    }

    /**
     * Any open title dialog is dismissed and dropped before a new one is anchored to the topic
     * layout, so only one exists at a time.
     */
    @Override
    public void onShowClickMessageViewIntroduce() {
        if (newFmTitleDialog != null) {
            newFmTitleDialog.dismiss();
            newFmTitleDialog = null;
        }
        newFmTitleDialog = new NewFmTitleDialog(requireContext(), 2, 0, this);
        new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .atView(layoutRoomTopic)
                .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                .asCustom(newFmTitleDialog)
                .show();
    }

    /**
     * The pause layout is inflated lazily; its continue button is wired in the inflate listener
     * because the binding exists only from then on. After wiring, a pause that is still running is
     * restored from the stored end time.
     */
    private void initPauseLive() {
        mVtPauseLive.setOnInflateListener((viewStub, inflated) -> {
            mLayoutFmRoomPauseBinding = (LayoutFmRoomPauseBinding) mVtPauseLive.getBinding();
            mLayoutFmRoomPauseBinding.btnContinueLive.setOnClickListener(v -> FmRoomModel.getInstance().fmContinueLive(AvRoomDataManager.get().getRoomUid2Str())
                    .compose(bindToDestroy())
                    .doOnError(new ErrorConsumer(true))
                    .subscribe(roomPauseInfo -> {
                        // If the owner is live but seat -1 is empty, the owner is put back on it
                        // before the pause UI is hidden.
                        if (isLiveRoom()) {
                            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                            if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
                                getMvpPresenter().upMicroPhone(-1, AuthModel.get().getCurrentUid() + "", false);
                            }
                        }
                        stopCountDownAndHideUi();
                    }));
        });
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (null == roomInInfo) {
            return;
        }
        if (roomInInfo.isLiveRoom() && roomInInfo.getTempLeaveEndTime() > 0) {
            startCountDown(roomInInfo.getTempLeaveEndTime(), "请在5分钟之内回到直播间，否则将关闭本场直播");
        }
    }

    /**
     * Chooses the subscribe/live button's image and visibility. It shows subscribe state when the
     * presenter hides the open-live UI or the user is not the owner; otherwise it shows live or
     * not-live icons only while the current user sits on seat -1 outside CP or carousel rooms.
     * Owners of CP or carousel rooms never see it.
     */
    public void initSub() {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (!getMvpPresenter().isShowOpenLiveUi()) {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                ivDingYue.setImageResource(com.bravatro.yuliao.R.mipmap.ic_new_fm_sub_selected); //横版 (旁听)  已订阅
            } else {
                ivDingYue.setImageResource(com.bravatro.yuliao.R.mipmap.ic_new_fm_sub);    //横版 (旁听)  未订阅
            }
        } else {
            if (!AvRoomDataManager.get().isRoomOwner()) {
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                    ivDingYue.setImageResource(com.bravatro.yuliao.R.mipmap.ic_new_fm_sub_selected); //横版 (旁听)  已订阅
                } else {
                    ivDingYue.setImageResource(com.bravatro.yuliao.R.mipmap.ic_new_fm_sub);    //横版 (旁听)  未订阅
                }
            } else {
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && TextUtils.equals(roomQueueInfo.mChatRoomMember.getAccount(), AuthModel.get().getCurrentUid() + "")
                        && !AvRoomDataManager.get().isFmCpOrCarouselRoom()) {//房主
                    ivDingYue.setVisibility(View.VISIBLE);
                    if (getRoomInInfo() != null && getRoomInInfo().isLiveRoom()) {
                        ivDingYue.setImageResource(com.bravatro.yuliao.R.mipmap.ic_new_fm_down_live); //房主 我要下播     //横版 (房主)   正在开播状态
                    } else {
                        ivDingYue.setImageResource(com.bravatro.yuliao.R.mipmap.ic_new_fm_live);    //横版 (房主)          未开播状态
                    }
                } else {
                    ivDingYue.setVisibility(View.GONE);
                    ivDingYue.setImageResource(com.bravatro.yuliao.R.mipmap.ic_new_fm_sub);
                }
            }
            if (AvRoomDataManager.get().isFmCpOrCarouselRoom() && AvRoomDataManager.get().isRoomOwner()) {
                ivDingYue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Refreshes the time and topic texts from the current RoomInfo; a missing room or empty value
     * shows the placeholder text.
     */
    public void initTop() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getPeriodTime())) {
            tvSpeakTime.setText("本档时间：" + roomInfo.getPeriodTime());
        } else {
            tvSpeakTime.setText("本档时间：暂无内容");
        }

        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getIntroduction())) {
            if (!TextUtils.equals(topicTitleStr, roomInfo.getIntroduction())) {
                topicTitleStr = roomInfo.getIntroduction();
                tvRoomTopic.setText(topicTitleStr);
            }
        } else {
            topicTitleStr = "";
            tvRoomTopic.setText("暂无内容");
        }
    }

    private ImageView ivGiftTask;

    @Override
    protected int getTitleLayoutId() {
        return com.bravatro.yuliao.R.layout.layout_room_title_fm;
    }

    /**
     * Adds FM parts to the base title: fan animation, hour-rank entry and a push-rank dialog still
     * waiting on the RoomInInfo.
     */
    @Override
    protected void initTitleLayout() {
        super.initTitleLayout();
        tvRoomTitle.setOnClickListener(this);
        svgaFan = mBaseFraBinding.getRoot().findViewById(com.bravatro.yuliao.R.id.svga_fan);
        ivFanState = mBaseFraBinding.getRoot().findViewById(com.bravatro.yuliao.R.id.iv_fan_state);
        if (ivFanState != null) {
            ivFanState.setOnClickListener(this);
        }
        if (svgaFan != null) {
            svgaFan.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    // Once the one-shot fan animation ends, the title returns to its resting
                    // layout, which hides the animation view.
                    setFanTitleLayout();
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
        }
        View tvRoomHourRank = mBaseFraBinding.getRoot().findViewById(com.bravatro.yuliao.R.id.tv_fm_hour_rank);
        tvRoomHourRank.setOnClickListener(this);
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null && !TextUtils.isEmpty(roomInInfo.getFmRoomRankMsg())) {
            setFmCharmValue(roomInInfo.getFmRoomRankMsg());
        }
        if (roomInInfo != null && roomInInfo.getFmRoomPushRankAttachment() != null) {
            setFmRoomPushRankDialog(roomInInfo.getFmRoomPushRankAttachment());
        }
        setFanTitleLayout();
        // Posted so the rank view has a layout position; the music flag is placed at the rank
        // view's left edge minus 56 dp.
        tvRoomHourRank.post(()->{
            int[] location = new int[2];
            tvRoomHourRank.getLocationInWindow(location);
            mBaseFraBinding.musicPlayerIcon.setMusicFlagLayoutMargin(tvRoomHourRank.getLeft() - ScreenUtils.dp2px(56f), 0, 0, 0);
        });
    }

    @Override
    protected void updateTitleLayout() {
        super.updateTitleLayout();
        setFanTitleLayout();
    }

    /**
     * Users who have not joined the fan club see the fan-join animation played once from assets;
     * members go straight to the resting layout.
     */
    @Override
    protected void noticeCollectSuccess() {
        if (!AvRoomDataManager.get().isFmJoinedFan()) {//没有加入了
            SvgaParserUtil.decodeFromAssets("fm_fan_join_btn.svga")
                    .compose(bindToDestroy())
                    .subscribe((videoEntity, error) -> {
                        if (videoEntity != null) {
                            if (svgaFan != null) {
                                ViewUtils.setVisible(svgaFan);
                                svgaFan.setLoops(1);
                                svgaFan.setImageDrawable(new SVGADrawable(videoEntity));
                                svgaFan.startAnimation();
                            }
                        }
                    });
        } else {
            setFanTitleLayout();
        }
    }

    protected void setFanTitleLayout() {
        ViewUtils.setGone(svgaFan);
    }

    /**
     * Fan-club members can always hide the favour text; otherwise it depends on being a favourite,
     * the owner, or one of the listed room types.
     */
    @Override
    protected boolean isFavorTextCanHide() {
        boolean ret = AvRoomDataManager.get().isFmJoinedFan();
        if (ret) return true;
        if (getRoomInInfo() != null) {
            ret = getRoomInInfo().isFavor() || AvRoomDataManager.get().isOrdinaryUserRoom() || AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isMovieRoom();
        }
        return ret;
    }

    /**
     * Clears the stored attachment after showing it, so initTitleLayout will not show the same
     * push-rank dialog again.
     */
    private void setFmRoomPushRankDialog(FmRoomPushRankAttachment fmRoomPushRankAttachment) {
        new FmRoomPushRankDialog(requireContext(), fmRoomPushRankAttachment).show();
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) roomInInfo.setFmRoomPushRankAttachment(null);
    }

    /**
     * Skips replay when the view already plays the same URL, so repeated room updates do not
     * restart the animation.
     */
    private void setRoomTitleSvg() {
        if (!TextUtils.equals(titleSvga, mBaseFraBinding.titleAnimation.getUrl())) {
            mBaseFraBinding.titleAnimation.playAnim(titleSvga, -1);
        }
    }

    private NewFmAuthorWishGuestDialog newFmAuthorWishGuestDialog;
    private NewFmAuthorWishAuthorDialog newFmAuthorWishAuthorDialog;
    private NewFmTitleDialog newFmTitleDialog;

    /**
     * The countdown is stopped and new-user progress saved before super, while the VM values are
     * still reachable; animation views are then stopped and emptied and the live timer disposed.
     */
    @Override
    public void onDestroyView() {
        stopCountDownAndHideUi();
        storeNewUserData();
        super.onDestroyView();
        if (newFmTitleDialog != null) {
            newFmTitleDialog.dismiss();
            newFmTitleDialog = null;
        }
        if (svgaImageViewTitle != null) {
            svgaImageViewTitle.stopAnimation(true);
            svgaImageViewTitle.setImageDrawable(null);
            svgaImageViewTitle.clearAnimation();
        }
        if (compositeDisposable != null) compositeDisposable.clear();
        if (mBaseFraBinding.titleAnimation != null) mBaseFraBinding.titleAnimation.release();
        if (svgaFan != null) {
            svgaFan.stopAnimation(true);
            svgaFan.setImageDrawable(null);
            svgaFan.clearAnimation();
        }
        if (svgaHeadlines != null) {
            svgaHeadlines.stopAnimation(true);
            svgaHeadlines.setImageDrawable(null);
            svgaHeadlines.clearAnimation();
        }
        stopLiveTime();
    }

    //每次离开房间的记录
    private void storeNewUserData() {
        if (mSpecialVM == null || AvRoomDataManager.get().mFmNewUserData == null || !AvRoomDataManager.get().mFmNewUserData.isCounting()) {
            return;
        }
        FmNewUserData data = AvRoomDataManager.get().mFmNewUserData;
        data.setCounting(mSpecialVM.isNewUser().get());
        data.setCurPhase(mSpecialVM.getPhase().get());
        data.setCurTime(mSpecialVM.getCurSeconds().get());
        data.setLeaveStamp(CurrentTimeUtils.getCurrentTime());
        AvRoomDataManager.get().mFmNewUserData = data;
    }

    /**
     * The FM contribution layout can only be set while the ViewStub is not yet inflated; once it
     * is, getViewStub returns null and the base layout stays.
     */
    @Override
    protected void setAvatarRank(List<String> avatars) {
        if (mBaseFraBinding.boxContributelist.getViewStub() != null) {
            mBaseFraBinding.boxContributelist.getViewStub().setLayoutResource(com.bravatro.yuliao.R.layout.fm_incloud_contributelist);
        }
        super.setAvatarRank(avatars);
    }

    @Override
    public void onShowActivity(List<ActionDialogInfo> list) {
        super.onShowActivity(list);
        if (roomBanner != null) roomBanner.setData(list);
    }

    @Override
    public void onShowNewActivity(List<NewActivityListInfo> list) {
        super.onShowNewActivity(list);
        if (roomBanner != null) roomBanner.setData0(list);
    }

    /**
     * Routes FM-only clicks after the base handler. Guard and hour-rank clicks are debounced (800
     * ms and 500 ms), and each title-dialog entry dismisses the previous dialog first.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.bravatro.yuliao.R.id.audience_list_view:
                new XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(new NewFMAudienceListDialog(requireContext()))
                        .show();
                break;
            case com.bravatro.yuliao.R.id.iv_link_line:
            case com.bravatro.yuliao.R.id.iv_link_line_no:
                new FmLinkLineDialog(this).openDialog();
                break;
            case com.bravatro.yuliao.R.id.iv_dingyue:
                getMvpPresenter().checkSubAndLive();
                break;
            case com.bravatro.yuliao.R.id.iv_fan_state:
                openFanWeb(UriProvider.getFmRoomFanUrl());
                if (AvRoomDataManager.get().isFmJoinedFan()) {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "love");
                } else {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "join_love");
                }
                break;
            case com.bravatro.yuliao.R.id.iv_guardlist:
                // Taps within 800 ms of the last accepted tap are ignored; the guard dialog also
                // needs mRoomGuardList to have been loaded.
                if (CurrentTimeUtils.getCurrentTime() - mLastClickGuard < 800) return;
                mLastClickGuard = CurrentTimeUtils.getCurrentTime();
                if (mRoomGuardList == null) {
                    toast("请稍后或者重新打开房间重试");
                    return;
                }
                uploadClickEvent("want_to_protect");
                showGuardDialog(0);
                break;
            case com.bravatro.yuliao.R.id.room_topic_layout:
                if (AvRoomDataManager.get().isFmCpOrCarouselRoom()) {
                    UploadPointUtils.uploadClick("g_room", "dating_room_4", "today_topic");
                } else {
                    uploadClickEvent("rm_topics");
                }
                if (newFmTitleDialog != null) {
                    newFmTitleDialog.dismiss();
                    newFmTitleDialog = null;
                }
                newFmTitleDialog = new NewFmTitleDialog(requireContext(), 2, 0, this);
                new XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)
                        .atView(layoutRoomTopic)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                        .asCustom(newFmTitleDialog)
                        .show();
                break;
            // Only managers may edit the time slot; for others the click does nothing.
            case com.bravatro.yuliao.R.id.speak_time:
                if(!AvRoomDataManager.get().isManager()){
                    return;
                }
                uploadClickEvent("this_time");
                if (newFmTitleDialog != null) {
                    newFmTitleDialog.dismiss();
                    newFmTitleDialog = null;
                }
                newFmTitleDialog = new NewFmTitleDialog(requireContext(), 3, 0, this);
                new XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)
                        .atView(layoutRoomTopic)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                        .asCustom(newFmTitleDialog)
                        .show();
                break;
            case com.bravatro.yuliao.R.id.rl_fan_join:
                openFanWeb(UriProvider.getFmRoomFanUrl());
                UploadPointUtils.uploadClick("fan_club", "fm_join_the_fans", "join_my_fan_club");
                break;

            case com.bravatro.yuliao.R.id.tv_fm_hour_rank:
                UploadPointUtils.uploadClick("g_room", "room", "open_hourList");
                if (ViewUtils.isFastDoubleClick(500)) return;
                uploadClickEvent("open_hourList");
                new FmRoomHourRankDialog(getContext(), getChildFragmentManager()).show();
                break;
        }
    }

    protected void showGuardDialog(int micPos) {
        showGuardDialog(micPos, true);
    }

    /**
     * With isInvite true the guard purchase dialog opens; otherwise a toast names the missing
     * tier, gold when the position is 0 and silver otherwise.
     */
    private void showGuardDialog(int micPos, boolean isInvite) {
        if (isInvite) {
            GuardDialog.show(getChildFragmentManager(), micPos, mRoomGuardList);
        } else {
            toast("该用户没有开通" + (micPos == 0 ? "黄金守护" : "白银守护"));
        }
    }

    /**
     * On entering, the topic dialog is shown automatically; requireContext throws when the
     * fragment is detached, so that failure is caught and only logged and the pause message still
     * runs.
     */
    @Override
    protected void roomEventEnterRoom() {
        super.roomEventEnterRoom();
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        try {
            if (newFmTitleDialog != null) {
                newFmTitleDialog.dismiss();
                newFmTitleDialog = null;
            }
            newFmTitleDialog = new NewFmTitleDialog(requireContext(), 2, 5, this);
            new XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .atView(layoutRoomTopic)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                    .asCustom(newFmTitleDialog)
                    .show();
        } catch (Exception e) {
            L.w("FmRoomFragment", "show RoomTitleDialogFragment2 fail, err=" + e.getMessage());
        }
        addLivePauseMsg();
    }

    /**
     * 观众进入房间时，若主播处于暂离状态，插入一条暂离提示消息
     */
    private void addLivePauseMsg() {
        //只在房间模式是直播，且时长暂离的情况下发
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom())
                && AvRoomDataManager.get().mCurrentRoomInInfo != null
                && !AvRoomDataManager.get().isRoomOwner()
                && AvRoomDataManager.get().mCurrentRoomInInfo.getTempLeaveEndTime() > 0
        ) {
            LivePauseForAudienceAttachment livePauseAttachment = new LivePauseForAudienceAttachment();
            livePauseAttachment.setMsg("主播暂时离开，马上回来");
            ChatRoomMessage message = ChatRoomMessageBuilder.
                    createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId2Str(), livePauseAttachment);
            IMNetEaseManager.get().addMessagesImmediately(message);
            SingleToastUtil.showToast("主播暂时离开，马上回来");
        }
    }

    /**
     * EventBus path for guard-list updates; it writes the same field as the presenter callback, so
     * the latest delivery wins.
     */
    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList) {
        mRoomGuardList = roomGuardList;
    }

    /**
     * PK下播通知
     *
     * @param event 下播弹框触发事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFmPkCloseLiveEvent(FmPkCloseLiveEvent event) {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
            initSub();
            showCloseLiveDialog(event.getData());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * PK下播并退出房间通知
     *
     * @param event 结束直播弹框触发事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFmPkCloseLiveAndExitEvent(FmPkCloseLiveAndExitEvent event) {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
            initSub();
        }
        EventBus.getDefault().post(new FmCloseLiveEvent(event.getData()));
        EventBus.getDefault().removeStickyEvent(event);
        ((AVRoomActivity) mContext).exitAvRoom();
    }

    @Override
    public void onGetFmGuardListSuccess(RoomGuardList roomGuardList) {
        mRoomGuardList = roomGuardList;
    }

    /**
     * Updates every copy of the subscribe state: the room-in info, the manager's attention flag,
     * the favour flag and the title follow button.
     */
    @Override
    public void onSubscribeLive() {
        //收藏
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
            uploadClickEvent("subscribe_to");
        }
        ivDingYue.setImageResource(com.bravatro.yuliao.R.mipmap.ic_new_fm_sub_selected);
        AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(true);
        SingleToastUtil.showToast("已收藏该房间");
        AvRoomDataManager.get().isAttentionRoom = true;
        if (vgRoomTitleFollow != null) vgRoomTitleFollow.setVisibility(View.GONE);
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) roomInInfo.setFavor(true);
        if (vgRoomTitleFollow != null) vgRoomTitleFollow.setVisibility(View.GONE);
        setRoomFollowTag();
    }

    @Override
    public void onUnSubscribeLive() {
        ivDingYue.setImageResource(com.bravatro.yuliao.R.mipmap.ic_new_fm_sub);
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
            AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
        AvRoomDataManager.get().isAttentionRoom = false;
        if (vgRoomTitleFollow != null) vgRoomTitleFollow.setVisibility(View.VISIBLE);
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) roomInInfo.setFavor(false);
        SingleToastUtil.showToast("已取消收藏");
    }

    /**
     * Asks for confirmation before the server call; on success it stores the server's returned
     * text with DemoCache and clears the subscribe flag on the room info.
     */
    @Override
    public void onSendOpenLive() {
        super.onSendOpenLive();
        TextUtils.isEmpty(DemoCache.readSendOpenLiveStr());
        SpannableString message = new SpannableString("每日可发送次数: 3次");
        getDialogManager()
                .showTipDialog("向已收藏用户发送开播提醒", message, "发送", "点错了", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        FmRoomModel.getInstance().fmLive(AvRoomDataManager.get().getRoomUid() + "").compose(bindToDestroy())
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

    /**
     * The base pause runs first; the server pause request only logs on success, since the
     * countdown UI is driven by the later pause event.
     */
    @Override
    protected void pauseLive() {
        super.pauseLive();
        FmRoomModel.getInstance().fmPauseLive(AvRoomDataManager.get().getRoomUid2Str())
                .compose(bindToDestroy())
                .doOnError(new ErrorConsumer(true))
                .subscribe(roomPauseInfo -> {
                    L.w(getClass().getSimpleName() + " pauseLive success");
                });
    }

    /**
     * Owner only. It returns when the end time has passed or is not positive, inflates the pause
     * layout on demand and always updates the tip text; a timer already running is kept rather
     * than restarted.
     */
    private void startCountDown(long endTime, String content) {
        L.w(getClass().getSimpleName() + " WWS startCountDown endTime = " + endTime + " content = " + content);
        if (!AvRoomDataManager.get().isRoomOwner()) return;
        long currentTime = CurrentTimeUtils.getCurrentTime();
        if (currentTime >= endTime || endTime <= 0) {
            L.w(getClass().getSimpleName() + " WWS startCountDown return as currentTime is larger than endTime");
            return;
        }
        if (!mVtPauseLive.isInflated() && mVtPauseLive.getViewStub() != null) {
            ViewStub viewStub = mVtPauseLive.getViewStub();
            viewStub.inflate();
        }
        mVtPauseLive.getRoot().setVisibility(View.VISIBLE);
        mLayoutFmRoomPauseBinding.tvTip.setText(content);
        if (mCountDownDisposable != null) {
            L.w(getClass().getSimpleName() + " WWS startCountDown return as disposable is not null");
            return;
        }
        // Seconds left are rounded up and capped at PAUSE_LIVE_TIME. For example 120.5 s left
        // gives ceil 121, and min(300, 121) is 121.
        int count = Math.min(PAUSE_LIVE_TIME, (int) Math.ceil((endTime - currentTime) / 1000d));
        L.w(getClass().getSimpleName() + " WWS startCountDown count = " + count);
        // take(count + 1) emits count down to 0. With 121 the first tick shows 02:01 and progress
        // 121 * 100 / 300 = 40, the last shows 0; completion hides the layout and frees the slot
        // for a new countdown.
        mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> {
                    stopCountDownAndHideUi();
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        stopCountDownAndHideUi();
                    }
                })
                .subscribe(aLong -> {
                    mLayoutFmRoomPauseBinding.tvTime.setText(TimeUtils.ms2MS(aLong.longValue() * 1000L, true));
                    mLayoutFmRoomPauseBinding.cpbProgress.setProgress((int) (aLong * 100 / PAUSE_LIVE_TIME));
                });
    }

    /**
     * Hides the pause layout when it was ever inflated and ends the timer; also used by dialogs
     * and lock events.
     */
    private void stopCountDownAndHideUi() {
        if (null != mLayoutFmRoomPauseBinding)
            mLayoutFmRoomPauseBinding.getRoot().setVisibility(View.GONE);
        stopCountDown();
    }

    /**
     * Nulling the field lets startCountDown begin a new timer; the rank guide is hidden here as
     * well.
     */
    private void stopCountDown() {
        if (null != mCountDownDisposable && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
            mCountDownDisposable = null;
        }
        hideRankPkGuide();
    }

    /**
     * After the open-live dialog confirms, the room is marked live and the pause end time cleared,
     * so initPauseLive will not restore an old countdown; buttons and wish data are then
     * refreshed.
     */
    @Override
    public void onOpenLive() {
        uploadClickEvent("start_to_broadcast");
        new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .asCustom(new FmOpenBottomDialog(mContext, () -> {
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                        AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(0);
                    }
                    closeScrollPage();
                    uploadClickEvent("start_to_broadcast", "begin_to_live");
                    initSub();
                    initAuthorWish();
                })).show();
    }

    /**
     * Ending live requires someone on seat -1; after server success the buttons, end dialog, wish
     * data and scroll page are updated in that order.
     */
    @Override
    public void onCloseLive() {
        getDialogManager().showOkCancelDialog("确定结束直播吗？", true, () -> {
            if (AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1) == null)
                return;
            uploadClickEvent("stop_to_broadcast");
            FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "")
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
                            closeScrollPage(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    });
        });
    }


    /**
     * 展示下播弹框
     *
     * @param liveEndInfo 下播数据
     */
    private void showCloseLiveDialog(LiveEndInfo liveEndInfo) {
        // A missing end-of-live payload shows nothing; otherwise the pause UI is stopped first so
        // both are never visible together.
        if (liveEndInfo == null) {
            return;
        }
        stopCountDownAndHideUi();

        new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new NewFmLiveEndDialog(requireContext(), liveEndInfo))
                .show();
    }

    /**
     * True only for the owner of a room currently live; used to block room switching and to gate
     * the rank-PK lookup.
     */
    private boolean isLiveRoom() {
        return AvRoomDataManager.get().isRoomOwner() && getRoomInInfo() != null && getRoomInInfo().isLiveRoom();
    }

    @Override
    protected void initLayoutDiff() {
    }

    private TextView tvTotalPeople;

    /**
     * Zero shows the plain label; any other count is formatted, e.g. 3 gives "3人".
     */
    @Override
    protected void updateConvenePeopleNumber(int ownWomenNum) {
        if (ownWomenNum == 0) {
            tvTotalPeople.setText("召集令");
        } else {
            tvTotalPeople.setText(String.format("%d人", ownWomenNum));
        }
    }

    /**
     * A seat is taken only after the guard check passes; a failed check opens the guard dialog for
     * that position and an error shows its message.
     */
    @Override
    public void toUpMicroPhone(int micPosition, String account, boolean closeOtherMics) {
        getMvpPresenter().fmGuardCheck(micPosition)
                .compose(bindToDestroy())
                .subscribe((canUp, err) -> {
                    if (err != null) {
                        toast(err.getMessage());
                    } else {
                        if (canUp) {
                            getMvpPresenter().upMicroPhone(micPosition, account, closeOtherMics);
                        } else {
                            showGuardDialog(micPosition);
                        }
                    }
                });
    }

    @Override
    public void inviteMicroPhone(long account, int position) {
        // In FM rooms seat -1 may only be given to the owner or an admin; other invites go through
        // the same guard check and, if refused, show a toast instead of a dialog.
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom())
                && position == -1
                && !AvRoomDataManager.get().isOwnerOrAdmin(String.valueOf(account))) {//如果不是房主或者管理员不能选中
            SingleToastUtil.showToast("该用户不是房主或者管理员");
            return;
        }
        compositeDisposable.add(
                getMvpPresenter().fmGuardCheck(account, position)
                        .compose(bindToDestroy())
                        .subscribe((canInvite, err) -> {
                            if (err != null) {
                                toast(err.getMessage());
                            } else {
                                if (canInvite) {
                                    getMvpPresenter().inviteMicroPhone(account, position);
                                } else {
                                    showGuardDialog(position, false);
                                }
                            }
                        }));
    }

    @Override
    protected void showOwnerClickDialog(int myMicPosition, long uid, List<ButtonItem> buttons) {
        Iterator<ButtonItem> it = buttons.iterator();
        // Unless the owner is in leave mode, the move-to-seat button is rewired to run the guard
        // check before moving.
        if (!AvRoomDataManager.get().isLeaveMode() || !AvRoomDataManager.get().isRoomOwner()) {
            while (it.hasNext()) {
                ButtonItem button = it.next();
                if (button.mText.equals("移到此座位")) {
                    button.setClickListener(() -> {
                        getMvpPresenter().fmGuardCheck(uid, myMicPosition)
                                .compose(bindToDestroy())
                                .subscribe((canUp, err) -> {
                                    if (err != null) {
                                        toast(err.getMessage());
                                    } else {
                                        if (canUp) {
                                            getMvpPresenter().upMicroPhone(myMicPosition, uid + "", false);
                                        } else {
                                            showGuardDialog(myMicPosition);
                                        }
                                    }
                                });
                    });
                }
            }
        }
        super.showOwnerClickDialog(myMicPosition, uid, buttons);
    }

    /**
     * Results go to the title dialog only while it is showing, so edits finished after it closes
     * are dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (newFmTitleDialog != null && newFmTitleDialog.isShow()) {
            newFmTitleDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The marquee stops and the guard entry hides while typing; onKeyBoardHide restarts the
     * marquee and lets setGuardListStatus decide visibility again.
     */
    @Override
    protected void onKeyBoardShow() {
        super.onKeyBoardShow();
        if (tvRoomTopic != null) tvRoomTopic.marqueeStop();
        if (null != mBaseFraBinding) {
            mBaseFraBinding.inputEdit.setFocusableInTouchMode(true);
            mBaseFraBinding.inputEdit.requestFocus();
        }
        ivGuardlist.setVisibility(View.GONE);
    }

    @Override
    protected void onKeyBoardHide() {
        super.onKeyBoardHide();
        if (tvRoomTopic != null) tvRoomTopic.marqueeStart();
        setGuardListStatus();
    }

    /**
     * The guard entry is hidden for owners of FM, FM avatar and FM avatar PK rooms and shown to
     * everyone else.
     */
    private void setGuardListStatus() {
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) && AvRoomDataManager.get().isRoomOwner()) {
            ivGuardlist.setVisibility(View.GONE);
        } else {
            ivGuardlist.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 3 edits in an in-app dialog and feeds its result back through onActivityResult with
     * request code 9999 and RESULT_OK, so it reaches the title dialog on the same path as the edit
     * activity; other types open RoomTitleEditActivity.
     */
    @Override
    public void onEdit(String content, int type) {
        if (3 == type) {
            EditLiveTimeDialog.showDialog(getContext(), content,o ->{
                Intent intent = new Intent();
                intent.putExtra("room_modify_content_edit", o);
                intent.putExtra("room_modify_type", type);
                onActivityResult(9999, Activity.RESULT_OK, intent);
                return Unit.INSTANCE;
            });
        } else {
            RoomTitleEditActivity.starForResult(getActivity(), content, type);
        }
    }

    @Override
    public void onReport() {
        CommonWebViewActivity.start(getActivity(), UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + UserUtils.getCurrentRoomUid());
    }

    /**
     * Only FM and FM avatar rooms show the fan-join entry, and only to users not yet in the fan
     * club.
     */
    private void initFanJoinView() {
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {//该房间模式才有本功能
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
    }

    @Override
    protected void initPointArgs() {
        super.initPointArgs();
        businessModule = "g_room";
        pageName = "room";
    }

    /**
     * An empty list hides the banner and its label; a non-empty one also reopens the wish dialog
     * while the entry task is still 1.
     */
    @Override
    public void showAuthorWishBanner(List<WishBannerBean> data) {
        if (bannerAuthorWish == null) return;
        if (data == null || data.isEmpty()) {
            ViewUtils.setGone(bannerAuthorWish);
            ViewUtils.setGone(tvAuthorWish);
        } else {
            ViewUtils.setVisible(bannerAuthorWish);
            ViewUtils.setVisible(tvAuthorWish);
            bannerAuthorWish.refreshData(data);
            if (mFmTaskType == 1) {
                showWishGift();
            }
        }
    }

    /**
     * Replaces the banner contents with a single avatar entry and forces it visible.
     */
    public void replaceTopAvatar(String avatar) {
        List<WishBannerBean> data = new ArrayList<>();
        data.add(new WishBannerBean(2, avatar, null));
        ViewUtils.setVisible(bannerAuthorWish);
        ViewUtils.setVisible(tvAuthorWish);
        bannerAuthorWish.refreshData(data);
    }

    /**
     * Wish data is only loaded while the room is live.
     */
    private void initAuthorWish() {
        if (getMvpPresenter() != null && getRoomInInfo() != null && getRoomInInfo().isLiveRoom()) {
            getMvpPresenter().initAuthorWish();
        }
    }

    private void initAuthorWishBanner() {
        bannerAuthorWish = mView.findViewById(com.bravatro.yuliao.R.id.banner_anchor_wish);
        tvAuthorWish = mView.findViewById(com.bravatro.yuliao.R.id.tv_anchor_wish);
        bannerAuthorWish.setPageStyle(0)
                .setInterval(3000)
                .setScrollDuration(500)
                .setAdapter(new NewAuthorWishBannerAdapter())
                .setOnPageClickListener(position -> wishBannerOnClick())
                .create();
        tvAuthorWish.setOnClickListener(v -> wishBannerOnClick());
    }

    /**
     * Opens the role-specific wish dialog, then logs an event chosen by role and whether a wish
     * exists and is finished.
     */
    private void wishBannerOnClick() {
        showWishGift();
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (authorWishBean == null || ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) {
                //设置许愿
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_not_set");
            } else {
                if (AvRoomDataManager.get().getAuthorWishBean().getFinishedWish()) {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_2");
                } else {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_2");
                }
            }
        } else {//用户端
            if (authorWishBean != null && authorWishBean.getFinishedWish()) {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_1");
            } else {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_1");
            }
        }
    }

    /**
     * An owner without wishes gets the create form; with wishes they get the edit form during the
     * entry task or the overview otherwise. Guests always get the guest dialog. The dialog
     * references are kept so refreshWishIconNum can update an open one.
     */
    private void showWishGift() {
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (AvRoomDataManager.get().getAuthorWishBean() == null || ListUtils.isListEmpty(AvRoomDataManager.get().getAuthorWishBean().getRoomFmWishVoList())) {
                showFmAuthorWishModifyDialog(true);
            } else {
                if (mFmTaskType == 1) {//直接打开修改的弹框
                    showFmAuthorWishModifyDialog(false);
                } else {
                    newFmAuthorWishAuthorDialog = NewFmAuthorWishAuthorDialog.show(requireContext());
                }
            }
        } else {
            newFmAuthorWishGuestDialog = NewFmAuthorWishGuestDialog.show(requireContext(), this);
        }
    }

    private void showFmAuthorWishModifyDialog(boolean isCreate) {
        new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .asCustom(new NewFmAuthorWishModifyDialog(requireContext(), isCreate, null))
                .show();
    }

    /**
     * Counts only gifts sent by someone other than the owner to the owner, directly or in the
     * target list. Matching wish entries grow by the gift count, e.g. 3 finished plus 2 received
     * gives 5.
     */
    private void refreshWishIconNum(GiftReceiveInfo info) {
        if (info == null) return;
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (authorWishBean == null) return;
        if (ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) return;
        if (info.getUid() == AvRoomDataManager.get().getRoomUid()) return;//自己不刷新
        if (info.getTargetUid() == AvRoomDataManager.get().getRoomUid() || info.getTargetUids().contains(AvRoomDataManager.get().getRoomUid())) {//只有对房主的刷新才进行刷新
            boolean isRefresh = false;
            for (GiftInfo giftInfo : authorWishBean.getRoomFmWishVoList()) {
                if (giftInfo.getGiftId() == info.getGiftId()) {
                    giftInfo.setFinishedWishNum(giftInfo.getFinishedWishNum() + info.getGiftNum());
                    isRefresh = true;
                }
            }
            if (isRefresh) {
                AvRoomDataManager.get().setAuthorWishBean(authorWishBean);
                // Banner data is rebuilt only while the banner is visible; open dialogs reload
                // theirs, and their exceptions are ignored.
                if (bannerAuthorWish.getVisibility() == View.VISIBLE) getMvpPresenter().dealWithAuthorWish(authorWishBean);
                try {
                    if (newFmAuthorWishAuthorDialog != null && newFmAuthorWishAuthorDialog.isShow())
                        newFmAuthorWishAuthorDialog.setWishData();
                    if (newFmAuthorWishGuestDialog != null && newFmAuthorWishGuestDialog.isShow())
                        newFmAuthorWishGuestDialog.setWishData();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Clears the shared wish data too, so gift events stop counting toward a wish.
     */
    private void hideAuthorWish() {
        AvRoomDataManager.get().setAuthorWishBean(null);
        ViewUtils.setGone(bannerAuthorWish);
        ViewUtils.setGone(tvAuthorWish);
    }

    @Override
    protected void updateRoomTag(TextView textView, String labelName) {
        textView.setText(labelName);
    }

    @Override
    protected void changeAdmin() {
        super.changeAdmin();
        startLiveTime();
    }

    @Override
    protected void giftValueChange() {
        getMicroView().getAdapter().notifyDataSetChanged();
    }

    /**
     * Shows the duration clock only for role managers with a positive start time; a running clock
     * is left as is. Otherwise the clock is hidden and its timer disposed.
     */
    private void startLiveTime() {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo == null) return;
        long startLiveTime = roomInInfo.getFmLiveStartTime();
        if (AvRoomDataManager.get().isManagerByRole() && startLiveTime > 0) {
            if (mStartLiveDisposable != null) return;
            tvLiveTime.setVisibility(View.VISIBLE);
            long initTime = (CurrentTimeUtils.getCurrentTime() - startLiveTime) / 1000;
            mStartLiveDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(time -> {
                // Elapsed seconds are split by division. For example 3725 gives secs 5, then 62
                // minutes, so mins 2 and hours 1.
                int elapsed = (int) (initTime + time);
                int secs = elapsed % 60;
                elapsed = elapsed / 60;
                int mins = elapsed % 60;
                elapsed = elapsed / 60;
                int hours = elapsed;
                tvLiveTime.setText(String.format(LIVING_TEXT_FORMAT, hours, mins, secs));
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
     * Hides the clock, disposes its timer and removes the rank guide.
     */
    private void stopLiveTime() {
        tvLiveTime.setVisibility(View.GONE);
        if (mStartLiveDisposable != null && !mStartLiveDisposable.isDisposed()) {
            mStartLiveDisposable.dispose();
            mStartLiveDisposable = null;
        }
        hideRankPkGuide();
    }

    private void setFmCharmValue(String str) {
    }

    /**
     * The headline view click opens the headline dialog and logs one of three events, depending on
     * whether the text or the user layout has width.
     */
    private void initHeadlines() {
        mFmHeadlinesView = mView.findViewById(com.bravatro.yuliao.R.id.headlines_view);
        svgaHeadlines = mView.findViewById(com.bravatro.yuliao.R.id.svga_headline);
        mFmHeadlinesView.setOnClickListener(v -> {
            FmHeadlinesDialogFragment.show(getChildFragmentManager());
            if (mFmHeadlinesView.getTvTextWidth() > 0) {
                UploadPointUtils.uploadClick("headlines", "fm_room", "icon_deadlines_banner");
            } else if (mFmHeadlinesView.getLayoutUserWidth() > 0) {
                UploadPointUtils.uploadClick("headlines", "fm_room", "icon_deadlines_busy");
            } else {
                UploadPointUtils.uploadClick("headlines", "fm_room", "icon_deadlines_free");
            }
        });
        mFmHeadlinesView.initHeadLinesView();
        svgaHeadlines.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                ViewUtils.setGone(svgaHeadlines);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * Makes the headline animation view visible unless it is already animating; the callback hides
     * it again when finished.
     */
    private void startHeadlinesSvga() {
        if (svgaHeadlines == null) return;
        if (svgaHeadlines.isAnimating()) return;
        ViewUtils.setVisible(svgaHeadlines);
    }

    /**
     * The gift-task dialog reports button clicks back to this fragment; icon image and visibility
     * are set straight after.
     */
    private void initAuthorGiftTask() {
        ivGiftTask = mView.findViewById(com.bravatro.yuliao.R.id.iv_gift_task);
        ivGiftTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthorGiftTaskDialog.show(getChildFragmentManager())
                        .setGiftDialogV2BtnClickListener(FmRoomFragment.this);
            }
        });
        giftTaskChange();
        giftTaskShowOrHide();
    }

    /**
     * Switches between the done and pending icons from the room's all-finished flag.
     */
    public void giftTaskChange() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isAllFinished()) {
            ivGiftTask.setImageResource(com.bravatro.yuliao.R.drawable.ic_author_task_enter_done);
        } else {
            ivGiftTask.setImageResource(com.bravatro.yuliao.R.drawable.ic_author_task_enter);
        }
    }

    public void giftTaskShowOrHide() {
    }

    /**
     * Click handler bound into the new-user gift layout; it sends the gift for the current phase
     * and logs gift id, second and phase. An empty gift list does nothing.
     */
    public class FmGiftClick {
        public void sendGift() {
            int curPos = mSpecialVM.getPhase().get();
            if (ListUtils.isListEmpty(mGifts)) {
                return;
            }
            GiftInfo curGift = mGifts.get(curPos);
            sendNewUserGift(curGift);
            //上报
            try {
                JSONObject attrs = new JSONObject();
                attrs.put("giftId", curGift.getGiftId());
                attrs.put("second", curGift.getSecond());
                attrs.put("phase", curGift.getPhase());//阶段
                UploadPointUtils.uploadClick("g_room", "fm_room", "give", attrs.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs only for the user on their own seat. The guide is skipped when the stored key already
     * holds this season and uid, e.g. season 3 and uid 1001 make "31001,". Otherwise it is shown
     * when not yet live, a season exists, and it was not shown this session.
     */
    public void getRankPkInfo() {
        if (!AvRoomDataManager.get().isOnOwnMic()) {
            return;
        }
        MultiRoomPkModel.get().rankPkInit()
                .compose(bindToDestroy())
                .doOnSuccess(rankPkInitBean -> {
                    String pkRankKey = SharedPreferenceUtils.get("rank_pk_show_rank_guide_value", "");
                    String season = "" + rankPkInitBean.getSeasonId() + AuthModel.get().getCurrentUid() + ",";
                    // 该赛季已记录过 则不显示新手引导
                    if (!TextUtils.isEmpty(pkRankKey) && pkRankKey.contains(season)) {
                        return;
                    }
                    // 是否有赛季 无赛季 不显示 新手引导
                    if (!rankPkInitBean.isStartLive()
                            && rankPkInitBean.isHaveSeason()
                            && !AvRoomDataManager.get().isShowRankGuide()) {
                        showGuideRankPk(rankPkInitBean.isPlatformFirstSeason(), pkRankKey, season);
                    }
                })
                .doOnError(throwable -> {

                })
                .subscribe();
    }

    /**
     * Posted so the bottom bar is measured. It bails when the gift icon is missing or the PK
     * layout is not visible, places the bubble above the gift icon, marks it shown for the session
     * and appends the season key to storage.
     */
    private void showGuideRankPk(boolean isFirstSeason, String pkRankKey, String season) {
        if (mBaseFraBinding.bottomView.getRoomPkLayout() == null) {
            return;
        }
        mBaseFraBinding.bottomView.getRoomPkLayout().post(() -> {
            if (mBaseFraBinding.bottomView.getSendGiftIcon() == null) {
                return;
            }
            if (mBaseFraBinding.bottomView.getRoomPkLayout() != null
                    && mBaseFraBinding.bottomView.getRoomPkLayout().getVisibility() != View.VISIBLE) {
                return;
            }
            View pkRankGuide = LayoutInflater
                    .from(mBaseFraBinding.roomRootView.getContext())
                    .inflate(com.bravatro.yuliao.R.layout.layout_guide_rank_pk, mBaseFraBinding.roomRootView, false);
            int[] points = new int[2];
            mBaseFraBinding.bottomView.getSendGiftIcon().getLocationOnScreen(points);
            ViewGroup.MarginLayoutParams marginLayoutParams =  (ViewGroup.MarginLayoutParams) pkRankGuide.getLayoutParams();
            // The bubble sits 42 dp above the gift icon's top. Its end margin is screen width
            // minus icon x minus icon width plus 22 dp, e.g. 1080 − 900 − 100 = 80 px plus 22 dp.
            marginLayoutParams.topMargin = points[1] - ScreenUtils.dp2px(42f);
            marginLayoutParams.setMarginEnd(
                    ScreenUtils.getScreenWidth() - points[0] - mBaseFraBinding.bottomView.getSendGiftIcon().getMeasuredWidth() + ScreenUtils.dp2px(22f)
            );
            mBaseFraBinding.roomRootView.addView(pkRankGuide, marginLayoutParams);
            TextView contentView = pkRankGuide.findViewById(com.bravatro.yuliao.R.id.tv_content);
            if (contentView != null) {
                if (isFirstSeason) {
                    contentView.setText("排位PK上线，快来上大分");
                } else {
                    contentView.setText("新赛季来袭，速度上分");
                }
            }
            this.rankPkGuide = pkRankGuide;
            AvRoomDataManager.get().setShowRankGuide(true);
            startRankPkGuideTimer();

            //存储 该赛季 排位 状态
            SharedPreferenceUtils.put("rank_pk_show_rank_guide_value", pkRankKey + season);
        });
    }

    /**
     * The guide hides itself after 5 seconds; the timer is bound to the destroy lifecycle.
     */
    private void startRankPkGuideTimer() {
        Single.timer(5, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong, throwable) -> hideRankPkGuide());
    }

    private void hideRankPkGuide() {
        if (this.rankPkGuide == null) {
            return;
        }
        if (this.rankPkGuide.getVisibility() == View.GONE) {
            return;
        }
        ViewUtils.setGone(this.rankPkGuide);
    }

    /**
     * Hides the guide when the current user leaves seat -1.
     */
    @Override
    protected void onDownMicro(RoomEvent roomEvent) {
        super.onDownMicro(roomEvent);
        int micPos = roomEvent.getMicPosition();
        long uid = JavaUtil.str2long(roomEvent.getAccount());
        if (micPos == -1 && AuthModel.get().getCurrentUid() == uid) {
            hideRankPkGuide();
        }
    }

    /**
     * Rechecks rank-PK info when the current user, as owner of a live room, takes seat -1.
     */
    @Override
    protected void onUpMicro(RoomEvent roomEvent) {
        super.onUpMicro(roomEvent);
        if (roomEvent == null) {
            return;
        }
        if (roomEvent.getMicPosition() == -1 && AvRoomDataManager.get().isOnOwnMic()) {
            if (isLiveRoom()) {
                getRankPkInfo();
            }
        }
    }

    private void initEnergy() {
    }

    public void hideOrShowBlurBg() {
    }

    @Override
    public int setContentLayoutId() {
        return com.bravatro.yuliao.R.layout.fragment_room_fm;
    }

    @Override
    protected void showRoomRuleDialog() {
    }
}
