/*
 * Builds a bottom-sheet menu of room actions whose entries depend on the current user's role and
 * the room's type. Both are read from the AvRoomDataManager singleton when init runs. init passes
 * two RoomMoreView.Builder instances through a fixed series of add* methods. The builders are a
 * management group and a general group, and each add* appends an OptAction only when its own role
 * and room-type checks pass. Clicking an entry forwards to the single OnActionListener supplied by
 * the host, so the dialog mostly reports intent rather than changing the room itself. A mini-game
 * path slides the option list away and loads a game list through RxJava, with subscriptions held
 * in a CompositeDisposable that onStop disposes.
 */
package com.bravatro.yuliao.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OptAction;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.RoomMorePlayingVm;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.databinding.DialogRoomMoreBinding;
import com.bravatro.yuliao.ui.widget.recyclerview.layoutmanager.FullyGridLayoutManager;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 更多操作pop
 *
 */
@ActLayoutRes(R.layout.dialog_room_more)
public class RoomMoreDialog extends BaseBindingBtsDialog<DialogRoomMoreBinding> {

    /**
     * Every action lambda reads this field at click time and skips the callback when it is null. A
     * listener set after the menu is built is therefore still used.
     */
    private OnActionListener onActionListener;
    /**
     * Holds the playing-list subscriptions created by getPlayingList so that onStop can cancel all
     * of them with one dispose call.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public RoomMoreDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
    }

    @Override
    protected void onStop() {
        // Disposing here stops a pending playing-list response from touching mBinding after the
        // dialog stops. Nulling the field lets the check above skip a second dispose on a later
        // onStop.
        super.onStop();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    @Override
    protected void init() {
        // mRoomConfig collects management entries and mMoreConfig collects entries any user may
        // get. Each add* below applies its own visibility rules, so a call can be moved or removed
        // without affecting the others.
        RoomMoreView.Builder mRoomConfig = new RoomMoreView.Builder()
                .setTitle("房间配置")
                .setShowDividerLine(true);
        RoomMoreView.Builder mMoreConfig = new RoomMoreView.Builder()
                .setTitle("更多功能")
                .setShowDividerLine(false);

        addRoomSettingAction(mRoomConfig);
        addPauseLiveAction(mRoomConfig);
        // The performance monitor entry has no role or room gate, so the general group always has
        // at least this entry.
        addPerformanceMonitor(mMoreConfig);
        addRemoteMicState(mMoreConfig);
        addGiftValueAction(mRoomConfig);
        addRoomLimit(mRoomConfig);
        addOpenOrClosePublicScreenAction(mRoomConfig);

        addTeamPKAction(mRoomConfig);
        addRoomPKAction(mRoomConfig);

        addPKAction(mRoomConfig);
        addMixing(mMoreConfig);  //混响
        addHeadSet(mMoreConfig); // 耳返
        addOpenOrCloseBoxBanner(mMoreConfig);
        addChangeGameRoom(mMoreConfig);

        addMuteAllOpponentMicAction(mRoomConfig);

        // Chooses whether the FM cross-room PK entry is offered. FM, FM PK, FM avatar and FM
        // avatar PK rooms require the owner, and a carousel room requires the user to be on their
        // own mic. For a carousel PK room the rule depends on where it came from. If
        // oldIsFmCarouselRoom() is true, being on one's own mic is enough; otherwise the owner is
        // required. Every branch still goes through the live-video check inside addFmRoomPKAction.
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() ||
                AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom())
                && AvRoomDataManager.get().isRoomOwner()) {
            addFmRoomPKAction(mRoomConfig);
        } else if (AvRoomDataManager.get().isFmCarouselRoom() &&
                AvRoomDataManager.get().isOnOwnMic()) {
            addFmRoomPKAction(mRoomConfig);

        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if (AvRoomDataManager.get().oldIsFmCarouselRoom() && AvRoomDataManager.get().isOnOwnMic()) {
                addFmRoomPKAction(mRoomConfig);
            } else if (!AvRoomDataManager.get().oldIsFmCarouselRoom() && AvRoomDataManager.get().isRoomOwner()) {
                addFmRoomPKAction(mRoomConfig);
            }
        }

        //房间设置
        RoomMoreView mRoomMoreView = new RoomMoreView(getContext());
        // this::dismiss is handed to the view as the callback it can use to close the dialog after
        // an entry is chosen.
        mRoomMoreView.setData(mRoomConfig, this::dismiss);

        //更多功能
        RoomMoreView mMoreFunction = new RoomMoreView(getContext());
        mMoreFunction.setData(mMoreConfig, this::dismiss);

        // Clears any earlier children so that the container ends up holding only the groups added
        // below.
        mBinding.rvOptList.removeAllViewsInLayout();
        // The management group is attached only for owners, managers and super managers. Entries
        // that other users got from mRoomConfig, such as the admin path in addPauseLiveAction, are
        // built but never shown.
        if (AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isManager()
                || AvRoomDataManager.get().isSuperManager()) {
            mBinding.rvOptList.addView(mRoomMoreView);  //房间设置
        }
        mBinding.rvOptList.addView(mMoreFunction); //功能设置


        // The retry button reruns the same load that showed boxErr, resetting the loading and
        // error views first.
        mBinding.btnRetry.setOnClickListener(v -> {
            getPlayingList();
        });
    }

    /**
     * 中奖横幅
     */
    private void addOpenOrCloseBoxBanner(RoomMoreView.Builder mBuilder) {
        // Only managers get the banner entry. Its state is read once from isOpenBoxBanner when the
        // menu is built and passed to OptAction, and clicking only notifies the listener.
        if (AvRoomDataManager.get().isManager()) {
            boolean isBoxOpened = AvRoomDataManager.get().isOpenBoxBanner();
            mBuilder.addAction(new OptAction(R.drawable.room_ic_more_box_banne, "中奖横幅", isBoxOpened, () -> {
                if (onActionListener != null)
                    onActionListener.onBoxBannerChanged();
            }));
        }
    }

