/*
 * Shows a coin count that counts up to a new value and, for positive values, plays a one-shot coin
 * animation. setNumber drives both. The running text animator is kept as a view tag, so each call
 * cancels the one before. onFinished puts the static coin image back, and detaching stops both
 * animations.
 */
package com.galvavia.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.opensource.svgaplayer.SVGACallback
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.LayoutMatchIncomeBinding

class OrderIncomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), SVGACallback {


    val binding: LayoutMatchIncomeBinding = LayoutMatchIncomeBinding.inflate(LayoutInflater.from(context.applicationContext), this, true)

    fun setNumber(number: Number) {
        binding.tvCoin.startNumberDanceAnimation(number.toInt())
        // Zero or negative values only update the text, and the coin animation plays only for
        // positive numbers.
        if (number.toInt() > 0) {
            val drawable = binding.ivCoin.drawable
            if (drawable is Animatable) {
                (drawable as Animatable?)!!.stop()
            }
            // A fresh drawable is loaded on every call and set to play once instead of looping.
            val animationDrawable = ContextCompat.getDrawable(context, R.drawable.anim_match_coin_changed) as AnimationDrawable
            animationDrawable.setOneShot(true)
            binding.ivCoin.setImageDrawable(animationDrawable)
            animationDrawable.start()
        }

    }

    /**
     * The start value is parsed from the current text, or 0 if it is not an integer. With text
     * "5", number 12 counts from 5 to 12 over 200 ms, while number 3 is shown at once.
     */
    private fun TextView.startNumberDanceAnimation(number: Int, duration: Long = 200L, startNumber: Int = this.text.toString().toIntOrNull() ?: 0) {
        (getTag(R.id.animator) as? Animator)?.cancel()
        if (number < startNumber) {
            text = String.format("%1d", number)
            return
        }
        ValueAnimator.ofInt(startNumber, number).setDuration(duration).apply {
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                text = String.format("%1d", it.animatedValue)
            }
            // Remember the running animator so a later call or detach can cancel it
            setTag(R.id.animator, this)
        }.start()
    }

    private fun TextView.clearNumberDanceAnimation() {
        (getTag(R.id.animator) as? Animator)?.apply {
            removeAllListeners()
            cancel()
        }
    }

    override fun onFinished() {
        val drawable = binding.ivCoin.drawable
        if (drawable is Animatable) {
            (drawable as Animatable?)!!.stop()
        }
        // Replaces the stopped frame animation with the static coin picture.
        binding.ivCoin.setImageResource(R.drawable.ic_match_gold_coin)
    }

    override fun onPause() {
    }

    override fun onRepeat() {
    }


    override fun onStep(frame: Int, percentage: Double) {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a count-up still in progress so it stops writing to the text after detach.
        binding.tvCoin.clearNumberDanceAnimation()
        val drawable = binding.ivCoin.drawable
        if (drawable is Animatable) {
            (drawable as Animatable?)!!.stop()
        }
    }
}
