/*
 * Shows a popup announcing who the vote eliminated, or a tie when no LRSInfo is given, then closes
 * itself after three seconds. show passes the info through the secondary constructor and registers
 * the caller's callback for dismissal. onCreate binds the layout, schedules the automatic close
 * and fills in the text. The eliminated player's avatar appears only if a mic member is found for
 * their uid.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.bravatro.xchat_android_core.bean.LRSInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogKwVoteResultBinding

/**
 * 狼人杀投票结果弹窗
 */
class KWVoteResultDialog(context: Context) : CenterPopupView(context) {

    /** 出局的用户信息，如果为空，则显示无人出局 */
    private var info: LRSInfo? = null

    /**
     * The primary constructor leaves info null, which renders the tie result.
     */
    constructor(context: Context, info: LRSInfo? = null) : this(context) {
        this.info = info
    }

    private lateinit var mBinding: DialogKwVoteResultBinding

    companion object {

        /**
         * onDismissCallback runs from XPopup's onDismiss, so it fires once the popup closes,
         * including after the automatic three-second close.
         */
        fun show(context: Context, info: LRSInfo? = null, onDismissCallback: () -> Unit): KWVoteResultDialog {
            val dialog = KWVoteResultDialog(context, info)
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        onDismissCallback()
                    }
                })
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_kw_vote_result

    override fun onCreate() {
        super.onCreate()
        val popupContentView = centerPopupContainer.getChildAt(0)
        mBinding = DialogKwVoteResultBinding.bind(popupContentView)

        // Back press and outside taps are disabled, so this delayed dismiss is the only way the
        // popup closes.
        mBinding.ivBg.postDelayed({
            dismiss()
        }, 3000)

        // The let block ends in a Unit-returning call, so the elvis branch runs only when info is
        // null.
        info?.let {
            // 找出出局的用户信息 麦下标
            val micPosition = AvRoomDataManager.get().getMicPosition(it.uid)
            val inMic = AvRoomDataManager.get().getMicMember(micPosition)
            // 如果用户在麦上
            if (inMic != null) {
                mBinding.clUser.visibility = View.VISIBLE
                ImageLoadUtils.loadAvatar(mBinding.ivAvatar, inMic.avatar)
                mBinding.tvPosition.text = it.serialNumber.toString()
            }
            else {
                mBinding.clUser.visibility = View.GONE
            }
            mBinding.tvContent.text = "${it.serialNumber}号 玩家将被投出，Ta的身份是："
            mBinding.tvContent1.text = it.roleName
            // A campType of 1 gives the role name one colour. Any other value gives it the other
            // colour.
            mBinding.tvContent1.setTextColor(ColorUtils.getColor(if (it.campType == 1) R.color.color_ff4545 else R.color.color_fffc63))
        }
        // 无人出局
        ?: run {
            mBinding.clUser.visibility = View.GONE
            mBinding.tvContent.text = "无人出局"
            mBinding.tvContent1.text = "平票"
            mBinding.tvContent1.setTextColor(ColorUtils.getColor(R.color.color_51b7ff))
        }
    }

    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.68).toInt()
    }

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.68).toInt()
    }
}
