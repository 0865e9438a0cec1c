/*
 * Popup that lists living players on mic in a four-column grid, lets the user select one, and
 * passes that player's seat number to shootCallback on confirm. show builds the dialog, stores the
 * callback and shows it through XPopup with back presses and outside touches ignored, so only the
 * buttons or the timeout close it. onCreate collects entries from the mic queue in
 * AvRoomDataManager, fills the adapter and starts a 15-second timer. position holds the selected
 * grid index and is shared by the click listener, the adapter and the confirm button.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.annotation.SuppressLint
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
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogKwHunterShootBinding

class KWHunterShootDialog(context: Context) : CenterPopupView(context) {

    companion object {
        /**
         * The callback is assigned before show, so it is already in place when the confirm button
         * runs; the default does nothing.
         */
        fun show(context: Context, shootCallback: (Int) -> Unit = {}): KWHunterShootDialog {
            val dialog = KWHunterShootDialog(context)
            dialog.shootCallback = shootCallback
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

    private lateinit var mBinding: DialogKwHunterShootBinding
    private var countDownTimer: CountDownTimer? = null
    private var shootCallback: (Int) -> Unit = {}

    /**
     * Width and max width are both 68% of the screen width; for example, a 1080 px screen gives
     * int of 734.4, which is 734 px.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.68).toInt()
    }

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.68).toInt()
    }

    /**
     * This is an index into micList for the selected player, not a seat number, and it is -1 while
     * nothing is picked.
     */
    var position = -1

    override fun getImplLayoutId(): Int = R.layout.dialog_kw_hunter_shoot

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        mBinding = DialogKwHunterShootBinding.bind(centerPopupContainer.getChildAt(0))
        // The list is filled further down, but the confirm listener captures it now and reads
        // whatever it holds at click time.
        val micList = ArrayList<RoomQueueInfo>()
        //mBinding.ivConfirm是确认按钮，mBinding.ivCancel是取消按钮
        mBinding.ivConfirm.setOnClickListener {
            if (position == -1) {
                SingleToastUtil.showToast("请选择要枪杀的玩家")
                return@setOnClickListener
            }
            // A seat number is the mic position plus 2, the same offset used for the lrsInfoMap
            // key and the grid label, so mic position 0 goes out as 2.
            val targetPosition = micList[position].mRoomMicInfo.position + 2
            shootCallback(targetPosition)
            dismiss()
        }
        mBinding.ivCancel.setOnClickListener {
            dismiss()
        }

        val recyclerView = mBinding.recyclerView
        // The loop walks the mic queue by index in its stored order, so the grid follows that
        // order.
        for (i in 0 until AvRoomDataManager.get().mMicQueueMemberMap.size()) {
            AvRoomDataManager.get().mMicQueueMemberMap.keyAt(i)
            val roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i)
            // Seats with no member or no mic info are skipped, and so are players whose lrsInfoMap
            // entry is missing or not alive.
            if (roomQueueInfo?.mChatRoomMember != null && roomQueueInfo.mRoomMicInfo != null) {
                val mLrsInfo =
                    AvRoomDataManager.get().lrsInfoMap[roomQueueInfo.mRoomMicInfo.position + 2]
                if (mLrsInfo != null && mLrsInfo.alive) {
                    micList.add(roomQueueInfo)
                }
            }
        }
        val recycleViewAdapter =
            object :
                BaseQuickAdapter<RoomQueueInfo, BaseViewHolder>(
                    R.layout.item_kw_dialog_user_list, micList
                ) {
                override fun convert(helper: BaseViewHolder, item: RoomQueueInfo) {
                    ImageLoadUtils.loadAvatarByMicro(
                        recyclerView.context, item.mChatRoomMember.avatar,
                        helper.getView<ImageView>(R.id.iv_avatar)
                    )
                    helper.setText(R.id.tv_position, (item.mRoomMicInfo.position + 2).toString())
                    // Each row compares its own adapter position with the selected one. The
                    // selected row gets both highlight images, and every other row gets resource
                    // 0, which clears what a recycled holder showed before.
                    if (position == helper.absoluteAdapterPosition) {
                        helper.setImageResource(R.id.iv_bg, R.mipmap.ic_dialog_kw_prophet_inspection_select_bg_1)
                        helper.setImageResource(R.id.iv_select, R.mipmap.ic_dialog_kw_hunter_shoot_select_bg_2)
                    } else {
                        helper.setImageResource(R.id.iv_bg, 0)
                        helper.setImageResource(R.id.iv_select, 0)
                    }
                }
            }
        // this.position is the dialog field and position is the clicked index. Clicking the
        // selected row again does nothing, and any other click stores the new index and rebinds
        // every row so the old highlight clears.
        recycleViewAdapter.setOnItemClickListener { adapter, view, position ->
            if (this.position == position) return@setOnItemClickListener
            this.position = position
            recycleViewAdapter.notifyDataSetChanged()
        }
        recyclerView.adapter = recycleViewAdapter
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        recyclerView.setHasFixedSize(true)
        startCountdown()
    }

    /**
     * 启动倒计时
     */
    private fun startCountdown() {
        countDownTimer =
            object :
                CountDownTimer(15 * 1000, 1000) {    // 15s 总时长，每 1000ms（1 秒）更新一次
                override fun onTick(millisUntilFinished: Long) {
                    // millisUntilFinished 每 1000ms 变化一次，可直接除以 1000 得到当前剩余秒数
                    mBinding.tvCountdown.text = (millisUntilFinished / 1000).toInt().toString()
                }

                override fun onFinish() {
                    // 倒计时结束时执行操作
                    mBinding.tvCountdown.text = "0"
                    // When time runs out, the popup closes without calling shootCallback, the same
                    // as the cancel button.
                    dismiss()
                }
            }.apply {
                start()
            }
    }

    /**
     * Cancelling here stops onFinish from calling dismiss or touching mBinding after the popup
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
