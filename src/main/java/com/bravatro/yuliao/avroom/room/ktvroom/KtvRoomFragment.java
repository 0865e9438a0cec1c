/*
 * Runs the KTV room screen: it wires the lyric panel and the operate bar to the song managers,
 * keeps a list of listeners below the mic, and drives the cheer ("da call") feature. Song and
 * player callbacks come from the presenter and from KtvRoomManager's order-list listener. They
 * refresh the lyric view, the operate bar and the cheer button according to whether a song is
 * being sung. Room events add or remove audience members, and every change debounces a head-count
 * refresh through the handler. Ordering a song is a round trip: the fragment asks the hosting
 * activity to check permission, then reacts only to the KtvPermissionEvent tagged with its own
 * TAG.
 */
package com.bravatro.yuliao.avroom.room.ktvroom;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImDaCallAttachment;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.callbacks.IKtvApiCallback;
import com.bravatro.xchat_android_core.ktv.manage.KtvListenerManager;
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager;
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVPlayerManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.praise.PraiseModel;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.KtvPermissionEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.fragment.RoomRankFragment;
import com.bravatro.yuliao.avroom.room.ktvroom.fragment.KtvDaCallFocusDialogFragment;
import com.bravatro.yuliao.avroom.room.ktvroom.fragment.KtvSongFragment;
import com.bravatro.yuliao.avroom.room.ktvroom.fragment.KtvSongSettingFragment;
import com.bravatro.yuliao.avroom.room.ktvroom.weight.KtvLyricView;
import com.bravatro.yuliao.avroom.room.ktvroom.weight.KtvOperateView;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;

