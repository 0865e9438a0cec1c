/*
 * Plays a red-packet send effect in two stages. First, a remote SVGA decoded from
 * AnimUrl.gift_redpacket_send runs once. When it finishes, the view switches to a static drawable
 * that shrinks and fades toward the center of a target view, then goes GONE. destory disposes the
 * pending decode and cancels the tween.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bravatro.xchat_android_constants.AnimUrl
import com.bravatro.yuliao.R
import com.bravatro.yuliao.utils.SvgaParserUtil
import io.reactivex.disposables.Disposable

/**
 * 礼物红包动画View
 */
class GiftRedpacketAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {
    private var mAnimationSet: AnimationSet? = null
    fun startAnim(targetView: View?) {
        this.visibility = VISIBLE
        val single =
            SvgaParserUtil.decodeFromURL(AnimUrl.gift_redpacket_send)
        // loops = 1 makes onFinished fire after a single pass, and onFinished starts the second
        // stage.
        mDisposable = single.subscribe({ videoItem: SVGAVideoEntity? ->
            this@GiftRedpacketAnimView.setImageDrawable(SVGADrawable(videoItem!!))
            loops = 1
            this@GiftRedpacketAnimView.startAnimation()
        }, { _: Throwable ->
            this@GiftRedpacketAnimView.visibility = GONE
        })
        // Assigned right after subscribing. onFinished fires only after playback ends, so the
        // callback is in place before the decoded animation can finish.
        callback = object : SVGACallback {
            override fun onFinished() {
                setImageResource(R.drawable.ic_gift_redpacket_anim_send)
                animLocal(targetView)
            }

            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        }
    }

    private fun animLocal(targetView: View?) {
        // false lets each child keep its own default interpolator instead of sharing one.
        mAnimationSet = AnimationSet(false)
        val targetLocation = IntArray(2)
        targetView?.getLocationOnScreen(targetLocation)
        val selfLocation = IntArray(2)
        this.getLocationOnScreen(selfLocation)
        // 缩放中心为目标View的中心（相对自身坐标）
        val startX =
            (targetLocation[0] - selfLocation[0] + (if (targetView != null) targetView.measuredWidth else 0) / 2).toFloat()
        val startY =
            (targetLocation[1] - selfLocation[1] + (if (targetView != null) targetView.measuredHeight else 0) / 2).toFloat()
        // Scale and alpha both go from 1 to 0 over the same 1400 ms, so the image fades out as it
        // collapses onto the pivot.
        val animationScale = ScaleAnimation(1f, 0f, 1f, 0f, Animation.ABSOLUTE, startX,
            Animation.ABSOLUTE, startY)
        animationScale.duration = 1400
        val animationAlpha = AlphaAnimation(1f, 0f)
        animationAlpha.duration = 1400
        mAnimationSet?.addAnimation(animationScale)
        mAnimationSet?.addAnimation(animationAlpha)
        mAnimationSet?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        this.startAnimation(mAnimationSet)
    }

    /**
     * Holds the decode subscription from the latest startAnim so destory can dispose it. Each call
     * overwrites the previous handle.
     */
    private var mDisposable: Disposable? = null
    fun destory() {
        mDisposable?.dispose()
        mAnimationSet?.cancel()
    }

}
