/*
 * Shows a gift combo button whose ring progress counts down from full to empty over
 * DOWN_COUNT_TIME, then hides itself and calls onGiftComboEndListener. Callers drive the countdown
 * with start, pause, resume and cancel, which all act on one lazily built ObjectAnimator tied to
 * the ring view. updateNumber redraws the combo count with an image suffix, animationStart pops
 * the button, and generateEffectImageView stacks one-shot SVGA bursts into the effect container.
 * getGiftImagePoint and getGiftWidth give the gift icon's screen position and width.
 */
package com.bravatro.yuliao.avroom.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.xchat_android_core.support.glide.svga.SvgaImageTarget
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import java.lang.ref.WeakReference

class GiftComboButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs), Animator.AnimatorListener, SVGACallback {

    interface OnGiftComboEndListener {
        fun onGiftComboEnd()
    }

    var onGiftComboEndListener: OnGiftComboEndListener? = null

    /**
     * Built on first use, after init has assigned progressView. It drives the ring's "percent"
     * property from 100 down to 0 across DOWN_COUNT_TIME and reports to this view's
     * AnimatorListener methods.
     */
    private val objectAnimator: ObjectAnimator by lazy {
        val objectAnimator = ObjectAnimator.ofFloat(progressView, "percent", 100f, 0f)
        objectAnimator.addListener(this)
        objectAnimator.duration = DOWN_COUNT_TIME
        objectAnimator
    }

    fun pause() {
        objectAnimator.pause()
    }

    /**
     * On Android, cancelling a running animator also calls onAnimationEnd, so this hides the view
     * and notifies the end listener just as a natural finish does.
     */
    fun cancel() {
        objectAnimator.cancel()
    }

    fun resume() {
        objectAnimator.resume()
    }

    fun start() {
        objectAnimator.start()
    }


    private val vgGiftComboButtonEffect: ViewGroup
    val vgButton: View

    private val tvNum: TextView
    private val ivGift: ImageView
    private val progressView: ColorfulRingProgressView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_gift_combo_button, this, true)
        vgGiftComboButtonEffect = findViewById(R.id.iv_gift_combo_button_effect)
        vgButton = findViewById(R.id.vg_button)
        tvNum = findViewById(R.id.tv_num)
        ivGift = findViewById(R.id.iv_gift)
        progressView = findViewById(R.id.pv_bg)
    }

    fun loadGiftImage(url: String?) {
        if (url.isNullOrBlank()) {
        }
        ImageLoadUtils.loadImageByImageView(ivGift, url)

    }

    /**
     * Listeners are removed from the shared animator, and the lazy value is kept. After a detach,
     * the countdown no longer hides this view or calls onGiftComboEndListener.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        objectAnimator.removeAllListeners()
        objectAnimator.removeAllUpdateListeners()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        this.visibility = View.GONE
        onGiftComboEndListener?.onGiftComboEnd()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onFinished() {
    }

    override fun onPause() {
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

    fun updateNumber(num: Int, text: String?) {
        // Counts of 0 or below are shown as 1.
        val multiNumber = num.coerceAtLeast(1)
        val numberText = GiftComboView.getNumber(context.applicationContext, multiNumber, false).apply {
            // One placeholder character is appended after the digits from GiftComboView.getNumber
            // and drawn as an ImageSpan. text "2" to "5" picks the 10, 66, 188 or 300 drawable,
            // and any other value, null included, picks the 1 drawable.
            append(
                "?",
                ImageSpan(
                    context.applicationContext,
                    when (text) {
                        "2" -> R.drawable.ic_gift_combo_text_10
                        "3" -> R.drawable.ic_gift_combo_text_66
                        "4" -> R.drawable.ic_gift_combo_text_188
                        "5" -> R.drawable.ic_gift_combo_text_300
                        else -> R.drawable.ic_gift_combo_text_1
                    }
                ),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        tvNum.text = numberText
    }

    /**
     * (-1, -1) marks the point as unset. getGiftImagePoint fills it once and then always returns
     * this same instance.
     */
    val point: Point = Point(-1, -1)

    /**
     * @return 返回礼物图片左上角坐标
     */
    fun getGiftImagePoint(): Point {
        // Only x is checked, so after the first lookup the stored position is returned even if the
        // icon has since moved.
        if (point.x == -1) {
            val location = IntArray(2)
            ivGift.getLocationOnScreen(location)
            point.set(location[0], location[1])
        }
        return point
    }

    /**
     * @return 礼物图片宽度
     */
    fun getGiftWidth(): Int {
        // measuredWidth is 0 before the first measure pass, so the layout params width is returned
        // instead. That value may be a negative constant such as WRAP_CONTENT.
        return ivGift.measuredWidth.let {
            if (it == 0) ivGift.layoutParams.width else it
        }
    }


    fun animationStart() {
        // An animation already attached to vgButton is replayed. Otherwise a new 200 ms scale from
        // 75 percent to full size, centered on the button, is created.
        val animation: Animation =
            vgButton.animation ?: ScaleAnimation(
                0.75f, 1.0f, 0.75f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 200
            }
        vgButton.startAnimation(animation)
    }

    /**
     * 生成Effect image view
     */
    fun generateEffectImageView() {
        // Each call adds a fresh SVGAImageView, so rapid calls overlap several bursts. loops = 1
        // and clearsAfterStop make each one play once and clear its frame.
        SVGAImageView(context).apply {
            isFocusableInTouchMode = false
            loops = 1
            clearsAfterStop = true
            // When playback finishes, the callback removes its own view from the container, so
            // spent effect views do not pile up.
            callback = object : SvgaCallback(this) {
                override fun onFinished() {
                    super.onFinished()
                    getView()?.let {
                        it.clearAnimation()
                        vgGiftComboButtonEffect.removeView(it)
                    }
                }
            }
            vgGiftComboButtonEffect.addView(this)
            // 加载SVGA动画
            Glide.with(this)
                .`as`(SVGADrawable::class.java)
                .load("file:///android_asset/SVGA/room_gift_combo_effect.svga")
                .skipMemoryCache(true)
                .into(SvgaImageTarget(this, false))
        }

    }

    /**
     * Holds the SVGAImageView only weakly, so the callback set on that view does not keep it
     * reachable. getView returns null once the view is collected.
     */
    private abstract class SvgaCallback(svgaImageView: SVGAImageView) : SVGACallback {
        val weakReference: WeakReference<SVGAImageView> = WeakReference(svgaImageView)

        fun getView(): View? {
            return weakReference.get()
        }

        override fun onPause() {
        }

        override fun onFinished() {
        }

        override fun onRepeat() {
        }

        override fun onStep(frame: Int, percentage: Double) {
        }
    }

    companion object {
        /**
         * 显示时长
         */
        const val DOWN_COUNT_TIME: Long = 15000
    }
}
