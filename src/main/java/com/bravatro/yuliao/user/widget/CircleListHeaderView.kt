/*
 * Header for a circle list whose whole root view forwards clicks to an optional listener's
 * clickAddCircle.
 */
package com.bravatro.yuliao.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.bravatro.yuliao.databinding.LayoutCircleListHeaderBinding

class CircleListHeaderView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, dfs: Int = 0) : RelativeLayout(context, attributeSet, dfs) {

    val mBinding: LayoutCircleListHeaderBinding = LayoutCircleListHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private var mListener:CircleHeaderListener? = null

    /**
     * Passing null turns clicks into no-ops.
     */
    fun setCircleHeaderListener(listener:CircleHeaderListener?){
        mListener = listener
    }

    init {
        // The entire inflated root is the click target, not a single child view.
        mBinding.root.setOnClickListener {
            mListener?.clickAddCircle()
        }
    }

    interface CircleHeaderListener{
        fun clickAddCircle()
    }

}
