/*
 * Drives the auction-room screen on top of the shared room fragment. It reads the auction state,
 * the signup and bidder counts and the top bidder avatars from AvRoomDataManager, and it reads and
 * sets the user's own bid through the presenter. Room events arriving in receiveRoomEvent cause
 * refreshView to re-sync the button controller, the counters and the panel visibility, and they
 * play the start or result animations. Gift-receive events feed a row of three timed badges. The
 * brand maps, the handler and the open bottom sheets are all released in onDestroyView, and every
 * host action is turned into a presenter call.
 */
package com.bravatro.yuliao.avroom.room.auctionroom

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.utils.ScreenUtils
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.bravatro.auction.room.adapter.AuctionGiftAdapter
import com.bravatro.auction.room.dialog.AuctionBiddersListBts
import com.bravatro.auction.room.dialog.AuctionGuideDialog
import com.bravatro.auction.room.dialog.AuctionLotSetBts
import com.bravatro.auction.room.dialog.AuctionResultDialog
import com.bravatro.auction.room.dialog.AuctionRuleDialog
import com.bravatro.auction.room.dialog.AuctionTipDialog
import com.bravatro.auction.room.dialog.AuctionWaitListBts
import com.bravatro.auction.room.dialog.AuctionWebDialog
import com.bravatro.auction.room.view.AuctionBtnController
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftInfoBean
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftReceiveBean
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.RoomMicInfo
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.bean.RoomInInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.base.factory.CreatePresenter
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.base.BaseRoomFragment
import com.bravatro.yuliao.avroom.widget.AnimEffectView
import com.bravatro.yuliao.avroom.widget.ChatPopLayout
import com.bravatro.yuliao.avroom.widget.NewCarView
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView
import com.bravatro.yuliao.databinding.FragmentRoomAuctionBinding
import com.bravatro.yuliao.ui.widget.AvatarView
import com.bravatro.yuliao.ui.widget.ButtonItem
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Class note:竞拍房界面
 */
@CreatePresenter(AuctionRoomPresenter::class)
class AuctionRoomFragment : BaseRoomFragment<IAuctionRoomFragmentView, AuctionRoomPresenter>(), IAuctionRoomFragmentView {

    /**
     * Starts at -1 so the first updateAuctionState call always applies a layout. After that, the
     * panels are only re-laid out when AvRoomDataManager reports a different state.
     */
    private var auctionState = -1
    /**
     * Holds the newest currentTime seen on one of the user's own gift receipts. An event with an
     * equal or older time cannot overwrite the bid value that was already pushed to the presenter.
     */
    private var giftReceiveTime: Long = 0
    /**
     * Set when the result animation starts and read when it completes. A deal with dealType 1 then
     * opens AuctionResultDialog, and the field is cleared afterwards so the dialog cannot show
     * twice.
     */
    private var auctionResultBean: AuctionResultBean? = null

    /**
     * Sets the tracking module and page name that uploadClickEvent attaches to this screen's click
     * events.
     */
    override fun initPointArgs() {
        super.initPointArgs()
        businessModule = "g_room"
        pageName = "auction_room"
    }

    override fun getChatPopLayout(): ChatPopLayout {
        return binding.chatPop
    }

    private var _binding: FragmentRoomAuctionBinding? = null
    /**
     * Throws if it is read before setSonContentView has assigned _binding, so view access must
     * follow content inflation.
     */
    private val binding: FragmentRoomAuctionBinding get() = _binding!!

    /**
     * Inflates the auction layout against the base fragment's roomRootView, which acts as the
     * parent container.
     */
    override fun setSonContentView() {
        _binding =
            FragmentRoomAuctionBinding.inflate(LayoutInflater.from(context), mBaseFraBinding.roomRootView)
    }

    override fun setContentLayoutId(): Int {
        return R.layout.fragment_room_auction
    }

    /**
     * Runs after the base views exist. It gives the mic view its reference box, syncs every panel
     * with the current room state, and starts the gift list load. It then loads the user's bid
     * value, shows the guide once per user, and adds the brand badge row.
     */
    override fun onFindViews() {
        super.onFindViews()
        microView.setMicPosRefView(f(R.id.box_mic_reference) as ViewGroup)
        refreshView()
        initAuctionGiftList()
        getMyBidVal()
        // The guide key holds a comma-separated list of user ids. The guide only shows when the
        // current uid is not one of its entries, and it cannot be dismissed by back or an outside
        // tap.
        if (!(SharedPreferenceUtils.get(KEY_AUCTION_ROOM_GUIDE, "") ?: "").split(",").contains(AuthModel.get().currentUid.toString())) {
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(AuctionGuideDialog(requireContext()))
                .show()
        }
        initEnergy()
        initBrandView()
    }

    //品牌View
    private lateinit var mBrandView: LinearLayout
    /**
     * Ordered by insertion, this maps a sender uid to their latest gift-receive bean. It holds
     * every sender still inside their two-second display window, whether or not a badge slot shows
     * them.
     */
    private val mBrandMap = LinkedHashMap<Long, AuctionGiftReceiveBean>()
    /**
     * Maps a sender uid to the badge slot that currently shows them. There are at most three
     * entries, because only three slots exist.
     */
    private val mBrandViewMap = HashMap<Long, View>()
    /**
     * Maps a sender uid to its pending hide task, so that a repeat gift can cancel and restart
     * that sender's timer.
     */
    private val mBrandRunnerMap = HashMap<Long, Runnable>()
    /**
     * Posts to the main looper so the hide tasks can touch views directly. onDestroyView clears
     * it.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Builds a horizontal row of three equal-weight, initially hidden badge slots. The row is
     * added to the base fragment's boxRoot, pinned to the bottom with an 80dp margin.
     */
    private fun initBrandView() {
        mBrandView = LinearLayout(context)
        mBrandView.orientation = LinearLayout.HORIZONTAL
        //把布局放在底部
        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM
        //距离底部80dp
        params.bottomMargin = ScreenUtils.dp2px(80)
        mBrandView.layoutParams = params
        mBrandView.addView(initBrandItemView())
        mBrandView.addView(initBrandItemView())
        mBrandView.addView(initBrandItemView())

        mBaseFraBinding.boxRoot.addView(mBrandView)
    }

