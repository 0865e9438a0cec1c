/*
 * Runs the screen of a PK-capable audio room. The fragment inflates fragment_room_fm_carousel_pk,
 * wires its views in onFindViews and onSetListener, and then reacts to events routed through
 * receiveAllServerRoomEvent and receiveRoomEvent. In response it updates the PK bar, the opponent
 * mic slots, the live or subscribe button, the pause countdown, the wish banner, the headlines and
 * the gift-task icon. Shared state lives in the AvRoomDataManager and MultiRoomPkModel singletons,
 * while FmPkRoomPresenter does the network work and reports back through the IFmPkRoomFragmentView
 * callbacks. Several RxJava timers (pause countdown, live clock, new-user gift, assistance
 * batching, guide auto-hide) each keep their own Disposable, and onDestroyView releases them.
 */
package com.bravatro.yuliao.avroom.room.fmcarouselpkroom;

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

import androidx.appcompat.app.AppCompatActivity;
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
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo;
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean;
import com.bravatro.xchat_android_core.room.authorwish.bean.WishBannerBean;
import com.bravatro.xchat_android_core.room.bean.FmAudienceShowDialog;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.xchat_android_library.widget.ViewItem;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.ButtonItemFactory;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.activity.RoomTitleEditActivity;
import com.bravatro.yuliao.avroom.authorgift.AuthorGiftTaskDialog;
import com.bravatro.yuliao.avroom.authorwish.adapter.AuthorWishBannerAdapter;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishAuthorDialog;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishGuestDialog;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishModifyDialog;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.dialog.FmRoomHourRankDialog;
import com.bravatro.yuliao.avroom.dialog.FmRoomPushRankDialog;
import com.bravatro.yuliao.avroom.dialog.GuardDialog;
import com.bravatro.yuliao.avroom.fragment.RoomOtherTitleDialogFragment;
import com.bravatro.yuliao.avroom.pk.NowPKValueDialog;
import com.bravatro.yuliao.avroom.room.fmpkroom.FmPkBar;
import com.bravatro.yuliao.avroom.room.fmpkroom.FmPkRoomPresenter;
import com.bravatro.yuliao.avroom.room.fmpkroom.IFmPkRoomFragmentView;
import com.bravatro.yuliao.avroom.room.fmroom.FmRoomFragment;
import com.bravatro.yuliao.avroom.room.fmroom.FmSpecialGiftVM;
import com.bravatro.yuliao.avroom.room.fmroom.LiveEndDialog;
import com.bravatro.yuliao.avroom.room.fmroom.dialog.FmHeadlinesDialogFragment;
import com.bravatro.yuliao.avroom.room.fmroom.weight.FmHeadlinesView;
import com.bravatro.yuliao.avroom.widget.ChatPopLayout;
import com.bravatro.yuliao.avroom.widget.ChristmasView;
import com.bravatro.yuliao.avroom.widget.FmPkResultDialog;
import com.bravatro.yuliao.avroom.widget.FmPkRuleDialog;
import com.bravatro.yuliao.avroom.widget.IMoveView;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.base.VmProviders;
import com.bravatro.yuliao.common.widget.LikeIosRoomBanner;
import com.bravatro.yuliao.common.widget.SizeChangeConstraintLayout;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.IncludeFmCarouselPkNewuserBinding;
import com.bravatro.yuliao.databinding.LayoutFmRoomPauseBinding;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.ButtonItem;
import com.bravatro.yuliao.ui.widget.FmAudienceView;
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
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The CreatePresenter annotation names the presenter class, so getMvpPresenter() always returns an
 * FmPkRoomPresenter. The fragment also implements RoomOtherTitleDialogFragment.OnClickCallback,
 * which is why onEdit and onReport appear further down.
 */
