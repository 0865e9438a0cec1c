/*
 * Base screen of every voice room type. It inflates the shared room frame (fragment_baseroom),
 * puts the room type's own layout into its roomRootView, inflates the title bar into the title
 * stub, and finds the mic list, the message list and the button box that each type places in its
 * layout. It listens to the current room's events and to the all-server room's events, and turns
 * each room event code into a hook (enter room 1, kick down mic 4, invite up mic 5, down mic 6,
 * up mic 9, room info update 10, manager change 11/12, speaking 13, crowded mic 25, gift 34,
 * multi gift 35, new car 111) that the room types override. It also runs the queue of full-screen
 * effects (blind-date match, VIP, MVP, converted gifts), which plays one item at a time until the
 * showing screen calls animationQueueFinish, and implements the view side that BaseRoomPresenter
 * drives: mic menus, gift dialog, owner menu, fan plates and message results.
 */
package com.bravatro.yuliao.avroom.base;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.annotation.Nullable;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.room.bean.UpMic;
import com.bravatro.xchat_android_core.room.event.GiftComboStateEvent;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.yuliao.audio.widget.MusicPlayerView;
import com.bravatro.yuliao.avroom.activity.RoomInviteActivity;
import com.bravatro.yuliao.avroom.activity.RoomMsgActivity;
import com.bravatro.yuliao.avroom.activity.RoomManagerActivity;
import com.bravatro.yuliao.avroom.activity.RoomSettingActivity;
import com.bravatro.yuliao.avroom.activity.RoomThemeActivity;
import com.bravatro.yuliao.avroom.dialog.NewConveneDialog;
import com.bravatro.yuliao.avroom.dialog.RoomPwdDialog;
import com.bravatro.yuliao.avroom.dialog.RoomTopSettingPop;
import com.bravatro.yuliao.avroom.fragment.RoomRankFragment;
import com.bravatro.yuliao.avroom.fragment.RoomTitleDialogFragment;
import com.bravatro.yuliao.avroom.giftvalue.GiftValueDialogUiHelper;
import com.bravatro.yuliao.avroom.pk.FmStartPKDialog;
import com.bravatro.yuliao.avroom.room.fmroom.IFmRoomFragmentView;
import com.bravatro.yuliao.avroom.room.newhomepartyroom.headline.HeadlineDialogFragment;
import com.bravatro.yuliao.avroom.widget.GiftComboButtonView;
import com.bravatro.yuliao.avroom.widget.NewRoomMoreDialog;
import com.bravatro.yuliao.avroom.widget.RoomClockDialog;
import com.bravatro.yuliao.avroom.widget.RoomMoreDialog;
import com.bravatro.yuliao.avroom.widget.RoomMorePkDialog;
import com.bravatro.yuliao.avroom.widget.UpMicDialog;
import com.bravatro.yuliao.common.CertifyTipDialog;
import com.bravatro.yuliao.ui.setting.FeedbackActivity;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.avroom.dialog.RocketHelpBottomDialog;
import com.bravatro.yuliao.avroom.dialog.RoomCheckInDialog;
import com.bravatro.yuliao.avroom.viewmodel.RoomCheckInVm;
import com.bravatro.xchat_android_core.bean.RoomCheckInStateResult;
import com.bravatro.xchat_android_library.utils.ListUtils;
import io.reactivex.Observable;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.bravatro.yuliao.ui.discover.widget.DiscoverDialog;
import com.bravatro.yuliao.ui.widget.dynamicface.DynamicFaceDialog;
import com.mellador.bibi.redpachet.dialog.GiftRedPacketSendDialog;
import com.mellador.bibi.redpachet.dialog.SendRedPacketDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomNewCarIn;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.im.custom.bean.BlindDateVipChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomNewCarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.NamePlateUtil;
import com.bravatro.yuliao.avroom.dialog.RoomLoveRankDialog;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanPlateInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo;
import com.bravatro.xchat_android_core.room.event.AnimationQueueFinishEvent;
import com.bravatro.xchat_android_core.room.event.IRoomEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_core.gift.bean.GiftTypeReceiveInfo;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.widget.ViewItem;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.lxj.xpopup.XPopup;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.avroom.BottomViewListenerWrapper;
import com.bravatro.yuliao.avroom.ButtonItemFactory;
import com.bravatro.yuliao.avroom.dialog.NewUserInfoDialog;
import com.bravatro.yuliao.avroom.dialog.OnSendGiftCallback;
import com.bravatro.yuliao.avroom.mask.NewMaskGiftDialog;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.RocketViewHelper;
import com.bravatro.yuliao.avroom.SoftKeyBoardListener;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.yuliao.avroom.gift.GiftDialogV2;
import com.bravatro.yuliao.avroom.gift.GiftPanelFragment;
import com.bravatro.yuliao.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.yuliao.avroom.widget.ChatPopLayout;
import com.bravatro.yuliao.avroom.widget.IMoveView;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.avroom.widget.NewCarView;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.avroom.widget.ShareHomeDialog;
import com.bravatro.yuliao.base.BaseMvpFragment;
import com.bravatro.yuliao.databinding.FragmentBaseroomBinding;
import com.bravatro.yuliao.databinding.LayoutHitMonsterIconBinding;
import com.bravatro.yuliao.ui.widget.ButtonItem;
import com.bravatro.yuliao.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.yuliao.ui.widget.ShareDialog;
import com.bravatro.yuliao.ui.widget.marqueeview.AvRoomNobleWelcomeView;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.LinkedList;
import java.util.List;

