/*
 * A single scrolling message row for the werewolf room, built by inflating its layout into itself.
 * bind fills the text, mic number badge and avatar from one public-screen message; DanmuLayout
 * creates one row per message and calls bind before measuring it.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom.danmu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.databinding.LayoutLrsDanmuViewBinding

class DanmuItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mBinding = LayoutLrsDanmuViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    fun bind(info: RoomLRSPublicScreenMsgInfo) {
        mBinding.tvContent.text = info.text
        mBinding.tvContent.marqueeStart()
        // A serialNumber of 0 hides the badge with INVISIBLE rather than GONE, so its space is
        // kept; the text "0" is still set underneath.
        if (info.serialNumber == 0) {
            mBinding.tvMic.visibility = View.INVISIBLE
        } else {
            mBinding.tvMic.visibility = View.VISIBLE
        }
        mBinding.tvMic.text = info.serialNumber.toString()
        ImageLoadUtils.loadAvatar(mBinding.ivAvatar, info.avatar)
    }
}
