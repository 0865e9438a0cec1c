/*
 * Drives the one-to-many matchmaking room screen on top of BaseRoomFragment. It inflates its own
 * layout into the base root, rearranges shared base views, loads the room config into
 * TheOneRoomUtils.config, and keeps a below-mic member strip sorted by candy count. Room events
 * (mic changes, kicks, custom sync attachments) update that strip, the per-seat candy and light
 * state, and the wait list dialog; loveProcessState from the room info selects the step tab. Two
 * handler messages do the delayed work: a 300 ms debounced refresh of the member strip and a
 * delayed invitation prompt. Match results are queued as animations and shown in finalAnimView,
 * which reports back to the queue when an animation ends or fails.
 */
package com.bravatro.yuliao.avroom.room.theone

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.codec.DESUtils
import com.tordarel.utils.maxLength
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.opensource.svgaplayer.SVGAImageView
import com.trello.rxlifecycle3.android.FragmentEvent
import com.bravatro.xchat_android_constants.AnimUrl
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo
import com.bravatro.xchat_android_core.gift.bean.GiftTypeReceiveInfo
import com.bravatro.xchat_android_core.im.custom.bean.BlindDateAttachment
import com.bravatro.xchat_android_core.im.custom.bean.BlindSvgaAttachment
import com.bravatro.xchat_android_core.im.custom.bean.TheOneSyncAttachment
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.bean.RoomInInfo
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.base.factory.CreatePresenter
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.RoomManagerActivity
import com.bravatro.yuliao.avroom.base.BaseRoomFragment
import com.bravatro.yuliao.avroom.fragment.RoomRankFragment
import com.bravatro.yuliao.avroom.fragment.RoomTitleDialogFragment
import com.bravatro.yuliao.avroom.widget.AnimEffectView
import com.bravatro.yuliao.avroom.widget.ChatPopLayout
import com.bravatro.yuliao.avroom.widget.IMoveView
import com.bravatro.yuliao.avroom.widget.NewCarView
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.common.widget.LikeIosRoomBanner
import com.bravatro.yuliao.databinding.FragmentRoomTheOneBinding
import com.bravatro.yuliao.databinding.ItemTheOneRoomUserBinding
import com.bravatro.yuliao.ui.widget.MarqueeTextView
import com.bravatro.yuliao.utils.UploadPointUtils
import com.bravatro.xchat_android_core.noble.NobleUtil
import com.mellador.siyu.circle.utils.CircleUtils
import java.util.LinkedList
import java.util.Locale
import kotlin.collections.getOrNull

/**
 * The presenter is created from the annotation and reached through mvpPresenter, already typed
 * TheOneRoomPresenter; calls made with ?. are skipped when no presenter is attached.
 */
