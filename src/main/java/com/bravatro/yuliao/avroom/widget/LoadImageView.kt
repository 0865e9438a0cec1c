/*
 * Plays a looping ten-frame loading animation while the view is attached. Attaching builds an
 * AnimationDrawable from the frame resources, sets it as the image and starts it. Detaching stops
 * it and clears the drawable callbacks.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bravatro.yuliao.R

class LoadImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private val mLoadList = intArrayOf(R.drawable.loading_00000, R.drawable.loading_00001, R.drawable.loading_00002, R.drawable.loading_00003, R.drawable.loading_00004, R.drawable.loading_00005,
            R.drawable.loading_00006, R.drawable.loading_00007, R.drawable.loading_00008, R.drawable.loading_00009)

    //创建帧动画
    private val animView: AnimationDrawable = AnimationDrawable()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setAnimationDrawable()
    }

    private fun setAnimationDrawable() {
        if (animView.numberOfFrames == 0) for (i in mLoadList) {
            val drawable: Drawable? = ContextCompat.getDrawable( context, i)
            if (drawable != null) {
                // 160 ms per frame, so one cycle of ten frames takes 1.6 s; frames whose resource
                // cannot be loaded are skipped.
                animView.addFrame(drawable, 160)
            }
        }
        // Detaching cleared the callback, and setting the same drawable again does not restore it.
        animView.callback = this
        setImageDrawable(animView)
        //false代表不会停帧
        animView.isOneShot = false
        animView.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animation is stopped before the frame callbacks are cleared, so it advances no
        // further while they are unlinked.
        animView.isOneShot = true
        animView.stop()
        val frames: Int = animView.numberOfFrames
        for (i in 0 until frames) {
            val frame: Drawable? = animView.getFrame(i)
            // Clearing the callbacks unlinks the frames, and then the animation, from this view.
            frame?.callback = null
        }
        animView.callback = null
    }
}
