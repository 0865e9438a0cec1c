/*
 * Runs the video chat room screen: one large video area plus the mic list, a collapsible message
 * panel, music, gift and PK controls. Room events come in through receiveRoomEvent and the gift
 * callbacks, and each one is routed to video binding, to a notification queue on AVRoomActivity,
 * or to the PK views. videoStatus turns AvRoomDataManager flags into a video state, and
 * setRenderView and releaseVideoView are the only code that sets or clears renderView, videoCanvas
 * and the videoContainer children. The full PK dialog and the small PK view share one RoomPkInfo
 * flow, and showing one hides the other. binding may only be used after setSonContentView has run.
 */
package com.bravatro.yuliao.avroom.room.videochatroom

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.tordarel.utils.ScreenUtils
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.ss.bytertc.engine.VideoCanvas
import com.trello.rxlifecycle3.android.FragmentEvent
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftDialogAttachment
import com.bravatro.xchat_android_core.im.custom.bean.AllRoomRocketUpdateAttachment
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment
import com.bravatro.xchat_android_core.im.custom.bean.PkVoteAttachment
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.RoomPkInfo
import com.bravatro.xchat_android_core.room.bean.RoomInInfo
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog
import com.bravatro.xchat_android_core.room.pk.PkModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.base.factory.CreatePresenter
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.avroom.RocketViewHelper
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.avroom.adapter.BaseMicroViewAdapter
import com.bravatro.yuliao.avroom.adapter.VideoMicroViewAdapter
import com.bravatro.yuliao.avroom.base.BaseRoomFragment
import com.bravatro.yuliao.avroom.dialog.CVDialog
import com.bravatro.yuliao.avroom.dialog.QuickAllGiftSendDialog
import com.bravatro.yuliao.avroom.dialog.RoomGiftHistoryDialogFragment
import com.bravatro.yuliao.avroom.fragment.RoomTitleDialogFragment
import com.bravatro.yuliao.avroom.gift.GiftPanel
import com.bravatro.yuliao.avroom.gift.GiftPanelFragment
import com.bravatro.yuliao.avroom.pk.PkDialog
import com.bravatro.yuliao.avroom.pk.PkSmallView
import com.bravatro.yuliao.avroom.pk.PkingDialog
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.FragmentRoomVideoBinding
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import java.lang.ref.WeakReference

import com.blankj.utilcode.util.LogUtils

import org.json.JSONObject

@CreatePresenter(VideoChatRoomPresenter::class)
class VideoChatRoomFragment : BaseRoomFragment<IVideoChatRoomView, VideoChatRoomPresenter>(), BaseRoomFragment.HomePartyRoomActionListener {
    /**
     * Built lazily, so roomUid is read on first use, and every later tracking upload sends that
     * same value.
     */
    private val jsonObject: JSONObject by lazy { JSONObject().apply { put("room_tag", AvRoomDataManager.get().roomUid) } }

    /**
     * Holds the last CVDialog opened. receiveInvite uses it to flag an invite on an open dialog
     * instead of stacking a second one.
     */
    private var cvDialog: CVDialog? = null
    /**
     * Non-null only while a user's video is bound. releaseVideoView sets it back to null.
     */
    private var renderView: TextureView? = null
    /**
     * Its uid is how setRenderView detects that the requested user is already being rendered.
     */
    private var videoCanvas: VideoCanvas? = null
    private var _binding: FragmentRoomVideoBinding? = null
    /**
     * Throws if read before setSonContentView has assigned _binding.
     */
    val binding: FragmentRoomVideoBinding get() = _binding!!
    override fun isShowRocketView(): Boolean = isPermitRoom

    /**
     * Looked up through mView, so it only works after the base class has created the root view.
     */
    override fun generateRocketViewHolder(): RocketViewHelper = RocketViewHelper.bind(mView.findViewById(R.id.vg_rocket))

    override fun getRoomGiftRedPacketView(): RoomGiftRedPacketView = mView.findViewById(R.id.room_gift_red_packet)

    /**
     * Keeps the last PkingDialog even after it is dismissed, so callers check isShowing or
     * isVisible before treating it as on screen.
     */
    internal var mPkIngDialog: PkingDialog? = null
    /**
     * When not empty, setRenderView shows the name and mic-position strip even for a user whose
     * mic position is -2 or lower.
     */
    var videoText: String = ""
    override fun onShowActivity(dialogInfos: MutableList<com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo>?) {
    }

    override fun initHitMonster() {
        //空重写
    }

    /**
     * Stays null until showPkSmallView inflates vsPk for the first time.
     */
    private var mPkSmallView: PkSmallView? = null
    private var vsPk: ViewStub? = null
    /**
     * Reads from view, so it must run after the view exists. onFindViews calls it last.
     */
    private fun initPk() {
        vsPk = view?.findViewById(R.id.vs_pk)
        setHomePartyRoomActionListener(this)
    }

