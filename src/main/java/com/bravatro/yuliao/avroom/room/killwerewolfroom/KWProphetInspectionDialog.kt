/*
 * Shows a centred, timed picker in which the player chooses one living, seated player to inspect.
 * The grid is filled once in onCreate from the room's mic queue and werewolf state, and a tap
 * stores the chosen row index in position. Confirm passes that player's seat number to
 * checkIdentityCallback. The caller then calls showResult on the returned dialog to swap to the
 * verdict panel. The shared 15-second timer is cancelled by cancel, showResult and detachment, and
 * when it runs out it calls dismissCallback.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogKwProphetInspectionBinding

class KWProphetInspectionDialog(context: Context) : CenterPopupView(context) {

    companion object {

        /**
         * @param checkIdentityCallback 检测身份回调
         */
        fun show(
            context: Context,
            checkIdentityCallback: (position: Int) -> Unit = {},
            dismissCallback: () -> Unit = {}
        ): KWProphetInspectionDialog {
            // Both callbacks are set before show, so they are in place when onCreate wires the
            // click listeners. Back presses and outside touches cannot close the dialog, so it
            // closes only through its own buttons or the timer.
            val dialog = KWProphetInspectionDialog(context)
            dialog.checkIdentityCallback = checkIdentityCallback
            dialog.dismissCallback = dismissCallback
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
            // The instance is returned so the caller can deliver the outcome later through
            // showResult.
            return dialog
        }
    }

    private lateinit var mBinding: DialogKwProphetInspectionBinding
    /**
     * This is non-null only while a countdown is running. Every path that stops the timer also
     * sets it back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    private var checkIdentityCallback: (position: Int) -> Unit = {}
    private var dismissCallback: () -> Unit = {}
    /**
     * This holds an adapter index into the filtered list, not a seat number. A value of -1 means
     * no player is selected yet.
     */
    private var position = -1
    private var isInspectionCompleted = false
    private lateinit var listAdapter: BaseQuickAdapter<RoomQueueInfo,BaseViewHolder>

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_kw_prophet_inspection
    }


    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.68).toInt()
    }

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.68).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogKwProphetInspectionBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.ivConfirm1.setOnClickListener {
            if (position == -1) {
                SingleToastUtil.showToast("请选择需要查验的玩家")
                return@setOnClickListener
            }

            val mRoomQueueInfo = listAdapter.getItem(position)?:return@setOnClickListener
            // Seat numbers are the mic position plus 2, so mic position 0 is shown as player 2.
            // The callback receives this seat number, not the adapter index.
            val content = mRoomQueueInfo.mRoomMicInfo.position + 2
            ImageLoadUtils.loadAvatarByMicro(context, mRoomQueueInfo.mChatRoomMember.avatar, mBinding.ivAvatar)
            mBinding.tvContent1.text = "${content}号的身份是"
            mBinding.tvPosition.text = content.toString()
            mBinding.ivConfirm1.isEnabled = false
            checkIdentityCallback.invoke(content)
        }

        // The timer is cancelled before dismissCallback runs, so a pending onFinish cannot report
        // the dismissal a second time.
        mBinding.ivCancel1.setOnClickListener {
            countDownTimer?.cancel()
            countDownTimer = null
            dismissCallback.invoke()
            dismiss()
        }

        // This button closes the verdict panel and does not call dismissCallback.
        mBinding.ivConfirm2.setOnClickListener {
            dismiss()
        }

        mBinding.recyclerView.apply {
            val mList=mutableListOf<RoomQueueInfo>()
            val mMicQueueMemberMap: SparseArrayProxy<RoomQueueInfo> = AvRoomDataManager.get().mMicQueueMemberMap
            for (i in 0 until mMicQueueMemberMap.size()) {
                val mRoomQueueInfo = mMicQueueMemberMap.valueAt(i)
                // A seat is listed only if it has a member, mic info, someone on the mic, and a
                // werewolf entry for its seat number that is marked alive. Seats without an entry
                // in lrsInfoMap are left out.
                if (mRoomQueueInfo?.mChatRoomMember != null && mRoomQueueInfo.mRoomMicInfo != null){
                    val mLRSInfo = AvRoomDataManager.get().lrsInfoMap.get(mRoomQueueInfo.mRoomMicInfo.position + 2)
                    if (mRoomQueueInfo.hasPeopleOnMic() && mLRSInfo!=null && mLRSInfo.alive){
                        mList.add(mRoomQueueInfo)
                    }
                }
            }
            listAdapter = object :
                BaseQuickAdapter<RoomQueueInfo,BaseViewHolder>(R.layout.item_kw_dialog_user_list,mList) {
                override fun convert(helper: BaseViewHolder, roomQueueInfo: RoomQueueInfo) {
                    ImageLoadUtils.loadAvatarByMicro(context, roomQueueInfo.mChatRoomMember.avatar, helper.getView(R.id.iv_avatar))
                    helper.setText(R.id.tv_position,(roomQueueInfo.mRoomMicInfo.position + 2).toString())
                    // Passing resource 0 in the else branch clears both images, so recycled views
                    // do not keep an old highlight.
                    if (position == helper.absoluteAdapterPosition){
                        helper.setImageResource(R.id.iv_bg,R.mipmap.ic_dialog_kw_prophet_inspection_select_bg_1)
                        helper.setImageResource(R.id.iv_select,R.mipmap.ic_dialog_kw_prophet_inspection_select_bg_2)
                    }else{
                        helper.setImageResource(R.id.iv_bg,0)
                        helper.setImageResource(R.id.iv_select,0)
                    }
                }

            }
            listAdapter.setOnItemClickListener { adapter, view, position ->
                if (this@KWProphetInspectionDialog.position==position) return@setOnItemClickListener
                this@KWProphetInspectionDialog.position = position
                listAdapter.notifyDataSetChanged()
            }
            adapter = listAdapter
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(true)
        }
        startCountdown()
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(15 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The value is rounded down to whole seconds, so 14,999 ms remaining shows as 14.
                mBinding.tvCountdown.text = (millisUntilFinished / 1000).toInt().toString()
            }

            override fun onFinish() {
                // When the time runs out, this behaves like cancel: the caller is told first, then
                // the dialog closes.
                dismissCallback.invoke()
                dismiss()
            }
        }.also {
            it.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling on detach stops onTick and onFinish from touching the binding or calling
        // dismissCallback after the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * A failed check enables confirm again, so the player can retry before the timer ends.
     */
    fun onCheckFailed() {
        mBinding.ivConfirm1.isEnabled = true
    }

    fun showResult(result: String) {
        // Stopping the timer here keeps the countdown from closing the dialog while the verdict is
        // on screen.
        countDownTimer?.cancel()
        countDownTimer = null
        isInspectionCompleted = true
        mBinding.clLayout1.visibility = View.INVISIBLE
        mBinding.clLayout2.visibility = View.VISIBLE
        // Only the exact string "1" shows the werewolf verdict in red. Any other value, including
        // an empty string, shows the good-person verdict.
        if (result == "1") {
            mBinding.tvContent2.text = "狼人"
            mBinding.tvContent2.setTextColor(ColorUtils.getColor(R.color.color_ff4545))
        } else {
            mBinding.tvContent2.text = "好人"
            mBinding.tvContent2.setTextColor(ColorUtils.getColor(R.color.color_fffc63))
        }
    }
}
