/*
 * Shows a centered popup announcing that a numbered player died last night, with that player's
 * role name, seat number and avatar. The companion show builds an XPopup that ignores back presses
 * and outside touches, so the dialog closes only through the three-second timer started in
 * onCreate. When the popup dismisses, its callback runs the caller's lambda. Only the two-argument
 * constructor sets killInfo, and onCreate reads that lateinit field, so the one-argument
 * constructor alone leads to an exception. The timer is cancelled when the view leaves the window.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.content.Context
import android.os.CountDownTimer
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.bravatro.xchat_android_core.bean.LRSInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogKwWerewolfKillResultBinding

/**
 * 狼人刀人结果
 *
 */
class KWWerewolfKillResultDialog : CenterPopupView {

    private var countDownTimer: CountDownTimer? = null
    private lateinit var mBinding: DialogKwWerewolfKillResultBinding
    private lateinit var killInfo: LRSInfo

    constructor(context: Context) : super(context)
    constructor(context: Context, killInfo: LRSInfo) : this(context){
        this.killInfo = killInfo
    }


    /**
     * Width is 68% of the screen width, for example 1080 px gives 734 px after truncation.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.68).toInt()
    }

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.68).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        // The center container's first child is the view inflated from getImplLayoutId, so the
        // binding wraps that layout.
        mBinding = DialogKwWerewolfKillResultBinding.bind(centerPopupContainer.getChildAt(0))

        val user = killInfo
        mBinding.tvIdentity.text = user.roleName

        mBinding.tvContent.text = "昨晚${killInfo.serialNumber}号玩家死亡"
        // The seat number is shown as given, but the avatar lookup below subtracts 2 to turn it
        // into a mic position, so seat 5 reads position 3. No avatar is loaded if that position
        // has no entry or no chat room member.
        mBinding.tvPosition.text = killInfo.serialNumber.toString()

        //头像处理
        AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(killInfo.serialNumber - 2)?.run {
            if (this.mChatRoomMember != null) {
                ImageLoadUtils.loadAvatarByMicro(context, this.mChatRoomMember.avatar, mBinding.ivAvatar)
            }
        }

        startCountdown()
    }

    /**
     * 倒计时
     */
    private fun startCountdown() {
        // The timer runs 3000 ms and ignores its one-second ticks; on finish it dismisses the
        // popup.
        countDownTimer = object : CountDownTimer(3 * 1000L, 1 * 1000L) {
            override fun onFinish() {
                this@KWWerewolfKillResultDialog.dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops a pending finish from calling dismiss after the popup has left the
        // window.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_kw_werewolf_kill_result
    }

    companion object {
        fun show(
            context: Context,
            killInfo: LRSInfo,
            onDismissCallback: () -> Unit
        ) {
            // The popup is destroyed on dismiss, so each show call creates and displays a new
            // dialog instance.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        onDismissCallback()
                    }
                })
                .asCustom(KWWerewolfKillResultDialog(context, killInfo))
                .show()
        }
    }

}
