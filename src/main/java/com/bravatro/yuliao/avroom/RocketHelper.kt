/*
 * Static animation helpers for rocket-related views: a looping shake, a looping red blink on a
 * minute and second text pair, and slide-and-fade in and out effects. The shake animator is cached
 * in the view's tag, so later calls restart the same animator instead of building a new one. The
 * in and out helpers set visibility from their listeners: VISIBLE when the entrance starts and
 * GONE when the exit ends. An instance holds only the context.
 */
package com.bravatro.yuliao.avroom

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver

import com.tordarel.log.L
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_library.utils.ViewUtils

class RocketHelper(val context: Context) : LifecycleObserver {

    companion object {

        const val ROCKET_MARQUEE_ASSETS_SVGA = "room_rocket_marquee.svga"

        const val SHOW_ROCKET_TIPS_UI = false

        const val IS_SHOW_ROCKET_DIALOG = false

        const val ROCKET_SHOW_TIME = 5 //发射火箭

        const val ROCKET_MARQUREE_TIME = 60 //跑马灯

        const val ROCKET_MARQUEE_SVGA_SHOW_ANIMATION_DURATION = 400L

        const val ROCKET_RED_TIME = 300 //烂包

        @JvmStatic
        fun startShakingAnimation(target: View) {
            // Any other object already in the tag is replaced by the new animator below, and a
            // cached animator is started again rather than rebuilt.
            val objectAnimator: ObjectAnimator = if (target.tag is ObjectAnimator) {
                target.tag as ObjectAnimator
            } else {
                val kYFrame0 = Keyframe.ofFloat(0f, 0f)
                val kYFrame1 = Keyframe.ofFloat(0.25f, 2.0f)
                val kYFrame2 = Keyframe.ofFloat(0.50f, 0f)
                val kYFrame3 = Keyframe.ofFloat(0.75f, -2.0f)
                val kYFrame4 = Keyframe.ofFloat(1f, 0f)

                val kXFrame0 = Keyframe.ofFloat(0f, 0f)
                val kXFrame1 = Keyframe.ofFloat(0.25f, 4.0f)
                val kXFrame2 = Keyframe.ofFloat(0.50f, 0f)
                val kXFrame3 = Keyframe.ofFloat(0.75f, -4.0f)
                val kXFrame4 = Keyframe.ofFloat(1f, 0f)

                // Each 300 ms cycle moves the view in pixels, with Y going 0, 2, 0, -2, 0 and X
                // going 0, 4, 0, -4, 0 at quarter steps, so it wobbles twice as far sideways as
                // vertically and ends each cycle back at rest.
                val animator = ObjectAnimator.ofPropertyValuesHolder(
                    target,
                    PropertyValuesHolder.ofKeyframe(
                        "translationY",
                        kYFrame0,
                        kYFrame1,
                        kYFrame2,
                        kYFrame3,
                        kYFrame4
                    ),
                    PropertyValuesHolder.ofKeyframe(
                        "translationX",
                        kXFrame0,
                        kXFrame1,
                        kXFrame2,
                        kXFrame3,
                        kXFrame4
                    )
                )
                animator.duration = 300
                animator.repeatMode = ObjectAnimator.REVERSE
                // A repeat count of -1 is ObjectAnimator.INFINITE, so the shake keeps running
                // until something cancels the animator.
                animator.repeatCount = -1
                target.tag = animator
                animator
            }
            objectAnimator.start()
            ViewUtils.attachViewAndAnimator(target, objectAnimator)
        }

        @JvmStatic
        fun startAlphaAnimation(tvMintue: TextView, tvSecond: TextView) {
            tvMintue.setTextColor(Color.RED)
            tvSecond.setTextColor(Color.RED)
            val alphaAnimation = AlphaAnimation(1f, 0f)
            alphaAnimation.duration = 600
            alphaAnimation.repeatCount = Animation.INFINITE
            alphaAnimation.repeatMode = Animation.REVERSE
            setAlphaAnimationAndStart(tvMintue, alphaAnimation)
            // Both views are handed the same AlphaAnimation object.
            setAlphaAnimationAndStart(tvSecond, alphaAnimation)
        }


        /**
         * If the view already has an AlphaAnimation, that one is restarted and the passed instance
         * is not used for this view.
         */
        private fun setAlphaAnimationAndStart(
            view: View,
            alphaAnimation: AlphaAnimation
        ) {
            if (view.animation is AlphaAnimation) {
                val animation: AlphaAnimation = view.animation as AlphaAnimation
                animation.start()
            } else {
                view.startAnimation(alphaAnimation)
            }
        }

        @JvmStatic
        fun startViewInAnimation(target: View) {
            // The true argument makes the children share the set's interpolator. The 500 ms
            // duration set on the set applies to both the fade from 0 to 1 and the slide up from
            // 80 dp below to the view's own position.
            val animationSet = AnimationSet(true)
            val alphaAnimation = AlphaAnimation(0f, 1f)
            val translateAnimation = TranslateAnimation(
                Animation.ABSOLUTE,
                0F, Animation.ABSOLUTE, 0F, Animation.ABSOLUTE,
                com.tordarel.utils.ScreenUtils.dp2px(80f).toFloat(), Animation.ABSOLUTE, 0F
            )
            animationSet.addAnimation(alphaAnimation)
            animationSet.addAnimation(translateAnimation)
            animationSet.duration = 500
            target.animation = animationSet
            animationSet.setAnimationListener(object : Animation.AnimationListener {
                // Visibility changes only when the animation reports its start, so the view can be
                // hidden before this helper is called.
                override fun onAnimationStart(animation: Animation?) {
                    target.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            setAnimationAndStart(target, animationSet)
        }

        /**
         * This helper has no JvmStatic annotation, so Java callers reach it through
         * RocketHelper.Companion.
         */
        fun setAnimationAndStart(
            target: View,
            animationSet: AnimationSet
        ) {
            target.startAnimation(animationSet)
        }

        @JvmStatic
        fun startViewOutAnimation(target: View) {
            // The mirror of the entrance: over 500 ms the view fades from 1 to 0 while rising 60
            // dp, and it is set to GONE at the end so it no longer takes layout space.
            val animationSet = AnimationSet(true)
            val alphaAnimation = AlphaAnimation(1f, 0f)
            val translateAnimation = TranslateAnimation(
                Animation.ABSOLUTE,
                0F,
                Animation.ABSOLUTE,
                0F,
                Animation.ABSOLUTE,
                0F,
                Animation.ABSOLUTE,
                -com.tordarel.utils.ScreenUtils.dp2px(60f).toFloat()
            )
            animationSet.addAnimation(alphaAnimation)
            animationSet.addAnimation(translateAnimation)
            animationSet.duration = 500
            target.animation = animationSet
            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // A null animation returns early, which leaves the view's visibility
                    // unchanged.
                    animation ?: return
                    L.w("${this.javaClass.simpleName} rocket hide hasEnded = ${animation.hasEnded()}")
                    target.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            setAnimationAndStart(target, animationSet)
        }


    }


}