    /**
     * Has two modes. With isNeedRank set, it fills a freed slot with the highest-value sender who
     * has no slot yet. Without it, it shows data either in that sender's existing slot or in the
     * first free slot.
     */
    private fun showBrandView(isNeedRank: Boolean, data: AuctionGiftReceiveBean? = null) {
        if (isNeedRank) {
            // With two or fewer tracked senders, every sender already has a slot, so there is
            // nobody waiting to promote.
            if (mBrandMap.size <= 2) {
                return
            }
            //当前没有展示的，金额最大的展示
            var max: AuctionGiftReceiveBean? = null
            // The comparison is strict and starts from 0.0, so only a sender with a positive value
            // can be picked. For example, with A 500 shown, B 300 shown, C 800 waiting and D 200
            // waiting, C is chosen.
            mBrandMap.entries.forEach {
                //key 如果在brandViewMap中，则说明已经展示了
                if (!mBrandViewMap.containsKey(it.key)) {
                    if (it.value.senderGiftValue > (max?.senderGiftValue ?: 0.0)) {
                        max = it.value
                    }
                }
            }
            if (max == null) {
                return
            }
            val childCount = mBrandView.childCount
            // The first non-visible child is a slot freed by a hide task. If every slot is
            // visible, the waiting sender stays only in mBrandMap.
            for (i in 0 until childCount) {
                val childAt = mBrandView.getChildAt(i)
                if (childAt.visibility != View.VISIBLE) {
                    mBrandViewMap[max!!.uid] = childAt
                    showBrandItemView(childAt, max!!)
                    return
                }
            }

            return
        } else {
            //直接展示在原来位置或者移动到最后
            if (data == null) {
                return
            }
            //如果当前map中有则直接展示
            if (mBrandViewMap[data.uid] != null) {
                showBrandItemView(mBrandViewMap[data.uid], data)
            } else {
                //如果当前map中没有，按顺序分配一个View
                if (mBrandViewMap.size < 3) {
                    val childCount = mBrandView.childCount
                    // The labeled run lets return@lit leave the loop after the first free slot is
                    // claimed, without returning from the whole method.
                    run lit@{
                        for (i in 0 until childCount) {
                            val childAt = mBrandView.getChildAt(i)
                            if (childAt.visibility != View.VISIBLE) {
                                //移除View
                                mBrandView.removeView(childAt)
                                mBrandViewMap[data.uid] = childAt
                                showBrandItemView(childAt, data)
                                //重新添加View
                                mBrandView.addView(childAt)
                                return@lit
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each slot gets weight 1 inside the horizontal row, so the three badges share the width
     * equally.
     */
    private fun initBrandItemView(): View {
        val root = View.inflate(context, R.layout.view_auction_quote_item, null)
        root.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        root.visibility = View.GONE
        return root
    }


    /**
     * A null bean leaves the slot untouched. Otherwise the slot is made visible and filled with
     * the sender's avatar and formatted value.
     */
    private fun showBrandItemView(itemView: View?, bean: AuctionGiftReceiveBean?) {
        if (itemView == null) {
            return
        }

        if (null != bean) {
            if (itemView.visibility != View.VISIBLE) {
                itemView.visibility = View.VISIBLE
            }
            val mTvNum = itemView.findViewById<TextView>(R.id.mTvNum)
            val mIvBrand = itemView.findViewById<ImageView>(R.id.mIvBrand)
            val mAvatarView = itemView.findViewById<AvatarView>(R.id.mAvatarView)
            val value = bean.senderGiftValue
            // A value of 10000 or more gets the first badge, head-wear and text-color set, and
            // anything lower gets the second set. For example, 10000 uses the first set and 9999
            // uses the second.
            if (value >= 10000) {
                mIvBrand.setImageResource(R.drawable.ic_auction_brand)
                mAvatarView.setStaticHeadWear(R.drawable.ic_auction_avtar)
                //颜色值#6E2400
                mTvNum.setTextColor(Color.parseColor("#6E2400"))
            } else {
                mIvBrand.setImageResource(R.drawable.ic_auction_brand1)
                mAvatarView.setStaticHeadWear(R.drawable.ic_auction_avtar1)
                //颜色值#022D72
                mTvNum.setTextColor(Color.parseColor("#022D72"))
            }
            mTvNum.text = JavaUtil.transBigNum(value)
            mAvatarView.setAvatar(bean.avatar)
            // The raw value is kept on the number view's tag next to its formatted text.
            mTvNum.tag = value
        }
    }

    /**
     * Created on first use by initAuctionGiftList, and filled later by setAuctionGiftData when the
     * presenter delivers the gift list.
     */
    private val auctionGiftAdapter: AuctionGiftAdapter by lazy {
        AuctionGiftAdapter()
    }

    /**
     * Shows the auction gifts in a horizontal list and routes each tap on a gift to
     * sendAuctionGift. The presenter then loads the gifts, and they come back through
     * setAuctionGiftData.
     */
    private fun initAuctionGiftList() {
        binding.rvAuctionGift.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAuctionGift.adapter = auctionGiftAdapter
        auctionGiftAdapter.bindToRecyclerView(binding.rvAuctionGift)
        auctionGiftAdapter.setOnActionListener(object : AuctionGiftAdapter.OnActionListener {
            override fun onSendGift(pos: Int, item: GiftInfo) {
                if (item == null) {
                    return
                }
                sendAuctionGift(item)
            }
        })
        mvpPresenter?.getAuctionGift()
    }

    /**
     * Checks the guards in order: a 100ms repeat-tap filter, the host, the auctioneer, an
     * auctioneer who has left, an empty seat 0, a seat-0 account that does not parse to a positive
     * id, and the self-protect phase. Each guard toasts and stops.
     */
    private fun sendAuctionGift(giftInfo: GiftInfo) {
        if (ViewUtils.isFastDoubleClick(100)) {
            return
        }
        if (AvRoomDataManager.get().isAuctionHost) {
            toast("您是主持人，无法参与竞拍")
            return
        }
        if (AvRoomDataManager.get().isAuctioneer) {
            toast("您是拍卖者，无法给自己竞拍")
            return
        }

        if (AvRoomDataManager.get().isAuctioneerLeave) {
            toast("拍卖嘉宾未上座，无法送出礼物")
            return
        }

        val micQueueMemberInfo = AvRoomDataManager.get().getMicMember(0)
        if (null == micQueueMemberInfo) {
            toast("拍卖嘉宾未上座，无法送出礼物")
            return
        }
        // The gift target is always the account on mic position 0, converted to a long. A value of
        // 0 or less is treated the same as an empty seat.
        val auctionUid = JavaUtil.str2long(micQueueMemberInfo.account)
        if (auctionUid <= 0) {
            toast("拍卖嘉宾未上座，无法送出礼物")
            return
        }
        if (AvRoomDataManager.get().isAuctionBidProtect) {
            toast("当前处于自保环节，本轮无法出价")
            return
        }


        // Only failures show a toast here. A successful bid is reflected later, when the
        // gift-receive room event arrives and updates the bid value and badges.
        GiftModel.get()
            .sendAuctionRoomGift(giftInfo, auctionUid, AvRoomDataManager.get().roomUid)
            .compose(bindToDestroy())
            .compose(RxHelper.singleMainResult())
            .onTerminateDetach()
            .subscribe { _, e ->
                if (e != null) {
                    toast(e.message)
                }
            }
    }

    /**
     * Looks up the car banner view if the layout has one. The lookup is posted so the message box
     * has been laid out before its top is read.
     */
    override fun initNewCarView() {
        mNewCarView = f(R.id.new_car_view) as NewCarView?
        if (mNewCarView == null) {
            return
        }
        val boxMessageView: View = f(R.id.box_message)
        // 根据消息区域的位置设置座驾横幅的上边距
        boxMessageView.post {
            // Places the banner 44dp above the message area. For example, a box top of 600px at
            // density 3 gives 600 − 132 = 468px.
            val top = boxMessageView.top - ScreenUtils.dp2px(44f)
            mNewCarView?.setBannerTopMargin(top)
        }

    }

    /**
     * Wires the auction-specific taps. Every listener except the rank entry ignores a second tap
     * within 300ms, and each one sends its own tracking event before it acts.
     */
    override fun onSetListener() {
        super.onSetListener()
        //拍卖规则
        binding.vAuctionRule.setOnClickListener {
            if (ViewUtils.isFastDoubleClick(300)) return@setOnClickListener
            uploadClickEvent("auction_play")
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .asCustom(AuctionRuleDialog(requireContext()))
                .show()
        }

        binding.layoutSignup.setOnClickListener {
            if (ViewUtils.isFastDoubleClick(300)) return@setOnClickListener
            // Whether the signup entry was tapped by the host or a regular user only changes the
            // tracking event. Both open the same wait-list sheet.
            if (AvRoomDataManager.get().isAuctionHost) {
                uploadClickEvent("apply_guests")
            } else {
                uploadClickEvent("I_want_auction")
            }
            showWaitListBts()
        }

        //竞拍人数
        binding.layoutBiddersNum.setOnClickListener {
            if (ViewUtils.isFastDoubleClick(300)) return@setOnClickListener
            uploadClickEvent("current_auction_number")
            showBidderListBts()
        }

        binding.auctionBtnController.setActionListener(object : AuctionBtnController.OnActionListener {

            //拍品设置/修改
            override fun onLotModify() {
                if (ViewUtils.isFastDoubleClick(300)) return
                if (AvRoomDataManager.get().isAuctionHasBidItem) {
                    uploadClickEvent("modify_auction_item")
                } else {
                    uploadClickEvent("set_auction_item")
                }
                // The toast is only informational. The lot sheet still opens whether or not an
                // auctioneer is present.
                if (!AvRoomDataManager.get().isAuctionHasAuctioneer || AvRoomDataManager.get().isAuctioneerLeave) {
                    toast("当前拍卖者不在麦上，无法设置/修改拍品信息")
                }
                showLotSetBts()
            }

            //切换到下一竞拍环节
            override fun onStateNext() {
                if (ViewUtils.isFastDoubleClick(300)) return
                // The presenter decides which next step applies. It calls back into
                // goToStartDialog, goToResultDialog or goToAuctioneerLeaveDialog.
                mvpPresenter?.changeState()
            }
        })

        // Fires when a transition video finishes. That is why the success dialog waits for the
        // animation started by showTransitionAnim.
        binding.animAuctionTran.listener = object : AnimEffectView.Listener {
            override fun onAnimComplete() {
                auctionResultBean?.let {
                    //成功
                    if(it.dealType == 1){
                        XPopup.Builder(requireContext())
                            .isDestroyOnDismiss(true)
                            .asCustom(AuctionResultDialog(requireContext(),it))
                            .show()
                    }
                    auctionResultBean = null
                }
            }
        }

        binding.layoutAuctionRank.setOnClickListener {
            uploadClickEvent("auction_list")
            // Opens the ranking page for this room in a web dialog, using the URL built by
            // auctionRank.
            AuctionWebDialog(mContext, auctionRank, childFragmentManager).show()
        }
    }

    /**
     * Appends the room uid as a query parameter to the ranking base URL. For example, a room uid
     * of 123 gives the base URL followed by ?roomUid=123.
     */
    private val auctionRank: String
        get() {
            val url = SpannableStringBuilder(UriProvider.getAuctionRank()).append(
                "?roomUid=" + AvRoomDataManager.get().roomUid2Str
            ).toString()
            return url
        }

    /**
     * On entering or re-entering the room, it re-syncs every panel, reloads the user's bid value,
     * and lets the IM manager apply the auction-room mic handling.
     */
    override fun roomEventEnterRoom() {
        super.roomEventEnterRoom()
        refreshView()
        getMyBidVal()
        IMNetEaseManager.get().auctionRoomHandleMic()
    }

    /**
     * Events 6 and 9 only matter when they concern mic position -1 or 0, and they refresh the
     * controller and signup count. Event 10 refreshes everything. Events 137 and 138 update the
     * top bid and the bidder count. Event 139 refreshes and plays the transition. Event 140
     * carries gift receipts.
     */
    override fun receiveRoomEvent(roomEvent: RoomEvent?) {
        super.receiveRoomEvent(roomEvent)
        if (null == roomEvent) {
            return
        }
        when (roomEvent.event) {
            6 -> {
                if (roomEvent.micPosition == -1 || roomEvent.micPosition == 0) {
                    binding.auctionBtnController.updateController()
                    setSignupNum()
                }
            }
            9 -> {
                if (roomEvent.micPosition == -1 || roomEvent.micPosition == 0) {
                    binding.auctionBtnController.updateController()
                    setSignupNum()
                }
            }
            10 -> {
                refreshView()
            }
            137 -> {
                roomEvent.auctionBidHighVal?.let {
                    binding.auctionBidVal.setBidVal(it)
                }
            }
            138 -> {
                // The count is stored in AvRoomDataManager first, because setBiddersNum reads it
                // from there rather than from the event.
                AvRoomDataManager.get().auctionBiddersNum = roomEvent.bidderNum
                setBiddersNum()
            }
            139 -> {
                // refreshView runs before the animation so that the panels already match the new
                // state while the video plays.
                refreshView()
                showTransitionAnim(roomEvent.auctionState, roomEvent.auctionResultBean)
            }
            140 -> {
                val multiGiftReceiveInfo = roomEvent.multiGiftReceiveInfo ?: return
                if (multiGiftReceiveInfo !is AuctionGiftReceiveBean) {
                    return
                }
                if (null == mvpPresenter) {
                    return
                }
                val giftReceiveInfo = multiGiftReceiveInfo
                // Only the user's own receipts update their bid, and only when they are newer than
                // the last one seen. For example, times 100 then 90 leave the value set at 100
                // unchanged.
                if (giftReceiveInfo.uid == AuthModel.get().currentUid && giftReceiveTime < giftReceiveInfo.currentTime) {
                    giftReceiveTime = giftReceiveInfo.currentTime
                    mvpPresenter.bidValue = giftReceiveInfo.senderGiftValue.toLong()
                }

                mBrandMap[giftReceiveInfo.uid] = giftReceiveInfo
                // A repeat gift from the same sender cancels the old hide task, so their badge
                // stays up for a fresh two seconds.
                val brandRunner = mBrandRunnerMap[giftReceiveInfo.uid]
                if (brandRunner != null) {
                    mHandler.removeCallbacks(brandRunner)
                    mBrandRunnerMap.remove(giftReceiveInfo.uid)
                }
                // The hide task clears the slot and all three map entries for this sender. It then
                // runs the rank mode so that a waiting higher-value sender takes the freed slot.
                val runner = Runnable {
                    //移除View
                    val view = mBrandViewMap[giftReceiveInfo.uid]
                    view?.visibility = View.GONE
                    mBrandMap.remove(giftReceiveInfo.uid)
                    mBrandViewMap.remove(giftReceiveInfo.uid)
                    mBrandRunnerMap.remove(giftReceiveInfo.uid)
                    //更新View
                    showBrandView(true)
                }
                mBrandRunnerMap[giftReceiveInfo.uid] = runner
                // Each badge stays visible 2000ms after its sender's latest gift. For example,
                // gifts at 0s and 1.5s hide it at 3.5s.
                mHandler.postDelayed(runner, 2000)
                // Runs after the timer is registered, so the sender is already in mBrandMap when
                // the slot is assigned.
                showBrandView(false, giftReceiveInfo)
            }
            else -> {}
        }
    }

    /**
     * After the base gift values refresh, it also recomputes the bidder values for the users
     * currently on the mic.
     */
    override fun updateGiftValue() {
        super.updateGiftValue()
        val bidderMicUidList = AvRoomDataManager.get().bidderMicUidList
        AuctionBidderNumMrg.updateRoomBidderValue(false, bidderMicUidList, null)
    }

    /**
     * Holds the pending two-second refresh timer, so that a repeat up-mic event replaces it
     * instead of stacking timers.
     */
    private var bidderUpdateDisposable: Disposable? = null

    /**
     * Reacts only when the member now on the given mic position is the current user. A missing
     * queue entry or an empty account returns early.
     */
    override fun onUpMicro(roomEvent: RoomEvent?) {
        super.onUpMicro(roomEvent)
        if (null == roomEvent) {
            return
        }


        val micMember: RoomQueueInfo? = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(roomEvent.micPosition)
        if (micMember == null) {
            return
        }
        val mChatRoomMember = micMember.mChatRoomMember
        val account = mChatRoomMember?.account
        if (TextUtils.isEmpty(account)) {
            return
        }
        if (account == AuthModel.get().currentUid.toString()) {
            // 自己上麦后延迟2秒刷新麦上竞拍者的竞拍值
            bidderUpdateDisposable?.dispose()
            // Waits two seconds on the main thread before refreshing the bidder values of the
            // users on the mic. Errors are swallowed by the empty handler.
            Single.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .doOnSubscribe { bidderUpdateDisposable = it }
                .doOnError { }
                .doOnSuccess {
                    AuctionBidderNumMrg.updateRoomBidderValue(true, AvRoomDataManager.get().bidderMicUidList, null)
                }
                .subscribe()
        }
    }

    /**
     * In auction states 1 and 4, the bid value is reset to 0 locally. In any other state, the
     * presenter fetches the real value.
     */
    private fun getMyBidVal() {
        if (AvRoomDataManager.get().auctionBidState == 1 || AvRoomDataManager.get().auctionBidState == 4) {
            mvpPresenter?.bidValue = 0
        } else {
            mvpPresenter?.getBidVal()
        }
    }

    /**
     * Re-syncs the button controller, the bidder count, the signup count, the state layout and the
     * top avatars, in that order. In states 1 and 4 it also zeroes the own bid and refreshes
     * AuctionBidderNumMrg.
     */
    private fun refreshView() {
        binding.auctionBtnController.updateController()
        setBiddersNum()
        setSignupNum()
        updateAuctionState()
        upDataBandAvatar()
        if (AvRoomDataManager.get().auctionBidState == 4 || AvRoomDataManager.get().auctionBidState == 1) {
            mvpPresenter?.bidValue = 0
            AuctionBidderNumMrg.refreshValue()
        }
    }

    /**
     * Cache the last avatar string shown in each of the three top-bidder slots, so an unchanged
     * avatar is not reloaded.
     */
    private var topAvatar1: String? = null
    private var topAvatar2: String? = null
    private var topAvatar3: String? = null

    /**
     * An empty avatar string shows the plain default image. Otherwise the avatar loads as a
     * circle, with the rank default as the placeholder.
     */
    private fun setTopAvatar(avatarStr: String, imageView: ImageView) {
        if (!TextUtils.isEmpty(avatarStr)) {
            ImageLoadUtils.loadCircleAvatar(avatarStr, imageView, R.drawable.default_avatar_rank)
        } else {
            imageView.setImageResource(R.drawable.default_avatar)
        }
    }

    /**
     * Skips all work when the state has not changed since the last call. Otherwise it records the
     * new state and sets panel visibility for it.
     */
    private fun updateAuctionState() {
        if (auctionState != -1 && auctionState == AvRoomDataManager.get().auctionBidState) {
            return
        }
        auctionState = AvRoomDataManager.get().auctionBidState
        when (auctionState) {
            1 -> {
                ViewUtils.setGone(binding.layoutAuctionGift)
                ViewUtils.setGone(binding.layoutMyPrice)
                userTipWindow?.dismiss()
            }
            2 -> {

                // In state 2 the gift bar appears, and the one-time tip may pop up under it.
                ViewUtils.setVisible(binding.layoutAuctionGift)
                checkUserNewTip()
                val bidVal = mvpPresenter?.bidValue?:0L
                // The own-price panel is hidden only when the user is neither a listed bidder nor
                // holding a positive bid.
                if (!AvRoomDataManager.get().isAuctionBidders && bidVal <= 0) {
                    ViewUtils.setGone(binding.layoutMyPrice)
                } else {
                    ViewUtils.setVisible(binding.layoutMyPrice)
                }

            }

            // States 3 and 4 hide the gift bar, own price and bidder count, and close any open
            // tip.
            3 -> {

                ViewUtils.setGone(binding.layoutAuctionGift)
                ViewUtils.setGone(binding.layoutMyPrice)
                ViewUtils.setGone(binding.layoutBiddersNum)
                userTipWindow?.dismiss()
            }

            4 -> {

                ViewUtils.setGone(binding.layoutAuctionGift)
                ViewUtils.setGone(binding.layoutMyPrice)
                ViewUtils.setGone(binding.layoutBiddersNum)
                userTipWindow?.dismiss()
            }
            else -> {}
        }
    }

    /**
     * Replaces the whole gift list with the presenter's result.
     */
    override fun setAuctionGiftData(giftData: MutableList<AuctionGiftInfoBean>) {
        auctionGiftAdapter.setNewData(giftData)
    }

    /**
     * Lets the presenter show toasts through the fragment.
     */
    override fun t(string: String?) {
        toast(string)
    }

    override fun startProgress() {
        dialogManager?.showProgressDialog(context)
    }

    override fun dismissProgress() {
        if (null != dialogManager) {
            dialogManager.dismissDialog()
        }
    }

    /**
     * Asks the host to confirm before bidding starts. Confirm tracks the choice and calls
     * startBid, while cancel only tracks and closes.
     */
    override fun goToStartDialog() {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(
                AuctionTipDialog(
                    requireContext(),
                    R.layout.layout_new_ok_cancel_dialog,
                    "温馨提示",
                    "确定进入竞拍环节？",
                    "确定",
                    "取消",
                    object : AuctionTipDialog.OkCancelDialogListener {
                        override fun onOk(dialog: AuctionTipDialog) {
                            UploadPointUtils.uploadClick(
                                "g_room", "enter_auction_session_window", "button",
                                Pair.create("button", "confirm")
                            )
                            mvpPresenter?.startBid()
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: AuctionTipDialog) {
                            UploadPointUtils.uploadClick(
                                "g_room", "enter_auction_session_window", "button",
                                Pair.create("button", "cancel")
                            )
                            dialog.dismiss()
                        }
                    })
            )
            .show()
    }

    /**
     * Offers the host the choice to publish the result or end the auction with no sale. Confirm
     * calls publishResults(0) and cancel calls publishResults(1), and each choice is tracked with
     * its own type.
     */
    override fun goToResultDialog() {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(
                AuctionTipDialog(requireContext(),
                    R.layout.layout_new_ok_cancel_title_close_dialog,
                    "确定公布结果？",
                    "当竞拍者出价金额高于拍卖者设置的底价时，公布结果后竞拍成功，当竞拍者出价金额低于拍卖者设置的起拍价时，公布结果后会流拍。",
                    "公布结果",
                    "主动流拍",
                    object : AuctionTipDialog.OkCancelDialogListener {
                        override fun onOk(dialog: AuctionTipDialog) {
                            UploadPointUtils.uploadClick(
                                "auction_room", "publish_result_window", "publish_result",
                                Pair.create("type", "auction_succeed")
                            )
                            mvpPresenter?.publishResults(0)
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: AuctionTipDialog) {
                            UploadPointUtils.uploadClick(
                                "auction_room", "publish_result_window", "publish_result",
                                Pair.create("type", "auction_failed")
                            )
                            mvpPresenter?.publishResults(1)
                            dialog.dismiss()
                        }
                    })
            )
            .show()
    }

    /**
     * Used when the auctioneer has left. Its only action calls publishResults(1), the same path as
     * the no-sale button above.
     */
    override fun goToAuctioneerLeaveDialog() {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(
                AuctionTipDialog(
                    requireContext(),
                    R.layout.layout_new_ok_cancel_dialog,
                    "温馨提示",
                    "当前拍卖者已离开，公布结果只能选择流拍，是否确定流拍？",
                    "主动流拍",
                    "取消",
                    object : AuctionTipDialog.OkCancelDialogListener {
                        override fun onOk(dialog: AuctionTipDialog) {
                            UploadPointUtils.uploadClick(
                                "auction_room", "publish_result_window", "active_streaming"
                            )
                            mvpPresenter?.publishResults(1)
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: AuctionTipDialog) {
                            dialog.dismiss()
                        }
                    })
            )
            .show()
    }

    /**
     * State 2 plays the start video. State 3 stores the result for the animation listener and
     * plays the success video for dealType 1 or the failure video for dealType 2. Any other state
     * plays nothing.
     */
    override fun showTransitionAnim(state: Int, auctionResultBean: AuctionResultBean?) {
        when (state) {
            2 -> {
                binding.animAuctionTran.showAssetsAnim( "auction_room_start.mp4",null)
            }
            3 -> {
                this.auctionResultBean = auctionResultBean
                if(auctionResultBean != null){
                    if(auctionResultBean.dealType == 1){
                        binding.animAuctionTran.showAssetsAnim("auction_room_state_success.mp4",null)
                    }else if(auctionResultBean.dealType == 2){
                        binding.animAuctionTran.showAssetsAnim("auction_room_state_failed.mp4",null)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Outside states 2 and 3, the own-price panel is always hidden. Inside them, a positive value
     * shows the formatted price and hides the bidder count, while 0 or less hides the price.
     */
    override fun setBidVal(value: Long) {
        if (AvRoomDataManager.get().auctionBidState != 2 &&
            AvRoomDataManager.get().auctionBidState != 3
        ) {
            ViewUtils.setGone(binding.layoutMyPrice)
        } else {
            if (value > 0) {
                ViewUtils.setGone(binding.layoutBiddersNum)
                ViewUtils.setVisible(binding.layoutMyPrice)
                binding.tvMyPrice.text = JavaUtil.transBigNum3(value)
            } else {
                ViewUtils.setGone(binding.layoutMyPrice)
            }
        }
    }

    override fun goToProtect() {
        mvpPresenter?.goToProtect()
    }

    /**
     * Public entry for invite actions, handing the uid to the presenter.
     */
    fun beInvite(uid: Long) {
        mvpPresenter?.invite(uid)
    }

    /**
     * Keep references to the open bottom sheets, so that reopening one closes the previous
     * instance and onDestroyView can close all three.
     */
    private var waitListBts: AuctionWaitListBts? = null
    private var lotSetBts: AuctionLotSetBts? = null
    private var biddersListBts: AuctionBiddersListBts? = null

    /**
     * Clears the pending hide tasks before the views go away, so no task touches a detached badge.
     * The badge row is taken out of the base fragment's boxRoot, the dialogs and sheets are
     * closed, the own bid is reset to 0 and the tip is dismissed, all before super.
     */
    override fun onDestroyView() {
        mHandler.removeCallbacksAndMessages(null)
        mBrandMap.clear()
        mBrandViewMap.clear()
        mBrandRunnerMap.clear()
        mBaseFraBinding.boxRoot.removeView(mBrandView)
        dialogManager?.dismissDialog()
        waitListBts?.closeDialog()
        biddersListBts?.closeDialog()
        lotSetBts?.closeDialog()
        mvpPresenter?.bidValue = 0
        userTipWindow?.dismiss()
        super.onDestroyView()
    }

    private fun upDataBandAvatar() {
        // Stops with no change when there is no bid data or the avatar list is empty, so the
        // previous avatars stay on screen.
        val auctionBidData = AvRoomDataManager.get().auctionBidData ?: return
        val bidAvatars = auctionBidData.bidAvatars
        if (bidAvatars.isNullOrEmpty()) return
        for (i in bidAvatars.indices) {
            val s = bidAvatars[i]
            // Only the first three entries map to the three image views. Any fourth entry ends the
            // method.
            when (i) {
                0 -> {
                    if (topAvatar1 != s) {
                        topAvatar1 = s
                        setTopAvatar(s, binding.ivAuctionAvatar1)
                    }
                }
                1 -> {
                    if (topAvatar2 != s) {
                        topAvatar2 = s
                        setTopAvatar(s, binding.ivAuctionAvatar2)
                    }
                }
                2 -> {
                    if (topAvatar3 != s) {
                        topAvatar3 = s
                        setTopAvatar(s, binding.ivAuctionAvatar3)
                    }
                }
                else -> return
            }
        }
    }

    /**
     * Hosts only: non-hosts, and all states other than 2 and 3, hide the count. When the count is
     * 0 or less and the user holds a positive bid, the count stays hidden so the own price can
     * show. Otherwise the count shows and the own price is hidden.
     */
    private fun setBiddersNum() {
        if (!AvRoomDataManager.get().isAuctionHost) {
            ViewUtils.setGone(binding.layoutBiddersNum)
            return
        }
        if (AvRoomDataManager.get().auctionBidState != 2 &&
            AvRoomDataManager.get().auctionBidState != 3
        ) {
            ViewUtils.setGone(binding.layoutBiddersNum)
        } else {
            val auctionBiddersNum = AvRoomDataManager.get().auctionBiddersNum
            // The count is shown in parentheses. For example, 5 bidders render as (5).
            val text = "($auctionBiddersNum)"
            binding.tvBiddersNum.text = text
            val bidValue = mvpPresenter?.bidValue ?: 0
            if (auctionBiddersNum <= 0 && bidValue > 0) {
                ViewUtils.setGone(binding.layoutBiddersNum)
            } else {
                ViewUtils.setGone(binding.layoutMyPrice)
                ViewUtils.setVisible(binding.layoutBiddersNum)
            }
        }
    }

    /**
     * The entry title depends on whether the user is the host. The count badge is hidden at 0 or
     * below and otherwise shows the signup number.
     */
    private fun setSignupNum() {
        if (AvRoomDataManager.get().isAuctionHost) {
            binding.tvSignupTitle.text = "申请嘉宾"
        } else {
            binding.tvSignupTitle.text = "我要拍卖"

        }
        val auctionSignUpNum = AvRoomDataManager.get().auctionSignUpNum
        if (auctionSignUpNum <= 0) {
            ViewUtils.setGone(binding.tvSignupNum)
        } else {
            ViewUtils.setVisible(binding.tvSignupNum)
            binding.tvSignupNum.text = auctionSignUpNum.toString()
        }
    }

    /**
     * Closes any open wait-list sheet and always opens a fresh instance.
     */
    private fun showWaitListBts() {
        waitListBts?.let {
            if (it.isShowing) {
                it.closeDialog()
            }
        }
        waitListBts = AuctionWaitListBts(this)
        waitListBts?.openDialog()
    }

    private fun waitListRefresh() {
        waitListBts?.let {
            if (it.isShowing) {
                it.refreshList()
            }
        }
    }

    /**
     * Public so the lot sheet can be opened from outside. Like the other sheets, it closes any
     * showing instance and opens a new one.
     */
    fun showLotSetBts() {
        lotSetBts?.let {
            if (it.isShowing) {
                lotSetBts?.closeDialog()
            }
        }
        lotSetBts = AuctionLotSetBts(this)
        lotSetBts?.openDialog()
    }

    private fun showBidderListBts() {
        biddersListBts?.let {
            if (it.isShowing) {
                biddersListBts?.closeDialog()
            }
        }
        biddersListBts = AuctionBiddersListBts(this)
        biddersListBts?.openDialog()
    }

    private fun biddersListRefresh() {
        biddersListBts?.let {
            if (it.isShowing) {
                it.refreshList()
            }
        }
    }

    /**
     * Routes a mic tap by position. Position -1 goes to clickOwnMic, position 0 to clickVipMic,
     * and every other position to clickNormalMic.
     */
    override fun onUpMicBtnClick(position: Int, chatRoomMember: ChatRoomMember?) {
        when (position) {
            -1 -> clickOwnMic(position, chatRoomMember)
            0 -> clickVipMic(position, chatRoomMember)
            else -> clickNormalMic(position, chatRoomMember)
        }
    }

    /**
     * Only the auction host, managers and super managers get a menu. It holds a single item that
     * unmutes a muted seat or mutes an open one, with a label that matches the current mute state.
     */
    private fun clickNormalMic(position: Int, chatRoomMember: ChatRoomMember?) {
        if (!AvRoomDataManager.get().isAuctionHost && !AvRoomDataManager.get().isManager && !AvRoomDataManager.get().isSuperManager) {
            return
        }

        //判断管理员点击的麦下的用户是否存在
        val micInMember: RoomQueueInfo? = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position)
        if (micInMember == null) {
            return
        }

        val mRoomMicInfo: RoomMicInfo? = micInMember.mRoomMicInfo
        if (mRoomMicInfo == null) {
            return
        }
        val items: MutableList<ButtonItem> = ArrayList(1)
        val item = ButtonItem(if (mRoomMicInfo.isMicMute) getString(R.string.no_forbid_mic) else getString(R.string.forbid_mic)) {
            if (mRoomMicInfo.isMicMute) {
                mvpPresenter?.openMicroPhone(position)
            } else {
                mvpPresenter?.closeMicroPhone(position)
            }
        }
        items.add(item)
        showOwnerClickDialog(position, AuthModel.get().currentUid, items)
    }

    /**
     * Non-hosts tapping seat 0 get the wait list instead. The host gets a menu to pull a user up
     * through the wait list, plus the mute toggle.
     */
    private fun clickVipMic(position: Int, chatRoomMember: ChatRoomMember?) {
        if (!AvRoomDataManager.get().isAuctionHost) {
            showWaitListBts()
            return
        }

        //判断管理员点击的麦下的用户是否存在
        val micInMember: RoomQueueInfo? = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position)
        if (micInMember == null) {
            return
        }
        val mRoomMicInfo: RoomMicInfo? = micInMember.mRoomMicInfo
        if (mRoomMicInfo == null) {
            return
        }
        val items: MutableList<ButtonItem> = ArrayList(2)
        val item = ButtonItem(if (mRoomMicInfo.isMicMute) getString(R.string.no_forbid_mic) else getString(R.string.forbid_mic)) {
            if (mRoomMicInfo.isMicMute) {
                mvpPresenter?.openMicroPhone(position)
            } else {
                mvpPresenter?.closeMicroPhone(position)
            }
        }
        val item1 = ButtonItem(getString(R.string.embrace_up_mic)) {
            showWaitListBts()
        }
        if (AvRoomDataManager.get().isAuctionHost) {
            items.add(item1)
            items.add(item)
            showOwnerClickDialog(position, AuthModel.get().currentUid, items)
        }
    }

    /**
     * Only managers and super managers may act on position -1, and not while they hold a positive
     * bid in this auction. The host sees only the mute toggle, while managers also get a
     * move-to-this-seat option.
     */
    private fun clickOwnMic(position: Int, chatRoomMember: ChatRoomMember?) {
        if (!AvRoomDataManager.get().isManager && !AvRoomDataManager.get().isSuperManager) {
            toast("您无法移动到主持位")
            return
        }

        val bidValue = mvpPresenter?.bidValue?:0L
        if(bidValue > 0){
            toast("您参与了本场竞拍，本场竞拍您无法担任主持人")
            return
        }

        //判断管理员点击的MicQueue是否存在
        val micInMember: RoomQueueInfo? = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position)
        if (micInMember == null) {
            return
        }
        val mRoomMicInfo: RoomMicInfo? = micInMember.mRoomMicInfo
        if (mRoomMicInfo == null) {
            return
        }
        val items: MutableList<ButtonItem> = ArrayList(2)
        val item = ButtonItem(if (mRoomMicInfo.isMicMute) getString(R.string.no_forbid_mic) else getString(R.string.forbid_mic)) {
            if (mRoomMicInfo.isMicMute) {
                mvpPresenter?.openMicroPhone(position)
            } else {
                mvpPresenter?.closeMicroPhone(position)
            }
        }
        val item1 = ButtonItem("移到此座位") {
            // The move is refused while the user is publishing video and the target is position
            // -1, or while they are the owner in leave mode. Otherwise it moves them onto the
            // seat, passing the position as text.
            if (AvRoomDataManager.get().isSelfPubVideo && position == -1) {
                toast("开播中不能上嘉宾位")
            } else if (AvRoomDataManager.get().isLeaveMode && AvRoomDataManager.get().isRoomOwner) {
                toast("请先关闭离开模式")
            } else {
                mvpPresenter.upMicroPhone(position, position.toString() + "", false)
            }
        }
        if (AvRoomDataManager.get().isAuctionHost) {
            items.add(item)
        } else if (AvRoomDataManager.get().isManager || AvRoomDataManager.get().isSuperManager) {
            items.add(item1)
            items.add(item)
        } else {
           return
        }
        showOwnerClickDialog(position, AuthModel.get().currentUid, items)
    }

    /**
     * Feeds the activity list into the room banner after the base handling.
     */
    override fun onShowActivity(dialogInfos: MutableList<com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo>?) {
        super.onShowActivity(dialogInfos)
        binding.roomBanner.data = dialogInfos
    }

    override fun onShowNewActivity(list: MutableList<com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo>?) {
        super.onShowNewActivity(list)
        binding.roomBanner.setData0(list)
    }


    companion object {

        /**
         * Creates the fragment and passes the RoomInInfo in the arguments under "room_in_info".
         */
        @JvmStatic
        fun newInstance(roomInInfo: RoomInInfo?): AuctionRoomFragment {
            val fragment = AuctionRoomFragment()
            val args = Bundle()
            args.putSerializable("room_in_info", roomInInfo)
            fragment.arguments = args
            return fragment
        }

        /**
         * Preference key whose stored text of user ids decides whether the guide dialog is shown
         * on open.
         */
        const val KEY_AUCTION_ROOM_GUIDE = "guide_auction_room_uids"
    }

    private var userTipWindow: PopupWindow? = null
    /**
     * Shows the gift tip once per user. It skips the tip if the uid is already an entry of the
     * stored text, and otherwise appends uid plus a comma after showing it.
     */
    private fun checkUserNewTip() {
        val key = "auction_room_show_new_tip"
        val uids = SharedPreferenceUtils.get(key, "") ?: ""
        val currentUid = AuthModel.get().currentUid
        if (uids.split(",").contains(currentUid.toString())) {
            return
        }
        // Posted so that the gift bar has been laid out before the popup is anchored below it.
        binding.layoutAuctionGift.post {
            val inflate = View.inflate(context, R.layout.popwindow_auction_gift_tip, null)
            val window = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            window.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            window.isOutsideTouchable = true
            window.isFocusable = true
            // A background drawable is set together with outside-touchable, so a tap outside
            // closes the popup. A tap on the popup itself also dismisses it.
            window.setBackgroundDrawable(BitmapDrawable())
            userTipWindow = window
            inflate.setOnClickListener {
                userTipWindow?.dismiss()
            }
            userTipWindow?.showAsDropDown(binding.layoutAuctionGift, 0, 0)
            SharedPreferenceUtils.put(key, SpannableStringBuilder(uids).append("$currentUid,"))
        }
    }

    /**
     * Does nothing without a title bar. Otherwise it moves the check-in view from the root into
     * the title bar, keeping its width and height. There it stands 3dp under the end of the
     * title's row of parts (the Flow), clear of 收藏, ⋯ and the heat, and then the base logic runs.
     */
    override fun updateRoomCheckIn() {
        if (null == titleRoot) {
            return
        }
        val newsumIntegralView = mBaseFraBinding.flCheckinView
        val width = newsumIntegralView.layoutParams.width
        val height = newsumIntegralView.layoutParams.height
        mBaseFraBinding.roomRootView.removeView(newsumIntegralView)
        val params = ConstraintLayout.LayoutParams(width, height)
        params.endToEnd = R.id.flow_title
        params.topToBottom = R.id.flow_title
        params.topMargin = ScreenUtils.dp2px(3f)
        titleRoot!!.addView(newsumIntegralView, params)
        super.updateRoomCheckIn()
    }

    override fun getRoomGiftRedPacketView(): RoomGiftRedPacketView {
        return binding.roomGiftRedPacket
    }

    /**
     * This room always allows the rocket view.
     */
    override fun isShowRocketView(): Boolean {
        return true
    }

    private fun initEnergy() {
    }
}
