/*
 * Lays out twelve wheel slots, each made of a mask image, a gift icon and a price label. The init
 * block gathers these views into three parallel lists, so one index addresses the same slot in all
 * three. setData fills icons and prices by index. flickeringAnim blinks the masks of chosen slots
 * and leaves them fully visible, and recoveryAlpha hides every mask again.
 */
package com.bravatro.yuliao.avroom.game.wheel

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.avroom.game.GameGiftBean
import com.bravatro.yuliao.databinding.ViewFerrisWheelBinding

class FerrisWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val mBinding = ViewFerrisWheelBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Index 0 to 11 maps to slot 1 to 12, in the order set by initList.
     */
    private val selectViewList = mutableListOf<AppCompatImageView>()
    private val iconViewList = mutableListOf<AppCompatImageView>()
    private val priceViewList = mutableListOf<AppCompatTextView>()

    init {
        initList()
    }

    fun setData(data: List<GameGiftBean>) {
        // Items beyond index 11 throw IndexOutOfBoundsException, and slots past a shorter list
        // keep their previous content.
        data.forEachIndexed { index, bean ->
            priceViewList[index].text = bean.rewardPrice.toString()
            ImageLoadUtils.loadImage(context, bean.rewardIcon, iconViewList[index])
        }
    }

    /**
     * 恢复遮罩透明
     */
    fun recoveryAlpha() {
        // Alpha 0 makes each mask invisible, which also clears the alpha 1 that flickeringAnim
        // leaves behind.
        selectViewList.forEach { it.alpha = 0f }
    }

    /**
     * 遮罩闪烁透明动画
     */
    fun flickeringAnim(positionList: List<Int>): ValueAnimator {
        // An empty positionList leaves this null, so the `!!` below throws.
        var animator: ValueAnimator? = null
        positionList.forEach {
            // Seven keyframes over 2000 ms give six segments of about 333 ms, which is three
            // blinks ending at alpha 1.
            val flickerAnimator = ValueAnimator.ofFloat(1f, 0f, 1f, 0f, 1f, 0f, 1f).apply {
                duration = 2000
                // The lambda parameter is named, so `it` in the body is still the slot position
                // from forEach.
                addUpdateListener { animator ->
                    selectViewList[it].alpha = animator.animatedValue as Float
                }
                start()
            }
            // the first started animator is handed back to the caller
            if (animator == null) {
                animator = flickerAnimator
            }
        }
        // All animators start together with the same duration, so a listener on this one can stand
        // for all of them.
        return animator!!
    }

    /**
     * The order of the add calls fixes the slot-to-index mapping for all three lists.
     */
    private fun initList() {
        selectViewList.apply {
            add(mBinding.icWheelSelect1)
            add(mBinding.icWheelSelect2)
            add(mBinding.icWheelSelect3)
            add(mBinding.icWheelSelect4)
            add(mBinding.icWheelSelect5)
            add(mBinding.icWheelSelect6)
            add(mBinding.icWheelSelect7)
            add(mBinding.icWheelSelect8)
            add(mBinding.icWheelSelect9)
            add(mBinding.icWheelSelect10)
            add(mBinding.icWheelSelect11)
            add(mBinding.icWheelSelect12)
        }
        iconViewList.apply {
            add(mBinding.ivWheelIcon1)
            add(mBinding.ivWheelIcon2)
            add(mBinding.ivWheelIcon3)
            add(mBinding.ivWheelIcon4)
            add(mBinding.ivWheelIcon5)
            add(mBinding.ivWheelIcon6)
            add(mBinding.ivWheelIcon7)
            add(mBinding.ivWheelIcon8)
            add(mBinding.ivWheelIcon9)
            add(mBinding.ivWheelIcon10)
            add(mBinding.ivWheelIcon11)
            add(mBinding.ivWheelIcon12)
        }
        priceViewList.apply {
            add(mBinding.tvWheelPrice1)
            add(mBinding.tvWheelPrice2)
            add(mBinding.tvWheelPrice3)
            add(mBinding.tvWheelPrice4)
            add(mBinding.tvWheelPrice5)
            add(mBinding.tvWheelPrice6)
            add(mBinding.tvWheelPrice7)
            add(mBinding.tvWheelPrice8)
            add(mBinding.tvWheelPrice9)
            add(mBinding.tvWheelPrice10)
            add(mBinding.tvWheelPrice11)
            add(mBinding.tvWheelPrice12)
        }
    }

}
