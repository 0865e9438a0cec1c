/*
 * Base screen for order-taking voice rooms. It hides the share, hide and rule controls, runs a
 * once-per-second call timer, shows live income to hosts, and sends exit and change-room actions
 * through dialogs. The timer writes elapsed seconds into AvRoomDataManager, and its
 * orderTimeLiveData drives tvTime until an OrderMatchEndEvent disposes the timer. Room events 125
 * and 129 open the recharge and certification prompts. Wallet updates push the gold balance into
 * the manager. The change-room button loads the play list, keeps only the supported types, and
 * hands the chosen one to AVRoomActivity.
 */
package com.bravatro.yuliao.avroom.base

import android.content.DialogInterface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.TimeUtils
import com.galvavia.view.OrderIncomeView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchEndEvent
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.bean.TagBean
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.avroom.dialog.ChangeRoomDialog
import com.bravatro.yuliao.avroom.room.order.MatchRiskTipDialogFragment
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.ordertaking.dialog.OrderMatchInfoFragment
import com.bravatro.yuliao.ordertaking.dialog.OrderNeedCertifyFragment
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseOrderRoomFragment<V : IBaseRoomFragmentView, P : BaseRoomPresenter<V>> : BaseRoomFragment<V, P>() {

    var tvTitle: TextView? = null

    /**
     * Both lazy views are resolved on first access, so they must only be touched after the
     * fragment's view exists.
     */
    private val tvTime: TextView by lazy {
        findView(R.id.tv_time)
    }

    private val orderIncomeView: OrderIncomeView by lazy {
        findView(R.id.order_income_view)
    }
    /**
     * Kept so that onOrderMatchEnd can stop the timer early; otherwise bindToDestroy ends it with
     * the fragment.
     */
    private var timerDisposable: Disposable? = null

    override fun updateTitleLayout() {
        //do nothing
    }

    override fun onFindViews() {
        super.onFindViews()
        mBaseFraBinding.run {
            ivShare.visibility = View.GONE
            ivHide.visibility = View.GONE
            vgRule.visibility = View.INVISIBLE
        }
        // startTime observes with viewLifecycleOwner, so it has to run here, after the view has
        // been created.
        startTime()
        if (!AvRoomDataManager.get().isOrderMaskChatRoom){
            initIncome()
        }
    }

    override fun roomEventEnterRoom() {
        super.roomEventEnterRoom()
        // Order users pass -1 as the first argument and everyone else passes 0, each with the
        // current uid as a string.
        mvpPresenter.upMicroPhone(if (AvRoomDataManager.get().isOrderUser) -1 else 0, AuthModel.get().currentUid.toString(), false)
        AvRoomDataManager.get().updateOrderData()
        if (AvRoomDataManager.get().isOrderUser && !AvRoomDataManager.get().isOrderMaskChatRoom){
            MatchRiskTipDialogFragment.show(childFragmentManager)
        }
    }

    protected fun initIncome() {
        // Income is shown only to non-order users in non-free rooms; mask chat rooms never reach
        // this method, because onFindViews skips it.
        if (!AvRoomDataManager.get().isOrderUser && !AvRoomDataManager.get().isOrderFree){
            orderIncomeView.visibility = View.VISIBLE
            AvRoomDataManager.get().orderIncomeLiveData.observe(viewLifecycleOwner){
                orderIncomeView.setNumber(it)
            }
        } else{
            orderIncomeView.visibility = View.GONE
        }
    }

    override fun receiveRoomEvent(roomEvent: RoomEvent?) {
        super.receiveRoomEvent(roomEvent)
        if (roomEvent == null) {
            return
        }
        when (roomEvent.event) {
            // balance running out
            125 -> {
                val remainOrderWallet = String.format("账户余额 %.0f星币", AvRoomDataManager.get().orderRemainLiveData.value)
                dialogManager.showTipDialog("账户余额不足，将在一分钟后自动结束，为保证你的连麦顺畅，请及时充值", remainOrderWallet, "去充值", "取消", R.layout.layout_ok_cancel_title_desc_dialog,true) {
                    ChargeActivity.start(requireActivity())
                }
            }
            // certification required
            129 ->{
                // Non-order users leave the whole method here, so only order users get the
                // certification dialog.
                if (!AvRoomDataManager.get().isOrderUser){
                    return
                }
                OrderNeedCertifyFragment.show(childFragmentManager)
            }

        }
    }

    override fun initTitleLayout() {
        mBaseFraBinding.run {
            // The stub is non-null only while it is still uninflated, so this block inflates the
            // title and wires its buttons at most once.
            vsRoomTitle.viewStub?.run {
                layoutResource = getTitleLayoutId()
                val inflatedView = inflate()
                inflatedView.findViewById<View>(R.id.room_more)?.setOnClickListener(this@BaseOrderRoomFragment)
                tvTitle = inflatedView.findViewById(R.id.tv_title)
                inflatedView.findViewById<View>(R.id.v_change_room)?.run {
                    if (isHideChangeRoom()) {
                        visibility = View.GONE
                    } else {
                        setOnClickListener(this@BaseOrderRoomFragment)
                    }
                }
                updateRoomTitle()
            }
        }
    }

    override fun initLayoutDiff() {
        super.initLayoutDiff()
        // The root stays null when the title stub was never inflated, and then the music player
        // keeps its default placement.
        val titleView = mBaseFraBinding.vsRoomTitle.root
        if (titleView != null) {
            mBaseFraBinding.musicPlayerView.run {
                // The player stops sitting below the title and is aligned to its top edge instead;
                // the changed params are reassigned so the layout picks them up.
                val rlParams = layoutParams as RelativeLayout.LayoutParams
                rlParams.removeRule(RelativeLayout.BELOW)
                rlParams.addRule(RelativeLayout.ALIGN_TOP, titleView.id)
                mBaseFraBinding.musicPlayerIcon.setOrderType()
                mBaseFraBinding.musicPlayerView.setOrderType()
                layoutParams = rlParams
            }
        }
    }

    override fun showRoomRuleDialog() {
    }

    open fun updateRoomTitle() {
        tvTitle?.run {
            text = getRoomTitle()
        }
    }

    override fun addCollectionRoom() {

    }

    override fun getTitleLayoutId(): Int = R.layout.layout_room_title_no_content

    /**
     * Here the cancel button is the one that really leaves, by calling the base clickExit; onOk
     * does nothing, so the other button keeps the user in the room.
     */
    override fun clickExit() {
        dialogManager.showOkCancelDialog("退出房间则默认结束当前匹配，是否退出房间？", "继续连麦", "退出", true,
                object : DialogManager.OkCancelDialogListener {
                    override fun onOk() {
                    }

                    override fun onClickCancel(dialogInterface: DialogInterface?): Boolean {
                        dialogInterface?.dismiss()
                        super@BaseOrderRoomFragment.clickExit()
                        return false
                    }
                })
    }

    /**
     * 取消匹配
     */
    protected fun showCancelMatchDialog() {
        OrderMatchInfoFragment.newInstance().show(childFragmentManager,OrderMatchInfoFragment::class.java.name)
    }

    /**
     * Always returns true, whatever the room state.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    open fun getRoomTitle(): String{
        return AvRoomDataManager.get().mCurrentRoomInInfo?.playName ?: ""
    }

    private fun startTime() {
        // interval(0, 1, SECONDS) emits at once and then every second, so the time is filled in
        // without a one-second gap.
        val handler = Observable.interval(0, 1, TimeUnit.SECONDS)
        timerDisposable = handler
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Elapsed seconds = (now − connectStartTime) / 1000, truncated; for example,
                    // 1,000,125,900 − 1,000,000,000 gives 125,900 ms, which becomes 125 s. When
                    // roomInInfo is null, the start counts as 0.
                    AvRoomDataManager.get().updateOrderTime(((CurrentTimeUtils.getCurrentTime() - (roomInInfo?.connectStartTime
                            ?: 0)) / 1000))
                }
        AvRoomDataManager.get().orderTimeLiveData.observe(viewLifecycleOwner) {
            tvTime.text = TimeUtils.getTimeStrMSBySecond(it.toInt())
        }
    }

    override fun onSetListener() {
        super.onSetListener()
        tvTime.setOnClickListener {
            showCancelMatchDialog()
        }
        // findView may return null, so the listener is attached only when the layout contains
        // tv_detail.
        findView<View>(R.id.tv_detail)?.setOnClickListener {  // 详情
            showCancelMatchDialog()
        }
    }

    override fun onWalletInfoUpdate() {
        super.onWalletInfoUpdate()
        PayModel.get().currentWalletInfo?.run {
            AvRoomDataManager.get().updateOrderRemain(goldNum)
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.v_change_room -> {
                // Clicks that come within 300 ms of the previous one are dropped.
                if (ViewUtils.isFastDoubleClick(300L)) {
                    return
                }
                // A Disposable stored under request_id marks a play-list request still in flight;
                // further clicks return until the callback clears the tag.
                if(view.getTag(R.id.request_id) is Disposable){
                    return
                }
                view.setTag(R.id.request_id, OrderTakingModel.getPlayList().map { playList ->
                    playList.mapNotNull {
                        // Only play types that pass switchSupportPlayType are kept. id holds
                        // playEnum as a string, so changeRoomPlay can compare it with
                        // AvRoomDataManager.playEnum.
                        if (OrderTakingModel.switchSupportPlayType(it.type)) TagBean().apply {
                            id = it.playEnum.toString()
                            name = it.name
                            icon = it.bigImg
                        } else null
                    }
                }.compose(bindToDestroy())
                        .subscribe { tagList, error ->
                            if (tagList != null) {
                                // A non-null tagList means success; clearCallback is set on the
                                // dialog before it is shown.
                                ChangeRoomDialog(requireActivity()) {
                                    changeRoomPlay(it)
                                }.apply {
                                    setData(tagList)
                                    clearCallback = true
                                }.show()
                            } else {
                                ErrorTipUtils.showNetErrorTip(error)
                            }
                            // request finished, allow the next click
                            view.setTag(R.id.request_id, null)
                        })
            }
            // Unlike clickExit, the OK button here ends the session through the base clickExit.
            R.id.v_order_close -> {
                dialogManager.showOkCancelDialog("是否确认结束连麦", "确认结束", "暂不结束", true,
                    object : DialogManager.OkCancelDialogListener {
                        override fun onOk() {
                        }

                        override fun onClickOk(dialogInterface: DialogInterface?): Boolean {
                            dialogInterface?.dismiss()
                            super@BaseOrderRoomFragment.clickExit()
                            return false
                        }
                    }
                )
            }
        }
    }

    private fun changeRoomPlay(tagBean: TagBean) {
        // Picking the play that is already active does nothing and sends no analytics event.
        if (tagBean.id  == AvRoomDataManager.get().playEnum) {
            return
        }
        // Sends the chosen id as JSON, for example {"match_type":"3"}.
        UploadPointUtils.uploadClick("matching","room_page","match_type", JSONObject.toJSONString(mapOf("match_type" to tagBean.id  )))
        val activity = activity
        // The switch happens only when the host activity is AVRoomActivity; in any other host it
        // is silently skipped.
        if (activity is AVRoomActivity) {
            activity.changeOrderRoomPlay(tagBean)
        }
    }

    protected open fun initCloseOrderBtn() {
        // findView may return null; when the button exists, its clicks reach the v_order_close
        // branch of onClick.
        findView<View>(R.id.v_order_close)?.setOnClickListener(this)
    }

    protected open fun closeOrder() {
        // Leaves directly through the base clickExit and skips this class's confirmation dialog.
        super.clickExit()
    }

    /**
     * 是否隐藏切换房间按钮
     */
    protected open fun isHideChangeRoom(): Boolean {
        // Only order users see the change-room button; initTitleLayout hides it for everyone else.
        return !AvRoomDataManager.get().isOrderUser
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onOrderMatchEnd(orderMatchEndEvent: OrderMatchEndEvent){
        timerDisposable?.dispose()
    }
}