@CreatePresenter(TheOneRoomPresenter::class)
class TheOneRoomFragment : BaseRoomFragment<com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView, TheOneRoomPresenter>() {
    companion object {
        /**
         * Handler message id that raises the invitation prompt; its delay comes from the room's
         * autoInviteDelay.
         */
        const val WHAT_AUTO_INVITE = 1
        /**
         * Handler message id for the debounced member strip refresh; it is also the id that the
         * handler's if branch tests for, so every other id takes the invitation branch.
         */
        const val WHAT_UPDATE_ONLINE_USER = 0

        @JvmStatic
        fun newInstance(roomInInfo: RoomInInfo): TheOneRoomFragment {
            // The room info travels in the arguments under "room_in_info" as a Serializable, so
            // RoomInInfo must stay serializable.
            val fragment = TheOneRoomFragment()
            val bundle = Bundle()
            bundle.putSerializable("room_in_info", roomInInfo)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Kept in the companion object, so the value is shared by every instance of this fragment
         * in the process rather than reset for each room.
         */
        var isShowSendCandyTip = true

    }

    /**
     * Read by the auto-invite branch of the handler: while true, the invitation prompt is not
     * shown.
     */
    var hasApply = false


    override fun getRocketMarqueeUi(): SVGAImageView? {
        return mView.findViewById<SVGAImageView>(R.id.the_one_svga_rocket_marquee)
    }
    override fun getChatPopLayout(): ChatPopLayout? {
        return mView.findViewById<ChatPopLayout>(R.id.chat_pop)
    }
    override fun getRoomGiftRedPacketView(): RoomGiftRedPacketView? {
        return mView.findViewById(R.id.rrpv_view)
    }


    /**
     * Holds the view binding created in setSonContentView; until then it is null.
     */
    private var _binding: FragmentRoomTheOneBinding? = null
    /**
     * Non-null accessor: reading it before setSonContentView has run throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * The draggable icon is limited to the band between the bottom of the title box and the top of
     * the base bottom bar, so these views must already be laid out for the numbers to be
     * meaningful.
     */
    override fun setHitMonsterIconBoundary() {
        layoutHitMonsterIconBinding.clHitMonster.isDrag = true
        layoutHitMonsterIconBinding.clHitMonster.setTopBoundary(binding.boxTitle.bottom)
        layoutHitMonsterIconBinding.clHitMonster.setBottomBoundary(
            mBaseFraBinding.bottomView.y.toInt())
    }

    /**
     * Inflates this room's layout directly into the base fragment's roomRootView instead of
     * returning a separate root.
     */
    override fun setSonContentView() {
        _binding = FragmentRoomTheOneBinding.inflate(
            LayoutInflater.from(context),
            mBaseFraBinding.roomRootView
        )
    }

    /**
     * The guide dialog appears once per install: the flag defaults to true and is written false
     * before the dialog opens, so a crash while it is showing still does not repeat it.
     */
    override fun onSetViews() {
        super.onSetViews()
        if (SharedPreferenceUtils.get("isNeedShowTheOneGuide",true) as Boolean) {
            SharedPreferenceUtils.put("isNeedShowTheOneGuide",false)
            TheOneGuideDialog(context).showDialog()
        }
    }

    /**
     * The car view is optional in the layout; without it nothing else in this method runs.
     */
    override fun initNewCarView() {
        mNewCarView = f(R.id.new_car_view) as NewCarView?
        if (mNewCarView == null) return
        val box: View = f(R.id.box_message)
        // Posted so box_message has been laid out and its top is known. Example: box top 600 px on
        // a 3x screen gives 600 - 132 = 468 px as the banner margin.
        box.post {
            //44为banner的高度
            val bannerTopMargin = box.top - ScreenUtils.dp2px(44f)
            mNewCarView.setBannerTopMargin(bannerTopMargin)
        }
    }

    /**
     * Gives the base fragment the page and module names that identify this room type.
     */
    override fun initPointArgs() {
        pageName = "blind_one_to_more"
        businessModule = "g_room"
    }

    override fun setContentLayoutId(): Int {
        return R.layout.fragment_room_the_one
    }

    /**
     * The rocket view follows the base isPermitRoom value, so it is shown only in permitted rooms.
     */
    override fun isShowRocketView(): Boolean {
        return isPermitRoom
    }

    /**
     * Fills the base title fields from this layout; the "as TextView?" casts let missing views
     * become null instead of throwing.
     */
    override fun initTitleLayout() {
        tvRoomNo = f(R.id.tv_room_no) as TextView?
        tvRoomTitle = f(R.id.tv_room_title) as MarqueeTextView?

        vgRoomTitleFollow = f(R.id.iv_room_follow)

        tvRoomHot = f(R.id.tv_room_hot) as TextView?
        tvRoomRank = f(R.id.tv_room_rank) as TextView?
        ivRoomLock = f(R.id.iv_room_lock)
        mTvOnlineNum = f(R.id.mTvOnlineNum) as TextView?
        mIvArrow = f(R.id.mIvArrow) as ImageView?
        mVgRoomRanking = f(R.id.vg_room_ranking)


        // Clicks on the follow button and the more button go to this fragment's onClick, which
        // passes unhandled ids to the base class.
        vgRoomTitleFollow?.setOnClickListener(this)
        (f(R.id.title_click_holder) as View?)?.setOnClickListener {
            // Opening room management requires current room info; without it the tap does nothing.
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                UploadPointUtils.uploadClick("g_room", "g_room", "upper_left_information")
                RoomManagerActivity.start(mContext)
            }
        }
        (f(R.id.room_more) as View).setOnClickListener(this)
        (f(R.id.vg_room_ranking) as View?)?.apply {
            // Inside apply the receiver is the ranking View, so showingRanking resolves to the
            // fragment field; it is set only when vg_room_ranking exists.
            showingRanking = true
            setOnClickListener {
                onContributeListClick()
            }
        }
    }

