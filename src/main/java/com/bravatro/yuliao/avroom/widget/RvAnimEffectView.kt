/*
 * Plays a one-shot effect from either an MP4 file (through AnimView) or an SVGA file (through
 * RvSVGAImageView), and keeps only one of the two stacked, full-size children visible through
 * showView. Callers can first stage per-key text and image substitutions with an ExtBuilder. Its
 * showAnim copies them into extMap. The SVGA path bakes those entries into an SVGADynamicEntity
 * before playback, while the MP4 player pulls them on demand through fetchImage and fetchText.
 * Both players report back to this view, which posts onAnimStart, onAnimComplete and onAnimError
 * to the UI thread before notifying listener. Completion and error also empty extMap, so
 * substitutions last for one playback.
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
import androidx.core.view.isVisible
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
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.glideplugin.asSVGA
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.bravatro.xchat_android_core.base.getOrNull
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.common.svga.RvSVGAImageView
import com.bravatro.yuliao.support.glide.vap.VapTarget
import com.bravatro.yuliao.utils.SvgaParserUtil
import com.bravatro.yuliao.utils.imgUrlTransform
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RvAnimEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), IAnimListener, SVGACallback, IFetchResource {

    /**
     * Both children fill the frame and get the same attrs; the SVGA view is added first, so
     * animView is drawn above it.
     */
    internal val svgaImageView = RvSVGAImageView(context, attrs, defStyleAttr)
    private val animView = AnimView(context, attrs, defStyleAttr)
    /**
     * showView toggles visibility only over this list, so a child missing from it would never be
     * hidden when the other plays.
     */
    private val childList = listOf(svgaImageView, animView)
    /**
     * Default paint for dynamic text when a caller supplies none; every Ext built without a paint
     * shares this one instance.
     */
    private val defTextPaint = TextPaint().apply { textAlign = Paint.Align.CENTER }

    /**
     * Defaults are a single loop and center-crop, with this view registered as SVGA callback, MP4
     * listener and MP4 resource fetcher; clearsAfterStop makes the SVGA view drop its last frame
     * when it stops.
     */
    init {
        with(svgaImageView) {
            scaleType = ImageView.ScaleType.CENTER_CROP
            clearsAfterStop = true
            callback = this@RvAnimEffectView
            loops = 1
        }

        with(animView) {
            enableVersion1(true)
            setAnimListener(this@RvAnimEffectView)
            setScaleType(ScaleType.CENTER_CROP)
            setFetchResource(this@RvAnimEffectView)
            setLoop(1)
        }
        addView(svgaImageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(animView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Any negative count means endless play: setLoop(-1) gives both players Int.MAX_VALUE, while 0
     * and positive counts pass through unchanged.
     */
    fun setLoop(loop: Int) {
        if (loop < 0) {
            svgaImageView.loops = Int.MAX_VALUE
            animView.setLoop(Int.MAX_VALUE)
        } else {
            svgaImageView.loops = loop
            animView.setLoop(loop)
        }
    }

    /**
     * AnimView supports only three scale types, so everything other than CENTER_CROP and FIT_XY
     * (for example CENTER_INSIDE) becomes FIT_CENTER on the MP4 side, while the SVGA view keeps
     * the exact type.
     */
    fun setScaleType(scaleType: ImageView.ScaleType) {
        svgaImageView.scaleType = scaleType
        when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> animView.setScaleType(ScaleType.CENTER_CROP)
            ImageView.ScaleType.FIT_XY -> animView.setScaleType(ScaleType.FIT_XY)
            else -> animView.setScaleType(ScaleType.FIT_CENTER)
        }
    }

    /**
     * MP4 wins when both are given; if both are null or blank nothing plays and no listener
     * callback fires.
     */
    fun showAnim(mp4Url: String?, svgaUrl: String?) {
        L.w("${javaClass.simpleName} rocket mp4Url = $mp4Url svgaUrl = $svgaUrl}")
        when {
            !mp4Url.isNullOrBlank() -> showVap(mp4Url)
            !svgaUrl.isNullOrBlank() -> showSvga(svgaUrl)
        }
    }

    /**
     * Same MP4-first precedence, but the values are asset paths read from the app's assets, with
     * no decrypt step.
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

    /**
     * The MP4 is downloaded as a file, bypassing Glide's memory cache, and VapTarget hands it to
     * animView. onLoadFailed returns true, so Glide treats the failure as handled. onResourceReady
     * returns false, so VapTarget still receives the file, and onAnimStart fires as soon as the
     * file is ready.
     */
    fun showVap(url: String?) {
        if (url.isNullOrBlank()) return
        showView(animView)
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
                    onAnimStart()
                    return false
                }
            }).into(VapTarget(animView))
    }

    /**
     * The current SVGA preparation coroutine, kept so a newer showSvga call or detaching can
     * cancel it.
     */
    private var job: Job? = null
    private fun decrypt(source: String): String {
        if (source.startsWith("https://") || source.startsWith("http://") || source.startsWith("file://")) {
            return source
        }
        return try {
            DESUtils.DESAndBase64Decrypt(source)
        } catch (th: Exception) {
            source
        }
    }

    /**
     * Substitutions for the next or current playback, keyed by the tag the animation file uses for
     * a layer or resource; ExtBuilder.showAnim fills it.
     */
    internal val extMap = mutableMapOf<String, Ext>()
    /**
     * An entry counts as text when text is non-blank, and any imgGetter is then ignored. With
     * blank or null text it counts as an image even without a getter, in which case getBitMap
     * yields null.
     */
    inner class Ext constructor(
        val text: String? = null,
        val textPaint: TextPaint = defTextPaint,
        val imgGetter: (() -> Bitmap?)? = null
    ) {
        // Any Throwable from the getter, such as a failed Glide load, becomes null, so one bad
        // image does not abort the whole effect.
        fun getBitMap(): Bitmap? {
            return try {
                imgGetter?.invoke()
            } catch (th: Throwable) {
                null
            }
        }

        fun isImg(): Boolean {
            return text.isNullOrBlank()
        }

        fun isText(): Boolean {
            return text.isNullOrBlank().not()
        }
    }

    /**
     * Cancels any earlier preparation, then on an IO coroutine blocks on a Glide SVGA load; an
     * exception turns into a null entity. It then resolves image entries, builds a drawable with
     * the substitutions, and starts it on the main thread.
     */
    fun showSvga(url: String?) {
        if (url.isNullOrBlank()) return
        showView(svgaImageView)
        job?.cancel()
        val extSnapshot = extMap.toMap()
        // GlobalScope ties this coroutine to no lifecycle; only the job.cancel calls here and in
        // onDetachedFromWindow stop it.
        val svgaEntityJob = GlobalScope.launch(Dispatchers.IO) {
            val async = async {
                try {
                    val rocketUrl = url.trim()
                    Glide.with(context).asSVGA()
                        .load(rocketUrl)
                        .skipMemoryCache(true).submit()
                        .get()
                } catch (e: Exception) {
                    null
                }
            }
            // The SVGA download finishes before any image getter runs, so the two kinds of loads
            // happen one after the other.
            async.join()

            val imgMap = mutableMapOf<String, Deferred<Bitmap?>>()
            val textMap = mutableMapOf<String, Ext>()
            // Each image getter is joined before the next one starts, so images load one at a
            // time; text entries are only collected.
            extSnapshot.forEach {
                if (it.value.isImg()) {
                    val async = async { it.value.getBitMap() }
                    async.join()
                    imgMap[it.key] = async
                } else if (it.value.isText()) {
                    textMap[it.key] = it.value
                }
            }
            val svgaEntity = async.await()
            // A failed SVGA load reports an error, and extMap is then emptied through onAnimError.
            if (svgaEntity == null) {
                onAnimError("svga loading error ")
                imgMap.forEach { it.value.cancel() }
                return@launch
            }
            val svgaDrawable = SVGADrawable(svgaEntity, SVGADynamicEntity())
            // A getter that returns null leaves that layer's own image in place.
            imgMap.forEach { (key, value) ->
                value.await()?.let {
                    svgaDrawable.dynamicItem.setDynamicImage(it, key)
                }
            }
            textMap.forEach {
                it.value.text?.let { text ->
                    svgaDrawable.dynamicItem.setDynamicText(text, it.value.textPaint, it.key)
                }
            }
            // The drawable is set and started on the main thread, and extMap is cleared only after
            // its entries have been copied into the drawable.
            withContext(Dispatchers.Main) {
                onAnimStart()
                svgaImageView.setImageDrawable(svgaDrawable)
                svgaImageView.startAnimation()
                extMap.clear()
            }
        }
        job = svgaEntityJob
    }

    /**
     * Wraps the message into the exception handed to Listener.onAnimError.
     */
    fun createEffectException(msg: String) :EffectException = EffectException(msg)

    class EffectException(msg: String) : Exception(msg)

    /**
     * Only the MP4 player is stopped here; SVGA playback is left running.
     */
    fun stopAnimation() {
        animView.stopPlay()
    }

    fun setClearsAfterStop(clearsAfterStop: Boolean) {
        svgaImageView.clearsAfterStop = clearsAfterStop
    }

    /**
     * Cancelling first means a pending SVGA preparation never reaches its main-thread step to
     * start playback after detach.
     */
    override fun onDetachedFromWindow() {
        job?.cancel()
        stopAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Only onAnimComplete must be implemented; by default an error is reported as a completion, so
     * simple listeners treat both as the end.
     */
    interface Listener {

        fun onAnimStart() {}

        fun onAnimComplete()

        fun onAnimError(e: Exception) {
            onAnimComplete()
        }
    }

    var listener: Listener? = null



    /**
     * The default null hides both children; visibility is written only when it differs from the
     * target state, and hiding uses GONE.
     */
    private fun showView(view: View? = null) {
        childList.forEach {
            if (it == view) {
                if (it.visibility == View.GONE) it.isVisible = true
            } else {
                if (it.visibility != View.GONE) it.isVisible = false
            }
        }
    }

    /**
     * MP4 takes precedence, read from the TextureView at child index 0. If that cast throws, the
     * SVGA check follows, but when animView is visible the SVGA view is GONE, so the result is
     * null.
     */
    fun getCurrentFrame(): Bitmap? {
        if (animView.visibility == View.VISIBLE){
            try {
                return (animView.getChildAt(0) as TextureView).bitmap
            } catch (th: Exception) {
            }
        }
        if (svgaImageView.visibility == View.VISIBLE) {
            return ScreenUtils.getCacheBitmapFromView(svgaImageView)
        }
        return null
    }

    /**
     * The SVGA view doubles as a plain image view for static content.
     */
    fun loadImage(url: String) {
        showView(svgaImageView)
        ImageLoadUtils.loadImage(svgaImageView, url)
    }

    fun loadDrawable(res: Int) {
        showView(svgaImageView)
        svgaImageView.setImageResource(res)
    }

    /**
     * Whichever child is visible answers, with the MP4 player checked first; with neither visible
     * the result is false.
     */
    fun isAnimating(): Boolean {
        if (animView.visibility == View.VISIBLE) {
            return animView.isRunning()
        }
        if (svgaImageView.visibility == View.VISIBLE) {
            return svgaImageView.isAnimating
        }
        return false
    }

    /**
     * Entries are staged privately, so a running animation is unaffected until showAnim; putting
     * the same key twice keeps the last entry.
     */
    inner class ExtBuilder {
        private val tempExtMap = mutableMapOf<String, Ext>()

        @JvmOverloads
        fun putText(key: String, text: String?, textPaint: TextPaint = defTextPaint): ExtBuilder {
            tempExtMap[key] = Ext(text = text, textPaint = textPaint)
            return this
        }

        fun putImg(key: String, imgGetter: () -> Bitmap?): ExtBuilder {
            tempExtMap[key] = Ext(imgGetter = imgGetter)
            return this
        }

        /**
         * The getter runs lazily when getBitMap is called. -99 means no size: both dimensions must
         * be positive, so 40×40 dp overrides to dp2px(40) pixels each, while 40×-99 keeps the
         * source size. Only String models go through imgUrlTransform. When the load gives null and
         * errRes is non-zero, errRes is loaded with the same options.
         */
        @JvmOverloads
        fun putImg(
            key: String,
            imgUrl: Any?,
            widthDp: Float = -99f,
            heightDp: Float = -99f,
            isCircle: Boolean = true,
            errRes: Int = 0
        ): ExtBuilder {
            tempExtMap[key] = Ext(imgGetter = {
                val requestOptions = RequestOptions()
                if (isCircle) {
                    requestOptions.circleCrop()
                }
                if (widthDp > 0 && heightDp > 0) {
                    requestOptions.override(ScreenUtils.dp2px(widthDp), ScreenUtils.dp2px(heightDp))
                }
                val realUrl = if (imgUrl is String) {
                    imgUrlTransform(imgUrl, widthDp, heightDp)
                } else {
                    imgUrl
                }
                var bitmap = Glide.with(this@RvAnimEffectView.context)
                    .asBitmap()
                    .load(realUrl)
                    .apply(requestOptions)
                    .submit().getOrNull()
                if (bitmap == null && errRes != 0) {
                    //加载失败显示错误占位图片
                    bitmap = Glide.with(this@RvAnimEffectView.context)
                        .asBitmap()
                        .load(errRes)
                        .apply(requestOptions)
                        .submit().getOrNull()
                }
                L.w("${this@ExtBuilder.javaClass.simpleName} rocket imgUrl = $imgUrl bitmap = $bitmap")
                bitmap
            })
            return this
        }

        /**
         * Replaces the whole extMap with the staged entries and then plays. tempExtMap is kept, so
         * the builder can be reused until clear is called.
         */
        fun showAnim(mp4Url: String?, svgaUrl: String?) {
            extMap.clear()
            extMap.putAll(tempExtMap)
            this@RvAnimEffectView.showAnim(mp4Url, svgaUrl)
        }

        fun clear() {
            tempExtMap.clear()
        }
    }

    /**
     * Each builder has its own staging map, and nothing reaches extMap until that builder's
     * showAnim.
     */
    fun newBuilder(): ExtBuilder {
        return ExtBuilder()
    }

    /** IAnimListener*/
    override fun onVideoStart() {

    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }

    /**
     * MP4 completion is forwarded directly, which also empties extMap.
     */
    override fun onVideoComplete() {
        onAnimComplete()
    }

    override fun onVideoDestroy() {

    }

    /**
     * AnimView's error code and message become the EffectException text.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        onAnimError("vap errorType:$errorType errorMsg:${errorMsg ?: "empty"}")
    }

    /** IFetchResource*/
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        L.w("${javaClass.simpleName} fetchImage res.tag = ${resource.tag}")
        // Yields null for an unknown tag or a text entry, since a text entry has no getter.
        result.invoke(extMap[resource.tag]?.getBitMap())
    }

    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        L.w("${javaClass.simpleName} fetchText res.tag = ${resource.tag}")
        // Yields null for an unknown tag and for image entries, whose text is null or blank.
        result.invoke(extMap[resource.tag]?.text)
    }

    override fun releaseResource(resources: List<Resource>) {
        L.w("${javaClass.simpleName} releaseResource resources.size = ${resources.size}")
    }

    /** SVGACallback*/
    override fun onStep(frame: Int, percentage: Double) {
        // SVGA completion is taken from the final step reaching 1.0, because onFinished is left
        // empty.
        if (percentage == 1.0) {
            onAnimComplete()
        }
    }

    override fun onPause() {

    }

    override fun onFinished() {

    }

    override fun onRepeat() {

    }

    /**
     * post runs the listener on the view's UI thread whatever thread reports the start, including
     * the IO coroutine and Glide callbacks.
     */
    internal fun onAnimStart() {
        post {
            L.w("${this.javaClass.simpleName} onAnimStart")
            listener?.onAnimStart()
        }
    }

    /**
     * Clearing extMap means a later showAnim that skips the builder starts with no substitutions.
     */
    private fun onAnimComplete() {
        post {
            L.w("${this.javaClass.simpleName} onAnimComplete")
            extMap.clear()
            listener?.onAnimComplete()
        }
    }

    /**
     * Errors clear extMap the same way as completions, then reach the listener wrapped by
     * createEffectException.
     */
    private fun onAnimError(msg: String) {
        post {
            L.w("${this.javaClass.simpleName} onAnimError msg = $msg")
            extMap.clear()
            listener?.onAnimError(createEffectException(msg))
        }
    }
}
