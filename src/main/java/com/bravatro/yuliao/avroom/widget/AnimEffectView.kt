/*
 * Plays one overlay animation at a time, either a VAP video through AnimView or an SVGA file
 * through SVGAImageView. Both are stacked as full-size children, and only the active one is
 * visible. Callers may stage replacement texts and bitmaps with ExtBuilder, whose show methods
 * copy them into extMap. The SVGA path applies those entries as dynamic items on a background
 * coroutine, while the VAP player pulls them through fetchImage and fetchText. Load failures and
 * player callbacks funnel into onAnimStart, onAnimComplete and onAnimError, which post to the
 * view's thread before calling the Listener; completion and error also clear extMap.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.tordarel.log.L
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.codec.DESUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.glideplugin.asSVGADrawable
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.bravatro.xchat_android_core.base.getOrNull
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.getOrNullBySuspend
import com.bravatro.yuliao.support.glide.vap.VapTarget
import com.bravatro.yuliao.utils.SvgaParserUtil
import com.bravatro.yuliao.utils.imgUrlTransform
import com.bravatro.yuliao.utils.imgUrlTransformRound
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @desc 动画播放器（vap、svga）
 */
class AnimEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IAnimListener, SVGACallback, IFetchResource {
    /**
     * Also hosts static images from loadImage and loadDrawable, so it is not only an animation
     * surface.
     */
    internal val svgaImageView = SVGAImageView(context, attrs, defStyleAttr)
    private val animView = AnimView(context, attrs, defStyleAttr)
    /**
     * showView walks this list, so a child missing from it could never be made visible through
     * showView.
     */
    private val childList = listOf(svgaImageView, animView)

    // 替换svga动画的默认文字画笔
    private val defTextPaint = TextPaint()
    /**
     * Keyed by the name the animation uses for a replaceable element (SVGA dynamic key or VAP
     * resource tag). It is filled by ExtBuilder, copied for the SVGA load coroutines, read by
     * fetchImage/fetchText, and cleared after an SVGA starts, on completion and on error.
     */
    internal val extMap = mutableMapOf<String, Ext>()
    /**
     * The one in-flight SVGA load; each new SVGA or VAP request cancels it first, and cancellation
     * takes effect at the coroutine's suspension points.
     */
    private var job: Job? = null
    private var svgaRepeatCount = 0
    /**
     * Invoked only from posted runnables, so callbacks arrive on the view's thread; null simply
     * drops them.
     */
    var listener: Listener? = null

    /**
     * Both players default to a single cropped play and report back to this view. -1 is
     * MATCH_PARENT, and animView is added last, so it draws above the SVGA view.
     */
    init {
        svgaImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        svgaImageView.clearsAfterStop = true
        svgaImageView.callback = this
        svgaImageView.loops = 1

        animView.enableVersion1(true)
        animView.setAnimListener(this)
        animView.scaleType = ScaleType.CENTER_CROP
        animView.setFetchResource(this)
        animView.loop = 1
        addView(svgaImageView, -1, -1)
        addView(animView, -1, -1)
    }

    /**
     * A negative loop count means play endlessly via Int.MAX_VALUE; zero and positive counts pass
     * through unchanged to both players.
     */
    fun setLoop(loop: Int) {
        if (loop < 0) {
            svgaImageView.loops = Int.MAX_VALUE
            animView.loop = Int.MAX_VALUE
        } else {
            svgaImageView.loops = loop
            animView.loop = loop
        }
    }

    /**
     * The SVGA view takes the value as given, but AnimView only has three modes: FIT_XY and
     * CENTER_CROP map directly, and anything else, e.g. CENTER_INSIDE, becomes FIT_CENTER.
     */
    fun setScaleType(scaleType: ImageView.ScaleType) {
        svgaImageView.scaleType = scaleType
        when (scaleType) {
            ImageView.ScaleType.FIT_XY -> {
                animView.scaleType = ScaleType.FIT_XY
            }
            ImageView.ScaleType.CENTER_CROP -> {
                animView.scaleType = ScaleType.CENTER_CROP
            }
            else -> {
                animView.scaleType = ScaleType.FIT_CENTER
            }
        }
    }


    /**
     * mp4Url takes precedence. A value such as "x.svga" passed as mp4Url is still played as SVGA,
     * while svgaUrl is used only when mp4Url is blank. If both are blank, nothing plays and no
     * callback fires.
     */
    fun showAnim(mp4Url: String?, svgaUrl: String?) {
        L.w("${this::class.java.simpleName} rocket mp4Url = $mp4Url svgaUrl = $svgaUrl}")
        // 只显示一种动画
        when {
            !mp4Url.isNullOrBlank() -> {
                if (mp4Url.contains(".svga")) {
                    showSvga(mp4Url)
                } else {
                    showVap(mp4Url)
                }
            }
            !svgaUrl.isNullOrBlank() -> {
                showSvga(svgaUrl)
            }
        }
    }