    override fun showMonster(

    ) {

    }

    override fun getTitleLayoutId(): Int = R.layout.layout_room_title_video

    override fun setContentLayoutId(): Int {
        return R.layout.fragment_room_video
    }

    override fun setSonContentView() {
        // The two-argument inflate puts the layout's views directly into the base fragment's
        // roomRootView instead of returning a detached root.
        _binding = FragmentRoomVideoBinding.inflate(LayoutInflater.from(context), mBaseFraBinding.roomRootView)
    }


    /**
     * Lets the base class handle the event first, ignores null, and then switches on the event
     * code. Codes not listed here get no extra handling in this fragment.
     */
    override fun receiveRoomEvent(roomEvent: RoomEvent?) {
        super.receiveRoomEvent(roomEvent)
        roomEvent ?: return
        when (roomEvent.event) {
            // The invite path only reads roomEvent.imMessage.
            861 -> receiveInvite(roomEvent.imMessage)
            // Binds the remote video of roomEvent.account. The account must parse as a Long.
            120 -> setRenderView(roomEvent.account.toLong(), false)
            121 -> releaseVideoView()
            666 -> showGiftNotify(roomEvent)   // 礼物
            762 -> showRocketNotify(roomEvent) // 跑道
            722 -> {
                    showVipOpenNotify(roomEvent) // 房间内：开通会员

            }

            // Codes 862 and 863 toggle the loading spinner. INVISIBLE keeps its layout space, so
            // nothing around it shifts.
            862 -> binding.pbVideoLoading.visibility = View.VISIBLE
            863 -> binding.pbVideoLoading.visibility = View.INVISIBLE
            // Single-gift score update, applied only while a PK runs and only when the round is
            // not vote-based. PkModel computes new scores from the view's current roomPkInfo, and
            // the result is pushed back into the same view. The dialog and the small view are
            // updated independently. The early return is safe because nothing follows the when.
            51 -> { //赠送礼物更新榜单
                if (!AvRoomDataManager.get().isPking) return
                if (mPkIngDialog != null && mPkIngDialog!!.isVisible && !mPkIngDialog!!.roomPkInfo.isVote) {
                    mPkIngDialog!!.updateRoomPkInfo(PkModel.get().updateOnePkScore(mPkIngDialog!!.roomPkInfo, roomEvent.giftReceiveInfo))
                }
                if (mPkSmallView != null && mPkSmallView?.visibility == View.VISIBLE && !mPkSmallView!!.roomPkInfo.isVote) {
                    mPkSmallView?.updateRoomPkInfo(PkModel.get().updateOnePkScore(mPkSmallView!!.roomPkInfo, roomEvent.giftReceiveInfo))
                }

            }

            // Same as code 51, but the scores come from the list multiLuckyGiftReceiveInfos
            // through updateAllPkScore.
            52 -> { //多个礼物赠送礼物更新榜单回调
                if (!AvRoomDataManager.get().isPking) return
                if (mPkIngDialog != null && mPkIngDialog!!.isShowing && !mPkIngDialog!!.roomPkInfo.isVote) {
                    mPkIngDialog!!.updateRoomPkInfo(PkModel.get().updateAllPkScore(mPkIngDialog!!.roomPkInfo, roomEvent.multiLuckyGiftReceiveInfos))
                }
                if (mPkSmallView != null && mPkSmallView?.visibility == View.VISIBLE && !mPkSmallView!!.roomPkInfo.isVote) {
                    mPkSmallView?.updateRoomPkInfo(PkModel.get().updateAllPkScore(mPkSmallView!!.roomPkInfo, roomEvent.multiLuckyGiftReceiveInfos))
                }
            }

            // PK start. The attachment is cast directly to PkAttachment, so any other attachment
            // type throws here. The vote count is stored globally and the countdown is started
            // from pkRemainTime before the dialog opens.
            79 -> { //开始Pk事件
                val pkAttachment = roomEvent.chatRoomMessage.attachment as PkAttachment
                AvRoomDataManager.get().pkVoteCount = pkAttachment.roomPkInfo.voteCount
                PkModel.get().countDown(pkAttachment.roomPkInfo.pkRemainTime.toLong())
                showPkingDialog(pkAttachment.roomPkInfo)
            }

            // Updates the dialog in place if it is showing, otherwise opens it. The small view is
            // then hidden because the dialog now carries the same data.
            80 -> { //Pk信息更新
                val pkAttachment = roomEvent.chatRoomMessage.attachment as PkAttachment
                if (mPkIngDialog != null && mPkIngDialog!!.isShowing) {
                    mPkIngDialog!!.updateRoomPkInfo(pkAttachment.roomPkInfo)
                } else {
                    showPkingDialog(pkAttachment.roomPkInfo)
                }
                if (mPkSmallView != null) {
                    mPkSmallView?.visibility = View.GONE
                }
            }

            81 -> {
                toast("本轮pk被管理员取消")
                // The close listener is cleared before dismiss, the same order this fragment uses
                // wherever it closes the dialog.
                if (mPkIngDialog != null) {
                    if (mPkIngDialog!!.isShowing) {
                        mPkIngDialog?.setOnCloseClick(null)
                        mPkIngDialog!!.dismiss()
                    }
                }
                if (mPkSmallView != null) {
                        mPkSmallView?.visibility = View.GONE
                }
            }

            // Vote update. Unlike the gift codes it does not check isVote, and both views are
            // recomputed through updateVoteScore.
            811 -> {
                val attachment = roomEvent.chatRoomMessage.attachment as PkVoteAttachment
                if (mPkIngDialog != null && mPkIngDialog!!.isShowing) {
                    mPkIngDialog!!.updateRoomPkInfo(PkModel.get().updateVoteScore(mPkIngDialog!!.roomPkInfo, attachment))
                }
                if (mPkSmallView != null && mPkSmallView?.visibility == View.VISIBLE) {
                    mPkSmallView?.updateRoomPkInfo(PkModel.get().updateVoteScore(mPkSmallView!!.roomPkInfo, attachment))
                }
            }
        }

    }

