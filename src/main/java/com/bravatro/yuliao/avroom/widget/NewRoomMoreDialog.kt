/*
 * Builds a bottom popup of room actions from the room state that AvRoomDataManager holds when the
 * popup is created. initView passes two RoomMoreView builders through a series of add functions.
 * Each function checks the room type and the user's role, then either appends an OptAction or
 * returns without adding anything. The feature builder is always shown, while the builder titled
 * 房间配置 is shown only to owners and managers. Taps go to an OnActionListener that is read at tap
 * time, and the mini-game list loads through RxJava, with its subscription tied to the popup's
 * window through a CompositeDisposable.
 */
package com.bravatro.yuliao.avroom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.OptAction
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.gameroom.dialog.GameSelectDialog
import com.bravatro.yuliao.avroom.viewmodel.RoomMorePlayingVm
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.databinding.DialogNewRoomMoreBinding
import com.bravatro.yuliao.ui.setting.FeedbackActivity
import com.bravatro.yuliao.ui.widget.recyclerview.layoutmanager.FullyGridLayoutManager
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * Bottom popup whose content comes from getImplLayoutId; every action row is computed once in
 * onCreate, so later state is seen only where a callback re-reads it at tap time or a setter
 * patches an action.
 */
class NewRoomMoreDialog(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_room_more
    }

    /**
     * Bound in onCreate; because it is lateinit, reading it before the popup is created throws.
     */
    lateinit var mBinding: DialogNewRoomMoreBinding

    /**
     * Receives every tap; each use goes through ?. or a null check, so with no listener most taps
     * do nothing beyond any dismiss the action performs itself.
     */
    private var onActionListener: OnActionListener? = null

    /**
     * Read when the music action is built and read again when it is tapped, so the tap picks close
     * or open from the latest value passed to setMusic.
     */
    private var isMusic = false

    /**
     * Holds the last action stored by addMusicians or addCallUp; setMusic writes its showGuide
     * flag.
     */
    private var optAction: OptAction? = null

    /**
     * Needed by the game-list action; while it is null, tapping that action opens nothing.
     */
    private var selectGameListener: GameSelectDialog.SelectGameListener? = null

    /**
     * Created in onCreate, then disposed and nulled on detach, so list requests started by
     * getPlayingList end with the popup's window.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Binds to the first child of the popup container, which holds the inflated layout. It then
     * creates the disposable container before initView runs, because the retry button and the
     * mini-game loader add their subscriptions to it.
     */
    override fun onCreate() {
        mBinding = DialogNewRoomMoreBinding.bind(bottomPopupContainer.getChildAt(0))
        compositeDisposable = CompositeDisposable()
        initView()
    }

    /**
     * Disposing stops pending list loads from writing to views after detach; nulling the field
     * lets the game-list action know it must create a fresh container.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    /**
     * Splits the actions between the builder titled 房间配置 and the one titled 更多功能. Builders receive
     * actions in the order of the calls below, and any call may add nothing, so changing this
     * order changes the order the builders receive.
     */
    private fun initView() {
        val layerBuilder = RoomMoreView.Builder()
            .setTitle("房间配置")
            .setShowDividerLine(true)
        val playBuilder = RoomMoreView.Builder()
            .setTitle("更多功能")
            .setShowDividerLine(false)
        // The role and room gates live inside each add function, not here; most configuration
        // entries require a manager.
        addRoomSettingAction(layerBuilder)
        addPauseLiveAction(layerBuilder)
        addRoomLimit(layerBuilder)
        addOpenOrClosePublicScreenAction(layerBuilder)
        addGiftValueAction(layerBuilder)
        addRoomBackdropAction(layerBuilder)
        addTeamPKAction(layerBuilder)
        addRoomPKAction(layerBuilder)
        addPKAction(layerBuilder)
        // These feed the feature builder that every user sees, but each call still applies its own
        // room and role checks.
        addPerformanceMonitor(playBuilder)
        addRemoteMicState(playBuilder)
        addHeadSet(playBuilder)
        addMusicians(playBuilder)
        addCallUp(playBuilder)
        addRoomRobot(playBuilder)
        addRoomRedPackageAction(playBuilder)
        addSendRoomRedPackageAction(playBuilder)
        addSendRoomGiftRedPackageAction(playBuilder)
        addHeadlineAction(playBuilder)
        addLRSFeedbackAction(playBuilder)
        addOpenOrCloseBoxBanner(playBuilder)
        addChangeGameRoom(playBuilder)

        // The FM cross-room PK entry has three routes. FM, FM PK, FM avatar and FM avatar PK rooms
        // require the room owner. FM carousel rooms require the user to be on their own mic.
        // Carousel PK rooms depend on oldIsFmCarouselRoom: when it is true they require own-mic,
        // and when it is false they require ownership.
        if ((AvRoomDataManager.get().isFmRoom || AvRoomDataManager.get().isFmPkRoom
                || AvRoomDataManager.get().isFmAvatarRoom
                || AvRoomDataManager.get().isFmAvatarPkRoom)
            && AvRoomDataManager.get().isRoomOwner) {
            addFmRoomPKAction(layerBuilder)
        } else if (AvRoomDataManager.get().isFmCarouselRoom
            && AvRoomDataManager.get().isOnOwnMic) {
            addFmRoomPKAction(layerBuilder)

        } else if (AvRoomDataManager.get().isFmCarouselPkRoom) {
            if (AvRoomDataManager.get().oldIsFmCarouselRoom()
                && AvRoomDataManager.get().isOnOwnMic)
            {
                addFmRoomPKAction(layerBuilder)
            } else if (!AvRoomDataManager.get().oldIsFmCarouselRoom() &&
                AvRoomDataManager.get().isRoomOwner)
            {
                addFmRoomPKAction(layerBuilder)
            }


        }

        // Called after the FM PK entry, so it follows that entry in the configuration builder.
        addMuteAllOpponentMicAction(layerBuilder)
        // The feature panel is always filled, and its hide callback closes the whole popup.
        mBinding.toolMoreView.setData(playBuilder, object : RoomMoreView.RoomMoreListener {
            override fun hide() {
                dismiss()
            }
        })
        // Only owners, managers and super managers get the configuration panel and its background.
        // For everyone else layerBuilder is still built but never handed to a view.
        if (AvRoomDataManager.get().isRoomOwner || AvRoomDataManager.get().isManager
            || AvRoomDataManager.get().isSuperManager
        ) {
            mBinding.dialogContainer.setBackgroundResource(R.mipmap.ic_new_room_more_bg_2)
            mBinding.roomMoreView.visibility = View.VISIBLE
            mBinding.roomMoreView.setData(layerBuilder,
                object : RoomMoreView.RoomMoreListener {
                    override fun hide() {
                        dismiss()
                    }
                })
        }
        // Retry runs the mini-game load again, which resets the loading and error boxes before
        // subscribing.
        mBinding.btnRetry.setOnClickListener { view: View? -> this.getPlayingList() }
    }


    /**
     * Added only when isLRSRoom is true. The tap opens FeedbackActivity directly with a fixed
     * typeName extra instead of going through the listener.
     */
    private fun addLRSFeedbackAction(playBuilder: RoomMoreView.Builder) {
        if (!AvRoomDataManager.get().isLRSRoom) {
            return
        }
        playBuilder.addAction(OptAction(R.mipmap.ic_room_more_lrs_feedback, "意见反馈", {
            context.startActivity(
                Intent(
                    context,
                    FeedbackActivity::class.java
                )
                    .putExtra("typeName", "狼人杀")
            )
        }))
    }

    /**
     * Manager-only. The action takes icon, title and flag from isOpenBoxBanner and forwards its
     * tap to onBoxBannerChanged.
     */
    private fun addOpenOrCloseBoxBanner(playBuilder: RoomMoreView.Builder) {
        if (!AvRoomDataManager.get().isManager) {
            return
        }
        val isOpenBoxBanner = AvRoomDataManager.get().isOpenBoxBanner
        playBuilder.addAction(OptAction(
            R.drawable.room_ic_more_box_banne,
            "中奖横幅", isOpenBoxBanner, {
                onActionListener?.onBoxBannerChanged()
            }))
    }

    /**
     * The flag is the inverse of mIsNeedGiftEffect, so it is true while gift effects are off. The
     * tap opens PerformanceMonitorDialog itself rather than calling the listener.
     */
    private fun addPerformanceMonitor(playBuilder: RoomMoreView.Builder) {
        val isNeedGiftEffect = AvRoomDataManager.get().mIsNeedGiftEffect
        playBuilder.addAction(OptAction(R.mipmap.ic_new_room_more_performance_monitor,
            StringUtils.getString(R.string.performance_monitor), !isNeedGiftEffect,
            {
                PerformanceMonitorDialog(context).openDialog()
            }))
    }

    /**
     * 远端用户麦克风状态
     */
    private fun addRemoteMicState(playBuilder: RoomMoreView.Builder) {
        // isRemoteMute true means remote voice is off, so the flag and icon are inverted: muted
        // gives the closed icon and a false flag.
        val remoteMicIsOpen = !AudioEngineManager.get().isRemoteMute
        val icon = if (remoteMicIsOpen) R.mipmap.ic_new_room_more_mute_open
        else R.mipmap.ic_new_room_more_mute_close
        playBuilder.addAction(OptAction(icon, "房间声音", remoteMicIsOpen,
            {
                onActionListener?.OnToggleRemoteVoice()
            }))
    }

    /**
     * Requires isTheOneRoom, a non-null current room and a manager. A negative autoInviteDelay
     * selects the disabled icon and the enable title. For example, a delay of -1 passes true to
     * onToggleAutoInvite, while a delay of 30 shows the normal icon and passes false.
     */
    private fun addAutoInvite(playBuilder: RoomMoreView.Builder) {
        if (!AvRoomDataManager.get().isTheOneRoom) {
            return
        }
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        if (!AvRoomDataManager.get().isManager) {
            return
        }
        val autoInviteDelay = currentRoomInfo.autoInviteDelay
        playBuilder.addAction(
            OptAction(if (autoInviteDelay < 0) R.drawable.icon_room_more_invite_disable  else R.drawable.icon_room_more_invite_normal,
                if (autoInviteDelay < 0) "开启自动邀请" else "关闭自动邀请",
                {
                    onActionListener?.onToggleAutoInvite(autoInviteDelay < 0)
                }
            )
        )
    }

    /**
     * Returns in video-chat rooms, in every FM variant and in order rooms; anywhere else the
     * action forwards to onCallTogether.
     */
    private fun addFlag(playBuilder: RoomMoreView.Builder) {
        if (AvRoomDataManager.get().isVideoChatRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmRoom
            || AvRoomDataManager.get().isFmPkRoom
            || AvRoomDataManager.get().isFmCpRoom ||
            AvRoomDataManager.get().isFmCarouselPkRoom
            || AvRoomDataManager.get().isFmCarouselRoom
        || AvRoomDataManager.get().isFmAvatarPkRoom
        || AvRoomDataManager.get().isFmAvatarRoom) {
            return
        }
        if (AvRoomDataManager.get().isOrderRoom) {
            return
        }
        playBuilder.addAction(
            OptAction(R.drawable.icon_room_more_flag, "召集令",
            {
                onActionListener?.onCallTogether()
            }
        ))
    }

    /**
     * Shown only to an owner whose room is none of the excluded kinds. The literal 7 is passed to
     * onChangeRoomType unchanged.
     */
    private fun addChangeMovieRoomAction(playBuilder: RoomMoreView.Builder) {
        if (!AvRoomDataManager.get().isRoomOwner) {
            return
        }
        if (AvRoomDataManager.get().isFmRoom) {
            return
        }
        if (AvRoomDataManager.get().isOpenBlind()) {
            return
        }
        if (AvRoomDataManager.get().isGameRoom) {
            return
        }
        if (AvRoomDataManager.get().isMovieRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmAvatarRoom
            || AvRoomDataManager.get().isFmAvatarPkRoom) {
            return
        }
        if (AvRoomDataManager.get().isLicenseRoom) {
            return
        }

        playBuilder.addAction(OptAction(
            R.drawable.room_ic_more_movie,
            "切换观影模式",
            {
                onActionListener?.onChangeRoomType(7)
            }
            ))
    }

    /**
     * The reverse switch, offered only to the owner of a non-license movie room; it passes the
     * literal 3.
     */
    private fun addChangeToChatRoom(playBuilder: RoomMoreView.Builder) {
        if (!AvRoomDataManager.get().isRoomOwner) {
            return
        }
        if (AvRoomDataManager.get().isLicenseRoom) {
            return
        }
        if (!AvRoomDataManager.get().isMovieRoom) {
            return
        }
        playBuilder.addAction(OptAction(
            R.drawable.room_ic_more_chat,
            "切换聊天模式",
            {
                onActionListener?.onChangeRoomType(3)
            }))
    }

    /**
     * Requires a manager outside movie and license rooms. The label offers the other mode: when
     * isKaihei is true it shows the voice icon and the K歌 title, otherwise the game icon and the
     * 开黑 title. The listener decides what actually switches.
     */
    private fun addChangeVoice(playBuilder: RoomMoreView.Builder) {
        if (AvRoomDataManager.get().isMovieRoom || AvRoomDataManager.get().isLicenseRoom
            || !AvRoomDataManager.get().isManager) {
            return
        }
        val title: String
        val icon: Int
        if (AvRoomDataManager.get().mCurrentRoomInfo.isKaihei) {
            icon = R.drawable.room_ic_more_voice
            title = "切换K歌模式"
        } else {
            icon = R.drawable.room_ic_more_game
            title = "切换开黑模式"
        }
        playBuilder.addAction(OptAction(
            icon,
            title,
            {
                onActionListener?.onChangeVoice()
            }
            ))
    }

    /**
     * Hidden in video-chat and KTV rooms. The flag is the stored openMixing preference, which
     * defaults to false when it was never written; this popup only reads it.
     */
    private fun addMixing(playBuilder: RoomMoreView.Builder) {
        if (AvRoomDataManager.get().isVideoChatRoom || AvRoomDataManager.get().isKTVRoom) {
            return
        }
        playBuilder.addAction(OptAction(R.mipmap.ic_new_room_more_mixing,
            "混响模式",
            SharedPreferenceUtils.get("openMixing", false),
            {
                onActionListener?.onOpenMixing()
            }
            ))
    }

    /**
     * Follows the same pattern with the openMonitor preference; writing the preference is left to
     * the listener.
     */
    private fun addHeadSet(playBuilder: RoomMoreView.Builder) {
        if (AvRoomDataManager.get().isVideoChatRoom) {
            return
        }
        playBuilder.addAction(OptAction(R.mipmap.ic_new_room_more_headset,
            "耳返",
            SharedPreferenceUtils.get("openMonitor", false),
            {
                onActionListener?.onOpenHeadMonitor()
            }
        ))
    }

    /**
     * Not offered while any PK or team PK is active or in PK rooms. Title, icon and flag all come
     * from isLRSRoom at build time, but the tap reads it again, so the callback matches the state
     * at tap time even if it changed while the popup was open.
     */
    private fun addKillWerewolf(playBuilder: RoomMoreView.Builder) {
        if (AvRoomDataManager.get().isVideoChatRoom) {
            return
        }
        if (AvRoomDataManager.get().isPking()
            || AvRoomDataManager.get().isTeamPkRoom
            || AvRoomDataManager.get().isTeamPking || AvRoomDataManager.get().isPkRoom) {
            return
        }
        val title = if (AvRoomDataManager.get().isLRSRoom) {
            "关闭狼人杀"
        } else {
            "开启狼人杀"
        }
        val icon = if (AvRoomDataManager.get().isLRSRoom) {
            R.mipmap.ic_new_room_more_close_kill_werewolf
        } else {
            R.mipmap.ic_new_room_more_open_kill_werewolf
        }
        playBuilder.addAction(OptAction(icon,
            title,
            AvRoomDataManager.get().isLRSRoom,
            {
                if (AvRoomDataManager.get().isLRSRoom) {
                    onActionListener?.onCloseKillWerewolf()
                } else {
                    onActionListener?.onOpenKillWerewolf()
                }
            }
            ))
    }



    private fun addGameList(playBuilder: RoomMoreView.Builder) {
        if (AvRoomDataManager.get().isVideoChatRoom) {
            return
        }
        playBuilder.addAction(OptAction(
            R.mipmap.ic_new_room_more_game_list, "玩法列表",
            {
                // Detach may have nulled the container, so it is recreated here before it is
                // handed to GameSelectDialog.
                if (compositeDisposable == null) {
                    compositeDisposable = CompositeDisposable()
                }
                if (selectGameListener != null) {
                    // The dialog is destroyed on dismiss, closes on an outside touch and does not
                    // move up for the keyboard.
                    XPopup.Builder(context).moveUpToKeyboard(false)
                        .dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(GameSelectDialog(context, compositeDisposable!!, selectGameListener!!))
                        .show()
                }

            }
        ))
    }

    /**
     * Must be set before the game-list action is tapped, otherwise the tap does nothing.
     */
    fun setSelectGameListener(selectGameListener: GameSelectDialog.SelectGameListener?) {
        this.selectGameListener = selectGameListener
    }

    private fun addMvpEffect(playBuilder: RoomMoreView.Builder) {
        // Requires a current room that is a license room. CP rooms with a manager get the VIP
        // title, and home-party or team-PK rooms with a manager or super manager get the MVP
        // title. Any other case adds nothing. The flag is the inverse of isCloseSvga.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return
        }
        if (!AvRoomDataManager.get().isLicenseRoom) {
            return
        }
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        val title: String
        val icon: Int
        val isOpen = !roomInfo.isCloseSvga
        if (AvRoomDataManager.get().isCpRoom && AvRoomDataManager.get().isManager) {
            title = "VIP特效"
            icon = R.drawable.ic_room_more_vip_open
        } else if ((AvRoomDataManager.get().isHomePartyRoom
                    || AvRoomDataManager.get().isTeamPkRoom) && (AvRoomDataManager.get().isManager
                    || AvRoomDataManager.get().isSuperManager)) {
            title = "MVP特效"
            icon = R.drawable.ic_room_more_mvp_open
        } else {
            return
        }
        playBuilder.addAction(
            OptAction(icon, title, isOpen,
                {
                    onActionListener?.onOpenMvpEffect()
                }
                )
        )
    }

    private fun addPKAction(playBuilder: RoomMoreView.Builder) {
        // Excludes TheOne, every FM variant, open-blind, game, movie, IP virtual image, KTV and
        // auction rooms before the role check below runs.
        if (AvRoomDataManager.get().isTheOneRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmPkRoom) {
            return
        }
        if (AvRoomDataManager.get().isOpenBlind()) {
            return
        }
        if (AvRoomDataManager.get().isGameRoom) {
            return
        }
        if (AvRoomDataManager.get().isMovieRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmCpRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmCarouselPkRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmCarouselRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmAvatarRoom) {
            return
        }
        if (AvRoomDataManager.get().isIPVirtualImageRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmAvatarPkRoom) {
            return
        }
        if (AvRoomDataManager.get().isKTVRoom) {
            return
        }
        if (AvRoomDataManager.get().isAuctionRoom) {
            return
        }
        // && binds tighter than ||, so this returns when the room is not a license room and the
        // user is not the owner, or when it is a license room and the user is not a manager. A
        // license-room manager who is not the owner passes; a non-license manager who is not the
        // owner is rejected.
        if (!AvRoomDataManager.get().isLicenseRoom
            && !AvRoomDataManager.get().isRoomOwner || AvRoomDataManager.get().isLicenseRoom
            && !AvRoomDataManager.get().isManager) {
            return
        }
        // The overload with a true flag is used only when a solo PK runs outside a PK room;
        // otherwise the flagless overload is used. Both forward to onPKAction.
        if (AvRoomDataManager.get().isSoloPking() && !AvRoomDataManager.get().isPkRoom) {
            playBuilder.addAction(
                OptAction(
                    R.mipmap.ic_new_room_more_pk, "PK模式", true,
                    {
                        onActionListener?.onPKAction()
                    }

                )
            )
        } else {
            playBuilder.addAction(
                OptAction(
                    R.mipmap.ic_new_room_more_pk,
                    "PK模式",
                    {
                        onActionListener?.onPKAction()
                    }
                )
            )
        }
    }

    /**
     * 语音房跨房PK
     */
    private fun addRoomPKAction(playBuilder: RoomMoreView.Builder) {
        // Hidden during live video and in IP virtual image rooms.
        if (AvRoomDataManager.get().isStartLiveVideo) {
            return
        }
        //IP虚拟形象ai 不可以pk
        if (AvRoomDataManager.get().isIPVirtualImageRoom) {
            return
        }
        // Requires all three conditions together: a home-party room, a license room and a manager.
        if (!AvRoomDataManager.get().isHomePartyRoom
            || !AvRoomDataManager.get().isLicenseRoom || !AvRoomDataManager.get().isManager) {
            return
        }
        // The two branches differ only in the true flag while a cross-room PK runs. In both, the
        // click event is uploaded only when a listener exists, just before onRoomPk.
        if (AvRoomDataManager.get().isCrossRoomPKing) {
            playBuilder.addAction(
                OptAction(
                    R.mipmap.ic_new_room_more_room_pk, "跨房PK", true,
                    {
                        if (onActionListener != null) {
                            UploadPointUtils.uploadClick("cross_pk", "comprehensive", "cross_pk")

                            onActionListener!!.onRoomPk()
                        }
                    }

                )
            )
        } else {
            playBuilder.addAction(
                OptAction(
                    R.mipmap.ic_new_room_more_room_pk, "跨房PK",
                    {
                        if (onActionListener != null) {

                            UploadPointUtils.uploadClick("cross_pk", "comprehensive", "cross_pk")

                            onActionListener!!.onRoomPk()
                        }
                    }
                )
            )
        }
    }

    /**
     * fm语音房pk
     */
    private fun addFmRoomPKAction(playBuilder: RoomMoreView.Builder) {
        // Who may see this entry is decided by the callers in initView. This function only hides
        // it during live video and flags it while a cross-room PK runs, then forwards to
        // onFmRoomPk after uploading the same click event.
        if (AvRoomDataManager.get().isStartLiveVideo) {
            return
        }
        if (AvRoomDataManager.get().isCrossRoomPKing) {
            playBuilder.addAction(
                OptAction(R.mipmap.ic_new_room_more_room_pk, "跨房PK", true,
                    {
                        if (onActionListener != null) {
                            UploadPointUtils.uploadClick("cross_pk", "comprehensive", "cross_pk")

                            onActionListener!!.onFmRoomPk()
                        }
                    }

                )
            )
        } else {
            playBuilder.addAction(
                OptAction(R.mipmap.ic_new_room_more_room_pk, "跨房PK",
                    {
                        if (onActionListener != null) {
                            UploadPointUtils.uploadClick("cross_pk", "comprehensive", "cross_pk")
                            onActionListener!!.onFmRoomPk()

                        }
                    }
                )
            )
        }
    }

    private fun addTeamPKAction(playBuilder: RoomMoreView.Builder) {
        // Applies the same room exclusions as the PK-mode entry plus video chat, and requires a
        // license room and a manager whether or not the user owns the room.
        if (AvRoomDataManager.get().isTheOneRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmPkRoom) {
            return
        }
        if (AvRoomDataManager.get().isOpenBlind()) {
            return
        }
        if (AvRoomDataManager.get().isGameRoom) {
            return
        }
        if (AvRoomDataManager.get().isMovieRoom) {
            return
        }
        if (!AvRoomDataManager.get().isLicenseRoom) {
            return
        }
        if (AvRoomDataManager.get().isVideoChatRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmCpRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmCarouselPkRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmCarouselRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmAvatarRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmAvatarPkRoom) {
            return
        }

        //IP虚拟形象ai 不可以pk
        if (AvRoomDataManager.get().isIPVirtualImageRoom) {
            return
        }
        if (AvRoomDataManager.get().isKTVRoom) {
            return
        }
        if (AvRoomDataManager.get().isAuctionRoom) {
            return
        }
        if (!AvRoomDataManager.get().isManager) {
            return
        }
        // isTeamPking selects the flagged overload; both forward to onTeamPKAction.
        if (AvRoomDataManager.get().isTeamPking) {
            playBuilder.addAction(
                OptAction(
                    R.mipmap.ic_new_room_more_team_pk, "团战PK", true,
                    { onActionListener?.onTeamPKAction() }
                )
            )
        } else {
            playBuilder.addAction(
                OptAction(
                    R.mipmap.ic_new_room_more_team_pk, "团战PK",
                    { onActionListener?.onTeamPKAction() })
            )
        }
    }

    /**
     * 更多小游戏
     */
    private fun addMorePlayingAction(playBuilder: RoomMoreView.Builder) {
        // Manager-only and excluded in the listed room kinds. Besides adding the action, it starts
        // loading the mini-game list at once, so the categories are ready before the user taps.
        if (AvRoomDataManager.get().isOpenBlind()) {
            return
        }
        if (AvRoomDataManager.get().isTheOneRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmRoom) {
            return
        }
        if (AvRoomDataManager.get().isGameRoom) {
            return
        }
        if (AvRoomDataManager.get().isMovieRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmPkRoom) {
            return
        }
        if (AvRoomDataManager.get().isVideoChatRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmCpRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmCarouselPkRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmCarouselRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmAvatarRoom) {
            return
        }
        if (AvRoomDataManager.get().isFmAvatarPkRoom) {
            return
        }
        if (AvRoomDataManager.get().isKTVRoom) {
            return
        }
        if (AvRoomDataManager.get().isAuctionRoom) {
            return
        }

        if (!AvRoomDataManager.get().isManager) {
            return
        }

        playBuilder.addAction(OptAction(
            R.drawable.room_ic_more_playing,
            "小游戏",
            object : OptAction.OnAction {
                override fun onAction() {
                    // A running PK blocks a second game with a toast and leaves the action list in
                    // place.
                    if (AvRoomDataManager.get().isPking()) {
                        SingleToastUtil.showToast("已有游戏进行中，无法开启多个游戏")
                        return
                    }
                    // Sets up a slide transition: the game box starts one screen width to the
                    // right while the action list slides one width left. On a 1080-pixel screen,
                    // for example, the box is placed at 1080 and the list moves to -1080.
                    mBinding.boxRoomMorePlaying.visibility = View.VISIBLE
                    mBinding.boxRoomMorePlaying.translationX = ScreenUtils.getScreenWidth().toFloat()
                    mBinding.rvOptList
                        .animate()
                        .translationX((-ScreenUtils.getScreenWidth()).toFloat())
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // The list is hidden only after it has slid out, and only then
                                // does the box slide in, so the two never overlap mid-screen.
                                mBinding.rvOptList.visibility = View.INVISIBLE
                                // ViewPropertyAnimator keeps its listener across animate() calls
                                // on the same view, so clearing it here keeps an earlier listener
                                // on this view from firing when the slide ends.
                                mBinding.boxRoomMorePlaying
                                    .animate()
                                    .translationX(0f)
                                    .setListener(null)
                                    .start()
                            }
                        })
                        .start()
                }

                override fun hideContainer(): Boolean {
                    return false
                }
            }))
        getPlayingList()
    }


    /**
     * 获取小游戏分类
     */
    private fun getPlayingList() {
        // Shows loading and hides the error box before each load, so a retry after a failure shows
        // progress instead of the old error.
        mBinding.loading.visibility = View.VISIBLE
        mBinding.boxErr.visibility = View.GONE
        val disposable = RoomMorePlayingVm().playingList
            .subscribe(
                Consumer { playingInfoList: List<RoomMorePlayingInfo?>? ->
                    mBinding.loading.visibility = View.GONE
                    // A null or empty list shows the same error box as a failed request, so the
                    // retry button covers both cases.
                    if (playingInfoList == null || playingInfoList.isEmpty()) {
                        mBinding.boxErr.visibility = View.VISIBLE
                    } else {
                        initPlayingList(playingInfoList)
                    }
                }, { t: Throwable? ->
                    mBinding.loading.visibility = View.GONE
                    mBinding.boxErr.visibility = View.VISIBLE
                })
        // Tracked so that detaching disposes the request; the !! requires that onCreate has run
        // and that detach has not cleared the container yet.
        compositeDisposable!!.add(disposable)
    }

    private fun initPlayingList(playingInfoList: List<RoomMorePlayingInfo?>) {
        // Lays the categories out in three columns; clicks come from the child view ids given to
        // BaseAdapter.
        mBinding.rvPlaying.layoutManager = FullyGridLayoutManager(context, 3)
        val adapter = BaseAdapter<RoomMorePlayingInfo?>(
            R.layout.item_room_playing,
            56,
            intArrayOf(R.id.iv_icon)
        )
        adapter.setNewData(playingInfoList)
        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            dismiss()
            if (onActionListener == null) {
                return@setOnItemChildClickListener
            }
            val info = playingInfoList[position]
            // A skipType of 2 sends the tapped item to openWebGame, and any other value falls back
            // to onPKAction. A null entry throws at the !!.
            if (info!!.skipType == 2) {
                onActionListener!!.openWebGame(info)
            } else {
                onActionListener!!.onPKAction()
            }
        }
        mBinding.rvPlaying.adapter = adapter
    }

    private fun addRoomSettingAction(playBuilder: RoomMoreView.Builder) {
        // Manager-only entry that forwards to onRoomSetting.
        if (!AvRoomDataManager.get().isManager) {
            return
        }
        playBuilder.addAction(OptAction(R.mipmap.ic_new_room_more_manage, StringUtils.getString(R.string.room_setting),
           {
                onActionListener?.onRoomSetting()
            }))
    }

    //摄像头开关
    private fun addRoomCameraAction(playBuilder: RoomMoreView.Builder) {
        // Requires the owner of an FM avatar or avatar PK room who is on mic; the flag mirrors
        // isAvatarCameraOpen.
        if (!AvRoomDataManager.get().isRoomOwner) {
            return
        }
        if (!AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom) {
            return
        }
        //是否在麦上
        if (!AvRoomDataManager.get().isOwnerOnMic) {
            return
        }
        val showGuide = AvRoomDataManager.get().isAvatarCameraOpen
        playBuilder.addAction(
            OptAction(R.drawable.icon_room_camera_open,
            "摄像头",
            showGuide,
            {
                onActionListener?.onCameraState()
            })
        )
    }

    //房间红包
    private fun addRoomRedPackageAction(playBuilder: RoomMoreView.Builder) {
        // Requires a license room and a manager, and returns in movie rooms, when isLRSRoom is
        // true, or when there is no room info. The title offers the opposite of
        // isRoomRedPacketClose: a closed room shows the enable text with a false flag.
        if (!AvRoomDataManager.get().isLicenseRoom || !AvRoomDataManager.get().isManager) {
            return
        }
        if (AvRoomDataManager.get().isMovieRoom) {
            return
        }
        if (AvRoomDataManager.get().isLRSRoom) {
            return
        }
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        val roomRedPacketClose = currentRoomInfo.isRoomRedPacketClose
        playBuilder.addAction(
            OptAction(
                R.mipmap.room_ic_more_redpacket_open,
                if (roomRedPacketClose) "开启厅内红包" else "关闭厅内红包",
                !roomRedPacketClose,
                {
                    onActionListener?.onOpenRedPackage()
                })
        )
    }

    private fun addSendRoomRedPackageAction(playBuilder: RoomMoreView.Builder) {
        if (AvRoomDataManager.get().isLRSRoom) {
            return
        }
        if (AvRoomDataManager.get().isMovieRoom) {
            return
        }
        if (AvRoomDataManager.get().isOrderRoom) {
            return
        }

        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        // Missing room info does not hide this entry; only an explicit isRoomRedPacketClose does,
        // so the send action disappears once the room closes red packets.
        if (currentRoomInfo != null && currentRoomInfo.isRoomRedPacketClose) {
            return
        }
        playBuilder.addAction(OptAction(R.mipmap.ic_room_more_redpacket, "星币红包", {
            onActionListener?.onSendRedPackage()
        }))
    }

    private fun addSendRoomGiftRedPackageAction(playBuilder: RoomMoreView.Builder) {
        // Uses the same gate as the coin red packet and forwards to onSendGiftRedPackage.
        if (AvRoomDataManager.get().isLRSRoom) {
            return
        }
        if (AvRoomDataManager.get().isMovieRoom) {
            return
        }
        if (AvRoomDataManager.get().isOrderRoom) {
            return
        }
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        if (currentRoomInfo != null && currentRoomInfo.isRoomRedPacketClose) {
            return
        }
        playBuilder.addAction(OptAction(
            R.mipmap.ic_room_more_gift_redpacket,
            "礼物红包",{
                onActionListener?.onSendGiftRedPackage()
            }
        ))
    }

    //头条功能
    private fun addHeadlineAction(playBuilder: RoomMoreView.Builder) {
        // Offered only in non-license home-party, game or movie rooms. In this overload the flag
        // comes after the callback. It stays true until the first tap writes false to
        // key_is_first_show_headline, so later builds pass false.
        if (AvRoomDataManager.get().isLicenseRoom) {
            return
        }
        if (!AvRoomDataManager.get().isHomePartyRoom
            && !AvRoomDataManager.get().isGameRoom
            && !AvRoomDataManager.get().isMovieRoom) {
            return
        }
        val isFirstShow = SharedPreferenceUtils.get("key_is_first_show_headline", true)
            playBuilder.addAction(
                OptAction(
                    R.drawable.room_more_headline_ic,
                    "头条",
                    {
                        SharedPreferenceUtils.put("key_is_first_show_headline", false)
                        onActionListener?.onClickHeadline()
                        UploadPointUtils.uploadClick("room", "room_play", "headline")
                    },
                    isFirstShow
                )
            )

    }

    private fun addLiveTipsActions(playBuilder: RoomMoreView.Builder) {

        // Offered only in FM, FM CP, FM carousel or FM avatar rooms.
        if (!AvRoomDataManager.get().isFmRoom && !AvRoomDataManager.get().isFmCpRoom &&
            !AvRoomDataManager.get().isFmCarouselRoom &&
            !AvRoomDataManager.get().isFmAvatarRoom
        ) {
            return
        }
        val ownerMicQueueMemberInfo =
            AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1)
        // && binds tighter than ||, so owners always pass and admins pass only in FM CP or
        // carousel rooms.
        if (AvRoomDataManager.get().isRoomOwner || AvRoomDataManager.get().isFmCpOrCarouselRoom
            && AvRoomDataManager.get().isRoomAdmin
        ) {
            // With no member at mic position -1 there is nothing to compare. Otherwise that
            // member's account is compared as a string with the current uid, and the action
            // appears only when they match.
            if (ownerMicQueueMemberInfo?.mChatRoomMember == null) {
                return
            }
            //自己控制麦上，房主/管理员 的直播控制权
            if (TextUtils.equals(
                    ownerMicQueueMemberInfo.mChatRoomMember.getAccount(),
                    AuthModel.get().getCurrentUid().toString() + ""
                )
            ) {
                playBuilder.addAction(
                    OptAction(
                        R.drawable.ic_room_open_live_tips,
                        "发送开播通知",
                        {
                            onActionListener?.onSendOpenLive()
                        }
                    )
                )
            }
        }
    }

    /**
     * 暂时离开
     */
    private fun addPauseLiveAction(playMoreViewBuilder: RoomMoreView.Builder) {

        // Requires an owner or admin in an FM, FM avatar or FM carousel room, and also non-null
        // room-in info.
        if (!(AvRoomDataManager.get().isRoomOwner || AvRoomDataManager.get()
                .isRoomAdmin) || !(AvRoomDataManager
                .get().isFmRoom || AvRoomDataManager.get().isFmAvatarRoom ||
                    AvRoomDataManager.get().isFmCarouselRoom)
        ) {
            return
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) {
            return
        }

        // In carousel rooms a live room is settled here: the action is added only when the current
        // user's mic position is -1, and the method returns either way. Non-live carousel rooms
        // fall through to the owner check.
        if (AvRoomDataManager.get().isFmCarouselRoom) {
            val roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo
            if (roomInInfo.isLiveRoom) {
                if (AvRoomDataManager.get()
                        .getMicPosition(AuthModel.get().getCurrentUid()) == -1
                ) {
                    playMoreViewBuilder.addAction(
                        OptAction(
                            R.mipmap.ic_new_room_more_temporarily_leave,
                            "暂时离开",
                            {
                                onActionListener?.onLivePause()
                            }
                        )
                    )
                }
                return
            }
        }

        // Owners of live rooms get the action. Admins outside carousel rooms reach this point but
        // never get one.
        if (AvRoomDataManager.get().isRoomOwner) {
            val roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo
            if (roomInInfo.isLiveRoom) {
                playMoreViewBuilder.addAction(
                    OptAction(
                        R.mipmap.ic_new_room_more_temporarily_leave,
                        "暂时离开",
                        {

                            onActionListener?.onLivePause()
                        }
                    )
                )
            }
        }
    }

    private fun addMuteAllOpponentMicAction(playBuilder: RoomMoreView.Builder) {
        var canAdd = false
        // FM PK rooms require the owner. Carousel PK rooms require the owner when formed from FM,
        // or a manager when formed from a carousel room. All other rooms never get the entry.
        if (AvRoomDataManager.get().isFmPkRoom) {
            canAdd = AvRoomDataManager.get().isRoomOwner
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom) {
            if ((AvRoomDataManager.get().isCarouselPkRoomAndFormFm()
                        && AvRoomDataManager.get().isRoomOwner)
                || (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()
                        && AvRoomDataManager.get().isManager)
            ) {
                canAdd = true
            }
        }
        if (!canAdd) {
            return
        }

        // The flag is on while opponents are not muted.
        val muteAllOpponentMic = MultiRoomPkModel.get().isMuteAllPkOpponent
        playBuilder.addAction(
            OptAction(R.mipmap.ic_new_room_more_opposing_voice,
                "对方声音",
                !muteAllOpponentMic,
                { onActionListener?.onMuteAllOpponentMic() }
                )
        )
    }

    private fun addGiftValueAction(playBuilder: RoomMoreView.Builder) {
        // Manager-only and hidden in TheOne, movie, game and KTV rooms; the flag mirrors
        // isShowGiftValue.
        if (!AvRoomDataManager.get().isManager) {
            return
        }
        if (AvRoomDataManager.get().isTheOneRoom) {
            return
        }
        if (AvRoomDataManager.get().isMovieRoom) {
            return
        }
        if (AvRoomDataManager.get().isGameRoom) {
            return
        }
        if (AvRoomDataManager.get().isKTVRoom) {
            return
        }
        val showGiftValue = AvRoomDataManager.get().isShowGiftValue
        playBuilder.addAction(OptAction(R.mipmap.ic_new_room_more_gift_value,
            "心动值",
            showGiftValue,
            {
                onActionListener?.onGiftValue()
            }
        ))
    }

    private fun addRoomBackdropAction(playBuilder: RoomMoreView.Builder) {
        // Uses the same gates as the gift-value entry but carries no flag.
        if (!AvRoomDataManager.get().isManager) {
            return
        }
        if (AvRoomDataManager.get().isTheOneRoom) {
            return
        }
        if (AvRoomDataManager.get().isMovieRoom) {
            return
        }
        if (AvRoomDataManager.get().isGameRoom) {
            return
        }
        if (AvRoomDataManager.get().isKTVRoom) {
            return
        }
        playBuilder.addAction(OptAction(R.mipmap.ic_new_room_more_room_backdrop, "房间背景", {
            onActionListener?.onRoomBackdrop()
        }))
    }

    /**
     * Updates the field the music action reads when tapped. If an action is held in optAction, it
     * also sets that action's showGuide. Before onCreate, optAction is null, so only the field
     * changes.
     */
    fun setMusic(isMusic: Boolean) {
        this.isMusic = isMusic
        if (null != optAction) {
            optAction!!.showGuide = isMusic
        }
    }

    //背景音乐
    private fun addMusicians(playBuilder: RoomMoreView.Builder) {
        // Returns when isLRSRoom is true, when the current user is not on mic, and in movie, game,
        // open-blind, live-video and KTV cases.
        if (AvRoomDataManager.get().isLRSRoom) {
            return
        }
        //在麦上
        if (!AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid())){
            return
        }
        if (AvRoomDataManager.get().isMovieRoom || AvRoomDataManager.get().isGameRoom
            || AvRoomDataManager.get().isOpenBlind || AvRoomDataManager.get().isStartLiveVideo
            || AvRoomDataManager.get().isKTVRoom
        ) {
            return
        }
        // The flag is isMusic as it was at build time. The tap re-reads isMusic, calls close while
        // it is true and open otherwise, then dismisses the popup.
        val optAction =
            OptAction(R.mipmap.ic_new_room_more_room_music, "背景音乐", isMusic,
                {
                    if (isMusic) {
                        onActionListener?.onRoomMusicClose()
                    } else {
                        onActionListener?.onRoomMusic()
                    }
                    dismiss()

                })
        this.optAction = optAction
        playBuilder.addAction(optAction)
    }

    private fun addCallUp(playBuilder: RoomMoreView.Builder) {
        // Offered only in FM or FM PK rooms. The tap forwards to onCallUp and then dismisses; the
        // action is not stored in optAction, which stays with the music action.
        if (!AvRoomDataManager.get().isFmRoom && !AvRoomDataManager.get().isFmPkRoom) {
            return
        }
        val optAction =
            OptAction(R.mipmap.ic_new_room_more_call_up, "召集令",
                {
                    onActionListener?.onCallUp()
                    dismiss()
                })
        playBuilder.addAction(optAction)
    }

    private fun addRoomLimit(playBuilder: RoomMoreView.Builder) {
        // Manager-only; the flag mirrors isRoomLock.
        if (!AvRoomDataManager.get().isManager) {
            return
        }
        playBuilder.addAction(OptAction(R.mipmap.ic_new_room_more_look, "房间加锁",
            AvRoomDataManager.get().isRoomLock,
            {
                onActionListener?.onRoomLimit()
            }
        ))
    }

    private fun addElectricSoundAction(playBuilder: RoomMoreView.Builder) {
        // Hidden in video-chat and KTV rooms, during live video and when isAliRtc is set. The
        // preference is written only when a listener exists, so with no listener the stored state
        // stays as it was.
        if (AvRoomDataManager.get().isVideoChatRoom
            || AvRoomDataManager.get().isKTVRoom
            || AvRoomDataManager.get().isStartLiveVideo
            || AvRoomDataManager.get().isAliRtc
        ) {
            return
        }
        val isElectric = SharedPreferenceUtils.get("key_open_electric_sound", false)
        playBuilder.addAction(OptAction(
            R.drawable.room_more_djmusic_icon_open,
            "电音模式",
            isElectric,
            {
                if (onActionListener != null) {
                    onActionListener!!.onElectricSound(!isElectric)
                    SharedPreferenceUtils.put("key_open_electric_sound", !isElectric)
                }
            }
        ))
    }

    private fun addFeedBack(playBuilder: RoomMoreView.Builder) {
        // Requires a current room; the tap forwards to onFeedBack.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return
        }
        playBuilder.addAction(OptAction(R.drawable.room_ic_more_opinion, "意见反馈",{
            onActionListener?.onFeedBack()
        }))
    }

    private fun addOpenOrClosePublicScreenAction(playBuilder: RoomMoreView.Builder) {
        // Manager-only and requires room info; the flag is on while the public screen is not
        // closed.
        if (!AvRoomDataManager.get().isManager) {
            return
        }
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?:
            return
        playBuilder.addAction(OptAction(R.mipmap.ic_new_room_more_public_screen,
            "公屏开关",
            !currentRoomInfo.isCloseScreen,
            { onActionListener?.onCloseScreen() }
        ))
    }

    private fun addOpenOrCloseSendScreenAction(playBuilder: RoomMoreView.Builder) {
        if (!AvRoomDataManager.get().isManager) {
            return
        }
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        if (currentRoomInfo == null) {
            return
        }
        // Unlike the public-screen switch, the flag here is isCloseSendScreen itself, so it is
        // true while sending is closed.
        val isCloseScreen = currentRoomInfo.isCloseSendScreen
        playBuilder.addAction(OptAction(R.drawable.icon_open_public_screen,
            "公屏禁言",
            isCloseScreen,
            { onActionListener?.onCloseSendScreen() }
        ))
    }


    private fun addGiftEffectAction(playBuilder: RoomMoreView.Builder) {
        // Has no gates; the flag mirrors mIsNeedGiftEffect, which is the inverse of the
        // performance-monitor flag.
        val isNeedGiftEffect = AvRoomDataManager.get().mIsNeedGiftEffect
        playBuilder.addAction(OptAction(R.drawable.icon_open_my_effect, "礼物特效",
            isNeedGiftEffect,
            {
                onActionListener?.onGiftEffect()
            }
            ))
    }

    private fun addRoomRobot(playBuilder: RoomMoreView.Builder) {
        // Requires a manager and isShowRobot. Missing room info counts as robot off when choosing
        // the title, and the tap opens RobotWelcomeDialog directly.
        if (!AvRoomDataManager.get().isManager ||
            !AvRoomDataManager.get().isShowRobot) {
            return
        }
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        playBuilder.addAction(OptAction(R.drawable.room_ic_robot,
            if (currentRoomInfo != null && currentRoomInfo.isOpenRobot) "关闭机器人" else "欢迎机器人",
            {
                RobotWelcomeDialog(context).openDialog()
            }
        ))
    }

    private fun addRedDialogSwitch(playBuilder: RoomMoreView.Builder) {
        // Requires a manager in a license room and no open blind. Icon, title and toast text all
        // come from isCloseServerRedPacketNotice at build time. The tap calls closeOrOpenRedDialog
        // and shows the toast only when it succeeds.
        if (!AvRoomDataManager.get().isManager) {
            return
        }
        if (AvRoomDataManager.get().isOpenBlind()) {
            return
        }
        if (!AvRoomDataManager.get().isLicenseRoom) {
            return
        }
        val isCloseServerRedNotice = AvRoomDataManager.get().isCloseServerRedPacketNotice
        playBuilder.addAction(OptAction(
            if (isCloseServerRedNotice) R.drawable.room_ic_more_redpacket_close else R.mipmap.room_ic_more_redpacket_open,
            if (isCloseServerRedNotice) "接收全服红包" else "屏蔽全服红包",
            {
                //屏蔽/开启全服红包
                val single = AvRoomModel.get().closeOrOpenRedDialog()
                single.subscribe { _ ->
                    SingleToastUtil.showToast(if (isCloseServerRedNotice) "开启成功" else "关闭成功")
                }
            }
        ))
    }

    private fun addRoomShare(playBuilder: RoomMoreView.Builder) {
        // Requires room info and is skipped in movie rooms.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return
        if (AvRoomDataManager.get().isMovieRoom) return
        playBuilder.addAction(OptAction(R.drawable.room_ic_more_share,
            "分享",
            { onActionListener?.onRoomShare() }
            ))
    }

    private fun addOpenRecommend(playBuilder: RoomMoreView.Builder) {
        // Manager-only; the tap forwards to onOpenRecommend.
        if (!AvRoomDataManager.get().isManager) {
            return
        }
        playBuilder.addAction(OptAction(R.drawable.room_ic_more_recommend_open,
            "开启推荐",
            { onActionListener?.onOpenRecommend() }
        ))
    }

    private fun addPrizeInformation(playBuilder: RoomMoreView.Builder) {
        // Manager-only and hidden in video-chat and KTV rooms; the flag is on while isBoxMsgClose
        // is false.
        if (AvRoomDataManager.get().isVideoChatRoom) {
            return
        }
        if (AvRoomDataManager.get().isKTVRoom) {
            return
        }
        if (!AvRoomDataManager.get().isManager) {
            return
        }
        val isClosePrize = AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose
        playBuilder.addAction(OptAction(R.drawable.room_ic_more_prize_open,
            "中奖信息",
            !isClosePrize,
            { onActionListener?.onClosePrize() }
        ))
    }

    private fun addChangeGameRoom(playBuilder: RoomMoreView.Builder) {
        // Passes for a type 3 room whose isPermitRoom is not 1, or for a type 6 or 18 room; any
        // other room returns. For type 3 with isPermitRoom 0 the first negated group is false, so
        // the method continues. For type 3 with isPermitRoom 1 both groups are true, so it
        // returns.
        if (!(AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo
                .type == 3
                    && AvRoomDataManager.get().mCurrentRoomInfo.isPermitRoom != 1) && !(AvRoomDataManager.get().mCurrentRoomInfo
                ?.type == 6 || AvRoomDataManager.get().mCurrentRoomInfo?.type == 18)
        ) {
            return
        }
        if (!AvRoomDataManager.get().isManager) {
            return
        }
        // The label and icon offer the mode the room is not in, based on isGameRoom.
        val isShowGameRoom = AvRoomDataManager.get().isGameRoom
        val title = if (isShowGameRoom) "切换聊天模式" else "切换游戏模式"
        val res =
            if (isShowGameRoom) R.mipmap.room_ic_more_chat else R.mipmap.room_ic_more_game
        playBuilder.addAction(OptAction(res,
            title,
            { onActionListener?.onChangeGameRoom() }
        ))
    }

    /**
     * Can be set at any time before a tap, because every action reads the field when it is tapped.
     */
    fun setOnActionListener(onActionListener: OnActionListener?) {
        this.onActionListener = onActionListener
    }

    /**
     * Receives the taps from the actions above. onCameraState has an empty default body, so
     * implementers may leave it out, while every other member must be implemented.
     */
    interface OnActionListener {
        fun onGiftValue()

        fun onMuteAllOpponentMic()

        fun onCallUp()
        //房间设置
        fun onRoomSetting()

        //房间加锁
        fun onRoomLimit()

        //房间公屏开关
        fun onCloseScreen()

        fun onRoomMusicClose()

        //厅内红包开关
        fun onOpenRedPackage()

        fun onSendRedPackage()

        fun onSendGiftRedPackage()

        //专属红包
        fun onSendExclusiveRedPackage()

        //背景音乐
        fun onRoomMusic()

        fun onRoomPk()
        fun onFmRoomPk()
        fun onRoomShare()

        //切换聊天/观影模式
        fun onChangeRoomType(type: Int)

        //切换开黑/K歌模式
        fun onChangeVoice()

        //屏幕赠送礼物是否展示动效
        fun onGiftEffect()

        //摄像头开关
        fun onCameraState() {}

        //是否开启狼人杀
        fun onOpenKillWerewolf()

        fun onOpenMvpEffect()
        fun onCloseKillWerewolf()
        //开启推荐
        fun onOpenRecommend()

        //自动邀请
        fun onToggleAutoInvite(isOn: Boolean)

        //意见反馈
        fun onFeedBack()

        //聊天室\游戏房切换
        fun onChangeGameRoom()

        //PK模式
        fun onPKAction()

        //小游戏
        fun openWebGame(playingInfo: RoomMorePlayingInfo?)

        //中奖信息
        fun onClosePrize()

        //混响模式
        fun onOpenMixing()

        //耳返
        fun onOpenHeadMonitor()

        //远端用户麦克风状态
        fun OnToggleRemoteVoice()

        //发送开播通知
        fun onSendOpenLive()

        //开启电音模式
        fun onElectricSound(isOpen: Boolean)

        //召集令
        fun onCallTogether()

        //创建更换背景
        fun onRoomBackdrop()

        //公屏禁言
        fun onCloseSendScreen()

        fun onLivePause()

        //头条
        fun onClickHeadline()

        fun onBoxBannerChanged()

        fun onTeamPKAction()//团战pk
    }
}
