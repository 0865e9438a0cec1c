/*
 * Empty-state view for a circle list, with an add button, an invite button and up to two reward
 * items. Clicks go to an optional CircleHeaderListener. showCircleList switches the hint and add
 * button by whether the list is empty and whether it belongs to the viewer, and showRewardView
 * fills reward slots from a MedalDesInfo.
 */
package com.bravatro.yuliao.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.bravatro.xchat_android_core.user.bean.MedalDesInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.LayoutCircleListEmptyBinding

class CircleListEmptyView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, dfs: Int = 0) : RelativeLayout(context, attributeSet, dfs) {

    /**
     * When null, clicks on add and invite are ignored.
     */
    var listener:CircleHeaderListener? = null
    /**
     * Inflated and attached during construction, so the init block below can bind its click
     * listeners.
     */
    val binding: LayoutCircleListEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_circle_list_empty, this, true)


    init {
        binding.circleTvAdd.setOnClickListener {
            listener?.clickAddCircle()
        }
        binding.tvInvite.setOnClickListener {
            listener?.clickInviteCircle()
        }
    }



     /**
      * Null data, null giftPackVO or null prizes change nothing. Prizes past the second are
      * ignored, and the views are only ever made visible here, so an earlier call's slots stay
      * shown. Example: a list of one prize shows only mRewardView1.
      */
     fun showRewardView(data:MedalDesInfo?){
        data?.let {
            it.giftPackVO?.let {giftPackVO ->
                val prize1:MedalDesInfo.GiftPackVOBean.PrizesBean? = giftPackVO.prizes?.getOrNull(0)
                val prize2:MedalDesInfo.GiftPackVOBean.PrizesBean? = giftPackVO.prizes?.getOrNull(1)
                prize1?.apply {
                    binding.mRewardView1.visibility = VISIBLE
                    ImageLoadUtils.loadImageNoAnim(binding.mIvReward.context,prizeImgUrl,binding.mIvReward)
                    binding.mTvRewardName.text = prizeName
                }
                prize2?.apply {
                    binding.mRewardView2.visibility = VISIBLE
                    ImageLoadUtils.loadImageNoAnim(binding.mIvCard.context,prizeImgUrl,binding.mIvCard)
                    binding.mTvCardName.text = prizeName
                }
            }
        }
    }

     /**
      * Empty and mine shows the hint and add button; empty and not mine shows only the hint;
      * non-empty hides both. The invite button is never changed here.
      */
     fun showCircleList(isMine:Boolean,isEmpty:Boolean){
        if(isEmpty){
            binding.circleTvNoDataHint.visibility = VISIBLE
            if(isMine){
                binding.circleTvAdd.visibility = VISIBLE
            }else{
                binding.circleTvAdd.visibility = GONE
            }
        }else{
            binding.circleTvNoDataHint.visibility = GONE
            binding.circleTvAdd.visibility = GONE
        }
    }

    interface CircleHeaderListener{
        fun clickAddCircle()
        fun clickInviteCircle()
    }

}
