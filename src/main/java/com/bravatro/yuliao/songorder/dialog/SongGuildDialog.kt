/*
 * A guide overlay as tall as the screen and pinned to the top. Tapping the close image dismisses
 * it, and every dismissal is reported to the listener the caller passed through create. That
 * listener reference is dropped once the dialog's view is destroyed.
 */
package com.bravatro.yuliao.songorder.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogSongGuildBinding

@ActLayoutRes(R.layout.dialog_song_guild)
class SongGuildDialog(var onDisMissListener: OnDisMissListener? = null) : BaseDialogFragment<DialogSongGuildBinding>(),
    View.OnClickListener {

    private var mImageView: ImageView? = null

    override fun onDestroyView() {
        // Cleared before the superclass tears down, so the dialog stops holding a reference to the
        // caller once its view is gone.
        onDisMissListener = null
        super.onDestroyView()
    }

    fun setImageView(img: ImageView): SongGuildDialog {
        this.mImageView = img
        return this
    }

    companion object {
        fun create(onDisMissListener: OnDisMissListener?): SongGuildDialog {
            return SongGuildDialog(onDisMissListener)
        }
    }

    override fun initiate() {
        // The root layout is given this click listener too, but onClick acts only on iv3, so
        // tapping the backdrop does not close the overlay.
        mBinding.flRoot.setOnClickListener(this)
        mBinding.iv3.setOnClickListener(this)
    }

    override fun getHeight(): Int {
        return  ScreenUtils.getScreenHeight()
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDisMissListener?.dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv3 -> {
                // The state-loss variant avoids an exception if the tap arrives after the host's
                // state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    interface OnDisMissListener {
        fun dismiss()
    }
}
