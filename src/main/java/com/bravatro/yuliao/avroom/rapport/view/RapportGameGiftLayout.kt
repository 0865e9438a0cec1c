/*
 * Arranges six RapportGameGiftView slots in one inflated layout and forwards calls to them by
 * index. The init block gives each slot its fixed index, which selects its background. It also
 * wires each slot's click to report that index to onItemClickListener. Callers then update one
 * slot at a time with setMaxPrice and setData. Indices 0 to 4 map to their own views, and any
 * other value, including a negative one, goes to the sixth slot.
 */
package com.bravatro.yuliao.avroom.rapport.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.bravatro.xchat_android_core.bean.game.RapportGameGiftInfo
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.LayoutRapportGameGiftBinding

class RapportGameGiftLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private val mBinding: LayoutRapportGameGiftBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_rapport_game_gift, this, true)
    /**
     * This stays null until a caller sets it, and taps are silently ignored until then.
     */
    var onItemClickListener: OnItemClickListener? = null

    init {
        mBinding.view0.setPosition(0)
        mBinding.view1.setPosition(1)
        mBinding.view2.setPosition(2)
        mBinding.view3.setPosition(3)
        mBinding.view4.setPosition(4)
        mBinding.view5.setPosition(5)

        mBinding.view0.setOnClickListener { onItemClickListener?.onItemClick(0) }
        mBinding.view1.setOnClickListener { onItemClickListener?.onItemClick(1) }
        mBinding.view2.setOnClickListener { onItemClickListener?.onItemClick(2) }
        mBinding.view3.setOnClickListener { onItemClickListener?.onItemClick(3) }
        mBinding.view4.setOnClickListener { onItemClickListener?.onItemClick(4) }
        mBinding.view5.setOnClickListener { onItemClickListener?.onItemClick(5) }
    }

    /**
     * Toggles only the max-price marker of one slot and leaves its gift data untouched.
     */
    fun setMaxPrice(position: Int, isMaxPrice: Boolean) {
        when (position) {
            0 -> mBinding.view0.setMaxPrice(isMaxPrice)
            1 -> mBinding.view1.setMaxPrice(isMaxPrice)
            2 -> mBinding.view2.setMaxPrice(isMaxPrice)
            3 -> mBinding.view3.setMaxPrice(isMaxPrice)
            4 -> mBinding.view4.setMaxPrice(isMaxPrice)
            else -> mBinding.view5.setMaxPrice(isMaxPrice)
        }
    }

    /**
     * With a non-null info, the slot is filled first and, if isAnim is set, flips from its
     * background to the gift face. With a null info, the old contents stay and, if isAnim is set,
     * the slot flips back to the background. A null info with isAnim false changes nothing. For
     * example, setData(null, 7, true) flips the sixth slot back.
     */
    fun setData(info: RapportGameGiftInfo?, position: Int, isAnim: Boolean) {
        when (position) {
            0 -> {
                info?.let {
                    mBinding.view0.setData(it)
                    if (isAnim) mBinding.view0.flipAnimation(false)
                } ?: run { if (isAnim) mBinding.view0.flipAnimation(true) }
            }
            1 -> {
                info?.let {
                    mBinding.view1.setData(it)
                    if (isAnim) mBinding.view1.flipAnimation(false)
                } ?: run { if (isAnim) mBinding.view1.flipAnimation(true) }
            }
            2 -> {
                info?.let {
                    mBinding.view2.setData(it)
                    if (isAnim) mBinding.view2.flipAnimation(false)
                } ?: run { if (isAnim) mBinding.view2.flipAnimation(true) }
            }
            3 -> {
                info?.let {
                    mBinding.view3.setData(it)
                    if (isAnim) mBinding.view3.flipAnimation(false)
                } ?: run { if (isAnim) mBinding.view3.flipAnimation(true) }
            }
            4 -> {
                info?.let {
                    mBinding.view4.setData(it)
                    if (isAnim) mBinding.view4.flipAnimation(false)
                } ?: run { if (isAnim) mBinding.view4.flipAnimation(true) }
            }
            else -> {
                info?.let {
                    mBinding.view5.setData(it)
                    if (isAnim) mBinding.view5.flipAnimation(false)
                } ?: run { if (isAnim) mBinding.view5.flipAnimation(true) }
            }
        }
    }

    /**
     * Receives the index, 0 to 5, of the slot that was tapped.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
