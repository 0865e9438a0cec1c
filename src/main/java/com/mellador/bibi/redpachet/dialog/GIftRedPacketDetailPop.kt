/*
 * A PopupWindow that shows one gift red packet's prize image, its name with the count, and its
 * total value, anchored below a view. Callers build it with create, call setData, and then call
 * show with the anchor. show reads mData only when it runs, so setData must come first. The
 * content view is inflated once in init and reused for every show.
 */
package com.mellador.bibi.redpachet.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketVoList
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.bravatro.yuliao.R

class GIftRedPacketDetailPop(var context: Context) : PopupWindow() {
    private var mData: GiftRedPacketVoList? = null
    private var mPlatformValue: String? = null
    private var mView: View? = null
    private var mIvArrow: View? = null
    private var mIvIcon: ImageView? = null
    private var mTvName: TextView? = null
    private var mTvDesc: TextView? = null


    companion object {
        fun create(context: Context): GIftRedPacketDetailPop {
            return GIftRedPacketDetailPop(context)
        }
    }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Touches outside the popup are delivered to it, so it can close when the user taps
        // elsewhere.
        isOutsideTouchable = true
        mView = View.inflate(this.context, R.layout.pop_gift_red_packet_detail, null)
        mIvArrow = mView?.findViewById(R.id.iv_arrow)
        mIvIcon = mView?.findViewById(R.id.iv_icon)
        mTvName = mView?.findViewById(R.id.tv_name)
        mTvDesc = mView?.findViewById(R.id.tv_desc)
        contentView = mView
    }

    /**
     * A null anchor shows nothing, and any exception thrown while filling or placing the popup is
     * swallowed.
     */
    fun show(view: View?) {
        try {
            if (view == null) return
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            val x = location[0]
            ImageLoadUtils.loadImage(mIvIcon, mData?.prizeImgUrl)


            mTvName?.text = SpannableStringUtils.getBuilder(mData?.prizeName.toString())
                .append(" x${mData?.num}")
                .setForegroundColor(Color.parseColor("#C3AEFF"))
                .create()
            // The total is platformValue times num, with a missing value counted as 0; for
            // example, 50 × 3 gives " 150星币".
            mTvDesc?.text = SpannableStringUtils.getBuilder("总价值")
                .append(" ${(mData?.platformValue ?: 0) * (mData?.num ?: 0)}星币")
                .setForegroundColor(Color.parseColor("#FF9600"))
                .create()
            val arrowOffset = ScreenUtils.dp2px(22f)
            val screenWidth = ScreenUtils.getScreenWidth(context)
            // Anchor in the left half: drop down in place; otherwise shift the popup left and move the arrow
            if (x < screenWidth shr 1) {
                mIvArrow?.x = arrowOffset.toFloat()
                super.showAsDropDown(view)
            } else {
                val widthD = (ScreenUtils.dp2px(188f))
                // The arrow sits at 188dp − 2×22dp + 11dp, about 155dp. Integer truncation of the
                // pixel values can shift this by a pixel.
                mIvArrow?.x = (widthD - (arrowOffset.toInt() shl 1) + ((arrowOffset.toInt()) shr 1)).toFloat()
                // The popup is moved (188 − 58) = 130dp left of the anchor, so it stays on screen
                // while the arrow still points at the anchor.
                super.showAsDropDown(
                    view,
                    -(widthD - ScreenUtils.dp2px(58f)).toInt(),
                    0
                )
            }

        } catch (e: Exception) {
        }


    }

    /**
     * Returns this so that setData can be chained with show.
     */
    fun setData(item: GiftRedPacketVoList?, platformValue: String?): GIftRedPacketDetailPop {
        mPlatformValue = platformValue
        mData = item
        return this
    }
}
