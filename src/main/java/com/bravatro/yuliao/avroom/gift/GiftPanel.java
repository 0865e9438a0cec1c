/*
 * Implements a bottom gift-sending panel that a subclass hosts and closes through
 * dismissContainer. The constructor only records the target uid and source type and decides which
 * optional tabs exist. The caller then applies the setters and calls init with a layout binding,
 * which builds the recipient strip and the paged gift tabs, starts the network loads and registers
 * for EventBus updates. Recipient selection is not kept in this class: it lives in the isSelect
 * flags of the shared RoomQueueInfo objects in AvRoomDataManager.mMicQueueMemberMap, so every path
 * that changes it also refreshes the all-mic button, interaction pricing and energy state. The
 * send button validates the chosen gift, quantity and recipients, then hands the send to
 * OnGiftDialogV2BtnClickListener. destroy releases every subscription and the EventBus
 * registration.
 */
package com.bravatro.yuliao.avroom.gift;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.gift.bean.InteractionInfo;
import com.bravatro.xchat_android_core.im.custom.bean.VipStateChangedAttachment;
import com.bravatro.xchat_android_core.im.event.VipChangedEvent;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.RecieveGiftKnapMsgEvent;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.energy.RoomEnergy;
import com.bravatro.xchat_android_core.room.event.GiftComboStateEvent;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.FragmentGiftPanelBinding;
import com.bravatro.yuliao.home.dialog.FirstChargeDialog;
import com.bravatro.yuliao.songorder.activity.RoomSongOrderActivity;
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.yuliao.utils.AnimationUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;
import com.zyyoona7.lib.EasyPopup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract gift panel that is driven by one FragmentGiftPanelBinding and acts as the click handler
 * for that binding and for the quantity popup. Call order matters: construct it, apply
 * setPanelIndex, the guide and exhibition-hall setters and the listeners, then call init, and
 * finally call destroy. Most methods dereference mBinding, tabList and mMemberAdapter, which exist
 * only after init.
 */
public abstract class GiftPanel implements View.OnClickListener {

    /**
     * Collects every Rx subscription the panel starts, including ones registered through
     * doOnSubscribe, so that destroy can cancel all pending loads at once. destroy disposes it and
     * sets it to null.
     */
    protected CompositeDisposable mCompositeDisposable;
    private Context mContext;
    private FragmentGiftPanelBinding mBinding;

    /**
     * Static page label that showChargeDialog passes to RechargeDialogFragment.setPage. Because it
     * is static, all panel instances share it, and any panel's destroy clears it.
     */
    public static String sPage;

    /**
     * One adapter per gift tab. initGiftRv creates them before the pager builds its pages;
     * activityGiftAdapter exists only when showActivityTab is true, so code that uses it checks
     * for null first.
     */
    private GiftAdapter normalGiftAdapter;
    private GiftAdapter vipGiftAdapter;
    private GiftAdapter fansGiftAdapter;
    private GiftAdapter activityGiftAdapter;
    private GiftAdapter bagGiftAdapter;
    private GiftAdapter ipEmojiGiftAdapter;
    private InteractionAdapter mInteractionAdapter;
    private MemberAdapter mMemberAdapter;
    private GiftIndicatorAdapter giftTypeAdapter;
    public OnActionListener mOnActionListener;
    public OnGiftSpecialBtnClickListener specialBtnClickListener;

    /**
     * Values 4 and 5 are also handled: the charge button treats 4 like the dynamic source, and
     * initData shows a placeholder on the exclusive hint when 5 comes without an exclusive list.
     * isSourceRoom is simply mSourceType == 1.
     */
    private int mSourceType = 1;//1直播间 2动态 3私聊
    /**
     * Quantity sent to each recipient. Only updateNumber changes it, and that method ignores zero
     * and negative values, so it never drops below 1.
     */
    private int mGiftNumber = 1;
    /**
     * When true, the end of initData selects every occupied seat and switches the all-mic state
     * on.
     */
    private boolean autoAllMic = false;
    private String mPageName;
    private String mBusinessModule;

    public static final String KEY_GUIDE = "guide_gift_panel";
    private boolean isGuideVideo;//是否是GuideVideo礼物面板
    private int guideVideoSource;//引导视频来源
    private View mGuideView;

    /**
     * Mirrors the highlighted state of the all-mic button. It must be changed through
     * setAllCircleMic so that the button's background, text colour and fade stay in step with the
     * flag.
     */
    private boolean isAllCircleMic;
    /**
     * Fixed recipient uid; 0 means recipients come from the seat selection. It is reset to 0 as
     * soon as a seat is preselected for the target, a seat is tapped or all-mic is toggled, after
     * which sends use the selection.
     */
    private long mUid;
    /**
     * Tab identifier (one of the INDEX_ constants, not a pager position) to open first. initGiftRv
     * reads it, so it must be set before init.
     */
    private int panelIndex;

    /**
     * Tab identifiers stored in TabInfo. They are not pager positions: position i of the pager
     * shows tabList.get(i), and getCurrentItemIndex converts a position back to one of these
     * identifiers.
     */
    public static final int INDEX_NORMAL = 0;
    public static final int INDEX_VIP = 1;
    public static final int INDEX_FANS = 2;
    public static final int INDEX_EX = 3;
    public static final int INDEX_BAG = 4;
    public static final int INDEX_ACTIVITY = 5;
    public static final int INDEX_IP_EMOJI = 6;
    public static final int INDEX_INTERACTION = -1;
    /**
     * Gift grids are paged 2 rows by 4 columns, so each page holds 8 gifts. onPagerIndexSelected
     * uses this size to skip indicator updates when a list fits on one page.
     */
    public static final int GIFT_ROWS = 2;
    public static final int GIFT_COLUMNS = 4;
    public static final int GIFT_SIZE_PER_PAGE = GIFT_ROWS * GIFT_COLUMNS;

    /**
     * Scale keyframes as fraction and value pairs: full size at 0, 0.6 at a quarter, 1.1 at half,
     * 0.9 at three quarters, and back to 1 at the end, which gives a squash and overshoot pulse.
     */
    public static final Keyframe[] ANIMATION_KEYFRAMES = {Keyframe.ofFloat(0F, 1F), Keyframe.ofFloat(0.25F, 0.6F),
            Keyframe.ofFloat(0.5F, 1.1F), Keyframe.ofFloat(0.75F, 0.9F), Keyframe.ofFloat(1F, 1F)};

    /**
     * Index of the exhibition-hall gift in the normal list. It stays -1 when no id was requested
     * or the id was not found. getBackpackData reads it to decide whether to toast the failure
     * remark.
     */
    private int giftExhibitionHallSelectPosition = -1;

    /**
     * Recycler views captured in instantiateItem so that a preselected exhibition-hall gift can be
     * scrolled into view; they stay null until their page has been built.
     */
    private RecyclerView recyclerViewNormal;
    private RecyclerView recyclerViewActivity;
    private RecyclerView recyclerViewBag;

    /**
     * Empty-state hints for each tab, found in instantiateItem. Async loads can finish before the
     * pager has built a page, which is why almost every use is guarded by a null check.
     */
    private TextView tvInteractionEmpty;
    private TextView tvBagEmpty;
    private TextView tvVipEmpty;
    private TextView tvActivityEmpty;
    private TextView tvExEmpty;
    private TextView tvFansEmpty;

    private UserInfo userInfo;//点击对象的用户信息
    /**
     * Set by the first of the three lists (normal, activity, backpack) that contains the requested
     * gift; once it is true, the later lists do not try again.
     */
    private boolean isExhibitionHallSelectSuccessful;//礼物是否选取成功

    private int giftExhibitionHallId; //礼物展馆menuId
    private int giftExhibitionHallSuperiorId; //礼物展馆superiorId
    private String giftExhibitionHallRemark; //礼物展馆选择失败

    /**
     * The three exhibition-hall setters must be called before init, because initData and
     * getBackpackData read these fields when their results arrive.
     */
    public void setGiftExhibitionHallId(int giftExhibitionHallId) {
        this.giftExhibitionHallId = giftExhibitionHallId;
    }

    public void setGiftExhibitionHallSuperiorId(int giftExhibitionHallSuperiorId) {
        this.giftExhibitionHallSuperiorId = giftExhibitionHallSuperiorId;
    }

    public void setGiftExhibitionHallRemark(String giftExhibitionHallRemark) {
        this.giftExhibitionHallRemark = giftExhibitionHallRemark;
    }

    /**
     * Ordered tab list that backs both the pager and the tab indicator. Its order decides the
     * positions that initData and getBackpackData jump to with size() - 2 and size() - 1.
     */
    private List<TabInfo> tabList;
    /**
     * Exclusive gift list passed in by the four-argument constructor; in the shown code it is only
     * checked for null when the source type is 5.
     */
    private GiftListInfo excGiftListInfo;

    /**
     * The quantity popup is rebuilt on every open; the field keeps it so that updateNumber can
     * close it after a preset is chosen.
     */
    private EasyPopup mGiftNumberEasyPopup;

    /**
     * Result of roomIsDriveTraffic; it is false when the call fails. filterGiftListIfNeed reads
     * it, which is why initData waits for it.
     */
    private boolean isDriveTraffic;
    private OnGiftDialogV2BtnClickListener mGiftDialogBtnClickListener;
    private long mLastSendTimestamp;
    /**
     * Both tab flags are computed once in the constructor from the room state at that moment;
     * later changes to the room do not add or remove the tabs.
     */
    private boolean showInteractionTab;
    private final boolean showActivityTab;

    public GiftPanel(Context context, long uid, int sourceType) {
        this(context, uid, sourceType, null);
    }

    /**
     * The interaction tab requires a room source, plus either no fixed target or a target who is
     * on a mic, plus the room's own switch. For example, opening the panel in a room on a listener
     * who is not on a mic leaves the tab out. The activity tab needs only a room source and the
     * room switch.
     */
    public GiftPanel(Context context, long uid, int sourceType, GiftListInfo excGiftListInfo) {
        if (uid == 0) {
            this.autoAllMic = false;
        }
        this.mUid = uid;
        this.mSourceType = sourceType;
        this.mContext = context;
        this.excGiftListInfo = excGiftListInfo;

        mCompositeDisposable = new CompositeDisposable();

        this.showInteractionTab = isSourceRoom()
                && (this.mUid == 0 || (AvRoomDataManager.get().isOnMic(this.mUid))) && AvRoomDataManager.get().isShowInteractionInRoom();
        this.showActivityTab = isSourceRoom() && AvRoomDataManager.get().isShowActivityTabInRoom();
    }

    /**
     * Fluent setters that return this so they can be chained before init.
     */
    public GiftPanel setBusinessModule(String mBusinessModule) {
        this.mBusinessModule = mBusinessModule;
        return this;
    }

    public GiftPanel setPageName(String pageName) {
        this.mPageName = pageName;
        return this;
    }

    /**
     * A null binding makes the call a no-op, with nothing registered. initView runs before
     * initListener, and initData is deferred until the drive-traffic flag arrives, because the
     * gift filter depends on it. On error the flag arrives as null, isDriveTraffic becomes false,
     * and initData still runs.
     */
    public void init(FragmentGiftPanelBinding binding) {
        if (binding == null) return;
        mBinding = binding;
        EventBus.getDefault().register(this);
        initView();
        initListener();
        mCompositeDisposable.add(AvRoomModel.get().roomIsDriveTraffic().subscribe((it, e) -> {
            isDriveTraffic = it != null && it;
            initData();
        }));
    }

