/*
 * Shows a centered popup with the room PK rules. The layout from getImplLayoutId is already the
 * container's first child when onCreate binds it, recolors the phrase "1星币=1PK值" in the rule text
 * orange, and makes the close button dismiss the popup.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.graphics.Color
import com.tordarel.utils.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.RoomPkRuleBinding

/**
 *
 * 房间内pk 的 规则弹窗
 */
class RoomPkRuleDialog(context: Context) : CenterPopupView(context) {


    private lateinit var mBinding: RoomPkRuleBinding

    override fun onCreate() {
        this.mBinding = RoomPkRuleBinding.bind(this.centerPopupContainer.getChildAt(0))

        this.mBinding.mTv.text = StringUtils.setSpannableTextColor(
            this.mBinding.mTv.text?.toString(),
            "1星币=1PK值", Color.parseColor("#FF9500")
        )
        this.mBinding.close.setOnClickListener { this.dismiss() }


    }


    override fun getImplLayoutId(): Int {
        return R.layout.room_pk_rule
    }


}
