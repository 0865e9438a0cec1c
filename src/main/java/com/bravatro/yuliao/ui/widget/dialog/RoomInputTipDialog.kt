/*
 * Shows a centred popup whose title and description switch between two fixed texts based on
 * isRocket. Its open button runs the caller's action before dismissing, so the action sees the
 * popup still showing.
 */
package com.bravatro.yuliao.ui.widget.dialog

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogRoomInputTipBinding

class RoomInputTipDialog(context: Context, private val isRocket: Boolean, val action: () -> Unit) :
    CenterPopupView(context) {

    private lateinit var mBinding: DialogRoomInputTipBinding

    override fun onCreate() {
        // The binding takes the first child of the popup container and relies on it being the
        // layout returned by getImplLayoutId.
        mBinding = DialogRoomInputTipBinding.bind(centerPopupContainer.getChildAt(0))

        if (isRocket) {
            mBinding.tv1.text = "炫酷弹幕  贵族专属"
            mBinding.tv2.text = "全场焦点，我发我精彩,开通/续费麒麟会员可获得贵族弹幕使用权"
        } else {
            mBinding.tv1.text = "麦位气泡消息"
            mBinding.tv2.text = "麦位气泡弹幕，精彩实时呈现"

        }
        mBinding.tvOpen.setOnClickListener {
            action()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_input_tip
    }


}