    /**
     * Seat-change handling is subscribed only for a room panel that has no fixed target or whose
     * target is on a mic, which is the same condition under which the recipient strip is relevant.
     * The subscription is added to mCompositeDisposable so destroy ends it.
     */
    private void initListener() {
        if (isSourceRoom() && (mUid == 0 || (AvRoomDataManager.get().isOnMic(mUid)))) {
            Disposable disposable = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(roomEvent -> {
                switch (roomEvent.getEvent()) {
                    // For event codes 4, 5 and 9 the selection is partly reset: the all-mic state
                    // is turned off and the last member entry is deselected, before the event is
                    // forwarded and the handler returns without the shared refresh at the bottom.
                    case 4:
                    case 5:
                    case 9:
                        // In blind-date or FM CP/carousel rooms, when the current user occupies
                        // the VIP seat, that seat's selection is cleared so the user is not left
                        // selected as their own recipient.
                        if (AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isFmCpOrCarouselRoom()) {
                            RoomQueueInfo vipQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
                            if (vipQueueInfo != null && vipQueueInfo.mChatRoomMember != null) {
                                if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(vipQueueInfo.mChatRoomMember.getAccount())) {
                                    vipQueueInfo.isSelect = false;
                                }
                            }
                        }

                        if (mMemberAdapter != null) {
                            setAllCircleMic(false);
                            List<MicMemberInfo> data = mMemberAdapter.getData();
                            MicMemberInfo micMemberInfo = data.get(mMemberAdapter.getItemCount() - 1);
                            micMemberInfo.setSelect(false);
                            mMemberAdapter.notifyDataChanged();
                            changeMemberListUi();
                        }
                        onReceiveRoomEvent(roomEvent);
                        return;
                    case 6:
                    case 25:
                        // For event codes 6 and 25 (carrying the account that left a seat) the
                        // seat map is scanned. find records that the leaving account was selected
                        // and clears it. micFull stays true only when every other occupied seat is
                        // selected. Example: A and B are selected and C leaves while unselected,
                        // so micFull is true, peopleCount is 3 and all-mic stays on.
                        if (isSourceRoom()) {
                            SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                            boolean find = false;
                            boolean micFull = true;
                            int peopleCount = 0;
                            for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                                RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
                                if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) continue;
                                peopleCount++;
                                if (roomQueueInfo.isSelect) {
                                    if (Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), roomEvent.getAccount())) {
                                        roomQueueInfo.isSelect = false;
                                        find = true;
                                    }
                                } else {
                                    if (!Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), roomEvent.getAccount())) { //排除DOWN麦的用户，其余未选中的用户则为全麦键不选中
                                        micFull = false;
                                    }
                                }
                            }

                            // An active combo is ended only when the leaving account was both
                            // selected and part of the combo, and either at most one seat was
                            // occupied or the panel was not in all-mic mode.
                            if (AvRoomDataManager.get().isGiftCombo() && find) {
                                if (AvRoomDataManager.get().inGiftCombo(roomEvent.getAccount())) {
                                    if (peopleCount <= 1 || !isAllCircleMic) {
                                        sendGiftComboEndEvent();
                                    }
                                }
                            }

                            if (micFull) {
                                if (!isAllCircleMic) setAllCircleMic(true);
                            } else {
                                if (isAllCircleMic) setAllCircleMic(false);
                            }
                            // peopleCount still includes the seat that just emptied, so the strip
                            // stays visible while more than one seat was counted, or always in
                            // leave mode.
                            changeMemberListUi(peopleCount > 1 || AvRoomDataManager.get().isLeaveMode());

                            updateInteractionMoney();
                            checkEnergy();
                        }
                        break;
                    // Code 24 breaks out to the shared refresh below; every other code is only
                    // forwarded to onReceiveRoomEvent without redrawing the strip.
                    case 24:
                        break;
                    default:
                        onReceiveRoomEvent(roomEvent);
                        return;
                }
                if (mMemberAdapter != null) mMemberAdapter.notifyDataChanged();
                onReceiveRoomEvent(roomEvent);
            });
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Must be called before init; it selects the tab that initGiftRv opens first.
     */
    public void setPanelIndex(int panelIndex) {
        this.panelIndex = panelIndex;
    }

    /**
     * Implemented by the host to close whatever contains the panel; dismiss calls it after
     * clearing the seat selection.
     */
    public abstract void dismissContainer();

    /**
     * initMemberRv must run before initGiftRv, because initGiftRv may switch the member adapter
     * into interaction mode. Both must run before the style branch, which reads the member
     * adapter. The cached wallet is shown at once, and a fresh fetch then overwrites it.
     */
    private void initView() {
        mBinding.setClick(this);
        initMemberRv();
        initGiftRv();

        WalletInfo info = PayModel.get().getCurrentWalletInfo();
        if (info != null) setGoldAndDiamondDate(info);
        Disposable disposable = PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid()).subscribe(this::setGoldAndDiamondDate);
        mCompositeDisposable.add(disposable);
        boolean onMic, leaveMode, fmPkRoom;

        onMic = AvRoomDataManager.get().isOnMic(mUid);
        leaveMode = AvRoomDataManager.get().isLeaveMode();
        fmPkRoom = AvRoomDataManager.get().isFmPkRoom();
        // FM and FM PK rooms. With no target, the owner sees the strip when any seat entry exists,
        // while others see it only when seat -1 is occupied. A target equal to the room owner
        // shows the strip based on seat -1. Any other target switches to the nickname header.
        if (fmPkRoom || AvRoomDataManager.get().isFmRoom()) {
            if (mUid == 0) {
                if (AvRoomDataManager.get().isRoomOwner()) {
                    SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                    boolean find = false;
                    for (int i = 0; i < mMemberAdapter.getItemCount(); i++) {
                        RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
                        if (roomQueueInfo != null) {
                            find = true;
                        }
                    }
                    changeMemberListUi(find);
                    mBinding.llNick.setVisibility(View.GONE);
                } else {
                    RoomQueueInfo vipInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                    boolean inMic = vipInfo != null && vipInfo.mChatRoomMember != null;
                    changeMemberListUi(inMic);
                }
            } else if (mUid == AvRoomDataManager.get().getRoomUid()) {
                mBinding.llNick.setVisibility(View.GONE);
                RoomQueueInfo vipInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                boolean inMic = vipInfo != null && vipInfo.mChatRoomMember != null;
                changeMemberListUi(inMic);
            } else {
                mBinding.boxMembers.setVisibility(View.GONE);
                mBinding.llNick.setVisibility(View.VISIBLE);
            }
        } else {
            // Ordinary room with no target: strip style. In FM-type, FM carousel and carousel-PK
            // rooms an occupied seat -1 is preselected, and the all-mic state is recomputed.
            if (mUid == 0 && mSourceType == 1) {
                changeStyle(1);

                if (AvRoomDataManager.get().isFmTypeRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
                    RoomQueueInfo vipQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                    if (vipQueueInfo != null && vipQueueInfo.hasPeopleOnMic()) {
                        vipQueueInfo.isSelect = true;
                        mMemberAdapter.notifyDataChanged();
                        checkIsAllMic();
                    }
                }
            } else if (onMic && mSourceType == 1) {
                if (AvRoomDataManager.get().isOrderMaskChatRoom()){
                    changeStyle(2);
                }else{
                    changeStyle(1);
                    RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(mUid));
                    if (roomQueueInfo != null) {
                        roomQueueInfo.isSelect = true;

                        mUid = 0;
                    }
                    mMemberAdapter.notifyDataChanged();
                }
            } else if (leaveMode && mUid == AvRoomDataManager.get().getRoomUid() && AuthModel.get().getCurrentUid() != AvRoomDataManager.get().getRoomUid() && mSourceType == 1) {
                if (!mMemberAdapter.getData().isEmpty() && mMemberAdapter.getData().get(0) != null) {
                    MicMemberInfo micMemberInfo = mMemberAdapter.getData().get(0);
                    micMemberInfo.setSelect(true);
                    mMemberAdapter.notifyDataChanged();

                    mUid = 0;
                }
                changeStyle(1);
            } else {
                changeStyle(2);
            }
        }

        // mUid is still positive only when the target was not turned into a seat selection above,
        // so the nickname header needs the target's name and avatar. The loaded UserInfo is also
        // kept for the send-all dialog.
        if (mUid > 0) {
            disposable = UserModel.get().getUserInfo(mUid).subscribe(userInfo -> {
                if (userInfo != null) {
                    this.userInfo = userInfo;
                    String name = userInfo.getNick();
                    String avatar = userInfo.getAvatar();

                    mBinding.tvNick.setText(name);
                    ImageLoadUtils.loadAvatar(mContext, avatar, mBinding.ivAvatar);
                }
            });
            mCompositeDisposable.add(disposable);
        }

        if (isSourceRoom()) createGuideView(mBinding.tvClickSend);

        handFirstCharge();
    }

    /**
     * Shows the first-charge icon in place of the normal charge text while the wallet reports a
     * first charge; with no cached wallet, isFirstTime is false and the normal charge text is
     * shown.
     */
    public void handFirstCharge() {
        if (isFirstTime()) {
            mBinding.icFirstChargeIcon.setVisibility(View.VISIBLE);
            mBinding.tvCharge.setVisibility(View.GONE);
        } else {
            mBinding.icFirstChargeIcon.setVisibility(View.GONE);
            mBinding.tvCharge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills every tab, mostly asynchronously. Each async tab first shows a loading hint in its
     * empty view and then either loads the adapter or shows a placeholder. Results that change the
     * visible tab call onGiftSelected so the bottom bar matches the new selection.
     */
    private void initData() {
        normalGiftAdapter.setNewData(filterGiftListIfNeed(GiftModel.get().getGiftInfosByType()));
        // The exhibition-hall gift is looked up in the normal list first, synchronously. For
        // example, if the id sits at index 9, the pager moves to the normal tab, item 9 is selected
        // and scrolled to, and the id is cleared so the backpack search skips it. The found index,
        // or -1, is recorded for the toast check in getBackpackData.
        if (giftExhibitionHallId > 0){
            int position = getPosition(normalGiftAdapter,giftExhibitionHallId);
            if (position > -1){
                mBinding.vpGift.setCurrentItem(tabList.indexOf(new TabInfo(INDEX_NORMAL, "")));
                giftExhibitionHallSelect(recyclerViewNormal,normalGiftAdapter,position);
                isExhibitionHallSelectSuccessful = true;
                giftExhibitionHallId = 0;
            }
            giftExhibitionHallSelectPosition = position;
        }

        // Exclusive gifts are cached on the current room-in info. When they are missing they are
        // fetched once and stored back there, and a missing result leaves the "stay tuned"
        // placeholder.
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && mSourceType == 1) {
            GiftListInfo giftListInfo = AvRoomDataManager.get().mCurrentRoomInInfo.getExcGiftListInfo();
            if (giftListInfo == null || giftListInfo.getGift() == null){
                if (tvExEmpty != null) {
                    tvExEmpty.setVisibility(View.VISIBLE);
                    tvExEmpty.setText("加载中...");
                }
                Disposable disposable = GiftModel.get().getExclusiveGift(AvRoomDataManager.get().getRoomUid())
                        .subscribe((data, throwable) -> {
                            if (data != null && data.getGift() != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setExcGiftListInfo(data);
                                onGiftSelected();
                            } else {
                                if (tvExEmpty != null) {
                                    tvExEmpty.setVisibility(View.VISIBLE);
                                    tvExEmpty.setText("敬请期待~");
                                }
                            }
                        });
                mCompositeDisposable.add(disposable);
            }

            // Fans gifts come from AvRoomDataManager when already cached; otherwise they are
            // fetched, stored with setFansListInfo and filtered just like the cached path.
            if (AvRoomDataManager.get().isFmTypeRoom() && mSourceType == 1) {
                GiftListInfo fansGiftList = AvRoomDataManager.get().getGiftListInfo();
                if (fansGiftList != null && fansGiftList
                        .getGift() != null) {
                    setGiftData(filterGiftListIfNeed(fansGiftList.getGift()), tvFansEmpty, fansGiftAdapter);
                } else {
                    if (tvFansEmpty != null) {
                        tvFansEmpty.setVisibility(View.VISIBLE);
                        tvFansEmpty.setText("加载中...");
                    }
                    Disposable disposable = GiftModel.get().reqFansGift(AvRoomDataManager.get().getRoomUid()).subscribe((giftListInfo1, throwable) -> {
                        if (giftListInfo1 == null || giftListInfo1.getGift() == null) {
                            if (tvFansEmpty != null) {
                                tvFansEmpty.setVisibility(View.VISIBLE);
                                tvFansEmpty.setText("敬请期待~");
                            }
                        } else {
                            AvRoomDataManager.get().setFansListInfo(giftListInfo1);
                            setGiftData(filterGiftListIfNeed(giftListInfo1.getGift()), tvFansEmpty, fansGiftAdapter);
                            onGiftSelected();
                        }
                    });
                    mCompositeDisposable.add(disposable);
                }
            }
        }

        if (mSourceType == 5) {
            if (excGiftListInfo == null) {
                if (tvExEmpty != null) {
                    tvExEmpty.setVisibility(View.VISIBLE);
                    tvExEmpty.setText("敬请期待~");
                }
            }
        }

        if (tvBagEmpty != null) {
            tvBagEmpty.setVisibility(View.VISIBLE);
            tvBagEmpty.setText("加载中...");
        }
        // The backpack subscription is created here but added to mCompositeDisposable further
        // down, after the IP-emoji request.
        Disposable disposable = getBackpackData();

        // Only second-dimension rooms have the IP-emoji tab. The response is narrowed to entries
        // of gift type 19; an empty or failed response leaves the adapter unchanged.
        if (isShowMask()) {
            Disposable requestIpEmojiList = GiftModel.get().requestIpEmojiList().compose(RxHelper.handleBeanData()).subscribe((giftInfos, throwable) -> {
                if (giftInfos != null && !giftInfos.isEmpty()) {
                    List<GiftInfo> ipEmojiGiftList = new ArrayList<>();
                    for (GiftInfo giftInfo : giftInfos) {
                        if (giftInfo.getGiftType() == 19) {
                            ipEmojiGiftList.add(giftInfo);
                        }
                    }

                    ipEmojiGiftAdapter.setNewData(ipEmojiGiftList);
                }
            });
            mCompositeDisposable.add(requestIpEmojiList);
        }
        mCompositeDisposable.add(disposable);

        if (tvVipEmpty != null) {
            tvVipEmpty.setVisibility(View.VISIBLE);
            tvVipEmpty.setText("加载中...");
        }
        // doOnSubscribe registers the disposable before the result arrives, so destroy can cancel
        // the request while it is still in flight. The bottom bar is refreshed only if the VIP tab
        // is the one showing.
        GiftModel.get().getVipGiftList()
                .doOnSubscribe(it -> mCompositeDisposable.add(it))
                .subscribe((vipGiftList, vipThrowable) -> {
                    if (!ListUtils.isListEmpty(vipGiftList)) {
                        setGiftData(filterGiftListIfNeed(vipGiftList, true), tvVipEmpty, vipGiftAdapter);
                        if (getCurrentItemIndex() == INDEX_VIP) onGiftSelected();
                    } else {
                        if (tvVipEmpty != null) {
                            tvVipEmpty.setVisibility(View.VISIBLE);
                            tvVipEmpty.setText("空空如也~");
                        }
                    }
                });

        // In leave mode the owner's nick, gender and avatar are cached on AvRoomDataManager;
        // transformAvatarList uses these fields to build the owner entry placed at index 0.
        if (AvRoomDataManager.get().isLeaveMode()) {
            disposable = UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid()).subscribe(userInfo -> {
                AvRoomDataManager.get().nick = userInfo.getNick();
                AvRoomDataManager.get().gender = userInfo.getGender();
                AvRoomDataManager.get().avatar = userInfo.getAvatar();
            });
            mCompositeDisposable.add(disposable);
        }

        // When the interaction list arrives while its tab is showing and the selected item needs
        // all mics, a click on the all-mic button is simulated, which runs the tv_all_mic branch
        // of onClick to select every occupied seat.
        if (isShowInteraction()) {
            if (tvInteractionEmpty != null) {
                tvInteractionEmpty.setText("正在加载互动面板..");
                ViewUtils.setVisible(tvInteractionEmpty);
                GiftModel.get().getInteractionInfoList()
                        .doOnSubscribe(it -> mCompositeDisposable.add(it))
                        .subscribe((infoList, throwable) -> {
                            if (ListUtils.isListEmpty(infoList)) {
                                mInteractionAdapter.replaceData(Collections.emptyList());
                                tvInteractionEmpty.setText("暂无数据");
                                tvInteractionEmpty.setVisibility(View.VISIBLE);
                            } else {
                                mInteractionAdapter.replaceData(infoList);

                                tvInteractionEmpty.setVisibility(View.GONE);
                                if (getCurrentItemIndex() == INDEX_INTERACTION) {
                                    InteractionInfo info = mInteractionAdapter.getSelectedItem();
                                    if (info != null && info.needAllMic()) {//如果是全麦，默认选中全麦
                                        if (!isAllCircleMic) mBinding.tvAllMic.performClick();
                                    }
                                }
                            }
                        });
            }
        }

        // Activity gifts also try the exhibition-hall lookup by the superior id. On a match the
        // pager jumps to the activity tab.
        if (isSourceRoom() && activityGiftAdapter != null) {
            GiftModel.get().getActivityGiftList()
                    .doOnSubscribe(it -> mCompositeDisposable.add(it))
                    .subscribe((data, t) -> {
                        List<GiftInfo> list = data != null ? data.getGift() : null;
                        if (ListUtils.isListNonEmpty(list)) {
                            activityGiftAdapter.setNewData(list);
                            if (!isExhibitionHallSelectSuccessful){
                                if (giftExhibitionHallSuperiorId > 0){
                                    int position = getPosition(activityGiftAdapter,giftExhibitionHallSuperiorId);
                                    if (position > -1){
                                        mBinding.vpGift.setCurrentItem(tabList.indexOf(new TabInfo(INDEX_ACTIVITY, "")));
                                        giftExhibitionHallSelect(recyclerViewActivity,activityGiftAdapter,position);
                                        isExhibitionHallSelectSuccessful = true;
                                        giftExhibitionHallSuperiorId = 0;
                                    }
                                }
                            }
                        } else {
                            tvActivityEmpty.setVisibility(View.VISIBLE);
                        }
                    });
        }

        // Runs on every path. The auto all-mic steps below repeat the select-all branch of the
        // tv_all_mic click, including the owner entry in leave mode for viewers who are not the
        // owner.
        onGiftSelected();
        if (!this.autoAllMic) return;//自动全麦
        if (AvRoomDataManager.get().isLeaveMode()) {
            if (!(AuthModel.get().getCurrentUid() == AvRoomDataManager.get().getRoomUid())) {
                MicMemberInfo micMemberInfo = mMemberAdapter.getData().get(0);
                micMemberInfo.setSelect(true);
                RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                if (roomQueueMemberInfoByMicPosition != null) roomQueueMemberInfoByMicPosition.isSelect = true;
            }
        }
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap != null) {
            for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                int key = mMicQueueMemberMap.keyAt(i);
                RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(key);
                // Seats of an FM PK opponent are never selected, so all-mic covers only this
                // room's own seats.
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && !AvRoomDataManager.get().isFmPkOpponent(key)) {
                    roomQueueInfo.isSelect = true;
                }
            }
        }
        setAllCircleMic(true);
        mMemberAdapter.notifyDataChanged();
        updateInteractionMoney();
    }

    /**
     * Returns the backpack subscription for the caller to register. A response whose backpack list
     * is null empties the adapter and shows the empty-backpack text. The lookup by
     * giftExhibitionHallId runs here only when no superior id was given, and moves to the
     * backpack tab.
     */
    private Disposable getBackpackData() {
        return GiftModel.get()
                .requestBackpackGiftInfos()
                .compose(RxHelper.handleBeanData())
                .subscribe((backpackInfo, throwable) -> {
                    int select = -1;
                    if (backpackInfo != null && backpackInfo.getUserBackpackVos() != null) {
                        checkBackpackRedTip(backpackInfo.getUserBackpackVos());
                        setGiftData(filterGiftListIfNeed(backpackInfo.getUserBackpackVos()), tvBagEmpty, bagGiftAdapter);
                        onGiftSelected();

                        if (!isExhibitionHallSelectSuccessful){
                            if (giftExhibitionHallId > 0 && giftExhibitionHallSuperiorId == 0){
                                select = getPosition(bagGiftAdapter,giftExhibitionHallId);
                                if (select > -1){
                                    mBinding.vpGift.setCurrentItem(tabList.indexOf(new TabInfo(INDEX_BAG, "")));
                                    giftExhibitionHallSelect(recyclerViewBag,bagGiftAdapter,select);
                                    isExhibitionHallSelectSuccessful = true;
                                    giftExhibitionHallId = 0;
                                }
                            }
                        }
                    } else {
                        if (tvBagEmpty != null) {
                            setGiftData(new ArrayList<>(), tvBagEmpty, bagGiftAdapter);
                            tvBagEmpty.setVisibility(View.VISIBLE);
                            tvBagEmpty.setText("背包是空的～");
                        }else{
                            setGiftData(new ArrayList<>(), tvBagEmpty, bagGiftAdapter);
                        }
                    }

                    // The failure remark is toasted only when the normal-list search recorded -1,
                    // the backpack search found nothing and no superior id remains pending.
                    // Example: id 57 is missing from both lists and the superior id is 0, so the
                    // remark is shown if it is non-empty.
                    if ((giftExhibitionHallSelectPosition == -1) && (select == -1) && giftExhibitionHallSuperiorId == 0){
                        if (!TextUtils.isEmpty(giftExhibitionHallRemark)){
                            SingleToastUtil.showToast(giftExhibitionHallRemark);
                        }
                    }
                });
    }

    /**
     * Shorthand for the non-VIP filter.
     */
    private List<GiftInfo> filterGiftListIfNeed(List<GiftInfo> originGifts) {
        return filterGiftListIfNeed(originGifts, false);
    }

    /**
     * Returns a filtered copy; null or empty input is returned as is. Gifts above the user's
     * wealth level are always dropped. Outside VIP mode, lucky packets are dropped when drive
     * traffic is on or the panel is not in a room. Outside FM and FM avatar rooms, type-10 gifts
     * and the room's fans-heart gift are also dropped, whether matched by id or by name.
     */
    private List<GiftInfo> filterGiftListIfNeed(List<GiftInfo> originGifts, boolean isVip) {
        if (ListUtils.isListEmpty(originGifts)) {
            return originGifts;
        }
        // In FM and FM avatar rooms, inside a room and without drive traffic, every list is
        // treated as VIP, so only the wealth-level rule applies.
        isVip = mSourceType == 1 && (AvRoomDataManager.get().isFmAndFmPkRoom() || AvRoomDataManager.get().isFmAvatarRoom()) && !isDriveTraffic ? true : isVip;
        List<GiftInfo> filtered = new ArrayList<>(originGifts);
        Iterator<GiftInfo> it = filtered.iterator();
        UserInfo info = UserModel.get().getCacheLoginUserInfo();
        // Without cached level data the level counts as 0, so every gift with a non-zero limit is
        // removed. Example: at level 5, a gift limited to 8 is dropped, and a gift with limit 0 is
        // kept.
        int currentLevel = info != null && info.getUserLevelVo() != null ? info.getUserLevelVo().getWealthLevelSeq() : 0;
        while (it.hasNext()) {
            GiftInfo giftInfo = it.next();
            if (giftInfo.getWealthLevelLimit() != 0 && currentLevel < giftInfo.getWealthLevelLimit()) {
                it.remove();
            } else {
                if (!isVip) {
                    boolean isCarouselNoDriver = (isDriveTraffic || mSourceType != 1) && giftInfo.isLuckPacket();
                    if (isCarouselNoDriver) {
                        it.remove();
                        continue;
                    }
                    if ((AvRoomDataManager.get().isFmAndFmPkRoom() || AvRoomDataManager.get().isFmAvatarRoom()) && mSourceType == 1) {
                        continue;
                    }
                    if (giftInfo.getGiftType() == 10) {
                        it.remove();
                        continue;
                    }
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null &&
                            AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo() != null) {
                        if (AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getFansHeartGiftId() > 0 && giftInfo.getGiftId() == AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getFansHeartGiftId()) {
                            it.remove();
                            continue;
                        }
                    }
                    if ("粉丝之心".equals(giftInfo.getGiftName())) {
                        it.remove();
                    }
                }
            }
        }
        return filtered;
    }

    /**
     * A null hint is allowed because the page may not be built yet. The exclusive hint gets the
     * "stay tuned" text, and every other hint gets the empty-backpack text. The adapter always
     * receives the list, even when it is null or empty.
     */
    private void setGiftData(List<GiftInfo> giftList, TextView tvEmptyHint, GiftAdapter giftAdapter) {
        if (tvEmptyHint != null) {
            if (giftList == null || giftList.isEmpty()) {
                tvEmptyHint.setVisibility(View.VISIBLE);
                tvEmptyHint.setText(tvEmptyHint == tvExEmpty ? "敬请期待~" : "您的背包空空如也~");
            } else {
                tvEmptyHint.setVisibility(View.GONE);
            }
        }
        giftAdapter.setNewData(giftList);
        giftAdapter.notifyDataSetChanged();
    }

    /**
     * Lights the backpack tab's red dot only in FM-type rooms whose fans team has a heart gift id
     * above 0, only when that gift is in the backpack and only when the stored check time is not
     * today. The time is only read here, never written.
     */
    private void checkBackpackRedTip(List<GiftInfo> backpackList) {
        if (backpackList == null || backpackList.isEmpty()) return;
        if (!AvRoomDataManager.get().isFmPkRoom()
                && !AvRoomDataManager.get().isFmRoom()
                && !AvRoomDataManager.get().isFmAvatarPkRoom()
                && !AvRoomDataManager.get().isFmAvatarRoom()) {
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) return;
        RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();
        if (fansTeamVo == null) return;
        if (fansTeamVo.getFansHeartGiftId() <= 0) return;
        boolean hasHeartGift = false;
        for (GiftInfo giftInfo : backpackList) {
            if (giftInfo.getGiftId() == fansTeamVo.getFansHeartGiftId()) {
                hasHeartGift = true;
                break;
            }
        }
        if (!hasHeartGift) return;
        if (giftTypeAdapter != null) {
            long lastCheckTime = SharedPreferenceUtils.get("gift_backpack_indicator_red_tip", 0L);
            if (!TimeUtils.isToday(lastCheckTime)) {
                giftTypeAdapter.setBackpackRedTip(true);
                giftTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Counterpart of init: it cancels every subscription, unregisters from EventBus, drops the
     * context and clears the shared page label.
     */
    public void destroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        EventBus.getDefault().unregister(this);
        if (mContext != null) {
            mContext = null;
        }
        sPage = null;
    }

    /**
     * Style 1 shows the seat strip, or its empty placeholder, and hides the nickname header. Style
     * 2 shows the nickname header only. Any other value changes nothing.
     */
    private void changeStyle(int type) {
        if (type == 1) { // 麦位列表
            changeMemberListUi();
            mBinding.llNick.setVisibility(View.GONE);
        } else if (type == 2) { // 昵称
            mBinding.boxMembers.setVisibility(View.GONE);
            mBinding.llNick.setVisibility(View.VISIBLE);
        }
    }

    private boolean isFirstTime() {
        if (PayModel.get().getCurrentWalletInfo() == null) return false;
        return PayModel.get().getCurrentWalletInfo().firstCharge;
    }

    /**
     * Both balances are formatted through transBigNum. The trick balance is shown only on the
     * IP-emoji tab and the gold balance elsewhere; INVISIBLE keeps the hidden one's space so the
     * layout does not shift between tabs.
     */
    private void setGoldAndDiamondDate(WalletInfo walletInfo) {
        mBinding.tvGoldNum.setText(JavaUtil.transBigNum(walletInfo.getGoldNum()));
        mBinding.tvGoldNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wallet_gold_small, 0, 0, 0);
        mBinding.tvTrickNum.setText(JavaUtil.transBigNum(walletInfo.getTrickNum()));
        mBinding.tvTrickNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_mask_gift_icon_integral_2, 0, 0, 0);
        if (getCurrentItemIndex() == INDEX_IP_EMOJI) { // 当前是第二元面板
            mBinding.tvTrickNum.setVisibility(View.VISIBLE);
            mBinding.tvGoldNum.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvTrickNum.setVisibility(View.INVISIBLE);
            mBinding.tvGoldNum.setVisibility(View.VISIBLE);
        }
        mBinding.tvBackpackNum.setText(walletInfo.getBackpackTotalPrice());
    }

    /**
     * Tabs are ordered interaction (optional), normal, VIP, activity (optional), backpack, IP
     * emoji (optional). Example: a room with interaction and activity tabs but no IP emoji gives
     * positions 0 to 4, with activity at size - 2 and backpack at size - 1.
     */
    private void initGiftRv() {
        List<TabInfo> tabList = new ArrayList<>();
        if (isShowInteraction()) tabList.add(new TabInfo(INDEX_INTERACTION, "互动"));
        tabList.add(new TabInfo(INDEX_NORMAL, "礼物"));
        tabList.add(new TabInfo(INDEX_VIP, "特权"));
        AvRoomDataManager.get().isFmTypeRoom();
        if (showActivityTab) {
            tabList.add(new TabInfo(INDEX_ACTIVITY, "玩法"));
            activityGiftAdapter = new GiftAdapter();
        }
        tabList.add(new TabInfo(INDEX_BAG, "背包"));
        if (isShowMask()) tabList.add(new TabInfo(INDEX_IP_EMOJI, "整蛊"));
        this.tabList = tabList;

        normalGiftAdapter = new GiftAdapter();
        vipGiftAdapter = new GiftAdapter();
        fansGiftAdapter = new GiftAdapter();
        bagGiftAdapter = new GiftAdapter();
        ipEmojiGiftAdapter = new GiftAdapter();
        bagGiftAdapter.setShowGiftCount(true);
        if (isShowInteraction()) mInteractionAdapter = new InteractionAdapter();

        // Every page change ends a running combo, reports the tab and redraws the balances, since
        // the visible balance depends on the tab.
        mBinding.vpGift.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                sendGiftComboEndEvent();
                uploadPagePoint();

                WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
                if (walletInfo != null) setGoldAndDiamondDate(walletInfo);
                // The interaction tab puts the member strip into interaction mode, hides the
                // gift-only hints and forces all-mic when the chosen interaction needs it; the
                // send button is enabled and its over-limit state is cleared.
                if (getCurrentItemIndex() == INDEX_INTERACTION) {
                    mMemberAdapter.changeInteractionMode(true);
                    mBinding.layoutGiftFan.setVisibility(View.GONE);
                    mBinding.vgGiftDesc.setVisibility(View.GONE);
                    mBinding.vOpenVipTip.setVisibility(View.GONE);
                    mBinding.tvExtDesc.setVisibility(View.GONE);
                    InteractionInfo info = mInteractionAdapter.getSelectedItem();
                    if (info != null && info.needAllMic()) { // 全麦状态，默认为全麦
                        if (!isAllCircleMic) mBinding.tvAllMic.performClick();
                    }
                    UploadPointUtils.uploadView("g_room", "gift_5", "interaction");
                    updateInteractionMoney();
                    mBinding.tvClickSend.setEnabled(true);
                    mBinding.tvClickSend.setSelected(false);
                } else {
                    onGiftSelected();
                    // On a gift tab, when the strip was not in interaction mode the handler
                    // returns here, so the lucky-rule and strip refreshes below run only on the
                    // interaction tab or when leaving interaction mode.
                    if (!mMemberAdapter.isInteractionMode()) return;
                    mMemberAdapter.setInteractionMode(false);
                    mMemberAdapter.notifyDataChanged();
                }
                mBinding.ivLuckyGiftRules.setVisibility(View.GONE);
                if (getCurrentItemIndex() == INDEX_ACTIVITY && getSelectedGift() != null && getSelectedGift().getGiftType() == 3) {
                    mBinding.ivLuckyGiftRules.setVisibility(View.VISIBLE);
                }
                changeMemberListUi();
                checkIsAllMic();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Every page inflates the same list layout; the switch keeps references to the views that
        // the async loads and the preselection code need later. The exclusive page only captures
        // its hint and sets up no list.
        mBinding.vpGift.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_send_gift_list, container, false);
                RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                IndicatorView indicatorView = view.findViewById(R.id.indicator_view);

                switch (tabList.get(position).getIndex()) {
                    case INDEX_NORMAL:
                        recyclerViewNormal = recyclerView;
                        setupRecyclerView(recyclerView, indicatorView, normalGiftAdapter);
                        break;
                    case INDEX_VIP:
                        tvVipEmpty = view.findViewById(R.id.tv_empty);
                        setupRecyclerView(recyclerView, indicatorView, vipGiftAdapter);
                        break;
                    case INDEX_FANS:
                        tvFansEmpty = view.findViewById(R.id.tv_empty);
                        setupRecyclerView(recyclerView, indicatorView, fansGiftAdapter);
                        if (fansGiftAdapter.getItemCount() == 0) {
                            tvFansEmpty.setVisibility(View.VISIBLE);
                            tvFansEmpty.setText("敬请期待~");
                        }
                        break;
                    case INDEX_EX:
                        tvExEmpty = view.findViewById(R.id.tv_empty);
                        break;
                    case INDEX_BAG:
                        tvBagEmpty = view.findViewById(R.id.tv_empty);
                        recyclerViewBag = recyclerView;
                        setupRecyclerView(recyclerView, indicatorView, bagGiftAdapter);
                        break;
                    case INDEX_ACTIVITY:
                        recyclerViewActivity = recyclerView;
                        tvActivityEmpty = view.findViewById(R.id.tv_empty);
                        setupRecyclerView(recyclerView, indicatorView, activityGiftAdapter);
                        tvActivityEmpty.setText("暂无玩法");
                        break;
                    case INDEX_IP_EMOJI:
                        setupRecyclerView(recyclerView, indicatorView, ipEmojiGiftAdapter);
                        break;
                    case INDEX_INTERACTION:
                        tvInteractionEmpty = view.findViewById(R.id.tv_empty);
                        setupInteractionRecyclerView(recyclerView, indicatorView, mInteractionAdapter);
                        break;
                    default:
                        break;
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View view = (View) object;
                view.setTag(null);
                container.removeView(view);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                if (object instanceof TabInfo) {
                    return ((TabInfo) object).getIndex();
                }
                return POSITION_NONE;
            }
        });
        // An off-screen limit equal to the tab count keeps every page alive once built, so the
        // captured recycler and hint references stay attached.
        mBinding.vpGift.setOffscreenPageLimit(tabList.size());

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        giftTypeAdapter = new GiftIndicatorAdapter(mContext, tabList);
        commonNavigator.setAdapter(giftTypeAdapter);
        mBinding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpGift);
        // The indicator's callback passes a position within tabList, which is used directly as the
        // pager position.
        giftTypeAdapter.setOnTabItemSelectListener(index -> {
            mBinding.vpGift.setCurrentItem(index);
        });

        // Finds the pager position of the requested tab through TabInfo.equals, which compares
        // only the index. Example: panelIndex is INDEX_INTERACTION but the interaction tab is
        // hidden, so the lookup falls back to the normal tab, and then to position 0.
        TabInfo tabInfo = new TabInfo(panelIndex, "");
        int pagerIndex = tabList.indexOf(tabInfo);
        if (this.panelIndex == INDEX_INTERACTION && pagerIndex != -1) {
            mMemberAdapter.changeInteractionMode(true);
        }
        if (pagerIndex == -1) {
            tabInfo.setIndex(INDEX_NORMAL);
            pagerIndex = tabList.indexOf(tabInfo);
        }
        if (pagerIndex == -1) {
            pagerIndex = 0;
        }
        mBinding.vpGift.setCurrentItem(pagerIndex);
        // Position 0 is already the current page, so no page-selected callback reports it, and the
        // report is made directly.
        if (pagerIndex == 0) {
            uploadPagePoint();
        }
    }

    private boolean isShowMask() {
        return AvRoomDataManager.get().isSecondDimensionRoom();
    }

    /**
     * Linear search by gift id that returns the first matching index, or -1 when the id is absent
     * or the list is empty.
     */
    private int getPosition(GiftAdapter giftAdapter, int giftId){
        int positon = -1;
        for (int i = 0; i < giftAdapter.getData().size(); i++) {
            if (giftId == giftAdapter.getItem(i).getGiftId()) {
                positon = i;
                break;
            }
        }
        return positon;
    }

    /**
     * Selects an item the same way a tap does (mark it, animate it, redraw the old and new items,
     * refresh the bottom bar), but without ending a combo or reporting a click, and it also
     * scrolls the grid to the item.
     */
    private void giftExhibitionHallSelect(RecyclerView recyclerView, GiftAdapter giftAdapter, int position){
        int select = giftAdapter.getSelect();
        giftAdapter.setSelect(position);
        giftAdapter.setAnim(true);
        giftAdapter.notifyItemChanged(select);
        giftAdapter.notifyItemChanged(position);
        recyclerView.scrollToPosition(position);
        onGiftSelected();
    }

    /**
     * Reports the tab that is showing under an event group chosen by source type. The interaction
     * and IP-emoji tabs, and sources other than 1, 2 and 3, report nothing.
     */
    private void uploadPagePoint() {
        if (getCurrentItemIndex() == INDEX_VIP) {
            if (mSourceType == 1) {
                UploadPointUtils.uploadClick("g_room", "gift_5", "vip_gift");
            } else if (mSourceType == 3) {
                UploadPointUtils.uploadClick("message_b", "gift_plate", "vip_gift");
            } else if (mSourceType == 2) {
                UploadPointUtils.uploadClick("circle_b", "gift_plate", "vip_gift");
            }
        } else if (getCurrentItemIndex() == INDEX_EX) {
            if (mSourceType == 1) {
                UploadPointUtils.uploadClick("g_room", "gift_5", "exclusive_gift");
            } else if (mSourceType == 3) {
                UploadPointUtils.uploadClick("message_b", "gift_plate", "exclusive_gift");
            } else if (mSourceType == 2) {
                UploadPointUtils.uploadClick("circle_b", "gift_plate", "exclusive_gift");
            }
        } else if (getCurrentItemIndex() == INDEX_BAG) {
            if (mSourceType == 1) {
                UploadPointUtils.uploadClick("g_room", "gift_5", "backpack");
            } else if (mSourceType == 3) {
                UploadPointUtils.uploadClick("message_b", "gift_plate", "backpack");
            } else if (mSourceType == 2) {
                UploadPointUtils.uploadClick("circle_b", "gift_plate", "backpack");
            }
        } else if (getCurrentItemIndex() == INDEX_NORMAL) {
            if (mSourceType == 1) {
                UploadPointUtils.uploadClick("g_room", "gift_5", "present");
            } else if (mSourceType == 3) {
                UploadPointUtils.uploadClick("message_b", "gift_plate", "present");
            } else if (mSourceType == 2) {
                UploadPointUtils.uploadClick("circle_b", "gift_plate", "present");
            }
        } else if (getCurrentItemIndex() == INDEX_ACTIVITY) {
            if (mSourceType == 1) {
                UploadPointUtils.uploadClick("g_room", "gift_5", "play");
            } else if (mSourceType == 3) {
                UploadPointUtils.uploadClick("message_b", "gift_plate", "play");
            } else if (mSourceType == 2) {
                UploadPointUtils.uploadClick("circle_b", "gift_plate", "play");
            }
        } else if (getCurrentItemIndex() == INDEX_FANS) {
            if (mSourceType == 1) {
                UploadPointUtils.uploadClick("g_room", "gift_5", "fan_group");
            } else if (mSourceType == 3) {
                UploadPointUtils.uploadClick("message_b", "gift_plate", "fan_group");
            } else if (mSourceType == 2) {
                UploadPointUtils.uploadClick("circle_b", "gift_plate", "fan_group");
            }
        }
    }

    /**
     * Interaction cards are laid out as one horizontal row with the page indicator hidden. The
     * song button on a card opens song ordering for that card's id.
     */
    private void setupInteractionRecyclerView(RecyclerView recyclerView, IndicatorView indicatorView, InteractionAdapter adapter) {
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_song) {
                InteractionInfo info = adapter.getItem(position);
                RoomSongOrderActivity.start(mContext, "interaction_song_order_card", info.getId());
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Tapping the already selected card only redraws it with payload 0. Otherwise the
            // selection moves, the old card is redrawn in full and the new one with payload 1,
            // all-mic is forced when the card needs it, and the count-based price is recomputed.
            int selected = adapter.getSelected();
            if (position == selected) {
                adapter.notifyItemChanged(position, 0);
                return;
            }
            InteractionAdapter interactionAdapter = (InteractionAdapter) adapter1;
            interactionAdapter.setSelected(position);
            interactionAdapter.notifyItemChanged(selected);
            interactionAdapter.notifyItemChanged(position, 1);
            InteractionInfo info = interactionAdapter.getSelectedItem();
            if (info != null && info.needAllMic()) { // 全麦状态，默认为全麦
                if (!isAllCircleMic) mBinding.tvAllMic.performClick();
            }
            if (info == null) return;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("interaction_id", info.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UploadPointUtils.uploadClick("g_room", "gift_5", "interaction_card", jsonObject.toString());
            updateInteractionMoney();
        });
        indicatorView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Uses the logged-in user's VIP id, or 0 without VIP info, to decide whether the selected VIP
     * gift is unlocked.
     */
    private void checkVipGiftEnable() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        showVipOpeningTips(userInfo != null && userInfo.getUserVipInfo() != null ? userInfo.getUserVipInfo().getVipId() : 0);
    }

    /**
     * Each gift list is a paged 2 by 4 grid with a dot indicator. A tap moves the adapter's single
     * selection, redraws the old and new items and refreshes the bottom bar; every tap sends the
     * same click report whatever the tab.
     */
    private void setupRecyclerView(RecyclerView recyclerView, IndicatorView indicatorView, GiftAdapter adapter) {
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(GIFT_ROWS, GIFT_COLUMNS, PagerGridLayoutManager.HORIZONTAL);
        layoutManager.setHandlingSlidingConflictsEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            if (a != adapter || isSourceRoom() && adapter.getSelect() != position)
                sendGiftComboEndEvent(); // 仅直播间，并且礼物不同的情况下，才会触发重新计算连击数
            GiftAdapter giftAdapter = (GiftAdapter) a;
            int select = giftAdapter.getSelect();
            giftAdapter.setSelect(position);
            giftAdapter.setAnim(true);
            giftAdapter.notifyItemChanged(select);
            giftAdapter.notifyItemChanged(position);
            onGiftSelected();

            UploadPointUtils.uploadClick("fan_club", "fm_present_plate", "exclusive_gift_1");
        });

        // Indicator slider: translucent white when unselected and white when selected, 3dp wide
        // normally and 8dp when checked, 3dp tall with 4dp gaps.
        IndicatorOptions options = new IndicatorOptions();
        options.setSliderColor(Color.parseColor("#a6ffffff"), Color.parseColor("#ffffffff"));
        options.setSliderWidth(ScreenUtils.dp2px(3), ScreenUtils.dp2px(8));
        options.setSliderHeight(ScreenUtils.dp2px(3));
        options.setIndicatorStyle(4);
        options.setCurrentPosition(0);
        options.setSliderGap(ScreenUtils.dp2px(4));
        indicatorView.setIndicatorOptions(options);

        layoutManager.setPagerChangedListener(new PagerGridLayoutManager.PagerChangedListener() {
            @Override
            public void onPagerCountChanged(int pagerCount) {
                // The page count is applied through post so the indicator refreshes after the
                // current layout pass.
                indicatorView.post(() -> {
                    options.setPageSize(pagerCount);
                    indicatorView.notifyDataChanged();
                });
            }

            @Override
            public void onPagerIndexSelected(int mPagerIndex, int pagerIndex) {
                // A list of at most 8 gifts fits on one page, so the indicator is not moved.
                // Example: 8 gifts return here, while 9 gifts span two pages and update the
                // indicator.
                if (adapter.getItemCount() <= GIFT_SIZE_PER_PAGE) {
                    return;
                }
                indicatorView.onPageSelected(pagerIndex);
            }
        });
    }

    /**
     * Horizontal recipient strip. Taps toggle the isSelect flag of the shared seat entry that the
     * tapped position maps to.
     */
    private void initMemberRv() {
        mBinding.rvMember.setFadingEdgeLength(100);
        mBinding.rvMember.setHorizontalFadingEdgeEnabled(true);
        mBinding.rvMember.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.rvMember.setVerticalScrollBarEnabled(false);
        mMemberAdapter = new MemberAdapter(mUid);
        mMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<MicMemberInfo> infos = adapter.getData();
            MicMemberInfo micMemberInfo = infos.get(position);
            RoomQueueInfo roomQueueInfo;
            // Maps a strip position to a seat. In FM rooms with no target, the owner maps position
            // to seat directly, while other users always get seat -1; with a target the seat is
            // position - 1. In other rooms the seat is position - 1 (position 3 is seat 2), except
            // for the FM CP fourth-seat mapping.
            if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmRoom()) {
                if (mUid == 0) {
                    if (AvRoomDataManager.get().isRoomOwner()) {
                        roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
                    } else {
                        roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                    }
                } else {
                    roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
                }
            } else {
                if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
                    roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getFmCpRoomFourthSeat());
                } else {
                    roomQueueInfo = AvRoomDataManager.get().isFmRoomFourthSeat(position - 1) ? AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition()) : AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
                }
            }
            if (micMemberInfo != null && roomQueueInfo != null) {
                // While an all-mic interaction is chosen, a selected recipient cannot be
                // deselected.
                if (getCurrentItemIndex() == INDEX_INTERACTION) {// 互动面板的选择，受互动类型约束
                    InteractionInfo info = mInteractionAdapter.getSelectedItem();
                    if (info != null && info.needAllMic() && (micMemberInfo.isSelect() || roomQueueInfo.isSelect)) {
                        SingleToastUtil.showToast("该互动类型不可取消对象选择");
                        return;
                    }
                }
                mUid = 0;
                // In leave mode, entry 0 is the absent owner and is toggled on both the list entry
                // and the seat entry. Other taps on an empty seat do nothing.
                if (AvRoomDataManager.get().isLeaveMode() && position == 0) {
                    if (micMemberInfo.isSelect()) {
                        micMemberInfo.setSelect(false);
                        roomQueueInfo.isSelect = false;
                        setAllCircleMic(false);
                    } else {
                        micMemberInfo.setSelect(true);
                        roomQueueInfo.isSelect = true;
                        checkIsAllMic();
                    }
                } else {
                    if (roomQueueInfo.mChatRoomMember == null) return;
                    if (roomQueueInfo.isSelect) {
                        roomQueueInfo.isSelect = false;
                        List<MicMemberInfo> data = adapter.getData();
                        MicMemberInfo micMemberInfo1 = data.get(adapter.getData().size() - 1);
                        micMemberInfo1.setSelect(false);
                        setAllCircleMic(false);
                    } else {
                        roomQueueInfo.isSelect = true;
                        checkIsAllMic();
                    }
                }
                updateInteractionMoney();
                sendGiftComboEndEvent();
                // After any toggle the interaction price, combo state, tapped item and energy
                // limit are all refreshed, because each depends on how many recipients are
                // selected.
                mMemberAdapter.notifyItemChanged(position);
                checkEnergy();
            }
        });
        mMemberAdapter.setHasStableIds(true);
        mBinding.rvMember.setAdapter(mMemberAdapter);
        mMemberAdapter.bindToRecyclerView(mBinding.rvMember);
        mBinding.rvMember.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // Replaces the data with one blank entry per item the adapter reports, so index-based
        // reads such as getData().get(0) have an entry to return.
        List<MicMemberInfo> emptyData = new ArrayList<>();
        for (int i = 0; i < mMemberAdapter.getItemCount(); i++) {
            emptyData.add(new MicMemberInfo());
        }
        mMemberAdapter.setNewData(emptyData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.number_1:
                updateNumber(1);
                break;
            case R.id.number_10:
                updateNumber(10);
                break;
            case R.id.number_66:
                updateNumber(66);
                break;
            case R.id.number_99:
                updateNumber(99);
                break;
            case R.id.number_188:
                updateNumber(188);
                break;
            case R.id.number_520:
                updateNumber(520);
                break;
            case R.id.number_1314:
                updateNumber(1314);
                break;
            // Sets the quantity to the selected gift's count (the backpack stock), so the whole
            // stack is sent; updateNumber ignores a count of 0.
            case R.id.tv_all:
                GiftInfo selectedGift = getSelectedGift();
                if (selectedGift != null) {
                    updateNumber(selectedGift.getCount());
                }
                break;
            // When a first charge is still open, the first-charge dialog is shown, tagged by
            // source (4 counts as dynamic, other unknown sources use type 0), and the break skips
            // the normal recharge dialog.
            case R.id.tv_charge:
                if (isFirstTime()) {
                    FragmentManager supportFragmentManager = null;
                    if (mContext instanceof FragmentActivity) {
                        supportFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                    }
                    if (supportFragmentManager != null) {
                        int type = 0;
                        if (mSourceType == 1) {
                            type = 1;
                            FirstChargeDialog.setFrom("room");
                        } else if (mSourceType == 2) {
                            FirstChargeDialog.setFrom("dynamic");
                            type = 2;
                        } else if (mSourceType == 3) {
                            FirstChargeDialog.setFrom("message");
                            type = 3;
                        } else if (mSourceType == 4) {
                            FirstChargeDialog.setFrom("dynamic");
                            type = 2;
                        } else {
                            FirstChargeDialog.setFrom("other");
                        }
                        FirstChargeDialog.setType("click_manually");
                        FirstChargeDialog.show(supportFragmentManager, true, new FirstChargeDialog.OnDismiss() {
                            @Override
                            public void onConfirm(DialogInterface dialog, String msg) {
                                // do nothing
                            }

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        }, false, type);
                    }
                    if (mSourceType == 1) {
                        UploadPointUtils.uploadClick("g_room", "gift_5", "first_recharge");
                    } else if (mSourceType == 3) {
                        UploadPointUtils.uploadClick("message_b", "private_chat", "first_recharge");
                    } else if (mSourceType == 2) {
                        UploadPointUtils.uploadClick("circle_b", "gift_plate", "first_recharge");
                    }
                    break;
                }
                showChargeDialog();
                break;
            // The first-charge icon forwards to the charge text's click handling.
            case R.id.ic_first_charge_icon:
                mBinding.tvCharge.performClick();
                break;
            case R.id.tv_num:
                showGiftNumberEasyPopup();
                break;
            case R.id.root:
                dismiss();
                break;
            // The interaction tab requires a chosen card and at least one selected recipient;
            // micIds joins the selected uids, for example "101,205", and count is the number of
            // selected recipients. Every other tab goes through checkGiftCompliance.
            case R.id.tv_click_send:
                if (isShowInteraction() && getCurrentItemIndex() == INDEX_INTERACTION) {
                    InteractionInfo info = mInteractionAdapter.getSelectedItem();
                    if (info == null) {
                        SingleToastUtil.showToast("暂无互动内容哦");
                        return;
                    }
                    List<MicMemberInfo> memberInfos = getSelectPeopleList();
                    if (memberInfos.isEmpty()) {
                        SingleToastUtil.showToast("请选择互动对象");
                        return;
                    }
                    String micIds = CollectionsKt.joinToString(memberInfos, ",", "", "", -1, "", micInfo -> String.valueOf(micInfo.getUid()));
                    int count = memberInfos.size();
                    if (info.needAllMic()) {
                        // In licensed home-party rooms an all-mic interaction needs at least two
                        // selected recipients on positions -1 or 0.
                        if (AvRoomDataManager.get().isHomePartyRoom() && AvRoomDataManager.get().isLicenseRoom() && CollectionsKt.count(memberInfos, member -> (member.getMicPosition() == -1) || member.getMicPosition() == 0) < 2) {
                            SingleToastUtil.showToast("0麦和1麦在的时候才可以互动哦~");
                            return;
                        }

                        if (!isAllCircleMic) {
                            SingleToastUtil.showToast("互动对象未满8人，无法发起全麦互动");
                            return;
                        }
                        // The recipient ids are rebuilt from every occupied seat except position
                        // 7, and that number must reach the strip's item count. Example: 9 strip
                        // items and 9 occupied seats, one of them at position 7, give 8 ids, so
                        // the send is refused. The joined ids then replace micIds.
                        List<MicMemberInfo> member = transformAvatarList();
                        boolean isAllCircleMic = false;
                        String micId = getAllMicString(member);
                        try {
                            int memberNumber = micId.split(",").length;
                            if (memberNumber >= mMemberAdapter.getItemCount()) isAllCircleMic = true;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        if (!isAllCircleMic){
                            SingleToastUtil.showToast("互动对象未满8人，无法发起全麦互动");
                            return;
                        }
                        micIds = micId;
                    }
                    // Requires setGiftDialogV2BtnClickListener to have been called before the user
                    // can send.
                    mGiftDialogBtnClickListener.onSendInteraction(info, micIds, count, mGiftNumber, isAllCircleMic);
                } else {
                    checkGiftCompliance();
                }
                break;
            // Toggles all-mic, first clearing the fixed target so the send follows the selection.
            // Turning it off clears every seat and the leave-mode owner entry; an all-mic
            // interaction blocks this. Turning it on selects every occupied seat except FM PK
            // opponents, plus the owner entry in leave mode when the viewer is not the owner.
            case R.id.tv_all_mic:
                sendGiftComboEndEvent();
                mUid = 0;
                if (isAllCircleMic) {
                    if (getCurrentItemIndex() == INDEX_INTERACTION) {
                        InteractionInfo info = mInteractionAdapter.getSelectedItem();
                        if (info != null && info.needAllMic()) {
                            SingleToastUtil.showToast("该互动类型不可取消对象选择");
                            return;
                        }
                    }
                    if (AvRoomDataManager.get().isLeaveMode()) {
                        MicMemberInfo micMemberInfo = mMemberAdapter.getData().get(0);
                        micMemberInfo.setSelect(false);
                    }
                    SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                    if (mMicQueueMemberMap != null) {
                        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
                            if (roomQueueInfo != null) {
                                roomQueueInfo.isSelect = false;
                            }
                        }
                    }
                    setAllCircleMic(false);
                } else {
                    if (AvRoomDataManager.get().isLeaveMode()) {
                        if (!(AuthModel.get().getCurrentUid() == AvRoomDataManager.get().getRoomUid())) {
                            MicMemberInfo micMemberInfo = mMemberAdapter.getData().get(0);
                            micMemberInfo.setSelect(true);
                            RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                            if (roomQueueMemberInfoByMicPosition != null)
                                roomQueueMemberInfoByMicPosition.isSelect = true;
                        }
                    }
                    SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                    if (mMicQueueMemberMap != null) {
                        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                            int key = mMicQueueMemberMap.keyAt(i);
                            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(key);
                            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && !AvRoomDataManager.get().isFmPkOpponent(key)) {
                                roomQueueInfo.isSelect = true;
                            }
                        }
                    }
                    setAllCircleMic(true);
                }
                mMemberAdapter.notifyDataChanged();
                updateInteractionMoney();
                break;
            // Sends the whole backpack to exactly one recipient after confirmation. A fixed target
            // uses mic id "-99" and the leave-mode owner uses "0". Otherwise the seats are scanned
            // and a second selection stops with a one-recipient-only toast.
            case R.id.tv_all_send:
                if (GiftModel.get().getBackpackListSize() == 0) {
                    SingleToastUtil.showToast("背包里没有礼物哦");
                    return;
                }
                if (transformAvatarList().isEmpty()) {
                    SingleToastUtil.showToast("请选择收礼对象");
                    return;
                }
                long itemUid = 0;
                String nick = "";
                String avatar = "";
                String itemMicId = "";
                if (mUid > 0 && userInfo != null) {
                    nick = userInfo.getNick();
                    avatar = userInfo.getAvatar();
                    itemUid = mUid;
                    itemMicId = "-99";
                } else {
                    SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                    int itemCount = mMemberAdapter.getItemCount();
                    if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmRoom()) {
                        itemCount++;
                    }
                    boolean hasChoose = false;
                    if (AvRoomDataManager.get().isLeaveMode() && mMemberAdapter.getData().get(0).isSelect()) {
                        nick = AvRoomDataManager.get().nick;
                        avatar = AvRoomDataManager.get().avatar;
                        itemUid = AvRoomDataManager.get().getRoomUid();
                        itemMicId = "0";
                        hasChoose = true;
                    }
                    for (int i = 0; i < itemCount; i++) {
                        // Strip position i maps to seat key i - 1. Example: 9 items give keys -1
                        // to 7; FM rooms add one, giving -1 to 8.
                        RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(i - 1);
                        if (roomQueueInfo != null && roomQueueInfo.isSelect && roomQueueInfo.mChatRoomMember != null) {
                            if (hasChoose) {
                                SingleToastUtil.showToast("只能选择一人赠送");
                                return;
                            }
                            nick = roomQueueInfo.mChatRoomMember.getNick();
                            avatar = roomQueueInfo.mChatRoomMember.getAvatar();
                            itemMicId = roomQueueInfo.getMicStr();
                            itemUid = JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount());
                            hasChoose = true;
                        }
                    }
                    if (!hasChoose) {
                        SingleToastUtil.showToast("请选择收礼对象");
                        return;
                    }
                }


                BackpackGiftAllSendDialog dialog = getBackpackGiftAllSendDialog(nick, avatar, itemMicId, itemUid, mBinding.tvBackpackNum.getText().toString());
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show();
                break;
            case R.id.tv_join_fan:
                if (mOnActionListener != null) mOnActionListener.openFanWeb();
                UploadPointUtils.uploadClick("fan_club", "fm_present_plate", "gift_join_fan_club");
                break;
            // The tag was stored by showVipOpeningTips under the view's own id and holds the VIP
            // level the gift needs; that level is passed to the VIP page.
            case R.id.v_open_vip_tip:
                String vipId = String.valueOf(v.getTag(v.getId()));
                CommonWebViewActivity.start(mContext, UriProvider.getVip(), new Pair[]{Pair.create("level", vipId)});
                if (isSourceRoom()) {
                    UploadPointUtils.uploadClick("g_room", "vip_gift", String.format("vip%s_join", vipId));
                }
                break;
            // The tag holds the gift's explanation link; only a String tag opens a page, so a
            // cleared tag makes the tap do nothing.
            case R.id.vg_gift_desc:
                Object url = v.getTag(R.id.iv_tagUrl);
                if (url instanceof String) {
                    String str = (String) url;
                    if (isSourceRoom()) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("url", str);
                        } catch (JSONException e) {
                        }
                        UploadPointUtils.uploadClick("g_room", "room", "gift_explain", object.toString());
                    }
                    CommonWebViewActivity.start(mContext, str);
                }
                break;
            default:
                break;
        }


    }

    /**
     * Builds the confirmation dialog; its callback sends the entire backpack to itemUid. On
     * success the cached backpack value and list are cleared and the backpack grid is emptied; on
     * failure the error message is toasted.
     */
    private BackpackGiftAllSendDialog getBackpackGiftAllSendDialog(String nick, String avatar, String itemMicId, long itemUid, String textTotal) {
        BackpackGiftAllSendDialog dialog = new BackpackGiftAllSendDialog(mContext, nick, avatar, itemMicId, textTotal);
        dialog.setCallback(() -> {
            mCompositeDisposable.add(GiftModel.get().sendBackpackAllIn(itemUid).compose(RxHelper.handleBeanData()).subscribe((t, throwable) -> {
                if (throwable == null) {
                    PayModel.get().clearBackpackGold();
                    SingleToastUtil.showToast("全部赠送成功");
                    GiftModel.get().clearBackpackList();
                    setGiftData(new ArrayList<>(), tvBagEmpty, bagGiftAdapter);
                } else {
                    SingleToastUtil.showToast(throwable.getMessage());
                }
            }));
            return null;
        });
        return dialog;
    }

    /**
     * Sets the recharge module and pay type by source, then shows the recharge dialog and closes
     * the panel, but only when the context is a FragmentActivity; otherwise nothing is shown and
     * the panel stays open.
     */
    private void showChargeDialog() {
        if (mSourceType == 1) {
            UploadPointUtils.uploadClick("g_room", "gift_5", "recharge");
            RechargeDialogFragment.setModule("g_room");
            PayModel.CURRENT_FORM_PAY_TYPE = 1;
        } else if (mSourceType == 3) {
            UploadPointUtils.uploadClick("message_b", "private_chat", "recharge");
            RechargeDialogFragment.setModule("chat_m");
            PayModel.CURRENT_FORM_PAY_TYPE = 0;
        } else if (mSourceType == 2) {
            UploadPointUtils.uploadClick("circle_b", "gift_plate", "recharge");
            PayModel.CURRENT_FORM_PAY_TYPE = 0;
            RechargeDialogFragment.setModule("dynamic");
        } else {
            PayModel.CURRENT_FORM_PAY_TYPE = 0;
            RechargeDialogFragment.setModule("out_room");
        }
        RechargeDialogFragment.setPage(sPage);
        FragmentManager supportFragmentManager = null;
        if (mContext instanceof FragmentActivity) {
            supportFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        }
        if (supportFragmentManager != null) {
            RechargeDialogFragment.setActive(true);
            RechargeDialogFragment.setFrom("gift_plate");
            RechargeDialogFragment.Companion.show(supportFragmentManager);
            dismiss();
        }
    }

    /**
     * Joins uids with commas, skipping members at mic position 7, and trims the trailing comma.
     * Example: uids 11 at 0, 12 at 7 and 13 at 1 give "11,13"; an empty list gives an empty
     * string.
     */
    private String getAllMicString(List<MicMemberInfo> strings) {
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < strings.size(); i++) {
            if (strings.get(i).getMicPosition() != 7) {
                sb.append(strings.get(i).getUid() + ",");
            }
        }
        return sb.length() < 1 ? sb.toString() : sb.substring(0, sb.length() - 1);
    }

    /**
     * Builds a new quantity popup on every open, flips the arrow up while it is shown and back
     * down on dismiss, and highlights the preset that matches the current quantity. The "all"
     * option appears only on the backpack tab. Clicks reach onClick, where updateNumber closes the
     * popup.
     */
    private void showGiftNumberEasyPopup() {
        mBinding.tvNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.room_ic_arrow_up, 0);
        mGiftNumberEasyPopup = new EasyPopup(mContext)
                .setContentView(R.layout.dialog_gift_number_black)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        mGiftNumberEasyPopup.setOnDismissListener(() -> mBinding.tvNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.room_ic_arrow_down, 0));

        switch (mGiftNumber) {
            case 1:
                mGiftNumberEasyPopup.getView(R.id.number_1).setSelected(true);
                break;
            case 10:
                mGiftNumberEasyPopup.getView(R.id.number_10).setSelected(true);
                break;
            case 66:
                mGiftNumberEasyPopup.getView(R.id.number_66).setSelected(true);
                break;
            case 99:
                mGiftNumberEasyPopup.getView(R.id.number_99).setSelected(true);
                break;
            case 188:
                mGiftNumberEasyPopup.getView(R.id.number_188).setSelected(true);
                break;
            case 520:
                mGiftNumberEasyPopup.getView(R.id.number_520).setSelected(true);
                break;
            case 1314:
                mGiftNumberEasyPopup.getView(R.id.number_1314).setSelected(true);
                break;
            default:
                break;

        }
        mGiftNumberEasyPopup.getView(R.id.number_1).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_10).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_99).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_66).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_188).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_520).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_1314).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.tv_all).setOnClickListener(this);
        if (getCurrentItemIndex() == INDEX_BAG) {
            mGiftNumberEasyPopup.getView(R.id.tv_all).setVisibility(View.VISIBLE);
        } else {
            mGiftNumberEasyPopup.getView(R.id.tv_all).setVisibility(View.GONE);
        }
        mGiftNumberEasyPopup.showAtAnchorView(mBinding.tvClickSend, 1, 2, 0, -ScreenUtils.dp2px(6));
    }

    /**
     * Validation runs in order: a gift must be chosen, gift types 3 and 8 allow only one item, and
     * a listener must be set (otherwise it returns silently). There must be an occupied seat or a
     * fixed target. IP-emoji gifts then need exactly one recipient who is not the current user.
     */
    private void checkGiftCompliance() {
        boolean isBag = getCurrentItemIndex() == INDEX_BAG;
        boolean isIpEmoji = getCurrentItemIndex() == INDEX_IP_EMOJI;
        GiftInfo giftInfo = getSelectedGift();
        if (giftInfo == null) {
            SingleToastUtil.showToast("请选择礼物");
            return;
        }
        if ((giftInfo.getGiftType() == 3 || giftInfo.getGiftType() == 8) && mGiftNumber > 1) {
            SingleToastUtil.showToast("只能送一个");
            return;
        }
        if (mGiftDialogBtnClickListener == null) return;
        List<MicMemberInfo> micMemberInfos = transformAvatarList();
        if (micMemberInfos.isEmpty() && mUid == 0) {
            SingleToastUtil.showToast("请选择收礼对象");
            return;
        }
        ArrayList<MicMemberInfo> selectPeople = getSelectPeopleList();
        if (isIpEmoji) { // 整蛊礼物只能送给一人，且不能送给自己
            if (mUid > 0) {
                if (mUid == AuthModel.get().getCurrentUid()) {
                    SingleToastUtil.showToast("不能送给自己");
                    return;
                }
                sendGift(false, null);
            } else {
                if (selectPeople.isEmpty()) {
                    SingleToastUtil.showToast("请选择收礼对象");
                    return;
                }
                if (selectPeople.size() > 1) {
                    SingleToastUtil.showToast("只能选择一人赠送");
                    return;
                }
                if (selectPeople.get(0).getUid() == AuthModel.get().getCurrentUid()) {
                    SingleToastUtil.showToast("不能送给自己");
                    return;
                }
                sendGift(false, null);
            }
            return;
        }
        // Outside FM rooms, all-mic mode checks backpack stock against quantity times occupied
        // seats. Example: 10 each to 8 seats needs 80, so a stack of 50 is refused. A single seat
        // sends through the single-recipient path.
        if (!AvRoomDataManager.get().isFmPkRoom() && !AvRoomDataManager.get().isFmRoom()) {
            if (isAllCircleMic) {
                if (isBag && mGiftNumber * micMemberInfos.size() > giftInfo.getCount()) {
                    SingleToastUtil.showToast("礼物数量不足");
                    return;
                }
                List<MicMemberInfo> members = new ArrayList<>(micMemberInfos);
                if (members.size() == 1) {
                    sendGift(isBag, null);
                } else {
                    sendGift(isBag, members);
                }
            } else if (!selectPeople.isEmpty()) {
                if (isBag && mGiftNumber > giftInfo.getCount()) {
                    SingleToastUtil.showToast("礼物数量不足");
                    return;
                }
                sendGift(isBag, null);
            } else if (mUid > 0) {
                if (isBag && mGiftNumber > giftInfo.getCount()) {
                    SingleToastUtil.showToast("礼物数量不足");
                    return;
                }
                sendGift(isBag, null);
            } else {
                SingleToastUtil.showToast("请选择收礼对象");
            }
        } else {
            // In FM rooms the stock check always multiplies by every occupied seat, and only the
            // owner in all-mic mode passes an explicit list.
            if (isBag && mGiftNumber * micMemberInfos.size() > giftInfo.getCount()) {
                SingleToastUtil.showToast("礼物数量不足");
                return;
            }
            if (AvRoomDataManager.get().isRoomOwner() && isAllCircleMic) {
                sendGift(isBag, new ArrayList<>(micMemberInfos));
            } else {
                sendGift(isBag, null);
            }
        }
    }

    /**
     * An explicit list is sent as a multi-recipient gift with the combo flag set to true.
     * Otherwise the current selection decides: none sends to mUid, one sends to that uid, and
     * several send as a list with the room's combo flag. The energy limit is rechecked first.
     */
    private void sendGift(boolean isKnap, List<MicMemberInfo> micMemberInfos) {
        GiftInfo giftInfo = getSelectedGift();
        if (giftInfo == null) return;
        int sourceType = getSourceType();
        checkEnergy();
        if (ListUtils.isListEmpty(micMemberInfos)) {
            ArrayList<MicMemberInfo> selectPeople = getSelectPeopleList();
            if (selectPeople.isEmpty()) {
                mGiftDialogBtnClickListener.onSendGiftV2BtnClick(giftInfo, mUid, mGiftNumber, "", isKnap, sourceType);
            } else if (selectPeople.size() == 1) {
                mGiftDialogBtnClickListener.onSendGiftV2BtnClick(giftInfo, selectPeople.get(0).getUid(), mGiftNumber, "", isKnap, sourceType);
            } else {
                mGiftDialogBtnClickListener.onSendGiftV2BtnClick(giftInfo, selectPeople, mGiftNumber, "", isKnap,
                        AvRoomDataManager.get().isGiftCombo(), sourceType);
            }
        } else {
            mGiftDialogBtnClickListener.onSendGiftV2BtnClick(giftInfo, micMemberInfos, mGiftNumber, "", isKnap, true, sourceType);
        }
    }

    public void setGiftDialogV2BtnClickListener(OnGiftDialogV2BtnClickListener listener) {
        this.mGiftDialogBtnClickListener = listener;
    }

    /**
     * Selection lives on the shared seat entries and would otherwise carry over to the next panel,
     * so every seat is cleared before the host closes.
     */
    public void dismiss() {
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap != null) {
            for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
                if (roomQueueInfo != null) {
                    roomQueueInfo.isSelect = false;
                }
            }
        }
        dismissContainer();
    }

    /**
     * Maps the tab to the source code that goes with a send: 1 for normal, VIP, fans and IP emoji,
     * 3 for exclusive, 2 for backpack, 4 for activity, and 0 for interaction or anything else.
     */
    private int getSourceType() {
        int sourceType = 0;
        switch (getCurrentItemIndex()) {
            case INDEX_NORMAL:
            case INDEX_VIP:
            case INDEX_FANS:
            case INDEX_IP_EMOJI:
                sourceType = 1;
                break;
            case INDEX_EX:
                sourceType = 3;
                break;
            case INDEX_BAG:
                sourceType = 2;
                break;
            case INDEX_ACTIVITY:
                sourceType = 4;
                break;
            default:
                break;
        }
        return sourceType;
    }

    /**
     * Returns the selected gift of the tab that is showing, or null on the interaction and
     * exclusive tabs or when that adapter does not exist.
     */
    private GiftInfo getSelectedGift() {
        switch (getCurrentItemIndex()) {
            case INDEX_NORMAL:
                if (normalGiftAdapter != null) {
                    return normalGiftAdapter.getSelectedGift();
                }
                break;
            case INDEX_VIP:
                if (vipGiftAdapter != null) {
                    return vipGiftAdapter.getSelectedGift();
                }
                break;
            case INDEX_FANS:
                if (fansGiftAdapter != null) {
                    return fansGiftAdapter.getSelectedGift();
                }
                break;
            case INDEX_ACTIVITY:
                if (activityGiftAdapter != null) {
                    return activityGiftAdapter.getSelectedGift();
                }
                break;
            case INDEX_BAG:
                if (bagGiftAdapter != null) {
                    return bagGiftAdapter.getSelectedGift();
                }
                break;
            case INDEX_IP_EMOJI:
                if (ipEmojiGiftAdapter != null) {
                    return ipEmojiGiftAdapter.getSelectedGift();
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Translates the pager position into a tab identifier; it requires initGiftRv to have built
     * tabList.
     */
    private int getCurrentItemIndex() {
        return tabList.get(mBinding.vpGift.getCurrentItem()).getIndex();
    }

    private void updateNumber(int number) {
        if (isSourceRoom() && number != mGiftNumber)
        sendGiftComboEndEvent(); // 仅直播间，并且数量不同的情况下，才会触发重新计算连击数
        // Zero or negative quantities are ignored, but the popup still closes and the energy check
        // still runs.
        if (number > 0) {
            mGiftNumber = number;
            mBinding.tvNum.setText(String.valueOf(mGiftNumber));
        }
        if (mGiftNumberEasyPopup != null) mGiftNumberEasyPopup.dismiss();

        checkEnergy();
    }

    /**
     * Asks the combo logic to restart its count through RxBus; it does nothing when the room has
     * no gift combo.
     */
    private void sendGiftComboEndEvent() {
        if (!AvRoomDataManager.get().isGiftCombo()) return;

        RxBus.get().post(GiftComboStateEvent.newInstance());
    }

    /**
     * Event code 36 shows the gift-expired toast; every other code is ignored here.
     */
    private void onReceiveRoomEvent(RoomEvent roomEvent) {
        if (roomEvent.getEvent() == 36) {
            SingleToastUtil.showToast("该礼物已过期");
        }
    }

    /**
     * Lists every occupied seat, not only the selected ones, over the first min(map size, room mic
     * count) keys. Seats missing account, nick or avatar, and FM PK opponent seats, are skipped.
     * In leave mode the absent owner is inserted at index 0 with position -1. Without current room
     * info the list is empty.
     */
    private List<MicMemberInfo> transformAvatarList() {
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap == null) mMicQueueMemberMap = new SparseArrayProxy<>();
        List<MicMemberInfo> mMicMemberInfos = new ArrayList<>();
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) return mMicMemberInfos;
        int maxCount = Math.min(mMicQueueMemberMap.size(), currentRoomInfo.getMicCount());
        for (int i = 0; i < maxCount; i++) {
            MicMemberInfo micMemberInfo = new MicMemberInfo();
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && !TextUtils.isEmpty(roomQueueInfo.mChatRoomMember.getAccount()) && !TextUtils.isEmpty(roomQueueInfo.mChatRoomMember.getNick()) && !TextUtils.isEmpty(roomQueueInfo.mChatRoomMember.getAvatar())) {
                if (AvRoomDataManager.get().isFmPkOpponent(mMicQueueMemberMap.keyAt(i))) continue;
                if (AvRoomDataManager.get().isRoomOwner(roomQueueInfo.mChatRoomMember.getAccount())) {
                    micMemberInfo.setRoomOwnner(true);
                }
                micMemberInfo.setNick(roomQueueInfo.mChatRoomMember.getNick());
                micMemberInfo.setAvatar(roomQueueInfo.mChatRoomMember.getAvatar());
                micMemberInfo.setMicPosition(mMicQueueMemberMap.keyAt(i));
                micMemberInfo.setUid(JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()));
                micMemberInfo.setGender(roomQueueInfo.gender);
                mMicMemberInfos.add(micMemberInfo);
            }
        }

        if (AvRoomDataManager.get().isLeaveMode()) {
            MicMemberInfo micMemberInfo = new MicMemberInfo();
            micMemberInfo.setRoomOwnner(true);
            micMemberInfo.setNick(AvRoomDataManager.get().nick);
            micMemberInfo.setAvatar(AvRoomDataManager.get().avatar);
            micMemberInfo.setMicPosition(-1);
            micMemberInfo.setUid(AvRoomDataManager.get().getRoomUid());
            micMemberInfo.setGender(AvRoomDataManager.get().gender);
            mMicMemberInfos.add(0, micMemberInfo);
        }

        return mMicMemberInfos;
    }

    /**
     * Collects the selected seats by key (strip position minus one) and appends the owner when
     * entry 0 is selected in leave mode. It returns empty at once when no seat is occupied.
     */
    private ArrayList<MicMemberInfo> getSelectPeopleList() {
        ArrayList<MicMemberInfo> selectPeople = new ArrayList<>();
        List<MicMemberInfo> mMicMemberInfos = transformAvatarList();
        if (mMicMemberInfos.isEmpty())
            return selectPeople;

        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        int itemCount = mMemberAdapter.getItemCount();
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmRoom()) {
            itemCount++;
        }
        for (int i = 0; i < itemCount; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(i - 1);
            if (roomQueueInfo != null && roomQueueInfo.isSelect && roomQueueInfo.mChatRoomMember != null) {
                MicMemberInfo micMemberInfo = new MicMemberInfo();
                micMemberInfo.setMicPosition(roomQueueInfo.mRoomMicInfo.getPosition());
                micMemberInfo.setUid(JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()));
                selectPeople.add(micMemberInfo);
            }
        }
        if (AvRoomDataManager.get().isLeaveMode() && mMemberAdapter.getData().get(0).isSelect()) {
            MicMemberInfo micMemberInfo = new MicMemberInfo();
            micMemberInfo.setUid(AvRoomDataManager.get().getRoomUid());
            micMemberInfo.setMicPosition(-1);
            selectPeople.add(micMemberInfo);
        }
        return selectPeople;
    }

    /**
     * All-mic is on when every occupied seat among the first item-count keys is selected and, in
     * leave mode, the owner entry is too. Empty seats are ignored, so with nobody on a mic and no
     * leave mode the result is true.
     */
    private void checkIsAllMic() {
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        boolean ownerSelected = true;
        boolean allSelected = true;

        for (int i = 0; i < mMemberAdapter.getItemCount(); i++) {
            int key = mMicQueueMemberMap.keyAt(i);
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(key);
            if (roomQueueInfo != null && roomQueueInfo.hasPeopleOnMic()) {
                if (!roomQueueInfo.isSelect) {
                    allSelected = false;
                    break;
                }
            }
        }
        if (AvRoomDataManager.get().isLeaveMode()) {
            ownerSelected = mMemberAdapter.getData().get(0).isSelect();
        }

        setAllCircleMic(allSelected && ownerSelected);
    }

    /**
     * Leave mode always counts as having someone to show, since the owner entry is present.
     */
    private boolean isWhoInMic() {
        if (AvRoomDataManager.get().isLeaveMode()) return true;
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        for (int i = 0; i < mMemberAdapter.getItemCount(); i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
            if (roomQueueInfo != null && roomQueueInfo.hasPeopleOnMic()) {
                return true;
            }
        }
        return false;
    }

    private void changeMemberListUi() {
        changeMemberListUi(isWhoInMic());
    }

    /**
     * Shows the strip when there is someone to pick, otherwise the empty-seat placeholder.
     */
    private void changeMemberListUi(boolean isWhoInMic) {
        if (isWhoInMic) {
            mBinding.boxMembers.setVisibility(View.VISIBLE);
            mBinding.vgMemberEmpty.setVisibility(View.GONE);
        } else {
            mBinding.boxMembers.setVisibility(View.GONE);
            mBinding.vgMemberEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The early return keeps the fade-in from replaying when the state has not changed.
     */
    private void setAllCircleMic(boolean isAllCircleMic) {
        if (this.isAllCircleMic == isAllCircleMic) return;
        this.isAllCircleMic = isAllCircleMic;
        mBinding.tvAllMic.setBackgroundResource(isAllCircleMic ? R.drawable.shape_gift_pannel_mic_s : R.drawable.shape_gift_pannel_mic_n);
        mBinding.tvAllMic.setTextColor(isAllCircleMic ? Color.WHITE : mContext.getResources().getColor(R.color.color_9EA3BB));

        mBinding.tvAllMic.setAlpha(0F);
        mBinding.tvAllMic.animate().alpha(1F).setDuration(200).start();
    }

    /**
     * Runs only on the interaction tab and gives the interaction adapter the selected-recipient
     * count, treating exactly 8 as all mics. Entry 0 counts in leave mode even without a seat
     * member. Example: 8 selected seats give setAllMic(true) with a count of 8.
     */
    private void updateInteractionMoney() {
        if (getCurrentItemIndex() == INDEX_INTERACTION) {
            SparseArrayProxy<RoomQueueInfo> roomQueueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
            if (roomQueueInfos.size() > 0) {
                int selectNum = 0;
                for (int i = 0; i < mMemberAdapter.getItemCount(); i++) {
                    RoomQueueInfo info = roomQueueInfos.get(roomQueueInfos.keyAt(i));
                    if (info == null) continue;
                    if ((info.mChatRoomMember != null || i == 0 && AvRoomDataManager.get().isLeaveMode())
                            && info.isSelect) {
                        selectNum++;
                    }
                }
                mInteractionAdapter.setAllMic(selectNum == 8); // 选择8人时为全麦
                mInteractionAdapter.setSelectCount(selectNum);
                mInteractionAdapter.notifyItemChanged(mInteractionAdapter.getSelected());
            }
        }
    }

    private boolean isSourceRoom() {
        return mSourceType == 1;
    }

    /**
     * Each guide kind shows once, tracked by its own preference key. The view is built in a post
     * so the anchor is measured. Margins put the guide's end on the anchor's end: with a 1080
     * screen, anchor x 800 and width 200, marginEnd is 80. The guide bobs 10dp every 880ms until
     * closed.
     */
    private void createGuideView(View anchorView) {
        if (isGuideVideo) {
            if (guideVideoSource == 2 && SharedPreferenceUtils.get("key_party_guide_video_gift_panel", false)) {
                return;
            }
            if (guideVideoSource == 3 && SharedPreferenceUtils.get("key_blind_guide_video_gift_panel", false)) {
                return;
            }
        } else if (SharedPreferenceUtils.get(KEY_GUIDE, false)) return;
        anchorView.post(() -> {
            View guideView;
            if (isGuideVideo) {
                guideView = LayoutInflater.from(mBinding.root.getContext()).inflate(R.layout.layout_guide_video_gift_panel, mBinding.root, false);
            } else {
                guideView = LayoutInflater.from(mBinding.root.getContext()).inflate(R.layout.layout_guide_gift_panel, mBinding.root, false);
            }
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) guideView.getLayoutParams();
            lp.bottomMargin = anchorView.getMeasuredHeight() + ScreenUtils.dp2px(25);
            lp.setMarginEnd(ScreenUtils.getScreenWidth() - location[0] - anchorView.getMeasuredWidth());
            mBinding.root.addView(guideView, lp);
            guideView.findViewById(R.id.iv_close).setOnClickListener(it -> handleGuide());
            final ObjectAnimator animator = ObjectAnimator.ofFloat(guideView, "translationY", ScreenUtils.dp2px(10)).setDuration(880);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.start();
            ViewUtils.attachViewAndAnimator(guideView, animator);
            mGuideView = guideView;
        });
    }

    /**
     * Hides the guide and stores its shown flag so it does not appear again; guide-video sources
     * other than 2 and 3 store nothing. Returns false when no guide is showing.
     */
    private boolean handleGuide() {
        if (mGuideView == null) return false;
        AnimationUtil.showAndHiddenAnimation(mGuideView, AnimationUtil.AnimationState.STATE_HIDDEN, 200);
        mGuideView = null;
        if (isGuideVideo) {
            if (guideVideoSource == 2) {
                SharedPreferenceUtils.put("key_party_guide_video_gift_panel", true);
            } else if (guideVideoSource == 3) {
                SharedPreferenceUtils.put("key_blind_guide_video_gift_panel", true);
            }
        } else {
            SharedPreferenceUtils.put(KEY_GUIDE, true);
        }
        return true;
    }

    public void isGuideVideo(boolean isGuideVideo) {
        this.isGuideVideo = isGuideVideo;
    }

    public void setGuideVideoSource(int guideVideoSource) {
        this.guideVideoSource = guideVideoSource;
    }

    /**
     * Rebuilds the bottom bar for the tab that is showing and its selected gift: balances, send
     * enablement, fan and VIP tips, the tag line, the explanation strip and the energy state. With
     * no gift, every extra is hidden, and the backpack tab shows the backpack value in place of
     * gold.
     */
    public void onGiftSelected() {
        int currentItemIndex = getCurrentItemIndex();
        GiftInfo giftInfo = getSelectedGift();
        mBinding.blGold.setVisibility(View.VISIBLE);
        mBinding.llBackpack.setVisibility(View.INVISIBLE);

        if (giftInfo == null) {
            mBinding.vgGiftDesc.setVisibility(View.GONE);
            mBinding.tvExtDesc.setVisibility(View.GONE);
            mBinding.layoutGiftFan.setVisibility(View.GONE);
            mBinding.vOpenVipTip.setVisibility(View.GONE);
            mBinding.blSpecial1.setVisibility(View.GONE);
            mBinding.blSpecial1Tips.setVisibility(View.GONE);
            if (currentItemIndex == INDEX_BAG) {
                mBinding.blGold.setVisibility(View.INVISIBLE);
                mBinding.llBackpack.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Passing -1 hides the VIP tip and re-enables sending on every tab except VIP.
        if (currentItemIndex != GiftPanel.INDEX_VIP) showVipOpeningTips(-1);
        mBinding.tvAllSend.setVisibility(View.GONE);
        mBinding.blSendGold.setVisibility(View.VISIBLE);
        mBinding.blSpecial1Tips.setVisibility(View.GONE);
        mBinding.blSpecial1.setVisibility(View.GONE);
        mBinding.ivLuckyGiftRules.setVisibility(View.GONE);
        mBinding.tvClickSend.setTextColor(ColorUtils.getColor(R.color.white));
        boolean goldTextEnable = true;
        // On the exclusive tab, type-10 gifts can be sent only when their id is in the fans team's
        // unlocked list.
        if (currentItemIndex == INDEX_EX) {
            if (giftInfo.getGiftType() == 10) {
                List<Integer> checkUnLockGiftIds = new ArrayList<>();
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null &&
                        AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo() != null &&
                        AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getUnLockGiftIds() != null &&
                        AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getUnLockGiftIds().size() > 0) {
                    checkUnLockGiftIds.addAll(AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getUnLockGiftIds());
                }
                boolean unlock = checkUnLockGiftIds.contains(giftInfo.getGiftId());
                if (unlock) {
                    mBinding.layoutGiftFan.setVisibility(View.GONE);
                    mBinding.tvClickSend.setEnabled(true);
                } else {
                    setInputFanUnlockView();
                    mBinding.tvClickSend.setEnabled(false);
                }
            } else {
                mBinding.layoutGiftFan.setVisibility(View.GONE);
                mBinding.tvClickSend.setEnabled(true);
            }
        } else if (currentItemIndex == INDEX_BAG) {//背包
            mBinding.blGold.setVisibility(View.INVISIBLE);
            mBinding.llBackpack.setVisibility(View.VISIBLE);
            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            if (mSourceType != 3 && GiftModel.get().isSendAllFlag()) { // 不是私聊，并且可以全部赠送
                int width = userInfo != null && userInfo.getUserLevelVo() != null && userInfo.getUserLevelVo().getWealthAmount() >= 6 ? View.VISIBLE : View.GONE;
                mBinding.tvAllSend.setVisibility(width);
            }
            mBinding.tvClickSend.setEnabled(true);
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null &&
                    AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo() != null) {
                if (AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getFansHeartGiftId() == giftInfo.getGiftId()) {
                    setInputFanTipView();
                } else {
                    mBinding.layoutGiftFan.setVisibility(View.GONE);
                }
            } else {
                mBinding.layoutGiftFan.setVisibility(View.GONE);
            }
        } else if (currentItemIndex == INDEX_VIP) {
            ViewUtils.setGone(mBinding.layoutGiftFan);
            checkVipGiftEnable();
        } else if (currentItemIndex == INDEX_FANS) {
            if (giftInfo.getGiftType() == 10) {
                if (AvRoomDataManager.get().isRoomOwner()) {
                    mBinding.layoutGiftFan.setVisibility(View.VISIBLE);
                    mBinding.tvClickSend.setEnabled(false);
                    setInputFanUnlockView();
                    goldTextEnable = false;
                } else if (!AvRoomDataManager.get().isFmJoinedFan()) {
                    mBinding.layoutGiftFan.setVisibility(View.VISIBLE);
                    mBinding.tvClickSend.setEnabled(false);
                    setInputFanUnlockView();
                    goldTextEnable = false;
                } else {
                    if (AvRoomDataManager.get().getFansLevel() >= giftInfo.getReferenceValue()) {
                        mBinding.tvClickSend.setEnabled(true);
                        mBinding.layoutGiftFan.setVisibility(View.GONE);
                    } else {
                        mBinding.layoutGiftFan.setVisibility(View.VISIBLE);
                        mBinding.tvClickSend.setEnabled(false);
                        setFanLevelTipView(giftInfo.getReferenceValue());
                        goldTextEnable = false;
                    }
                }
            }
        } else if (currentItemIndex == INDEX_ACTIVITY) {
            // Activity type-16 gifts with no gold price replace the send button with the special
            // button, which reports the target and source to specialBtnClickListener. Type 3 shows
            // the lucky-gift rules button.
            if (giftInfo.getGiftType() == 16) {
                if (giftInfo.getGoldPrice() > 0) {
                    mBinding.blSendGold.setVisibility(View.VISIBLE);
                    mBinding.blSpecial1Tips.setVisibility(View.GONE);
                    mBinding.blSpecial1.setVisibility(View.GONE);
                } else {
                    mBinding.blSendGold.setVisibility(View.GONE);
                    mBinding.blSpecial1Tips.setVisibility(View.VISIBLE);
                    mBinding.blSpecial1.setVisibility(View.VISIBLE);
                    mBinding.blSpecial1.setOnClickListener(v -> {
                        if (specialBtnClickListener != null) {
                            specialBtnClickListener.onSpecialGiftClick(mUid, mSourceType);
                        }
                    });
                }
            } else if (giftInfo.getGiftType() == 3) {
                mBinding.ivLuckyGiftRules.setVisibility(View.VISIBLE);
                mBinding.ivLuckyGiftRules.setOnClickListener(v -> {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)  //对于只使用一次的弹窗，推荐设置这个
                            .asCustom(new LuckyGiftRuleDialog(mContext))
                            .show();
                });
            } else {
                showSendBtn(); // 显示发送
            }
        } else {
            mBinding.tvClickSend.setEnabled(true);
            mBinding.layoutGiftFan.setVisibility(View.GONE);
            showSendBtn(); // 显示发送
        }
        if (StringUtils.isEmpty(giftInfo.getTagDesc())) {
            mBinding.tvExtDesc.setVisibility(View.GONE);
        } else {
            mBinding.tvExtDesc.setText(giftInfo.getTagDesc());
            mBinding.tvExtDesc.setVisibility(View.VISIBLE);
        }

        mBinding.tvNum.setEnabled(goldTextEnable);

        RoomInInfo currRoomInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if(currRoomInfo != null &&currRoomInfo.isSpecialGiftLimitSwitch()){
           boolean pageShow = AvRoomDataManager.get().roomPageShow;
        }

        checkEnergy();

        // A gift with an explanation link shows the description strip and hides the tag, fan and
        // VIP hints. The gift id stored under the vg_gift_desc tag stops the entry animation from
        // replaying when the same gift is reselected; choosing a gift without a link clears that
        // tag.
        if (TextUtils.isEmpty(giftInfo.getExplainUrl())) {
            ImageLoadUtils.clear(mBinding.ivGiftDesc);
            mBinding.vgGiftDesc.setTag(R.id.iv_tagUrl, null);
            Animation animation = mBinding.vgGiftDesc.getAnimation();
            if (animation != null && animation.hasStarted()) {
                animation.cancel();
            }
            mBinding.vgGiftDesc.setVisibility(View.GONE);
            mBinding.vgGiftDesc.setTag(R.id.vg_gift_desc, null);
        } else {
            mBinding.vgGiftDesc.setVisibility(View.VISIBLE);
            mBinding.tvExtDesc.setVisibility(View.GONE);
            mBinding.layoutGiftFan.setVisibility(View.GONE);
            mBinding.vOpenVipTip.setVisibility(View.GONE);
            ImageLoadUtils.loadImage(mBinding.ivGiftDesc, giftInfo.getExplainUrl());
            mBinding.tvGiftDesc.setText(giftInfo.getExplainDesc());
            mBinding.tvGiftDesc.marqueeStart();
            mBinding.vgGiftDesc.setTag(R.id.iv_tagUrl, giftInfo.getExplainSkipUrl());
            if (Objects.equals(mBinding.vgGiftDesc.getTag(R.id.vg_gift_desc), giftInfo.getGiftId())) {
                return;
            }
            Animation animation;
            if (mBinding.vgGiftDesc.getAnimation() == null) {
                animation = AnimationUtils.loadAnimation(mBinding.vgGiftDesc.getContext(), R.anim.anim_gift_desc_in);
            } else {
                animation = mBinding.vgGiftDesc.getAnimation();
            }
            mBinding.vgGiftDesc.setTag(R.id.vg_gift_desc, giftInfo.getGiftId());
            mBinding.vgGiftDesc.startAnimation(animation);
        }
    }

    private void showSendBtn() {
        mBinding.blSendGold.setVisibility(View.VISIBLE);
        mBinding.blSpecial1.setVisibility(View.GONE);
        mBinding.blSpecial1Tips.setVisibility(View.GONE);
    }

    /**
     * Applies only in rooms whose special-gift limit switch is on. It counts the selected seats,
     * plus entry 0 of the strip when selected, and treats zero as one recipient. When price times
     * quantity times recipients exceeds the remaining energy, the send button is marked selected
     * and the quantity dims, but only if the button is enabled.
     */
    private void checkEnergy() {
        try {
            int currentItemIndex = getCurrentItemIndex();
            RoomInInfo currRoomInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
            GiftInfo giftInfo = getSelectedGift();
            if (currRoomInfo != null && currRoomInfo.isSpecialGiftLimitSwitch() && mSourceType == 1) {
                RoomEnergy roomEnergyInfo = AvRoomDataManager.get().mRoomEnergy;
                SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                int mSelectedPeopleNumber = 0;

                for (int i = 0; i < mMemberAdapter.getItemCount(); i++) {
                    RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
                    if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) continue;
                    if (roomQueueInfo.isSelect) {
                        mSelectedPeopleNumber++;
                    }
                }

                if (mMemberAdapter.getData().get(0).isSelect()) {
                    mSelectedPeopleNumber++;
                }

                if (roomEnergyInfo != null && giftInfo != null) {
                    if (mSelectedPeopleNumber == 0) mSelectedPeopleNumber = 1;
                    // Backpack gifts, except prize gifts, are checked against the remaining
                    // backpack limit. Example: price 100, quantity 10 and 3 recipients cost 3000,
                    // which exceeds 2000 remaining. On other tabs only types 3 and 8 are checked,
                    // against the exclusive limit.
                    if (currentItemIndex == INDEX_BAG) {
                        if (!giftInfo.isPrizeGift() && giftInfo.getActualGoldPrice() * mGiftNumber * mSelectedPeopleNumber > (roomEnergyInfo.backpackLimit - roomEnergyInfo.currentBackpackLimit)) {
                            if (mBinding.tvClickSend.isEnabled()) {
                                mBinding.tvClickSend.setSelected(true);
                                mBinding.tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.white_transparent_30));
                            }
                        } else {
                            mBinding.tvClickSend.setSelected(false);
                            mBinding.tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_gift_count));
                        }
                    } else {
                        if((giftInfo.getGiftType() == 3
                                || giftInfo.getGiftType() == 8)
                                && giftInfo.getActualGoldPrice() * mGiftNumber * mSelectedPeopleNumber > (roomEnergyInfo.exclusiveLimit - roomEnergyInfo.currentExclusiveLimit)){
                            if (mBinding.tvClickSend.isEnabled()){
                                mBinding.tvClickSend.setSelected(true);
                                mBinding.tvNum.setTextColor(ContextCompat.getColor(mContext,R.color.white_transparent_30));
                            }
                        }else {
                            mBinding.tvClickSend.setSelected(false);
                            mBinding.tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_gift_count));
                        }

                    }
                }
            }
        }catch (Exception exception){

        }
    }

    /**
     * Shows the join-fans prompt only in FM-type rooms; elsewhere the fan area is hidden.
     */
    private void setInputFanUnlockView() {
        if ((AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom())) {
            mBinding.layoutGiftFan.setVisibility(View.VISIBLE);
            mBinding.tvGiftFanTitle.setText("加入主播粉丝团，即可解锁礼物");
            mBinding.tvJoinFan.setText("加入粉丝团");
            mBinding.tvJoinFan.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutGiftFan.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the fans-level prompt with the required level filled in, only in FM-type rooms.
     */
    private void setFanLevelTipView(int fanLevel) {
        if ((AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmAvatarRoom())) {
            mBinding.layoutGiftFan.setVisibility(View.VISIBLE);
            mBinding.tvGiftFanTitle.setText(String.format("粉丝等级达到Lv%d，即可解锁礼物", fanLevel));
            mBinding.tvJoinFan.setText("去升级");
            mBinding.tvJoinFan.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutGiftFan.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the intimacy tip without an action button, only in FM-type rooms.
     */
    private void setInputFanTipView() {
        if ((AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmAvatarRoom())) {
            mBinding.layoutGiftFan.setVisibility(View.VISIBLE);
            mBinding.tvGiftFanTitle.setText("送给已加入其粉丝团的主播可增加亲密值哦~");
            mBinding.tvJoinFan.setVisibility(View.GONE);
        } else {
            mBinding.layoutGiftFan.setVisibility(View.GONE);
        }
    }

    /**
     * The selected VIP gift's reference value is the VIP level it needs (0 when nothing is
     * selected). A value of -1, or a user level at or above the requirement, hides the tip and
     * enables sending. Otherwise the tip image for levels 1 to 3, or the level-5 image for any
     * other value, is shown and sending is disabled. Example: a user at level 1 with a gift
     * needing 3 sees tip 3.
     */
    private void showVipOpeningTips(int currentVipId) {
        GiftInfo giftInfo = vipGiftAdapter.getSelectedGift();
        int vipId = giftInfo == null ? 0 : giftInfo.getReferenceValue();
        if (currentVipId == -1 || currentVipId >= vipId) {
            ViewUtils.setGone(mBinding.vOpenVipTip);
            mBinding.tvClickSend.setEnabled(true);
            mBinding.tvClickSend.setTextColor(ColorUtils.getColor(R.color.white));
        } else {
            if (vipId == 1) {
                mBinding.vOpenVipTip.setImageResource(R.drawable.ic_gift_panel_vip_tip_1);
            } else if (vipId == 2) {
                mBinding.vOpenVipTip.setImageResource(R.drawable.ic_gift_panel_vip_tip_2);
            } else if (vipId == 3) {
                mBinding.vOpenVipTip.setImageResource(R.drawable.ic_gift_panel_vip_tip_3);
            } else {
                mBinding.vOpenVipTip.setImageResource(R.drawable.ic_gift_panel_vip_tip_5);
            }
            mBinding.vOpenVipTip.setTag(mBinding.vOpenVipTip.getId(), String.valueOf(vipId));
            ViewUtils.setVisible(mBinding.vOpenVipTip);
            mBinding.tvClickSend.setEnabled(false);
            mBinding.tvClickSend.setTextColor(ColorUtils.getColor(R.color.white_transparent_40));
        }
    }

    /**
     * Delivered on the main thread by EventBus. It acts only on the VIP tab, using the new VIP id
     * when VIP was opened and the cached user otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userVipChanged(VipChangedEvent event) {
        if (getCurrentItemIndex() != INDEX_VIP) return;
        VipStateChangedAttachment attachment = event.getVipStateChangedAttachment();
        if (attachment.isOpen() && attachment.getUserVipInfo() != null) {
            showVipOpeningTips(attachment.getUserVipInfo().getVipId());
        } else {
            checkVipGiftEnable();
        }
    }

    /**
     * Redraws the balances and the first-charge entry whenever the wallet changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            setGoldAndDiamondDate(walletInfo);
            handFirstCharge();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveGiftKnapMsg(RecieveGiftKnapMsgEvent event) {
        // Source 2 matches the backpack code from getSourceType. The sent amount is subtracted
        // from the selected backpack gift. Example: 5 in stock and 5 sent leaves 0, so the item is
        // removed, selection returns to index 0 and the quantity resets to 1.
        if (event.getSourceType() == 2) {// 删减背包面板的礼物个数
            if (bagGiftAdapter != null && bagGiftAdapter.getSelectedGift() != null && getCurrentItemIndex() == INDEX_BAG) {// 背包礼物面板
                GiftInfo info = bagGiftAdapter.getSelectedGift();
                info.setCount(info.getCount() - event.getGiftNum());
                if (info.getCount() == 0) {
                    bagGiftAdapter.remove(bagGiftAdapter.getSelect());
                    bagGiftAdapter.setSelect(0);
                    updateNumber(1);
                }
                bagGiftAdapter.notifyDataSetChanged();
                onGiftSelected();
            }
        }
    }

    /**
     * Fixed at construction; decides whether the interaction tab and its adapter exist.
     */
    public boolean isShowInteraction() {
        return showInteractionTab;
    }

    /**
     * Pairs a tab identifier with its label. Equality compares only the index, and also accepts an
     * Integer, so tabList.indexOf(new TabInfo(id, "")) finds a tab whatever its title.
     */
    public static class TabInfo implements ITitle {
        private int index;
        private String title;

        public TabInfo(int index, String title) {
            this.index = index;
            this.title = title;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj instanceof Integer) return index == (int) obj;
            if (obj == null || getClass() != obj.getClass()) return false;
            TabInfo tabInfo = (TabInfo) obj;
            return index == tabInfo.index;
        }

        @Override
        public int hashCode() {
            return Objects.hash(index, title);
        }
    }

    public void setOnActionListener(OnActionListener actionListener) {
        mOnActionListener = actionListener;
    }

    public void setSpecialBtnClickListener(OnGiftSpecialBtnClickListener specialBtnClickListener) {
        this.specialBtnClickListener = specialBtnClickListener;
    }

    /**
     * TabInfo supplies its tab label through this.
     */
    public interface ITitle {
        String getTitle();
    }

    /**
     * Called when the join-fans button is tapped, to open the fans page.
     */
    public interface OnActionListener {

        void openFanWeb();
    }

    /**
     * Receives taps on the special button shown for zero-price type-16 activity gifts, with the
     * current target uid and source type.
     */
    public interface OnGiftSpecialBtnClickListener {

        void onSpecialGiftClick(long uid, int sourceType);
    }

    /**
     * Tints both blurred backgrounds black; it does nothing before init has stored the binding.
     */
    public void setGiftDialogBg() {
        if (mBinding != null) {
            mBinding.blGitBottomBlurBg.setOverlayColor(ContextCompat.getColor(mContext, R.color.black));
            mBinding.blGitTopBlurBg.setOverlayColor(ContextCompat.getColor(mContext, R.color.black));
        }
    }
}