    /**
     * Gift callback path that mirrors code 51. It does nothing unless a PK is running and the
     * round is not vote-based.
     */
    override fun roomEventReceiveGift(roomEvent: RoomEvent) {
        super.roomEventReceiveGift(roomEvent)
        if (!AvRoomDataManager.get().isPking) return
        if (mPkIngDialog != null && mPkIngDialog!!.isShowing && !mPkIngDialog!!.roomPkInfo.isVote) {
            mPkIngDialog!!.updateRoomPkInfo(PkModel.get().updateOnePkScore(mPkIngDialog!!.roomPkInfo, roomEvent.giftReceiveInfo))
        }

        if (mPkSmallView != null && mPkSmallView?.visibility == View.VISIBLE && !mPkSmallView!!.roomPkInfo.isVote) {
            mPkSmallView?.updateRoomPkInfo(PkModel.get().updateOnePkScore(mPkSmallView!!.roomPkInfo, roomEvent.giftReceiveInfo))
        }

    }

    /**
     * Multi-gift path. It reads multiGiftReceiveInfo, while code 52 reads
     * multiLuckyGiftReceiveInfos.
     */
    override fun roomEventReceiveMultiGift(roomEvent: RoomEvent) {
        super.roomEventReceiveMultiGift(roomEvent)
        if (!AvRoomDataManager.get().isPking) return
        if (mPkIngDialog != null && mPkIngDialog!!.isShowing && !mPkIngDialog!!.roomPkInfo.isVote) {
            mPkIngDialog!!.updateRoomPkInfo(PkModel.get().updateAllPkScore(mPkIngDialog!!.roomPkInfo, roomEvent.multiGiftReceiveInfo))
        }

        if (mPkSmallView != null && mPkSmallView?.visibility == View.VISIBLE && !mPkSmallView!!.roomPkInfo.isVote) {
            mPkSmallView?.updateRoomPkInfo(PkModel.get().updateAllPkScore(mPkSmallView!!.roomPkInfo, roomEvent.multiGiftReceiveInfo))
        }
    }

    /**
     * Shows the room title dialog anchored at the window position of tvRoomDes, raised by 12dp.
     * For example, a label at y=300 at 3x density gives y=264. It returns early with no room info,
     * and after the state is saved, because showing a DialogFragment then throws
     * IllegalStateException.
     */
    override fun onRoomGameDes(x: Int, y: Int, duration: Int) {
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return

        if (isStateSaved) {
            return
        }
        val location = IntArray(2)
        binding.tvRoomDes.getLocationInWindow(location)

        RoomTitleDialogFragment.getInstance(roomInfo.roomDesc, roomInfo.introduction, location[0], location[1] - ScreenUtils.dp2px(12f), duration).show(childFragmentManager, "roomTitle")
    }

    private fun showVipOpenNotify(roomEvent: RoomEvent) {

            (activity as AVRoomActivity).addVipRoomOpenDialogToQueue(roomEvent.chatRoomMessage)

    }

    private fun showRocketNotify(roomEvent: RoomEvent) {
        (activity as AVRoomActivity).addRocketDialogToQueue(roomEvent.chatRoomMessage.attachment as AllRoomRocketUpdateAttachment)
    }

