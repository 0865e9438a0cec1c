/*
 * Shows a werewolf-game voting popup that lists the living seated players, lets the user pick one
 * within 15 seconds, and reports the pick's seat number through a callback. show builds the dialog
 * and hands it to XPopup. onCreate binds the layout, wires the buttons, then fills the list and
 * starts the timer. The selected index lives in position, which the adapter's highlight, the item
 * click listener and the confirm button all share. Closing by abstaining or by timeout never
 * invokes the callback.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.content.Context
import android.os.CountDownTimer
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogKwVoteBinding

/**
 * 狼人杀投票弹窗
 */
class KWVoteDialog(context: Context) : CenterPopupView(context) {

    /** 列表的选中的位置 */
    var position = -1
    /** 确认按钮回调 */
    private var confirmCallback: (micPosition: Int) -> Unit = {}

    private lateinit var mBinding: DialogKwVoteBinding

    private var countDownTimer: CountDownTimer? = null

    companion object {

        /**
         * Back press and outside taps are disabled, so only abstain, confirm or the countdown can
         * close the dialog. isDestroyOnDismiss means each vote needs a fresh call.
         */
        fun show(
            context: Context,
            confirmCallback: (micPosition: Int) -> Unit = { },
        ): KWVoteDialog {
            val dialog = KWVoteDialog(context).also {
                it.confirmCallback = confirmCallback
            }
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_kw_vote

    /**
     * Button listeners can only fire after onCreate returns. By then initData has set roleData, so
     * the confirm handler never reads it uninitialized.
     */
    override fun onCreate() {
        super.onCreate()
        val popupContentView = centerPopupContainer.getChildAt(0)
        mBinding = DialogKwVoteBinding.bind(popupContentView)
        initView()
        initData()
    }

    /**
     * Uses 68% of the screen width, truncated: 1080 px gives 734.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.68).toInt()
    }

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.68).toInt()
    }

    private fun initView() {
        mBinding.ivAbstention.setOnClickListener {
            // 弃票
            dismiss()
        }

        // position indexes roleData. A value of -1 means nothing is picked yet and blocks
        // confirming with a toast.
        mBinding.ivConfirm.setOnClickListener {
            if (position == -1) {
                SingleToastUtil.showToast("请选择投票玩家")
                return@setOnClickListener
            }

            val dataList = roleData
            var micPosition = dataList[position].mRoomMicInfo.position
            // Reports mic position plus 2, the same value shown on each item and used as the
            // lrsInfoMap key.
            confirmCallback.invoke(micPosition + 2)

            dismiss()
        }
    }

    private lateinit var roleData: List<RoomQueueInfo>
    /**
     * Copies from the mic queue only entries that have both a chat-room member and mic info and
     * whose lrsInfoMap entry at mic position + 2 exists and is alive. For example, mic position 3
     * is looked up and labelled as 5. The list is built once, so it does not change while the
     * dialog is open.
     */
    private fun initData() {
        roleData = ArrayList<RoomQueueInfo>()
        val map = AvRoomDataManager.get().mMicQueueMemberMap
        for (i in 0 until map.size()) {
            val key = map.keyAt(i)
            val value = map.valueAt(i)
            if (value?.mChatRoomMember == null || value.mRoomMicInfo == null) {
                continue
            }

            val lrsInfoMap = AvRoomDataManager.get().lrsInfoMap.get(value.mRoomMicInfo.position + 2)
            if (lrsInfoMap != null && lrsInfoMap.alive) {
                (roleData as ArrayList).add(value)
            }
        }

        val rv = mBinding.recyclerView
        val adapter = object : BaseQuickAdapter<RoomQueueInfo, BaseViewHolder>(
            R.layout.item_kw_dialog_user_list,
            roleData as ArrayList<RoomQueueInfo>,
        ) {
            override fun convert(helper: BaseViewHolder, roomQueueInfo: RoomQueueInfo) {
                val iv = helper.getView<ImageView>(R.id.iv_avatar)
                ImageLoadUtils.loadAvatarByMicro(
                    rv.context,
                    roomQueueInfo.mChatRoomMember.avatar,
                    iv,
                )
                helper.setText(R.id.tv_position, "${roomQueueInfo.mRoomMicInfo.position + 2}")
                helper.setImageResource(R.id.iv_select, 0)
                // Only the item whose adapter position equals the selected index gets the
                // highlight background. Other items get resource 0, which clears a highlight left
                // on a recycled view.
                helper.setImageResource(R.id.iv_bg, if (position == helper.absoluteAdapterPosition) R.mipmap.ic_dialog_kw_prophet_inspection_select_bg_1 else 0)

                // When the own identity type is 1, the setGone flag for iv_werewolf comes from
                // isLrsWerewolfToUid, called with the member's account parsed to long. Otherwise
                // the flag is always false.
                if (AvRoomDataManager.get().lrsSelfIdentityType == 1) {
                    helper.setGone(R.id.iv_werewolf, AvRoomDataManager.get()
                        .isLrsWerewolfToUid(JavaUtil.str2long(roomQueueInfo.mChatRoomMember.account))
                    )
                } else {
                    helper.setGone(R.id.iv_werewolf, false)
                }

            }
        }
        // The lambda's position parameter shadows the field, hence this.position. Re-tapping the
        // selected item does nothing. Otherwise the whole list is redrawn so the old highlight
        // clears.
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position: Int ->
                if (this.position == position) {
                    return@OnItemClickListener
                }
                this.position = position
                adapter.notifyDataSetChanged()
            } as BaseQuickAdapter.OnItemClickListener

        rv.adapter = adapter
        rv.layoutManager = GridLayoutManager(rv.context, 4)
        rv.setHasFixedSize(true)

        // 开始倒计时
        startCountdown()
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        // Runs for 15 seconds and ticks each second. The label shows whole seconds left: 9400 ms
        // shows 9. onFinish dismisses without the callback, the same as abstaining.
        countDownTimer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvCountdown.text = "${(millisUntilFinished / 1000).toInt()}"
            }

            override fun onFinish() {
                mBinding.tvCountdown.text = "0"
                dismiss()
            }
        }.start()
    }

    /**
     * Cancelling here stops ticks from writing to the binding, or calling dismiss, after the popup
     * has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