import im.zego.lyricview.model.ZGKTVLyric;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@CreatePresenter(KtvRoomPresenter.class)
public class KtvRoomFragment extends BaseRoomFragment<IKtvRoomFragmentView, KtvRoomPresenter>
        implements IKtvRoomFragmentView, KtvListenerManager.OnOrderListUpdateListener, KtvLyricView.OnActionListener, KtvOperateView.OnActionListener {
    public static final int WHAT_UPDATE_ONLINE_NUM = 0;
    private KtvLyricView mKtvLyricView;
    private KtvOperateView mKtvOperateView;
    private TextView tvOnlineNum;
    private RecyclerView rvMember;
    /**
     * Account recorded by events 2, 105 and 8. A later event 6 for the same account clears it
     * instead of re-adding that member, so it suppresses exactly one re-add.
     */
    private String blackListAccount;
    private BaseAdapter<ChatRoomMember> olUserAdapter;
    private View layoutAudience;
    /**
     * The list handed to the audience adapter in initOnlineMember; every change below is followed
     * by a notify call on that adapter, so it must only be mutated on the main thread.
     */
    private List<ChatRoomMember> chatRoomMembers = new ArrayList<>();
    /**
     * Moment the views were found; onDestroyView subtracts it from the current time to report how
     * long the room was shown.
     */
    private long ktvRoomShowTime;
    private View vgRoomTitleRule;
    private View mKtvDaCall;
    /**
     * Debounced refresh of the audience count: updateOnLineNum re-posts WHAT_UPDATE_ONLINE_NUM so
     * that only the last change inside 300 ms redraws the label and the room heat. The heat is the
     * listener count plus occupied mic seats from getUserOnlineNum.
     */
    private Handler handler = new Handler(msg -> {
        if (msg.what == WHAT_UPDATE_ONLINE_NUM) {
            tvOnlineNum.setText(String.format(Locale.getDefault(), "%d人\n麦下", chatRoomMembers.size()));

            updateRoomHot(getUserOnlineNum());
        }
        return true;
    });
    private SVGAImageView mDaCallSvgaView;
    /**
     * Time of the last accepted song-order tap, read and written only by canClick.
     */
    private long clickTime;

    public static KtvRoomFragment newInstance(RoomInInfo inInfo) {
        KtvRoomFragment ktvRoomFragment = new KtvRoomFragment();
        Bundle bundle = new Bundle();
        // The room entry info travels under the "room_in_info" key for the base fragment to read
        // back.
        bundle.putSerializable("room_in_info", inInfo);
        ktvRoomFragment.setArguments(bundle);
        return ktvRoomFragment;
    }

    @Override
    protected boolean isShowRocketView() {
        // The rocket view follows the same permit check as the rest of the room.
        return isPermitRoom();
    }

    @Override
    protected RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return mView.findViewById(R.id.room_gift_red_packet);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_ktv;
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        mKtvOperateView = mView.findViewById(R.id.layout_operate);
        mKtvLyricView = mView.findViewById(R.id.layout_lyric);
        tvOnlineNum = mView.findViewById(R.id.tv_audience_online_num);
        rvMember = mView.findViewById(R.id.rv_audience_member);
        layoutAudience = mView.findViewById(R.id.layout_audience);
        mKtvDaCall = mView.findViewById(R.id.room_ktv_da_call);
        // The cheer animation view lives inside the operate bar, so it can only be found after
        // mKtvOperateView is assigned.
        mDaCallSvgaView = mKtvOperateView.findViewById(R.id.svga_da_call);

        mKtvOperateView.reInit();

        mKtvLyricView.setBulletLayout(null);

        // Residence-time start; taken here rather than in the constructor so it measures when the
        // view exists.
        ktvRoomShowTime = CurrentTimeUtils.getCurrentTime();

        initOnlineMember();

        refreshView();

        // The room's queue (what was ordered before this user came) and the chart tags.
        getMvpPresenter().enterRoom();

        // Runs last because it needs mKtvDaCall found above. It sets the cheer button's initial
        // visibility, which onOrderListUpdate later keeps in step.
        showKtvDaCallBtn();
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.layout_room_title_ktv;
    }

    @Override
    protected void initTitleLayout() {
        super.initTitleLayout();
        //房间规则说明按钮
        if (null == titleRoot) {
            return;
        }
        vgRoomTitleRule = titleRoot.findViewById(R.id.vg_room_title_rule);
        if (vgRoomTitleRule == null) {
            return;
        }
        vgRoomTitleRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //房间游戏说明
                onRoomGameDes(v.getLeft(), v.getBottom(), 0);
            }
        });
    }

    @Override
    protected void onRoomGameDes(int x, int y, int type) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (null == roomInfo) {
            return;
        }
        // Showing a DialogFragment commits a transaction, which would throw once instance state
        // has been saved, so the dialog is skipped instead.
        if (isStateSaved()) {
            return;
        }
        RoomTitleDialogForKtvFragment roomTitleDialogForKtvFragment = RoomTitleDialogForKtvFragment.getInstance(roomInfo.getRoomDesc(), roomInfo.getIntroduction(), y, type);
        roomTitleDialogForKtvFragment.show(getChildFragmentManager(), "roomTitle");
    }

    //展示房间规则弹窗
    @Override
    protected void showRoomRuleDialog() {
        if (null == vgRoomTitleRule) {
            return;
        }
        // Posted so the button is laid out and its left, top and bottom are real when the dialog
        // anchors to it. A hidden button anchors 10 dp above its top, a visible one at its bottom.
        vgRoomTitleRule.post(() -> {
            if (getActivity() == null) {
                return;
            }
            if (vgRoomTitleRule.getVisibility() == View.GONE) {
                onRoomGameDes(vgRoomTitleRule.getLeft(), vgRoomTitleRule.getTop() - ScreenUtils.dp2px(10), 5);
            } else {
                onRoomGameDes(vgRoomTitleRule.getLeft(), vgRoomTitleRule.getBottom(), 5);
            }
        });
    }

    /**
     * 直接展示规则
     */
    @Override
    public void onShowClickMessageViewIntroduce() {
        //房间游戏说明
        if (null == vgRoomTitleRule) {
            return;
        }
        // Same anchoring as showRoomRuleDialog but with type 0, the value the title-rule click
        // also passes.
        vgRoomTitleRule.post(() -> {
            if (getActivity() == null) {
                return;
            }
            if (vgRoomTitleRule.getVisibility() == View.GONE) {
                //房间游戏说明
                onRoomGameDes(vgRoomTitleRule.getLeft(), vgRoomTitleRule.getTop() - ScreenUtils.dp2px(10), 0);
            } else {
                onRoomGameDes(vgRoomTitleRule.getLeft(), vgRoomTitleRule.getBottom(), 0);
            }
        });
    }

    @Override
    public void onSetListener() {
        super.onSetListener();
        layoutAudience.setOnClickListener(v -> openOnline());
        // The fragment receives order-list changes from KtvRoomManager through onOrderListUpdate.
        KtvRoomManager.INSTANCE.addOrderListUpdateListener(this);
        mKtvLyricView.setOnActionListener(this);
        mKtvOperateView.setOnActionListener(this);

        mKtvDaCall.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("g_room","ktv_room","support");
            sendDaCallMessage();
        });
    }

    /**
     * Counts the current user's cheer taps per sung song and broadcasts each as a custom chat-room
     * message. Nothing happens when no song is being sung.
     */
    private void sendDaCallMessage() {
        KtvSongBean songSinging = KtvSongManager.INSTANCE.getSongSinging();
        if (songSinging == null) {
            return;
        }
        // The attachment is kept on AvRoomDataManager, not on the fragment, so the running count
        // survives as long as that manager keeps it.
        if (AvRoomDataManager.get().mKtvImDaCallAttachment == null) {
            AvRoomDataManager.get().mKtvImDaCallAttachment = new KtvImDaCallAttachment();
        }
        KtvImDaCallAttachment daCallAttachment = AvRoomDataManager.get().mKtvImDaCallAttachment;
        daCallAttachment.setUid(AuthModel.get().getCurrentUid());
        daCallAttachment.setTimestamp(CurrentTimeUtils.getCurrentTime());
        if (UserModel.get().getCacheLoginUserInfo() != null) {
            daCallAttachment.setNick(UserModel.get().getCacheLoginUserInfo().getNick());
        }
        KtvSongBean cacheSong = daCallAttachment.getSongInfo();
        int hitCallCount = 1;
        // The count continues only when the cached song has the same singer uid and song id; any
        // other song restarts at 1. For example, three taps on one song give 1, 2, 3, and the
        // first tap on the next song gives 1 again.
        if (cacheSong != null && cacheSong.getUid() == songSinging.getUid() && StringUtils.equals(cacheSong.getSongId(), songSinging.getSongId())) {
            hitCallCount = daCallAttachment.getHitCallCount() + 1;
        }
        // The count is stored before the limit check, so after the 11th tap it keeps rising (12,
        // 13, …) and every tap stays blocked until the song changes.
        daCallAttachment.setHitCallCount(hitCallCount);
        daCallAttachment.setSongInfo(songSinging);

        if (hitCallCount > 10) {
            SingleToastUtil.showToast(getString(R.string.room_ktv_da_call_limit));
            return;
        }


        showHitCallSvga(hitCallCount);

        // Only the fifth tap on a song offers the follow dialog, and showFocusDialog still skips
        // it for the singer or an already praised singer.
        if (hitCallCount == 5) {
            showFocusDialog(songSinging);
        }
        // A fresh attachment copies the current fields, so the outgoing message does not hold the
        // cached object that later taps mutate.
        KtvImDaCallAttachment daCallAttachment1 = new KtvImDaCallAttachment();
        daCallAttachment1.setHitCallCount(daCallAttachment.getHitCallCount());
        daCallAttachment1.setNick(daCallAttachment.getNick());
        daCallAttachment1.setTimestamp(daCallAttachment.getTimestamp());
        daCallAttachment1.setUid(daCallAttachment.getUid());
        daCallAttachment1.setSongInfo(daCallAttachment.getSongInfo());

        ChatRoomMessage message = ChatRoomMessageBuilder
                .createChatRoomCustomMessage("" + AvRoomDataManager.get().getRoomId(), daCallAttachment1);
        IMNetEaseManager.get().sendChatRoomMessage(message, new CallBack<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
                // On success, only counts 1 to 3 are added to the local message list; higher taps
                // still animate but add no entry.
                if (data.getAttachment() != null
                        && data.getAttachment() instanceof KtvImDaCallAttachment
                        && ((KtvImDaCallAttachment) data.getAttachment()).getHitCallCount() <= 3) {
                    IMNetEaseManager.get().addMessages(data);
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    /**
     * Picks the animation by count: 1 uses the first file, 2 the second, and any count of 3 or
     * more the third. Both local taps and received cheer messages (event 2003) come through here.
     */
    private void showHitCallSvga(int hitCallCount) {
        String svgaName;
        if (hitCallCount == 1) {
            svgaName = "ktv_da_call1.svga";
        } else if (hitCallCount == 2) {
            svgaName = "ktv_da_call2.svga";
        } else {
            svgaName = "ktv_da_call3.svga";
        }
        SvgaParserUtil.decodeFromAssets(svgaName).compose(bindToLifecycle()).subscribe(svgaVideoEntity -> {
            if (svgaVideoEntity != null) {
                ViewUtils.setVisible(mDaCallSvgaView);
                // A running animation is stopped first so each new cheer restarts from the
                // beginning with a single loop.
                if (mDaCallSvgaView.isAnimating()) {
                    mDaCallSvgaView.stopAnimation();
                }
                mDaCallSvgaView.setLoops(1);
                SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                mDaCallSvgaView.setImageDrawable(svgaDrawable);
                mDaCallSvgaView.startAnimation();
            } else {
                // If decoding yields nothing the view is hidden instead of keeping a stale frame.
                ViewUtils.setGone(mDaCallSvgaView);
            }
        });
    }

    private void showFocusDialog(KtvSongBean songInfo) {
        // Singers never get the follow prompt for their own song.
        if (songInfo.getUid() == AuthModel.get().getCurrentUid()){
            return;
        }
        PraiseModel.get().isPraised(AuthModel.get().getCurrentUid(), songInfo.getUid()).compose(bindToLifecycle()).subscribe((isPraised, throwable) -> {
            // Errors or a missing answer end silently; the dialog appears only on a definite "not
            // praised".
            if (isPraised == null || throwable != null) {
                return;
            }

            if (!isPraised) {
                KtvDaCallFocusDialogFragment.show(getChildFragmentManager(), songInfo);
            }
        });
    }

    @Override
    public void onChooseSongListSuccess() {

    }

    @Override
    public void onTopSongListSuccess() {
        // The top-song list fills the lyric area only while nobody is singing, so it never hides
        // live lyrics.
        if (!KtvSongManager.INSTANCE.isSingingSongExist()) {
            ArrayList<KtvTopSongBean> songTopList = KtvSongManager.INSTANCE.getSongTopList();
            mKtvLyricView.setBulletLayout(songTopList);
        }
    }

    @Override
    protected void roomEventEnterRoom() {
        super.roomEventEnterRoom();
        // After entering the room the mic queue is known, so seat holders can be removed from the
        // audience list.
        filterOnlineMember();
    }

    @Override
    protected void receiveRoomEvent(RoomEvent event) {
        super.receiveRoomEvent(event);
        switch (event.getEvent()) {
            case 2:
            case 105:
            case 8: {
                // Remember the account so the matching event 6 does not add it back once.
                blackListAccount = event.getAccount();
                removeOnlineMember(event.getAccount());
                break;
            }
            case 5:
            case 9: {
                removeOnlineMember(event.getAccount());
                // Account strings are compared to the current uid as longs; when they match, stale
                // playback progress is cleared and the operate bar rebuilt.
                if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(event.getAccount())) {
                    //当前用户：清除播放进度并刷新操作栏
                    KtvRoomManager.INSTANCE.clearLastSeiProgress();
                    mKtvOperateView.reInit();
                }
                break;
            }
            case 11:
            case 12: {
                mKtvOperateView.reInit();
                break;
            }
            case 6: {
                if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(event.getAccount())) {
                    //当前用户：清除播放进度并刷新操作栏
                    KtvRoomManager.INSTANCE.clearLastSeiProgress();
                    mKtvOperateView.reInit();
                }
                // Event 6 consumes one suppression: if its account was recorded, the record is
                // cleared and no member is added; otherwise the member is added, and
                // addOnlineMember ignores duplicates.
                if (Objects.equals(blackListAccount, event.getAccount())) {
                    blackListAccount = null;
                } else {
                    addOnlineMember(event.getAccount(), event.getAvatar());
                }
                break;
            }
            case 23: {
                removeOnlineMember(event.getAccount());
                break;
            }
            case 24: {
                KtvRoomManager.INSTANCE.refreshChooseSong();
                break;
            }
            case 2003: {
                // Cheer messages from others replay the animation for the count they carry.
                ChatRoomMessage chatRoomMessage = event.getChatRoomMessage();
                if (chatRoomMessage != null && chatRoomMessage.getAttachment() != null
                        && chatRoomMessage.getAttachment() instanceof KtvImDaCallAttachment) {
                    showHitCallSvga(((KtvImDaCallAttachment) chatRoomMessage.getAttachment()).getHitCallCount());
                }
                break;
            }
            case 22: {
                addOnlineMember(event.getAccount(), event.getAvatar());
                break;
            }
            default:
        }
    }

    @Override
    public void setKtvLyric(String lyric, ZGKTVLyric zgktvLyric) {
        if (mKtvLyricView != null && KtvSongManager.INSTANCE.isSingingSongExist()) {
            mKtvLyricView.setLyric(lyric, zgktvLyric);
        }
    }

    @Override
    public void refreshView() {
        if (mKtvOperateView != null) {
            mKtvOperateView.reInit();
        }
        // The top list is shown only when the player is neither playing nor paused and no singing
        // song exists.
        if (!ZGKTVPlayerManager.getInstance().isPlaying() && !ZGKTVPlayerManager.getInstance().isPause() && !KtvSongManager.INSTANCE.isSingingSongExist()) {
            ArrayList<KtvTopSongBean> songTopList = KtvSongManager.INSTANCE.getSongTopList();
            mKtvLyricView.setBulletLayout(songTopList);
        }
    }

    @Override
    public void onDownload(ZGKTVSongLoadState state, float progress, String error, String zgSongId) {
        if (null == mKtvLyricView) {
            return;
        }
        if (TextUtils.isEmpty(zgSongId)) {
            return;
        }

        // Download progress for any song other than the one being sung is ignored.
        if (!zgSongId.equals(KtvSongManager.INSTANCE.getSongSingingZgSongId())) {
            return;
        }

        if (ZGKTVSongLoadState.LOADING == state) {
            // Loading and completion show the first entry of the order list, which is treated as
            // the current singer.
            mKtvLyricView.setLoadingProgress(progress, KtvSongManager.INSTANCE.getOrderSongList().get(0).getNick());
        } else if (ZGKTVSongLoadState.LOAD_COMPLETE == state) {
            mKtvLyricView.setWaitLayout(KtvSongManager.INSTANCE.getOrderSongList().get(0).getNick(), KtvSongManager.INSTANCE.getOrderSongList().get(0).getSongName(), 0);
        } else if (ZGKTVSongLoadState.LOAD_ERROR == state) {
            if (!TextUtils.isEmpty(error)) {
                mKtvLyricView.setTip(error);
            }
        }
    }

    @Override
    public void onReadyTime(long time) {
        if (null == mKtvLyricView) {
            return;
        }
        // Countdown is the ready time minus the network time, falling back to the local clock when
        // network time is not positive. For example, a ready time of 10 000 and a server time of 7
        // 000 give a 3 000 ms wait.
        long serverTime = KtvRoomManager.INSTANCE.getZegoNetworkTime();
        if (serverTime <= 0) {
            serverTime = CurrentTimeUtils.getCurrentTime();
        }
        mKtvLyricView.setWaitLayout(KtvSongManager.INSTANCE.getOrderSongList().get(0).getNick(), KtvSongManager.INSTANCE.getOrderSongList().get(0).getSongName(), time - serverTime);
    }

    @Override
    public void onZgSongUpdate(ZGKTVCopyrightedSong copyrightedSong) {
        // Only an update for the song currently being sung rebuilds the operate bar.
        if (mKtvOperateView != null && Objects.equals(KtvSongManager.INSTANCE.getSongSingingZgSongId(), copyrightedSong.getZgSongId())) {
            mKtvOperateView.reInit();
        }
    }

    @Override
    public void updateTime(long currentTimeMillis, long totalTimeMillis) {
        if (mKtvLyricView != null) {
            mKtvLyricView.setSongTime(currentTimeMillis, totalTimeMillis);
        }
    }

    @Override
    public void setLyricCurrentTimeMillis(long currentTimeMillis) {
        // Progress ticks are dropped when no song is being sung.
        if (mKtvLyricView != null && KtvSongManager.INSTANCE.isSingingSongExist()) {
            mKtvLyricView.setCurrentTimeMillis(currentTimeMillis);
        }
    }

    @Override
    public void onOrderListUpdate() {
        if (getMicroView() != null && getMicroView().getAdapter() != null) {
            // The mic seat list is redrawn in full whenever the order list changes.
            getMicroView().getAdapter().notifyDataSetChanged();
        }
        if (mKtvOperateView != null) {
            mKtvOperateView.reInit();
        }
        showKtvDaCallBtn();
    }

    private void showKtvDaCallBtn() {
        // The cheer button is visible exactly while a singing song exists.
        if (KtvSongManager.INSTANCE.isSingingSongExist()) {
            mKtvDaCall.setVisibility(View.VISIBLE);
            return;
        }
        mKtvDaCall.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Pending count updates are dropped so the delayed message never touches tvOnlineNum after
        // the view is gone.
        handler.removeCallbacksAndMessages(null);
        mKtvOperateView.setOnActionListener(null);
        mKtvLyricView.setOnActionListener(null);
        super.onDestroyView();

        // Reports the time between onFindViews and now as the residence time.
        UploadPointUtils.uploadView("g_room", "ktv_room", "iresidence_time", CurrentTimeUtils.getCurrentTime() - ktvRoomShowTime);
        KtvRoomManager.INSTANCE.clearChooseSongApiTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKtvPermissionEvent(KtvPermissionEvent event) {
        if (event != null && event.getKtvSongBean() != null) {
            // Permission events are shared, so only one tagged with this fragment's TAG, the one
            // sent from onSongOrder, proceeds to ordering.
            if (!Objects.equals(event.getFormSource(), TAG)) {
                return;
            }
            upMicAndOrderSong(event.getKtvSongBean());
        }
    }

    @Override
    public void onSongOrder(KtvSongBean songBean) {
        if (!canClick()) {
            return;
        }

        // The activity runs the permission check; the result comes back through
        // onKtvPermissionEvent.
        if (getActivity() != null && getActivity() instanceof AVRoomActivity) {
            ((AVRoomActivity) getActivity()).ktvPermission(songBean, TAG);
        }
    }

    /**
     * Throttles to one accepted tap per 800 ms, and only an accepted tap moves clickTime. For
     * example, taps at 1 000 and 1 500 are accepted and rejected; a tap at 1 801 is accepted.
     */
    public boolean canClick() {
        if (CurrentTimeUtils.getCurrentTime() - clickTime < 800) {
            SingleToastUtil.showToast("操作频繁，请稍后再试");
            return false;
        }
        this.clickTime = CurrentTimeUtils.getCurrentTime();
        return true;
    }

    @Override
    public void onOpenSongList(int index) {
        KtvSongFragment.show(getChildFragmentManager(), index);
    }

    @Override
    public void onOpenSetting() {
        showKtvSettingDialog();
    }

    @Override
    public void onSongModelBacking() {
        playAccompany();
    }

    @Override
    public void onSongModelOriginal() {
        playOriginal();
    }

    @Override
    public void onSkipSong() {
        skipSong();
    }

    @Override
    public void onUpMic() {
        KtvSongFragment.show(getChildFragmentManager(), 0);
    }

    @Override
    public void onClickAvatar(KtvSongBean songBean) {
        // A missing or non-positive uid opens the song list on its first tab instead of a profile.
        if (songBean == null || songBean.getUid() <= 0) {
            KtvSongFragment.show(getChildFragmentManager(), 0);
            return;
        }
        long uid = songBean.getUid();
        int micPosition = AvRoomDataManager.get().getMicPosition(uid);
        // Seat positions from -1 to 4 go to the presenter; anything else falls back to the song
        // list.
        if (micPosition < -1 || micPosition > 4) {
            KtvSongFragment.show(getChildFragmentManager(), 0);
            return;
        }
        if (getMvpPresenter() != null) {
            getMvpPresenter().avatarClick(micPosition, String.valueOf(uid));
        }
    }

    private void upMicAndOrderSong(KtvSongBean ktvSongBean) {
        // Builds the analytics payload from whichever song fields are non-empty; a JSON failure
        // leaves a partial object rather than stopping the order.
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(ktvSongBean.getSongName())) {
                jsonObject.put("songName", ktvSongBean.getSongName());
            }
            if (!TextUtils.isEmpty(ktvSongBean.getSongId())) {
                jsonObject.put("songId", ktvSongBean.getSongId());
            }
            if (!TextUtils.isEmpty(ktvSongBean.getZgSongId())) {
                jsonObject.put("zgSongId", ktvSongBean.getZgSongId());
            }
            if (!TextUtils.isEmpty(ktvSongBean.getSingerName())) {
                jsonObject.put("singerName", ktvSongBean.getSingerName());
            }
        } catch (Exception ignored) {
        }
        UploadPointUtils.uploadClick("g_room", "ktv_room", "guess_song", jsonObject.toString());

        // Users already on the mic order directly; others must first confirm going up the mic in a
        // dialog.
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid())) {
            orderSong(ktvSongBean);
        } else if (getDialogManager() != null) {
            getDialogManager().showOkCancelDialog("是否确认上麦并点歌", false, () -> orderSong(ktvSongBean));
        }
    }

    /**
     * 开启伴奏
     */
    private void playAccompany() {
        // Passes true to the player, then records the accompaniment choice for the current song
        // when one exists.
        ZGKTVPlayerManager.getInstance().setAudioOrigin(true);
        if (mKtvOperateView != null) {
            mKtvOperateView.setSongModel();
        }
        toast("已关闭原唱");
        KtvSongBean songSinging = KtvSongManager.INSTANCE.getSongSinging();
        if (songSinging != null) {
            KtvRoomManager.INSTANCE.receivedSongAccompany(songSinging.getSongId(), songSinging.getZgSongId());
        }
    }

    /**
     * 开启原声
     */
    private void playOriginal() {
        // Passes false to the player, then records the original-vocals choice for the current song
        // when one exists.
        ZGKTVPlayerManager.getInstance().setAudioOrigin(false);
        if (mKtvOperateView != null) {
            mKtvOperateView.setSongModel();
        }
        toast("已开启原唱");
        KtvSongBean songSinging = KtvSongManager.INSTANCE.getSongSinging();
        if (songSinging != null) {
            KtvRoomManager.INSTANCE.receivedSongOriginal(songSinging.getSongId(), songSinging.getZgSongId());
        }
    }

    /**
     * 切换歌曲
     */
    private void skipSong() {
        // Asks the manager to skip with false as its first argument and reports the result by
        // toast.
        KtvRoomManager.INSTANCE.skipSong(false, new IKtvApiCallback() {
            @Override
            public void onSuccess(String s) {
                KtvRoomFragment.this.toast("切歌成功");
            }

            @Override
            public void onFailed(Throwable throwable) {
                KtvRoomFragment.this.toast("切歌失败");
            }
        });
    }

    private void orderSong(KtvSongBean ktvSongBean) {
        if (ktvSongBean == null) {
            SingleToastUtil.showToast("点歌失败");
            return;
        }
        // The request is bound to destroy, so its callbacks stop once the fragment is destroyed.
        KtvRoomManager.INSTANCE.orderSongUpMic(ktvSongBean).compose(bindToDestroy()).doOnSuccess(s -> {
            if (ktvSongBean != null && !TextUtils.isEmpty(ktvSongBean.getSongName())) {
                SingleToastUtil.showToast(ktvSongBean.getSongName() + " 点歌成功");
            } else {
                SingleToastUtil.showToast("点歌成功");
            }
        }).doOnError(throwable -> {
            // Server code 102001 opens a dialog leading to real-name certification; any other
            // error shows its message.
            if (throwable instanceof ServerException && ((ServerException) throwable).code == 102001) {
                getDialogManager().showTipDialog(getString(R.string.tips_need_to_certification), getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                    @Override
                    public void onOk() {
                        RealNameAuthenticationActivity.Companion.start(KtvRoomFragment.this.getContext());
                    }
                });
            } else {
                SingleToastUtil.showToast(throwable.getMessage());
            }
        }).subscribe();
    }

    /**
     * 显示KTV配置对话框
     */
    private void showKtvSettingDialog() {
        KtvSongSettingFragment.show(getChildFragmentManager());
    }

    /**
     * 初始化房间内在线成员
     */
    private void initOnlineMember() {
        rvMember.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true));
        // 18 为列表项数据绑定变量的 id
        olUserAdapter = new BaseAdapter<>(R.layout.item_movie_room_user, BR.chatRoomMember);
        olUserAdapter.setNewData(chatRoomMembers);
        olUserAdapter.setOnItemClickListener((adapter, view, position) -> openOnline());
        rvMember.setAdapter(olUserAdapter);

        // The fetched members replace the list, then seat holders are filtered out. The filter
        // also runs when the result is null.
        getMvpPresenter().getOnlineMembers().subscribe(members -> {
            if (members != null) {
                chatRoomMembers.clear();
                chatRoomMembers.addAll(members);
            }
            filterOnlineMember();
        });
    }

    /**
     * Removes every listener who also occupies a mic seat, so nobody is counted in both places by
     * getUserOnlineNum. The cost is seats times listeners.
     */
    private void filterOnlineMember() {
        int size = AvRoomDataManager.get().mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                Iterator<ChatRoomMember> iterator = chatRoomMembers.iterator();
                while (iterator.hasNext()) {
                    ChatRoomMember member = iterator.next();
                    if (Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), member.getAccount())) {
                        iterator.remove();
                    }
                }
            }
        }
        olUserAdapter.notifyDataSetChanged();
        updateOnLineNum();
    }

    private void addOnlineMember(String account, String avatar) {
        // Accounts are unique in the list; a second add for the same account does nothing and
        // skips the count refresh.
        for (ChatRoomMember chatRoomMember : chatRoomMembers) {
            if (Objects.equals(account, chatRoomMember.getAccount())) {
                return;
            }
        }
        ChatRoomMember chatRoomMember = new ChatRoomMember();
        chatRoomMember.setAccount(account);
        chatRoomMember.setAvatar(avatar);
        chatRoomMembers.add(chatRoomMember);
        olUserAdapter.notifyItemInserted(chatRoomMembers.size() - 1);
        updateOnLineNum();
    }

    private void removeOnlineMember(String account) {
        int size = chatRoomMembers.size();
        for (int i = 0; i < size; i++) {
            ChatRoomMember chatRoomMember = chatRoomMembers.get(i);
            // Only the first match is removed. The break is also needed because size was read
            // before the loop and a removal shifts later indices.
            if (Objects.equals(chatRoomMember.getAccount(), account)) {
                chatRoomMembers.remove(i);
                olUserAdapter.notifyItemRemoved(i);
                break;
            }
        }
        // The count refresh runs even when no member matched.
        updateOnLineNum();
    }

    private void updateOnLineNum() {
        handler.removeMessages(WHAT_UPDATE_ONLINE_NUM);
        handler.sendEmptyMessageDelayed(WHAT_UPDATE_ONLINE_NUM, 300);
    }

    /**
     * Total heard in the room: occupied mic seats plus listed audience. For example, 3 filled
     * seats and 7 listeners give 10; before the adapter exists only seats count.
     */
    public int getUserOnlineNum() {
        int onlineNum = 0;

        if (AvRoomDataManager.get().mMicQueueMemberMap != null) {
            int micLength = AvRoomDataManager.get().mMicQueueMemberMap.size();
            for (int i = 0; i < micLength; i++) {
                RoomQueueInfo roomMicInfo = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i);
                if (roomMicInfo != null && roomMicInfo.mChatRoomMember != null) {
                    onlineNum++;
                }
            }
        }
        if (null == olUserAdapter) {
            return onlineNum;
        }
        onlineNum = onlineNum + olUserAdapter.getItemCount();
        return onlineNum;
    }

    public void openOnline() {
        // Without current room info there is no room type to open the rank list with.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null)
            return;
        RoomRankFragment roomRankFragment = RoomRankFragment.newInstance(AvRoomDataManager.get().mCurrentRoomInfo.getType());
        roomRankFragment.show(getChildFragmentManager(), "RoomRankFragment");
    }
}