    /**
     * A null allGiftInfo is ignored. isGiftType decides whether the item goes to the gift queue or
     * the lucky-bag queue.
     */
    private fun showGiftNotify(roomEvent: RoomEvent) {
        val allGiftInfo = (roomEvent.chatRoomMessage.attachment as AllGiftDialogAttachment).allGiftInfo ?: return
        val activity = activity as AVRoomActivity
        if (allGiftInfo.isGiftType) {
            activity.addGiftDialogToQueue(allGiftInfo)
        } else {
            activity.addGiftLuckyBagDialogToQueue(allGiftInfo)
        }
    }

    override fun roomEventEnterRoom() {
        super.roomEventEnterRoom()
    }

    /**
     * Room info changes can alter the video user or the leave flag, so the video area is
     * recomputed.
     */
    override fun roomEventRoomInfoUpdate() {
        super.roomEventRoomInfoUpdate()
        videoStatus()
    }

    /**
     * Picks the video state in this order. When the leave flag is set, it pauses own video if this
     * user is publishing, then clears the area. Otherwise it renders own video if self-publishing,
     * else videoUid if non-zero, else shows loading. Example: not leaving, not publishing,
     * videoUid 1001 gives a remote render of 1001 and the videoing state. The mic adapter is
     * refreshed every time.
     */
    private fun videoStatus() {
        if (AvRoomDataManager.get().isVideoLeave) {
            if (AvRoomDataManager.get().isSelfPubVideo) {
                AudioEngineManager.get().pueseVideo()
            }
            releaseVideoView()
            showLeavingState()
        } else {
            if (AvRoomDataManager.get().isSelfPubVideo) {
                setRenderView(AuthModel.get().currentUid, true)
                showVideoingState()
            } else if (AvRoomDataManager.get().videoUid != 0L) {
                setRenderView(AvRoomDataManager.get().videoUid, false)
                showVideoingState()
            } else {
                releaseVideoView()
                showLoadingState()
            }
        }
        microView.microViewAdapter.notifyDataSetChanged()
    }


    private fun receiveInvite(chatRoomMessage: IMMessage) {
        // Ignores invites this user sent. fromAccount must parse as a Long.
        if (AuthModel.get().currentUid == chatRoomMessage.fromAccount.toLong()) {
            return
        }
        val activity = activity ?: return
        // A dialog already open only gets the invite flag, so no second dialog appears.
        if (cvDialog != null && cvDialog!!.isShowing) {
            if (cvDialog != null) {
                cvDialog!!.setInvite(true)
            }
            return
        }

        // When the fragment is not resumed, the invite is dropped and no dialog is created.
        if (isResumed) {
            cvDialog = CVDialog(activity, true)
            cvDialog!!.show()
        }
    }

    //用户请求上麦
    override fun toUpMicroPhone(micPosition: Int, currentUid: String, b: Boolean) {
        // Position -1 is refused while this user is publishing video. Every other request goes to
        // the base class.
        if (AvRoomDataManager.get().isSelfPubVideo && micPosition == -1) {
            toast("开播中不能上嘉宾位")
        } else {
            super.toUpMicroPhone(micPosition, currentUid, b)
        }
    }


    override fun onFindViews() {
        // initMessageView needs messageView ready, and initPk reads view, so these run after the
        // base setup.
        super.onFindViews()
        initMessageView()
        initMicroView()
        initMusicView()
        initViewVisiAble()
        initSendGiftBtn()
        initPk()
    }

    /**
     * Shows the quick whole-mic gift button only when roomInInfo has a wholemicRule. With no
     * roomInInfo the layout's own visibility stays. On click, tracking is sent before any check. A
     * missing rule does nothing, and an empty mic queue (excluding self) only shows a toast.
     */
    private fun initSendGiftBtn() {
        val info = roomInInfo
        if (info != null) {
            binding.vQuickSendGift.isVisible = info.wholemicRule != null
        }

        binding.vQuickSendGift.setOnClickListener {
            UploadPointUtils.uploadClick("g_room", "room", "whole_wheat_gifts_w")

            val roomInInfo = roomInInfo ?: return@setOnClickListener
            roomInInfo.wholemicRule?.let {
                if (AvRoomDataManager.get().micQueueMemberSizeExceptSelf == 0) {
                    toast("当前没有人在麦上")
                    return@setOnClickListener
                }

                QuickAllGiftSendDialog(requireActivity() as BaseActivity, it).show()
            }
        }
    }

    override fun updateRoomCheckIn() {
        // The check-in view is always hidden in this room type.
        mBaseFraBinding.flCheckinView.isVisible = false
    }

    override fun onSetViews() {
        super.onSetViews()
        // Video state is set up first, then any running solo PK is restored into the small view.
        videoStatus()
        getPkInfo()
    }

    override fun updateView() {
        super.updateView()
        // Shown only when isShowPlayHall is exactly true. Missing room info hides it.
        binding.ivPlayHouse.isVisible = roomInfo?.isShowPlayHall == true
    }

