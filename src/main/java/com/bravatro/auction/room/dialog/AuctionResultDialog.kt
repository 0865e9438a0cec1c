/*
 * Centred popup that announces a finished auction: the seller's avatar and nick, the deal time,
 * the formatted price, and a line naming the owner and item. A null result bean dismisses the
 * popup at once. Otherwise a five-second timer dismisses it, and that timer is disposed when the
 * view detaches.
 */
package com.bravatro.auction.room.dialog

import android.content.Context
import android.graphics.Color
import com.tordarel.utils.TimeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogAuctionStateSuccessBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AuctionResultDialog(
    context: Context,
    private val auctionResultBean: AuctionResultBean?
) : CenterPopupView(context) {

    /**
     * Handle for the auto-close timer. It is cleared on detach, so dismiss is not called on a
     * detached popup.
     */
    private var disposable: Disposable? = null
    private lateinit var mBinding: DialogAuctionStateSuccessBinding

    override fun onCreate() {
        mBinding = DialogAuctionStateSuccessBinding.bind(centerPopupContainer.getChildAt(0))

        // The binding is created first, but with no data nothing else is filled in and no timer
        // starts.
        if (auctionResultBean == null) {
            dismiss()
            return
        }

        mBinding.ivClose.setOnClickListener { dismiss() }
        ImageLoadUtils.loadAvatar(context, auctionResultBean.auctionAvatar, mBinding.ivAvatar)
        // Null text fields fall back to empty strings, so the display never shows "null".
        mBinding.tvNick.text = auctionResultBean.auctionNick ?: ""
        mBinding.tvTime.text = "成交时间：" + TimeUtils.getDateTimeString(
            auctionResultBean.dealTime, "yyyy-MM-dd HH:mm"
        )
        mBinding.tvPrice.text =
            "成交价 ${JavaUtil.transformBigPrice(auctionResultBean.dealPrice)}星币"

        // Each append is followed by setForegroundColor, which colours that appended segment. The
        // owner nick and connecting text share one colour, and the item name another.
        val builder = SpannableStringUtils.getBuilder("拍得 ")
            .append(auctionResultBean.ownerNick ?: "").setForegroundColor(Color.parseColor("#FFFFFFFF"))
            .append("的 ").setForegroundColor(Color.parseColor("#FFFFFFFF"))
            .append(auctionResultBean.bidItems ?: "").setForegroundColor(Color.parseColor("#FFFFE7A1"))

        // The remark is added only when it is not blank, with a leading space and the item's
        // colour.
        if (!auctionResultBean.remark.isNullOrBlank()) {
            builder.append(" "+auctionResultBean.remark).setForegroundColor(Color.parseColor("#FFFFE7A1"))
        }
        mBinding.tvRemark.text = builder.create()

        // Close automatically after five seconds
        disposable = Single
            .timer(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Fires on the main thread, because the timer is observed through
                // AndroidSchedulers.mainThread().
                dismiss()
            }
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        disposable = null
        super.onDetachedFromWindow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_auction_state_success
    }

}