    /**
     * 性能监控
     * @param mBuilder
     */
    private void addPerformanceMonitor(RoomMoreView.Builder mBuilder) {
        // The label comes from string resources. The entry is added in every room for every role.
        String name = getResources().getString(R.string.performance_monitor);
        mBuilder.addAction(new OptAction(R.drawable.icon_performance_monitor, name, () -> {
            // Each click builds a new PerformanceMonitorDialog instead of reusing an earlier one.
            PerformanceMonitorDialog monitorDialog = new PerformanceMonitorDialog(getContext());
            monitorDialog.openDialog();
        }));
    }

    /**
     * 打开或关闭扬声器
     *
     * @param mBuilder
     */
    private void addRemoteMicState(RoomMoreView.Builder mBuilder) {
        // The && clauses bind before ||. The speaker entry therefore appears for the owner of an
        // FM, FM PK or FM avatar room, or for anyone in a carousel or carousel PK room who is on
        // their own mic.
        if (((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarRoom())
                && AvRoomDataManager.get().isRoomOwner()) ||
                AvRoomDataManager.get().isOnOwnMic() && AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom())
        {
            // isRemoteMute is inverted so that the entry reads on while remote audio can be heard.
            boolean isRemoteMicSpeaked = !AudioEngineManager.get().isRemoteMute();
            mBuilder.addAction(new OptAction(R.drawable.icon_remote_mute_open_dark, "扬声器", isRemoteMicSpeaked, () -> {
                if (onActionListener != null)
                    onActionListener.OnToggleRemoteVoice();
            }));
        }
    }

    /**
     * 自动邀请开关
     *
     * @param mBuilder
     */
    private void addAutoInvite(RoomMoreView.Builder mBuilder) {
        // Applies only to the one-room type. It returns silently when the room info is not loaded
        // yet or when the user is not a manager.
        if (AvRoomDataManager.get().isTheOneRoom()) {
            if (AvRoomDataManager.get().mCurrentRoomInfo == null)
                return;

            if (!AvRoomDataManager.get().isManager())
                return;

            // A negative delay means auto invite is off. With -1, the disabled icon and enable
            // label are used and the click passes true to ask for it to be turned on. With 5, it
            // passes false.
            int autoInviteDelay = AvRoomDataManager.get().mCurrentRoomInfo.autoInviteDelay; //<0是关闭

            mBuilder.addAction(new OptAction(autoInviteDelay < 0 ? R.drawable.icon_room_more_invite_disable : R.drawable.icon_room_more_invite_normal,
                    autoInviteDelay < 0 ? "开启自动邀请" : "关闭自动邀请",
                    () -> {
                        if (onActionListener != null)
                            onActionListener.onToggleAutoInvite(autoInviteDelay < 0);
                    }));
        }
    }

