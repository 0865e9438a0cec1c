/*
 * Shows a fixed-width explanation popup over an activity, filled either with highlighted rules
 * text or a remote image, and dims the activity window while open. The constructor does all setup,
 * including a dismiss listener that restores the window alpha. On a first explanation, an Rx
 * countdown holds the button disabled, and its subscription lives in a disposable container that
 * dismiss and release both clear.
 */
package com.galvavia.tips

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.LayoutWorkbenchExplainBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class FriendsListExplainPopup(val activity: Activity, private val mFirstExplain: Boolean, private val mPicUrl: String = "") : PopupWindow(activity) {

    private val mCompositeDisposable = CompositeDisposable()

    private val mBinding = LayoutWorkbenchExplainBinding.inflate(LayoutInflater.from(activity.applicationContext))

    /**
     * Rules text used when no image URL is given; the phrases showContent highlights must appear
     * in it in the order they are passed.
     */
    private val mContent = """1.领取后，需和玩伴在12小时内完成互动，该用户对你赠送一次星币礼物则视为完成互动，互动将获得玩伴值（背包礼物和福袋/宝箱不计入在内），单个玩伴最多可获得10W玩伴值，玩伴值可用于玩伴商城兑换精美礼物；

2.专属领取：专属给你的玩伴，需在600秒内领取，快速领取：公开派发，拼手速阶段，谁先领取则为谁的玩伴。每日仅可领取3次。

3.若在12小时内未完成互动，该玩伴会重新派发，并扣除5信誉分；

4.完成互动后可增加20信誉分。

5.信誉分低于60分本周内将不再派发，每周日晚上12点重置；

6.最终解释权归官方所有，如有疑问请联系客服。"""

    init {
        contentView = mBinding.root
        width = ScreenUtils.dp2px(318f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // On a first explanation the popup ignores outside touches and takes no focus, so the
        // button is the intended way to close it.
        isOutsideTouchable = !mFirstExplain
        isFocusable = !mFirstExplain
        setBackgroundDrawable(BitmapDrawable())
        mBinding.tvTitle.text = "玩法说明"
        if (mPicUrl.isEmpty()) {
            mBinding.ivContent.visibility = View.GONE
            showContent(mContent, "12小时内", "10W玩伴值", "专属领取", "快速领取", "20信誉分")
        } else {
            mBinding.tvContent.visibility = View.GONE
            ImageLoadUtils.loadImage(activity, mPicUrl, mBinding.ivContent)
        }
        showButton()
        // Dimming is undone only by the dismiss listener below, so every close path restores full
        // alpha.
        setBackgroundAlpha(0.6f)
        setOnDismissListener {
            setBackgroundAlpha(1f)
        }
    }

    private fun setBackgroundAlpha(f: Float) {
        val lp = activity.window.attributes
        lp.alpha = f
        activity.window.attributes = lp
    }

    /**
     * Highlights each colorText phrase by searching forward from the end of the previous match, so
     * phrases must be listed in text order; after "12小时内" matches, the search for "10W玩伴值" starts
     * past it, and a missing phrase is skipped without moving the search position.
     */
    private fun showContent(
        allText: String = "",
        vararg colorText: String
    ) {
        val s = SpannableString(allText)
        var lastIndex = 0
        colorText.forEach {
            val index = allText.indexOf(it, lastIndex)
            if (index != -1) {
                s.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF9500")), index, index + it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                lastIndex = index + it.length
            }
        }
        mBinding.tvContent.text = s
    }

    /**
     * Without the first-explain flag the button is enabled at once; otherwise intervalRange emits
     * 0 through 20 one second apart, starting immediately, so the label counts 20s down to 0s.
     */
    private fun showButton() {
        if (!mFirstExplain) {
            mBinding.btnOk.apply {
                text = "我知道了"
                isClickable = true
                setBackgroundResource(R.drawable.btn_gift_selector)
                setOnClickListener {
                    dismiss()
                }
            }
            return
        }
        // On first display the button stays disabled during a 20 s countdown
        val disposable = Observable.intervalRange(
            0,
            21,
            0,
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mBinding.btnOk.text = "我知道了（${20 - it}s）"
                // On the last tick, 20, the countdown label is replaced and the button becomes
                // clickable with a dismiss handler.
                if (it == 20L) {
                    mBinding.btnOk.apply {
                        isClickable = true
                        text = "我知道了"
                        setBackgroundResource(R.drawable.btn_gift_selector)
                        setOnClickListener {
                            dismiss()
                        }
                    }
                }
                // The first tick has zero delay, so the button is disabled before it can be
                // pressed.
                if (it == 0L) {
                    mBinding.btnOk.apply {
                        isClickable = false
                        setBackgroundResource(R.drawable.shape_btn_enabled_false)
                    }
                }
            }
        mCompositeDisposable.add(disposable)
    }

    /**
     * Clearing the container stops a running countdown so it no longer updates the button.
     */
    override fun dismiss() {
        mCompositeDisposable.clear()
        super.dismiss()
    }

    /**
     * Stops the countdown without dismissing or restoring the window alpha.
     */
    fun release() {
        mCompositeDisposable.clear()
    }
}
