/*
 * Binds single-song price gifts into a list. Each row shows the gift's picture and price, and the
 * row whose giftId matches the fragment's baseGiftId gets an outline.
 */
package com.bravatro.yuliao.songorder.fragment

import android.graphics.Color

import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.songorder.BaseGift
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.ItemSongPriceBinding

class SingleSongPriceAdapter(private val fragment: MySongPriceFragment) : BaseAdapter<BaseGift>(R.layout.item_song_price){

    override fun convert(helper: BindingViewHolder, item: BaseGift) {
        super.convert(helper, item)
        val binding = helper.getBinding<ItemSongPriceBinding>()
        // The else branch resets the width to zero because recycled rows may still carry the
        // outline from an earlier selected item. The colour needs no reset, since a zero width
        // hides it.
        if (item.giftId == fragment.baseGiftId) {
            binding.mRootView.helper.setBorderWidthNormal(ScreenUtils.dp2px(1))
            binding.mRootView.helper.setBorderColorNormal(Color.parseColor("#FF7FB2"))
        }else{
            binding.mRootView.helper.setBorderWidthNormal(ScreenUtils.dp2px(0))
        }
        ImageLoadUtils.loadImage(binding.mIvHead, item.giftPic)
        binding.mTvName.text = "${item.giftPrice}星币"
    }
}
