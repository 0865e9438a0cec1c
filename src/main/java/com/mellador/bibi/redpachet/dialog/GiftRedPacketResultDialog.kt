/*
 * Shows the outcome of one gift red packet: the sender's avatar and name, a list of who received
 * what, and either the gift won or a fixed status message. Callers chain create, then setData and
 * setIsRecord, before the dialog is shown. init sets up the list and close button, then initData
 * reads mData and isRecord only once. Because of this, values set after init has run do not change
 * what is displayed.
 */
package com.mellador.bibi.redpachet.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordarel.utils.ActivityUtils
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.GiftRedPacketResultBinding
import com.mellador.bibi.redpachet.adapter.GiftRedPacketResultAdapter

@ActLayoutRes(R.layout.gift_red_packet_result)
class GiftRedPacketResultDialog(context: Context) : BaseBindingDialog<GiftRedPacketResultBinding>(context), View.OnClickListener {

    /**
     * When true, the header area is hidden for finished or expired packets instead of showing a
     * status message.
     */
    private var isRecord: Boolean = false
    private var mAdapter: GiftRedPacketResultAdapter? = null
    /**
     * Null is allowed. The list then shows the empty view, and the text fields get null.
     */
    private var mData: GiftRedPacketInfo? = null

    companion object {
        fun create(context: Context): GiftRedPacketResultDialog {
            return GiftRedPacketResultDialog(context)
        }
    }


    override fun init() {
        mBinding?.rvList?.layoutManager = LinearLayoutManager(context)
        mBinding?.ibClose?.setOnClickListener(this)
        initData()
    }

    private fun initData() {
        mAdapter = GiftRedPacketResultAdapter()
        mBinding?.rvList?.adapter = mAdapter

        // The empty-state label is built in code with an icon above the text. It gets RecyclerView
        // layout params so the adapter can place it as a list item.
        var textView = TextView(context)
        textView.apply {
            gravity = Gravity.CENTER
            text = "暂无数据~"
            setTextColor(Color.parseColor("#8c8c8c"))
            val drawable = context.resources.getDrawable(R.drawable.ic_gift_red_packet_empty)
            // Compound drawables are only drawn once they have bounds, so the bounds are set to
            // the drawable's own minimum size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCompoundDrawables(null, drawable, null, null)
        }
        mAdapter?.setEmptyView(textView)

        mBinding?.tvCount?.text = "看看大家手气"

        mData?.run {
            // Records are appended only when both mData and its recordList are non-null. Otherwise
            // the adapter keeps the empty view.
            recordList?.let { mAdapter?.addData(it) }
        }

        // The circular avatar load is skipped when ActivityUtils.isValidContext rejects the
        // context. The name and message below are still set.
        if (ActivityUtils.isValidContext(context)) {
            ImageLoadUtils.loadCircleImage(
                context, mData?.sendAvatar, mBinding?.ivAvatar, R.drawable.default_avatar
            )
        }
        mBinding?.tvName?.text = mData?.sendNick

        mBinding?.tv1?.text = mData?.givenMsg

        // Elvis binds tighter than the comparison, so this reads (giftNum ?: 0) > 0. For example,
        // a null mData or a null giftNum gives 0, which falls through to the status branch.
        if (mData?.giftNum?:0 > 0) {
            mBinding?.tvContent?.visibility = View.GONE
            mBinding?.tv1?.visibility = View.VISIBLE
            mBinding?.ivGift?.visibility = View.VISIBLE
            mBinding?.tvGiftName?.visibility = View.VISIBLE
            ImageLoadUtils.loadImage(mBinding?.ivGift, mData?.giftPicUrl)
            // This builds the name and count label, for example giftName "Rose" with giftNum 3
            // gives "Rose x3".
            mBinding?.tvGiftName?.text = ("${mData?.giftName} x${mData?.giftNum}")

        } else {
            // Any status other than these two, including null, leaves every view at its layout
            // default.
            when (mData?.status) {
                GiftRedPacket.TYPE_COMPLE -> {
                    if (isRecord) {
                        mBinding?.collapsingToolbarLayout?.visibility = View.GONE

                    } else {
                        mBinding?.tvContent?.visibility = View.VISIBLE
                        mBinding?.tv1?.visibility = View.GONE
                        mBinding?.ivGift?.visibility = View.GONE
                        mBinding?.tvGiftName?.visibility = View.GONE
                        mBinding?.tvContent?.text = "- 手慢了，红包已领完 -"

                    }
                }
                GiftRedPacket.TYPE_OVERDUE -> {
                    if (isRecord) {
                        mBinding?.collapsingToolbarLayout?.visibility = View.GONE

                    } else {
                        mBinding?.tvContent?.visibility = View.VISIBLE
                        mBinding?.tv1?.visibility = View.GONE
                        mBinding?.ivGift?.visibility = View.GONE
                        mBinding?.tvGiftName?.visibility = View.GONE
                        mBinding?.tvContent?.text = "- 手慢了，红包已过期 -"

                    }
                }
            }
        }
    }

    /**
     * This returns this so it can be chained after create. It only takes effect if called before
     * init runs.
     */
    fun setData(data: GiftRedPacketInfo?): GiftRedPacketResultDialog {
        mData = data
        return this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_close -> {
                dismiss()
            }
        }
    }

    fun setIsRecord(isRecord: Boolean): GiftRedPacketResultDialog {
        this.isRecord = isRecord
        return this
    }
}
