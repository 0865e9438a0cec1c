/*
 * Shows a dialog that plays a looping SVGA loading animation read from the cartoon_load.svga
 * asset. init starts the asynchronous decode and keeps its Disposable; onDetachedFromWindow
 * disposes it, so a decode that finishes after the dialog is gone does not touch the binding.
 */
package com.bravatro.yuliao.user.widget

import android.content.Context

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogCartoonLoadBinding
import com.bravatro.yuliao.utils.SvgaParserUtil

import io.reactivex.disposables.Disposable

@ActLayoutRes(R.layout.dialog_cartoon_load)
class CartoonLoadDialog(context: Context) : BaseBindingDialog<DialogCartoonLoadBinding>(
    context
) {
    /**
     * Null until init runs; disposed on detach.
     */
    private var subscribe: Disposable? = null
    override fun init() {
        val single = SvgaParserUtil.decodeFromAssets("cartoon_load.svga")
        subscribe = single.subscribe { entity: SVGAVideoEntity? ->
            val drawable = SVGADrawable(entity!!)
            mBinding.imgLoad.loops = -1
            mBinding.imgLoad.setImageDrawable(drawable)
            mBinding.imgLoad.startAnimation()
            // Set after startAnimation, so it takes effect from the first stop onward.
            mBinding.imgLoad.clearsAfterStop = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The null check covers detaching before init ever subscribed.
        if (subscribe != null) {
            subscribe!!.dispose()
        }
    }
}
