/*
 * Binds FM room push-rank rows through a data-binding base adapter. After the base convert and the
 * pending bindings run, it sets a medal image for ranks 1 to 3, a shortened nick, and a charm line
 * built from the formatted gold amount.
 */
package com.bravatro.yuliao.avroom.adapter

import android.text.SpannableStringBuilder

import com.bravatro.xchat_android_core.bean.FmRoomPushRankBean
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.ItemFmPushRankingBinding

class FmRoomPushRankAdapter : BaseAdapter<FmRoomPushRankBean>(R.layout.item_fm_push_ranking, BR.fmRankBean) {
    override fun convert(helper: BindingViewHolder, item: FmRoomPushRankBean) {
        super.convert(helper, item)
        val binding = helper.getBinding() as ItemFmPushRankingBinding
        binding.executePendingBindings()


        // Ranks outside 1 to 3 leave the image untouched.
        when (item.getRankNo() ){
            1-> binding.imgRank.setImageResource(R.drawable.fm_ranking_top1)
            2-> binding.imgRank.setImageResource(R.drawable.fm_ranking_top2)
            3-> binding.imgRank.setImageResource(R.drawable.fm_ranking_top3)
        }

        binding.tvName.text = cutStr(item.nick)
        val amount = JavaUtil.formatGiftMoney(item.goldAmount)

        val ssb = SpannableStringBuilder()
        ssb.append("助攻")
        ssb.append(amount)
        ssb.append("魅力值")
        binding.tvCharm.text = ssb
    }


    /**
     * Nicks longer than four characters are cut to four and get "..." appended, so a six-character
     * nick becomes seven characters; shorter nicks are returned unchanged.
     */
    private fun cutStr(strData: String): String {
        var strData = strData
        if (strData != null && strData.length > 4) {
            strData = strData.substring(0, 4)
            strData = "$strData..."
        }
        return strData
    }
}