    /**
     * Names are paths inside the app's assets. VAP entries here are served from extMap through
     * fetchImage/fetchText; this method itself applies no extMap entries to the SVGA asset.
     */
    fun showAssetsAnim(mp4Url: String?, svgaUrl: String?) {
        when {
            !mp4Url.isNullOrBlank() -> {
                showView(animView)
                animView.startPlay(context.assets, mp4Url)
            }
            !svgaUrl.isNullOrBlank() -> {
                showView(svgaImageView)
                SvgaParserUtil.loadAssetsInto(svgaUrl, svgaImageView)
            }
        }
    }

    fun showAssetsSvga(svgaUrl: String?) {
        if (svgaUrl.isNullOrBlank()) return

        // 只显示一种动画
        showView(svgaImageView)
        job?.cancel()
        val exts = extMap.toMap()
        job = GlobalScope.launch(Dispatchers.IO) {

            // Any exception from the Glide load becomes null, so every failure surfaces below as a
            // null drawable.
            val svgaDeffered = async {
                try {

                    getOrNullBySuspend(
                        Glide.with(context).asSVGADrawable()
                            .load("file:///android_asset/$svgaUrl".trim())
                            .skipMemoryCache(true)
                            .submit()
                    )

                } catch (e: Exception) {
                    null
                }
            }
            // The drawable is fully loaded before any bitmap getter runs, so on failure no image
            // work has been done yet.
            svgaDeffered.join()
            val textMap = mutableMapOf<String, Deferred<Bitmap?>>()
            val imgMap = mutableMapOf<String, Ext>()

            // Entries with blank text count as images. Each getter is joined before the next entry
            // is looked at, so bitmaps are fetched one after another.
            exts.forEach { (key, value) ->
                if (value.isImg()) {
                    val deferred = async {
                        value.getBitMap()
                    }
                    deferred.join()
                    textMap[key] = deferred
                } else {
                    imgMap[key] = value
                }
            }


            // On a null drawable the error is reported and pending fetches are cancelled. The SVGA
            // view stays visible but shows nothing new.
            val svgaDrawable = svgaDeffered.await()
            if (svgaDrawable == null) {
                onAnimError("svga loading error ")
                textMap.forEach {
                    it.value.cancel()
                }
                return@launch
            }
            // A getter that returned null leaves that element as drawn in the file.
            textMap.forEach {
                val await = it.value.await()
                if (await != null) {
                    svgaDrawable.dynamicItem.setDynamicImage(await, it.key)
                }
            }
            // Each text entry keeps its own paint, so alignment and size can differ per key.
            imgMap.forEach {
                val imageText = it.value.text
                if (imageText != null) {
                    svgaDrawable.dynamicItem.setDynamicText(imageText, it.value.textPaint, it.key)
                }
            }
            // View calls must run on the main thread. extMap is cleared only after start because
            // the dynamic items already hold the data.
            withContext(Dispatchers.Main) {
                onAnimStart()
                svgaImageView.setImageDrawable(svgaDrawable)
                svgaImageView.startAnimation()
                extMap.clear()
            }
        }


    }

