/*
 * Binds the same row layout as the single-song list, but the outlined row is the one matching the
 * fragment's pairGiftId, so the two lists keep separate selections.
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

class DoubleSongPriceAdapter(private val fragment: MySongPriceFragment):BaseAdapter<BaseGift>(R.layout.item_song_price) {
    override fun convert(helper: BindingViewHolder, item: BaseGift) {
        super.convert(helper, item)
        val binding = helper.getBinding<ItemSongPriceBinding>()
        // pairGiftId is read only when a row is bound. After the fragment changes it, the rows
        // must be rebound before the outline moves.
        if (item.giftId == fragment.pairGiftId) {
            binding.mRootView.helper.setBorderWidthNormal(ScreenUtils.dp2px(1))
            binding.mRootView.helper.setBorderColorNormal(Color.parseColor("#FF7FB2"))
        }else{
            binding.mRootView.helper.setBorderWidthNormal(ScreenUtils.dp2px(0))
        }
        ImageLoadUtils.loadImage(binding.mIvHead, item.giftPic)
        // The price number is followed by the currency unit, for example 10 becomes "10星币".
        binding.mTvName.text = "${item.giftPrice}星币"
    }
}
