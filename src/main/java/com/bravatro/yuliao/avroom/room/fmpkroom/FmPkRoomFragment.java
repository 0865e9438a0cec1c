/*
 * Drives a live audio room screen during a multi-room PK. It reacts to room and server events and
 * keeps the PK bar, countdowns, opponent seat backgrounds and the assistance booster in step with
 * MultiRoomPkModel. It also handles the host's live start, pause and close flow, the host wish
 * banner, headlines and the new-user gift panel. Most state lives in the AvRoomDataManager and
 * MultiRoomPkModel singletons: events update them and this fragment reads them back to redraw.
 * Presenter work goes through getMvpPresenter, and results return through the
 * IFmPkRoomFragmentView callbacks. onDestroyView stops streams, timers and animations and saves
 * new-user gift progress back into AvRoomDataManager.
 */
package com.bravatro.yuliao.avroom.room.fmpkroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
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
import com.bravatro.yuliao.avroom.authorwish.adapter.NewAuthorWishBannerAdapter;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishAuthorDialog;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishGuestDialog;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishModifyDialog;
import com.bravatro.yuliao.avroom.base.BaseScrollRoomFragment;
import com.bravatro.yuliao.avroom.dialog.EditLiveTimeDialog;
import com.bravatro.yuliao.avroom.dialog.FmRoomHourRankDialog;
import com.bravatro.yuliao.avroom.dialog.FmRoomPushRankDialog;
import com.bravatro.yuliao.avroom.dialog.GuardDialog;
import com.bravatro.yuliao.avroom.fragment.RoomOtherTitleDialogFragment;
import com.bravatro.yuliao.avroom.pk.NowPKValueDialog;
import com.bravatro.yuliao.avroom.room.fmroom.FmRoomFragment;
import com.bravatro.yuliao.avroom.room.fmroom.FmSpecialGiftVM;
import com.bravatro.yuliao.avroom.room.fmroom.NewFmLiveEndDialog;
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
import com.bravatro.yuliao.databinding.IncludeFmPkNewuserBinding;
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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds FmPkRoomPresenter as the presenter. The fragment also serves as the click callback for the
 * room title dialogs through RoomOtherTitleDialogFragment.OnClickCallback.
 */
