/*
 * Draws one horizontally scrolling danmu entry for an alchemy record and runs its own animation. A
 * caller binds a record, then startScroll slides the view from the parent's right edge to the
 * mirrored position on the left and reports completion through onAnimationEnd. reset prepares the
 * view for reuse and marks it so that detaching leaves it alone. Otherwise detaching runs cleanup,
 * which sets isDestroying, and after that bind, startScroll and reset do nothing.
 */
package com.bravatro.yuliao.avroom.game.alchemy.danmu

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.doOnEnd

import com.bravatro.xchat_android_core.bean.AlchemyRecordListInfo
import com.bravatro.yuliao.R

import kotlin.random.Random

class BroadcastItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Holds the running scroll so a restart, reset, cleanup or stop can cancel it.
     */
    private var animator: ValueAnimator? = null

    private val llRoot: LinearLayout
    private val tvName: AppCompatTextView
    private val tvGiftName: AppCompatTextView

    var onAnimationEnd: ((BroadcastItemView) -> Unit)? = null

    // Set once the view has been reset for reuse; such views skip cleanup on detach
    private var isReset = false

    /**
     * This class never clears it again, so the view stays spent after cleanup.
     */
    var isDestroying = false


    init {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // A hardware layer is used only from API 28 up, and cleanup sets it back to none.
        if (Build.VERSION.SDK_INT >= 28) {
            this.setLayerType(LAYER_TYPE_HARDWARE, null)
        }
        inflate(context, R.layout.layout_alchemy_broadcast_item, this)
        llRoot = findViewById(R.id.ll_root)
        tvName = findViewById(R.id.tv_name)
        tvGiftName = findViewById(R.id.tv_gift_name)
    }


    fun bind(item:  AlchemyRecordListInfo) {
        if (isDestroying) return
        tvName.text = item.userName
        tvGiftName.text = item.giftName

        if (Random.nextBoolean()) {
            llRoot.setBackgroundResource(R.drawable.bg_alchemy_bullet_comments_1)
        } else {
            llRoot.setBackgroundResource(R.drawable.bg_alchemy_bullet_comments_2)
        }

    }

    fun startScroll(
        parent: ViewGroup,
        onEnd: ((BroadcastItemView) -> Unit)? = null,
    ) {
        if (isDestroying) return
        onAnimationEnd = onEnd

        // The start runs later on the view's queue, so parent.width is read after this call
        // returns. The destroy check is repeated because cleanup may run in between.
        post {
            if (isDestroying) return@post

            visibility = VISIBLE
            val startX = parent.width.toFloat()
            translationX = startX

            animator?.cancel()

            // With a 1080 px parent the view moves from 1080 to -1080 over 10 s, about 216 px per
            // second at constant speed.
            val anim = ValueAnimator.ofFloat(startX, -startX)
            anim.duration = 10000L
            anim.interpolator = LinearInterpolator()
            anim.addUpdateListener { v ->
                if (isDestroying) {
                    anim.cancel()
                    return@addUpdateListener
                }
                val x = v.animatedValue as Float
                translationX = x
                // The view is hidden once its right edge passes the parent's left edge, before the
                // animation itself ends.
                if (translationX + width < 0) {
                    visibility = INVISIBLE
                }
            }
            anim.doOnEnd {
                if (!isDestroying) {
                    visibility = INVISIBLE
                    onAnimationEnd?.invoke(this@BroadcastItemView)
                    // Clearing it after the call makes the callback fire at most once per run.
                    onAnimationEnd = null
                }
            }

            animator = anim
            anim.start()
        }
    }

    fun reset() {
        if(isDestroying) return
        isReset = true
        visibility = GONE
        translationX = 0f
        translationY = 0f
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
        rotation = 0f

        // Listeners are removed before cancel so that the cancel does not reach the end listener
        // and report a finished scroll.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null

        tvName.text = null
        tvGiftName.text = null

        llRoot.background = null
        background = null

        onAnimationEnd = null
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(!isReset){
            cleanup()
        }

    }

    fun cleanup() {
        if (isDestroying) return
        isDestroying = true

        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null

        tvName.text = null
        tvGiftName.text = null

        llRoot.background = null
        background = null

        onAnimationEnd = null

        this.setLayerType(LAYER_TYPE_NONE, null)
    }

    fun stopImmediately() {
        // Cancelling fires the end listener, which already invokes and clears the callback. The
        // invoke below therefore reaches it only when no animation was running or the view is
        // being destroyed.
        animator?.cancel()
        animator = null
        visibility = INVISIBLE
        onAnimationEnd?.invoke(this)
        onAnimationEnd = null
    }
}