    /**
     * Restores an ongoing solo PK after entering the room. Team-PK rooms and rooms with no solo PK
     * are skipped. The subscription ends at DESTROY and is observed on the main thread. It
     * restarts the local countdown, stores remainVoteCount (code 79 stores voteCount instead), and
     * shows the compact small view rather than the full dialog.
     */
    private fun getPkInfo() {
        if (AvRoomDataManager.get().isTeamPkRoom) {
            return
        }

        if (!AvRoomDataManager.get().isSoloPking) return

        PkModel.get()
                .pkInfo
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { roomPkInfo: RoomPkInfo ->
                    PkModel.get().countDown(roomPkInfo.pkRemainTime.toLong())
                    AvRoomDataManager.get().pkVoteCount = roomPkInfo.remainVoteCount
                    showPkSmallView(roomPkInfo)
                }
    }

    override fun onSetListener() {
        super.onSetListener()
        // All four views go to this fragment's onClick.
        binding.ivVideoManage.setOnClickListener(this)
        binding.tvGiftRecord.setOnClickListener(this)
        binding.tvRoomDes.setOnClickListener(this)
        binding.ivPlayHouse.setOnClickListener(this)
    }

    /**
     * 不显示的东西
     */
    private fun initViewVisiAble() {
        // groupManage names both the manage icon and its label (showManage sets them). It stays
        // hidden until showBottomViewForDifRole decides otherwise.
        mBaseFraBinding.vgRule.isVisible = false
        val ids = mutableListOf<Int>()
        ids.add(binding.ivVideoManage.id)
        ids.add(binding.tvVideoManage.id)
        binding.groupManage.referencedIds = ids.toIntArray()
        showManage(false)
    }

    /** A Group sets its views only in a ConstraintLayout, and these lie in the room's RelativeLayout. */
    private fun showManage(show: Boolean) {
        binding.groupManage.referencedIds.forEach { mBaseFraBinding.roomRootView.findViewById<View>(it).isVisible = show }
    }