    /**
     * A pending SVGA load is cancelled here, so it cannot start in the hidden view. The URL may be
     * encrypted and is passed through decrypt first.
     */
    fun showVap(url: String?) {
        if (url.isNullOrBlank()) return
        showView(animView)
        job?.cancel()

        // Glide.with(this) binds the request to the lifecycle of the host of this view, and the
        // downloaded File is handed to VapTarget wrapping animView.
        Glide.with(this)
            .asFile()
            .skipMemoryCache(true)
            .load(decrypt(url).trim())
            .addListener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the failure as handled, so the target does not also
                    // receive onLoadFailed.
                    e?.logRootCauses("vap_loading_error")
                    onAnimError("vap loading error msg:${e?.message ?: "empty"}")
                    return true
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Start is reported once the file is ready, before the player has begun
                    // rendering; returning false lets the target still receive the file.
                    onAnimStart()

                    return false
                }
            })
            .into(VapTarget(animView))
    }

    /**
     * Loads an SVGA URL off the main thread while the bitmap getters run, then applies extMap
     * entries and starts playback.
     */
    fun showSvga(url: String?) {
        if (url.isNullOrBlank()) return
        // 只显示一种动画
        showView(svgaImageView)
        job?.cancel()
        val exts = extMap.toMap()
        job = GlobalScope.launch(Dispatchers.IO) {

            val svgaDeffered = async {
                try {
                    getOrNullBySuspend(
                        Glide.with(context).asSVGADrawable()
                            .load(url.trim())
                            .skipMemoryCache(true)
                            .submit()
                    )

                } catch (e: Exception) {
                    null
                }
            }
            val textMap = mutableMapOf<String, Deferred<Bitmap?>>()
            val imgMap = mutableMapOf<String, Ext>()

            exts.forEach { (key, value) ->
                if (value.isImg()) {
                    // Bitmap getters may block on network loads, which is why they run inside this
                    // IO coroutine.
                    val deferred = async {
                        value.getBitMap()
                    }
                    deferred.join()
                    textMap[key] = deferred
                } else {
                    imgMap[key] = value
                }
            }


            val svgaDrawable = svgaDeffered.await()
            if (svgaDrawable == null) {
                onAnimError("svga loading error ")
                textMap.forEach {
                    it.value.cancel()
                }
                return@launch
            }
            textMap.forEach {
                val await = it.value.await()
                if (await != null) {
                    svgaDrawable.dynamicItem.setDynamicImage(await, it.key)
                }
            }
            imgMap.forEach {
                val imageText = it.value.text
                if (imageText != null) {
                    svgaDrawable.dynamicItem.setDynamicText(imageText, it.value.textPaint, it.key)
                }
            }
            withContext(Dispatchers.Main) {
                // Drops the previous drawable so the old animation's frames are gone before the
                // new one is set.
                svgaImageView.clear()
                onAnimStart()
                svgaImageView.setImageDrawable(svgaDrawable)
                svgaImageView.startAnimation()
                extMap.clear()
            }
        }
    }

    /**
     * Plain http(s) or file URLs pass through unchanged. Anything else goes through
     * DESUtils.DESAndBase64Decrypt, and if decryption throws, the original string is used.
     */
    private fun decrypt(value: String): String {
        return if (value.startsWith("https://") || value.startsWith("http://") || value.startsWith("file://")) {
            value
        } else {
            try {
                DESUtils.DESAndBase64Decrypt(value)
            } catch (e: Exception) {
                value
            }
        }
    }

    /**
     * Stops both players, whichever is visible; the SVGA view also loses its drawable so no frame
     * lingers.
     */
    fun stopAnimation() {
        svgaImageView.apply {
            stopAnimation()
            clearAnimation()
            setImageDrawable(null)
        }
        animView.stopPlay()
    }

    fun setClearsAfterStop(clearsAfterStop: Boolean) {
        svgaImageView.clearsAfterStop = clearsAfterStop
    }

    /**
     * The job is cancelled before stopping, so a pending load cannot start playback after the view
     * is detached.
     */
    override fun onDetachedFromWindow() {
        job?.cancel()
        stopAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Shows the given child and hides every other one; calling with null hides both. Visibility is
     * written only when it changes, avoiding needless layout passes.
     */
    private fun showView(view: View? = null) {
        childList.forEach {
            if (it == view) {
                if (it.visibility == View.GONE) {
                    it.visibility = View.VISIBLE
                }
            } else {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Callbacks arrive through post on the view's thread.
     */
    interface Listener {

        /**
         * 播放开始
         */
        fun onAnimStart() {
        }

        /**
         * 播放完成
         */
        fun onAnimComplete()

        /**
         * 播放失败,默认回调 [onAnimComplete]
         */
        fun onAnimError(e: Exception) {
            // Implementers that only override onAnimComplete treat errors as a finished animation.
            onAnimComplete()
        }

    }

    /**
     * AnimView is checked first. If both are hidden, the result is null.
     */
    fun getCurrentFrame(): Bitmap? {
        if (animView.visibility == View.VISIBLE) {
            try {
                // Treats AnimView's first child as a TextureView. Any failure, such as no child or
                // a different type, falls through to the SVGA check.
                return (animView.getChildAt(0) as TextureView).bitmap
            } catch (e: Exception) {
            }
        }
        return if (svgaImageView.visibility == View.VISIBLE) {
            ScreenUtils.getCacheBitmapFromView(svgaImageView)
        } else null
    }

    // 加载图片
    fun loadImage(url: String) {
        // animView is only hidden, not stopped, when a static image is shown.
        showView(svgaImageView)
        ImageLoadUtils.loadImage(svgaImageView, url)
    }

    fun loadDrawable(drawable: Int) {
        showView(svgaImageView)
        svgaImageView.setImageResource(drawable)
    }

    /**
     * Reports the visible player's state; if neither is visible, this is false.
     */
    fun isAnimating(): Boolean {
        return if (animView.visibility == View.VISIBLE) {
            animView.isRunning

        } else if (svgaImageView.visibility == View.VISIBLE) {
            svgaImageView.isAnimating
        } else false
    }

    /**
     * VAP playback failures take the same error path as load failures.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        onAnimError("vap errorType:" + errorType + " errorMsg:" + (errorMsg ?: "empty"))
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }

    override fun onVideoStart() {

    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return super.onVideoConfigReady(config)
    }

    /**
     * VAP completion; the SVGA side reports completion through onStep.
     */
    override fun onVideoComplete() {
        onAnimComplete()
    }

    override fun onVideoDestroy() {

    }

    /**
     * Called by the VAP player for each image resource. An unknown tag or a failing getter yields
     * null, and the getter runs on whatever thread the player calls from.
     */
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        result.invoke(extMap[resource.tag]?.getBitMap())
    }

    /**
     * Text resources are matched by tag the same way; a missing entry yields null text.
     */
    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        result.invoke(extMap[resource.tag]?.text)
    }

    override fun releaseResource(resources: List<Resource>) {
        L.w("${this::class.java.simpleName} releaseResource resources.size = ${resources.size}")
    }

    /**
     * SVGA completion is detected by progress reaching exactly 1.0 on the last loop.
     */
    override fun onStep(frame: Int, percentage: Double) {
        if (percentage == 1.0 && svgaImageView.loops > 0 && svgaRepeatCount >= svgaImageView.loops - 1) {
            onAnimComplete()
        }
    }

    override fun onPause() {

    }

    override fun onFinished() {
        svgaRepeatCount = 0
    }

    override fun onRepeat() {
        svgaRepeatCount++
    }

    /**
     * Internal so the SVGA coroutines and the VAP request listener can both report start through
     * the same posted path.
     */
    internal fun onAnimStart() {
        post {
            L.w("${this::class.java.simpleName} onAnimStart")
            listener?.onAnimStart()
        }
    }

    /**
     * Clears extMap before notifying, so a listener that starts the next animation from this
     * callback begins with an empty map unless it restages entries.
     */
    private fun onAnimComplete() {
        post {
            L.w("${this::class.java.simpleName} onAnimStart")
            extMap.clear()
            listener?.onAnimComplete()
        }
    }

    /**
     * The message is wrapped in EffectException so listeners get an Exception type they can tell
     * apart.
     */
    private fun onAnimError(msg: String) {
        post {
            L.w("${this::class.java.simpleName} onAnimError msg = $msg")
            extMap.clear()
            listener?.onAnimError(createEffectException(msg))
        }
    }

    private fun createEffectException(msg: String): EffectException {
        return EffectException(msg)
    }

    class EffectException(msg: String) : Exception(msg)

    /**
     * Each builder has its own staging map, so entries staged on one do not show up in another.
     */
    fun newBuilder(): ExtBuilder {
        return ExtBuilder()
    }

    /**
     * Stages entries in tempExtMap; nothing reaches extMap until one of the show methods runs.
     */
    inner class ExtBuilder {
        private val tempExtMap = mutableMapOf<String, Ext>()

        @JvmOverloads
        fun putText(
            key: String,
            text: String?,
            textPaint: TextPaint = defTextPaint,
        ): ExtBuilder {
            // This mutates the passed paint. With the default, the shared defTextPaint stays
            // centered for every later entry that uses it, including putTextNoCenter.
            textPaint.textAlign = Paint.Align.CENTER
            tempExtMap[key] = Ext(text, textPaint)
            return this
        }

        /**
         * Leaves the paint's alignment untouched, so it keeps whatever alignment the paint already
         * has.
         */
        @JvmOverloads
        fun putTextNoCenter(
            key: String,
            text: String?,
            textPaint: TextPaint = defTextPaint,
        ): ExtBuilder {
            tempExtMap[key] = Ext(text, textPaint)
            return this
        }

        /**
         * The getter runs later, during playback setup, not when it is staged here.
         */
        fun putImg(key: String, imgGetter: () -> Bitmap?): ExtBuilder {
            tempExtMap[key] = Ext(imgGetter = imgGetter)
            return this
        }

        /**
         * The -99 defaults fail the > 0 check, so no size override is applied. For example, 40×40
         * dp is overridden to dp2px(40) on each side. A defaultRes of 0 means no fallback image.
         */
        @JvmOverloads
        fun putImg(
            key: String,
            imgUrl: Any?,
            widthDp: Float = -99f,
            heightDp: Float = -99f,
            isCircle: Boolean = true,
            defaultRes: Int = 0
        ): ExtBuilder {
            // Everything in this lambda runs at fetch time, on the SVGA IO coroutine or in the VAP
            // player's fetchImage call.
            tempExtMap[key] = Ext(imgGetter = {
                val requestOptions = RequestOptions()
                if (isCircle) {
                    requestOptions.circleCrop()
                }
                if (widthDp > 0 && heightDp > 0) {
                    requestOptions.override(ScreenUtils.dp2px(widthDp), ScreenUtils.dp2px(heightDp))
                }
                var tempUrl: Any? = imgUrl
                if (imgUrl is String) {
                    // Only String models are rewritten with the requested size; other models such
                    // as Uri or resource ids load as given.
                    tempUrl = imgUrlTransform(imgUrl, widthDp, heightDp)
                }
                var bitmap = Glide.with(context).asBitmap().load(tempUrl)
                    .apply(requestOptions)
                    .submit().getOrNull()
                if (bitmap == null && defaultRes != 0) {
                    // The fallback reuses the same options, so it gets the same crop and size as
                    // the primary image.
                    bitmap = Glide.with(context).asBitmap().load(defaultRes)
                        .apply(requestOptions)
                        .submit().getOrNull()
                }
                bitmap
            })
            return this
        }

        /**
         * Same as putImg but without circleCrop. roundSize is in pixels, defaulting to 16 dp, and
         * is handed to imgUrlTransformRound for String URLs only.
         */
        @JvmOverloads
        fun putImgRound(
            key: String,
            imgUrl: Any?,
            widthDp: Float = -99f,
            heightDp: Float = -99f,
            defaultRes: Int = 0,
            roundSize: Int = ScreenUtils.dp2px(16)
        ): ExtBuilder {
            tempExtMap[key] = Ext(imgGetter = {
                val requestOptions = RequestOptions()
                if (widthDp > 0 && heightDp > 0) {
                    requestOptions.override(ScreenUtils.dp2px(widthDp), ScreenUtils.dp2px(heightDp))
                }
                var tempUrl: Any? = imgUrl
                if (imgUrl is String) {
                    tempUrl = imgUrlTransformRound(imgUrl, widthDp, heightDp, roundSize)
                }
                var bitmap = Glide.with(context).asBitmap().load(tempUrl)
                    .apply(requestOptions)
                    .submit().getOrNull()
                if (bitmap == null && defaultRes != 0) {
                    bitmap = Glide.with(context).asBitmap().load(defaultRes)
                        .apply(requestOptions)
                        .submit().getOrNull()
                }
                bitmap
            })
            return this
        }

        /**
         * Replaces extMap wholesale rather than merging, so entries from an earlier builder do not
         * mix in.
         */
        fun showAnim(mp4Url: String?, svgaUrl: String?) {
            extMap.clear()
            extMap.putAll(tempExtMap)
            this@AnimEffectView.showAnim(mp4Url, svgaUrl)
        }

        fun showAssetsAnim(mp4Url: String?, svgaUrl: String?) {
            extMap.clear()
            extMap.putAll(tempExtMap)
            this@AnimEffectView.showAssetsAnim(mp4Url, svgaUrl)
        }

        fun showAssetsSvga(svgaUrl: String?) {
            extMap.clear()
            extMap.putAll(tempExtMap)
            this@AnimEffectView.showAssetsSvga(svgaUrl)
        }

        // 清空Map
        fun clear() {
            // Affects only this builder's staged entries, not anything already copied into extMap.
            tempExtMap.clear()
        }
    }

    /**
     * A text entry, or an image entry when text is blank. Inner, so the default paint is the
     * view's shared defTextPaint.
     */
    inner class Ext(
        val text: String? = null,
        val textPaint: TextPaint = defTextPaint,
        val imgGetter: (() -> Bitmap?)? = null,
    ) {
        fun getBitMap(): Bitmap? {
            // Exceptions thrown by the getter become null, so one failing image never aborts the
            // load.
            return runCatching { imgGetter?.invoke() }.getOrNull()
        }

        /**
         * Decided by text alone: putText with a blank text becomes an image entry with no getter,
         * so its getBitMap is null and nothing replaces that key.
         */
        fun isImg() = text.isNullOrBlank()
        fun isText() = !text.isNullOrBlank()
    }
}
