/*
 * Empty-state header for a circle list. It inflates its layout into itself and forwards taps on
 * the add and invite buttons to listener. The owner calls showRewardView to show gift-pack prizes
 * and showCircleList to toggle the no-data hint and the add button. Each click reads listener at
 * tap time, so the listener can be set at any point after construction.
 */
package com.bravatro.yuliao.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.LayoutIndexCircleListEmptyBinding

class IndexCircleListEmptyView : RelativeLayout {
    /**
     * This initializer runs before the constructor body, so the click wiring below can use
     * binding; passing true attaches the inflated layout as a child of this view.
     */
    val binding = DataBindingUtil.inflate<LayoutIndexCircleListEmptyBinding>(
        LayoutInflater.from(context),
        R.layout.layout_index_circle_list_empty,
        this,
        true
    )

    /**
     * Taps made while this is null are ignored.
     */
    var listener: CircleHeaderListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        binding.circleTvAdd.setOnClickListener {
            listener?.clickAddCircle()
        }
        binding.tvInvite.setOnClickListener {
            listener?.clickInviteCircle()
        }

    }

    /**
     * Returns early when either the info or its gift pack is null. The prize at index 0 fills the
     * first row and the prize at index 1 fills the second. A later call never hides a row again.
     */
    fun showRewardView(medalDesInfo: MedalDesInfo?) {
        if (medalDesInfo?.giftPackVO == null) {
            return
        }
        val giftPackInfo = medalDesInfo.giftPackVO
        //礼物 + 勋章卡
        val giftPrize = giftPackInfo.prizes?.getOrNull(0)
        val areaPrize = giftPackInfo.prizes?.getOrNull(1)
        if (giftPrize != null) {
            binding.mRewardView1.visibility = View.VISIBLE
            ImageLoadUtils.loadImageNoAnim(
                binding.mIvReward.context,
                giftPrize.prizeImgUrl,
                binding.mIvReward
            )
            binding.mTvRewardName.text = giftPrize.prizeName
        }
        if (areaPrize != null) {
            binding.mRewardView2.visibility = View.VISIBLE
            ImageLoadUtils.loadImageNoAnim(
                binding.mIvCard.context,
                areaPrize.prizeImgUrl,
                binding.mIvCard
            )
            binding.mTvCardName.text = areaPrize.prizeName
        }
    }

    /**
     * With noData set, the hint is shown and the add button appears only when isMine is set; when
     * data exists, both are hidden. The invite button is never touched here.
     */
    fun showCircleList(isMine: Boolean, noData: Boolean) {
        if (noData) {
            binding.circleTvNoDataHint.visibility = View.VISIBLE
            if (isMine) {
                binding.circleTvAdd.visibility = View.VISIBLE
            } else {
                binding.circleTvAdd.visibility = View.GONE
            }
        } else {
            binding.circleTvNoDataHint.visibility = View.GONE
            binding.circleTvAdd.visibility = View.GONE
        }
    }

    interface CircleHeaderListener {
        fun clickAddCircle()
        fun clickInviteCircle()
    }

}