@CreatePresenter(FmPkRoomPresenter.class)
public class FmCarouselPkRoomFragment extends BaseRoomFragment<IFmPkRoomFragmentView, FmPkRoomPresenter>
        implements IFmPkRoomFragmentView, RoomOtherTitleDialogFragment.OnClickCallback {
    /**
     * Serves two purposes in startCountDown: it is the upper limit, in seconds, of any pause
     * countdown, and it is the denominator of the progress bar. A remaining time of 150 seconds
     * therefore draws 150*100/300 = 50 percent.
     */
    private static final int PAUSE_LIVE_TIME = 300;
    private ImageView ivGuardlist, ivDingYue;
    private ViewGroup llBtns;
    private LikeIosRoomBanner roomBanner;
    private ConstraintLayout micRef;
    private View vMicroCenterView;
    private TextView tvLiveTime;
    private SizeChangeConstraintLayout clCallTogether;
    private TextView tvTotalPeople;
    private FmPkBar fmPkBar;
    String topicTitleStr = "";
    private View llHourRank;
    private View musicIconPlace;
    /**
     * Non-null only while a pause countdown is running. startCountDown returns early when it is
     * set, so a second pause event refreshes the tip text but never starts a second timer.
     */
    private Disposable mCountDownDisposable;
    /**
     * Time of the last accepted tap on the guard-list icon. onClick uses it to ignore taps that
     * arrive within 800 ms of the previous one.
     */
    private long mLastClickGuard;

    private FmAudienceView fmAudienceView;

    /**
     * The RoomInInfo is stored in the arguments Bundle under "room_in_info", so it survives
     * fragment recreation. Whatever reads it back must use the same key.
     */
    public static FmCarouselPkRoomFragment newInstance(RoomInInfo roomInInfo) {
        FmCarouselPkRoomFragment fmRoomFragment = new FmCarouselPkRoomFragment();
        Bundle args = new Bundle();
        args.putSerializable("room_in_info", roomInInfo);
        fmRoomFragment.setArguments(args);
        return fmRoomFragment;
    }

    @Override
    protected ChatPopLayout getChatPopLayout() {
        // Looked up on every call rather than cached, so the result depends on mView having been
        // inflated from setContentLayoutId's layout.
        return mView.findViewById(R.id.chat_pop);
    }

    @Override
    protected RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return mView.findViewById(R.id.vg_room_gift_red_packet);
    }


    /**
     * Runs after the base class has set up its views. It then fetches the guard list, asks the
     * presenter for wish data and starts the elapsed live-time clock. Each of these three steps
     * checks the room info itself and does nothing when the room info is missing.
     */
    @Override
    public void onSetViews() {
        super.onSetViews();
        getFmGuardList();
        initAuthorWish();
        startLiveTime();
    }

    @Override
    protected void receiveAllServerRoomEvent(RoomEvent roomEvent) {
        super.receiveAllServerRoomEvent(roomEvent);
        int event = roomEvent.getEvent();
        switch (event) {
            case 568: {
                ChatRoomMessage chatRoomMessage = roomEvent.getChatRoomMessage();
                if (chatRoomMessage == null) {
                    return;
                }
                // The cast assumes that event 568 always carries an FmRoomPushRankOneAttachment; a
                // different attachment type would throw a ClassCastException here.
                FmRoomPushRankOneAttachment attachment = (FmRoomPushRankOneAttachment) chatRoomMessage.getAttachment();
                if (attachment == null) return;
                String clearDataMsg = attachment.getClearDataMsg();
                if (!TextUtils.isEmpty(clearDataMsg)) {
                    setFmCharmValue(clearDataMsg);
                }
            }
            break;
            case 131: {
                if (roomEvent.getChatRoomMessage() != null && roomEvent.getChatRoomMessage().getAttachment() != null && roomEvent.getChatRoomMessage().getAttachment() instanceof FmAuthorGiftAttachment) {
                    FmAuthorGiftAttachment fmAuthorGiftAttachment = (FmAuthorGiftAttachment) roomEvent.getChatRoomMessage().getAttachment();
                    // The close flag is written into the shared room info before the icon is
                    // hidden, so giftTaskChange and later views see the same state. A false flag
                    // only updates the stored value and never makes the icon visible again.
                    boolean giftTaskIconClose = fmAuthorGiftAttachment.isGiftTaskIconClose();
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
                        AvRoomDataManager.get().mCurrentRoomInInfo.setGiftTaskIconClose(giftTaskIconClose);
                    if (giftTaskIconClose) {
                        ViewUtils.setGone(ivGiftTask);
                    }
                }
            }
            break;
            // 头条推送或头条取消推送
            case 130: {
                if (roomEvent.getChatRoomMessage() != null && roomEvent.getChatRoomMessage().getAttachment() != null && roomEvent.getChatRoomMessage().getAttachment() instanceof FmHeadlinesAttachment) {
                    FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) roomEvent.getChatRoomMessage().getAttachment();
                    // Plays the headline animation only when the pushed headline belongs to this
                    // room, meaning its roomUid equals the current room uid. A null bean or a
                    // headline for another room yields false, but the headline view is still
                    // refreshed below in either case.
                    boolean hasHeadlines = fmHeadlinesAttachment.getFmHeadlinesBean() == null ? false : (fmHeadlinesAttachment.getFmHeadlinesBean().getRoomUid() == AvRoomDataManager.get().getRoomUid() ? fmHeadlinesAttachment.getFmHeadlinesBean().isHasHeadlines() : false);
                    if (hasHeadlines) {
                        startHeadlinesSvga();
                    }
                    if (mFmHeadlinesView != null)
                        mFmHeadlinesView.refreshHeadlines();
                } else if (roomEvent.getChatRoomMessage() != null && roomEvent.getChatRoomMessage().getAttachment() != null && roomEvent.getChatRoomMessage().getAttachment() instanceof FmHeadlinesCancelAttachment) {
                    if (mFmHeadlinesView != null)
                        mFmHeadlinesView.initHeadLinesView();
                }
            }
            break;

        }
    }


    @Override
    protected void receiveRoomEvent(RoomEvent roomEvent) {
        super.receiveRoomEvent(roomEvent);
        switch (roomEvent.getEvent()) {
            case 7:
            case 11:
            case 12: {
                // Events 7, 11 and 12 only change who is on which mic or the room state, so the
                // single step is to recompute the subscribe or live button image.
                initSub();
                break;
            }
            case 9: {
                // The second argument false makes checkAndGoneOpponentMicro show the opponent
                // slot, while event 6 below passes true to hide it. In both cases the button is
                // recomputed afterwards.
                checkFmPkOpponentMicroChange(roomEvent.getMicPosition(), false);
                initSub();
                break;
            }
            case 6: {
                checkFmPkOpponentMicroChange(roomEvent.getMicPosition(), true);
                initSub();
                break;
            }
            case 565: {
                L.w(getClass().getSimpleName() + " WWS FM_ROOM_PAUSE_LIVE");
                CustomAttachment customAttachment = roomEvent.getCustomAttachment();
                if (customAttachment instanceof LivePauseAttachment) {
                    LivePauseAttachment attachment = (LivePauseAttachment) customAttachment;
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        // The end time is saved on the shared room info before the countdown
                        // starts. Re-entering the room then lets initPauseLive resume the same
                        // countdown, and lets addLivePauseMsg tell viewers that the host is away.
                        AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(attachment.getEndTime());
                    }
                    startCountDown(attachment.getEndTime(), attachment.getContent());
                }
                break;
            }
            case 5691: {
                // Casts without a type check, so this case relies on 5691 always carrying an
                // FmRoomPushRankValueAttachment.
                FmRoomPushRankValueAttachment customAttachment = (FmRoomPushRankValueAttachment) roomEvent.getCustomAttachment();
                String msg = customAttachment.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    setFmCharmValue(msg);
                }
                break;
            }
            case 569: {
                FmRoomPushRankAttachment customAttachment = (FmRoomPushRankAttachment) roomEvent.getCustomAttachment();
                setFmRoomPushRankDialog(customAttachment);
                break;
            }
            case 123: {
                FmStartLiveAttachment fmStartLiveAttachment = (FmStartLiveAttachment) roomEvent.getCustomAttachment();
                RoomInInfo roomInInfo = getRoomInInfo();
                // Accepts the new start time only when the attachment's room id equals this room's
                // uid. Because startLiveTime keeps a clock that is already running, a changed
                // start time only shows after stopLiveTime has disposed the old clock.
                if (roomInInfo.getUid() == fmStartLiveAttachment.getRoomId()) {
                    roomInInfo.setFmLiveStartTime(fmStartLiveAttachment.getFmLiveStartTime());
                    startLiveTime();
                }
                break;
            }
            case 124: {
                if (AvRoomDataManager.get().isRoomOwner()) toast("房间已下播并上锁");

                // Only the owner sees the toast, but the live clock stops for everyone who has it
                // visible.
                stopLiveTime();
                break;
            }
            case 786: {
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                }
                initSub();
                break;
            }
            case 891: {
                // Lock events hide the pause countdown first. The end-of-live summary dialog
                // appears only when the attachment is a LockRoomAttachment, and
                // showCloseLiveDialog skips it when mLiveEndInfo is null.
                stopCountDownAndHideUi();
                CustomAttachment customAttachment = roomEvent.getCustomAttachment();
                if (customAttachment instanceof LockRoomAttachment) {
                    LockRoomAttachment lockRoomAttachment = (LockRoomAttachment) customAttachment;
                    showCloseLiveDialog(lockRoomAttachment.mLiveEndInfo);
                    initSub();
                }
                break;
            }
            case 892: {
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                }
                stopCountDownAndHideUi();
                CustomAttachment customAttachment = roomEvent.getCustomAttachment();
                if (customAttachment instanceof LockRoomAttachment) {
                    LockRoomAttachment lockRoomAttachment = (LockRoomAttachment) customAttachment;
                    showCloseLiveDialog(lockRoomAttachment.mLiveEndInfo);
                }
                initSub();
                break;
            }
            case 893: {
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已上锁");
                }
                break;
            }
            case 829: {
                // The PK bar is switched to its post-punishment state and the punishment faces are
                // cleared in the model before the mic adapter redraws, so the redraw already shows
                // the cleared faces.
                if (fmPkBar != null) fmPkBar.updateToPunishEnd();
                MultiRoomPkModel.get().clearPkPunishmentFace();
                getMicroView().getMicroViewAdapter().notifyDataSetChanged();
            }
            break;
            case 827: {
                // Passing false refreshes scores and contributors without restarting the PK bar
                // countdown.
                updatePkUi(false);
            }
            break;
            case 823: {
                // A PK has begun. The bar restarts its countdown, the opponent is added and stream
                // forwarding starts, and only then is the mic list redrawn, so the opponent seats
                // render with the new data. setAssistanceData finally decides whether the
                // assistance button and the VS animation apply.
                updatePkUi(true);
                MultiRoomPkModel.get().addPkOpponent();
                MultiRoomPkModel.get().startForwardStream();
                if (getMicroView() != null && getMicroView().getMicroViewAdapter() != null) {
                    getMicroView().getMicroViewAdapter().notifyDataSetChanged();
                }
                setAssistanceData();
            }
            break;
            case 826:
                updatePkUi(true);
                setAssistanceData();
                getMicroView().getAdapter().notifyDataSetChanged();
                if (!MultiRoomPkModel.get().isRankPk()) {
                    // The result dialog appears only for a non-ranked PK. For ranked PKs the
                    // result is shown through the bar, which updateReslut fills while punishing.
                    new FmPkResultDialog(mContext).showDialog();
                }
                break;
            case 10: {
                initTop();
                // A positive event code triggers a full reload of the audience list. Zero or a
                // negative code only resyncs the topic title.
                if (roomEvent.getCode() > 0 && fmAudienceView != null) {
                    fmAudienceView.reFreshData(true);
                }
                if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isPking()) {
                    boolean muteAllPkOpponent = MultiRoomPkModel.get().isMuteAllPkOpponent();
                    // The opponent mute flag is pushed to the model, and the mics redrawn, only
                    // when the room's value differs from the cached one. This avoids a redraw on
                    // every room-info update during a PK.
                    if (muteAllPkOpponent != MultiRoomPkModel.get().isCacheIsMuteAllPkOpponent()) {
                        MultiRoomPkModel.get().muteAllPkOpponent(muteAllPkOpponent);
                        getMicroView().getAdapter().notifyDataSetChanged();
                    }
                    setAssistanceData();
                }
            }
            break;
            case 108: {
                FmAudienceUpdateAttachment customAttachment = (FmAudienceUpdateAttachment) roomEvent.getCustomAttachment();
                if (customAttachment != null && fmAudienceView != null) {
                    fmAudienceView.updateData(customAttachment.getFmData());
                }
            }
            break;
            case 34:
                // Events 34 and 35 carry a single or a multi-target gift receipt respectively.
                // Both feed refreshWishIconNum, which counts only gifts sent to the room owner.
                refreshWishIconNum(roomEvent.getGiftReceiveInfo());
                break;
            case 132:
                if (roomEvent.getChatRoomMessage() != null && roomEvent.getChatRoomMessage().getAttachment() != null && roomEvent.getChatRoomMessage().getAttachment() instanceof FmAuthorGiftAttachment) {
                    FmAuthorGiftAttachment fmauthorGiftTaskAttachment = (FmAuthorGiftAttachment) roomEvent.getChatRoomMessage().getAttachment();
                    // Updates the icon only for this room's task. The done image is set once all
                    // tasks are finished and is never reverted here.
                    if (fmauthorGiftTaskAttachment.getUid() == AvRoomDataManager.get().getRoomUid()) {
                        boolean giftTaskIconClose = fmauthorGiftTaskAttachment.isAllFinished();
                        if (giftTaskIconClose) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
                                AvRoomDataManager.get().mCurrentRoomInInfo.setAllFinished(fmauthorGiftTaskAttachment.isAllFinished());
                            if (ivGiftTask != null) {
                                ivGiftTask.setImageResource(R.drawable.ic_author_task_enter_done);
                            }
                        }
                    }
                }
                break;
            case 35:
                refreshWishIconNum(roomEvent.getMultiGiftReceiveInfo());
                break;
            case 115: {
                ChatRoomMessage chatRoomMessage = roomEvent.getChatRoomMessage();
                if (chatRoomMessage != null && chatRoomMessage.getAttachment() != null && chatRoomMessage.getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment fmRoomAuthorWishAttachment = (FmRoomAuthorWishAttachment) chatRoomMessage.getAttachment();
                    if (fmRoomAuthorWishAttachment.getAuthorWishBean() != null) {
                        // A wish bean with a non-empty list is stored globally and rendered by the
                        // presenter. A missing bean or an empty list falls back to initAuthorWish,
                        // which asks the presenter to reload from the server when the room is
                        // live.
                        if (!ListUtils.isListEmpty(fmRoomAuthorWishAttachment.getAuthorWishBean().getRoomFmWishVoList())) {
                            AvRoomDataManager.get().setAuthorWishBean(fmRoomAuthorWishAttachment.getAuthorWishBean());
                            getMvpPresenter().dealWithAuthorWish(fmRoomAuthorWishAttachment.getAuthorWishBean());
                        } else {
                            initAuthorWish();
                        }
                    } else {
                        initAuthorWish();
                    }
                } else {
                    initAuthorWish();
                }
            }
            break;

            case 116: {
                hideAuthorWish();
            }
            break;
            case 117: {
                ChatRoomMessage chatRoomMessage = roomEvent.getChatRoomMessage();
                if (chatRoomMessage != null && chatRoomMessage.getAttachment() != null && chatRoomMessage.getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment fmRoomAuthorWishAttachment = (FmRoomAuthorWishAttachment) chatRoomMessage.getAttachment();
                    // Swaps the banner for a single avatar page, but only when the attachment
                    // supplies a non-empty avatar URL.
                    if (fmRoomAuthorWishAttachment.getAuthorWishBean() != null && !TextUtils.isEmpty(fmRoomAuthorWishAttachment.getAuthorWishBean().getAvatar())) {
                        replaceTopAvatar(fmRoomAuthorWishAttachment.getAuthorWishBean().getAvatar());
                    }
                }
            }
            break;

        }
    }

    /**
     * Sets up the fixed own-side slots first, then shows the opponent slots for positions 6 to 10
     * that already have a member. The queue map must hold at least 12 entries, otherwise no
     * opponent slot is touched.
     */
    private void initFmPkOpponentMicro() {
        checkMyOpponentMicro();
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap != null && mMicQueueMemberMap.size() >= 12) {
            for (int i = 6; i <= 10; i++) {
                RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(i);
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                    checkAndGoneOpponentMicro(i, false);
                }
            }
        }

    }

    /**
     * ref_mic4 to ref_mic6 are the right-hand own-side slots. When oldIsFmCarouselRoom is true all
     * three are shown, with ref_mic6 given the end background and a 16 dp right margin. Otherwise
     * ref_mic5 and ref_mic6 are hidden and ref_mic4 takes the end role. The layout manager is
     * refreshed so that the mic list follows the changed visibility.
     */
    private void checkMyOpponentMicro() {
        View vR5 = mView.findViewById(R.id.ref_mic6);
        View vR4 = mView.findViewById(R.id.ref_mic5);
        View vR3 = mView.findViewById(R.id.ref_mic4);
        if (AvRoomDataManager.get().oldIsFmCarouselRoom()) {
            ViewUtils.setVisible(vR5);
            ViewUtils.setVisible(vR4);
            if (vR5 != null) {
                vR5.setBackgroundResource(R.drawable.bg_fm_pk_mic_end);
                ViewUtils.setMargin(vR5, 0, 0, ScreenUtils.dp2px(16), 0);
                vR5.requestLayout();
            }
            if (vR4 != null) {
                vR4.setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
                ViewUtils.setMargin(vR4, 0, 0, 0, 0);
                vR4.requestLayout();
            }
            if (vR3 != null) {
                vR3.setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
                ViewUtils.setMargin(vR3, 0, 0, 0, 0);
                vR3.requestLayout();
            }
        } else {
            ViewUtils.setGone(vR4);
            ViewUtils.setGone(vR5);
            if (vR3 != null) {
                vR3.setBackgroundResource(R.drawable.bg_fm_pk_mic_end);
                ViewUtils.setMargin(vR3, 0, 0, ScreenUtils.dp2px(16), 0);
                vR3.requestLayout();
            }
        }
        getMicroView().onlyUpdateLayoutManager();
    }

    /**
     * Maps mic positions 6 to 10 onto the five opponent reference views in order; any other
     * position leaves viewId at -1 and nothing happens. Despite its name, visiable true hides the
     * slot and false shows it. The layout manager is refreshed only when the visibility actually
     * changes, but the backgrounds are always recomputed.
     */
    private void checkAndGoneOpponentMicro(int position, boolean visiable) {
        int viewId = -1;
        switch (position) {
            case 6:
                viewId = pkOppentMemberRefViewIdArray[0];
                break;
            case 7:
                viewId = pkOppentMemberRefViewIdArray[1];
                break;
            case 8:
                viewId = pkOppentMemberRefViewIdArray[2];
                break;
            case 9:
                viewId = pkOppentMemberRefViewIdArray[3];
                break;
            case 10:
                viewId = pkOppentMemberRefViewIdArray[4];
                break;

        }
        if (viewId != -1) {
            View viewById = mView.findViewById(viewId);
            if (viewById != null) {
                if (visiable) {
                    if (viewById.getVisibility() != View.GONE) {
                        ViewUtils.setGone(viewById);
                        getMicroView().onlyUpdateLayoutManager();
                    }
                } else if (viewById.getVisibility() != View.VISIBLE) {
                    ViewUtils.setVisible(viewById);
                    getMicroView().onlyUpdateLayoutManager();
                }
            }
            updatePkOppentMemberRefViewBg();
        }

    }

    /**
     * Collects the visible opponent slots in array order and styles them as one joined strip. A
     * single slot gets the round background. With more slots, the first gets the start piece, the
     * last gets the end piece with a 6 dp right margin, and those in between get the centre piece.
     * For example, three visible slots become start, centre, end.
     */
    private void updatePkOppentMemberRefViewBg() {
        List<View> vList = new ArrayList<>();
        for (int i : pkOppentMemberRefViewIdArray) {
            View viewById = mView.findViewById(i);
            if (viewById != null && viewById.getVisibility() == View.VISIBLE) {
                vList.add(viewById);
            }
        }
        if (!vList.isEmpty()) {
            if (vList.size() == 1) {
                vList.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_round);
                ViewUtils.setMargin(vList.get(0), 0, 0, ScreenUtils.dp2px(6), 0);
                vList.get(0).requestLayout();
            } else if (vList.size() == 2) {
                vList.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_start);
                vList.get(1).setBackgroundResource(R.drawable.bg_fm_pk_mic_end);
                ViewUtils.setMargin(vList.get(0), 0, 0, 0, 0);
                ViewUtils.setMargin(vList.get(1), 0, 0, ScreenUtils.dp2px(6), 0);
                vList.get(0).requestLayout();
                vList.get(1).requestLayout();
            } else if (vList.size() == 3) {
                vList.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_start);
                vList.get(1).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
                vList.get(2).setBackgroundResource(R.drawable.bg_fm_pk_mic_end);
                ViewUtils.setMargin(vList.get(1), 0, 0, 0, 0);
                ViewUtils.setMargin(vList.get(2), 0, 0, ScreenUtils.dp2px(6), 0);
                vList.get(1).requestLayout();
                vList.get(0).requestLayout();
            } else if (vList.size() == 4) {
                vList.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_start);
                vList.get(1).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
                vList.get(2).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
                vList.get(3).setBackgroundResource(R.drawable.bg_fm_pk_mic_end);
                ViewUtils.setMargin(vList.get(1), 0, 0, 0, 0);
                ViewUtils.setMargin(vList.get(2), 0, 0, 0, 0);
                ViewUtils.setMargin(vList.get(3), 0, 0, ScreenUtils.dp2px(6), 0);
                vList.get(3).requestLayout();
                vList.get(2).requestLayout();
                vList.get(1).requestLayout();
                vList.get(0).requestLayout();
            } else {
                vList.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_start);
                vList.get(1).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
                vList.get(2).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
                vList.get(3).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
                vList.get(4).setBackgroundResource(R.drawable.bg_fm_pk_mic_end);
                ViewUtils.setMargin(vList.get(1), 0, 0, 0, 0);
                ViewUtils.setMargin(vList.get(2), 0, 0, 0, 0);
                ViewUtils.setMargin(vList.get(3), 0, 0, 0, 0);
                ViewUtils.setMargin(vList.get(4), 0, 0, ScreenUtils.dp2px(6), 0);
                vList.get(4).requestLayout();
                vList.get(3).requestLayout();
                vList.get(2).requestLayout();
                vList.get(1).requestLayout();
                vList.get(0).requestLayout();
            }

        }
    }

    /**
     * Ignores mic changes outside the PK opponent positions, as judged by
     * AvRoomDataManager.isFmPkOpponent.
     */
    private void checkFmPkOpponentMicroChange(int pos, boolean value) {
        if (AvRoomDataManager.get().isFmPkOpponent(pos)) {
            checkAndGoneOpponentMicro(pos, value);
        }
    }

    /**
     * Opponent mic positions 6 to 10 map onto these ids by index, so position 6 is ref_mic8 and
     * position 10 is ref_mic12. checkAndGoneOpponentMicro and updatePkOppentMemberRefViewBg both
     * depend on this order.
     */
    private final int[] pkOppentMemberRefViewIdArray = new int[]{R.id.ref_mic8, R.id.ref_mic9, R.id.ref_mic10, R.id.ref_mic11, R.id.ref_mic12};

    @Override
    public void onPkOpponentOpt(boolean up) {
        if (!AvRoomDataManager.get().isRoomOwner()) {
            if (up) {
                getMvpPresenter().checkSubAndLive();
            } else {
                EnterRoomUtil.get().enterRoom(mContext, MultiRoomPkModel.get().getFmPkOpponentRoomUid(), 1, 32, -1);
            }
        }
    }

    @Override
    protected void doEnterRoom(long newUid) {
        // While the owner is live in a room for which isCarouselPkRoomAndFormFm is true, switching
        // rooms is refused with a toast and the base navigation never runs.
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormFm() && isLiveRoom()) {
            SingleToastUtil.showToast("请先下播再操作");
            return;
        }
        super.doEnterRoom(newUid);
    }

    /**
     * The guard list is fetched only when room info exists. Until the presenter answers,
     * mRoomGuardList stays null and the guard icon shows a retry toast.
     */
    private void getFmGuardList() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            getMvpPresenter().getFmGuardList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSetListener() {
        super.onSetListener();
        ivGuardlist.setOnClickListener(this);
        ivDingYue.setOnClickListener(this);
        vMicroCenterView.setOnClickListener(this);
        vRule.setOnClickListener(this);
        clCallTogether.setOnClickListener(this);
        clCallTogether.setSizeChangeListener(() -> {
            mBaseFraBinding.musicPlayerIcon.setMusicFlagLayoutMargin(clCallTogether.getRight() + ScreenUtils.dp2px(10), 0, 0, 0);
        });
        llHourRank.setOnClickListener(this);
    }

    private BannerViewPager<WishBannerBean, AuthorWishBannerAdapter.AuthorWishBannerViewHolder> bannerAuthorWish;

    private LayoutFmRoomPauseBinding mLayoutFmRoomPauseBinding;
    private ViewStubProxy mVtPauseLive;

    @Override
    public void onFindViews() {
        super.onFindViews();
        mVtPauseLive = mBaseFraBinding.vtPauseLive;
        ivGuardlist = (ImageView) mView.findViewById(R.id.iv_guardlist);
        llBtns = (ViewGroup) mView.findViewById(R.id.ml_btnlist);
        roomBanner = mView.findViewById(R.id.roomBanner);
        micRef = mView.findViewById(R.id.box_mic_reference);
        ivDingYue = mView.findViewById(R.id.iv_dingyue);
        vMicroCenterView = mView.findViewById(R.id.v_center);
        vRule = mView.findViewById(R.id.v_rule);
        tvLiveTime = mView.findViewById(R.id.tv_live_time);
        musicIconPlace = mView.findViewById(R.id.music_space);
        fmPkBar = mView.findViewById(R.id.pkBar);
        svgaVs = mView.findViewById(R.id.svga_vs);
        fmPkBar.setFmPkBarCallback(new FmPkBar.FmPkBarCallback() {
            @Override
            public void onContributeClick(boolean self) {
                // false selects the other team and true selects this room's team, matching the
                // comments in updatePkUi. A missing team passes an empty id, and self is inverted
                // before it goes to the dialog.
                MultiRoomPkInfo.PkTeamsBean pkTeamsBean = MultiRoomPkModel.get().getPkTeamsBean(false);
                MultiRoomPkInfo.PkTeamsBean pkTeamsBean1 = MultiRoomPkModel.get().getPkTeamsBean(true);
                NowPKValueDialog nowPKValueDialog = new NowPKValueDialog(
                        mContext,
                        pkTeamsBean != null ? pkTeamsBean.getTeamId() : "",
                        pkTeamsBean1 != null ? pkTeamsBean1.getTeamId() : "",
                        MultiRoomPkModel.get().getPkId(),
                        !self);
                nowPKValueDialog.show();
            }

            @Override
            public void onLastMinListener() {
                FmPkBar.FmPkBarCallback.super.onLastMinListener();
                // In the last minute of a PK the VS animation is re-evaluated, so a ranked PK
                // switches to its own animation file.
                setVsAnim();
            }
        });
        smallScreenDoThis(llBtns);
        llBtns.post(() -> {
            // Runs after layout so that isDrag reflects the measured view. A draggable button list
            // loses its padding.
            if (((IMoveView) llBtns).isDrag()) llBtns.setPadding(0, 0, 0, 0);
        });
        getMicroView().setMicPosRefView(micRef);
        // Posted so that the mic adapter redraws once the PK bar has been laid out, after
        // setMicPosRefView has given it the reference layout.
        fmPkBar.post(new Runnable() {
            @Override
            public void run() {
                getMicroView().getAdapter().notifyDataSetChanged();
            }
        });
        mBaseFraBinding.vgRule.setVisibility(View.GONE);

        compositeDisposable.add(RxBus.get().toFlowable(FmAudienceShowDialog.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fmAudienceShowDialog -> {
                    // Builds the menu for a tapped audience avatar. The private-message item is
                    // added only when the avatar is not the current user, and the home-page item
                    // always comes last.
                    List<ViewItem> buttonItems = new ArrayList<>();
                    ViewItem roomDetailItem = ButtonItemFactory.createHomeItem(getActivity(), fmAudienceShowDialog.getUid() + "");
                    if (fmAudienceShowDialog.getUid() != AuthModel.get().getCurrentUid()) {
                        buttonItems.add(ButtonItemFactory.createPrivateItem(getActivity(), fmAudienceShowDialog.getUid() + ""));
                    }
                    buttonItems.add(roomDetailItem);
                    showMicAvatarClickDialog(buttonItems, fmAudienceShowDialog.getUid() + "");
                }));
        initPauseLive();
        initSub();
        initTop();
        initPk();
        initFmPkOpponentMicro();
        clCallTogether = mView.findViewById(R.id.cl_call_together);
        tvTotalPeople = clCallTogether.findViewById(R.id.tv_total_people);
        initSpecialGifts();
        llHourRank = mView.findViewById(R.id.tv_fm_hour_rank);
        fmAudienceView = mView.findViewById(R.id.audience_list_view);
        initAuthorWishBanner();
        initHeadlines();
        initAuthorGiftTask();
        // 展示FM密友榜
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            ViewUtils.setGone(llHourRank);
            ViewUtils.setGone(fmAudienceView);
        } else {
            ViewUtils.setVisible(llHourRank);
            ViewUtils.setVisible(fmAudienceView);
        }
        initEnergy();
        initAssistance();
    }

    /**
     * Holds the new-user gift stub once it is inflated. startSpecialGift and sendNewUserGift hide
     * it through this field, so they must not run before initSpecialGifts has inflated it.
     */
    private ViewStub mViewStubGift;
    private FmSpecialGiftVM mSpecialVM;
    /**
     * Collects the timers and network calls that have no field of their own. onDestroyView calls
     * clear rather than dispose, so the same container can take new subscriptions afterwards.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<GiftInfo> mGifts = new ArrayList<GiftInfo>();

    /**
     * Inflates the new-user gift strip only when the room info asks for it. The inflate listener
     * binds the view model and loads the gift list. State saved from an earlier visit is restored
     * by adding the seconds spent away to the stored progress, capped at the current phase's
     * length. For example, 40 stored seconds plus 15 seconds away against a 50-second phase
     * resumes at 50.
     */
    private void initSpecialGifts() {
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo == null || !roomInInfo.isShowNewUserSpecialGift()) return;

        ViewStub stub = mView.findViewById(R.id.view_newuser);
        stub.setOnInflateListener((stub1, inflated) -> {
            mViewStubGift = stub1;
            IncludeFmCarouselPkNewuserBinding binding = DataBindingUtil.bind(inflated);
            binding.setLifecycleOwner(getViewLifecycleOwner());
            mSpecialVM = VmProviders.of(this).get(FmSpecialGiftVM.class);
            binding.setViewModel(mSpecialVM);
            binding.setClick(new FmPkGiftClick());
            FmRoomModel.getInstance().getFmSpecialGifts()
                    .compose(bindToDestroy())
                    .subscribe(gifts -> {
                        if (AvRoomDataManager.get().mFmNewUserData == null)
                            AvRoomDataManager.get().mFmNewUserData = new FmNewUserData(true);

                        mGifts = gifts;
                        FmNewUserData fmNewUserData = AvRoomDataManager.get().mFmNewUserData;
                        mSpecialVM.getPhase().set(fmNewUserData.getCurPhase());
                        mSpecialVM.isNewUser().set(fmNewUserData.isCounting());
                        if (fmNewUserData.getCurTime() > 0) {
                            long diff = (CurrentTimeUtils.getCurrentTime() - fmNewUserData.getLeaveStamp()) / 1000;
                            int seconds = (int) (diff + fmNewUserData.getCurTime());
                            seconds = Math.min(seconds, mGifts.get(fmNewUserData.getCurPhase()).getSecond());
                            mSpecialVM.getCurSeconds().set(seconds);
                        }
                        startSpecialGift();
                    });
        });
        stub.inflate();
    }

    /**
     * Hides the strip when the user is no longer new or when every phase is used up. Otherwise it
     * starts a one-second ticker from the saved seconds. For a 60-second gift resumed at 20
     * seconds it emits 41 times, and each tick increments the view-model seconds until they reach
     * 60, which the binding can show as full.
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
        int seconds = giftInfo.getSecond() - mSpecialVM.getCurSeconds().get() + 1;
        Observable.intervalRange(mSpecialVM.getCurSeconds().get(), seconds, 0, 1, TimeUnit.SECONDS)
                .doOnSubscribe(compositeDisposable::add)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    int second = mSpecialVM.getCurSeconds().get();
                    if (second < mSpecialVM.getMaxSeconds().get()) {
                        mSpecialVM.getCurSeconds().set(second + 1);
                    }
                });
    }

    /**
     * Sends the current phase's gift to the room owner as sender-to-target room uid with a
     * quantity of one. When the reply says that the special gift still applies, the phase advances
     * while it is below 4 and the timer restarts at zero. Otherwise the strip is hidden and the
     * user is marked as no longer new.
     */
    private void sendNewUserGift(GiftInfo giftInfo) {
        int pos = AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid());
        L.d(TAG, "sendNewUserGift pos ---> " + pos);
        if (pos != -1) {
            SingleToastUtil.showToast("房主不在麦位，暂时无法赠送");
            return;
        }
        GiftModel.get().sendRoomGift(giftInfo.getGiftType()
                , giftInfo.getGiftId()
                , AvRoomDataManager.get().getRoomUid()
                , AvRoomDataManager.get().getRoomUid()
                , 1
                , giftInfo.getGoldPrice()
                , false
                , String.valueOf(giftInfo.getCurrency())
                , 3)
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
                .onTerminateDetach()
                .subscribe(giftReceiveInfos -> {
                    if (null != giftReceiveInfos && giftReceiveInfos.size() > 0) {
                        if (giftReceiveInfos.get(0).isShowNewUserSpecialGift()) {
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

    @Override
    protected void clickExit() {
        if (checkFmLive()) {
            return;
        }
        super.clickExit();
    }

    @Override
    protected void showBottomViewForDifRole() {
        super.showBottomViewForDifRole();
        // Gives the placeholder beside the music icon the same visibility as the music player, so
        // the two always appear and disappear together.
        musicIconPlace.setVisibility(mBaseFraBinding.musicPlayerView.getVisibility());
    }

    /**
     * Draws from any cached PK info first so the bar shows at once, then requests fresh data with
     * up to three retries, four attempts in all. A final failure is ignored. Success also starts
     * stream forwarding and redraws the mics.
     */
    private void initPk() {
        if (MultiRoomPkModel.get().getPkInfo() != null) {
            mBaseFraBinding.bottomView.updatePkdSate();
            updatePkUi(true);

            if (getMicroView() != null && getMicroView().getMicroViewAdapter() != null)
                getMicroView().getMicroViewAdapter().notifyDataSetChanged();
            setAssistanceData();
        }
        MultiRoomPkModel.get().requestPkInfo()
                .compose(bindToDestroy())
                .retry(3)
                .subscribe((info, th) -> {
                    if (th == null) {
                        mBaseFraBinding.bottomView.updatePkdSate();
                        updatePkUi(true);
                        MultiRoomPkModel.get().startForwardStream();
                        setAssistanceData();

                        if (getMicroView() != null && getMicroView().getMicroViewAdapter() != null) {
                            getMicroView().getMicroViewAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * When showCountDown is true, the bar counts down to the end of the fight or, while punishing,
     * to the end of the punishment. For example, a begin time of 1,000,000 with a duration of
     * 300,000 and a punishment of 120,000 gives 1,300,000 normally and 1,420,000 while punishing.
     * Scores and contributor lists update only when both teams exist.
     */
    private void updatePkUi(boolean showCountDown) {
        if (fmPkBar == null) return;
        MultiRoomPkInfo pkInfo = MultiRoomPkModel.get().getPkInfo();
        if (pkInfo == null) return;
        if (showCountDown) {
            long endTime;
            boolean punishing = pkInfo.isPunishing();
            if (punishing) {
                endTime = pkInfo.getBeginTime() + pkInfo.getDuration() + pkInfo.getPunishDuration();
            } else {
                endTime = pkInfo.getBeginTime() + pkInfo.getDuration();
            }
            fmPkBar.startCountDown(endTime, punishing);
        }

        MultiRoomPkInfo.PkTeamsBean pkTeams = MultiRoomPkModel.get().getPkTeamsBean(false);    // 其它
        MultiRoomPkInfo.PkTeamsBean pkTeams2 = MultiRoomPkModel.get().getPkTeamsBean(true);  // 自己
        if (pkTeams == null || pkTeams2 == null) return;
        fmPkBar.updateProgress(
                pkTeams.getScore(),
                pkTeams2.getScore());
        fmPkBar.updateContributeList(
                pkTeams.getPkTeamsContribute(),
                pkTeams.getPkTeamsContributeNum(),
                pkTeams2.getPkTeamsContribute(),
                pkTeams2.getPkTeamsContributeNum());
        if (pkInfo.isPunishing()) {
            fmPkBar.updateReslut(MultiRoomPkModel.get().getTeamPkResult(true));
        }
    }

    @Override
    protected boolean isShowRocketView() {
        // The rocket view follows the same permission check as isPermitRoom.
        return isPermitRoom();
    }

    /**
     * The pause layout is a lazy stub, so its continue button can only be wired inside the inflate
     * listener. After a successful continue, a live owner is put back on the host mic (-1) when
     * that seat is empty, and then the countdown is hidden. Entering the room with a live room and
     * a stored end time resumes the countdown.
     */
    private void initPauseLive() {
        mVtPauseLive.setOnInflateListener((stub, inflated) -> {
            mLayoutFmRoomPauseBinding = (LayoutFmRoomPauseBinding) mVtPauseLive.getBinding();
            mLayoutFmRoomPauseBinding.btnContinueLive.setOnClickListener(v -> {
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
        });
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo == null) return;
        // 是直播间并且离开时间 >0
        if (roomInInfo.isLiveRoom() && roomInInfo.getTempLeaveEndTime() > 0L) {
            startCountDown(roomInInfo.getTempLeaveEndTime(), "请在5分钟之内回到直播间，否则将关闭本场直播");
        }

    }

    /**
     * Chooses the icon of the subscribe or live button. The subscribe or subscribed icon shows
     * when the presenter hides the live UI and for every non-owner. An owner seated on the host
     * mic sees the start-live or end-live icon, depending on isLiveRoom. An owner off that mic
     * sees the plain subscribe icon.
     */
    public void initSub() {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (!getMvpPresenter().isShowOpenLiveUi()) {
            // 显示预约按钮
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
            } else {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub);
            }
        } else {
            // 展示直播按钮
            if (!AvRoomDataManager.get().isRoomOwner()) { // 如果不是房主 仍然显示预约或取消预约
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
                } else {
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub);
                }
            } else {
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && TextUtils.equals(roomQueueInfo.mChatRoomMember.getAccount(), AuthModel.get().getCurrentUid() + "")) { // 房主在麦上的话显示开播
                    RoomInInfo mCurrentRoomInInfo = getRoomInInfo();
                    if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.isLiveRoom()) {
                        ivDingYue.setImageResource(R.drawable.ic_fm_down_live);
                    } else {
                        ivDingYue.setImageResource(R.drawable.ic_fm_live);
                    }
                } else { // 房主不在麦上
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub);
                }
            }

        }
    }


    /**
     * Only keeps topicTitleStr in step with a non-empty room introduction; an empty introduction
     * keeps the old title.
     */
    public void initTop() {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo != null && !TextUtils.isEmpty(mCurrentRoomInfo.getIntroduction())) {
            if (!TextUtils.equals(topicTitleStr, mCurrentRoomInfo.getIntroduction())) {
                //同步主题
                topicTitleStr = mCurrentRoomInfo.getIntroduction();
            }
        }
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.layout_room_title_fm;
    }

    @Override
    protected void initTitleLayout() {
        super.initTitleLayout();
        tvRoomTitle.setOnClickListener(this);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) (mBaseFraBinding.rlTitle.getLayoutParams());
        layoutParams.setMarginEnd(0);
        mBaseFraBinding.rlTitle.setPadding(0, mBaseFraBinding.rlTitle.getPaddingTop(), 0, 0);
        mBaseFraBinding.rlTitle.setLayoutParams(layoutParams);
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo != null) {
            if (!TextUtils.isEmpty(roomInfo.getFmRoomRankMsg())) {
                setFmCharmValue(roomInfo.getFmRoomRankMsg());
            }
            if (roomInfo.getFmRoomPushRankAttachment() != null) {
                setFmRoomPushRankDialog(roomInfo.getFmRoomPushRankAttachment());
            }
        }
        svgaFan = mBaseFraBinding.getRoot().findViewById(R.id.svga_fan);
        ivFanState = mBaseFraBinding.getRoot().findViewById(R.id.iv_fan_state);
        if (ivFanState != null) {
            ivFanState.setOnClickListener(this);
        }
        if (svgaFan != null) {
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
    }

    @Override
    protected void updateTitleLayout() {
        // Each base title refresh re-runs setFanTitleLayout, so the fan icon and the follow button
        // stay consistent with the fan-club state.
        super.updateTitleLayout();
        setFanTitleLayout();
    }

    @Override
    protected void noticeCollectSuccess() {
        if (!AvRoomDataManager.get().isFmJoinedFan() && AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) {
            SvgaParserUtil.decodeFromAssets("fm_fan_join_btn.svga")
                    .compose(bindToDestroy())
                    .subscribe(new BiConsumer<SVGAVideoEntity, Throwable>() {
                        @Override
                        public void accept(SVGAVideoEntity svgaVideoEntity, Throwable throwable) throws Exception {
                            if (svgaVideoEntity != null && svgaFan != null) {
                                ViewUtils.setVisible(svgaFan);
                                svgaFan.setLoops(1);
                                SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                                svgaFan.setImageDrawable(svgaDrawable);
                                svgaFan.startAnimation();
                            }
                        }
                    });
        } else {
            setFanTitleLayout();
        }
    }

    /**
     * Always hides the fan animation first. When isCarouselPkRoomAndFormCarouse is true the fan
     * icon never shows and only the follow button toggles. Otherwise either the follow button or
     * the fan icon is visible, never both, and the icon shows the joined or join image.
     */
    private void setFanTitleLayout() {
        ViewUtils.setGone(svgaFan);
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            ViewUtils.setGone(ivFanState);
            if (!isFavorTextCanHide()) {
                ViewUtils.setVisible(vgRoomTitleFollow);
            } else {
                ViewUtils.setGone(vgRoomTitleFollow);
            }
        } else {
            if (!isFavorTextCanHide()) {
                ViewUtils.setVisible(vgRoomTitleFollow);
                ViewUtils.setGone(ivFanState);
            } else {
                ViewUtils.setGone(vgRoomTitleFollow);
                if (ivFanState == null) return;
                ViewUtils.setVisible(ivFanState);
                if (AvRoomDataManager.get().isFmJoinedFan()) {
                    ivFanState.setImageResource(R.drawable.ic_fm_fans_joined);
                } else {
                    ivFanState.setImageResource(R.drawable.ic_fm_fans_join);
                }
            }
        }

    }

    @Override
    protected boolean isFavorTextCanHide() {
        if (AvRoomDataManager.get().isFmJoinedFan()
        ) {
            return true;
        }
        if (getRoomInInfo() != null){
            return getRoomInInfo().isFavor()
                    || AvRoomDataManager.get().isOrdinaryUserRoom()
                    || AvRoomDataManager.get().isRoomOwner()
                    || AvRoomDataManager.get().isGameRoom()
                    || AvRoomDataManager.get().isMovieRoom();

        }
        return false;
    }

    /**
     * The attachment on the room info is cleared after showing, so initTitleLayout will not show
     * the same push-rank dialog again on a later rebuild.
     */
    private void setFmRoomPushRankDialog(FmRoomPushRankAttachment customAttachment) {
        FmRoomPushRankDialog fmRoomPushRankDialog = new FmRoomPushRankDialog(getContext(), customAttachment);
        fmRoomPushRankDialog.show();
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo != null) roomInfo.setFmRoomPushRankAttachment(null);
    }

    @Override
    public void onDestroyView() {
        MultiRoomPkModel.get().stopForwardStream();
        storeNewUserData();
        stopCountDownAndHideUi();
        if (countDisposable != null) {
            countDisposable.dispose();
            countDisposable = null;
        }
        assistanceTime = 0;
        assistanceCount = 0;
        super.onDestroyView();
        if (getDialogManager() != null && getDialogManager().isDialogShowing()) {
            getDialogManager().dismissDialog();
        }
        if (fmPkBar != null) {
            fmPkBar.destory();
            fmPkBar = null;
        }
        if (svgaVs != null) {
            svgaVs.stopAnimation();
            svgaVs.clear();
        }
        if (fmPkRuleDialog != null) {
            if (fmPkRuleDialog.isShowing()) {
                fmPkRuleDialog.dismisDialog();
            }
            fmPkRuleDialog = null;
        }
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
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

    /**
     * 再进房间继续计时
     */
    private void storeNewUserData() {
        // Saves only while a countdown is in progress. The stored leave time lets initSpecialGifts
        // add the seconds spent outside the room on the next visit.
        if (AvRoomDataManager.get().mFmNewUserData == null || !AvRoomDataManager.get().mFmNewUserData.isCounting() || mSpecialVM == null)
            return;
        FmNewUserData fmNewUserData = AvRoomDataManager.get().mFmNewUserData;
        fmNewUserData.setCounting(mSpecialVM.isNewUser().get());
        fmNewUserData.setCurPhase(mSpecialVM.getPhase().get());
        fmNewUserData.setCurTime(mSpecialVM.getCurSeconds().get());
        fmNewUserData.setLeaveStamp(CurrentTimeUtils.getCurrentTime());
        AvRoomDataManager.get().mFmNewUserData = fmNewUserData;
    }

    @Override
    protected void setAvatarRank(List<String> avatars) {
        if (mBaseFraBinding.boxContributelist.getViewStub() != null)
            mBaseFraBinding.boxContributelist.getViewStub().setLayoutResource(R.layout.fm_incloud_contributelist);
        super.setAvatarRank(avatars);
    }


    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_fm_carousel_pk;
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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_dingyue: {
                getMvpPresenter().checkSubAndLive();
            }
            break;
            case R.id.iv_fan_state: {
                openFanWeb(UriProvider.getFmRoomFanUrl());
                if (AvRoomDataManager.get().isFmJoinedFan()) {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "love");
                } else {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "join_love");
                }
            }
            break;
            case R.id.iv_guardlist: {
                long currentTime = CurrentTimeUtils.getCurrentTime();
                if (currentTime - mLastClickGuard < 800) {
                    return;
                }
                mLastClickGuard = CurrentTimeUtils.getCurrentTime();
                if (mRoomGuardList == null) {
                    toast("请稍后或者重新打开房间重试");
                    return;
                }
                uploadClickEvent("want_to_protect");
                showGuardDialog(0);
            }
            break;
            case R.id.room_topic: {
                RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            }
            break;
            case R.id.tv_fm_hour_rank:
                // Double taps within 500 ms are ignored so that only one hour-rank dialog opens.
                if (ViewUtils.isFastDoubleClick(500)) return;
                uploadClickEvent("open_hourList");
                new FmRoomHourRankDialog(getContext(), getChildFragmentManager()).show();
                break;

            case R.id.v_center:
            case R.id.v_rule:
                if (MultiRoomPkModel.get().isRankPk()) {
                    UploadPointUtils.uploadClick("g_room", "ranked_pk", "pk_rule");
                } else {
                    UploadPointUtils.uploadClick("crossPK", "room", "rule");
                }
                // The rule dialog is created once and reused; onDestroyView dismisses it and sets
                // it to null.
                if (fmPkRuleDialog == null) fmPkRuleDialog = new FmPkRuleDialog(mContext);
                if (!fmPkRuleDialog.isShowing()) fmPkRuleDialog.showDialog();
                break;
            default:
        }
    }

    /**
     * Shortcut that always passes true, so it always opens GuardDialog with i as the tab or
     * position argument.
     */
    private void showGuardDialog(int i) {
        showGuardDialog(i, true);
    }

    private void showGuardDialog(int i, boolean checkGuardStatus) {
        if (checkGuardStatus) {
            GuardDialog.show(getChildFragmentManager(), i, mRoomGuardList);
        } else {
            // When the check flag is false, only a toast is shown, naming one guard tier when i is
            // 0 and the other tier for any other value.
            toast("该用户没有开通" + (i == 0 ? "黄金守护" : "白银守护"));
        }
    }

    @Override
    protected void onUpMicro(RoomEvent roomEvent) {
        super.onUpMicro(roomEvent);
        int micPosition = roomEvent.getMicPosition();
        /*判断上麦的人是不是pk对手 如果他是*/
        if (AvRoomDataManager.get().isFmPkOpponent(micPosition)) {
            MultiRoomPkModel.get().addPkOpponentUid(JavaUtil.str2long(roomEvent.getAccount()));
        } else {
            MultiRoomPkModel.get().startForwardStream();
        }
        long currentUid = JavaUtil.str2long(roomEvent.getAccount());
        if (micPosition == -1 && currentUid == AuthModel.get().getCurrentUid()) {
            getMicroView().getAdapter().notifyChanged(6);
        }
    }

    @Override
    protected void onDownMicro(RoomEvent roomEvent) {
        super.onDownMicro(roomEvent);
        int micPosition = roomEvent.getMicPosition();
        long currentUid = JavaUtil.str2long(roomEvent.getAccount());
        if (micPosition == -1 && currentUid == AuthModel.get().getCurrentUid()) {
            getMicroView().getAdapter().notifyChanged(6);
        }
    }

    @Override
    public void updateMicBtn() {
        super.updateMicBtn();
        mBaseFraBinding.bottomView.checkPKBtn();
    }

    /**
     * Skipped when room info is missing. Otherwise it restores the audience pause notice and the
     * opponent slots, adds the opponent, starts forwarding, checks VIP state and lets the hosting
     * activity play the ranked-PK start animation.
     */
    @Override
    protected void roomEventEnterRoom() {
        super.roomEventEnterRoom();
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        addLivePauseMsg();
        initFmPkOpponentMicro();
        MultiRoomPkModel.get().addPkOpponent();
        MultiRoomPkModel.get().startForwardStream();
        checkIsVip();
        if (getActivity() instanceof AVRoomActivity) {
            ((AVRoomActivity) getActivity()).showRankPkStartAnim();
        }

    }

    /**
     * Only viewers of a radio or avatar-type room whose room info holds a positive temporary-leave
     * end time get the local notice. The message is added straight to the local message list
     * through IMNetEaseManager, and a toast shows the same text.
     */
    private void addLivePauseMsg() {
        if (!(AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom())) return;
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) return;
        if (AvRoomDataManager.get().isRoomOwner()) return;
        if (AvRoomDataManager.get().mCurrentRoomInInfo.getTempLeaveEndTime() <= 0) return;
        LivePauseForAudienceAttachment customAttachment = new LivePauseForAudienceAttachment();
        customAttachment.setMsg("主播暂时离开，马上回来");
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId2Str(), customAttachment);
        IMNetEaseManager.get().addMessagesImmediately(message);
        SingleToastUtil.showToast("主播暂时离开，马上回来");
    }

    /**
     * Written both by the EventBus subscriber and by the presenter callback. The guard icon
     * refuses to open the dialog while it is null.
     */
    private RoomGuardList mRoomGuardList;

    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList) {
        this.mRoomGuardList = roomGuardList;
    }

    @Override
    public void onGetFmGuardListSuccess(RoomGuardList roomGuardList) {
        mRoomGuardList = roomGuardList;
    }

    @Override
    public void onSubscribeLive() {
        uploadClickEvent("subscribe_to");
        ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
        AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(true);
        SingleToastUtil.showToast("收藏成功");
        getMicroView().getAdapter().notifyChanged(-1);
        AvRoomDataManager.get().isAttentionRoom = true;
        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setVisibility(View.GONE);
        }
        RoomInInfo mCurrentRoomInInfo = getRoomInInfo();
        if (null != mCurrentRoomInInfo) {
            mCurrentRoomInInfo.setFavor(true);
        }

        if (vgRoomTitleFollow != null) {
            // 已收藏，隐藏收藏按钮
            vgRoomTitleFollow.setVisibility(View.GONE);
        }
        setRoomFollowTag();
    }

    @Override
    public void onUnSubscribeLive() {
        ivDingYue.setImageResource(R.drawable.ic_fm_sub);
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
            AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
        AvRoomDataManager.get().isAttentionRoom = false;
        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setVisibility(View.VISIBLE);
        }
        getMicroView().getAdapter().notifyChanged(0);
        SingleToastUtil.showToast("已取消收藏");
    }

    @Override
    public void onSendOpenLive() {
        super.onSendOpenLive();
        String sendOpenLiveStr = DemoCache.readSendOpenLiveStr();
        sendOpenLiveStr = "每日可发送次数: 3次";

        SpannableString spannableString = new SpannableString(sendOpenLiveStr);
        // Asks before sending the reminder. On success the server's reply is toasted, cached
        // through DemoCache and the dialog closed; an error only toasts its message.
        getDialogManager()
                .showTipDialog("向已收藏用户发送开播提醒",
                        spannableString,
                        "发送",
                        "点错了", new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                FmRoomModel.getInstance().fmLive(AvRoomDataManager.get().getRoomUid() + "")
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
        FmRoomModel.getInstance().fmPauseLive(AvRoomDataManager.get().getRoomUid2Str())
                .compose(bindToDestroy())
                .doOnError(new ErrorConsumer(true))
                .subscribe(s -> {
                    L.w(getClass().getSimpleName() + " pauseLive success");
                });
    }

    /**
     * Works for the owner only, and only for an end time that is positive and still in the future.
     * Remaining time is rounded up to whole seconds and capped at 300. For example, 125,400 ms
     * left gives 126 ticks counting down from 126 to 0, and the progress starts at 42 percent.
     * Completion or disposal hides the layout.
     */
    private void startCountDown(long endTime, String content) {
        L.w(getClass().getSimpleName() + " WWS startCountDown endTime = " + endTime + " content = " + content);
        if (!AvRoomDataManager.get().isRoomOwner()) return;
        long currentTime = CurrentTimeUtils.getCurrentTime();
        if (currentTime >= endTime || endTime <= 0) {
            L.w(getClass().getSimpleName() + " WWS startCountDown return as currentTime is larger than endTime");
            return;
        }
        // Inflating the stub fires the listener in initPauseLive, which sets
        // mLayoutFmRoomPauseBinding that the next lines use.
        if (!mVtPauseLive.isInflated()) {
            if (mVtPauseLive.getViewStub() != null) {
                mVtPauseLive.getViewStub().inflate();
            }
        }
        mVtPauseLive.getRoot().setVisibility(View.VISIBLE);
        mLayoutFmRoomPauseBinding.tvTip.setText(content);

        if (mCountDownDisposable != null) {
            L.w(getClass().getSimpleName() + " WWS startCountDown return as disposable is not null");
            return;
        }
        final int count = Math.min(PAUSE_LIVE_TIME, (int) Math.ceil((endTime - currentTime) / 1000.0));
        L.w(getClass().getSimpleName() + " WWS startCountDown count = " + count);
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
                .doOnDispose(() -> stopCountDownAndHideUi())
                .doOnComplete(() -> stopCountDownAndHideUi())
                .subscribe(aLong -> {
                    mLayoutFmRoomPauseBinding.tvTime.setText(TimeUtils.ms2MS(aLong * 1000, true));
                    mLayoutFmRoomPauseBinding.cpbProgress.setProgress((int) (aLong * 100 / PAUSE_LIVE_TIME));
                });
    }

    /**
     * Hiding the layout is skipped until the stub has been inflated. The timer is disposed either
     * way.
     */
    private void stopCountDownAndHideUi() {
        if (mLayoutFmRoomPauseBinding != null)
            mLayoutFmRoomPauseBinding.getRoot().setVisibility(View.GONE);
        stopCountDown();
    }

    private void stopCountDown() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
            mCountDownDisposable = null;
        }
    }

    @Override
    public void onOpenLive() {
        getDialogManager()
                .showOkCancelDialog("确定开始直播吗？",
                        true,
                        new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                FmRoomModel.getInstance().fmOpenLive(AvRoomDataManager.get().getRoomUid() + "")
                                        .compose(bindToDestroy())
                                        .subscribe(new SingleObserver<String>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
                                                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                                                initSub();
                                                SingleToastUtil.showToast(s);
                                                initAuthorWish();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                SingleToastUtil.showToast(e.getMessage());
                                            }
                                        });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
    }

    @Override
    public void onCloseLive() {
        if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isRank()) {
            getDialogManager()
                    .showTipDialog("确定要下播?",
                            "下播将强制结束PK，同时排位赛判定失败，将扣除相应星光。",
                            "继续PK",
                            "结束PK",
                            new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {

                                }

                                @Override
                                public void onCancel() {
                                    DialogManager.OkCancelDialogListener.super.onCancel();
                                    UploadPointUtils.uploadClick("crossPK", "leave_model", "sure");
                                    if (AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1) == null)
                                        return;
                                    FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "")
                                            .subscribe();
                                    mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                                    initAuthorWish();
                                }

                            });
        } else {
            getDialogManager()
                    .showOkCancelDialog("下播将强制结束PK，确定结束直播吗？",
                            true,
                            new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    UploadPointUtils.uploadClick("crossPK", "leave_model", "sure");
                                    if (AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1) == null)
                                        return;
                                    FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "")
                                            .subscribe();
                                    initAuthorWish();
                                }
                            });
        }

    }

    /**
     * Does nothing without end info. Otherwise it hides the pause countdown and opens the summary
     * dialog on the activity.
     */
    private void showCloseLiveDialog(LiveEndInfo liveEndInfo) {
        if (liveEndInfo == null) {
            return;
        }
        stopCountDownAndHideUi();

        new LiveEndDialog(requireActivity(), liveEndInfo).show();

    }

    private boolean isLiveRoom() {
        // True only for the owner of a room whose info says it is live. doEnterRoom and the
        // continue-live handler use it.
        return AvRoomDataManager.get().isRoomOwner() && getRoomInInfo() != null && getRoomInInfo().isLiveRoom();
    }

    @Override
    protected void updateConvenePeopleNumber(int onLineCount) {
        super.updateConvenePeopleNumber(onLineCount);
        // Zero online shows a fixed label. Any other count is formatted as the number followed by
        // a suffix, so 12 becomes "12人".
        if (onLineCount == 0) {
            tvTotalPeople.setText("召集令");
        } else {
            tvTotalPeople.setText(String.format("%d人", onLineCount));
        }
    }

    @Override
    public void toUpMicroPhone(int position, String account, boolean mustOpen) {
        getMvpPresenter().fmGuardCheck(position)
                .compose(bindToDestroy())
                .subscribe((aBoolean, throwable) -> {
                    if (throwable != null) {
                        toast(throwable.getMessage());
                    } else {
                        if (aBoolean) {
                            getMvpPresenter().upMicroPhone(position, account, mustOpen);
                        } else {
                            showGuardDialog(position);
                        }
                    }
                });
    }

    @Override
    public void inviteMicroPhone(long account, int micPosition) {
        // On the host mic (-1) of radio or avatar PK rooms only owners or admins may be invited.
        // Every other invite goes through the same guard check, and a failed check shows a toast
        // instead of a dialog.
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) && micPosition == -1) {/*fm房主麦位只能抱房主或管理员*/
            if (AvRoomDataManager.get().isOwnerOrAdmin(String.valueOf(account))) {
                compositeDisposable.add(getMvpPresenter().fmGuardCheck(account, micPosition)
                        .compose(bindToDestroy())
                        .subscribe((aBoolean, throwable) -> {
                            if (throwable != null) {
                                toast(throwable.getMessage());
                            } else {
                                if (aBoolean) {
                                    getMvpPresenter().inviteMicroPhone(account, micPosition);
                                } else {
                                    showGuardDialog(micPosition, false);
                                }
                            }
                        }));
            } else {
                SingleToastUtil.showToast("该用户不是房主或者管理员");
                return;
            }
        } else {
            compositeDisposable.add(getMvpPresenter().fmGuardCheck(account, micPosition)
                    .compose(bindToDestroy())
                    .subscribe((aBoolean, throwable) -> {
                        if (throwable != null) {
                            toast(throwable.getMessage());
                        } else {
                            if (aBoolean) {
                                getMvpPresenter().inviteMicroPhone(account, micPosition);
                            } else {
                                showGuardDialog(micPosition, false);
                            }
                        }
                    }));
        }
    }

    @Override
    protected void showOwnerClickDialog(int micPosition, long uid, List<ButtonItem> buttonItems
    ) {
        // Unless the owner is in leave mode, the item whose text matches the move label gets a new
        // listener. That listener runs the guard check before moving the user, so the base dialog
        // shows the same items with the checked action.
        Iterator<ButtonItem> iterator = buttonItems.iterator();
        // 移到此座位前先校验守护关系
        if (!AvRoomDataManager.get().isLeaveMode() || !AvRoomDataManager.get().isRoomOwner()) {
            while (iterator.hasNext()) {
                ButtonItem next = iterator.next();
                if (next.mText.equals("移到此座位")) {
                    next.setClickListener(() -> {
                        getMvpPresenter().fmGuardCheck(uid, micPosition)
                                .compose(bindToDestroy())
                                .subscribe((aBoolean, throwable) -> {
                                    if (throwable != null) {
                                        toast(throwable.getMessage());
                                    } else {
                                        if (aBoolean) {
                                            getMvpPresenter().upMicroPhone(micPosition, uid + "", false);
                                        } else {
                                            showGuardDialog(micPosition);
                                        }
                                    }
                                });
                    });
                }
            }
        }

        super.showOwnerClickDialog(micPosition, uid, buttonItems);
    }

    @Override
    protected void onKeyBoardShow() {
        super.onKeyBoardShow();
        if (mBaseFraBinding != null) {
            mBaseFraBinding.inputEdit.setFocusableInTouchMode(true);
            mBaseFraBinding.inputEdit.requestFocus();
        }
        // The guard icon is always hidden while typing. After the keyboard closes it returns only
        // for non-owners.
        ivGuardlist.setVisibility(View.GONE);
    }

    @Override
    protected void onKeyBoardHide() {
        super.onKeyBoardHide();
        if (AvRoomDataManager.get().isRoomOwner()) {
            ivGuardlist.setVisibility(View.GONE);
        } else {
            ivGuardlist.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEdit(String msg, int pos) {
        RoomTitleEditActivity.starForResult(getActivity(), msg, pos);
    }

    @Override
    public void onReport() {
        // The report page receives the current room uid as its reportUid query parameter.
        CommonWebViewActivity.start(getActivity(), UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + UserUtils.getCurrentRoomUid());
    }

    @Override
    protected void initPointArgs() {
        super.initPointArgs();
        businessModule = "g_room";
        pageName = "room";
    }

    @Override
    protected void updateRoomTag(TextView textView, String tag) {
        textView.setText(tag);
    }

    private Disposable mStartLiveDisposable;

    /**
     * Runs only for users who are managers by role and only with a known start time; otherwise the
     * label is hidden and any clock is stopped. A running clock is kept. Seconds since the start
     * are split into hours, minutes and seconds, so 3,725 seconds shows as 1, 2, 5 in
     * LIVING_TEXT_FORMAT.
     */
    private void startLiveTime() {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo == null) return;
        long fmLiveStartTime = roomInInfo.getFmLiveStartTime();
        if (!AvRoomDataManager.get().isManagerByRole() || fmLiveStartTime <= 0) {
            tvLiveTime.setVisibility(View.GONE);
            if (mStartLiveDisposable != null) {
                mStartLiveDisposable.dispose();
                mStartLiveDisposable = null;
            }
            return;
        }
        if (mStartLiveDisposable != null) return;
        tvLiveTime.setVisibility(View.VISIBLE);
        long differenceSecond = (CurrentTimeUtils.getCurrentTime() - fmLiveStartTime) / 1000;
        mStartLiveDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int time = (int) (differenceSecond + aLong);
                    int second = time % 60;
                    time /= 60;
                    int minute = time % 60;
                    time /= 60;
                    int hour = time;
                    tvLiveTime.setText(String.format(FmRoomFragment.LIVING_TEXT_FORMAT, hour, minute, second));
                });
    }

    private void stopLiveTime() {
        tvLiveTime.setVisibility(View.GONE);
        if (mStartLiveDisposable != null && !mStartLiveDisposable.isDisposed()) {
            mStartLiveDisposable.dispose();
            mStartLiveDisposable = null;
        }
    }

    @Override
    protected void changeAdmin() {
        super.changeAdmin();
        // A change of admin can change isManagerByRole, so the clock is started or stopped again.
        startLiveTime();
    }

    @Override
    public void showAuthorWishBanner(List<WishBannerBean> wishBeanList) {
        if (bannerAuthorWish == null) return;
        if (wishBeanList == null || wishBeanList.isEmpty()) {
            ViewUtils.setGone(bannerAuthorWish);
        } else {
            if (AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) {
                ViewUtils.setVisible(bannerAuthorWish);
            } else {
                ViewUtils.setGone(bannerAuthorWish);
            }
            bannerAuthorWish.refreshData(wishBeanList);
        }
    }

    /**
     * Replaces the banner content with one avatar page built from the pushed avatar, under the
     * same visibility rule as showAuthorWishBanner.
     */
    public void replaceTopAvatar(String avatar) {
        List<WishBannerBean> wishBeanList = new ArrayList<>();
        wishBeanList.add(new WishBannerBean(2, avatar, null));
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) {
            ViewUtils.setVisible(bannerAuthorWish);
        } else {
            ViewUtils.setGone(bannerAuthorWish);
        }
        bannerAuthorWish.refreshData(wishBeanList);
    }

    /**
     * Wish data is requested only for a live room where isCarouselPkRoomAndFormFm holds. Without a
     * presenter or room info nothing happens.
     */
    private void initAuthorWish() {
        if (getMvpPresenter() == null || getRoomInInfo() == null)
            return;
        if (getRoomInInfo().isLiveRoom() && AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) {
            // 初始化心愿条目
            getMvpPresenter().initAuthorWish();
        }
    }

    private void initAuthorWishBanner() {
        bannerAuthorWish = mView.findViewById(R.id.banner_anchor_wish);
        // Pages rotate every 3 seconds with a 500 ms scroll. Any page tap goes to
        // wishBannerOnClick whatever the position.
        bannerAuthorWish.setPageStyle(0)
                .setInterval(3000)
                .setScrollDuration(500)
                .setAdapter(new AuthorWishBannerAdapter())
                .setOnPageClickListener(position -> wishBannerOnClick())
                .create();
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            ViewUtils.setGone(bannerAuthorWish);
        }
    }

    /**
     * 主播心愿-头像条目点击
     */
    private void wishBannerOnClick() {
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (AvRoomDataManager.get().isRoomOwner()) {
            // 主播端点击事件
            if (authorWishBean == null || ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) {
                // 设置心願
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_not_set");
                showFmAuthorWishModifyDialog(true);
            } else {
                // 编辑心愿弹窗
                if (authorWishBean.getFinishedWish()) {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_2");
                } else {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_2");
                }
                newFmAuthorWishAuthorDialog = NewFmAuthorWishAuthorDialog.show(requireContext());
            }
        } else {
            // 观众端点击事件
            if (authorWishBean != null && authorWishBean.getFinishedWish()) {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_1");

            } else {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_1");
            }
            newFmAuthorWishGuestDialog = NewFmAuthorWishGuestDialog.show(requireContext(), this);
        }
    }

    private NewFmAuthorWishAuthorDialog newFmAuthorWishAuthorDialog;
    private NewFmAuthorWishGuestDialog newFmAuthorWishGuestDialog;

    private void showFmAuthorWishModifyDialog(boolean isFromAvatar) {
        new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .asCustom(new NewFmAuthorWishModifyDialog(requireContext(),
                        isFromAvatar,
                        null))
                .show();
    }

    /**
     * 送礼后更新心愿完成数量
     *
     * @param receiveInfo 收礼信息
     */
    private void refreshWishIconNum(GiftReceiveInfo receiveInfo) {
        // Ignores gifts the owner sends, and counts only gifts whose single target or target list
        // contains the room uid. Each wish whose gift id matches grows by the gift count, so a
        // wish at 3 that receives 5 reaches 8. The banner is re-rendered only while visible, and
        // open dialogs are refreshed.
        if (receiveInfo == null) {
            return;
        }
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (authorWishBean == null) {
            return;
        }
        if (ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) {
            return;
        }
        // 屏蔽自己送给自己礼物
        if (receiveInfo.getUid() == AvRoomDataManager.get().getRoomUid()) {
            return;
        }
        if (receiveInfo.getTargetUid() == AvRoomDataManager.get().getRoomUid() ||
                receiveInfo.getTargetUids().contains(AvRoomDataManager.get().getRoomUid())) {
            boolean refreshIconFlag = false;
            for (GiftInfo mGiftBean : authorWishBean.getRoomFmWishVoList()) {
                if (mGiftBean.getGiftId() == receiveInfo.getGiftId()) {
                    mGiftBean.setFinishedWishNum(mGiftBean.getFinishedWishNum() + receiveInfo.getGiftNum());
                    refreshIconFlag = true;
                }
            }
            if (refreshIconFlag) {
                AvRoomDataManager.get().setAuthorWishBean(authorWishBean);
                // 更新banner
                if (bannerAuthorWish.getVisibility() == View.VISIBLE) {
                    getMvpPresenter().dealWithAuthorWish(authorWishBean);
                }
                // 实时更新弹窗数据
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
    }

    /**
     * Clears the shared wish data as well, so later gift events leave the cleared wishes alone.
     */
    private void hideAuthorWish() {
        AvRoomDataManager.get().setAuthorWishBean(null);
        ViewUtils.setGone(bannerAuthorWish);
    }

    private FmHeadlinesView mFmHeadlinesView;
    private SVGAImageView svgaHeadlines;

    /**
     * Headlines are hidden when isCarouselPkRoomAndFormCarouse is true. A tap opens the headlines
     * dialog and logs one of three labels, chosen by whether the banner text or the user layout
     * has a positive width. The animation view hides itself when its animation finishes.
     */
    private void initHeadlines() {
        mFmHeadlinesView = mView.findViewById(R.id.headlines_view);
        svgaHeadlines = mView.findViewById(R.id.svga_headline);
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            ViewUtils.setGone(mFmHeadlinesView);
            ViewUtils.setGone(svgaHeadlines);
        } else {
            ViewUtils.setVisible(mFmHeadlinesView);
            ViewUtils.setVisible(svgaHeadlines);
        }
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
        //头条的滚动动画
        mFmHeadlinesView.initHeadLinesView();
        //svga动画执行完之后隐藏条幅
        svgaHeadlines.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                ViewUtils.setGone(svgaHeadlines);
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

    /**
     * Does nothing while an animation is already playing, and only shows the view when
     * isCarouselPkRoomAndFormFm is true.
     */
    private void startHeadlinesSvga() {
        if (svgaHeadlines == null) return;
        if (svgaHeadlines.isAnimating()) return;
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) {
            ViewUtils.setVisible(svgaHeadlines);
        }
    }


    /**
     * The task dialog reports button taps back to this fragment. The icon image and visibility are
     * then set from the shared room info.
     */
    private void initAuthorGiftTask() {
        ivGiftTask = mView.findViewById(R.id.iv_gift_task);
        ivGiftTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthorGiftTaskDialog.show(getChildFragmentManager()).setGiftDialogV2BtnClickListener(FmCarouselPkRoomFragment.this);
            }
        });
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            ViewUtils.setGone(ivGiftTask);
        }
        giftTaskChange();
        giftTaskShowOrHide();
    }

    public void giftTaskChange() {
        // The done image shows only when the room info says all tasks are finished; missing room
        // info shows the normal image.
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isAllFinished()) {
            ivGiftTask.setImageResource(R.drawable.ic_author_task_enter_done);
        } else {
            ivGiftTask.setImageResource(R.drawable.ic_author_task_enter);
        }
    }

    public void giftTaskShowOrHide() {
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            ViewUtils.setGone(ivGiftTask);
        }
    }

    private ImageView ivGiftTask;

    @Override
    protected void initLayoutDiff() {

    }


    /*助力*/
    private View layoutAssistance;
    private ChristmasView ivAssistance;
    private TextView tvAssistanceNum;
    private ImageView clickAssistance;
    /**
     * Number of assistance taps not yet sent. sendAssistance resets it only when it sends, so
     * fewer than 10 taps carry over to the next batch.
     */
    private long assistanceCount = 0;
    /**
     * Ticks of the assistance timer since the last batch. It reaches 5 and then resets, so a batch
     * is attempted about every five seconds.
     */
    private int assistanceTime = 0;
    /**
     * Counts ticks while the "PK value +n" label is visible. The label hides on the third tick.
     */
    private int assistanceTextTime = 0;
    /**
     * The assistance timer. It is created on the first tap and keeps running until onDestroyView
     * disposes it.
     */
    private Disposable countDisposable;
    private ImageView vRule;
    private SVGAImageView svgaVs;

    private FmPkRuleDialog fmPkRuleDialog;

    public void initAssistance() {
        layoutAssistance = mView.findViewById(R.id.layout_assistance);
        ivAssistance = mView.findViewById(R.id.iv_assistance);
        tvAssistanceNum = mView.findViewById(R.id.tv_assistance_num);
        clickAssistance = mView.findViewById(R.id.iv_assistance_click);
        // The first tap records that the guide has been seen. Taps count only during a started
        // ranked PK. Each tap adds an animation and one to the counter, and a counter of 100 or
        // more sends at once.
        clickAssistance.setOnClickListener(v -> {
            SharedPreferenceUtils.put("rank_pk_assistance_guide_show", true);
            if (MultiRoomPkModel.get().getPkInfo() == null) return;
            if (!MultiRoomPkModel.get().getPkInfo().isPkStarted()) return;
            if (!MultiRoomPkModel.get().isRankPk()) return;
            ivAssistance.addChristmas(ivAssistance.getContext());
            assistanceCount += 1;
            if (assistanceCount >= 100) {//达到上限，立即执行
                sendAssistance();
                assistanceTime = 0;
            }
            if (countDisposable == null || countDisposable.isDisposed()) {
                startAssistanceTimer();
            }

        });
        setAssistanceData();

    }

    /**
     * Ticks every second on the main thread, ages the result label and sends a batch on every
     * fifth tick.
     */
    private void startAssistanceTimer() {
        countDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (tvAssistanceNum.getVisibility() == View.VISIBLE) {
                        assistanceTextTime += 1;
                        if (assistanceTextTime > 2) {
                            ViewUtils.setGone(tvAssistanceNum);
                            assistanceTextTime = 0;
                        }
                    }
                    assistanceTime += 1;
                    if (assistanceTime == 5) {
                        sendAssistance();
                        assistanceTime = 0;
                    }
                }).subscribe();
    }

    /**
     * Batches smaller than 10 taps are kept for later. On success one PK point is shown per ten
     * taps, so 37 taps show "+3". Errors show a network tip, and the taps are already cleared by
     * then.
     */
    private void sendAssistance() {
        long count = assistanceCount;
        if (count < 10) return;
        assistanceCount = 0;
        UploadPointUtils.uploadClick("g_room", "ranked_pk", "booster", Pair.create("number", String.valueOf(count)));
        MultiRoomPkModel.get().rankPkSupport(count)
                .compose(bindToDestroy())
                .subscribe((s, e) -> {
                    if (e != null) {
                        ErrorTipUtils.showNetErrorTip(e);
                    } else {
                        int showCount = (int) (count / 10);
                        if (tvAssistanceNum != null) {
                            tvAssistanceNum.setText("PK值" + "+" + showCount);
                            ViewUtils.setVisible(tvAssistanceNum);
                        }
                    }
                });
    }

    /**
     * 设置助力数据
     */
    private void setAssistanceData() {
        // Picks the ranked or normal rule icon and refreshes the VS animation. The assistance
        // button and its guide show only to viewers of a started ranked PK who are not seated on
        // their own mic and are not the ranked PK anchor.
        if (vRule != null) {
            if (MultiRoomPkModel.get().isRankPk()) vRule.setImageResource(R.drawable.ic_rank_pk_rule);
            else vRule.setImageResource(R.drawable.ic_fm_pk_rule);
        }
        setVsAnim();
        if (MultiRoomPkModel.get().isRankPk()
                && MultiRoomPkModel.get().getPkInfo() != null
                && MultiRoomPkModel.get().getPkInfo().isPkStarted()
                && !AvRoomDataManager.get().isOnOwnMic()
                && !MultiRoomPkModel.get().isRankPkAnchor()) {
            ViewUtils.setVisible(layoutAssistance);
            showAssistanceGuide();
        } else {
            ViewUtils.setGone(layoutAssistance);
            hideAssistanceGuide();
        }


    }

    /**
     * Picks the ranked VS file only in the last minute of a started ranked PK. The file name is
     * kept in the view's tag, so an animation already playing the same file is left alone. A
     * different file is stopped and replaced.
     */
    private void setVsAnim() {
        if (svgaVs == null || MultiRoomPkModel.get().getPkInfo() == null) return;
        if (fmPkBar == null) return;
        String fileName;
        if (MultiRoomPkModel.get().isRankPk() && MultiRoomPkModel.get().getPkInfo().isPkStarted() && fmPkBar.isLastMin()) {
            fileName = "rank_pk_vs.svga";
        } else {
            fileName = "fm_pk_vs.svga";
        }
        if (svgaVs.isAnimating()) {
            if (svgaVs.getTag() != null && Objects.equals(svgaVs.getTag().toString(), fileName))
                return;
            svgaVs.stopAnimation();
            svgaVs.clear();
        }
        final String finalFileName = fileName;
        SvgaParserUtil.decodeFromAssets(fileName)
                .compose(bindToDestroy())
                .subscribe((svgaVideoEntity, throwable) -> {
                    if (svgaVideoEntity == null) return;
                    // Decoding finishes asynchronously, so the result is dropped when the hosting
                    // activity is finishing or destroyed.
                    if (mContext instanceof AppCompatActivity && (((AppCompatActivity) mContext).isFinishing() || ((AppCompatActivity) mContext).isDestroyed()))
                        return;
                    SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                    svgaVs.setTag(finalFileName);
                    svgaVs.setLoops(-1);
                    svgaVs.setImageDrawable(svgaDrawable);
                    svgaVs.startAnimation();
                });

    }

    private ImageView ivFanState;
    private SVGAImageView svgaFan;


    private View assistanceGuide;

    /**
     * Shows at most once per room session, through the AvRoomDataManager flag, and never after a
     * tap has set the preference. It is posted so that the button's screen position is known: the
     * guide sits 70 dp below the button's top with a 66 dp end margin, and it hides after 5
     * seconds.
     */
    private void showAssistanceGuide() {
        if (assistanceGuide != null) return;
        if (layoutAssistance == null) return;
        if (AvRoomDataManager.get().isShowAssisanceGuide()) return;
        if (SharedPreferenceUtils.get("rank_pk_assistance_guide_show", false))
            return;
        layoutAssistance.post(() -> {
            if (layoutAssistance == null) return;
            View assistanceGuide = LayoutInflater.from(layoutAssistance.getContext())
                    .inflate(R.layout.layout_guide_assistance, mBaseFraBinding.roomRootView, false);
            int[] locations = new int[2];
            layoutAssistance.getLocationOnScreen(locations);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) assistanceGuide.getLayoutParams();
            int top = locations[1] + ScreenUtils.dp2px(70);
            int rightMargin = ScreenUtils.dp2px(66);
            params.topMargin = top;
            params.setMarginEnd(rightMargin);
            mBaseFraBinding.roomRootView.addView(assistanceGuide, params);
            this.assistanceGuide = assistanceGuide;
            startAssistanceGuideTimer();
            AvRoomDataManager.get().setShowAssisanceGuide(true);
        });

    }

    private void startAssistanceGuideTimer() {
        Single.timer(5, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong, throwable) -> {
                    hideAssistanceGuide();
                });
    }

    private void hideAssistanceGuide() {
        // Only hides the guide. The view stays attached, so showAssistanceGuide never adds a
        // second one.
        if (assistanceGuide == null) return;
        if (assistanceGuide.getVisibility() != View.GONE) {
            ViewUtils.setGone(assistanceGuide);
        }
    }


    private void setFmCharmValue(String charm) {
    }

    private void initEnergy() {

    }

    /**
     * Bound as the click handler of the new-user gift layout. It sends the gift of the current
     * phase and logs its id, seconds and phase. The index assumes the phase is inside the loaded
     * gift list.
     */
    public class FmPkGiftClick {

        public void sendGift() {
            int curPhase = mSpecialVM.getPhase().get();
            GiftInfo giftInfo = mGifts.get(curPhase);
            sendNewUserGift(giftInfo);
            try {
                JSONObject json = new JSONObject();
                json.put("giftId", giftInfo.getGiftId());
                json.put("second", giftInfo.getSecond());
                json.put("phase", giftInfo.getPhase());
                UploadPointUtils.uploadClick("g_room", "fm_room", "give", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onShowClickMessageViewIntroduce() {
    }

    @Override
    protected void showRoomRuleDialog() {
        //fm房不弹规则弹窗
    }
}