    private fun initMicroView() {
        // Posted so the mic view has been measured. The height minus 5dp is split into six item
        // rows with integer division. Example: 620px height with 5dp equal to 15px gives 605 / 6 =
        // 100px per item.
        binding.microView.post {
            val height: Int = binding.microView.height - ScreenUtils.dp2px(5f)
            val microViewAdapter: BaseMicroViewAdapter = binding.microView.microViewAdapter
            if (microViewAdapter is VideoMicroViewAdapter) {
                microViewAdapter.setItemSize(height / 6)
                microViewAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Opens a fresh CVDialog with false each time (receiveInvite passes true) and replaces the
     * stored reference. With no activity, cvDialog becomes null.
     */
    override fun showVideoSetDialog() {
        super.showVideoSetDialog()
        UploadPointUtils.uploadClick("g_room", "room_page", "live_configuration", jsonObject.toString())

        cvDialog = if (activity != null) CVDialog(activity, false) else null
        cvDialog?.show()
    }


    private fun initMusicView() {
        // The player stays hidden until showBottomViewForDifRole makes it visible.
        mBaseFraBinding.musicPlayerView.visibility = View.GONE
        binding.tvRoomMusic.setOnClickListener {
            mBaseFraBinding.musicPlayerView.showMusicBox()
        }
    }


    /**
     * The music entry is shown only to users on a mic, and the video-manage group only to the user
     * at mic position 0.
     */
    override fun showBottomViewForDifRole() {
        super.showBottomViewForDifRole()
        mBaseFraBinding.musicPlayerView.visibility = View.VISIBLE
        binding.tvRoomMusic.visibility = if (AvRoomDataManager.get()
                    .isOnMic(AuthModel.get().currentUid)
        ) View.VISIBLE else View.GONE
        showManage(AvRoomDataManager.get()
                    .isOnMic(AuthModel.get().currentUid) && AvRoomDataManager.get().getMicPosition(
                        AuthModel.get().currentUid
                    ) == 0
            )
    }

    /**
     * When this user is publishing and has not left, their own mic-up event binds the local
     * preview. setRenderView still checks videoUid and mic state.
     */
    override fun onUpMicro(roomEvent: RoomEvent?) {
        super.onUpMicro(roomEvent)
        if (AvRoomDataManager.get().isSelfPubVideo && !AvRoomDataManager.get().isSelfPubVideoLeave) {
            if (roomEvent?.account?.toLong() == AuthModel.get().currentUid) {
                setRenderView(AuthModel.get().currentUid, true)
            }
        }
    }

    override fun onDownMicro(roomEvent: RoomEvent?) {
        super.onDownMicro(roomEvent)
        // Releases only when the user leaving the mic is both the video user and the current user.
        // Other users leaving do not clear the view.
        if (AvRoomDataManager.get().videoUid == JavaUtil.str2long(roomEvent?.account) && AuthModel.get().currentUid == JavaUtil.str2long(roomEvent?.account)) {
            releaseVideoView()
        }
    }

    /**
     * message view
     */
    private val msgAnimator: ValueAnimator by lazy {
        // Endpoints are captured on first use: from msgAminLayout's height to 48% of
        // rlMessageView's height. For example, a 1000px area gives 480px. start() grows
        // messageView and reverse() shrinks it back, with each frame written into its layout
        // height.
        ValueAnimator.ofInt(binding.msgAminLayout.height, (binding.rlMessageView.height * 0.48).toInt()).apply {
            duration = 300
            addUpdateListener {
                val h = it.animatedValue as Int
                binding.messageView.layoutParams.height = h
                binding.messageView.requestLayout()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    // After a collapse finishes, the full message list is swapped out for the
                    // compact msgAminLayout. Expanding swaps them back before the animation
                    // starts.
                    if (!isExpand) {
                        binding.messageView.visibility = View.INVISIBLE
                        binding.msgAminLayout.visibility = View.VISIBLE
                    }
                }

            })
        }
    }

    /**
     * Starts expanded, so the first tap on the close icon collapses the panel.
     */
    private var isExpand: Boolean = true

    private fun initMessageView() {
        binding.ivCloseMessageView.setOnClickListener {
            if (isExpand) {
                collapseMessageView()
            } else {
                expandMessageView()

            }
        }
        // The compact layout gets every chat-room message from the processor until the fragment is
        // destroyed, so it stays current while collapsed.
        binding.msgAminLayout.prepare(this, messageView)
        AvRoomDataManager.get().chatRoomMsgProcessor
                .compose(bindToDestroy())
                .subscribe { binding.msgAminLayout.addData(it) }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while binding is still valid, so the container can be
        // cleared.
        releaseVideoView()
        //解绑大麦位的view，防止view资源一直持有
        if (AudioEngineManager.INSTANCE != null) {
            val videoCanvas = VideoCanvas()
            videoCanvas.uid = "0"
            AudioEngineManager.get().releaseLocalVideoCanvas()
            AudioEngineManager.get().setRemoteVideoCanvas(0, videoCanvas)
        }
        super.onDestroyView()
    }

    /**
     * Only clears local references and the container. The engine-side canvas is released in
     * onDestroyView. Because videoCanvas becomes null, a later setRenderView for the same uid
     * binds again.
     */
    private fun releaseVideoView() {
        renderView = null
        if (videoCanvas != null) {
            videoCanvas?.renderView = null
        }
        videoCanvas = null
        binding.videoContainer.removeAllViews()
        binding.llVideoingContent.visibility = View.INVISIBLE
    }

    private fun expandMessageView() {
        isExpand = true
        binding.ivCloseMessageView.isSelected = false
        binding.messageView.visibility = View.VISIBLE
        binding.msgAminLayout.visibility = View.INVISIBLE
        // messageView becomes visible before the animator starts, so the growing height is visible
        // while it runs.
        msgAnimator.start()
    }

    private fun collapseMessageView() {
        isExpand = false
        binding.ivCloseMessageView.isSelected = true
        // Reversing plays from the expanded height back to msgAminLayout's height, and
        // onAnimationEnd then hides messageView.
        msgAnimator.reverse()
    }

    /**
     * 显示状态
     */
    private fun showVideoingState() {
        // The state view shows video, leave and loading states; videoStatus decides which one
        // applies.
        binding.videoRoomStateView.showVideoingState()
    }

    private fun showNetWorkErrorState() {
        binding.videoRoomStateView.showNetworkErrorState()
    }

    private fun showLeavingState() {
        binding.videoRoomStateView.showLeavingState()
    }

    private fun showLoadingState() {
        binding.videoRoomStateView.showLoadingState()
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // The manage dialog is created with activity, and tracking is uploaded first.
            R.id.iv_video_manage ->{
                UploadPointUtils.uploadClick("g_room", "room_page", "video_management", jsonObject.toString())
                VideoRoomMicUserDialog(activity).showDialog()
            }
            R.id.tv_gift_record  -> onClickGiftHintText()
            R.id.tv_room_des     -> {
               onRoomGameDes(0, 0, 0)
            }
            // playHallUids can be a comma-separated list, and one entry is chosen at random. For
            // example, "12,34" enters room 12 or 34. A missing list or a blank pick does nothing.
            R.id.iv_play_house   -> {
                context ?: return
                UploadPointUtils.uploadClick("g_room", "room_page", "play_hall", jsonObject.toString())
                
                val info = roomInfo ?: return
                val playRoomUid: String = info.playHallUids ?: return
                var playRoomUidStr = playRoomUid
                if (playRoomUid.contains(",")) {
                    playRoomUidStr = playRoomUid.split(",").random()
                }
                if (playRoomUidStr.isBlank()) return
                EnterRoomUtil.get().enterRoom(context, playRoomUidStr.toLong(), 0, 40, -1)
            }

            else -> {}
        }
    }

