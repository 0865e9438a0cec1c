/*
 * Plays a room-entry effect for each queued RoomNewCarIn, one at a time. addData enqueues an
 * entry, and showNext starts the head of the queue only while nothing is running. A URL containing
 * ".svga" takes the SVGA path, which injects the avatar, the wealth medal and the nickname text
 * into the drawable. Any other URL is downloaded as a file and played on up to three AnimView
 * layers, which receive the avatar bitmap through fetchImage. End callbacks from the players call
 * completeInner to reset the views and clear isRunning, then call showNext. Downloads run in
 * viewScope, which is created on attach and cancelled on detach.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordarel.log.L
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.codec.DESUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.glideplugin.asSVGADrawable
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.bravatro.xchat_android_core.bean.RoomNewCarIn
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.getOrNullBySuspend
import com.bravatro.xchat_android_library.utils.RegexUtil
import com.bravatro.yuliao.R
import java.io.Closeable
import java.util.LinkedList
import java.util.Queue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewCarView : ConstraintLayout, IAnimListener, IFetchResource, Animation.AnimationListener, SVGACallback {
    /**
     * Pending entries in arrival order; an entry leaves the queue only when showNext starts it.
     */
    private val mNewCarQueue: Queue<RoomNewCarIn> = LinkedList()
    /**
     * Avatar for the file-based path, set in showUi and handed to the AnimViews through
     * fetchImage; cleared in completeInner and on detach. Glide owns it, so it is never recycled.
     */
    private var avatarBitmap : Bitmap?=null
    private val layoutBanner: View
    private val svgView: SVGAImageView
    private val animView: AnimView
    private val animViewHigh: AnimView
    private val avAvatar: AnimView
    private val vgContent: View
    private val ivLevel: ImageView
    private val ivCharmLevel: ImageView
    private val tvNick: TextView
    /**
     * Makes sure onVideoRender starts the exit animation once per playback; onAnimationEnd clears
     * it.
     */
    private var outAnimationRunning = false

    /**
     * Set when showUi or showUiWithSvga begins and cleared at the end of completeInner; while it
     * is true, showNext does nothing, so only one effect plays at a time.
     */
    @Volatile
    var isRunning = false
        private set
    private var onNewCarListener: OnNewCarListener? = null
    private val scaleTypeEndCrop = ScaleTypeEndCrop()

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_new_car_content, this)
        layoutBanner = view.findViewById(R.id.layout_banner)
        svgView = view.findViewById(R.id.svga_car)
        svgView.clearsAfterStop = true
        svgView.clearsAfterDetached = true
        svgView.callback = this
        // The SVGA plays once and reports to this view, so onFinished moves the queue along.
        svgView.loops = 1
        animView = view.findViewById(R.id.av_new_car)
        animView.setLoop(1)
        animView.setScaleType(ScaleType.FIT_CENTER)
        // Only animView reports playback events here, so its end alone finishes a file-based
        // entry; the other two AnimViews only fetch resources from this view.
        animView.setAnimListener(this)
        animView.setFetchResource(this)

        animViewHigh = view.findViewById(R.id.av_car_high)
        animViewHigh.setLoop(1)
        animViewHigh.setScaleType(ScaleType.FIT_CENTER)
        animViewHigh.setFetchResource(this)

        avAvatar = findViewById(R.id.av_avatar)
        avAvatar.setLoop(1)
        avAvatar.setScaleType(ScaleType.FIT_CENTER)
        avAvatar.setFetchResource(this)

        vgContent = findViewById(R.id.vg_content)
        ivLevel = findViewById(R.id.iv_level)
        ivCharmLevel = findViewById(R.id.iv_charm_level)
        tvNick = findViewById(R.id.tv_nick)
        // The nickname and level row stays hidden until onVideoRender sees frame 0.
        vgContent.visibility = View.GONE
    }

    private fun showNext() {
        // An empty queue makes poll return null, and the method then returns. The route is chosen
        // by substring, so "a.svga?x=1" also goes to the SVGA path.
        if (!isRunning) {
            val data = mNewCarQueue.poll() ?: return
            val newCarMp4Url = data.newCarMp4Url
            if (newCarMp4Url.contains(".svga")) {
                showUiWithSvga(data)
            } else {
                showUi(data)
            }
        }
    }

    private fun showUiWithSvga(data: RoomNewCarIn) {
        // isRunning is set before the empty-URL check so that completeInner still resets state and
        // fires onComplete for a skipped entry; the rest of the queue then waits for the next
        // addData.
        isRunning = true
        val nick = RegexUtil.getPrintableString(data.nick)
        val newCarMp4Url = data.newCarMp4Url
        if (TextUtils.isEmpty(newCarMp4Url)) {
            completeInner()
            return
        }
        viewScope.launch {
            // A failed download yields null, which aborts the entry through errorInner.
            val svga = async(Dispatchers.IO) {
                Glide.with(this@NewCarView).asSVGADrawable().load(data.newCarMp4Url)
                    .skipMemoryCache(true)
                    .submit()
                    .getOrNullBySuspend()
            }.await()
            if (svga == null) {
                L.i("下载新座驾背景失败")
                //下载失败 取消显示
                errorInner()
                return@launch
            }
            // The avatar is required and is circle-cropped; if it cannot be loaded, the whole
            // entry is abandoned.
            val avatar = withContext(Dispatchers.IO) {
                Glide.with(this@NewCarView)
                    .asBitmap()
                    .load(ImageLoadUtils.urlTransformForAvatar(data.avatar))
                    .apply(RequestOptions().circleCrop())
                    .submit()
                    .getOrNullBySuspend()
            }
            if (avatar == null) {
                errorInner()
                return@launch
            }
            val wealthUrl = data.userLevelVo?.wealthUrl
            // The wealth medal is optional; when it is null, the "medal_img1" slot keeps whatever
            // the SVGA file holds.
            val wealth = withContext(Dispatchers.IO) {
                Glide.with(this@NewCarView)
                    .asBitmap()
                    .load(ImageLoadUtils.urlTransformForAvatar(wealthUrl))
                    .submit()
                    .getOrNullBySuspend()
            }
            // The keys must match layer names inside the SVGA file, otherwise the image is not
            // shown.
            svga.dynamicItem.setDynamicImage(avatar, "come_in_img")
            if (wealth != null) {
                svga.dynamicItem.setDynamicImage(wealth, "medal_img1")
            }
            // Nickname text is drawn at 32px, left-aligned and white, into the "come_in_text"
            // layer.
            val paint = TextPaint()
            paint.textSize = 32f
            paint.textAlign = Paint.Align.LEFT
            paint.color = Color.parseColor("#ffffff")
            svga.dynamicItem.setDynamicText("$nick 进入房间", paint, "come_in_text")
            svgView.visibility = View.VISIBLE
            // The previous drawable is cleared before the new one is set and started.
            svgView.clear()
            svgView.setImageDrawable(svga)
            svgView.startAnimation()
        }
    }

    private fun showUi(data: RoomNewCarIn) {
        isRunning = true
        val nick = RegexUtil.getPrintableString(data.nick)
        val wealthUrl = data.userLevelVo?.wealthUrl
        val charmUrl = data.userLevelVo?.charmUrl
        val newCarMp4Url = data.newCarMp4Url
        if (TextUtils.isEmpty(newCarMp4Url)) {
            completeInner()
            return
        }
        // Level icons and the nickname are filled in before the download and become visible at
        // frame 0.
        ImageLoadUtils.loadImage(ivLevel, wealthUrl)
        ImageLoadUtils.loadImage(ivCharmLevel, charmUrl)
        tvNick.text = nick
        viewScope.launch {
            val file = async(Dispatchers.IO) {
                Glide.with(this@NewCarView).asFile().load(data.newCarMp4Url).submit().getOrNullBySuspend()
            }.await()
            if (file == null) {
                L.i("下载新座驾背景失败")
                //下载失败 取消显示
                errorInner()
                return@launch
            }
            // This may be null; fetchImage then passes null to the player.
            avatarBitmap = withContext(Dispatchers.IO){
                Glide.with(this@NewCarView)
                    .asBitmap()
                    .load(ImageLoadUtils.urlTransformForAvatar(data.avatar))
                    .submit()
                    .getOrNullBySuspend()
            }

            // The avatar animation file is optional: a null result only skips avAvatar. The
            // download is padded to at least 200 ms, so a 50 ms fetch waits a further 150 ms.
            val svgFile = withContext(Dispatchers.IO){
                val startTime = CurrentTimeUtils.getCurrentTime()
                val result = Glide.with(this@NewCarView).asFile().load(data.newCarAvatarMpUrl).submit()
                    .getOrNullBySuspend()
                val costTime = CurrentTimeUtils.getCurrentTime() - startTime

                // keep the avatar download taking at least 200 ms
                if (costTime < 200){
                    delay(200 - costTime)
                }
                result
            }
            // Without showMpUrl, two layers play. With it, the high layer is fetched first, and if
            // that fails the entry is aborted before any layer starts.
            if (TextUtils.isEmpty(data.showMpUrl)) {
                animView.startPlay(file)
                svgFile?.let { avAvatar.startPlay(it) }

            } else {
                val fileHigh = async(Dispatchers.IO) {
                    Glide.with(this@NewCarView).asFile().load(data.showMpUrl).submit().getOrNullBySuspend()
                }.await()
                if (fileHigh == null) {
                    L.i("下载新座驾失败")
                    errorInner()
                    return@launch
                }
                animView.startPlay(file)
                svgFile?.let { avAvatar.startPlay(it) }
                animViewHigh.startPlay(fileHigh)
            }
        }
    }

    fun addData(roomNewCarIn: RoomNewCarIn) {
        // viewScope exists only after onAttachedToWindow, so entries that arrive while detached
        // are dropped.
        if (!isAttachedToWindow) {
            return
        }
        mNewCarQueue.add(roomNewCarIn)
        showNext()
    }

    /**
     * Reports onException and then runs the normal reset, so onComplete fires as well, and starts
     * the next queued entry.
     */
    private fun errorInner() {
        onNewCarListener?.onException()
        completeInner()
        showNext()
    }

    /**
     * Stops the players, releases the SVGA drawable and hides the content. isRunning is cleared
     * last, so an addData made from inside onComplete only enqueues, and the caller's following
     * showNext starts it.
     */
    private fun completeInner() {
        avatarBitmap = null
        avAvatar.stopPlay()
        animView.stopPlay()
        animViewHigh.stopPlay()
        svgView.stopAnimation()
        svgView.clearAnimation()
        svgView.setImageDrawable(null)
        vgContent.visibility = View.GONE
        onNewCarListener?.onComplete()
        isRunning = false
    }

    /**
     * Returns http, https and file URLs unchanged. Any other string goes through DES-and-Base64
     * decryption, and the input comes back as-is if that throws.
     */
    private fun decrypt(source: String): String {
        if (source.startsWith("https://") ||
            source.startsWith("http://") ||
            source.startsWith("file://")
        ) {
            return source
        }
        return try {
            DESUtils.DESAndBase64Decrypt(source)
        } catch (e: Exception) {
            return source
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    interface OnNewCarListener {
        fun onStart()
        fun onException()
        fun onComplete()
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        // Returning true accepts the config the player read from the file.
        return true
    }

    override fun onVideoStart() {

    }

    /**
     * Frame 0 reveals the content row. Once a frame passes totalFrames minus half of fps, the exit
     * animation starts once: with 150 frames at 30 fps, frames 136 and later qualify. If config is
     * null, the threshold is 0.
     */
    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        if (frameIndex == 0) {
            post {
                vgContent.visibility = View.VISIBLE
            }
        } else if (!outAnimationRunning && frameIndex > (config?.totalFrames ?: 0) - (config?.fps
                ?: 0) / 2
        ) {
            outAnimationRunning = true
            animationOut()
        }
    }

    private fun animationOut() {
        // Posted to the view's UI thread. The animation is loaded once and cached in the
        // R.id.anim_frame tag; its listener is this view, so onAnimationEnd can clear the flag.
        post {
            val appTag = getTag(R.id.anim_frame)
            var animation = if (appTag is Animation) appTag else null
            if (animation == null) {
                animation = AnimationUtils.loadAnimation(context, R.anim.anim_left_out)
                setTag(R.id.anim_frame, animation)
            }
            animation.setAnimationListener(this)
            startAnimation(animation)
        }
    }

    override fun onVideoComplete() {
        // Posted so the reset and the start of the next entry run on the UI thread.
        post {
            completeInner()
            showNext()
        }
    }

    override fun onVideoDestroy() {

    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        L.i("errorType $errorType errorMsg $errorMsg")

    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Detaches the cached animation from this listener and re-arms the exit trigger for the
        // next playback.
        animation?.setAnimationListener(null)
        outAnimationRunning = false
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    fun setBannerTopMargin(top: Int) {
    }

    private lateinit var viewScope: CloseableCoroutineScope

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Closes any scope left from an earlier attach. The new scope uses SupervisorJob, so one
        // failed download does not cancel its siblings, and Main.immediate, so code resumes on the
        // main thread.
        if (this::viewScope.isInitialized) {
            viewScope.close()
        }
        viewScope = CloseableCoroutineScope(
            SupervisorJob() + Dispatchers.Main.immediate
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels pending downloads, drops the listener, releases the SVGA drawable and lets go of
        // the avatar bitmap.
        viewScope.close()
        isRunning = false
        onNewCarListener = null
        svgView.stopAnimation()
        svgView.clearAnimation()
        svgView.setImageDrawable(null)
        avatarBitmap = null
        animation?.setAnimationListener(null)
    }

    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        // Every image request from any AnimView wired to this view gets the same avatar bitmap.
        result(avatarBitmap)
    }

    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
    }

    override fun releaseResource(resources: List<Resource>) {
        // The only bitmap handed out is avatarBitmap, which Glide owns, so nothing is recycled.
    }

    override fun onFinished() {
        // The SVGA has ended: reset, then try the next queued entry.
        completeInner()
        showNext()
    }

    override fun onPause() {

    }

    override fun onRepeat() {
    }

    /**
     * A scope whose close cancels its job and, with it, every coroutine launched in the scope.
     */
    class CloseableCoroutineScope(
        override val coroutineContext: CoroutineContext
    ) : Closeable, CoroutineScope {
        override fun close() {
            coroutineContext.cancel()
        }
    }

    override fun onStep(frame: Int, percentage: Double) {
    }
}
