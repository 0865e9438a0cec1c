/*
 * Binds hot-living items into data-bound rows. Backgrounds alternate blue and red by position.
 * Each row switches between a live state and a recorded-voice state. The go button carries its
 * item as a tag, so the item can be read back from that view.
 */
package com.bravatro.yuliao.home.fragment

import android.view.View

import com.bravatro.xchat_android_core.bean.HotLivingInfo
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.ItemHotLivingBinding
import com.bravatro.yuliao.utils.SvgaParserUtil

// 47 为数据绑定中 item 变量的 id
class HotLivingAdapter(variableIds: IntArray) : BaseAdapter<HotLivingInfo>(R.layout.item_hot_living, 47, variableIds) {

    /**
     * Even positions get blue and odd positions get red, so row 0 is blue and row 1 is red; rows
     * with no root view are left unchanged.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.getView<View>(R.id.root)?.apply {
            setBackgroundResource(if (position % 2 == 0) R.drawable.bg_hot_living_blue else R.drawable.bg_hot_living_red)
        }
    }

    override fun convert(helper: BindingViewHolder?, item: HotLivingInfo?) {
        super.convert(helper, item)

        // Returns without binding when the holder or its binding is null.
        val binding = helper?.binding as ItemHotLivingBinding? ?: return

        item?.apply {
            binding.tvGo.tag = this
            // Live items show the listen label and the wave; others show the subscribe-state label
            // and an audio bar.
            if (this.isLive) {
                binding.tvGo.text = "去收听"
                binding.audioBar.visibility = View.GONE
                binding.ivWave.visibility = View.VISIBLE
            } else {
                binding.tvGo.text = if (this.isSubscribe) "已收藏" else "收藏"
                binding.audioBar.visibility = View.VISIBLE
                binding.ivWave.visibility = View.GONE
                // Duration is multiplied by 1000, so 15 becomes 15000; with no voice, the bar gets
                // an empty url and 0.
                binding.audioBar.setAudioInfo(
                    this.randomVoice?.url ?: "",
                    (this.randomVoice?.duration ?: 0) * 1000
                )
            }

            // The else branch stops the PK animation, because a reused row may still be playing it
            // from an earlier item.
            if (this.isPking) {
                SvgaParserUtil.loadAssetsInto("home_recommend_pk.svga", binding.ivPking)
            } else {
                binding.ivPking.stopAnimation()
            }
        }
    }
}
