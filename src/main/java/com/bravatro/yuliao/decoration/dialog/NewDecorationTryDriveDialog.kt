/*
 * Shows a full-screen preview of a decoration in a centred popup. A frame animation in ivAnim acts
 * as a placeholder while svgCarPlay plays the main effect, and up to two optional animation files
 * are downloaded with Glide and played in avCarHigh and avCarAvatar. The placeholder is stopped
 * and cleared as soon as the main effect reports that it has started. dismissCarDetail stops the
 * players and runs from the close button, on an animation error and on detach, so mBinding must
 * already be bound in onCreate before any of these can run.
 */
package com.bravatro.yuliao.decoration.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.qgame.animplayer.util.ScaleType
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.widget.AnimEffectView
import com.bravatro.yuliao.databinding.DialogNewDecorationTryDriveBinding
import java.io.File

class NewDecorationTryDriveDialog(
    context: Context,
    private val effect: String,
    private val mp4Effect: String?,
    private val showMpUrl: String?,
    private val avatarFrameUrl: String?
) :
    CenterPopupView(context) {


    private lateinit var mBinding: DialogNewDecorationTryDriveBinding

    private var highTarget: FutureTarget<File>? = null
    private var avatarTarget: FutureTarget<File>? = null

    /**
     * The width limit and the popup size all equal the screen size, so the dialog covers the whole
     * screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun onCreate() {
        super.onCreate()

        // Binds to the first child of centerPopupContainer, which holds the layout named by
        // getImplLayoutId.
        mBinding = DialogNewDecorationTryDriveBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener {
            // Stops the players before dismissing; onDetachedFromWindow calls this again once the
            // view leaves the window.
            dismissCarDetail()
            dismiss()
        }

        // The placeholder is started only when the image really is an AnimationDrawable.
        if (mBinding.ivAnim.drawable is AnimationDrawable) {
            (mBinding.ivAnim.drawable as AnimationDrawable).start()
        }
        mBinding.svgCarPlay.setScaleType(ImageView.ScaleType.FIT_CENTER)
        mBinding.svgCarPlay.setLoop(-1)
        mBinding.svgCarPlay.listener = object : AnimEffectView.Listener {
            // When the main effect begins, the placeholder animation is stopped and removed so it
            // no longer shows behind the effect.
            override fun onAnimStart() {
                (mBinding.ivAnim.drawable as AnimationDrawable).stop()
                mBinding.ivAnim.setImageDrawable(null)
            }

            override fun onAnimComplete() {

            }

            // An error stops the players but leaves the dialog open.
            override fun onAnimError(e: Exception) {
                dismissCarDetail()
            }
        }
        // Both sources are handed over, and AnimEffectView decides which one to play; mp4Effect
        // may be null.
        mBinding.svgCarPlay.showAnim(mp4Effect, effect)

        // TextUtils.isEmpty is true for both null and an empty string, so in either case avCarHigh
        // is never set up or started.
        if (!TextUtils.isEmpty(showMpUrl)) {
            mBinding.avCarHigh.setLoop(Int.MAX_VALUE)
            mBinding.avCarHigh.setScaleType(ScaleType.FIT_CENTER)
            // asFile downloads the URL to a local file, and submit() has no view target, so the
            // result arrives only through the listener.
            highTarget = Glide.with(this)
                .asFile()
                .load(showMpUrl)
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure as usual, and avCarHigh
                        // simply never plays.
                        return false
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any,
                        target: Target<File>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Plays the downloaded file; returning false leaves Glide's normal
                        // handling in place.
                        mBinding.avCarHigh.startPlay(resource)
                        return false
                    }
                })
                .submit()
        }

        // Follows the same rule as showMpUrl: for a null or empty avatarFrameUrl, avCarAvatar
        // stays idle.
        if (!TextUtils.isEmpty(avatarFrameUrl)) {
            mBinding.avCarAvatar.setLoop(Int.MAX_VALUE)
            mBinding.avCarAvatar.setScaleType(ScaleType.FIT_CENTER)
            avatarTarget = Glide.with(this)
                .asFile()
                .load(avatarFrameUrl)
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any,
                        target: Target<File>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        mBinding.avCarAvatar.startPlay(resource)
                        return false
                    }
                })
                .submit()
        }
    }

    /**
     * Stops the players when the popup leaves the window, whichever way it was dismissed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        highTarget?.cancel(true)
        avatarTarget?.cancel(true)
        dismissCarDetail()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_decoration_try_drive
    }

    private fun dismissCarDetail() {
        mBinding.svgCarPlay.stopAnimation()
        mBinding.avCarHigh.stopPlay()
        mBinding.avCarAvatar.stopPlay()
    }
}
