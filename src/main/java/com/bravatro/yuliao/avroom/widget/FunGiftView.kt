/*
 * Hosts a full-size AnimView that plays an MP4 gift animation once, fetched by Glide from a URL.
 * showMp4Anim() clears any current playback, then queues the URL on a main-looper Handler with a
 * 400 ms delay. The handler loads the URL as a File into a VapTarget and hides this view if the
 * load fails. clear() cancels the Glide request, the queued message and playback, and it also runs
 * on detach. needReset records whether detach() has hidden the view since resetComplete() last
 * showed it.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tordarel.utils.codec.DESUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.support.glide.vap.VapTarget
import java.io.File

class  FunGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), IAnimListener
{
    companion object {
        /**
         * 进行播放
         */
        private const val WHAT_PLAY = 0
    }

    //要求重置视图
    var needReset = true

    private val animView = AnimView(context, attrs, defStyleAttr)

    init {
        animView.enableVersion1(true)
        animView.setScaleType(ScaleType.CENTER_CROP)
        animView.setLoop(1)
        addView(animView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    // Any message whose obj is a String is treated as a play request; for any other message,
    // returning false leaves it unhandled.
    private val playerHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback {
        val url = it.obj as? String ?: return@Callback false
        Glide.with(animView).asFile().load(url).listener(object : RequestListener<File> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File>,
                isFirstResource: Boolean
            ): Boolean {
                removeViewInner()
                // Returning false from both callbacks leaves Glide's normal delivery to the target
                // in place.
                return false
            }

            override fun onResourceReady(
                resource: File,
                model: Any,
                target: Target<File>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }).into(VapTarget(animView))
        return@Callback true
    })

    /**
     * show mp4 animation
     */
    fun showMp4Anim(url: String) {
        clear()
        // Because clear() drops pending plays, several calls within 400 ms end with only the last
        // URL playing.
        playerHandler.sendMessageDelayed(Message.obtain(playerHandler, WHAT_PLAY, url.decrypt()), 400)
    }

    /**
     * clear
     */
    fun clear() {
        Glide.with(this).clear(animView)
        playerHandler.removeMessages(WHAT_PLAY)
        if (animView.isRunning) {
            animView.stopPlay()
        }
    }

    private fun String.decrypt(): String {
        // Strings with an http, https or file scheme pass through as they are. Anything else goes
        // through DES/Base64 decryption, and if that throws, the string is used unchanged.
        return if (startsWith("https://") || startsWith("http://") || startsWith("file://")) this else try {
            DESUtils.DESAndBase64Decrypt(this)
        } catch (e: Exception) {
            this
        }
    }

    internal fun removeViewInner() {
        // Posting defers the visibility change to the view's message queue.
        post { visibility = View.GONE }
    }

    override fun onVideoStart() {

    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }

    override fun onVideoComplete() {

    }

    override fun onVideoDestroy() {

    }

    override fun onFailed(errorType: Int, errorMsg: String?) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is set only while attached and is cleared on detach; its callbacks do
        // nothing.
        animView.setAnimListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animView.setAnimListener(null)
        clear()
    }

    fun detach() {
        needReset = true
        clear()
        ViewUtils.setGone(this)
    }

    fun resetComplete() {
        needReset = false
        ViewUtils.setVisible(this)
    }
}