    /**
     * Video chat rooms, every FM variant and order rooms get no call-together entry; the empty
     * branches are what exclude the FM and order rooms. All other room types get it.
     */
    private void addFlag(RoomMoreView.Builder mBuilder) {
        if (AvRoomDataManager.get().isVideoChatRoom()) {
            return;
        }
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmCpRoom()
                || AvRoomDataManager.get().isFmCarouselPkRoom() || AvRoomDataManager.get().isFmCarouselRoom()
                || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
        } else if (AvRoomDataManager.get().isOrderRoom()) {

        } else {
            mBuilder.addAction(new OptAction(R.drawable.icon_room_more_flag, "召集令", () -> {
                if (onActionListener != null) {
                    onActionListener.onCallTogether();
                }
            }));
        }
    }

    /**
     * Offered only to the owner, and only when the room is none of the listed types. The click
     * passes room type 7 to onChangeRoomType, the same callback addChangeToChatRoom uses with 3.
     */
    private void addChangeMovieRoomAction(RoomMoreView.Builder mBuilder) {
        if (AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isFmRoom() &&
                !AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isGameRoom() &&
                !AvRoomDataManager.get().isMovieRoom() && !AvRoomDataManager.get().isFmAvatarRoom()
                && !AvRoomDataManager.get().isFmAvatarPkRoom() && !AvRoomDataManager.get().isLicenseRoom()) {
            mBuilder.addAction(new OptAction(R.drawable.room_ic_more_movie, "切换观影模式", () -> {
                if (onActionListener != null)
                    onActionListener.onChangeRoomType(7);
            }));
        }
    }

    /**
     * 切换聊天模式
     *
     * @param mBuilder
     */
    private void addChangeToChatRoom(RoomMoreView.Builder mBuilder) {
        // The reverse of addChangeMovieRoomAction: the owner of a non-license movie room can
        // request room type 3.
        if (AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isLicenseRoom() &&
                AvRoomDataManager.get().isMovieRoom()) {
            mBuilder.addAction(new OptAction(R.drawable.room_ic_more_chat, "切换聊天模式", () -> {
                if (onActionListener != null)
                    onActionListener.onChangeRoomType(3);
            }));
        }
    }

    /**
     * 切换开黑模式
     *
     * @param mBuilder
     */
    private void addChangeVoice(RoomMoreView.Builder mBuilder) {
        // Managers outside movie and license rooms get this entry. Its label and icon come from
        // isKaihei(), so a room already in that mode is offered the switch back.
        if (!AvRoomDataManager.get().isMovieRoom() && !AvRoomDataManager.get().isLicenseRoom() &&
                AvRoomDataManager.get().isManager()) {
            //如果是管理，则有切换黑
            String name = AvRoomDataManager.get().mCurrentRoomInfo.isKaihei() ? "切换K歌模式" : "切换开黑模式";
            int icon = AvRoomDataManager.get().mCurrentRoomInfo.isKaihei() ?
                    R.drawable.room_ic_more_voice : R.drawable.room_ic_more_game;
            mBuilder.addAction(new OptAction(icon, name, () -> {
                if (onActionListener != null)
                    onActionListener.onChangeVoice();
            }));
        }
    }

    /**
     * Hidden in video chat and KTV rooms. The on state is read from the openMixing preference,
     * which defaults to false; this method never writes that preference.
     */
    private void addMixing(RoomMoreView.Builder mBuilder) {
        if (AvRoomDataManager.get().isVideoChatRoom() || AvRoomDataManager.get().isKTVRoom()) {
            return;
        }
        Boolean openMixing = SharedPreferenceUtils.get("openMixing", false);
        mBuilder.addAction(new OptAction(R.drawable.icon_mixing_on, "混响模式", openMixing, () -> {
            if (onActionListener != null) {
                onActionListener.onOpenMixing();
            }
        }));
    }


    /**
     * CP房管理---VIP特效
     * Party房和团战房的管理、超管---MVP特效
     *
     * @param mBuilder
     */
    private void addMvpEffect(RoomMoreView.Builder mBuilder) {
        // Needs loaded room info and a license room. The switch state is the inverse of
        // isCloseSvga.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }

        if (!AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }
        //svga动画开关
        boolean isSvgaOpened = !AvRoomDataManager.get().mCurrentRoomInfo.isCloseSvga();
        String name = "";
        int icon = -1;
        // A manager in a CP room gets the VIP label. A manager or super manager in a home party or
        // team PK room gets the MVP label. Every other case returns, so the empty name and the
        // icon of -1 never reach OptAction.
        if (AvRoomDataManager.get().isCpRoom() && AvRoomDataManager.get().isManager()) {
            name = "VIP特效";
            icon = R.drawable.ic_room_more_vip_open;
        } else if ((AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isTeamPkRoom())
                && (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager())) {
            name = "MVP特效";
            icon = R.drawable.ic_room_more_mvp_open;
        } else {
            //其它不处理
            return;
        }

        mBuilder.addAction(new OptAction(icon, name, isSvgaOpened, () -> {
            if (onActionListener != null)
                onActionListener.onOpenMvpEffect();
        }));

    }

    /**
     * 耳返，视频聊天房不显示
     *
     * @param mBuilder
     */
    private void addHeadSet(RoomMoreView.Builder mBuilder) {
        // Skipped in video chat rooms. The on state comes from the openMonitor preference, which
        // defaults to false, and clicks only notify the listener.
        if (AvRoomDataManager.get().isVideoChatRoom()) {
            return;
        }
        Boolean openHeadMonitor = SharedPreferenceUtils.get("openMonitor", false);
        mBuilder.addAction(new OptAction(R.drawable.icon_headset_on, "耳返", openHeadMonitor, () -> {
            if (onActionListener != null) {
                onActionListener.onOpenHeadMonitor();
            }
        }));
    }

    /**
     * pk开关
     * 非牌照房的房主，牌照房的管理-------PK开关
     *
     * @param mBuilder
     */
    private void addPKAction(RoomMoreView.Builder mBuilder) {
        // The long first condition excludes room types through an empty branch. Because && binds
        // before ||, the else-if reads as owner of a non-license room, or manager of a license
        // room.
        if (AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() ||
                AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isGameRoom()
                || AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isFmCpRoom()
                || AvRoomDataManager.get().isFmCarouselPkRoom() || AvRoomDataManager.get().isFmCarouselRoom() ||
                AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() ||
                AvRoomDataManager.get().isKTVRoom() || AvRoomDataManager.get().isAuctionRoom()) {
        } else if (!AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().isRoomOwner() ||
                AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().isManager()) {
            mBuilder.addAction(new OptAction(R.drawable.room_ic_pk, "PK模式", () -> {
                if (onActionListener != null)
                    onActionListener.onPKAction();
            }));
        }
    }

    /**
     * 跨房PK：
     * HomeParty 牌照房的管理
     *
     * @param mBuilder
     */
    private void addRoomPKAction(RoomMoreView.Builder mBuilder) {
        // Hidden while live video is running. Otherwise only managers of a license home party room
        // get it. The icon and label switch to the end-PK form while isCrossRoomPKing is true.
        if (AvRoomDataManager.get().isStartLiveVideo()) {
            return;
        }
        if (AvRoomDataManager.get().isHomePartyRoom() && AvRoomDataManager.get().isLicenseRoom()
                && AvRoomDataManager.get().isManager()) {
            mBuilder.addAction(new OptAction(AvRoomDataManager.get().isCrossRoomPKing() ? R.drawable.room_ic_more_roompk_close : R.drawable.room_ic_more_roompk,
                    AvRoomDataManager.get().isCrossRoomPKing() ? "结束PK" : "跨房PK", () -> {
                if (onActionListener != null) {
                    // The click-tracking upload happens only when a listener is present, right
                    // before the listener is called.
                    UploadPointUtils.uploadClick("cross_pk", "comprehensive", "cross_pk");
                    onActionListener.onRoomPk();
                }
            }));
        }
    }

    /**
     * 电台跨房PK
     *
     * @param mBuilder
     */
    private void addFmRoomPKAction(RoomMoreView.Builder mBuilder) {
        // Callers in init have already done the role and room checks; only the live-video check is
        // repeated here. The toggle form matches addRoomPKAction, but the click goes to
        // onFmRoomPk.
        if (AvRoomDataManager.get().isStartLiveVideo()) {
            return;
        }
        mBuilder.addAction(new OptAction(AvRoomDataManager.get().isCrossRoomPKing() ? R.drawable.room_ic_more_roompk_close : R.drawable.room_ic_more_roompk,
                AvRoomDataManager.get().isCrossRoomPKing() ? "结束PK" : "跨房PK", () -> {
            if (onActionListener != null) {
                UploadPointUtils.uploadClick("cross_pk", "comprehensive", "cross_pk");
                onActionListener.onFmRoomPk();
            }
        }));
    }

    /**
     * 团战PK：
     * 牌照房的管理
     *
     * @param mBuilder
     */
    private void addTeamPKAction(RoomMoreView.Builder mBuilder) {
        // !isLicenseRoom is part of the exclusion list, so only license rooms of an allowed type
        // reach the else branch. There, managers get the team PK entry.
        if (AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() ||
                AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isGameRoom()
                || AvRoomDataManager.get().isMovieRoom() || !AvRoomDataManager.get().isLicenseRoom() || AvRoomDataManager.get().isVideoChatRoom()
                || AvRoomDataManager.get().isFmCpRoom() || AvRoomDataManager.get().isFmCarouselPkRoom() || AvRoomDataManager.get().isFmCarouselRoom() ||
                AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isKTVRoom()
                || AvRoomDataManager.get().isAuctionRoom()) {
        } else {
            if (AvRoomDataManager.get().isManager()) {
                mBuilder.addAction(new OptAction(R.drawable.room_ic_more_tuan, "团战PK", () -> {
                    if (onActionListener != null)
                        onActionListener.onTeamPKAction();
                }));
            }
        }
    }

    /**
     * 小游戏
     *
     * @param mBuilder
     */
    private void addMorePlayingAction(RoomMoreView.Builder mBuilder) {
        // Excludes the listed room types. Among the remaining rooms, only managers get the
        // mini-game entry.
        if (AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isTheOneRoom() ||
                AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isMovieRoom() ||
                AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isVideoChatRoom()
                || AvRoomDataManager.get().isFmCpRoom() || AvRoomDataManager.get().isFmCarouselPkRoom() || AvRoomDataManager.get().isFmCarouselRoom() ||
                AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isKTVRoom()
                || AvRoomDataManager.get().isAuctionRoom()) {
        } else if (AvRoomDataManager.get().isManager()) {
            // An anonymous OnAction is used so that hideContainer can return false. As
            // OptAdapter's click handler shows, false means the container is not dismissed, which
            // keeps the sheet open for the game panel.
            mBuilder.addAction(new OptAction(R.drawable.room_ic_more_playing, "小游戏", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    //如果正在pk，则提示
                    if (AvRoomDataManager.get().isPking()) {
                        // While a PK is already running, a toast is shown and the panel is not
                        // opened, so only one game runs at a time.
                        SingleToastUtil.showToast("已有游戏进行中，无法开启多个游戏");
                    } else {
                        // The panel is made visible and parked one screen width to the right. The
                        // option list then slides one width to the left; when that ends the list
                        // is hidden and the panel slides to 0.
                        mBinding.boxRoomMorePlaying.setVisibility(View.VISIBLE);
                        mBinding.boxRoomMorePlaying.setTranslationX(ScreenUtils.getScreenWidth());
                        mBinding.rvOptList.animate()
                                .translationX(-ScreenUtils.getScreenWidth())
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        mBinding.rvOptList.setVisibility(View.INVISIBLE);
                                        // setListener(null) clears any listener left on the
                                        // panel's own animator, so that finishing this slide
                                        // starts no further animation.
                                        mBinding.boxRoomMorePlaying.animate()
                                                .translationX(0)
                                                .setListener(null)
                                                .start();
                                    }
                                })
                                .start();
                    }
                }

                @Override
                public boolean hideContainer() {
                    return false;
                }
            }));
            // The list is loaded while the entry is being built, not on click, so the panel
            // usually has content when it slides in.
            getPlayingList();
        }
    }

    /**
     * Shows the loading view and hides any earlier error, then subscribes to a new
     * RoomMorePlayingVm. A non-empty result fills the grid. A null result, an empty list and an
     * error all end with the loading view hidden and boxErr shown, which the retry button reuses.
     */
    private void getPlayingList() {
        mBinding.loading.setVisibility(View.VISIBLE);
        mBinding.boxErr.setVisibility(View.GONE);
        RoomMorePlayingVm roomMorePlayingVm = new RoomMorePlayingVm();
        Disposable disposable = roomMorePlayingVm.getPlayingList().subscribe(playingInfos -> {
            mBinding.loading.setVisibility(View.GONE);
            if (playingInfos != null && playingInfos.size() > 0) {
                initPlayingList(playingInfos);
            } else {
                mBinding.boxErr.setVisibility(View.VISIBLE);
            }
        }, throwable -> {
            mBinding.loading.setVisibility(View.GONE);
            mBinding.boxErr.setVisibility(View.VISIBLE);
        });
        // Kept in compositeDisposable so that onStop cancels the request if the dialog closes
        // before it completes.
        compositeDisposable.add(disposable);
    }

    private void initPlayingList(List<RoomMorePlayingInfo> infos) {
        // Uses a three-column grid. Clicks are registered only on the child view R.id.iv_icon of
        // each item.
        mBinding.rvPlaying.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
        BaseAdapter adapter = new BaseAdapter(R.layout.item_room_playing, 56,
                new int[]{R.id.iv_icon});
        adapter.setNewData(infos);
        adapter.setOnItemChildClickListener((a, view1, position) -> {
            // The dialog is dismissed before routing, even when no listener is set.
            dismiss();
            if (null == onActionListener) {
                return;
            }
            // position indexes the same infos list given to the adapter. An item with skipType 2
            // opens the web game. Any other value, for example 1, falls back to onPKAction.
            RoomMorePlayingInfo info = infos.get(position);
            if (info.skipType == 2) {
                onActionListener.openWebGame(info);
            } else {
                onActionListener.onPKAction();
            }
        });
        mBinding.rvPlaying.setAdapter(adapter);
    }


    /**
     * Only managers get the room settings entry, and its label comes from string resources.
     */
    private void addRoomSettingAction(RoomMoreView.Builder mBuilder) {
        if (AvRoomDataManager.get().isManager()) {
            mBuilder.addAction(new OptAction(R.drawable.icon_room_setting, StringUtils.getString(R.string.room_setting), () -> {
                if (onActionListener != null)
                    onActionListener.onRoomSetting();
            }));
        }
    }

    /**
     * Only the owner of an FM avatar or avatar PK room gets the camera switch, and only while the
     * owner is on the mic. Its state comes from isAvatarCameraOpen.
     */
    private void addRoomCameraAction(RoomMoreView.Builder mBuilder) {
        if (AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
            if (AvRoomDataManager.get().isOwnerOnMic()) {
                //房主上麦才有摄像头开关
                boolean isCameraOpen = AvRoomDataManager.get().isAvatarCameraOpen();
                mBuilder.addAction(new OptAction(R.drawable.icon_room_camera_open, "摄像头", isCameraOpen, () -> {
                    if (onActionListener != null)
                        onActionListener.onCameraState();
                }));
            }
        }
    }

    /**
     * Requires a license room, a manager and a non-movie room, and returns if the room info is not
     * loaded. When red packets are closed, the label offers to open them, and the reverse when
     * they are open.
     */
    private void addRoomRedPackageAction(RoomMoreView.Builder mBuilder) {
        if (AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().isManager() && !AvRoomDataManager.get().isMovieRoom()) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null)
                return;

            boolean isRoomRedPackageClosed = roomInfo.isRoomRedPacketClose();
            mBuilder.addAction(new OptAction(isRoomRedPackageClosed ? R.mipmap.room_ic_more_redpacket_open : R.drawable.room_ic_more_redpacket_close,
                    isRoomRedPackageClosed ? "开启厅内红包" : "关闭厅内红包",
                    () -> {
                        if (onActionListener != null)
                            onActionListener.onOpenRedPackage();
                    }));
        }
    }

    /**
     * 头条：
     * 非牌照房的Party房、游戏房、观影房
     */
    private void addHeadlineAction(RoomMoreView.Builder mBuilder) {
        // Returns for license rooms and for anything other than home party, game or movie rooms.
        if (AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }

        if (!(AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isGameRoom()
                || AvRoomDataManager.get().isMovieRoom())) {
            return;
        }
        // The first-show flag defaults to true and is passed as OptAction's last argument. The
        // click writes false, so the flag stays true only until the entry is used once.
        boolean firstShow = SharedPreferenceUtils.get("key_is_first_show_headline", true);
        mBuilder.addAction(new OptAction(R.drawable.room_more_headline_ic, "头条", () -> {
            SharedPreferenceUtils.put("key_is_first_show_headline", false);
            if (onActionListener != null)
                onActionListener.onClickHeadline();

            // The click-tracking upload runs even when no listener is set, unlike the cross-room
            // PK entries.
            UploadPointUtils.uploadClick("room", "room_play", "headline");
        }, firstShow));
    }

    /**
     * The gift red packet entry is offered in every room except movie and order rooms. It has no
     * role check.
     */
    private void addSendRoomRedPackageAction(RoomMoreView.Builder mBuilder) {
        if (AvRoomDataManager.get().isMovieRoom()) {
            return;
        }

        if (AvRoomDataManager.get().isOrderRoom()) {
            //点歌房不需要红包
            return;
        }

        mBuilder.addAction(new OptAction(R.drawable.ic_room_more_redpacket, "礼物红包", () -> {
            if (onActionListener != null)
                onActionListener.onSendRedPackage();
        }));
    }

    private void addLiveTipsActions(RoomMoreView.Builder mBuilder) {
        // Applies only to FM, FM CP, FM carousel and FM avatar rooms.
        if (!(AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmCpRoom() ||
                AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmAvatarRoom())) {
            return;
        }

        // The queue member at mic position -1 must be the current user. The account is compared as
        // a string, so uid 1001 matches an account of "1001". The user must also be the owner, or
        // an admin of an FM CP or carousel room.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if ((AvRoomDataManager.get().isRoomOwner() || (AvRoomDataManager.get().isFmCpOrCarouselRoom() && AvRoomDataManager.get().isRoomAdmin()))
                && roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && TextUtils.equals(roomQueueInfo.mChatRoomMember.getAccount(), "" + AuthModel.get().getCurrentUid())) {
            mBuilder.addAction(new OptAction(R.drawable.ic_room_open_live_tips, "发送开播通知", () -> {
                if (onActionListener != null)
                    onActionListener.onSendOpenLive();
            }));
        }
    }


    /**
     * Requires owner or admin, an FM, FM avatar or carousel room, and loaded room-in info.
     */
    private void addPauseLiveAction(RoomMoreView.Builder mBuilder) {
        if (!(AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isRoomAdmin())) {
            return;
        }

        if (!(AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() ||
                AvRoomDataManager.get().isFmCarouselRoom())) {
            return;
        }

        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) {
            return;
        }

        // In a live carousel room, the entry appears only when getMicPosition returns -1 for the
        // current user. In other live rooms only the owner gets it, so an admin there never does.
        if (AvRoomDataManager.get().isFmCarouselRoom() && AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
            if (AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == -1) {
                //不在麦上
                mBuilder.addAction(new OptAction(R.drawable.ic_room_more_countdown, "暂时离开", () -> {
                    if (onActionListener != null)
                        onActionListener.onLivePause();
                }));
            }
        } else if (AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
            mBuilder.addAction(new OptAction(R.drawable.ic_room_more_countdown, "暂时离开", () -> {
                if (onActionListener != null)
                    onActionListener.onLivePause();
            }));
        }
    }

    //对方声音
    private void addMuteAllOpponentMicAction(RoomMoreView.Builder mBuilder) {
        // Shown to the owner of an FM PK room. In a carousel PK room it is shown to the owner when
        // the room came from FM, or to a manager when it came from a carousel room.
        boolean isShow = false;
        if (AvRoomDataManager.get().isFmPkRoom()) {
            isShow = AvRoomDataManager.get().isRoomOwner();
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom() && ((AvRoomDataManager.get().isCarouselPkRoomAndFormFm() &&
                AvRoomDataManager.get().isRoomOwner()) || (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse() && AvRoomDataManager.get().isManager()))) {
            isShow = true;
        }

        if (isShow) {
            // The mute flag is inverted, so the entry reads on while opponent audio is not muted.
            boolean isAllOpponentMicMute = MultiRoomPkModel.get().isMuteAllPkOpponent();
            mBuilder.addAction(new OptAction(R.drawable.ic_fm_pk_opt_open, "对方声音", !isAllOpponentMicMute, () -> {
                if (onActionListener != null) {
                    onActionListener.onMuteAllOpponentMic();
                }
            }));
        }
    }

    /**
     * 心动值
     * 专属房、观影房、游戏房、KTV房不显示
     *
     * @param mBuilder
     */
    private void addGiftValueAction(RoomMoreView.Builder mBuilder) {
        // Only managers get the gift value entry, and not in one-room, movie, game or KTV rooms.
        // Its state comes from isShowGiftValue.
        if (AvRoomDataManager.get().isManager()) {

            if (AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom() ||
                    AvRoomDataManager.get().isKTVRoom()) {
                return;
            }

            boolean isGiftOpened = AvRoomDataManager.get().isShowGiftValue();
            mBuilder.addAction(new OptAction(R.drawable.icon_open_gift_value, "心动值", isGiftOpened,
                    () -> {
                        if (onActionListener != null)
                            onActionListener.onGiftValue();
                    }));
        }
    }

    /**
     * 房间加锁，管理可见
     *
     * @param mBuilder
     */
    private void addRoomLimit(RoomMoreView.Builder mBuilder) {
        // Only managers get the room lock entry. Its state comes from isRoomLock when the menu is
        // built.
        if (AvRoomDataManager.get().isManager()) {
            AvRoomDataManager.get().isRoomLock();
            Boolean b = (Boolean) AvRoomDataManager.get().isRoomLock();
            mBuilder.addAction(new OptAction(R.drawable.room_ic_more_locked, "房间加锁", b, () -> {
                if (onActionListener != null)
                    onActionListener.onRoomLimit();
            }));
        }
    }

    /**
     * Returns in video chat and KTV rooms, while live video runs, and when isAliRtc is true.
     */
    private void addElectricSoundAction(RoomMoreView.Builder mBuilder) {
        if (AvRoomDataManager.get().isVideoChatRoom() || AvRoomDataManager.get().isKTVRoom() ||
                AvRoomDataManager.get().isStartLiveVideo() || AvRoomDataManager.get().isAliRtc()) {
            return;
        }

        //获取SP中的值
        boolean isOpened = (boolean) SharedPreferenceUtils.get("key_open_electric_sound", false); //默认关闭

        mBuilder.addAction(new OptAction(R.drawable.room_more_djmusic_icon_open, "电音模式", isOpened, () -> {
            if (onActionListener != null) {
                // isOpened was captured when the menu was built. The click asks for the opposite
                // state and saves it to the preference, but only when a listener is present.
                onActionListener.onElectricSound(!isOpened);

                SharedPreferenceUtils.put("key_open_electric_sound", !isOpened);
            }
        }));
    }

    /**
     * 房间反馈
     * 1. 全部房间
     *
     * @param mBuilder
     */
    private void addFeedBack(RoomMoreView.Builder mBuilder) {
        // The feedback entry needs the room info to be loaded and otherwise has no room or role
        // check.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }

        mBuilder.addAction(new OptAction(R.drawable.room_ic_more_opinion, "意见反馈", () -> {
            if (onActionListener != null)
                onActionListener.onFeedBack();
        }));
    }

    /**
     * 公屏开关
     *
     * @param mBuilder
     */
    private void addOpenOrClosePublicScreenAction(RoomMoreView.Builder mBuilder) {
        // Requires a manager and loaded room info. The entry reads on while the public screen is
        // not closed.
        if (!AvRoomDataManager.get().isManager()) {
            return;
        }

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }

        boolean isClosed = roomInfo.isCloseScreen();

        mBuilder.addAction(new OptAction(R.drawable.icon_open_public_screen, "公屏开关", !isClosed, () -> {
            if (onActionListener != null) {
                onActionListener.onCloseScreen();
            }
        }));
    }

    /**
     * Same gate as the public screen entry, but the state is passed uninverted, so on means
     * sending to the screen is closed.
     */
    private void addOpenOrCloseSendScreenAction(RoomMoreView.Builder mBuilder) {
        if (!AvRoomDataManager.get().isManager()) {
            return;
        }

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }

        boolean isClosed = roomInfo.isCloseSendScreen();

        mBuilder.addAction(new OptAction(R.drawable.icon_open_public_screen, "公屏禁言", isClosed, () -> {
            if (onActionListener != null) {
                onActionListener.onCloseSendScreen();
            }
        }));
    }

    /**
     * 礼物特效
     *
     * @param mBuilder
     */
    private void addGiftEffectAction(RoomMoreView.Builder mBuilder) {

        // No role or room gate. The state is the mIsNeedGiftEffect flag read when the menu is
        // built.
        boolean isGiftOpened = AvRoomDataManager.get().mIsNeedGiftEffect;
        mBuilder.addAction(new OptAction(R.drawable.icon_open_my_effect, "礼物特效", isGiftOpened, () -> {
            if (onActionListener != null) {
                onActionListener.onGiftEffect();
            }
        }));
    }

    /**
     * 机器人开关
     *
     * @param mBuilder
     */
    private void addRoomRobot(RoomMoreView.Builder mBuilder) {
        // Requires a manager and isShowRobot. The label check tolerates null room info and then
        // shows the welcome label.
        if (AvRoomDataManager.get().isManager() && AvRoomDataManager.get().isShowRobot()) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

            mBuilder.addAction(new OptAction(R.drawable.room_ic_robot,
                    roomInfo != null && roomInfo.isOpenRobot() ? "关闭机器人" : "欢迎机器人", () -> {
                        // Opens RobotWelcomeDialog directly instead of going through the listener.
                        RobotWelcomeDialog robotWelcomeDialog = new RobotWelcomeDialog(getContext());
                        robotWelcomeDialog.openDialog();
                    }));
        }
    }

    private void addRedDialogSwitch(RoomMoreView.Builder mBuilder) {
        if (AvRoomDataManager.get().isManager()
                && !AvRoomDataManager.get().isOpenBlind() && AvRoomDataManager.get().isLicenseRoom()) {
            // Both the icon and label and the success toast are chosen from isClose, read when the
            // menu is built. A closed notice shows the open-success toast once the server call
            // emits.
            boolean isClose = AvRoomDataManager.get().isCloseServerRedPacketNotice();
            mBuilder.addAction(new OptAction(isClose ? R.drawable.room_ic_more_redpacket_close : R.mipmap.room_ic_more_redpacket_open,
                    isClose ? "接收全服红包" : "屏蔽全服红包",
                    () -> {
                        AvRoomModel.get().closeOrOpenRedDialog()
                                .subscribe(s -> {
                                    if (isClose)
                                        SingleToastUtil.showToast("开启成功");
                                    else
                                        SingleToastUtil.showToast("关闭成功");
                                });
                    }));
        }
    }

    /**
     * The share entry needs loaded room info and is skipped in movie rooms.
     */
    private void addRoomShare(RoomMoreView.Builder mBuilder) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }

        if (AvRoomDataManager.get().isMovieRoom()) {
            //观影房不显示
            return;
        }

        mBuilder.addAction(new OptAction(R.drawable.room_ic_more_share, "分享", () -> {
            if (onActionListener != null)
                onActionListener.onRoomShare();
        }));
    }

    /**
     * 开启推荐
     */
    private void addOpenRecommed(RoomMoreView.Builder mBuilder) {
        // Only managers get the recommend entry, and clicks go straight to onOpenRecommend.
        if (AvRoomDataManager.get().isManager()) {
            mBuilder.addAction(new OptAction(R.drawable.room_ic_more_recommend_open, "开启推荐", () -> {
                if (onActionListener != null)
                    onActionListener.onOpenRecommend();
            }));
        }
    }

    /**
     * 中奖信息
     *
     * @param mBuilder
     */
    private void addPrizeInformation(RoomMoreView.Builder mBuilder) {
        // Hidden in video chat and KTV rooms. For managers, the entry reads on while box messages
        // are not closed.
        if (AvRoomDataManager.get().isVideoChatRoom() || AvRoomDataManager.get().isKTVRoom()) {
            return;
        }

        if (AvRoomDataManager.get().isManager()) {
            boolean isClosed = AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose();

            mBuilder.addAction(new OptAction(R.drawable.room_ic_more_prize_open, "中奖信息", !isClosed, () -> {
                if (onActionListener != null)
                    onActionListener.onClosePrize();
            }));
        }
    }

    /**
     * 切换游戏模式/聊天模式
     *
     * @param mBuilder
     */
    private void addChangeGameRoom(RoomMoreView.Builder mBuilder) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }

        // Continues only for type 3 with getIsPermitRoom() other than 1, or for type 6 or 18. For
        // example, type 3 with a permit value of 1 returns here.
        if (!(AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.getType() == 3
                && AvRoomDataManager.get().mCurrentRoomInfo.getIsPermitRoom() != 1) &&
                !(AvRoomDataManager.get().mCurrentRoomInfo.getType() == 6)
                && !(AvRoomDataManager.get().mCurrentRoomInfo.getType() == 18)) {
            return;
        }

        if (AvRoomDataManager.get().isManager()) {
            //游戏模式与聊天模式切换

            boolean isKaiheiRoom = AvRoomDataManager.get().isGameRoom();

            // The label and icon offer the opposite of the current mode, based on isGameRoom.
            String name = isKaiheiRoom ? "切换聊天模式" : "切换游戏模式";
            int icon = isKaiheiRoom ? R.mipmap.room_ic_more_chat : R.mipmap.room_ic_more_game;

            mBuilder.addAction(new OptAction(icon, name, () -> {
                if (onActionListener != null)
                    onActionListener.onChangeGameRoom();
            }));
        }
    }


    /**
     * Can be set before or after init, because the entry lambdas read the field each time they are
     * clicked.
     */
    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * Callbacks the host implements to carry out each entry's effect. The dialog only reports
     * which entry was chosen, plus a target state for some of them.
     */
    public interface OnActionListener {
        void onCallTogether();

        /**
         * Receives the requested new electric sound state, the opposite of the state the entry
         * showed.
         */
        void onElectricSound(boolean open);

        void onGiftValue();

        void onGiftEffect();

        void onCloseScreen();

        void onCloseSendScreen();

        void onFeedBack();

        void onBoxBannerChanged();

        /**
         * Has an empty default body, so hosts that have no camera handling need not implement it.
         */
        default void onCameraState(){}

        void onOpenRedPackage();

        /**
         * Receives the numeric room type chosen by the entry: 7 from the movie switch and 3 from
         * the chat switch.
         */
        void onChangeRoomType(int roomType);

        void onChangeVoice();

        void onRoomSetting();

        void onPKAction();

        void onRoomLimit();

        void onSendRedPackage();

        void onRoomShare();

        void onTeamPKAction();

        void onOpenHeadMonitor();

        void onOpenMixing();

        void onOpenMvpEffect();

        //开关远程扬声器
        void OnToggleRemoteVoice();

        void onChangeGameRoom();

        void onOpenRecommend();

        void onClosePrize();

        /**
         * open is true when auto invite was off, that is when autoInviteDelay was negative.
         */
        void onToggleAutoInvite(boolean open); //开关自动邀请

        void onRoomPk();

        void onFmRoomPk();

        void onMuteAllOpponentMic();

        void onLivePause(); //点击了暂时离开

        void onSendOpenLive(); //发送开播通知

        void onClickHeadline();

        //打开小游戏网页
        void openWebGame(RoomMorePlayingInfo info);
    }

    /**
     * Renders OptAction items as a list of name and icon. On click it runs the action first, then
     * dismisses the dialog only if hideContainer returns true.
     */
    private class OptAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {

        OptAdapter(List<OptAction> actions) {
            super(R.layout.item_room_opt_dialog, actions);
        }

        @Override
        protected void convert(BaseViewHolder helper, OptAction item) {
            // The text and icon are set from the item each time a row is bound, so a recycled row
            // shows the current item.
            helper.setText(R.id.tv_name, item.name)
                    .setImageResource(R.id.iv_icon, item.icon);

            // The listener is reattached on every bind, so a recycled row always triggers the item
            // it currently shows.
            helper.itemView.setOnClickListener(v -> {
                item.onAction.onAction();

                //是否关闭本弹窗
                if (item.onAction.hideContainer()) {
                    dismiss();
                }
            });
        }
    }

}
