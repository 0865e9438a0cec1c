/*
 * Shows the current highest bid, with its formatted value and the bidder's avatar, and hides
 * itself 1.5 seconds after each update. setBidVal fills the bound views and restarts a single
 * RxJava timer, whose completion hides the view. Detaching from the window disposes any pending
 * timer.
 */
package com.bravatro.auction.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordarel.log.L
import com.bravatro.xchat_android_core.auction.bean.AuctionBidHighVal
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ViewBidValMaxBinding
import com.bravatro.yuliao.ext.gone
import com.bravatro.yuliao.ext.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AuctionBidValView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Bound in onFinishInflate, so setBidVal must not be called before the view has finished
     * inflating from XML.
     */
    lateinit var binding: ViewBidValMaxBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_bid_val_max, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ViewBidValMaxBinding.bind(this)
    }

    private var disposable: Disposable? = null

    /**
     * 设置最高出价数据
     */
    fun setBidVal(bigVal: AuctionBidHighVal?) {
        // A null bid hides the view immediately.
        if (bigVal == null) {
            gone()
        } else {
            binding.tvPrice.text = JavaUtil.transBigNum(bigVal.giftValue)
            ImageLoadUtils.loadAvatar(context, bigVal.avatar, binding.ivAvatar)
            visible()
            // Each new bid restarts the countdown, so the view stays visible until 1.5 s after the
            // latest update.
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * 计时隐藏
     */
    fun startTimer() {
        // Disposing the previous timer keeps only one countdown alive. Without this, an older
        // timer could hide a newer bid early.
        disposable?.dispose()
        disposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                L.d("值：$it")
            }, {
                it.printStackTrace()
            }, {
                // The timer emits one value and then completes. Hiding happens in onComplete, on
                // the main thread.
                gone()
            })
    }


}