@CreatePresenter(FmPkRoomPresenter.class)
public class FmPkRoomFragment extends BaseScrollRoomFragment<IFmPkRoomFragmentView, FmPkRoomPresenter>
        implements IFmPkRoomFragmentView, RoomOtherTitleDialogFragment.OnClickCallback {

    private static final int LEAVE_MAX_TIME = 5 * 60;//主播离开房间最长时间
    /**
     * Upper bound, in seconds, for the pause countdown and the denominator of its progress.
     * startCountDown caps the remaining seconds at this value and shows second * 100 /
     * PAUSE_LIVE_TIME percent.
     */
    private static final int PAUSE_LIVE_TIME = 5 * 60;

    private LikeIosRoomBanner roomBanner;
    private FmAudienceView fmAudienceView;
    /**
     * Last non-empty room introduction seen by initTop; it is only replaced when the text actually
     * changes.
     */
    String topicTitleStr = "";
    private ImageView ivGuardList;//守护列表
    private ViewGroup mlBtnlist;
    /**
     * Filled by the presenter callback or the event bus. The guard icon click refuses to open the
     * dialog while this is still null.
     */
    private RoomGuardList mRoomGuardList;
    private ConstraintLayout micRef;
    /**
     * Time of the last accepted guard-list click, used to drop clicks that arrive within 800 ms of
     * it.
     */
    private long mLastClickGuard;
    private TextView tvTotalPeople;
    private ImageView ivDingYue;
    private ImageView ivFanState;//粉丝团icon
    private SizeChangeConstraintLayout clCallTogether;
    /**
     * Assistance timer. It is started on a booster tap only when it is null or already disposed.
     */
    private Disposable countDisposable;
    private View vMicroCenterView;
    private View layoutAssistance;// pk赞助
    private ChristmasView ivAssistance;// pk赞助
    /**
     * Pause overlay stub. Its binding is captured in the inflate listener set by initPauseLive, so
     * that listener must exist before startCountDown inflates the stub.
     */
    private ViewStubProxy mVtPauseLive;
    private LayoutFmRoomPauseBinding mLayoutFmRoomPauseBinding;
    private ImageView vRule;//pk规则
    private TextView tvLiveTime;//直播时长
    private View llHourRank;
    private AppCompatTextView tvAuthorWish;//主播心愿/添加心愿
    private BannerViewPager<WishBannerBean, NewAuthorWishBannerAdapter.AuthorWishBannerViewHolder> bannerAuthorWish;//主播心愿
    private FmPkBar fmPkBar;
    private SVGAImageView svgaVs;//pk vs动画图
    private FmPkRuleDialog fmPkRuleDialog;
    /**
     * Collects the event-bus, special-gift tick and invite subscriptions so onDestroyView can
     * clear them together.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    private NewFmAuthorWishAuthorDialog newFmAuthorWishAuthorDialog;
    private NewFmAuthorWishGuestDialog newFmAuthorWishGuestDialog;
    /**
     * Live-duration ticker. Non-null means a ticker is running, which startLiveTime uses to avoid
     * starting a second one.
     */
    private Disposable mStartLiveDisposable;
    private ImageView ivGiftTask;//主播课题任务
    private TextView tvAssistanceNum;
    private ImageView clickAssistance;
    private View assistanceGuide;
    /**
     * Reference views for opponent seats, indexed by mic position minus 5: positions 5, 6, 7 and 8
     * map to entries 0 to 3.
     */
    private final int[] pkOpponentMemberRefViewIdArray = {R.id.ref_mic7, R.id.ref_mic8, R.id.ref_mic9, R.id.ref_mic10};
    private SVGAImageView svgaHeadlines;//头条动画图
    private SVGAImageView svgaFan;//加入粉丝团
    private FmHeadlinesView mFmHeadlinesView;//头条
    /**
     * Stub for the new-user gift panel, stored once it has inflated. Setting its visibility
     * afterwards applies to the inflated panel.
     */
    private ViewStub mViewStubGift;
    private FmSpecialGiftVM mSpecialVM;
    /**
     * Pause countdown. While it is non-null, startCountDown only refreshes the tip text and keeps
     * the running count.
     */
    private Disposable mCountDownDisposable;
    /**
     * Gift for each new-user phase; the view model's current phase is used directly as the index.
     */
    private List<GiftInfo> mGifts = new ArrayList<>();
    /**
     * Booster taps not yet sent. sendAssistance sends only once this reaches PK_CHRISTMAS_SUM.
     */
    private long assistanceCount = 0L;
    /**
     * Seconds counted by the assistance timer since the last automatic send; reset to 0 when it
     * hits 5.
     */
    private int assistanceTime = 0;
    /**
     * Ticks for which the "PK值+" label has been visible; the timer hides the label on the third
     * one.
     */
    private int assistanceTextTime = 0;

    /**
     * Passes the room entry info to the fragment under the room_in_info argument key.
     */
    public static FmPkRoomFragment newInstance(RoomInInfo roomInInfo) {
        FmPkRoomFragment fmRoomFragment = new FmPkRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        fmRoomFragment.setArguments(bundle);
        return fmRoomFragment;
    }

    @Override
    protected ChatPopLayout getChatPopLayout() {
        return mView.findViewById(R.id.chat_pop);
    }

    @Override
    protected RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return mView.findViewById(R.id.vg_room_gift_red_packet);
    }

    /**
     * After the base setup, requests the guard list (only when room entry info exists), loads the
     * host wish if the room is live, and starts the live-duration label.
     */
    @Override
    public void onSetViews() {
        super.onSetViews();
        getFmGuardList();
        initAuthorWish();
        startLiveTime();
    }

    /**
     * Handles server events for every room after the base handler has run. It covers gift task
     * icon closing, a rank value message, and headline updates or cancellation.
     */
    @Override
    protected void receiveAllServerRoomEvent(RoomEvent event) {
        super.receiveAllServerRoomEvent(event);
        switch (event.getEvent()) {
            case 131:
                // Messages without an attachment end handling of this event.
                if (event.getChatRoomMessage() == null || event.getChatRoomMessage().getAttachment() == null) {
                    return;
                }
                if (event.getChatRoomMessage().getAttachment() instanceof FmAuthorGiftAttachment) {
                    // The closed flag is saved on the current room entry info so later checks see
                    // it. Here the icon is only hidden, never shown again.
                    boolean isGiftTaskIconClose = ((FmAuthorGiftAttachment) (event.getChatRoomMessage().getAttachment())).isGiftTaskIconClose();
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setGiftTaskIconClose(isGiftTaskIconClose);
                    }
                    if (isGiftTaskIconClose) {
                        ViewUtils.setGone(ivGiftTask);
                    }
                }
                break;
            case 568:
                ChatRoomMessage chatRoomMessage = event.getChatRoomMessage();
                if (chatRoomMessage == null) return;
                FmRoomPushRankOneAttachment attachment = (FmRoomPushRankOneAttachment) chatRoomMessage.getAttachment();
                if (attachment == null) return;
                // Only a non-empty clear message is forwarded to setFmCharmValue.
                String clearDataMsg = attachment.getClearDataMsg();
                if (!TextUtils.isEmpty(clearDataMsg)) {
                    setFmCharmValue(clearDataMsg);
                }
                break;
            case 130:
                if (event.getChatRoomMessage() == null || event.getChatRoomMessage().getAttachment() == null) {
                    return;
                }
                if (event.getChatRoomMessage().getAttachment() instanceof FmHeadlinesAttachment) {
                    FmHeadlinesAttachment headlinesAttachment = (FmHeadlinesAttachment) event.getChatRoomMessage().getAttachment();
                    // The headline animation is shown only when the headline belongs to this
                    // room's uid and a headline exists. The view refresh runs for any headline
                    // message.
                    if (headlinesAttachment.getFmHeadlinesBean() != null
                            && headlinesAttachment.getFmHeadlinesBean().getRoomUid() == AvRoomDataManager.get().getRoomUid()
                            && headlinesAttachment.getFmHeadlinesBean().isHasHeadlines()) {
                        startHeadlinesSvga();
                    }
                    if (mFmHeadlinesView != null) {
                        mFmHeadlinesView.refreshHeadlines();
                    }
                } else if (event.getChatRoomMessage().getAttachment() instanceof FmHeadlinesCancelAttachment) {
                    if (mFmHeadlinesView != null) {
                        mFmHeadlinesView.initHeadLinesView();
                    }
                }
                break;
        }
    }

    /**
     * Main room event switch, run after the base handler. PK events refresh the bar and seats
     * through MultiRoomPkModel. Live events manage the pause countdown and live timer, and wish
     * and gift events update the host wish banner. Many branches end with initSub so the
     * subscribe/live icon matches the new state.
     */
    @Override
    protected void receiveRoomEvent(RoomEvent roomEvent) {
        super.receiveRoomEvent(roomEvent);
        switch (roomEvent.getEvent()) {
            case 9:
                // Event 9 shows the reference view for that seat and event 6 hides it. Both act
                // only on positions AvRoomDataManager treats as opponent seats.
                checkFmPkOpponentMicroChange(roomEvent.getMicPosition(), false);
                initSub();
                break;

            case 6:
                checkFmPkOpponentMicroChange(roomEvent.getMicPosition(), true);
                initSub();
                break;

            case 823:
                // Event 823 restarts the bar countdown, registers the opponent and starts stream
                // forwarding. It then redraws the seats so opponent seats pick up the PK state.
                updatePkUi(true);
                MultiRoomPkModel.get().addPkOpponent();
                MultiRoomPkModel.get().startForwardStream();
                setAssistanceData();
                if (getMicroView() != null && getMicroView().getMicroViewAdapter() != null) {
                    getMicroView().getMicroViewAdapter().notifyDataSetChanged();
                }
                break;
            case 829: {
                if (fmPkBar != null) {
                    // Event 829 moves the bar out of the punishment phase and clears punishment
                    // faces before the seats are redrawn.
                    fmPkBar.updateToPunishEnd();
                }
                MultiRoomPkModel.get().clearPkPunishmentFace();
                getMicroView().getMicroViewAdapter().notifyDataSetChanged();
                break;
            }
            case 826: {
                // Event 826 redraws the final scores. The result dialog is shown only for a
                // non-rank PK.
                updatePkUi(true);
                setAssistanceData();
                getMicroView().getAdapter().notifyDataSetChanged();
                Log.d("zzzzzz", "MULTI_ROOM_PK_RESULT");
                if (!MultiRoomPkModel.get().isRankPk()) {
                    new FmPkResultDialog(mContext).showDialog();
                }
                break;
            }
            case 827:
                // Event 827 updates scores and contributors without restarting the countdown.
                updatePkUi(false);
                break;
            case 10: {
                // For event 10, a positive code also refreshes the audience list.
                initTop();
                if (roomEvent.getCode() > 0) {
                    if (fmAudienceView != null) {
                        fmAudienceView.reFreshData(true);
                    }
                }
                if (MultiRoomPkModel.get().getPkInfo() != null
                        && MultiRoomPkModel.get().getPkInfo().isPking()) {
                    // While a PK runs, the mute-all-opponent state is applied only when it differs
                    // from the cached value, which avoids repeated mute calls and seat redraws.
                    boolean isMute = MultiRoomPkModel.get().isMuteAllPkOpponent();
                    if (isMute != MultiRoomPkModel.get().isCacheIsMuteAllPkOpponent()) {
                        MultiRoomPkModel.get().muteAllPkOpponent(isMute);
                        getMicroView().getAdapter().notifyDataSetChanged();
                    }
                    setAssistanceData();
                }
                break;
            }
            case 565: {
                L.w(getClass().getSimpleName() + " WWS FM_ROOM_PAUSE_LIVE");
                CustomAttachment customAttachment = roomEvent.getCustomAttachment();
                if (customAttachment instanceof LivePauseAttachment)  {
                    // The pause end time is saved on the room entry info so a recreated fragment
                    // can resume the countdown in initPauseLive. startCountDown itself ignores
                    // non-owners.
                    LivePauseAttachment attachment = (LivePauseAttachment) customAttachment;
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(attachment.getEndTime());
                    }
                    startCountDown(attachment.getEndTime(), attachment.getContent());
                }
                break;
            }
            case 891: {
                // Lock events first stop any pause countdown. Events 891 and 892 both show the
                // live-end summary when the attachment is a LockRoomAttachment.
                stopCountDownAndHideUi();
                CustomAttachment customAttachment = roomEvent.getCustomAttachment();
                if (customAttachment instanceof LockRoomAttachment) {
                    showCloseLiveDialog(((LockRoomAttachment)customAttachment).mLiveEndInfo);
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
                    showCloseLiveDialog(((LockRoomAttachment)customAttachment).mLiveEndInfo);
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
            case 7:
            case 11:
            case 12:
                initSub();
                break;
            case 786: {
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                }
                initSub();
                break;
            }
            case 123: {
                // The start time is applied only when the attachment's room id equals this room's
                // uid. startLiveTime then decides from the user's role whether to show the timer.
                FmStartLiveAttachment startLiveAttachment = (FmStartLiveAttachment) roomEvent.getCustomAttachment();
                RoomInInfo roomInInfo = getRoomInInfo();
                if (roomInInfo.getUid() == startLiveAttachment.getRoomId()) {
                    roomInInfo.setFmLiveStartTime(startLiveAttachment.getFmLiveStartTime());
                    startLiveTime();
                }
                giftTaskShowOrHide();
                break;
            }
            case 124: {
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                }
                giftTaskShowOrHide();
                stopLiveTime();
                break;
            }
            case 569: {
                //只有房主会收到通知
                setFmRoomPushRankDialog((FmRoomPushRankAttachment) roomEvent.getCustomAttachment());
                break;
            }
            case 5691: {
                // Event 5691 forwards only non-empty messages.
                String msg = ((FmRoomPushRankValueAttachment) roomEvent.getCustomAttachment()).getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    setFmCharmValue(msg);
                }
                break;
            }
            case 115:
                // A wish message with a non-empty wish list is stored and rendered directly. Any
                // other shape falls back to initAuthorWish, which reloads the wish through the
                // presenter when the room is live.
                if (roomEvent.getChatRoomMessage() != null
                        && roomEvent.getChatRoomMessage().getAttachment() != null
                        && roomEvent.getChatRoomMessage().getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment attachment = (FmRoomAuthorWishAttachment) roomEvent.getChatRoomMessage().getAttachment();
                    if (attachment.getAuthorWishBean() != null && !ListUtils.isListEmpty(attachment.getAuthorWishBean().getRoomFmWishVoList())) {
                        AvRoomDataManager.get().setAuthorWishBean(attachment.getAuthorWishBean());
                        getMvpPresenter().dealWithAuthorWish(attachment.getAuthorWishBean());
                    } else {
                        initAuthorWish();
                    }
                } else {
                    initAuthorWish();
                }
                break;
            case 116:
                // Event 116 clears the stored wish and hides both the banner and its label.
                hideAuthorWish();
                break;
            case 117: {
                ChatRoomMessage chatRoomMessage = roomEvent.getChatRoomMessage();
                if (chatRoomMessage != null && chatRoomMessage.getAttachment() != null
                        && chatRoomMessage.getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment attachment = (FmRoomAuthorWishAttachment) chatRoomMessage.getAttachment();
                    // Event 117 replaces the banner with a single avatar page when the attachment
                    // carries an avatar.
                    if (attachment.getAuthorWishBean() != null
                            && !TextUtils.isEmpty(attachment.getAuthorWishBean().getAvatar())) {
                        replaceTopAvatar(attachment.getAuthorWishBean().getAvatar());
                    }
                }
                break;
            }
            case 34:
                // Events 34 and 35 carry single and multi gift receipts; both update wish progress
                // in the same way.
                refreshWishIconNum(roomEvent.getGiftReceiveInfo());
                break;
            case 35:
                refreshWishIconNum(roomEvent.getMultiGiftReceiveInfo());
                break;

            case 108: {
                // Event 108 pushes the attachment's data into the audience list when both are
                // present.
                FmAudienceUpdateAttachment customAttachment = (FmAudienceUpdateAttachment) roomEvent.getCustomAttachment();
                if (customAttachment != null && fmAudienceView != null) {
                    fmAudienceView.updateData(customAttachment.getFmData());
                }
                break;
            }
            case 132: {
                // Event 132 only handles gift task attachments for this room's uid. When every
                // task is finished, the flag is saved and the icon switches to the done image.
                if (roomEvent.getChatRoomMessage() == null
                        || roomEvent.getChatRoomMessage().getAttachment() == null
                        || !(roomEvent.getChatRoomMessage().getAttachment() instanceof FmAuthorGiftAttachment)) {
                    return;
                }

                FmAuthorGiftAttachment attachment = ((FmAuthorGiftAttachment) roomEvent.getChatRoomMessage().getAttachment());
                if (attachment.getUid() != AvRoomDataManager.get().getRoomUid()) {
                    return;
                }

                if (attachment.isAllFinished()) {
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setAllFinished(attachment.isAllFinished());
                    }
                    if (ivGiftTask != null) {
                        ivGiftTask.setImageResource(R.drawable.ic_author_task_enter_done);
                    }
                }
                break;
            }
        }
    }

    /**
     * Shows the reference view for each occupied opponent seat, positions 5 to 8. It needs at
     * least 10 entries in the mic map or it does nothing. It never hides views; hiding is left to
     * mic events through checkAndGoneOpponentMicro.
     */
    private void initFmPkOpponentMicro() {
        SparseArrayProxy<RoomQueueInfo> allMicSparseArray = AvRoomDataManager.get().mMicQueueMemberMap;
        if (allMicSparseArray == null || allMicSparseArray.size() < 10) {
            return;
        }

        for (int i = 5; i <= 8; i++) {
            RoomQueueInfo queueInfo = allMicSparseArray.get(i);
            if (queueInfo != null && queueInfo.mChatRoomMember != null) {
                checkAndGoneOpponentMicro(i, false);
            }
        }
    }

    /**
     * Maps an opponent mic position to its reference view. The view is set GONE when
     * goneOrInVisible is true and VISIBLE otherwise, and the mic layout manager is refreshed only
     * when visibility really changes. Positions outside 5 to 8 leave refViewId at -1, so nothing
     * happens. For any known position the backgrounds are recomputed, so the visible set always
     * gets matching pieces.
     */
    private void checkAndGoneOpponentMicro(int micPosition, boolean goneOrInVisible) {
        int refViewId = -1;
        switch (micPosition) {
            case 5:
                refViewId = pkOpponentMemberRefViewIdArray[0];
                break;
            case 6:
                refViewId = pkOpponentMemberRefViewIdArray[1];
                break;
            case 7:
                refViewId = pkOpponentMemberRefViewIdArray[2];
                break;
            case 8:
                refViewId = pkOpponentMemberRefViewIdArray[3];
                break;
        }

        if (refViewId != -1) {
            View refView = mView.findViewById(refViewId);
            if (refView != null) {
                if (goneOrInVisible) {
                    if (refView.getVisibility() != View.GONE) {
                        refView.setVisibility(View.GONE);
                        getMicroView().onlyUpdateLayoutManager();
                    }
                } else {
                    if (refView.getVisibility() != View.VISIBLE) {
                        refView.setVisibility(View.VISIBLE);
                        getMicroView().onlyUpdateLayoutManager();
                    }
                }
            }
            updatePkOpponentMemberRefViewBg();
        }
    }

    /**
     * Gives the visible opponent reference views a joined background. A single view gets the round
     * piece. Otherwise the first gets the start piece, the last gets the end piece and any views
     * between get the centre piece. Only the last view keeps a 16dp end margin. For example, with
     * the views for positions 5 and 7 visible, the first gets start with margin 0 and the second
     * gets end with 16dp. If no views are visible, nothing changes.
     */
    private void updatePkOpponentMemberRefViewBg() {
        List<View> refViewList = new ArrayList<>();
        for (int refViewId : pkOpponentMemberRefViewIdArray) {
            View refView = mView.findViewById(refViewId);
            if (refView != null && refView.getVisibility() == View.VISIBLE) {
                refViewList.add(refView);
            }
        }

        if (refViewList.isEmpty()) {
            return;
        }

        if (refViewList.size() == 1) {
            refViewList.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_round);
            ViewUtils.setMargin(refViewList.get(0), 0, 0, ScreenUtils.dp2px(16), 0);
            refViewList.get(0).requestLayout();
        } else if (refViewList.size() == 2) {
            refViewList.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_start);
            refViewList.get(1).setBackgroundResource(R.drawable.bg_fm_pk_mic_end);
            ViewUtils.setMargin(refViewList.get(0), 0, 0, 0, 0);
            ViewUtils.setMargin(refViewList.get(1), 0, 0, ScreenUtils.dp2px(16), 0);
            refViewList.get(0).requestLayout();
            refViewList.get(1).requestLayout();
        } else if (refViewList.size() == 3) {
            refViewList.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_start);
            refViewList.get(1).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
            refViewList.get(2).setBackgroundResource(R.drawable.bg_fm_pk_mic_end);
            ViewUtils.setMargin(refViewList.get(0), 0, 0, 0, 0);
            ViewUtils.setMargin(refViewList.get(1), 0, 0, 0, 0);
            ViewUtils.setMargin(refViewList.get(2), 0, 0, ScreenUtils.dp2px(16), 0);
            refViewList.get(0).requestLayout();
            refViewList.get(1).requestLayout();
            refViewList.get(2).requestLayout();
        } else {
            refViewList.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_start);
            refViewList.get(1).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
            refViewList.get(2).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
            refViewList.get(3).setBackgroundResource(R.drawable.bg_fm_pk_mic_end);
            ViewUtils.setMargin(refViewList.get(0), 0, 0, 0, 0);
            ViewUtils.setMargin(refViewList.get(1), 0, 0, 0, 0);
            ViewUtils.setMargin(refViewList.get(2), 0, 0, 0, 0);
            ViewUtils.setMargin(refViewList.get(3), 0, 0, ScreenUtils.dp2px(16), 0);
            refViewList.get(0).requestLayout();
            refViewList.get(1).requestLayout();
            refViewList.get(2).requestLayout();
            refViewList.get(3).requestLayout();
        }

    }

    /**
     * Filters out positions that are not opponent seats before the reference views are touched.
     */
    private void checkFmPkOpponentMicroChange(int micPosition, boolean goneOrInVisible) {
        if (AvRoomDataManager.get().isFmPkOpponent(micPosition)) {
            checkAndGoneOpponentMicro(micPosition, goneOrInVisible);
        }
    }

    /**
     * Ignored for the room owner. Otherwise, true means the action targets this room's host and
     * runs the subscribe/live check. False enters the opponent's room using the uid held by
     * MultiRoomPkModel.
     */
    @Override
    public void onPkOpponentOpt(boolean isRoomOwner) {
        if (AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        if (isRoomOwner) {
            getMvpPresenter().checkSubAndLive();
        } else {
            EnterRoomUtil.get().enterRoom(mContext, MultiRoomPkModel.get().getFmPkOpponentRoomUid(), 1, 32, -1);
        }
    }

    /**
     * A host who is live cannot switch rooms and is told to end the live first.
     */
    @Override
    protected void doEnterRoom(long roomId) {
        if (isLiveRoom()) {
            SingleToastUtil.showToast("请先下播再操作");
            return;
        }
        super.doEnterRoom(roomId);
    }

    private void getFmGuardList() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            getMvpPresenter().getFmGuardList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Registers this fragment as click handler for the PK and title controls. clCallTogether is
     * only looked up in onFindViews, so this method relies on that lookup having run first.
     */
    @Override
    public void onSetListener() {
        super.onSetListener();
        ivGuardList.setOnClickListener(this);
        ivDingYue.setOnClickListener(this);
        vMicroCenterView.setOnClickListener(this);
        vRule.setOnClickListener(this);
        llHourRank.setOnClickListener(this);
        clCallTogether.setOnClickListener(this);
        // When the call-together block changes size, the music player icon is moved to start 10dp
        // past its right edge so the two do not overlap.
        clCallTogether.setSizeChangeListener(new SizeChangeConstraintLayout.SizeChangeListener() {
            final int[] ints = new int[2];

            @Override
            public void sizeChangeSuccess() {
                clCallTogether.getLocationInWindow(ints);
                mBaseFraBinding.musicPlayerIcon.setMusicFlagLayoutMargin(clCallTogether.getRight() + ScreenUtils.dp2px(10), 0, 0, 0);
            }
        });
    }

    /**
     * Looks up views and starts each feature section. initPauseLive must run before any
     * startCountDown so the pause binding is captured when the stub inflates.
     */
    @Override
    public void onFindViews() {
        super.onFindViews();
        mVtPauseLive = mBaseFraBinding.vtPauseLive;
        ivGuardList = mView.findViewById(R.id.iv_guardlist);
        mlBtnlist = mView.findViewById(R.id.ml_btnlist);
        roomBanner = mView.findViewById(R.id.roomBanner);
        micRef = mView.findViewById(R.id.box_mic_reference);
        ivDingYue = mView.findViewById(R.id.iv_dingyue);
        vMicroCenterView = mView.findViewById(R.id.v_center);
        vRule = mView.findViewById(R.id.v_rule);
        tvLiveTime = mView.findViewById(R.id.tv_live_time);
        fmAudienceView = mView.findViewById(R.id.audience_list_view);
        llHourRank = mView.findViewById(R.id.tv_fm_hour_rank);
        fmPkBar = mView.findViewById(R.id.pkBar);
        svgaVs = mView.findViewById(R.id.svga_vs);
        fmPkBar.setFmPkBarCallback(new FmPkBar.FmPkBarCallback() {
            @Override
            public void onContributeClick(boolean isPkSelf) {
                MultiRoomPkInfo.PkTeamsBean selfTeam = MultiRoomPkModel.get().getPkTeamsBean(false);
                MultiRoomPkInfo.PkTeamsBean opponentTeam = MultiRoomPkModel.get().getPkTeamsBean(true);
                NowPKValueDialog dialog = new NowPKValueDialog(mContext, selfTeam != null ? selfTeam.getTeamId() : "", opponentTeam != null ? opponentTeam.getTeamId() : "", MultiRoomPkModel.get().getPkId(), !isPkSelf);
                dialog.show();
            }

            @Override
            public void onLastMinListener() {
                FmPkBar.FmPkBarCallback.super.onLastMinListener();
                setVsAnim();
            }
        });

        smallScreenDoThis(mlBtnlist);
        // Runs after layout: a button list that has been dragged loses its padding. mlBtnlist must
        // implement IMoveView for this cast to hold.
        mlBtnlist.post(() -> {
            if (((IMoveView) mlBtnlist).isDrag()) {
                mlBtnlist.setPadding(0, 0, 0, 0);
            }
        });
        getMicroView().setMicPosRefView(micRef);
        // Seats are redrawn once the PK bar has been laid out.
        fmPkBar.post(() -> {
            getMicroView().getAdapter().notifyDataSetChanged();
        });
        mBaseFraBinding.vgRule.setVisibility(View.GONE);

        // Opens the avatar menu for audience-list taps posted on the RxBus. A private-chat item is
        // added only for other users, followed by the home page item.
        compositeDisposable.add(RxBus.get().toFlowable(FmAudienceShowDialog.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fmAudienceShowDialog -> {
                    List<ViewItem> items = new ArrayList<>();
                    ViewItem homeDialog = ButtonItemFactory.createHomeItem(getActivity(), fmAudienceShowDialog.getUid() + "");
                    if (fmAudienceShowDialog.getUid() != AuthModel.get().getCurrentUid()) {
                        items.add(ButtonItemFactory.createPrivateItem(getActivity(), fmAudienceShowDialog.getUid() + ""));
                    }
                    items.add(homeDialog);
                    showMicAvatarClickDialog(items, fmAudienceShowDialog.getUid() + "");
                }));

        initAuthorGiftTask();
        initPauseLive();
        initSub();
        initTop();
        initPk();
        initFmPkOpponentMicro();
        initAuthorWishBanner();

        clCallTogether = mView.findViewById(R.id.cl_call_together);
        tvTotalPeople = clCallTogether.findViewById(R.id.tv_total_people);

        initSpecialGifts();
        initHeadlines();
        initEnergy();
        initAssistance();
        setGuardListStatus();
    }

    /**
     * Runs only when the room entry info asks for the new-user special gift. The inflate listener
     * binds the panel to FmSpecialGiftVM and loads the gift list. It restores progress from
     * AvRoomDataManager.mFmNewUserData, creating a fresh counting record if none exists. The
     * inflate() call at the end triggers that listener.
     */
    private void initSpecialGifts() {
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo != null && roomInInfo.isShowNewUserSpecialGift()) {
            ViewStub viewStubGift = mView.findViewById(R.id.view_newuser);
            viewStubGift.setOnInflateListener((stub, inflated) -> {
                mViewStubGift = stub;

                IncludeFmPkNewuserBinding newuserBinding = DataBindingUtil.bind(inflated);
                newuserBinding.setLifecycleOwner(getViewLifecycleOwner());
                mSpecialVM = VmProviders.of(this).get(FmSpecialGiftVM.class);
                newuserBinding.setViewModel(mSpecialVM);
                newuserBinding.setClick(new FmPkGiftClick());

                FmRoomModel.getInstance().getFmSpecialGifts().compose(bindToDestroy()).subscribe(gifts -> {
                    if (AvRoomDataManager.get().mFmNewUserData == null) {
                        AvRoomDataManager.get().mFmNewUserData = new FmNewUserData(true);
                    }

                    mGifts = gifts;
                    FmNewUserData data = AvRoomDataManager.get().mFmNewUserData;
                    mSpecialVM.getPhase().set(data.getCurPhase());
                    mSpecialVM.isNewUser().set(data.isCounting());
                    // Restores the elapsed seconds of a phase that was running when the user left:
                    // time away plus saved seconds, capped at the phase length. For example,
                    // leaving 20 s ago with 15 s saved on a 30 s phase gives min(35, 30) = 30.
                    if (data.getCurTime() > 0) {
                        long now = CurrentTimeUtils.getCurrentTime();
                        int seconds = (int) ((now - data.getLeaveStamp()) / 1000) + data.getCurTime();
                        seconds = Math.min(seconds, mGifts.get(data.getCurPhase()).getSecond());
                        mSpecialVM.getCurSeconds().set(seconds);
                    }

                    startSpecialGift();
                });

            });
            viewStubGift.inflate();
        }
    }

    /**
     * Shows the panel for the current phase and counts its seconds up to the gift length. A user
     * who is no longer new hides the panel. A phase past the end of mGifts also hides it and
     * clears the new-user flag.
     */
    private void startSpecialGift() {
        if (!mSpecialVM.isNewUser().get()) {
            mViewStubGift.setVisibility(View.GONE);
            return;
        }

        int cur = mSpecialVM.getPhase().get();
        if (cur >= mGifts.size()) {
            mViewStubGift.setVisibility(View.GONE);
            mSpecialVM.isNewUser().set(false);
            return;
        }

        GiftInfo gift = mGifts.get(cur);
        mSpecialVM.getMaxSeconds().set(gift.getSecond());
        mSpecialVM.getGiftPic().set(gift.getGiftUrl());

        // intervalRange starts at the saved second and emits enough values to reach the maximum;
        // starting at 10 of 60, it emits 51 ticks. Each tick adds one to curSeconds until it
        // equals maxSeconds, so the value never passes the gift length.
        Observable.intervalRange(mSpecialVM.getCurSeconds().get(), gift.getSecond() - mSpecialVM.getCurSeconds().get() + 1, 0, 1, TimeUnit.SECONDS)
            .doOnSubscribe(d -> compositeDisposable.add(d))
            .compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
                int current = mSpecialVM.getCurSeconds().get();
                if (current < mSpecialVM.getMaxSeconds().get()) {
                    mSpecialVM.getCurSeconds().set(current + 1);
                }
            });
    }

    /**
     * Sends the phase gift with the room owner as both room and target uid, quantity 1. If the
     * first result entry still carries the special gift flag, phases below 4 advance with seconds
     * reset to 0 and a new count starts. At phase 4, or when the flag is gone, the panel is hidden
     * and the new-user flag cleared. An empty result changes nothing.
     */
    private void sendNewUserGift(GiftInfo gift) {
        int pos = AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid());
        L.d(TAG, "sendNewUserGift pos ---> " + pos);
        if (pos != -1) {
            SingleToastUtil.showToast("房主不在麦位，暂时无法赠送");
            return;
        }

        GiftModel.get().sendRoomGift(gift.getGiftType(), gift.getGiftId(),
                AvRoomDataManager.get().getRoomUid(), AvRoomDataManager.get().getRoomUid(),
                1, gift.getGoldPrice(), false, String.valueOf(gift.getCurrency()), 3)
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
                .onTerminateDetach()
                .subscribe(g -> {
                    if (g != null && g.size() > 0) {
                        if (g.get(0).isShowNewUserSpecialGift()) {
                            int cur = mSpecialVM.getPhase().get();
                            if (cur < 4) {
                                mSpecialVM.getPhase().set(cur + 1);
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
     * Exit is stopped whenever checkFmLive returns true.
     */
    @Override
    protected void clickExit() {
        if (checkFmLive()) return;
        super.clickExit();
    }

    /**
     * Draws the cached PK state at once when present, then requests fresh PK info with up to 3
     * retries. Only a successful response redraws and starts stream forwarding; failures are
     * dropped.
     */
    private void initPk() {
        if (MultiRoomPkModel.get().getPkInfo() != null) {
            mBaseFraBinding.bottomView.updatePkdSate();
            updatePkUi(true);
            setAssistanceData();
            if (getMicroView() != null && getMicroView().getMicroViewAdapter() != null) {
                getMicroView().getMicroViewAdapter().notifyDataSetChanged();
            }
        }

        MultiRoomPkModel.get().requestPkInfo()
                .compose(bindToDestroy())
                .retry(3)
                .subscribe((pkInfo, err) -> {
                    if (err == null) {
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
     * Refreshes the PK bar from MultiRoomPkModel and does nothing without the bar or PK info. With
     * isStartCountDown, the bar counts toward begin time plus duration, plus the punishment
     * duration while punishing. For example, begin 1000, duration 300000 and punishment 60000 give
     * 361000 during punishment and 301000 otherwise. Scores and contributors need both teams, and
     * the result badge is set only during punishment.
     */
    private void updatePkUi(boolean isStartCountDown) {
        if (fmPkBar == null) {
            return;
        }

        MultiRoomPkInfo multiRoomPkInfo = MultiRoomPkModel.get().getPkInfo();
        if (multiRoomPkInfo == null) {
            return;
        }

        if (isStartCountDown) {
            boolean isPunish = multiRoomPkInfo.isPunishing();
            long endTime = multiRoomPkInfo.isPunishing() ?
                    (multiRoomPkInfo.getBeginTime() + multiRoomPkInfo.getDuration() + multiRoomPkInfo.getPunishDuration()) :
                    (multiRoomPkInfo.getBeginTime() + multiRoomPkInfo.getDuration());
            fmPkBar.startCountDown(endTime, isPunish);
        }

        MultiRoomPkInfo.PkTeamsBean pkTeamsBeanSelf = MultiRoomPkModel.get().getPkTeamsBean(false);
        MultiRoomPkInfo.PkTeamsBean pkTeamsBeanOpponent = MultiRoomPkModel.get().getPkTeamsBean(true);
        if (pkTeamsBeanSelf == null || pkTeamsBeanOpponent == null) {
            return;
        }
        fmPkBar.updateProgress(pkTeamsBeanSelf.getScore(), pkTeamsBeanOpponent.getScore());
        fmPkBar.updateContributeList(pkTeamsBeanSelf.getPkTeamsContribute(), pkTeamsBeanSelf.getPkTeamsContributeNum(),
                pkTeamsBeanOpponent.getPkTeamsContribute(), pkTeamsBeanOpponent.getPkTeamsContributeNum());
        if (multiRoomPkInfo.isPunishing()) {
            fmPkBar.updateReslut(MultiRoomPkModel.get().getTeamPkResult(true));
        }
    }

    /**
     * The rocket view follows isPermitRoom.
     */
    @Override
    protected boolean isShowRocketView() {
        return isPermitRoom();
    }

    @Override
    public void onShowClickMessageViewIntroduce() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
    }

    @Override
    protected void showRoomRuleDialog() {

    }

    /**
     * Sets the pause overlay's inflate listener, whose continue button resumes the live. On
     * success, a live host whose owner seat at position -1 is empty is put back on it, and the
     * overlay is hidden. After that, a live room with a saved pause end time resumes the
     * countdown.
     */
    private void initPauseLive() {
        mVtPauseLive.setOnInflateListener((stub, inflated) -> {
            mLayoutFmRoomPauseBinding = (LayoutFmRoomPauseBinding) mVtPauseLive.getBinding();
            mLayoutFmRoomPauseBinding.btnContinueLive.setOnClickListener(v -> {
                FmRoomModel.getInstance().fmContinueLive(AvRoomDataManager.get().getRoomUid2Str())
                        .compose(bindToDestroy())
                        .doOnError(new ErrorConsumer(true))
                        .subscribe(rsp -> {
                            if (isLiveRoom()) {
                                RoomQueueInfo ownerQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                                if (ownerQueueInfo == null || ownerQueueInfo.mChatRoomMember == null) {
                                    getMvpPresenter().upMicroPhone(-1, AuthModel.get().getCurrentUid() + "", false);
                                }
                            }
                            stopCountDownAndHideUi();
                        });
            });
        });

        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo == null) {
            return;
        }
        if (roomInInfo.isLiveRoom() && roomInInfo.getTempLeaveEndTime() > 0) {
            startCountDown(roomInInfo.getTempLeaveEndTime(), "请在5分钟之内回到直播间，否则将关闭本场直播");
        }
    }

    /**
     * Picks the subscribe/live icon. When live controls are not offered, or for non-owners, the
     * icon shows whether the user has subscribed. The owner sees the plain subscribe icon unless
     * they sit on seat -1. When seated, the owner sees the end-live icon if the room is live and
     * the start-live icon otherwise.
     */
    public void initSub() {
        RoomQueueInfo ownerQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);

        if (!getMvpPresenter().isShowOpenLiveUi()) {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                    && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                ivDingYue.setImageResource(R.mipmap.ic_new_fm_sub_selected);
            } else {
                ivDingYue.setImageResource(R.mipmap.ic_new_fm_sub);
            }
        } else if (!AvRoomDataManager.get().isRoomOwner()) {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                    && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                ivDingYue.setImageResource(R.mipmap.ic_new_fm_sub_selected);
            } else {
                ivDingYue.setImageResource(R.mipmap.ic_new_fm_sub);
            }
        } else if (ownerQueueInfo == null || ownerQueueInfo.mChatRoomMember == null
            || !TextUtils.equals(ownerQueueInfo.mChatRoomMember.getAccount(), AuthModel.get().getCurrentUid() + "")) {
            ivDingYue.setImageResource(R.mipmap.ic_new_fm_sub);
        } else if (getRoomInInfo() != null && getRoomInInfo().isLiveRoom()) {
            ivDingYue.setImageResource(R.mipmap.ic_new_fm_down_live);
        } else {
            ivDingYue.setImageResource(R.mipmap.ic_new_fm_live);
        }
    }

    /**
     * Copies a non-empty introduction into topicTitleStr; a missing room info or empty text leaves
     * it unchanged.
     */
    public void initTop() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty(roomInfo.getIntroduction())) {
            if (!TextUtils.equals(topicTitleStr, roomInfo.getIntroduction())) {
                topicTitleStr = roomInfo.getIntroduction();
            }
        }

    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.layout_room_title_fm;
    }

    /**
     * Removes the title row's end margin and side padding, applies any stored rank message and
     * shows a pending push-rank dialog. It also makes the fan animation hide itself when it
     * finishes.
     */
    @Override
    protected void initTitleLayout() {
        super.initTitleLayout();

        tvRoomTitle.setOnClickListener(this);
        ViewGroup.MarginLayoutParams rlTitleParams = ((ViewGroup.MarginLayoutParams) mBaseFraBinding.rlTitle.getLayoutParams());
        rlTitleParams.setMarginEnd(0);
        mBaseFraBinding.rlTitle.setPadding(0, mBaseFraBinding.rlTitle.getPaddingTop(), 0, 0);
        mBaseFraBinding.rlTitle.setLayoutParams(rlTitleParams);

        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null && !TextUtils.isEmpty(roomInInfo.getFmRoomRankMsg())) {
            setFmCharmValue(roomInInfo.getFmRoomRankMsg());
        }

        if (roomInInfo != null && roomInInfo.getFmRoomPushRankAttachment() != null) {
            setFmRoomPushRankDialog(roomInInfo.getFmRoomPushRankAttachment());
        }

        svgaFan = mBaseFraBinding.getRoot().findViewById(R.id.svga_fan);
        ivFanState = mBaseFraBinding.getRoot().findViewById(R.id.iv_fan_state);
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
    }

    /**
     * Hides the fan join animation after every title update.
     */
    @Override
    protected void updateTitleLayout() {
        super.updateTitleLayout();
        setFanTitleLayout();
    }

    /**
     * After a favourite succeeds, a user not yet in the fan club sees the join animation played
     * once. Its finish callback, set in initTitleLayout, hides it again. For users already in the
     * club it is simply hidden.
     */
    @Override
    protected void noticeCollectSuccess() {
        if (!AvRoomDataManager.get().isFmJoinedFan()) {
            SvgaParserUtil.decodeFromAssets("fm_fan_join_btn.svga")
                    .compose(bindToDestroy())
                    .subscribe((videoItem, throwable) -> {
                        if (videoItem != null && svgaFan != null) {
                            ViewUtils.setVisible(svgaFan);
                            svgaFan.setLoops(1);
                            svgaFan.setImageDrawable(new SVGADrawable(videoItem));
                            svgaFan.startAnimation();
                        }
                    });
        } else {
            setFanTitleLayout();
        }
    }

    private void setFanTitleLayout() {
        ViewUtils.setGone(svgaFan);
    }

    /**
     * Fan club members can always hide the favour text. Otherwise it may hide when the room is
     * favoured, the user is the owner, or the room is an ordinary-user, game or movie room.
     * Without entry info it stays.
     */
    @Override
    protected boolean isFavorTextCanHide() {
        if (AvRoomDataManager.get().isFmJoinedFan()) {
            return true;
        }
        if (getRoomInInfo() != null) {
            return (getRoomInInfo().isFavor()
                    || AvRoomDataManager.get().isOrdinaryUserRoom()
                    || AvRoomDataManager.get().isRoomOwner()
                    || AvRoomDataManager.get().isGameRoom()
                    || AvRoomDataManager.get().isMovieRoom());
        }
        return false;
    }

    @Override
    protected void initLayoutDiff() {
    }

    /**
     * Shows the push-rank dialog, then clears the stored attachment so initTitleLayout does not
     * show it again.
     */
    private void setFmRoomPushRankDialog(FmRoomPushRankAttachment fmRoomPushRankAttachment) {
        FmRoomPushRankDialog fmRoomPushRankDialog = new FmRoomPushRankDialog(requireContext(), fmRoomPushRankAttachment);
        fmRoomPushRankDialog.show();
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setFmRoomPushRankAttachment(null);
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_fm_pk;
    }

    /**
     * Stops stream forwarding and saves new-user progress, then hides the pause countdown before
     * the base teardown. Afterwards it releases dialogs, the PK bar, animations and subscriptions.
     * fmPkBar is set to null so later updatePkUi and setVsAnim calls return early.
     */
    @Override
    public void onDestroyView() {
        MultiRoomPkModel.get().stopForwardStream();
        storeNewUserData();
        stopCountDownAndHideUi();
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
        if (countDisposable != null) {
            countDisposable.dispose();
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
     * Writes the current phase, seconds and leave time back only while the stored record is still
     * counting. On return, initSpecialGifts uses the leave time to add the time spent away.
     */
    private void storeNewUserData() {
        if (mSpecialVM != null && AvRoomDataManager.get().mFmNewUserData != null && AvRoomDataManager.get().mFmNewUserData.isCounting()) {
            FmNewUserData data = AvRoomDataManager.get().mFmNewUserData;

            data.setCounting(mSpecialVM.isNewUser().get());
            data.setCurPhase(mSpecialVM.getPhase().get());
            data.setCurTime(mSpecialVM.getCurSeconds().get());
            data.setLeaveStamp(CurrentTimeUtils.getCurrentTime());

            AvRoomDataManager.get().mFmNewUserData = data;
        }
    }

    /**
     * Changes the contributor stub's layout before the base class shows it. Once the stub has
     * inflated, getViewStub is null and the layout stays as it is.
     */
    @Override
    protected void setAvatarRank(List<String> urlList) {
        if (mBaseFraBinding.boxContributelist.getViewStub() != null) {
            mBaseFraBinding.boxContributelist.getViewStub().setLayoutResource(R.layout.fm_incloud_contributelist);
        }
        super.setAvatarRank(urlList);
    }

    public void giftTaskShowOrHide() {
    }

    /**
     * Also feeds the activity list into the room banner when it exists.
     */
    @Override
    public void onShowActivity(List<ActionDialogInfo> obj) {
        super.onShowActivity(obj);
        if (roomBanner != null) {
            roomBanner.setData(obj);
        }
    }

    @Override
    public void onShowNewActivity(List<NewActivityListInfo> obj) {
        super.onShowNewActivity(obj);
        if (roomBanner != null) {
            roomBanner.setData0(obj);
        }
    }

    /**
     * Handles clicks after the base class. The rule button and the centre view open the same rule
     * dialog, which is reused across clicks and not reopened while showing. The click point
     * depends on whether the PK is a rank PK.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.v_rule:
            case R.id.v_center:
                if(MultiRoomPkModel.get().isRankPk()){
                    UploadPointUtils.uploadClick("g_room","ranked_pk","pk_rule");
                }else{
                    UploadPointUtils.uploadClick("crossPK", "room", "rule");
                }
                if (fmPkRuleDialog == null) {
                    fmPkRuleDialog = new FmPkRuleDialog(mContext);
                }
                if (!fmPkRuleDialog.isShowing()) {
                    fmPkRuleDialog.showDialog();
                }
                break;

            case R.id.iv_dingyue://开播按钮...
                getMvpPresenter().checkSubAndLive();
                break;
            case R.id.iv_guardlist:
                // Clicks within 800 ms of the last accepted one are ignored, and a null guard list
                // asks the user to retry.
                if (CurrentTimeUtils.getCurrentTime() - mLastClickGuard < 800) {
                    return;
                }
                mLastClickGuard = CurrentTimeUtils.getCurrentTime();
                if (mRoomGuardList == null) {
                    toast("请稍后或者重新打开房间重试");
                    return;
                }
                uploadClickEvent("want_to_protect");
                showGuardDialog(0);
                break;
            case R.id.room_topic:
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo == null) {
                    return;
                }
                break;
            case R.id.tv_fm_hour_rank:
                // Taps within 500 ms of each other are dropped.
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                uploadClickEvent("open_hourList");
                FmRoomHourRankDialog fmHourRankDialog = new FmRoomHourRankDialog(getContext(), getChildFragmentManager());
                fmHourRankDialog.show();
                break;
            case R.id.iv_fan_state:
                // Opens the fan club page; the click point depends on whether the user has already
                // joined.
                openFanWeb(UriProvider.getFmRoomFanUrl());
                if (AvRoomDataManager.get().isFmJoinedFan()) {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "love");
                } else {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "join_love");
                }
                break;
        }
    }

    private void showGuardDialog(int position) {
        showGuardDialog(position, true);
    }

    /**
     * With isHasGuard, opens the guard dialog at the given position. Otherwise it only shows a
     * toast, naming gold guard for position 0 and silver guard for any other position.
     */
    private void showGuardDialog(int position, boolean isHasGuard) {
        if (isHasGuard) {
            GuardDialog.show(getChildFragmentManager(), position, mRoomGuardList);
        } else {
            toast("该用户没有开通" + (position == 0 ? "黄金守护" : "白银守护"));
        }
    }

    /**
     * An opponent seat registers the new member's uid as a PK opponent; any other seat restarts
     * stream forwarding.
     */
    @Override
    protected void onUpMicro(RoomEvent roomEvent) {
        super.onUpMicro(roomEvent);
        if (AvRoomDataManager.get().isFmPkOpponent(roomEvent.getMicPosition())) {
            MultiRoomPkModel.get().addPkOpponentUid(JavaUtil.str2long(roomEvent.getAccount()));
        } else {
            MultiRoomPkModel.get().startForwardStream();
        }
    }

    /**
     * After entering, audiences get the pause notice if the host is away and opponent seats are
     * shown. The opponent is then registered, forwarding starts, and the host activity plays the
     * rank PK start animation.
     */
    @Override
    protected void roomEventEnterRoom() {
        super.roomEventEnterRoom();
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        addLivePauseMsg();
        initFmPkOpponentMicro();
        MultiRoomPkModel.get().addPkOpponent();
        MultiRoomPkModel.get().startForwardStream();
        if (getActivity() instanceof AVRoomActivity) {
            ((AVRoomActivity) getActivity()).showRankPkStartAnim();
        }
    }

    /**
     * For non-owners in FM rooms with a saved pause end time above 0, inserts a local chat message
     * and shows a toast saying the host will be back.
     */
    private void addLivePauseMsg() {
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom())
                && AvRoomDataManager.get().mCurrentRoomInInfo != null
                && !AvRoomDataManager.get().isRoomOwner()) {
            long endTime = AvRoomDataManager.get().mCurrentRoomInInfo.getTempLeaveEndTime();
            if (endTime > 0) {
                LivePauseForAudienceAttachment attachment = new LivePauseForAudienceAttachment();
                attachment.setMsg("主播暂时离开，马上回来");
                ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId2Str(), attachment);
                IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                SingleToastUtil.showToast("主播暂时离开，马上回来");
            }
        }
    }

    /**
     * Unless the owner is in leave mode, the item labelled "移到此座位" is rewired to pass the guard
     * check first. A passing check moves the user up, a failing one opens the guard dialog, and an
     * error shows its message. Items are matched by display text, so changing that label stops the
     * match.
     */
    @Override
    protected void showOwnerClickDialog(int position, long uid, List<ButtonItem> items) {
        Iterator<ButtonItem> iterator = items.iterator();
        if (AvRoomDataManager.get().isLeaveMode() && AvRoomDataManager.get().isRoomOwner()) {
            //do nothing
        } else {
            while (iterator.hasNext()) {
                ButtonItem item = iterator.next();
                if (item.mText.equals("移到此座位")) {
                    item.setClickListener(() -> getMvpPresenter().fmGuardCheck(uid, position).compose(bindToDestroy()).subscribe((aBoolean, throwable) -> {
                        if (throwable != null) {
                            toast(throwable.getMessage());
                        } else {
                            if (aBoolean) {
                                getMvpPresenter().upMicroPhone(position, uid + "", false);
                            } else {
                                showGuardDialog(position);
                            }
                        }
                    }));
                }
            }
        }
        super.showOwnerClickDialog(position, uid, items);
    }

    /**
     * Focuses the input and hides the guard icon while typing; onKeyBoardHide restores the icon by
     * role.
     */
    @Override
    protected void onKeyBoardShow() {
        super.onKeyBoardShow();
        if (mBaseFraBinding != null) {
            mBaseFraBinding.inputEdit.setFocusableInTouchMode(true);
            mBaseFraBinding.inputEdit.requestFocus();
        }

        ivGuardList.setVisibility(View.GONE);
    }

    @Override
    protected void onKeyBoardHide() {
        super.onKeyBoardHide();
        setGuardListStatus();
    }

    /**
     * The owner never sees the guard icon; everyone else does.
     */
    private void setGuardListStatus() {
        if (AvRoomDataManager.get().isRoomOwner()) {
            ivGuardList.setVisibility(View.GONE);
        } else {
            ivGuardList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Event bus updates replace the guard list, just as the presenter callback below does.
     */
    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList) {
        this.mRoomGuardList = roomGuardList;
    }

    @Override
    public void onGetFmGuardListSuccess(RoomGuardList roomGuardList) {
        this.mRoomGuardList = roomGuardList;
    }

    /**
     * Marks the room as subscribed, attended and favoured, and hides the follow button. It redraws
     * the mic item at -1, which this file treats as the owner seat.
     */
    @Override
    public void onSubscribeLive() {
        uploadClickEvent("subscribe_to");
        ivDingYue.setImageResource(R.mipmap.ic_new_fm_sub_selected);
        AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(true);
        SingleToastUtil.showToast("收藏成功");
        getMicroView().getAdapter().notifyChanged(-1);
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
    }

    /**
     * Reverses the subscription flags, shows the follow button again and redraws mic item 0.
     */
    @Override
    public void onUnSubscribeLive() {
        ivDingYue.setImageResource(R.mipmap.ic_new_fm_sub);
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
        }
        AvRoomDataManager.get().isAttentionRoom = false;
        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setVisibility(View.VISIBLE);
        }
        getMicroView().getAdapter().notifyChanged(0);
        SingleToastUtil.showToast("已取消收藏");
    }

    /**
     * Asks the user to confirm sending a start-live reminder to subscribers; the dialog always
     * shows a daily count of 3. On success the server message is shown, cached in DemoCache, and
     * the dialog is closed. An error shows its message.
     */
    @Override
    public void onSendOpenLive() {
        super.onSendOpenLive();
        TextUtils.isEmpty(DemoCache.readSendOpenLiveStr());
        SpannableString spannableString = new SpannableString("每日可发送次数: " + 3 +"次");
        getDialogManager().showTipDialog("向已收藏用户发送开播提醒", spannableString, "发送", "点错了", new DialogManager.OkCancelDialogListener() {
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
                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                    AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
                                }
                                SingleToastUtil.showToast(s);
                                DemoCache.saveSendOpenLiveStr(s);
                                FmPkRoomFragment.this.dismissDialog();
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
     * After the base pause, tells the server. Errors go to ErrorConsumer, and success is only
     * logged.
     */
    @Override
    protected void pauseLive() {
        super.pauseLive();
        FmRoomModel.getInstance().fmPauseLive(AvRoomDataManager.get().getRoomUid2Str()).compose(bindToDestroy())
                .doOnError(new ErrorConsumer(true))
                .subscribe(rsp -> {
                    L.w(getClass().getSimpleName() + " pauseLive success");
                });
    }

    /**
     * Owner only: shows the pause overlay with the tip text and counts the remaining seconds down
     * to 0. Remaining time is rounded up to whole seconds and capped at PAUSE_LIVE_TIME. For
     * example, 125400 ms left gives ceil(125.4) = 126, so 127 values from 126 down to 0 are
     * emitted, and the first progress is 126 * 100 / 300 = 42. An end time already passed, or not
     * above 0, is only logged.
     */
    private void startCountDown(long endTime, String content) {
        L.w(getClass().getSimpleName() + " WWS startCountDown endTime = " + endTime + " content = " + content);
        if (!AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        long curTime = CurrentTimeUtils.getCurrentTime();
        if (curTime < endTime && endTime > 0) {
            // Inflating triggers the listener from initPauseLive, which fills
            // mLayoutFmRoomPauseBinding before tvTip is set below.
            if (!mVtPauseLive.isInflated() && mVtPauseLive.getViewStub() != null) {
                mVtPauseLive.getViewStub().inflate();
            }
            mVtPauseLive.getRoot().setVisibility(View.VISIBLE);
            mLayoutFmRoomPauseBinding.tvTip.setText(content);

            if (mCountDownDisposable != null) {
                L.w(getClass().getSimpleName() + " WWS startCountDown return as disposable is not null");
                return;
            }

            int count = (int)(Math.ceil((endTime - curTime) / 1000.0));
            count = Math.min(PAUSE_LIVE_TIME, count);
            L.w(getClass().getSimpleName() + " WWS startCountDown count = " + count);
            final int finalCount = count;
            // Both completion and disposal route to stopCountDownAndHideUi, so the overlay is
            // hidden however the countdown ends.
            mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(count + 1)
                    .map(aLong -> finalCount - aLong)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose(this::stopCountDownAndHideUi)
                    .doOnComplete(this::stopCountDownAndHideUi)
                    .subscribe(second -> {
                        mLayoutFmRoomPauseBinding.tvTime.setText(TimeUtils.ms2MS(second * 1000, true));
                        mLayoutFmRoomPauseBinding.cpbProgress.setProgress((int) (second * 100 / PAUSE_LIVE_TIME));
                    });
        } else {
            L.w(getClass().getSimpleName() + " WWS startCountDown return as currentTime is larger than endTime");
        }

    }

    /**
     * Hides the overlay only if it was ever inflated, then stops the timer.
     */
    private void stopCountDownAndHideUi() {
        if (mLayoutFmRoomPauseBinding != null) {
            mLayoutFmRoomPauseBinding.getRoot().setVisibility(View.GONE);
        }
        stopCountDown();
    }

    /**
     * Clearing the field lets the next startCountDown create a new timer instead of just updating
     * the text.
     */
    private void stopCountDown() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
            mCountDownDisposable = null;
        }
    }

    /**
     * After confirmation, asks the server to start the live. Success marks the room live,
     * refreshes the live icon and loads the host wish; an error shows its message.
     */
    @Override
    public void onOpenLive() {
        getDialogManager().showOkCancelDialog("确定开始直播吗？", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {

            }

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
                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                                }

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
        });
    }

    /**
     * In a rank PK, the dialog warns that ending the live ends the PK as a loss; the close action
     * sits in onCancel and onOk does nothing. Other PKs use a plain confirm. In both cases nothing
     * is sent when seat -1 has no queue info, and the close request fires without handling its
     * result.
     */
    @Override
    public void onCloseLive() {

        if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isRank()) {
            getDialogManager().showTipDialog("确定要下播?",
                    "下播将强制结束PK，同时排位赛判定失败，将扣除相应星光。",
                    "继续PK", "结束PK",
                    new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {
                            UploadPointUtils.uploadClick("crossPK", "leave_model", "sure");
                            RoomQueueInfo ownerQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                            if (ownerQueueInfo == null) {
                                return;
                            }
                            FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "").subscribe();
                            mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                            initAuthorWish();
                        }

                        @Override
                        public void onOk() {

                        }
                    });
        } else {
            getDialogManager().showOkCancelDialog("下播将强制结束PK，确定结束直播吗？", true, () -> {
                UploadPointUtils.uploadClick("crossPK", "leave_model", "sure");
                RoomQueueInfo ownerQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                if (ownerQueueInfo == null) {
                    return;
                }
                FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "").subscribe();
                initAuthorWish();
            });
        }
    }

    /**
     * With end info, hides the pause overlay and shows the live-end summary as a scaling popup
     * that is destroyed on dismiss.
     */
    private void showCloseLiveDialog(LiveEndInfo liveEndInfo) {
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
     * True only for the owner of a room whose entry info is marked live.
     */
    private boolean isLiveRoom() {
        return AvRoomDataManager.get().isRoomOwner() && getRoomInInfo() != null && getRoomInInfo().isLiveRoom();
    }

    /**
     * A count of zero shows the call-together label; any other count is shown as N人, for example 3
     * gives 3人.
     */
    @Override
    protected void updateConvenePeopleNumber(int count) {
        super.updateConvenePeopleNumber(count);
        if (count == 0) {
            tvTotalPeople.setText("召集令");
        } else {
            tvTotalPeople.setText(String.format("%d人", count));
        }
    }

    /**
     * Going up on a mic first passes the presenter's guard check for that position. A failed check
     * opens the guard dialog there instead, and an error shows its message.
     */
    @Override
    public void toUpMicroPhone(int micPosition, String account, boolean isInvite) {
        getMvpPresenter().fmGuardCheck(micPosition).compose(bindToDestroy()).subscribe((aBoolean, throwable) -> {
            if (throwable != null) {
                toast(throwable.getMessage());
            } else {
                if (aBoolean) {
                    getMvpPresenter().upMicroPhone(micPosition, account, isInvite);
                } else {
                    showGuardDialog(micPosition);
                }
            }
        });
    }

    /**
     * In FM rooms, seat -1 can only be offered to the owner or an admin. Otherwise the guard check
     * decides: a pass sends the invite, and a fail shows a toast that the user lacks the guard
     * needed for that position.
     */
    @Override
    public void inviteMicroPhone(long uid, int position) {
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom())
                && position == -1 && !AvRoomDataManager.get().isOwnerOrAdmin(String.valueOf(uid))) {
            SingleToastUtil.showToast("该用户不是房主或者管理员");
            return;
        }
        compositeDisposable.add(getMvpPresenter().fmGuardCheck(uid,position).compose(bindToDestroy()).subscribe((aBoolean, throwable) -> {
            if (throwable != null) {
                toast(throwable.getMessage());
            } else {
                if (aBoolean) {
                    getMvpPresenter().inviteMicroPhone(uid,position);
                } else {
                    showGuardDialog(position,false);
                }
            }
        }));
    }

    /**
     * Type 3 is edited in a dialog, and the text is handed to onActivityResult with request code
     * 9999 and RESULT_OK, so it goes through the fragment's result handling. Other types open
     * RoomTitleEditActivity.
     */
    @Override
    public void onEdit(String text, int type) {
        if (3 == type) {
            EditLiveTimeDialog.showDialog(getContext(), text, content -> {
                Intent intent = new Intent();
                intent.putExtra("room_modify_content_edit", content);
                intent.putExtra("room_modify_type", type);
                onActivityResult(9999, Activity.RESULT_OK, intent);
                return Unit.INSTANCE;
            });
        } else {
            RoomTitleEditActivity.starForResult(getActivity(), text, type);
        }
    }

    /**
     * Opens the report page in the web view, with the current room uid as reportUid.
     */
    @Override
    public void onReport() {
        CommonWebViewActivity.start(getActivity(), UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + UserUtils.getCurrentRoomUid());
    }

    @Override
    protected void initPointArgs() {
        super.initPointArgs();
        businessModule = "g_room";
        pageName = "room";
    }

    /**
     * Returns if the banner is not set up yet. A null or empty list hides both banner and label;
     * otherwise both are shown and the banner gets the new list.
     */
    @Override
    public void showAuthorWishBanner(List<WishBannerBean> bannerList) {
        if (bannerAuthorWish == null) {
            return;
        }
        if (bannerList == null || bannerList.isEmpty()) {
            ViewUtils.setGone(bannerAuthorWish);
            ViewUtils.setGone(tvAuthorWish);
        } else {
            ViewUtils.setVisible(bannerAuthorWish);
            ViewUtils.setVisible(tvAuthorWish);
            bannerAuthorWish.refreshData(bannerList);
        }

    }

    /**
     * Replaces all banner pages with a single avatar page and makes the banner and label visible.
     */
    public void replaceTopAvatar(String avatar) {
        List<WishBannerBean> bannerList = new ArrayList<>();
        bannerList.add(new WishBannerBean(2, avatar, null));
        ViewUtils.setVisible(bannerAuthorWish);
        ViewUtils.setVisible(tvAuthorWish);
        bannerAuthorWish.refreshData(bannerList);
    }

    /**
     * Loads the wish only when the presenter and entry info exist and the room is live.
     */
    private void initAuthorWish() {
        if (getMvpPresenter() == null || getRoomInInfo() == null || !getRoomInInfo().isLiveRoom()) {
            return;
        }
        getMvpPresenter().initAuthorWish();
    }


    /**
     * Configures the wish banner to flip every 3000 ms with a 500 ms scroll. Page clicks and label
     * clicks both go to wishBannerOnClick.
     */
    private void initAuthorWishBanner() {
        bannerAuthorWish = mView.findViewById(R.id.banner_anchor_wish);
        tvAuthorWish = mView.findViewById(R.id.tv_anchor_wish);
        bannerAuthorWish.setPageStyle(0)
                .setInterval(3000)
                .setScrollDuration(500)
                .setAdapter(new NewAuthorWishBannerAdapter())
                .setOnPageClickListener(position -> wishBannerOnClick())
                .create();
        tvAuthorWish.setOnClickListener(view -> wishBannerOnClick());
    }

    /**
     * The owner without wishes gets the set-wish dialog, and with wishes gets the detail dialog;
     * everyone else gets the guest dialog. The click point name depends on whether the wish is
     * finished. The dialog references are kept so refreshWishIconNum can update them while they
     * are open.
     */
    private void wishBannerOnClick() {
        AuthorWishBean wishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (wishBean == null || ListUtils.isListEmpty(wishBean.getRoomFmWishVoList())) {
                // 房主设置心愿
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_not_set");
                showFmAuthorWishModifyDialog(true);
            } else {
                // 房主查看心愿详情
                if (wishBean.getFinishedWish()) {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_2");
                } else {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_2");
                }
                newFmAuthorWishAuthorDialog = NewFmAuthorWishAuthorDialog.show(requireContext());
            }
        } else {
            // 嘉宾查看心愿详情
            if (wishBean != null && wishBean.getFinishedWish()) {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_1");
            } else {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_1");
            }
            newFmAuthorWishGuestDialog = NewFmAuthorWishGuestDialog.show(requireContext(), this);
        }
    }

    private void showFmAuthorWishModifyDialog(boolean isAuthor) {
        new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .asCustom(new NewFmAuthorWishModifyDialog(requireContext(), isAuthor, null))
                .show();
    }

    /**
     * Adds a received gift to the stored wish progress. It skips gifts sent by the host and gifts
     * not aimed at the host, either as the single target or within the target list. Every wish
     * entry with the same gift id grows by the gift count; for example, 3 done plus 5 received
     * gives 8. Only when an entry matched is the bean saved, the banner redrawn if visible, and
     * any open wish dialog refreshed. Dialog errors are printed and swallowed.
     */
    private void refreshWishIconNum(GiftReceiveInfo item) {
        if(item == null){
            return;
        }

        AuthorWishBean wishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (wishBean == null) {
            return;
        }

        if (ListUtils.isListEmpty(wishBean.getRoomFmWishVoList())) {
            return;
        }

        //主播自己不用刷新
        if (item.getUid() == AvRoomDataManager.get().getRoomUid()) {
            return;
        }

        if (item.getTargetUid() != AvRoomDataManager.get().getRoomUid() &&
                !item.getTargetUids().contains(AvRoomDataManager.get().getRoomUid())){
            return;
        }

        boolean isExist = false;
        List<GiftInfo> list = wishBean.getRoomFmWishVoList();
        for (GiftInfo giftInfo : list) {
            if (giftInfo.getGiftId() == item.getGiftId()) {
                int count = giftInfo.getFinishedWishNum() + item.getGiftNum();
                giftInfo.setFinishedWishNum(count);
                isExist = true;
            }
        }

        if (!isExist) {
            return;
        }

        AvRoomDataManager.get().setAuthorWishBean(wishBean);
        if (bannerAuthorWish.getVisibility() == View.VISIBLE) {
            getMvpPresenter().dealWithAuthorWish(wishBean);
        }

        try {
            if (newFmAuthorWishAuthorDialog != null && newFmAuthorWishAuthorDialog.isShow()) {
                newFmAuthorWishAuthorDialog.setWishData();
            }

            if (newFmAuthorWishGuestDialog != null && newFmAuthorWishGuestDialog.isShow()) {
                newFmAuthorWishGuestDialog.setWishData();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Clears the stored wish so later gift receipts stop updating it, and hides the banner and
     * label.
     */
    private void hideAuthorWish() {
        AvRoomDataManager.get().setAuthorWishBean(null);
        ViewUtils.setGone(bannerAuthorWish);
        ViewUtils.setGone(tvAuthorWish);
    }

    @Override
    protected void updateRoomTag(TextView roomTag, String tag) {
        roomTag.setText(tag);
    }

    /**
     * Shows elapsed live time to managers by role when a start time above 0 exists. Otherwise it
     * hides the label and disposes any ticker, and a ticker already running is left alone. The
     * elapsed seconds are fixed at start and the tick count is added to them; for example, 3725 s
     * gives hour 1, minute 2, second 5 on the first tick.
     */
    private void startLiveTime() {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo == null) {
            return;
        }
        long liveTime = roomInInfo.getFmLiveStartTime();
        if (!AvRoomDataManager.get().isManagerByRole() || liveTime <= 0) {
            tvLiveTime.setVisibility(View.GONE);
            if (mStartLiveDisposable != null) {
                mStartLiveDisposable.dispose();
                mStartLiveDisposable = null;
            }
            return;
        }
        if (mStartLiveDisposable != null) {
            return;
        }
        tvLiveTime.setVisibility(View.VISIBLE);
        long durationTime = (CurrentTimeUtils.getCurrentTime() - liveTime) / 1000;
        mStartLiveDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    int s = (int) (durationTime + t);
                    int second = s % 60;
                    int allMinute = s / 60;
                    int minute = allMinute % 60;
                    int hour = allMinute / 60;
                    tvLiveTime.setText(String.format(FmRoomFragment.LIVING_TEXT_FORMAT, hour, minute, second));
                });
    }

    /**
     * Hides the label and disposes the ticker, so a later startLiveTime can start a fresh one.
     */
    private void stopLiveTime() {
        tvLiveTime.setVisibility(View.GONE);
        if (mStartLiveDisposable != null && !mStartLiveDisposable.isDisposed()) {
            mStartLiveDisposable.dispose();
            mStartLiveDisposable = null;
        }
    }

    /**
     * A role change may grant or remove the live timer, so its visibility is re-evaluated.
     */
    @Override
    protected void changeAdmin() {
        super.changeAdmin();
        startLiveTime();
    }

    /**
     * A click opens the headlines dialog and reports a point based on the view's state: text width
     * above 0 first, then user layout width above 0, else the free state. The headline animation
     * hides itself when it finishes.
     */
    private void initHeadlines() {
        mFmHeadlinesView = mView.findViewById(R.id.headlines_view);
        svgaHeadlines = mView.findViewById(R.id.svga_headline);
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
     * Skips when the view is missing or already animating; otherwise it only makes the view
     * visible.
     */
    private void startHeadlinesSvga() {
        if (svgaHeadlines == null) {
            return;
        }
        if (svgaHeadlines.isAnimating()) {
            return;
        }
        ViewUtils.setVisible(svgaHeadlines);
    }

    /**
     * The task icon opens the gift task dialog with this fragment as its button listener, and its
     * image is set from the finished flag.
     */
    private void initAuthorGiftTask() {
        ivGiftTask = mView.findViewById(R.id.iv_gift_task);
        ivGiftTask.setOnClickListener(v -> {
            AuthorGiftTaskDialog.show(getChildFragmentManager()).setGiftDialogV2BtnClickListener(FmPkRoomFragment.this);
        });

        giftTaskChange();
        giftTaskShowOrHide();
    }

    /**
     * Shows the done image when the room entry info says all tasks are finished, and the normal
     * entry image otherwise, including when there is no entry info.
     */
    public void giftTaskChange() {

        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isAllFinished()) {
            ivGiftTask.setImageResource(R.drawable.ic_author_task_enter_done);
        } else {
            ivGiftTask.setImageResource(R.drawable.ic_author_task_enter);
        }
    }

    private void initEnergy() {

    }

    private void setFmCharmValue(String value) {

    }


    /**
     * Wires the booster tap. Every tap marks the guide as seen in preferences. During a started
     * rank PK, each tap adds a floating animation and one to the count. With 100 or more pending
     * taps it sends at once; the timer is started if it is not running.
     */
    public void initAssistance() {
        layoutAssistance = mView.findViewById(R.id.layout_assistance);
        ivAssistance = mView.findViewById(R.id.iv_assistance);
        tvAssistanceNum = mView.findViewById(R.id.tv_assistance_num);
        clickAssistance = mView.findViewById(R.id.iv_assistance_click);
        clickAssistance.setOnClickListener(v -> {
            SharedPreferenceUtils.put("rank_pk_assistance_guide_show", true);
            if (MultiRoomPkModel.get().getPkInfo() != null
                    && MultiRoomPkModel.get().getPkInfo().isPkStarted()) {

                if (!MultiRoomPkModel.get().isRankPk()) {
                    return;
                }

                ivAssistance.addChristmas(ivAssistance.getContext());
                assistanceCount += 1;
                if (assistanceCount >= 100) {
                    sendAssistance();
                    assistanceTime = 0;
                }
                if (countDisposable == null || countDisposable.isDisposed()) {
                    startAssistanceTimer();
                }
            }
        });

        setAssistanceData();
    }

    /**
     * Ticks every second, starting one second after subscribing. A visible "PK值+" label is hidden
     * on the third tick it is seen. Every fifth tick sends the pending taps and resets the tick
     * count.
     */
    private void startAssistanceTimer() {
        countDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(t -> {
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
     * Minimum number of taps per send, and the divisor used for the gain shown afterwards.
     */
    private static final int PK_CHRISTMAS_SUM = 10;

    /**
     * Below 10 pending taps nothing is sent and the taps stay pending. Otherwise the count is
     * reset before the request and reported as a click point. On success the label shows count /
     * 10, so 47 taps give PK值+4; errors show the network tip.
     */
    private void sendAssistance() {
        long count = assistanceCount;
        if (count < PK_CHRISTMAS_SUM) {
            return;
        }

        assistanceCount = 0;
        UploadPointUtils.uploadClick("g_room", "ranked_pk", "booster", Pair.create("number", String.valueOf(count)));
        MultiRoomPkModel.get().rankPkSupport(count).compose(bindToDestroy())
                .subscribe((unused, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    } else {
                        if (tvAssistanceNum != null) {
                            tvAssistanceNum.setText("PK值+" + (int) (count / PK_CHRISTMAS_SUM));
                            ViewUtils.setVisible(tvAssistanceNum);
                        }
                    }
                });
    }

    /**
     * Sets the rule icon by PK type and refreshes the VS animation. The booster is shown only
     * during a started rank PK, for users neither on their own mic nor the rank PK anchor;
     * otherwise the booster and its guide are hidden.
     */
    private void setAssistanceData() {
        if (vRule != null) {
            if (MultiRoomPkModel.get().isRankPk()) {
                vRule.setImageResource(R.drawable.ic_rank_pk_rule);
            } else {
                vRule.setImageResource(R.drawable.ic_fm_pk_rule);
            }
        }
        setVsAnim();
        if (!MultiRoomPkModel.get().isRankPk() || MultiRoomPkModel.get().getPkInfo() == null || !MultiRoomPkModel.get().getPkInfo().isPkStarted()
                || AvRoomDataManager.get().isOnOwnMic() || MultiRoomPkModel.get().isRankPkAnchor()) {
            ViewUtils.setGone(layoutAssistance);
            hideAssistanceGuide();
            return;
        }
        ViewUtils.setVisible(layoutAssistance);
        showAssistanceGuide();
    }

    /**
     * Shows the guide once: not when it is already added, already flagged in AvRoomDataManager, or
     * saved as seen in preferences. Posting waits for layout so the booster's screen position is
     * known. The guide is placed 70dp below the booster's top and 66dp from the end, and it hides
     * after 5 seconds.
     */
    private void showAssistanceGuide() {
        if (assistanceGuide != null) {
            return;
        }
        if (layoutAssistance == null) {
            return;
        }

        if (AvRoomDataManager.get().isShowAssisanceGuide()) {
            return;
        }

        if (SharedPreferenceUtils.get("rank_pk_assistance_guide_show", false)) {
            return;
        }
        layoutAssistance.post(() -> {
            if (layoutAssistance == null) {
                return;
            }
            assistanceGuide = LayoutInflater.from(layoutAssistance.getContext()).inflate(R.layout.layout_guide_assistance, mBaseFraBinding.roomRootView, false);
            int[] location = new int[2];
            layoutAssistance.getLocationOnScreen(location);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) assistanceGuide.getLayoutParams();
            lp.topMargin = location[1] + ScreenUtils.dp2px(70);
            lp.setMarginEnd(ScreenUtils.dp2px(66));
            mBaseFraBinding.roomRootView.addView(assistanceGuide, lp);
            startAssistanceGuideTimer();
            AvRoomDataManager.get().setShowAssisanceGuide(true);
        });
    }

    /**
     * Hides the guide after 5 seconds; the guide is hidden even if the timer reports an error.
     */
    private void startAssistanceGuideTimer() {
        Single.timer(5, TimeUnit.SECONDS)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((unsed, throwable) -> {
                 hideAssistanceGuide();
            });
    }

    /**
     * Only hides the guide. The view stays in the root layout, so showAssistanceGuide will not add
     * another.
     */
    private void hideAssistanceGuide() {
        if (assistanceGuide == null) {
            return;
        }
        if (assistanceGuide.getVisibility() != View.GONE) {
            ViewUtils.setGone(assistanceGuide);
        }
    }

    /**
     * Picks the rank VS animation only in the last minute of a started rank PK, and the normal one
     * otherwise. An animation already playing the same file, tracked by the view tag, is left
     * alone; a different one is stopped and cleared. The decoded animation is dropped if the host
     * activity is finishing or destroyed.
     */
    private void setVsAnim() {
        if (svgaVs == null || MultiRoomPkModel.get().getPkInfo() == null || fmPkBar == null) {
            return;
        }
        String fileName;
        if (!MultiRoomPkModel.get().isRankPk() || !MultiRoomPkModel.get().getPkInfo().isPkStarted() || !fmPkBar.isLastMin()) {
            fileName = "fm_pk_vs.svga";
        } else {
            fileName = "rank_pk_vs.svga";
        }
        if (svgaVs.isAnimating()) {
            if (svgaVs.getTag() != null && Objects.equals(svgaVs.getTag().toString(), fileName)) {
                return;
            }
            svgaVs.stopAnimation();
            svgaVs.clear();
        }
        String tagName = fileName;
        SvgaParserUtil.decodeFromAssets(fileName)
                .compose(bindToDestroy())
                .subscribe((videoItem, throwable) -> {
                    if (videoItem != null) {
                        if (mContext instanceof AppCompatActivity) {
                            if (((AppCompatActivity) mContext).isFinishing() || ((AppCompatActivity) mContext).isDestroyed()) {
                                return;
                            }
                        }
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svgaVs.setTag(tagName);
                        svgaVs.setLoops(-1);
                        svgaVs.setImageDrawable(drawable);
                        svgaVs.startAnimation();
                    }
                });
    }

    /**
     * Data-binding click handler for the new-user panel. It sends the current phase's gift and
     * reports giftId, second and phase as JSON in the click point; a JSON error is only printed.
     */
    public class FmPkGiftClick {
        public void sendGift() {
            int phase = mSpecialVM.getPhase().get();
            GiftInfo gift = mGifts.get(phase);

            sendNewUserGift(gift);

            try {
                JSONObject object = new JSONObject();
                object.put("giftId", gift.getGiftId());
                object.put("second", gift.getSecond());
                object.put("phase", gift.getPhase());
                UploadPointUtils.uploadClick("g_room", "fm_room", "give", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