import cn.sharesdk.framework.Platform;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>>
        extends BaseMvpFragment<V, P>
        implements IBaseRoomFragmentView, View.OnClickListener, OnMicroItemClickListener,
        OnGiftDialogV2BtnClickListener, ShareDialog.OnShareDialogItemClick, MessageView.OnClick,
        OnSendGiftCallback, NewRoomMoreDialog.OnActionListener, RoomMoreDialog.OnActionListener {

    protected final String TAG = getClass().getSimpleName();

    /**
     * Views of the shared room frame; bound in onViewCreated, before the find/listener/view hooks
     * run, so every hook may use it.
     */
    public FragmentBaseroomBinding mBaseFraBinding;

    /**
     * Plays the room's full-screen effects one after another; made in onFindViews.
     */
    protected AnimationQueue mQueueUtils;

    /**
     * Views that some room layouts carry and that their screens look up themselves.
     */
    protected NewCarView mNewCarView;
    protected TextView mTvOnlineNum;
    protected ImageView mIvArrow;
    protected View mVgRoomRanking;
    /**
     * The draggable monster icon that the frame includes; bound by initHitMonster.
     */
    protected LayoutHitMonsterIconBinding layoutHitMonsterIconBinding;

    private MicroView mMicroView;
    private MessageView mMessageView;
    private ExpandableRoomBoxLayout mExpandableLayout;
    /**
     * The inflated title bar, or null while the title stub is still uninflated, and its title
     * text and follow button (null when the title layout has none).
     */
    protected ViewGroup titleRoot;
    protected TextView tvRoomTitle;
    protected View vgRoomTitleFollow;
    /**
     * The title bar's room number, heat, rank and lock views (null when the title layout has
     * none); room types with their own title layout set them in their initTitleLayout.
     */
    protected TextView tvRoomNo;
    protected TextView tvRoomHot;
    protected TextView tvRoomRank;
    protected View ivRoomLock;
    /**
     * Whether the title bar carries the ranking entry.
     */
    protected boolean showingRanking;
    /**
     * The inline gift panel last opened by showGiftDialog(int), held weakly.
     */
    protected java.lang.ref.WeakReference<GiftPanelFragment> giftDialog;
    /**
     * What the text typed in the input bar is for, as given to showInputLayout.
     */
    protected int inPutLayoutType;
    /**
     * The member the typed line is @ to (from a RoomAitEvent), until it is sent.
     */
    private long aitUid;
    private String aitNick;
    /**
     * The room's check-in: its state, the countdown of the stay it asks for, and whether it ended.
     */
    private final RoomCheckInVm checkInVm = new RoomCheckInVm();
    private RoomCheckInStateResult checkInState;
    private io.reactivex.disposables.Disposable checkInTimer;
    private boolean checkInReady;
    private HomePartyRoomActionListener mHomePartyRoomActionListener;
    private boolean mKeyBoardShow;

    /**
     * Room-type actions that the home-party style screens hand to this class.
     */
    public interface HomePartyRoomActionListener {
        void onPKAction();

        void onTeamPKAction();

        void onWebGamePKAction(RoomMorePlayingInfo info);
    }

    // ----------------------------------------------------------------- set-up

    /**
     * Layout of the room type, put into the frame's roomRootView by setSonContentView.
     */
    public abstract int setContentLayoutId();

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_baseroom;
    }

    /**
     * Layout inflated into the title stub by initTitleLayout: a licensed room's holds its online count.
     */
    protected int getTitleLayoutId() {
        return isPermitRoom() ? R.layout.layout_room_title_license : R.layout.layout_room_title_normal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Binds the frame and adds the room type's layout before BaseMvpFragment runs the
     * onFindViews, onSetListener and onSetViews hooks.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mBaseFraBinding = FragmentBaseroomBinding.bind(mView);
        // The binding sets the click listener of its clickable views (input send, exit, hide...) to this.
        mBaseFraBinding.setClick(this);
        mBaseFraBinding.setLifecycleOwner(getViewLifecycleOwner());
        setSonContentView();
        super.onViewCreated(view, savedInstanceState);
        subscribeRoomEvents();
        // The count of the room's convene as its entry gave it (room/in's conveneVO, which AVRoomActivity
        // seeds before the room is current); 60/602 (event 500) keeps it.
        RoomInInfo entry = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (entry != null && entry.getConveneVO() != null) AvRoomDataManager.get().setConveneNumber(AvRoomDataManager.get().getRoomUid(), entry.getConveneVO().getTotalCount(), 0);
        updateConvenePeopleNumber(AvRoomDataManager.get().getConveneNumber());
        showEnterAnimation();
    }

    /**
     * Puts the room type's layout into the frame's roomRootView.
     */
    protected void setSonContentView() {
        LayoutInflater.from(getContext()).inflate(setContentLayoutId(), mBaseFraBinding.roomRootView, true);
    }

    @Override
    public void onFindViews() {
        mMicroView = findView(R.id.micro_view);
        mMessageView = findView(R.id.message_view);
        mExpandableLayout = findView(R.id.ll_btn_list);
        if (mMessageView != null) {
            mMessageView.setOnClick(this);
            // The public screen's headline strip; a game room hides it until its message view is expanded.
            mMessageView.addHeadlineView(true);
        }
        mQueueUtils = new AnimationQueue();
        if (mMicroView != null) {
            mMicroView.setOnMicroItemClickListener(this);
        }
        initTitleLayout();
        initLayoutDiff();
        initNewCarView();
        initHitMonster();
    }

    @Override
    public void onSetListener() {
        mBaseFraBinding.ivExit.setOnClickListener(this);
        mBaseFraBinding.ivHide.setOnClickListener(this);
        mBaseFraBinding.ivShare.setOnClickListener(this);
        mBaseFraBinding.ivRule.setOnClickListener(this);
        mBaseFraBinding.tvRule.setOnClickListener(this);
        mBaseFraBinding.inputSend.setOnClickListener(this);
        mBaseFraBinding.bottomView.setLifecycleOwner(getViewLifecycleOwner());
        mBaseFraBinding.bottomView.setBottomViewListener(new BottomViewListenerWrapper() {
            @Override
            public void onSendMsgBtnClick() {
                // Type 1 is the room's chat line in every room type (the game rooms send only 1 and 2).
                showInputLayout(1);
            }

            @Override
            public void onMoreBtnClick() {
                showRoomMoreDialog();
            }

            @Override
            public void onRoomPkClick() {
                if (getContext() != null) new RoomMorePkDialog(getContext(), BaseRoomFragment.this).openDialog();
            }

            @Override
            public void onRoomMessageClick() {
                RoomMsgActivity.start(getContext());
            }

            @Override
            public void onUpMicroClick() {
                UserInfo me = UserModel.get().getCacheLoginUserInfo();
                if (getContext() != null && me != null) {
                    new UpMicDialog(getContext(), me, true, position -> toUpMicroPhone(position,
                            String.valueOf(AuthModel.get().getCurrentUid()), false)).openDialog();
                }
            }

            @Override
            public void onDownMicroClick() {
                getMvpPresenter().downMicroPhone(AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()), false);
            }

            @Override
            public void onOpenMicBtnClick() {
                muteMic(false);
            }

            @Override
            public void onRemoteMuteBtnClick() {
                OnToggleRemoteVoice();
            }

            @Override
            public void onMaskBtnClick() {
                onSendMaskGift(0);
            }

            @Override
            public void onRoomLiveEndClick() {
                if (BaseRoomFragment.this instanceof IFmRoomFragmentView) ((IFmRoomFragmentView) BaseRoomFragment.this).onCloseLive();
            }

            @Override
            public void onVideoBtnClick() {
                showVideoSetDialog();
            }

            @Override
            public void onSendGiftBtnClick() {
                if (CertifyTipDialog.checkClickGift()) {
                    CertifyTipDialog.show(getContext(), BaseRoomFragment.this::showGiftDialog);
                    return;
                }
                showGiftDialog();
            }

            @Override
            public void onSendFaceBtnClick() {
                if (getContext() != null) new DynamicFaceDialog(getContext(), isInMic()).show();
            }

            @Override
            public void onFindUserClick() {
                if (getActivity() instanceof BaseActivity) new XPopup.Builder(getActivity()).asCustom(new DiscoverDialog((BaseActivity) getActivity())).show();
            }

            @Override
            public void onVoiceStart() {
                BaseRoomFragment.this.onVoiceStart();
            }

            @Override
            public void onVoiceEnd() {
                BaseRoomFragment.this.onVoiceEnd();
            }
        });
        if (getActivity() != null) {
            SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    mKeyBoardShow = true;
                    onKeyBoardShow();
                }

                @Override
                public void keyBoardHide(int height) {
                    if (mKeyBoardShow) {
                        mKeyBoardShow = false;
                        onKeyBoardHide();
                    }
                }
            });
        }
    }

    @Override
    public void onSetViews() {
        updateView();
        updateRoomCheckIn();
        refreshInputPlate();
        initOneKeySendGiftAllMic();
        initOrderCenter();
    }

    @Override
    public void onDestroyView() {
        if (mMicroView != null) {
            mMicroView.release();
        }
        if (mQueueUtils != null) {
            mQueueUtils.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Ends a subscription when the fragment is destroyed.
     */
    public <T> LifecycleTransformer<T> bindToDestroy() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return mView == null ? null : (T) mView.findViewById(id);
    }

    public RoomInInfo getRoomInInfo() {
        if (getArguments() != null && getArguments().getSerializable("room_in_info") instanceof RoomInInfo) {
            return (RoomInInfo) getArguments().getSerializable("room_in_info");
        }
        return AvRoomDataManager.get().mCurrentRoomInInfo;
    }

    /**
     * Licensed (permit) rooms use the licence title and menus.
     */
    protected boolean isPermitRoom() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        return roomInfo != null && roomInfo.getIsPermitRoom() == 1;
    }

    public void setHomePartyRoomActionListener(HomePartyRoomActionListener listener) {
        mHomePartyRoomActionListener = listener;
    }

    // ----------------------------------------------------------------- title

    /**
     * Inflates the title bar once and wires its buttons to onClick.
     */
    protected void initTitleLayout() {
        ViewStub stub = mBaseFraBinding.vsRoomTitle.getViewStub();
        if (stub == null) {
            return;
        }
        stub.setLayoutResource(getTitleLayoutId());
        titleRoot = (ViewGroup) stub.inflate();
        // The title's binding takes this as its click at once, before the rooms add their own.
        if (mBaseFraBinding.vsRoomTitle.getBinding() != null) {
            mBaseFraBinding.vsRoomTitle.getBinding().setVariable(BR.click, this);
            mBaseFraBinding.vsRoomTitle.getBinding().executePendingBindings();
        }
        tvRoomTitle = titleRoot.findViewById(R.id.tv_room_title);
        vgRoomTitleFollow = titleRoot.findViewById(R.id.vg_room_title_follow);
        setClick(titleRoot.findViewById(R.id.room_more));
        setClick(vgRoomTitleFollow);
        mVgRoomRanking = titleRoot.findViewById(R.id.vg_room_ranking);
        setClick(mVgRoomRanking);
        showingRanking = mVgRoomRanking != null;
        tvRoomNo = titleRoot.findViewById(R.id.tv_room_no);
        tvRoomHot = titleRoot.findViewById(R.id.tv_room_hot);
        mTvOnlineNum = titleRoot.findViewById(R.id.mTvOnlineNum);
        tvRoomRank = titleRoot.findViewById(R.id.tv_room_rank);
        ivRoomLock = titleRoot.findViewById(R.id.iv_room_lock);
    }

    private void setClick(View view) {
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    /**
     * Room types move frame views here to fit their layout; the base frame keeps its places.
     */
    protected void initLayoutDiff() {
    }

    /**
     * Writes the room's title, number, lock, tag, heat (and online count) and follow state into the title bar.
     */
    protected void updateTitleLayout() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        if (tvRoomTitle != null) {
            tvRoomTitle.setText(roomInfo.getTitle());
        }
        RoomInInfo roomInInfo = getRoomInInfo();
        if (tvRoomNo != null && roomInInfo != null) {
            tvRoomNo.setText("ID:" + roomInInfo.getRoomErbanNo());
        }
        if (ivRoomLock != null) {
            ivRoomLock.setVisibility(TextUtils.isEmpty(roomInfo.getRoomPwd()) ? View.GONE : View.VISIBLE);
        }
        TextView tvTag = titleRoot == null ? null : titleRoot.findViewById(R.id.tv_room_tag);
        if (tvTag != null) {
            updateRoomTag(tvTag, roomInfo.getRoomTag());
        }
        updateRoomHot(roomInfo.getOnlineNum());
        setRoomFollowTag();
        if (roomInInfo != null) {
            setAvatarRank(roomInInfo.getMiniRank());
        }
    }

    protected void updateRoomTag(TextView view, String tagName) {
        view.setVisibility(TextUtils.isEmpty(tagName) ? View.GONE : View.VISIBLE);
        view.setText(tagName);
    }

    protected void updateRoomHot(int hot) {
        if (tvRoomHot != null) {
            tvRoomHot.setText(String.valueOf(hot));
        }
        if (mTvOnlineNum != null) {
            mTvOnlineNum.setText(String.valueOf(hot));
        }
    }

    /**
     * The follow button shows only while the room is not yet followed and the viewer is not its
     * owner.
     */
    protected void setRoomFollowTag() {
        View follow = vgRoomTitleFollow;
        if (follow != null) {
            RoomInInfo roomInInfo = getRoomInInfo();
            boolean favor = roomInInfo != null && roomInInfo.isFavor();
            follow.setVisibility(favor || AvRoomDataManager.get().isRoomOwner() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Shows the room's top three contributors' avatars in the contribution box, inflating the box
     * from its stub the first time.
     */
    protected void setAvatarRank(List<String> avatars) {
        View box = mBaseFraBinding.boxContributelist.getRoot();
        if (box == null) {
            ViewStub stub = mBaseFraBinding.boxContributelist.getViewStub();
            if (stub == null) {
                return;
            }
            box = stub.inflate();
        }
        int[] ids = {R.id.iv_avatar1, R.id.iv_avatar2, R.id.iv_avatar3};
        for (int i = 0; i < ids.length; i++) {
            ImageView iv = box.findViewById(ids[i]);
            if (iv == null) {
                continue;
            }
            if (avatars != null && i < avatars.size()) {
                iv.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(iv).load(avatars.get(i)).into(iv);
            } else {
                iv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Re-reads the room tag after the room's play changed.
     */
    public void setRoomTag() {
        updateTitleLayout();
    }

    // ----------------------------------------------------------------- room events

    private void subscribeRoomEvents() {
        RxBus.get().toFlowable(ShowUserInfoDialog.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> showUserInfoDialog(event.getAccount()));
        RxBus.get().toFlowable(AnimationQueueFinishEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> animationQueueFinish());
        // The room's managers come after the seats are drawn: their badges are drawn then.
        RxBus.get().toFlowable(IRoomEvent.GetRoomManagerEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> changeAdmin());
        // "Invite to mic" on a member card: the member's seat is chosen in UpMicDialog, which invites them.
        RxBus.get().toFlowable(UpMic.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> UserModel.get().getUserInfo(JavaUtil.str2long(event.getAccount()))
                        .compose(bindToDestroy())
                        .subscribe((userInfo, throwable) -> {
                            if (throwable != null) ErrorTipUtils.showNetErrorTip(throwable);
                            else if (getContext() != null) new UpMicDialog(getContext(), userInfo).openDialog();
                        }));
        // @ on a member's card or nick: the input opens with the @ text, and the line sent names the member.
        RxBus.get().toFlowable(RoomAitEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    aitUid = JavaUtil.str2long(event.getUid());
                    aitNick = event.getNick();
                    showInputLayout(1);
                    mBaseFraBinding.inputEdit.setText(event.getAitText());
                    mBaseFraBinding.inputEdit.setSelection(mBaseFraBinding.inputEdit.length());
                });
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomEvent -> {
                    if (roomEvent != null) {
                        receiveRoomEvent(roomEvent);
                    }
                });
        AllServerChatRoomUtils.getInstance().getChatRoomEventObservable()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomEvent -> {
                    if (roomEvent != null) {
                        receiveAllServerRoomEvent(roomEvent);
                    }
                });
    }

    protected void receiveRoomEvent(RoomEvent roomEvent) {
        if (roomEvent == null) {
            return;
        }
        switch (roomEvent.getEvent()) {
            case 1:
                roomEventEnterRoom();
                break;
            case 4:
                onKickDownMic(roomEvent);
                break;
            case 5:
                onInviteUpMic(roomEvent);
                break;
            case 6:
                onDownMicro(roomEvent);
                break;
            case 7:
                updateView();
                // The seat whose state changed (its lock, mute, clock) is drawn again.
                if (mMicroView != null && mMicroView.getAdapter() != null) mMicroView.getAdapter().notifyChanged(roomEvent.getMicPosition());
                break;
            case 9:
                onUpMicro(roomEvent);
                break;
            case 10:
                roomEventRoomInfoUpdate();
                break;
            case 11:
            case 12:
                changeAdmin();
                break;
            case 13:
                if (mMicroView != null) {
                    mMicroView.onSpeakQueueUpdate(roomEvent.getMicPositionList());
                }
                break;
            case 25:
                roomEventDownCrowdedMic(roomEvent);
                break;
            case 34:
                roomEventReceiveGift(roomEvent);
                break;
            case 35:
                roomEventReceiveMultiGift(roomEvent);
                break;
            case 500:
                updateConvenePeopleNumber(AvRoomDataManager.get().getConveneNumber());
                break;
            case 111:
                if (roomEvent.getCustomAttachment() instanceof RoomNewCarAttachment) {
                    onReceiveNewCar(((RoomNewCarAttachment) roomEvent.getCustomAttachment()).getRoomNewCarIn());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Events of the all-server room; the room types that show them override this.
     */
    protected void receiveAllServerRoomEvent(RoomEvent roomEvent) {
    }

    protected void roomEventEnterRoom() {
        updateView();
        getMvpPresenter().addRobotWelcome();
    }

    protected void roomEventRoomInfoUpdate() {
        updateView();
    }

    protected void onUpMicro(RoomEvent roomEvent) {
        updateView();
    }

    protected void onDownMicro(RoomEvent roomEvent) {
        updateView();
    }

    protected void onKickDownMic(RoomEvent roomEvent) {
        updateView();
    }

    /**
     * An invitation seats the current user on the offered position.
     */
    protected void onInviteUpMic(RoomEvent roomEvent) {
        toUpMicroPhone(roomEvent.getMicPosition(), String.valueOf(AuthModel.get().getCurrentUid()), true);
    }

    protected void roomEventDownCrowdedMic(RoomEvent roomEvent) {
        updateView();
    }

    protected void roomEventReceiveGift(RoomEvent roomEvent) {
        giftValueChange();
    }

    protected void roomEventReceiveMultiGift(RoomEvent roomEvent) {
        giftValueChange();
    }

    protected void giftValueChange() {
        updateGiftValue();
    }

    /**
     * Redraws the gift values shown on the mic seats.
     */
    public void updateGiftValue() {
        if (mMicroView != null && mMicroView.getAdapter() != null) {
            mMicroView.getAdapter().notifyDataSetChanged();
        }
    }

    protected void changeAdmin() {
        showBottomViewForDifRole();
        // The seats' manager badges are drawn again too.
        if (mMicroView != null && mMicroView.getAdapter() != null) mMicroView.getAdapter().notifyDataSetChanged();
    }

    public void onReceiveNewCar(RoomNewCarIn roomNewCarIn) {
        if (roomNewCarIn != null) {
            addNewCar(roomNewCarIn);
        }
    }

    protected void addNewCar(RoomNewCarIn roomNewCarIn) {
        if (mNewCarView != null) {
            mNewCarView.addData(roomNewCarIn);
        }
    }

    protected void initNewCarView() {
        if (mNewCarView == null) {
            mNewCarView = findView(R.id.new_car_view);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        onWalletInfoUpdate();
    }

    protected void onWalletInfoUpdate() {
    }

    // ----------------------------------------------------------------- refresh

    public void updateView() {
        perfromUpdateView(true);
    }

    /**
     * Redraws the title and the bottom bar; with updateMic also the mic seats.
     */
    protected void perfromUpdateView(boolean updateMic) {
        if (updateMic && mMicroView != null) {
            mMicroView.updateView();
            // The seats are drawn again from AvRoomDataManager (entering, up-mic, down-mic, kick-down).
            if (mMicroView.getAdapter() != null) mMicroView.getAdapter().notifyDataSetChanged();
        }
        updateTitleLayout();
        showBottomViewForDifRole();
        updateMicBtn();
    }

    /**
     * Shows the bottom bar that fits the viewer's role: an owner or a user on a mic gets the mic
     * buttons, everyone else the up-mic entry.
     */
    protected void showBottomViewForDifRole() {
        if (isInMic()) {
            mBaseFraBinding.bottomView.showHomePartyUpMicBottom();
        } else {
            mBaseFraBinding.bottomView.showHomePartyDownMicBottom();
        }
    }

    /**
     * The bar's seat button, and its mic and room-sound buttons, as the user's seat and the voice
     * engine stand.
     */
    public void updateMicBtn() {
        boolean inMic = isInMic();
        mBaseFraBinding.bottomView.updateMicStatus(inMic);
        mBaseFraBinding.bottomView.setMicBtnEnable(inMic);
        mBaseFraBinding.bottomView.setMicBtnOpen(inMic && !AudioEngineManager.get().isMute);
        mBaseFraBinding.bottomView.setRemoteMuteOpen(AudioEngineManager.get().isRemoteMute());
    }

    protected boolean isInMic() {
        return AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid());
    }

    protected void updateRoomCheckIn() {
        loadRoomCheckIn();
    }

    /**
     * The check-in entry shows while the room has a check-in (room/in's punch list) not finished
     * today: it counts down the stay and reports its end; a tap then takes the award.
     */
    private void loadRoomCheckIn() {
        mBaseFraBinding.flCheckinView.setVisibility(View.GONE);
        if (ListUtils.isListEmpty(AvRoomDataManager.get().mRoomPunchDetailsVoList)) return;
        checkInVm.fetchCheckInState(null).compose(bindToDestroy()).subscribe((state, throwable) -> {
            if (throwable != null || state.isFinished()) return;
            checkInState = state;
            checkInReady = false;
            mBaseFraBinding.flCheckinView.setVisibility(View.VISIBLE);
            if (checkInTimer != null) checkInTimer.dispose();
            checkInTimer = Observable.intervalRange(0, state.getCountdown() + 1, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .compose(bindToDestroy())
                    .subscribe(tick -> {
                        long left = state.getCountdown() - tick;
                        mBaseFraBinding.tvCheckinTimer.setText(left > 0 ? String.format(Locale.CHINESE, "%02d:%02d", left / 60, left % 60) : "领取");
                        if (left == 0) checkInVm.countdownDone(state.getPunchDetailId()).compose(bindToDestroy())
                                .subscribe((o, e) -> checkInReady = e == null);
                    });
        });
    }

    /**
     * A tap on the check-in entry after its countdown takes the award, shows it in
     * RoomCheckInDialog and loads the next step.
     */
    private void takeRoomCheckInAward() {
        RoomCheckInStateResult state = checkInState;
        if (state == null || !checkInReady) return;
        checkInVm.checkIn(state.getPunchDetailId(), state.getPunchId(), state.getSeqNo()).compose(bindToDestroy())
                .subscribe((awards, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                        return;
                    }
                    if (getContext() != null) new RoomCheckInDialog(getContext(), awards, state.getPunchId(), "").openDialog();
                    loadRoomCheckIn();
                });
    }

    protected void refreshInputPlate() {
        getMvpPresenter().refreshInputPlate();
    }

    public void initOneKeySendGiftAllMic() {
    }

    public void quickGiftAllSendCountTimeDownComplete() {
    }

    protected void sizeChangeSuccess() {
    }

    protected void updateConvenePeopleNumber(int number) {
    }

    public void initMiyouLineView(boolean show) {
    }

    /**
     * The order badge (OrderCenterView) shows over the room as on the home screen while the user
     * takes orders (OrderTakingModel, set by MainActivity's check).
     */
    protected void initOrderCenter() {
        OrderTakingModel.INSTANCE.getShowOrderCenterLivedata().observe(getViewLifecycleOwner(), show -> {
            boolean shown = show != null && show;
            if (shown && !mBaseFraBinding.vsRoomOrder.isInflated()) mBaseFraBinding.vsRoomOrder.getViewStub().inflate();
            if (mBaseFraBinding.vsRoomOrder.isInflated()) mBaseFraBinding.vsRoomOrder.getRoot().setVisibility(shown ? View.VISIBLE : View.GONE);
        });
    }

    protected void initNewUserGuide(int type) {
    }

    // ----------------------------------------------------------------- clicks

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_exit) {
            clickExit();
        } else if (id == R.id.iv_hide) {
            // 收起 minimises the room, as RoomTopSettingPop's does: the user stays in it.
            if (getActivity() instanceof AVRoomActivity) {
                getActivity().finish();
            }
        } else if (id == R.id.iv_share) {
            showShareRoomDialog();
        } else if (id == R.id.iv_rule || id == R.id.tv_rule || id == R.id.vg_rule) {
            showRoomRuleDialog();
        } else if (id == R.id.tv_rocket && getContext() != null) {
            new RocketHelpBottomDialog(getContext()).show();
        } else if (id == R.id.fl_checkin_view) {
            takeRoomCheckInAward();
        } else if (id == R.id.tv_mic) {
            getMvpPresenter().addGameAutoUpMicro(String.valueOf(AuthModel.get().getCurrentUid()));
        } else if (id == R.id.input_send) {
            onClickInputSend();
        } else if (id == R.id.vg_room_title_follow) {
            addCollectionRoom();
        } else if (id == R.id.vg_room_ranking || id == R.id.tv_user_number || id == R.id.iv_online_tag || id == R.id.iv_rank_tag) {
            onContributeListClick();
        } else if ((id == R.id.tv_room_title || id == R.id.ll_id || id == R.id.vg_room_title_left_container)
                && AvRoomDataManager.get().mCurrentRoomInfo != null) {
            // The room's name opens the room details (and its report), as the 单人 title does.
            RoomManagerActivity.start(getContext());
        } else if (id == R.id.room_more && getActivity() != null) {
            new RoomTopSettingPop(getActivity(), this).show();
        } else if (id == R.id.cl_call_together) {
            // The FM rooms' 召集令 (N人) entry opens the convene.
            onCallTogether();
        }
    }

    /**
     * Leaves the room and closes the room screen.
     */
    protected void clickExit() {
        if (getActivity() instanceof AVRoomActivity) {
            ((AVRoomActivity) getActivity()).exitAvRoom();
        }
    }

    protected void showRoomRuleDialog() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) RoomTitleDialogFragment.getInstance(roomInfo.getRoomDesc(), roomInfo.getIntroduction()).show(getChildFragmentManager(), "roomTitle");
    }

    /**
     * Favourites the room (user/favorite/room/add), as the collection dialogs do, and marks it.
     */
    protected void addCollectionRoom() {
        AvRoomModel.get().starRoom(AvRoomDataManager.get().getRoomUid())
                .compose(bindToDestroy())
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                        return;
                    }
                    AvRoomDataManager.get().isAttentionRoom = true;
                    if (getRoomInInfo() != null) getRoomInInfo().setFavor(true);
                    toast("收藏成功");
                    noticeCollectSuccess();
                });
    }

    protected void noticeCollectSuccess() {
        setRoomFollowTag();
    }

    /**
     * Refreshes the follow button from the room's follow state, after something outside the
     * button (such as grabbing a gift red packet) may have changed it; animate is for room types
     * that animate the change, and this base shows the new state at once.
     */
    public void updateFollowRoomUI(boolean animate) {
        setRoomFollowTag();
    }

    protected boolean isFavorTextCanHide() {
        return true;
    }

    public boolean isShowCollection() {
        RoomInInfo roomInInfo = getRoomInInfo();
        return roomInInfo != null && !roomInInfo.isFavor() && !AvRoomDataManager.get().isRoomOwner();
    }

    protected boolean isCanShowFirstCharge() {
        return true;
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * Before the room switches play, a game still running (state 2) is ended first.
     */
    protected boolean beforeRoomTypeChangeTo(int roomType) {
        if (getGameState() == 2) {
            selectGameMustFinishGame();
        }
        return true;
    }

    /**
     * State of the room's mini game: -1 without one, 2 while a round is played.
     */
    protected int getGameState() {
        return -1;
    }

    /**
     * Ends the room's running mini game; game rooms override this.
     */
    protected void selectGameMustFinishGame() {
    }

    protected void changeToGameRoom() {
    }

    /**
     * Switches the current room to another play type.
     */
    protected void changeRoomType(int roomType) {
        if (!beforeRoomTypeChangeTo(roomType)) {
            return;
        }
        AvRoomModel.get().switchRoomType(AvRoomDataManager.get().getRoomUid(), roomType)
                .compose(bindToDestroy())
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
    }

    /**
     * Type to return to when a game ends, or -1 when there is no room.
     */
    protected int getChangeOldRoomType() {
        return AvRoomDataManager.get().mCurrentRoomInfo == null ? -1 : AvRoomDataManager.get().getOldRoomType();
    }

    /**
     * Ends the running game by switching the room back to oldType, with a notice in the room.
     */
    protected void finishGame(String tip, int oldType, Runnable onFinished) {
        AvRoomModel.get().switchRoomType(AvRoomDataManager.get().getRoomUid(), oldType)
                .compose(bindToDestroy())
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                        return;
                    }
                    if (!TextUtils.isEmpty(tip)) {
                        toast(tip);
                    }
                    if (onFinished != null) {
                        onFinished.run();
                    }
                });
    }

    /**
     * On screens where view reaches into the bottom bar, it becomes draggable so it can be moved.
     */
    protected void smallScreenDoThis(View view) {
        if (view instanceof IMoveView) {
            ((IMoveView) view).setDrag(true);
        }
    }

    // ----------------------------------------------------------------- input

    /**
     * Opens the text input bar; type tells what the typed text is for.
     */
    protected void showInputLayout(int type) {
        inPutLayoutType = type;
        mBaseFraBinding.inputLayout.setVisibility(View.VISIBLE);
        mBaseFraBinding.inputEdit.requestFocus();
        KeyboardUtils.showSoftInput(mBaseFraBinding.inputEdit);
    }

    public void onClickInputSend() {
        sendMsg();
    }

    /**
     * Sends the typed text to the room as a chat message.
     */
    protected void sendMsg() {
        String text = mBaseFraBinding.inputEdit.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        getMvpPresenter().sendTextMsg(text, false, aitUid, aitNick, false);
    }

    protected void onKeyBoardShow() {
    }

    protected void onKeyBoardHide() {
        mBaseFraBinding.inputLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSendMsgSuccess() {
        aitUid = 0;
        aitNick = null;
        mBaseFraBinding.inputEdit.setText("");
        KeyboardUtils.hideSoftInput(mBaseFraBinding.inputEdit);
    }

    @Override
    public void onSendMsgFail() {
    }

    // ----------------------------------------------------------------- view side of the presenter

    @Override
    public void dismissDialog() {
        getDialogManager().dismissDialog();
    }

    @Override
    public void showProgressDialog() {
        getDialogManager().showProgressDialog(getContext());
    }

    @Override
    public void showRoomMicClickDialog(List<ViewItem> viewItems, String account) {
        getDialogManager().showCommonBottomListDialog(viewItems);
    }

    /**
     * The compact avatar dialog: the member's card of account (NewUserInfoDialog).
     */
    @Override
    public void showMicAvatarClickDialog(List<ViewItem> viewItems, String account) {
        showUserInfoDialog(account);
    }

    @Override
    public void onGiftValueChangeMic(int type, String account, boolean hasExpGift, RoomInfo currentRoomInfo) {
        // A user on a seat moves (type: the seat) while the seats show gift values: once confirmed, as the seat's value is cleared.
        Runnable move = () -> getMvpPresenter().upMicroPhone(type, account, false, currentRoomInfo, false);
        if (!GiftValueDialogUiHelper.get().isNeedChangeMicDialog()) move.run();
        else GiftValueDialogUiHelper.get().showGiftValueDialog(getContext(), getDialogManager(), GiftValueDialogUiHelper.TYPE_CHANGE_MIC, move::run);
    }

    public void showGiftDialog() {
        showGiftDialog(null, -1, 0, "");
    }

    /**
     * The current room's info, or null outside a room.
     */
    public RoomInfo getRoomInfo() {
        return AvRoomDataManager.get().mCurrentRoomInfo;
    }

    /**
     * Opens the room's inline gift panel, aimed at nobody, on the given panel (tab) index, inside
     * box_gift_panel_container.
     */
    public void showGiftDialog(int panelIndex) {
        if (getActivity() == null) {
            return;
        }
        GiftPanelFragment panel = GiftPanelFragment.newIns(1);
        panel.setGiftDialogV2BtnClickListener(this);
        panel.setPanelIndex(panelIndex);
        panel.show(getActivity(), R.id.box_gift_panel_container);
        giftDialog = new java.lang.ref.WeakReference<>(panel);
    }

    /**
     * Opens the gift panel aimed at member (or at nobody) as a room source (GiftDialogV2's int is the
     * panel's source type, 1 the room).
     */
    @Override
    public void showGiftDialog(ChatRoomMember member, int position, int type, String uid) {
        if (getContext() == null) {
            return;
        }
        GiftDialogV2 giftDialog = member != null
                ? new GiftDialogV2(getContext(), member, 1)
                : new GiftDialogV2(getContext(), 0, 1);
        giftDialog.setGiftDialogV2BtnClickListener(this);
        giftDialog.show();
    }

    @Override
    public void showMicAvatarUserInfoDialog(String title) {
    }

    @Override
    public void kickDownMicroPhoneSuccess() {
        updateView();
    }

    @Override
    public void fanRefreshPlateData(MyPlateInfo myPlateInfo, RoomFanPlateInfo roomFanPlateInfo) {
    }

    @Override
    public void fanRefreshFanPlateData(List<RoomFanPlateInfo> roomFanPlateInfos, boolean selectFirstFlag) {
    }

    /**
     * The input bar shows the plate worn here: the room's fan plate with its level icon, or the
     * nameplate (animated with its words when it has an SVGA); none hides it.
     */
    @Override
    public void fanRefreshInputPlateView(String plateUrl, String levelUrl, int nameLength, String dynPic, String textDesc) {
        boolean worn = NamePlateUtil.loadNamePlate(mBaseFraBinding.ivInputPlate2, TextUtils.isEmpty(dynPic) ? 0 : 1, plateUrl, dynPic, textDesc);
        mBaseFraBinding.layoutInputPlate.setVisibility(worn ? View.VISIBLE : View.GONE);
        mBaseFraBinding.ivInputPlate1.setVisibility(TextUtils.isEmpty(levelUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(levelUrl)) ImageLoadUtils.loadImage(getContext(), levelUrl, mBaseFraBinding.ivInputPlate1);
    }

    /**
     * After the chat room connection came back, the seats and bar are redrawn.
     */
    @Override
    public void chatRoomReConnectView() {
        updateView();
    }

    /**
     * An owner or manager tapped the seat at position state: invite someone onto it, move there,
     * lock or unlock it, close or open its mic, and, seated, start the seat clock.
     */
    @Override
    public void showOwnerClickDialog(RoomMicInfo roomMicInfo, int state, long currentUid) {
        if (roomMicInfo == null || getContext() == null) {
            return;
        }
        List<ButtonItem> items = new java.util.ArrayList<>();
        items.add(new ButtonItem(getString(R.string.embrace_up_mic), () -> startActivityForResult(
                new Intent(getContext(), RoomInviteActivity.class).putExtra("position", state), 200)));
        items.add(new ButtonItem("移到此座位", () -> toUpMicroPhone(state, String.valueOf(currentUid), false)));
        items.add(new ButtonItem(getString(roomMicInfo.isMicLock() ? R.string.unlock_mic : R.string.lock_mic), () -> {
            if (roomMicInfo.isMicLock()) getMvpPresenter().unLockMicroPhone(state);
            else getMvpPresenter().lockMicroPhone(state, currentUid);
        }));
        items.add(new ButtonItem(getString(roomMicInfo.isMicMute() ? R.string.no_forbid_mic : R.string.forbid_mic), () -> {
            if (roomMicInfo.isMicMute()) getMvpPresenter().openMicroPhone(state);
            else getMvpPresenter().closeMicroPhone(state);
        }));
        if (AvRoomDataManager.get().isOnMic(currentUid) && !AvRoomDataManager.get().isStartCountdown()) {
            items.add(new ButtonItem("麦位计时", () -> new RoomClockDialog(getContext()).show()));
        }
        showOwnerClickDialog(state, currentUid, items);
    }

    /**
     * The member picked in RoomInviteActivity (request 200, result 100) is invited onto the seat.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 100 && data != null) {
            inviteMicroPhone(JavaUtil.str2long(data.getStringExtra("account")), data.getIntExtra("position", -1));
        }
    }

    /**
     * Menu for the owner tapping a seat, as a popup of the given buttons.
     */
    protected void showOwnerClickDialog(int position, long uid, List<ButtonItem> items) {
        getDialogManager().showCommonPopupDialog(items);
    }

    @Override
    public void addV5MicMessage(ChatRoomMessage message) {
        if (mMessageView != null) {
            mMessageView.addMessages(message);
        }
    }

    /**
     * The actions the presenter picks from when a seat or member is tapped, keyed by the numbers
     * it uses: 28 member info, 5 leave the mic, 16 clear gift value, 1 / 6 close / open the
     * seat's mic, 13 / 14 lock / unlock the seat, 2 give the member a gift, 17 pull the member
     * off the mic, 12 invite onto the mic, 26 / 27 mute / unmute the member's chat, 3 kick out of
     * the room; 30 / 29 (the werewolf room's own seat menu) invite onto the seat / move there.
     * state is the seat position.
     */
    @Override
    public SparseArray<ViewItem> getAvatarButtonItemList(int state, ChatRoomMember chatRoomMember, RoomInfo currentRoomInfo) {
        SparseArray<ViewItem> items = new SparseArray<>();
        String account = chatRoomMember.getAccount();
        long uid = JavaUtil.str2long(account);
        items.put(28, ButtonItemFactory.createUserInfoItem(() -> showUserInfoDialog(account)));
        items.put(5, ButtonItemFactory.createDownMicItem(() -> getMvpPresenter().downMicroPhone(state, false)));
        items.put(16, ButtonItemFactory.clearGiftValue(uid));
        items.put(1, ButtonItemFactory.createLockMicItem(() -> getMvpPresenter().closeMicroPhone(state)));
        items.put(6, ButtonItemFactory.createFreeMicItem(state, () -> getMvpPresenter().openMicroPhone(state)));
        items.put(13, ButtonItemFactory.createLockMicListItem(() -> getMvpPresenter().lockMicroPhone(state, AuthModel.get().getCurrentUid())));
        items.put(14, ButtonItemFactory.createUnLockMicListItem(() -> getMvpPresenter().unLockMicroPhone(state)));
        items.put(2, getActivity() != null
                ? ButtonItemFactory.createSendGiftItem(getActivity(), chatRoomMember, this)
                : ButtonItemFactory.createKickDownMicItem(account, chatRoomMember.getNick()));
        items.put(17, ButtonItemFactory.createKickDownMicItem(account, chatRoomMember.getNick()));
        items.put(12, ButtonItemFactory.createInviteOnMicItem(account));
        items.put(30, ButtonItemFactory.createLRSInviteOnMicItem(() -> startActivityForResult(
                new Intent(getContext(), RoomInviteActivity.class).putExtra("position", state), 200)));
        items.put(29, ButtonItemFactory.createSelfUpMicItem(() -> toUpMicroPhone(state, account, false)));
        items.put(26, ButtonItemFactory.createMuteWords(() -> AvRoomModel.get().addMuteWords(account)
                .compose(bindToDestroy())
                .subscribe((o, throwable) -> toast(throwable == null ? "设置成功" : "设置失败"))));
        items.put(27, ButtonItemFactory.createRemoveMuteWords(() -> AvRoomModel.get().removeMuteWords(account)
                .compose(bindToDestroy())
                .subscribe((o, throwable) -> toast(throwable == null ? "设置成功" : "设置失败"))));
        items.put(3, ButtonItemFactory.createKickOutRoomItem(String.valueOf(currentRoomInfo.getRoomId()), chatRoomMember, getDialogManager()));
        return items;
    }

    /**
     * Opens the member card of account over the room.
     */
    protected void showUserInfoDialog(String account) {
        long uid = JavaUtil.str2long(account);
        if (uid <= 0 || getContext() == null) {
            return;
        }
        new XPopup.Builder(getContext())
                .asCustom(new NewUserInfoDialog(getContext(), uid, this))
                .show();
    }

    @Override
    public void onSendGift(ChatRoomMember chatRoomMember, int giftId, int superiorId, String remark) {
        showGiftDialog(chatRoomMember, -1, 0, chatRoomMember == null ? "" : chatRoomMember.getAccount());
    }

    /**
     * Puts the member on (or takes them off) the room's blacklist.
     */
    @Override
    public void addBlackList(long uid, boolean isAddBlackList) {
        (isAddBlackList ? AvRoomModel.get().addBlackList(uid) : AvRoomModel.get().removeBlackList(uid))
                .compose(bindToDestroy())
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    } else {
                        toast(isAddBlackList ? "已加入黑名单" : "已移出黑名单");
                    }
                });
    }

    /**
     * The prank gift sheet, aimed at uid (0: a seat chosen in the sheet); each send is shown back
     * in the sheet as its combo.
     */
    @Override
    public void onSendMaskGift(long uid) {
        if (getContext() == null) {
            return;
        }
        NewMaskGiftDialog dialog = new NewMaskGiftDialog(getContext());
        dialog.setUid(uid);
        dialog.setOnGiftDialogBtnClickListener(new OnGiftDialogV2BtnClickListener() {
            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, long target, int count, String type, boolean isBag, int sourceType) {
                sendGift(giftInfo, target, count, isBag, sourceType).subscribe((result, throwable) -> {
                    if (throwable != null) ErrorTipUtils.showNetErrorTip(throwable);
                    else dialog.sendGiftSuccess(result.getData());
                });
            }

            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> avatarList, int count, String type, boolean isBag, boolean isQuickSendGift, int sourceType) {
                BaseRoomFragment.this.onSendGiftV2BtnClick(giftInfo, avatarList, count, type, isBag, isQuickSendGift, sourceType);
            }
        });
        new XPopup.Builder(getContext()).asCustom(dialog).show();
    }

    @Override
    public void toUpMicroPhone(int position, String requestUid, boolean isOwner) {
        getMvpPresenter().upMicroPhone(position, requestUid, false);
    }

    public void inviteMicroPhone(long uid, int position) {
        getMvpPresenter().inviteMicroPhone(uid, position);
    }

    @Override
    public void showOwnerSelfInfo(ChatRoomMember targetMember) {
    }

    @Override
    public MicroView getMicroView() {
        return mMicroView;
    }

    @Override
    public MessageView getMessageView() {
        return mMessageView;
    }

    @Override
    public ExpandableRoomBoxLayout getExpandableLayout() {
        return mExpandableLayout;
    }

    @Override
    public void showRiskTip(int opType) {
    }

    protected RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return findView(R.id.room_gift_red_packet);
    }

    protected ChatPopLayout getChatPopLayout() {
        return findView(R.id.chat_pop);
    }

    protected AvRoomNobleWelcomeView getNobleWelcomeView() {
        return null;
    }

    // ----------------------------------------------------------------- mic items

    @Override
    public void onUpMicBtnClick(int position, ChatRoomMember member) {
        getMvpPresenter().microPhonePositionClick(position, member);
    }

    @Override
    public void onAvatarBtnClick(int position) {
        ChatRoomMember member = AvRoomDataManager.get().getMicMember(position);
        getMvpPresenter().avatarClick(position, member == null ? "" : member.getAccount());
    }

    @Override
    public void onLockBtnClick(int position) {
        getMvpPresenter().lockMicroPhone(position, AuthModel.get().getCurrentUid());
    }

    @Override
    public void onRoomSettingsClick() {
    }

    /**
     * The title's ranking entry and the host seat's contribution list open the room's rank sheet
     * for its type, as KTV's audience entry does.
     */
    @Override
    public void onContributeListClick() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        RoomRankFragment.newInstance(AvRoomDataManager.get().mCurrentRoomInfo.getType()).show(getChildFragmentManager(), "RoomRankFragment");
    }

    @Override
    public void onVipClick() {
    }

    /**
     * A seat's gift value (or the VIP seat's CP value) opens that user's love ranking in the room.
     */
    @Override
    public void onLoveBtnClick(long uid, String nick) {
        RoomLoveRankDialog.newInstance(uid, nick).show(getChildFragmentManager());
    }

    /**
     * The bar's mic button: a user on a seat turns their own mic on or off; returns whether it changed.
     */
    protected boolean muteMic(boolean ignoreAnim) {
        if (!isInMic()) {
            return false;
        }
        AudioEngineManager.get().setMute(!AudioEngineManager.get().isMute);
        updateMicBtn();
        return true;
    }

    /**
     * Shows the room's bottom bar again after hideBottomView.
     */
    protected void showBottomView() {
        mBaseFraBinding.bottomView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the room's bottom bar, keeping its place in the layout.
     */
    protected void hideBottomView() {
        mBaseFraBinding.bottomView.setVisibility(View.INVISIBLE);
    }

    /**
     * Turns the local mic on (unmuted) for the user's own talk.
     */
    protected void openMuteMic() {
        AudioEngineManager.get().setMute(false);
    }

    /**
     * Turns the local mic off (muted).
     */
    protected void closeMuteMic() {
        AudioEngineManager.get().setMute(true);
    }

    protected void onRoomGameDes(int x, int y, int type) {
    }

    // ----------------------------------------------------------------- more menu actions

    /**
     * The bottom bar's "more": the room menu, whose entries come back to this fragment.
     */
    public void showRoomMoreDialog() {
        if (getContext() == null) {
            return;
        }
        NewRoomMoreDialog dialog = new NewRoomMoreDialog(getContext());
        dialog.setOnActionListener(this);
        MusicPlayerView player = findView(R.id.music_player_view);
        dialog.setMusic(player != null && player.isMusic());
        new XPopup.Builder(getContext()).asCustom(dialog).show();
    }

    @Override
    public void onRoomSetting() {
        RoomSettingActivity.start(getContext());
    }

    /** 心动值 turns the seats' gift values on, or off once the manager agrees that they are cleared. */
    @Override
    public void onGiftValue() {
        boolean on = AvRoomDataManager.get().isShowGiftValue();
        if (on && GiftValueDialogUiHelper.get().isNeedConfirmDialog(GiftValueDialogUiHelper.TYPE_CLOSE_SHOW_GIFT_VALUE)) {
            GiftValueDialogUiHelper.get().showGiftValueDialog(getContext(), getDialogManager(), GiftValueDialogUiHelper.TYPE_CLOSE_SHOW_GIFT_VALUE, () -> onGiftValueChanged(false));
        } else {
            onGiftValueChanged(!on);
        }
    }

    private void onGiftValueChanged(boolean show) {
        RoomSettingModel.get().updateRoomShowGiftValue(show)
                .compose(bindToDestroy())
                .subscribe((info, throwable) -> {
                    if (throwable != null) ErrorTipUtils.showNetErrorTip(throwable);
                });
    }

    @Override
    public void onMuteAllOpponentMic() {
        muteAllOpponentMic();
    }

    @Override
    public void onCallUp() {
        onCallTogether();
    }

    @Override
    public void onCallTogether() {
        NewConveneDialog.show(getContext());
    }

    /** The room's password: set while the room is open, changed while it is locked. */
    @Override
    public void onRoomLimit() {
        new RoomPwdDialog(getContext(), AvRoomDataManager.get().isRoomLock() ? 1 : 0).openDialog();
    }

    @Override
    public void onCloseScreen() {
        getMvpPresenter().closeScreen();
    }

    @Override
    public void onCloseSendScreen() {
        getMvpPresenter().closeOpenSendScreen();
    }

    @Override
    public void onRoomMusic() {
        MusicPlayerView player = findView(R.id.music_player_view);
        if (player != null) {
            player.setVisibility(View.VISIBLE);
            player.showMusicBox();
        }
    }

    @Override
    public void onRoomMusicClose() {
        PlayerModel.get().stop();
        MusicPlayerView player = findView(R.id.music_player_view);
        if (player != null) {
            player.hide();
        }
    }

    @Override
    public void onOpenRedPackage() {
        getMvpPresenter().updateRoomRedPackage();
    }

    @Override
    public void onSendRedPackage() {
        new SendRedPacketDialog(getContext()).openDialog();
    }

    /** The exclusive red packet is a page of the red packet dialog. */
    @Override
    public void onSendExclusiveRedPackage() {
        onSendRedPackage();
    }

    @Override
    public void onSendGiftRedPackage() {
        GiftRedPacketSendDialog.Companion.create().show(getChildFragmentManager());
    }

    @Override
    public void onFmRoomPk() {
        new FmStartPKDialog(getContext()).openDialog();
    }

    @Override
    public void onRoomShare() {
        showShareRoomDialog();
    }

    @Override
    public void onChangeRoomType(int type) {
        changeRoomType(type);
    }

    /** The room's plays (chat, game, voice...) are chosen in the play chooser. */
    @Override
    public void onChangeVoice() {
        onChangeGameRoom();
    }

    @Override
    public void onChangeGameRoom() {
        if (getActivity() instanceof AVRoomActivity) {
            ((AVRoomActivity) getActivity()).showChangeRoomDialog();
        }
    }

    @Override
    public void onGiftEffect() {
        AvRoomDataManager.get().mIsNeedGiftEffect = !AvRoomDataManager.get().mIsNeedGiftEffect;
    }

    @Override
    public void onCameraState() {
    }

    @Override
    public void onOpenKillWerewolf() {
        changeRoomType(29);
    }

    @Override
    public void onCloseKillWerewolf() {
        changeRoomType(getChangeOldRoomType());
    }

    @Override
    public void onOpenMvpEffect() {
        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo != null) {
            getMvpPresenter().setCloseMvpSvga(!roomInfo.isCloseSvga());
        }
    }

    /** Recommendation of the room is a room setting. */
    @Override
    public void onOpenRecommend() {
        onRoomSetting();
    }

    @Override
    public void onFeedBack() {
        if (getContext() != null) {
            startActivity(new Intent(getContext(), FeedbackActivity.class));
        }
    }

    @Override
    public void openWebGame(RoomMorePlayingInfo info) {
        onWebGamePKAction(info);
    }

    /** Shows or hides the box prize messages of the room. */
    @Override
    public void onClosePrize() {
        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        int close = roomInfo.isBoxMsgClose() ? 0 : 1;
        (AvRoomDataManager.get().isRoomOwner()
                ? RoomSettingModel.get().updateRoomBoxMsg(roomInfo.getUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), close)
                : RoomSettingModel.get().updateRoomBoxMsgAdmin(roomInfo.getUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), close))
                .compose(bindToDestroy())
                .subscribe((info, throwable) -> {
                    if (throwable != null) ErrorTipUtils.showNetErrorTip(throwable);
                });
    }

    @Override
    public void onBoxBannerChanged() {
        RoomSettingModel.get().updateRoomBoxBanner(!AvRoomDataManager.get().isOpenBoxBanner())
                .compose(bindToDestroy())
                .subscribe((info, throwable) -> {
                    if (throwable != null) ErrorTipUtils.showNetErrorTip(throwable);
                });
    }

    /** Reverb, kept as the "openMixing" choice that the menu reads. */
    @Override
    public void onOpenMixing() {
        boolean open = !SharedPreferenceUtils.get("openMixing", false);
        SharedPreferenceUtils.put("openMixing", open);
        AudioEngineManager.get().openRever(open);
    }

    /** Hearing one's own voice in the headphones, kept as the "openMonitor" choice. */
    @Override
    public void onOpenHeadMonitor() {
        boolean open = !SharedPreferenceUtils.get("openMonitor", false);
        SharedPreferenceUtils.put("openMonitor", open);
        AudioEngineManager.get().openMonitor(open);
    }

    /** The room's sound (everyone else's voices) off or on here. */
    @Override
    public void OnToggleRemoteVoice() {
        AudioEngineManager.get().setRemoteMute(!AudioEngineManager.get().isRemoteMute());
        updateMicBtn();
    }

    @Override
    public void onElectricSound(boolean isOpen) {
        AudioEngineManager.get().openElectricSound(isOpen);
    }

    @Override
    public void onRoomBackdrop() {
        RoomThemeActivity.start(getContext());
    }

    @Override
    public void onLivePause() {
        pauseLive();
    }

    @Override
    public void onClickHeadline() {
        HeadlineDialogFragment.show(getChildFragmentManager());
    }

    public void onPKAction() {
        if (mHomePartyRoomActionListener != null) {
            mHomePartyRoomActionListener.onPKAction();
        }
    }

    public void onTeamPKAction() {
        if (mHomePartyRoomActionListener != null) {
            mHomePartyRoomActionListener.onTeamPKAction();
        }
    }

    public void onWebGamePKAction(RoomMorePlayingInfo info) {
        if (mHomePartyRoomActionListener != null) {
            mHomePartyRoomActionListener.onWebGamePKAction(info);
        }
    }

    /**
     * Tells the room's followers that the host went live.
     */
    public void onSendOpenLive() {
        getMvpPresenter().noticeAuthorCreate();
    }

    protected void pauseLive() {
    }

    public void onRoomPk() {
    }

    public void onToggleAutoInvite(boolean isOn) {
    }

    /**
     * Hold-to-talk on the bottom bar started or ended.
     */
    public void onVoiceStart() {
    }

    public void onVoiceEnd() {
    }

    /**
     * A host who is live must end the live before leaving: returns true (and says so) when that
     * is the case, so the caller stops.
     */
    protected boolean checkFmLive() {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (AvRoomDataManager.get().isRoomOwner() && roomInInfo != null && roomInInfo.isLiveRoom()) {
            toast("请先下播再退出房间");
            return true;
        }
        return false;
    }

    /**
     * Reloads the current user's info on entering, so VIP-dependent views read the current VIP
     * state.
     */
    protected void checkIsVip() {
        UserModel.get().updateCurrentUserInfo()
                .compose(bindToDestroy())
                .subscribe((userInfo, throwable) -> {
                });
    }

    // ----------------------------------------------------------------- message list taps

    /**
     * 关注 on a welcome tip follows the user who welcomed.
     */
    @Override
    public void onFollowClick(long uid) {
        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), uid)
                .compose(bindToDestroy())
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                        return;
                    }
                    toast("关注成功");
                });
    }

    /**
     * 欢迎 on a member's entry line greets the newcomer with a welcome tip in the room.
     */
    @Override
    public void onWelcomeClick(String nickName, long uid) {
        IMNetEaseManager.get().sendWelcomeMsg(nickName, uid);
    }

    @Override
    public void onAttentionRoom() {
        addCollectionRoom();
    }

    /**
     * A tap on a PK notice in the message list.
     */
    @Override
    public void onPkResult(RoomPkInfo roomPKInfo) {
        onPkMessageResult(roomPKInfo);
    }

    public void onPkMessageResult(RoomPkInfo roomPkInfo) {
    }

    @Override
    public void onClickGiftHintText() {
    }

    /**
     * Toggles whether the PK opponents' voices are heard: saves the choice on the server, then
     * mutes or unmutes their streams here.
     */
    protected void muteAllOpponentMic() {
        boolean mute = !MultiRoomPkModel.get().isMuteAllPkOpponent();
        MultiRoomPkModel.get().setMuteAllPkOpponentMicro(mute)
                .compose(bindToDestroy())
                .subscribe((msg, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                        return;
                    }
                    MultiRoomPkModel.get().muteAllPkOpponent(mute);
                    toast(msg);
                });
    }

    // ----------------------------------------------------------------- share, web, activities

    public void showShareRoomDialog() {
        ShareDialog shareDialog = new ShareDialog(4);
        shareDialog.setOnShareDialogItemClick(this);
        shareDialog.show(getParentFragmentManager(), "shareRoom");
    }

    /**
     * Shares the room to the chosen outside platform and shows the result.
     */
    @Override
    public void onSharePlatformClick(Platform platform) {
        ShareModel.get().shareRoom(platform, false)
                .compose(bindToDestroy())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    } else if (!TextUtils.isEmpty(result)) {
                        toast(result);
                    }
                });
    }

    /**
     * Shares the room to the home feed.
     */
    public void showHideBottomView() {
        if (getContext() != null) {
            new ShareHomeDialog(getContext()).show();
        }
    }

    public void openFanWeb(String url) {
        if (!TextUtils.isEmpty(url) && getContext() != null) {
            CommonWebViewActivity.start(getContext(), url);
        }
    }

    public void onShowActivity(List<ActionDialogInfo> list) {
    }

    public void onShowNewActivity(List<NewActivityListInfo> list) {
    }

    public void onShowClickMessageViewIntroduce() {
    }

    public void onUserInfoDialogDismiss(DialogInterface dialog) {
    }

    public void showVideoSetDialog() {
    }

    public void onScrollPage(boolean isScrollUp) {
    }

    /**
     * GiftPanel calls this with (gift, receiver, count, box id, backpack gift, source type); the
     * gift is sent to the receiver in this room.
     */
    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, long uid, int sourceType, String type, boolean isAllMicro, int num) {
        sendGift(giftInfo, uid, sourceType, isAllMicro, num).subscribe((result, throwable) -> {
            if (throwable != null) ErrorTipUtils.showNetErrorTip(throwable);
            else showGiftCombo(() -> onSendGiftV2BtnClick(giftInfo, uid, sourceType, type, isAllMicro, num),
                    giftInfo, java.util.Collections.singletonList(uid), sourceType);
        });
    }

    /** Sends count of the gift (backpack or bought) to uid in this room. */
    protected io.reactivex.Single<ServiceResult<List<GiftReceiveInfo>>> sendGift(GiftInfo giftInfo, long uid, int count, boolean isBag, int sourceType) {
        return GiftModel.get().sendRoomGift(giftInfo.getGiftType(), giftInfo.getGiftId(), uid, AvRoomDataManager.get().getRoomUid(),
                        count, giftInfo.getGoldPrice(), isBag, giftInfo.getCurrency(), sourceType)
                .compose(bindToDestroy());
    }

    private GiftComboButtonView giftComboView;
    private int giftComboCount;

    /**
     * After a gift went out, the combo button (vs_gift_combo) offers to send it again to the same
     * receivers until its ring runs out; the room keeps them as the combo's receivers meanwhile.
     */
    protected void showGiftCombo(Runnable again, GiftInfo giftInfo, List<Long> uids, int count) {
        if (giftComboView == null) {
            ViewStub stub = mBaseFraBinding.vsGiftCombo.getViewStub();
            if (stub == null) {
                return;
            }
            giftComboView = (GiftComboButtonView) stub.inflate();
            giftComboView.setOnGiftComboEndListener(() -> {
                giftComboCount = 0;
                AvRoomDataManager.get().giftComboEnd();
            });
            RxBus.get().toFlowable(GiftComboStateEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        if (event.isEnd()) giftComboView.cancel();
                        else if (event.isPause()) giftComboView.pause();
                        else if (event.isResume()) giftComboView.resume();
                    });
        }
        AvRoomDataManager.get().giftComboStart(uids);
        giftComboCount += count;
        giftComboView.loadGiftImage(giftInfo.getGiftUrl());
        giftComboView.updateNumber(giftComboCount, null);
        giftComboView.setVisibility(View.VISIBLE);
        giftComboView.getVgButton().setOnClickListener(v -> {
            giftComboView.animationStart();
            again.run();
        });
        giftComboView.cancel();
        giftComboView.setVisibility(View.VISIBLE);
        giftComboView.start();
    }

    /** As above for several receivers: (gift, receivers, count, box id, backpack gift, combo, source type). */
    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> avatarList, int sourceType, String type, boolean isAllMicro, boolean isQuickSendGift, int num) {
        List<Long> uids = new java.util.ArrayList<>();
        for (MicMemberInfo member : avatarList) uids.add(member.getUid());
        GiftModel.get().sendRoomMultiGift(giftInfo.getGiftType(), giftInfo.getGiftId(), uids, AvRoomDataManager.get().getRoomUid(),
                        sourceType, giftInfo.getGoldPrice(), isAllMicro, giftInfo.getCurrency(), isQuickSendGift, num)
                .compose(bindToDestroy())
                .subscribe((result, throwable) -> {
                    if (throwable != null) ErrorTipUtils.showNetErrorTip(throwable);
                    else showGiftCombo(() -> onSendGiftV2BtnClick(giftInfo, avatarList, sourceType, type, isAllMicro, isQuickSendGift, num),
                            giftInfo, uids, sourceType);
                });
    }

    /**
     * Enters another room from this one, as the room's switch entries do.
     */
    protected void doEnterRoom(long roomUid) {
        EnterRoomUtil.get().enterRoom(mContext, roomUid, 0, 30, -1);
    }

    // ----------------------------------------------------------------- monster icon

    protected void initHitMonster() {
        View root = findView(R.id.cl_hit_monster);
        if (root == null) {
            return;
        }
        layoutHitMonsterIconBinding = LayoutHitMonsterIconBinding.bind(root);
        // The boundaries come from laid-out views, so they are set after layout.
        root.post(this::setHitMonsterIconBoundary);
    }

    protected void setHitMonsterIconBoundary() {
        if (layoutHitMonsterIconBinding != null) {
            layoutHitMonsterIconBinding.clHitMonster.setDrag(true);
        }
    }

    protected void showMonster() {
        if (layoutHitMonsterIconBinding != null) {
            layoutHitMonsterIconBinding.clHitMonster.setVisibility(View.VISIBLE);
        }
    }

    // ----------------------------------------------------------------- rocket

    /**
     * Rocket widgets of the layout, or null when the layout has none.
     */
    protected RocketViewHelper generateRocketViewHolder() {
        View view = findView(R.id.vg_rocket);
        return view == null ? null : RocketViewHelper.bind(view);
    }

    protected boolean isShowRocketView() {
        return true;
    }

    protected SVGAImageView getRocketMarqueeUi() {
        return mBaseFraBinding.svgaRocketMarquee;
    }

    protected void showRocketMarquee() {
        getRocketMarqueeUi().setVisibility(View.VISIBLE);
    }

    protected void hideRocketMarquee() {
        getRocketMarqueeUi().setVisibility(View.GONE);
    }

    protected boolean isRocketMarqueeShow() {
        return getRocketMarqueeUi().getVisibility() == View.VISIBLE;
    }

    // ----------------------------------------------------------------- effect queue

    public void showEnterAnimation() {
    }

    protected void showBlindAnimation(List<ShowLoverInfo> infoList) {
    }

    protected void showVipAnimation(BlindDateVipChangedAttachment attachment) {
    }

    protected void showMvpAnimation(RoomTopAttachment.RoomTopData roomTopData) {
    }

    /**
     * Plays a queued gift effect in the frame's gift view; its end arrives as an
     * AnimationQueueFinishEvent.
     */
    protected void showGiftAnimation(GiftTypeReceiveInfo info) {
        if (info.getData() == null || info.getData().isEmpty()) {
            animationQueueFinish();
            return;
        }
        mBaseFraBinding.giftView.startGiftEffect(info.getData().get(0));
    }

    /**
     * Called by the showing screen when its effect ended; the next queued effect then starts.
     */
    protected void animationQueueFinish() {
        if (mQueueUtils != null) {
            mQueueUtils.next();
        }
    }

    /**
     * Effects waiting to be shown; only one plays at a time.
     */
    protected class AnimationQueue {
        private final LinkedList<Object> queue = new LinkedList<>();
        private boolean playing;

        public void addBlind(List<ShowLoverInfo> infoList) {
            add(new BlindItem(infoList));
        }

        public void addVip(BlindDateVipChangedAttachment attachment) {
            add(attachment);
        }

        public void addMvp(RoomTopAttachment.RoomTopData roomTopData) {
            add(roomTopData);
        }

        public void addBlindConvert(GiftTypeReceiveInfo info) {
            add(info);
        }

        private void add(Object item) {
            if (item == null) {
                return;
            }
            queue.offer(item);
            if (!playing) {
                next();
            }
        }

        void next() {
            Object item = queue.poll();
            playing = item != null;
            if (item == null || mBaseFraBinding == null) {
                return;
            }
            if (item instanceof BlindItem) {
                showBlindAnimation(((BlindItem) item).infoList);
            } else if (item instanceof BlindDateVipChangedAttachment) {
                showVipAnimation((BlindDateVipChangedAttachment) item);
            } else if (item instanceof RoomTopAttachment.RoomTopData) {
                showMvpAnimation((RoomTopAttachment.RoomTopData) item);
            } else if (item instanceof GiftTypeReceiveInfo) {
                showGiftAnimation((GiftTypeReceiveInfo) item);
            }
        }

        void clear() {
            queue.clear();
            playing = false;
        }
    }

    private static class BlindItem {
        final List<ShowLoverInfo> infoList;

        BlindItem(List<ShowLoverInfo> infoList) {
            this.infoList = infoList;
        }
    }
}