    /**
     * Opens gift history in video-room mode. Tapping an entry posts a user-info request with the
     * sender's uid, or null when there is no sender or the uid is 0.
     */
    override fun onClickGiftHintText() {
        val args = Bundle().apply {
            putBoolean("isVideoRoom", true)
        }
        RoomGiftHistoryDialogFragment.show(childFragmentManager, args) { giftHistory ->
            val uid = if (giftHistory.sendUser != null && giftHistory.sendUser.uid != 0L) {
                giftHistory.sendUser.uid.toString()
            } else null
            RxBus.get().post(ShowUserInfoDialog(uid, -2))
        }
    }


    /**
     * Binds one user's video into the container. It stops on uid 0, on a uid already bound, on a
     * uid other than the room's videoUid, on a self request while not on a mic, and when the
     * engine is not in the room. Example: videoUid 1001 with canvas uid "1001" already set returns
     * without changes.
     */
    private fun setRenderView(uid: Long, isSelf: Boolean) {
        //非法uid
        if (uid == 0L) {
            return
        }

        //已经设置了此用户画面
        if (videoCanvas != null && videoCanvas?.uid != null && uid == videoCanvas?.uid?.toLong()) {
            return
        }

        //如果不是视频房用户，也不做处理
        if (AvRoomDataManager.get().videoUid != uid) {
            return
        }

        if (isSelf && !AvRoomDataManager.get().isOnMic(uid)) {
            return
        }

        // 未在房间内，忽略该渲染
        if (!AudioEngineManager.get().inRoom) {
            return
        }
        // A new TextureView is created for every bind, and the old children are removed first so
        // only one video surface exists.
        renderView = TextureView(requireActivity())
        videoCanvas = VideoCanvas()

        val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        binding.videoContainer.removeAllViews()
        binding.videoContainer.addView(renderView, layoutParams)
        val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(uid.toString())
        // The strip label is the mic position plus one. For example, position 0 shows "1麦".
        if (AvRoomDataManager.get().getMicPosition(uid) > -2 || videoText.isNotEmpty()) {
            binding.llVideoingContent.visibility = View.VISIBLE
            binding.tvVideoingName.text = roomQueueInfo?.mChatRoomMember?.nick
            binding.tvVideoingPosition.text = (AvRoomDataManager.get().getMicPosition(uid) + 1).toString() + "麦"

            ImageLoadUtils.loadAvatar(activity, roomQueueInfo?.mChatRoomMember?.avatar, binding.ivVideoingAvatar)
        } else {
            binding.llVideoingContent.visibility = View.INVISIBLE
        }
        videoCanvas?.renderView = renderView
        videoCanvas?.uid = uid.toString()
        videoCanvas?.isScreen = false
        videoCanvas?.renderMode = 1

        // Own video requests permission through the host activity before the canvas is set as the
        // local one. Others are set as remote canvases keyed by uid.
        if (isSelf) {
            (activity as AVRoomActivity).permission()
            AudioEngineManager.get().setLocalVideoCanvas(videoCanvas)
        } else {
            AudioEngineManager.get().setRemoteVideoCanvas(uid, videoCanvas)
        }
    }

    /** The title's tag is written with the rest of the title, as the room is entered and its info changes. */
    override fun updateTitleLayout() {
        super.updateTitleLayout()
        setRoomTag()
    }

    override fun setRoomTag() {
        var roomTag = roomInfo?.roomTag
        // Null or empty tags show the fallback text.
        if (roomTag.isNullOrEmpty()) roomTag = "暂无"
        mView.findViewById<TextView>(R.id.tv_video_room_tag).text = roomTag
    }


    override fun showGiftDialog() {
        // Opens the default gift panel with index 3.
        showGiftDialog(GiftPanel.INDEX_EX)

    }

    /**
     * Runs the base flow first, then replaces giftDialog with a panel for this member at index 3,
     * shown in box_gift_panel_container. giftId, superiorId and remark reach only the base call.
     */
    override fun showGiftDialog(chatRoomMember: ChatRoomMember, giftId: Int, superiorId: Int, remark: String) {
        super.showGiftDialog(chatRoomMember, giftId, superiorId, remark)
        giftDialog = WeakReference(GiftPanelFragment.newIns(chatRoomMember, 1))
        giftDialog.get()?.setGiftDialogV2BtnClickListener(this)
        giftDialog.get()?.setPanelIndex(GiftPanel.INDEX_EX)
        giftDialog.get()?.show(activity, R.id.box_gift_panel_container)
    }

    override fun onPKAction() {
        // Always opens the non-team PK setup.
        showPkDialog(false)
    }

