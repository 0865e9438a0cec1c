/*
 * Shows a reward dialog for a gift pack that the caller passes in the fragment arguments under
 * GIFT_DATA. initiate wires the confirm button to dismiss the dialog, then reads the pack and
 * hands it to showRewardView. showRewardView fills the first reward row from the first prize and
 * the second row from the second prize. Tapping outside does not close the dialog, and its width
 * is the screen width less 84dp.
 */
package com.bravatro.yuliao.user.widget

import android.view.View
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogPublishCircleSuccessBinding

@ActLayoutRes(R.layout.dialog_publish_circle_success)
class CirclePublishSuccessDialog : BaseDialogFragment<DialogPublishCircleSuccessBinding>() {
    companion object {
        /**
         * Argument key under which the caller stores a serializable MedalDesInfo.GiftPackVOBean;
         * initiate reads it back with this same key.
         */
        const val GIFT_DATA = "GIFT_DATA"
        const val TAG = "CirclePublishSuccessDialog"
    }

    override fun onStart() {
        super.onStart()
        // The dialog is null when the fragment has no dialog, so the safe call skips it; once this
        // runs, only the confirm button closes the dialog.
        try {
            dialog?.setCanceledOnTouchOutside(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initiate() {
        super.initiate()
        mBinding.mTvSure.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // A missing argument or a value of another type becomes null through the safe cast, and
        // showRewardView then draws nothing.
        val giftPackInfo =
            arguments?.getSerializable(GIFT_DATA) as? MedalDesInfo.GiftPackVOBean
        showRewardView(giftPackInfo)
    }


    /**
     * A row is made visible only when its prize exists. With one prize, only row one is shown, and
     * prizes after index 1 are ignored.
     */
    private fun showRewardView(giftPackInfo: MedalDesInfo.GiftPackVOBean?) {
        if (giftPackInfo == null) {
            return
        }

        //礼物 + 勋章卡
        val giftPrize = giftPackInfo.prizes?.getOrNull(0)
        val areaPrize = giftPackInfo.prizes?.getOrNull(1)
        if (giftPrize != null) {
            mBinding.mRewardView1.visibility = View.VISIBLE
            ImageLoadUtils.loadImageNoAnim(
                mBinding.mIvReward.context,
                giftPrize.prizeImgUrl,
                mBinding.mIvReward
            )
            mBinding.mTvRewardName.text = giftPrize.prizeName
        }
        if (areaPrize != null) {
            mBinding.mRewardView2.visibility = View.VISIBLE
            ImageLoadUtils.loadImageNoAnim(
                mBinding.mIvCard.context,
                areaPrize.prizeImgUrl,
                mBinding.mIvCard
            )
            mBinding.mTvCardName.text = areaPrize.prizeName
        }
    }


    override fun getWidth(): Int {
        // For example, on a 1080px-wide screen at density 3, 84dp is 252px, so the width is 828px.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(84f)
    }
}
