/*
 * Draws one gift slot that has two faces, a background image and a gift panel, and switches
 * between them with a card-flip effect. setPosition picks the background art. setData fills the
 * gift panel, or shows the background when there is no gift. flipAnimation turns the slot from one
 * face to the other.
 */
package com.bravatro.yuliao.avroom.rapport.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.bravatro.xchat_android_core.bean.game.RapportGameGiftInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.LayoutRapportGameGiftViewBinding

class RapportGameGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private val mBinding: LayoutRapportGameGiftViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_rapport_game_gift_view, this, true)

    fun setPosition(position: Int) {
        // Positions 0 to 4 each get their own image, and every other value uses the sixth.
        mBinding.ivBg.setImageResource(when (position) {
            0 -> R.mipmap.ic_rapport_game_d_bg_1
            1 -> R.mipmap.ic_rapport_game_d_bg_2
            2 -> R.mipmap.ic_rapport_game_d_bg_3
            3 -> R.mipmap.ic_rapport_game_d_bg_4
            4 -> R.mipmap.ic_rapport_game_d_bg_5
            else -> R.mipmap.ic_rapport_game_d_bg_6
        })
    }

    fun setData(item: RapportGameGiftInfo) {
        //礼物背景赋值
        if (item.giftInfo == null) {
            mBinding.ivBg.visibility = View.VISIBLE
            mBinding.clAnim.visibility = View.INVISIBLE
        } else {
            mBinding.ivBg.visibility = View.INVISIBLE
            mBinding.clAnim.visibility = View.VISIBLE
            ImageLoadUtils.loadImage(mBinding.ivImage, item.giftInfo!!.giftUrl)

            mBinding.ivRapport.visibility = if (item.isMaxPrice) View.VISIBLE else View.GONE
            // The price shown is the total, number times the unit gold price, so 3 gifts at 20
            // show 60.
            mBinding.tvPrice.text = (item.number * (item.giftInfo?.goldPrice ?: 0)).toString()
            mBinding.tvNumber.text = item.number.toString()
        }
    }


    /**
     * isFlag true flips from the gift panel to the background, and false flips the other way. The
     * whole turn runs two halves of duration each, so it takes 900 ms by default.
     */
    fun flipAnimation(isFlag: Boolean, duration: Long = 450) {
        val fromView = (if (isFlag) {
            mBinding.clAnim
        } else mBinding.ivBg)
        val toView = (if (isFlag) {
            mBinding.ivBg
        } else mBinding.clAnim)
        fromView.visibility = View.VISIBLE
        // Starting the incoming face at -90 degrees keeps it edge-on and out of sight while the
        // outgoing face turns.
        toView.rotationY = -90f
        val fromAnimator = ObjectAnimator.ofFloat(fromView, "rotationY", 0f, 90f)
        val toAnimator = ObjectAnimator.ofFloat(toView, "rotationY", -90f, 0f)
        fromAnimator.duration = duration
        fromAnimator.interpolator = AccelerateInterpolator()
        fromAnimator.addListener(object : AnimatorListenerAdapter() {
            // The faces swap at 90 degrees, when both are edge-on, and the second half then turns
            // the new face from -90 back to 0.
            override fun onAnimationEnd(animation: Animator) {
                fromView.visibility = View.INVISIBLE
                toView.visibility = View.VISIBLE
                toAnimator.start()
            }
        })
        toAnimator.duration = duration
        toAnimator.interpolator = DecelerateInterpolator()
        fromAnimator.start()
    }

    fun setMaxPrice(isMaxPrice: Boolean) {
        mBinding.ivRapport.visibility = if (isMaxPrice) View.VISIBLE else View.GONE
    }
}