    override fun onTeamPKAction() {
    }

    override fun onWebGamePKAction(playingInfo: RoomMorePlayingInfo) {
    }

    override fun onPkMessageResult(roomPkInfo: RoomPkInfo) {
        showPkingDialog(roomPkInfo)
    }

    /**
     * 显示pk弹框
     *
     * @param isTeam true Pk对抗形式
     */
    private fun showPkDialog(isTeam: Boolean) {
        if (AvRoomDataManager.get().isPlayingGame) {
            toast("已有游戏进行中，无法开启多个游戏")
            return
        }

        if (AvRoomDataManager.get().isPking) {
            toast("正在pk中")
            return
        }

        val dialog = PkDialog(activity, isTeam)
        dialog.setOnStartPkListener { info: RoomPkInfo ->
            PkModel.get().sendPkStartMsg(info, isTeam, object : CallBack<ChatRoomMessage> {
                override fun onSuccess(data: ChatRoomMessage?) {
                    showPkingDialog(info)
                    dialog.closeDialog()
                    PkModel.get().countDown(info.pkRemainTime.toLong())
                }

                override fun onFail(code: Int, error: String) {
                    LogUtils.e("$error==$code")
                }
            })
        }
        dialog.openDialog()
    }

    /**
     * A visible dialog is updated in place. Otherwise a new one is created with this fragment as
     * its gift-button listener. Closing a round whose pkStatus is not 13 moves its info to the
     * small view. Cancelling asks for confirmation, and the confirmation text depends on isVote.
     * Only the dialog's "cancel PK" button calls closePk, and the dialog is dismissed when that
     * call emits. The small view is hidden whenever the dialog opens.
     */
    internal fun showPkingDialog(roomPkInfo: RoomPkInfo) {
        if (mPkIngDialog != null && mPkIngDialog!!.isVisible) {
            mPkIngDialog?.updateRoomPkInfo(roomPkInfo)
            return
        }
        mPkIngDialog = PkingDialog.newIns(roomPkInfo)
        mPkIngDialog?.setGiftDialogBtnClickListener(this)
        mPkIngDialog?.setOnCloseClick(object : PkingDialog.OnCloseClick {
            override fun onClick() {
                val isPkComplete = mPkIngDialog?.roomPkInfo?.pkStatus == 13
                if (!isPkComplete) {
                    mPkIngDialog?.roomPkInfo?.let { showPkSmallView(it) }
                }
                mPkIngDialog?.setOnCloseClick(null)
                mPkIngDialog?.dismiss()
            }

            override fun onCancel() {
                dialogManager
                        .showOkCancelDialog("取消后，参与pk的玩家${if (roomPkInfo.isVote) "票数分数" else "心动值"}将清空，是否要取消本轮PK？", "继续pk", "取消pk",
                                object : DialogManager.OkCancelDialogListener {
                                    override fun onOk() {
                                    }

                                    override fun onCancel() {
                                        super.onCancel()

                                        //同步接口
                                        PkModel.get().closePk()
                                                .compose(bindToDestroy())
                                                .subscribe {
                                                    mPkIngDialog?.setOnCloseClick(null)
                                                    mPkIngDialog?.dismiss()
                                                }
                                    }
                                })
            }
        })
        mPkIngDialog?.show(activity, R.id.box_root)
        if (mPkSmallView != null) {
            mPkSmallView?.visibility = View.GONE
        }
    }

    private fun showPkSmallView(roomPkInfo: RoomPkInfo) {
        // A ViewStub has a parent only until it is inflated, so the view is inflated once and
        // later calls just update and show it. Tapping the small view hides it and reopens the
        // full dialog with its current info.
        if (vsPk?.parent != null) {
            mPkSmallView = vsPk?.inflate() as PkSmallView?
            mPkSmallView?.updatePkInfo(roomPkInfo)
            mPkSmallView?.visibility = View.VISIBLE
            mPkSmallView?.setOnClickListener {
                mPkSmallView?.visibility = View.GONE
                mPkSmallView?.roomPkInfo?.let { roomPkInfo1 ->
                    showPkingDialog(roomPkInfo1)
                }
            }
        } else {
            if (mPkSmallView != null) {
                mPkSmallView?.updatePkInfo(roomPkInfo)
            }
            if (mPkSmallView != null) {
                mPkSmallView?.visibility = View.VISIBLE
            }
        }
    }


    companion object {
        /**
         * 新建视频聊天室
         */
        @JvmStatic
        fun newInstance(roomInInfo: RoomInInfo?): VideoChatRoomFragment {
            // Stores roomInInfo under "room_in_info"; a null value is stored as is.
            val fragment = VideoChatRoomFragment()
            val args = Bundle()
            args.putSerializable("room_in_info", roomInInfo)
            fragment.arguments = args
            return fragment
        }
    }


}