    /**
     * Rebuilds the z-order and padding of shared base views for this layout and then loads config,
     * the animation view, the member strip and energy.
     */
    override fun onFindViews() {
        super.onFindViews()


        // Each bringToFront puts the view on top, so the order matters: inputLayout ends above
        // bottomView, which ends above rlTitle.
        mBaseFraBinding.rlTitle.bringToFront()
        mBaseFraBinding.bottomView.bringToFront()
        mBaseFraBinding.inputLayout.bringToFront()

        // When a ViewStub is not yet inflated, moving the stub forward matters because an inflated
        // stub takes its place at the same index in the parent.
        if (mBaseFraBinding.vsRoomOrder.isInflated) {
            mBaseFraBinding.vsRoomOrder.root.bringToFront()
        } else {
            mBaseFraBinding.vsRoomOrder.viewStub?.bringToFront()
        }

        if (mBaseFraBinding.vsPerMonitor.isInflated) {
            mBaseFraBinding.vsPerMonitor.root.bringToFront()
        } else {
            mBaseFraBinding.vsPerMonitor.viewStub?.bringToFront()
        }

        // Left padding of 48 dp against 16 dp on the right leaves room at the start of the title
        // row.
        mBaseFraBinding.rlTitle.setPadding(
            ScreenUtils.dp2px(48),
            ScreenUtils.dp2px(4f),
            ScreenUtils.dp2px(16),
            ScreenUtils.dp2px(4f)
        )

        // Mic seat positions are measured against box_mic_reference from this layout.
        microView.setMicPosRefView(f(R.id.box_mic_reference) as ViewGroup?)

        //隐藏规则
        mBaseFraBinding.vgRule.visibility = View.GONE
        // The music player root gets 80 dp of top padding in this room.
        mBaseFraBinding.musicPlayerIcon.hideMusicFlagLayout()
        mBaseFraBinding.musicPlayerView.findViewById<View>(R.id.fl_root)?.apply {
            setPadding(0, ScreenUtils.dp2px(80), 0, 0)
        }

        // Runs the drag check on the banner area; see smallScreenDoThis below.
        smallScreenDoThis(f(R.id.ll_banner))

        // Aux 1 is turned off for this room and turned back on in onDestroyView while the user is
        // still in a room.
        AudioEngineManager.get().enableAux(1, false);

        // The step controller keeps a reference back to this fragment for its button state and
        // actions.
        binding.stepController.theOneRoomFragment = this

        if (context != null) {
            binding.apply {
                animBg.visibility = View.VISIBLE
                // Int.MAX_VALUE loops keep the background video playing for the life of the view.
                animBg.setLoop(Int.MAX_VALUE)
                animBg.showVap(AnimUrl.the_one_bg_video)
                animBg.listener = object : AnimEffectView.Listener {
                    override fun onAnimComplete() {
                    }

                    // On a playback error the background is stopped and hidden; the work is posted
                    // so it runs on the view's thread after the callback returns.
                    override fun onAnimError(e: Exception) {
                        super.onAnimError(e)
                        animBg.post {
                            binding.animBg.stopAnimation()
                            binding.animBg.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Config must load for the candy gift, light sounds and notice text; the other three set
        // up views that use it.
        getConfigData()
        initBlindSVGAView()
        initOnlineMember()
        initEnergy()
    }

    /**
     * All these ids are handled in onClick; the two looked up by id are optional in the layout.
     */
    override fun onSetListener() {
        super.onSetListener()
        binding.ivMusic.setOnClickListener(this)
        binding.ivCandy.setOnClickListener(this)
        mView.findViewById<View>(R.id.tv_room_rule)?.setOnClickListener(this)
        mView.findViewById<View>(R.id.iv_apply)?.setOnClickListener(this)
        binding.tvOnlineNum2.setOnClickListener(this)
    }

    /**
     * Runs each time the room is entered, so it resets state that the previous room may have left.
     */
    override fun roomEventEnterRoom() {
        super.roomEventEnterRoom()
        // Reapplied on entry because the audio engine may have been set again since onFindViews.
        AudioEngineManager.get().enableAux(1, false);
        val roomInfo = AvRoomDataManager.get()?.mCurrentRoomInfo
        if (roomInfo != null) {
            val autoInviteDelay = roomInfo.autoInviteDelay
            // A negative delay turns the invitation off. Example: autoInviteDelay 5 sends
            // WHAT_AUTO_INVITE after 5000 ms; removing pending messages first keeps repeated
            // entries from stacking prompts.
            if (autoInviteDelay >= 0) {
                handler.removeMessages(WHAT_AUTO_INVITE)
                handler.sendEmptyMessageDelayed(WHAT_AUTO_INVITE, autoInviteDelay * 1000L)
            }
        }

        // Reloads the member strip for the room just entered.
        getOnlineMembers()
    }
    /**
     * Loads the online members once and keeps only those that getRoomQueueMemberInfoByAccount does
     * not find, so people in the mic queue stay out of the strip. The subscription ends with the
     * fragment's destroy event.
     */
    private fun getOnlineMembers() {
        val single = mvpPresenter?.onlineMembers
        single?.compose(bindToDestroy())?.subscribe { t ->
            //更新online列表
            if (t != null) {
                // A null result keeps the old list but still refreshes the views.
                onlineMembers.clear()
                onlineMembers.addAll(t.filter {
                    AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(it.account) == null
                })
            }
            // Immediate redraw of the unsorted list, then the debounced refresh sorts it by candy
            // and updates the count text.
            olUserAdapter?.notifyDataSetChanged()
            updateOnLineUsers()

        }
    }


    /**
     * Applies the room info after the base update: the wait counter, then the step tab for
     * loveProcessState, then the step buttons.
     */
    override fun updateView() {
        super.updateView()
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        // waitNum starts at 0, so a count of 0 changes nothing; a change from 0 to 3 writes "3"
        // and refreshes the wait list if it is open.
        if (roomInfo.loveSignUpCount != waitNum) {
            waitNum = roomInfo.loveSignUpCount
            binding.tvApplyNum.text = "$waitNum"
            updateWaitList()
        }
        // States 1 to 5 are handled; any other value leaves the tabs as they are but still updates
        // the step buttons below.
        when (roomInfo.loveProcessState) {
            1 -> {
                // State 1 clears all links, lights and the chosen lover and unchecks every step.
                TheOneRoomUtils.clearAllLinkAndLight()
                roomInfo.chooseLover = null
                microView?.adapter?.notifyChanged(-1)
                binding.rgStep.clearCheck()
            }
            2 -> {
                // Each step is checked only if not already checked, so the view event is uploaded
                // once per transition and not on every updateView.
                if (!binding.step1.isChecked) {
                    uploadViewEvent("self_introduction")
                    binding.rgStep.check(R.id.step_1)
                }
            }
            3 -> {
                if (!binding.step2.isChecked) {
                    uploadViewEvent("guest_interaction")
                    binding.rgStep.check(R.id.step_2)
                }
            }
            4 -> {
                if (!binding.step3.isChecked) {
                    uploadViewEvent("right_reversal")
                    binding.rgStep.check(R.id.step_3)
                }
                // When a lover has been chosen and no relink light is on, every light except the
                // chosen lover's is cleared.
                if (TheOneRoomUtils.hasChooseLover() && TheOneRoomUtils.hasRelinkLight().not()) {
                    TheOneRoomUtils.clearAllLightBut(roomInfo.chooseLover.loverUid.toString())
                }
            }
            5 -> {
                if (!binding.step4.isChecked) {
                    uploadViewEvent("last_hand")
                    binding.rgStep.check(R.id.step_4)
                }
                // State 5 clears links and lights on every update, not only on the transition.
                TheOneRoomUtils.clearAllLinkAndLight()
            }
        }
        // Called for every state so the controller buttons match the newest room info.
        binding.stepController.updateBtnState()
    }

    /**
     * Places the base check-in view at the end, just above the queue entry (iv_apply), clear of the
     * title row's 收藏, before the base class updates it; both are children of the room's root view.
     */
    override fun updateRoomCheckIn() {
        binding.apply {
            val viewToRemove = mBaseFraBinding.flCheckinView
            val width = viewToRemove.layoutParams.width
            val height = viewToRemove.layoutParams.height
            viewToRemove.layoutParams = RelativeLayout.LayoutParams(width, height).apply {
                addRule(RelativeLayout.ABOVE, R.id.iv_apply)
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
        }
        // The base update runs after the move, so it sees the view in its new place.
        super.updateRoomCheckIn()
    }

    /**
     * Explains that fewer than one guest or partner on mic blocks the start; the confirm button
     * opens the wait list.
     */
    fun onPeopleNotEnough() {
        dialogManager.showOkCancelDialog(
            "提示\n\n当前麦上相亲嘉宾或相亲对象席位人数少于1人，无法开始", "查看队列", "取消",
            false
        ) { showWaitList() }
    }

    override fun onAvatarBtnClick(position: Int) {
        // Seat -1 is routed to the presenter with the room uid as the target account; every other
        // seat uses the base behaviour.
        if (position == -1) {
            mvpPresenter?.avatarClick(
                position,
                AvRoomDataManager.get().roomUid.toString()
            )
        } else {
            super.onAvatarBtnClick(position)
        }
    }

    /**
     * The music button is shown only to users who are on mic; the music player view itself is
     * always made visible.
     */
    override fun showBottomViewForDifRole() {
        super.showBottomViewForDifRole()
        mBaseFraBinding.musicPlayerView.visibility = View.VISIBLE
        binding.ivMusic.visibility =
            if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid))
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * The stub's layout is swapped before the base call inflates it; once inflated viewStub is
     * null and the swap is skipped.
     */
    override fun setAvatarRank(miniRank: MutableList<String>?) {
        mBaseFraBinding.boxContributelist.viewStub?.layoutResource =
            R.layout.the_one_incloud_contributelist
        super.setAvatarRank(miniRank)
    }

    /**
     * Seat rules: -1 is taken only by the room owner, 0 only by managers, 1 by managers through
     * the base path, and any other seat by managers through the base path or the wait list for
     * others.
     */
    override fun onUpMicBtnClick(position: Int, chatRoomMember: ChatRoomMember?) {
        when (position) {
            -1 -> {
                if (AvRoomDataManager.get().isRoomOwner) {
                    // An owner already at -1 gets the avatar action instead of a second up-mic
                    // request.
                    if (AvRoomDataManager.get()
                            .getMicPosition(AuthModel.get().currentUid) == position
                    ) {
                        onAvatarBtnClick(position)
                    } else {
                        //上麦
                        mvpPresenter?.upMicroPhone(
                            position,
                            AuthModel.get().currentUid.toString(),
                            false
                        )
                    }
                } else {
                    // Non-owners tapping -1 get the avatar action with the room uid (see
                    // onAvatarBtnClick).
                    onAvatarBtnClick(position)
                }
            }
            // Managers move straight to seat 0 through the presenter, bypassing the base up-mic
            // flow.
            0 -> {
                if (AvRoomDataManager.get().isManager) {
                    mvpPresenter?.upMicroPhone(
                        position,
                        AuthModel.get().currentUid.toString(),
                        false
                    )
                } else {
                    toast("只有管理员才能移动到此麦位")
                }
            }
            1 -> {
                if (AvRoomDataManager.get().isManager) {
                    super.onUpMicBtnClick(position, chatRoomMember)
                } else {
                    toast("请等待主持人邀请！")
                }
            }
            else -> {
                // For non-managers, tapping these seats opens the wait list instead of taking the
                // seat.
                if (AvRoomDataManager.get().isManager) {
                    super.onUpMicBtnClick(position, chatRoomMember)
                } else {
                    showWaitList()
                }
            }
        }
    }

    /**
     * The candy button is handled before the fast-click guard and never reaches the base onClick;
     * every other id is throttled and passed to super first.
     */
    override fun onClick(v: View) {
        if (R.id.iv_candy == v.id) {
            uploadClickEvent("candy")
            // A host cannot send candy: the gift always goes to the member on seat 0.
            if (AvRoomDataManager.get().isHost) {
                toast("不能送给自己")
                return
            }
            // The tip dialog runs sendCandy from its confirm callback; without the tip the candy
            // is sent directly.
            if (isShowSendCandyTip) {
                SendCandyTipDlg(mContext) {
                    sendCandy()
                }.openDialog()
            } else {
                sendCandy()
            }
            return
        }
        if (PreventDoubleClickUtil.isFastClick()) {
            return
        }
        super.onClick(v)
        when (v.id) {
            R.id.iv_apply -> {
                uploadClickEvent("waiting_in_line")
                showWaitList()
            }
            R.id.iv_music -> {
                mBaseFraBinding.musicPlayerView.showMusicBox()
                mBaseFraBinding.musicPlayerIcon.showMusicBox()
            }

            R.id.tv_room_rule -> {
                uploadClickEvent("gameplay_introduce")
                onShowClickMessageViewIntroduce()
            }
            R.id.iv_room_follow -> addCollectionRoom()
            R.id.tv_online_num2 -> RoomRankFragment.newInstance(AvRoomDataManager.get().mCurrentRoomInfo?.type ?: 0)
                .show(childFragmentManager, "RoomRankFragment")

        }
    }


    /**
     * Sends one sugar gift from the config to the member on seat 0 and, on success, counts it
     * toward the user's own candy total.
     */
    fun sendCandy() {
        val memberInfo = AvRoomDataManager.get().getMicMember(0)
        if (memberInfo != null) {
            // The config may not have loaded yet; the gift definition is required for type, id,
            // price and currency.
            if (TheOneRoomUtils.config?.sugarGift == null) {
                toast("礼物信息获取失败,请稍后再试")
                return
            }
            // The button stays disabled until the request returns; the two-argument subscribe runs
            // on both success and error, so it is always enabled again.
            binding.ivCandy.isEnabled = false
            TheOneRoomUtils.config?.apply {
                if (sugarGift != null) {
                    GiftModel.get()
                        .sendRoomGift(
                            sugarGift.giftType,
                            sugarGift.giftId,
                            memberInfo.account.toLong(),
                            AvRoomDataManager.get().getRoomUid(),
                            1,
                            sugarGift.goldPrice,
                            false,
                            sugarGift.currency,
                            3
                        )
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .compose(RxHelper.handleSchedulers())
                        .subscribe { t, _ ->
                            binding.ivCandy.isEnabled = true
                            // The local count rises only when the response reports success; the
                            // strip is then resorted through the debounced refresh.
                            if (t != null && t.isSuccess) {
                                TheOneRoomUtils.addMyCandyNum()
                                updateOnLineUsers()
                            }
                        }
                }
            }
        } else {
            toast("还没有主持在麦上")
        }

    }

    /**
     * Runs the base handling first, then applies this room's reactions by event code.
     */
    override fun receiveRoomEvent(event: RoomEvent) {
        super.receiveRoomEvent(event)
        when (event.event) {
            // The attachment's lover list, possibly null, is added to the animation queue, which
            // later calls showBlindAnimation.
            71 -> {
                val da =
                    event.chatRoomMessage?.attachment as BlindDateAttachment?
                mQueueUtils.addBlind(da?.showLoverInfoList)
            }

            5,
            9 -> {
                // A member leaving the mic goes out of the strip and the wait list is refreshed.
                removeOnlineMember(event.account)
                updateWaitList()
                if (event.account == AuthModel.get().currentUid.toString()) {
                    binding.stepController?.updateBtnState()
                    // When the current user's event has a seat outside 2 to 8, a confirmation is
                    // sent to the presenter with false.
                    if (event.micPosition !in 2..8) {
                        (mvpPresenter as TheOneRoomPresenter).upMicConfirm(
                            AuthModel.get().currentUid,
                            false
                        )
                    }
                }

                // Seats 2 to 8 lose their stored candy count when the member goes.
                if (event.micPosition in 2..8) {
                    TheOneRoomUtils.cleanMemberCandyNum(event.account)
                }

                if (event.micPosition == 8) {
                    microView.adapter.notifyChanged(-1)
                }
            }
            // These events record the account in blackListAccount before removing it, so the
            // down-mic event that follows does not add it back; only one account is held at a
            // time.
            2,
            8,
            105 -> {
                blackListAccount = event.account
                removeOnlineMember(event.account)
            }
            // Down-mic event: the member would return to the strip unless blackListAccount
            // matches, in which case the mark is consumed and the method returns.
            6 -> {
                if (event.micPosition == 8) {
                    microView.adapter.notifyChanged(-1)
                }
                if (event.account == AuthModel.get().currentUid.toString()) {
                    binding.stepController?.updateBtnState()
                }
                if (blackListAccount == event.account) {
                    blackListAccount = null
                    return
                }
                addOnlineMember(event.chatRoomMember, event.account)
            }
            // Entering members are added with isNeedSetupCandyNum true, so a known sugar count
            // triggers a refresh.
            22 -> {
                addOnlineMember(event.chatRoomMember, event.account, true)
            }
            23 -> {
                removeOnlineMember(event.account)
            }
            103 -> {
                val attachment =
                    event.chatRoomMessage?.attachment as BlindSvgaAttachment?
                if (attachment != null) {
                    playBlindSvg(attachment)
                }
            }
            // Sync attachment codes: 60001 carries a candy count, 60002 a light switch with a
            // sound, 60003 a light state plus relink count.
            1001 -> {
                val attachment =
                    event.chatRoomMessage?.attachment as? TheOneSyncAttachment
                if (attachment != null) {
                    if (attachment.second == 60001) {
                        TheOneRoomUtils.setMemberCandyNum(
                            attachment.senderUid,
                            attachment.candyNum,
                            false
                        )
                        updateOnLineUsers()
                        // The open wait list gets the new count too; waitListBts is null before
                        // the list is first opened.
                        waitListBts?.notifyCandyChange(attachment.senderUid, attachment.candyNum)
                    } else if (attachment.second == 60002
                        || attachment.second == 60003
                    ) {
                        // Seat positions map to adapter items at position + 1. Example: a sender
                        // on seat 3 refreshes item 4, and seat -1 refreshes item 0.
                        val position = AvRoomDataManager.get().getMicPosition(attachment.senderUid)
                        if (attachment.second == 60002) {
                            TheOneRoomUtils.setLight(
                                attachment.senderUid,
                                attachment.isLightOn,
                                false
                            )

                            // isLightOn equal to 1 plays the config lightUp effect; any other
                            // value plays lightOff. With no config the path passed is null.
                            if (attachment.isLightOn == 1) {
                                AudioEngineManager.get()
                                    .startAudioEffectMixingForce(TheOneRoomUtils.config?.lightUp)
                            } else {
                                AudioEngineManager.get()
                                    .startAudioEffectMixingForce(TheOneRoomUtils.config?.lightOff)
                            }
                        } else {
                            TheOneRoomUtils.setLight(
                                attachment.senderUid,
                                attachment.isLightOn,
                                false
                            )
                            TheOneRoomUtils.setRelinkCount(
                                attachment.senderUid,
                                attachment.relinkCount
                            )
                        }
                        microView?.adapter?.notifyChanged(position + 1)
                        // Only the sender's own client refreshes its step buttons.
                        if (AuthModel.get().currentUid == attachment.senderUid) {
                            binding.stepController.updateBtnState()
                        }
                    }
                }
            }

            else -> {
            }
        }
    }


    /**
     * Plays the result of a match taken from the first entry of the queued list; finalAnimView's
     * listener finishes the queue item when the animation ends or fails.
     */
    override fun showBlindAnimation(showLoverInfoList: MutableList<com.bravatro.xchat_android_core.room.bean.ShowLoverInfo>?) {
        super.showBlindAnimation(showLoverInfoList)
        // A list that is null, empty or starts with something other than ShowLoverInfo yields null
        // here.
        val loverInfo = showLoverInfoList?.getOrNull(0) as ShowLoverInfo?

        if (loverInfo == null) {
            //动画异常处理
            animationQueueFinish()
            return
        }

        if (loverInfo.loveMatchMp4Url.isNullOrBlank()) {
            animationQueueFinish()
            return
        }

        // The URL is stored encrypted and is replaced in place by its decrypted form before
        // playback.
        try {
            loverInfo.loveMatchMp4Url =
                DESUtils.DESAndBase64Decrypt(loverInfo.loveMatchMp4Url)
        } catch (e: Exception) {
            //动画异常处理
            animationQueueFinish()
            return
        }

        // A positive loverUid is a successful match: the success animation plays and the config
        // match counter rises by one and is shown again in the notice.
        if (loverInfo.loverUid > 0) {
            uploadViewEvent("blind_date_success")
            showSuccessAnim(loverInfo)
            TheOneRoomUtils.config?.apply {
                loveCnt++
                binding.tvRoomCpNotice?.apply {
                    text = getString(R.string.the_one_cp_count, CircleUtils.like2Str(loveCnt.toLong(), 1))
                }
            }
        } else {
            // Without a lover the decrypted video plays as is, with no avatars or names filled in.
            uploadViewEvent("blind_date_failed")
            finalAnimView?.showVap(loverInfo.loveMatchMp4Url)
        }
    }

    /**
     * Fills the named slots of the match animation from the room queue; a person not found there
     * gets the default avatar, a null nick and the female badge, since only gender 1 picks the
     * male one.
     */
    private fun showSuccessAnim(loverInfo: ShowLoverInfo) {
        val me = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(loverInfo.uid.toString())
        val lover =
            AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(loverInfo.loverUid.toString())
        finalAnimView?.run {
            newBuilder()
                .putImg("avatar_left", me?.mChatRoomMember?.avatar, 63f, 63f, true, R.drawable.default_avatar)
                .putImg("avatar_right", lover?.mChatRoomMember?.avatar, 63f, 63f, true, R.drawable.default_avatar)
                .putImg(
                    "gender_left",
                    if (me?.gender == 1) {
                        R.drawable.img_male_lovesuccess
                    } else {
                        R.drawable.img_female_lovesuccess
                    }
                )
                .putImg(
                    "gender_right",
                    if (lover?.gender == 1) {
                        R.drawable.img_male_lovesuccess
                    } else {
                        R.drawable.img_female_lovesuccess
                    }
                )
                .putText("nick_left", me?.mChatRoomMember?.nick?.maxLength())
                .putText("nick_right", lover?.mChatRoomMember?.nick?.maxLength(), )
                .showAnim(loverInfo.loveMatchMp4Url, null)
        }
    }

    /**
     * The activity list goes to the banner through setData, the newer list through setData0.
     */
    override fun onShowActivity(dialogInfos: MutableList<com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo>?) {
        super.onShowActivity(dialogInfos)
        val roomBanner = f(R.id.roomBanner) as LikeIosRoomBanner?
        roomBanner?.setData(dialogInfos)
    }

    override fun onShowNewActivity(list: MutableList<com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo>?) {
        super.onShowNewActivity(list)
        val roomBanner = f(R.id.roomBanner) as LikeIosRoomBanner?
        roomBanner?.setData0(list)
    }

    /**
     * Loads the room config into the shared TheOneRoomUtils.config and refreshes everything that
     * reads it; the subscription follows the fragment lifecycle.
     */
    fun getConfigData() {
        val single = mvpPresenter?.getConfig()
        single?.compose(bindToLifecycle())
            ?.subscribe({ t ->
                //首次获取到配置时，需要主动同步自己已送的糖
                val needSyncCandy = TheOneRoomUtils.config == null

                // needSyncCandy is taken before this assignment, so it is true only on the first
                // load in the process.
                TheOneRoomUtils.config = t

                // A null config shows the same failure message as a request error.
                if (TheOneRoomUtils.config != null) {
                    // Gift images are preloaded so later effects show without waiting for the
                    // network.
                    ImageLoadUtils.preload(context, t.sugarGift?.gifUrl)
                    ImageLoadUtils.preload(context, t.reloveGift?.gifUrl)
                    binding.tvRoomCpNotice?.apply {
                        text = getString(
                            R.string.the_one_cp_count,
                            CircleUtils.like2Str(t.loveCnt.toLong(), 1)
                        )
                    }

                    val candyNum =
                        TheOneRoomUtils.getMemberCandyNum(AuthModel.get().currentUid)
                    // Syncs only on first load and only for a positive count; later reloads keep
                    // the local value.
                    if (needSyncCandy && candyNum > 0) {
                        TheOneRoomUtils.syncCandyNum(candyNum)
                    }

                    //刷新麦位
                    microView.adapter.notifyDataSetChanged()
                    // Seats, step buttons and the member strip all read config values, so they
                    // refresh after it changes.
                    binding.stepController.updateBtnState()
                    updateOnLineUsers()
                } else {
                    toast("获取配置信息失败，部分功能可能会显示不正常，请尝试退房重进哦~")
                }
            }) {
                toast("获取配置信息失败，部分功能可能会显示不正常，请尝试退房重进哦~")
            }
    }

    /**
     * Members below the mic, shown by olUserAdapter; the handler sorts it in place and clicks
     * index into it, so list order and adapter positions must match.
     */
    private val onlineMembers = LinkedList<ChatRoomMember>()
    private var olUserAdapter: BaseAdapter<ChatRoomMember>? = null
    /**
     * The member load starts before the adapter exists; its callback uses the adapter only through
     * a null-safe call.
     */
    private fun initOnlineMember() {
        getOnlineMembers()


        val rvMember = f(R.id.rv_member) as RecyclerView?
        rvMember?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter uses item_the_one_room_user with binding variable id 18.
        olUserAdapter = object : BaseAdapter<ChatRoomMember>(
            R.layout.item_the_one_room_user,
            18
        ) {
            override fun convert(
                helper: BindingViewHolder?,
                item: ChatRoomMember?
            ) {
                super.convert(helper, item)

                val binding =
                    helper?.binding as ItemTheOneRoomUserBinding?

                if(NobleUtil.getGender(item) == 1) {
                    binding?.ivAvatar?.setBorderColor(Color.parseColor("#31B1F7"))
                }else{
                    binding?.ivAvatar?.setBorderColor(Color.parseColor("#F90091"))
                }

                // A zero candy count hides the badge; any other value is shown as a number. A null
                // account skips this block.
                item?.account?.toLong()?.apply {
                    val candyNum = TheOneRoomUtils.getMemberCandyNum(this)
                    if (candyNum == 0) {
                        binding?.tvCandyNum?.visibility = View.GONE
                    } else {
                        binding?.tvCandyNum?.visibility = View.VISIBLE
                        binding?.tvCandyNum?.text = "${candyNum}"
                    }
                }
            }
        }
        olUserAdapter?.setNewData(onlineMembers)

        // Clicking a member passes seat -2 and the member's account to the presenter.
        olUserAdapter?.setOnItemClickListener { _, _, position ->
            val roomMember = onlineMembers[position]
            mvpPresenter?.avatarClick(
                -2,
                roomMember.account,
                false
            )
        }
        rvMember?.adapter = olUserAdapter

    }

    /**
     * Adds a member once; a repeat for an account already listed only triggers a refresh when a
     * positive sugar count is known for it.
     */
    private fun addOnlineMember(
        member: ChatRoomMember?,
        account: String,
        isNeedSetupCandyNum: Boolean = false
    ) {

        // Only entry events read sugarCntMap; other callers always get 0. Example: an entering
        // account with 4 in the map refreshes the strip even if already listed.
        val candyNum =
            if (isNeedSetupCandyNum) {
                TheOneRoomUtils.config?.sugarCntMap?.get(account) ?: 0
            } else {
                0
            }

        onlineMembers.forEach {
            if (account == it.account) {
                if (candyNum > 0) {
                    updateOnLineUsers()
                }
                return
            }
        }
        // A null member is not added; nothing is refreshed.
        if (member != null) {
            onlineMembers.add(member)
            updateOnLineUsers()
        }
    }

    /**
     * Removes the first entry with this account and tells the adapter; the debounced refresh runs
     * even when no entry matched.
     */
    private fun removeOnlineMember(account: String) {
        for (i in 0 until onlineMembers.size) {
            val member = onlineMembers[i]
            if (account == member.account) {
                onlineMembers.removeAt(i)
                olUserAdapter?.notifyItemRemoved(i)
                break
            }
        }
        updateOnLineUsers()
    }

    /**
     * Debounces refreshes: each call restarts a 300 ms wait. Example: calls at 0, 100 and 250 ms
     * give one refresh near 550 ms.
     */
    private fun updateOnLineUsers() {
        handler.removeMessages(WHAT_UPDATE_ONLINE_USER)
        handler.sendEmptyMessageDelayed(WHAT_UPDATE_ONLINE_USER, 300L)
    }

    //被移出的成员，随后的下麦事件不再把他加回在线列表
    private var blackListAccount: String? = null

    /**
     * Created anew each time the list opens and kept afterwards, so it may refer to a closed
     * dialog.
     */
    private var waitListBts: WaitListBts? = null
    /**
     * Last wait count written to tvApplyNum.
     */
    private var waitNum = 0
    fun showWaitList() {
        waitListBts = WaitListBts(this)
        waitListBts?.openDialog()
    }

    /**
     * Refreshes only while the dialog is showing; a closed or never-opened list is skipped.
     */
    fun updateWaitList() {
        if (waitListBts?.isShowing == true) {
            waitListBts?.refreshList()
        }
    }

    /**
     * Wraps the attachment's SVGA and MP4 URLs as an effect gift and queues it through the
     * animation queue as a normal gift that is not sent to all.
     */
    private fun playBlindSvg(datingProcessSvg: BlindSvgaAttachment) {
        val giftReceiveInfo = GiftReceiveInfo()
        // The SVGA URL fills both giftUrl and vggUrl.
        giftReceiveInfo.gift = GiftInfo().apply {
            setHasEffect(true)
            giftUrl = datingProcessSvg.datingProcessSvga
            vggUrl = datingProcessSvg.datingProcessSvga
            mpUrl = datingProcessSvg.datingProcessMp4
        }

        mQueueUtils.addBlindConvert(
            GiftTypeReceiveInfo()
                .setGiftType(GiftTypeReceiveInfo.GiftType.NORMAL)
                .setAll(false)
                .setData(listOf(giftReceiveInfo))
        )
    }

    /**
     * Created once in initBlindSVGAView and used for match videos; null when the fragment had no
     * context at that time.
     */
    private var finalAnimView: AnimEffectView? = null

    /**
     * Swaps the vsBlindDateView stub for a full-size AnimEffectView (-1 is match parent for both
     * sides).
     */
    private fun initBlindSVGAView() {
        context?.let {

            finalAnimView = AnimEffectView(it)
            finalAnimView?.listener = object : AnimEffectView.Listener {
                override fun onAnimComplete() {
                    animationQueueFinish()
                }

                // Errors are handled like completion, so a failed video still lets the queue
                // continue.
                override fun onAnimError(e: Exception) {
                    onAnimComplete()
                }

            }
            finalAnimView?.layoutParams = ViewGroup.LayoutParams(-1, -1)
            mBaseFraBinding.vsBlindDateView.replaceView(finalAnimView)
        }
    }

    /**
     * Passes the auto-invite switch on to the presenter.
     */
    override fun onToggleAutoInvite(isOn: Boolean) {
        mvpPresenter?.toggleAutoInvite(isOn)
    }

    /**
     * Handles both message ids on the thread that creates the fragment; returning true marks each
     * message handled.
     */
    private val handler = Handler { msg ->
        if (msg.what == WHAT_UPDATE_ONLINE_USER) {
            // Sorted by candy count, highest first; the sort is stable, so equal counts keep their
            // current order.
            if (onlineMembers.size > 1) {
                onlineMembers.sortByDescending {
                    TheOneRoomUtils.getMemberCandyNum(it.account?.toLong())
                }
            }
            olUserAdapter?.notifyDataSetChanged()
            // Example: 12 members show "12人\n麦下".
            binding.tvOnlineNum2?.text =
                String.format(Locale.getDefault(), "%d人\n麦下", onlineMembers.size)
        } else {
            // The invitation is shown only to users who have not applied and are not on mic.
            if (!hasApply && !AvRoomDataManager.get().myIsOnMic()) {
                dialogManager.showOkCancelDialog(
                    "主持邀请你排麦相亲，快来参加吧~", "立即申请", "取消",
                    false
                ) {
                    // Confirming does not open a second wait list while one is showing.
                    if (waitListBts?.isShowing == true) {
                        return@showOkCancelDialog
                    }
                    showWaitList()
                }
            }
        }
        true
    }

    /**
     * Pending messages are removed before the views go away, so neither handler branch runs
     * against a destroyed binding.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        // Aux 1 is turned back on only while a room is still current.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            AudioEngineManager.get().enableAux(1, true)
        }
        super.onDestroyView()
    }

    /**
     * After layout, a movable view that sits above box_message is made draggable; other views are
     * left alone.
     */
    override fun smallScreenDoThis(v: View?) {

        if (v is IMoveView) {
            v.post {
                // box_message is cast without a null check, so this layout must contain it.
                val b = v.top < (f(R.id.box_message) as FrameLayout).top
                if (b) {
                    (v as IMoveView).setDrag(true)
                }
            }
        }
    }

    /**
     * Shows the room description and introduction in a dialog; without current room info nothing
     * happens.
     */
    override fun onShowClickMessageViewIntroduce() {
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        RoomTitleDialogFragment.getInstance(roomInfo.roomDesc, roomInfo.introduction)
            .show(childFragmentManager, "roomTitle")
    }


    override fun showRoomRuleDialog() {
    }

    private fun initEnergy() {

    }

}
