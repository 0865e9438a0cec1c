/*
 * Stand-in for the SVGA animation library's SVGAParser: loads an animation from the app's assets or
 * a URL and answers on the main thread. An asset that is missing answers onError; otherwise the
 * answer is onComplete with an SVGAVideoEntity (the file itself is not downloaded or decoded).
 */
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.URL

class SVGAParser(context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    private var context: Context? = context?.applicationContext

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmOverloads
    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        val found = try {
            context?.assets?.open(name)?.close()
            context != null
        } catch (e: Exception) {
            false
        }
        answer(callback, found)
    }

    @JvmOverloads
    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        answer(callback, true)
    }

    @Deprecated("use decodeFromURL")
    fun parse(url: URL, callback: ParseCompletion) {
        decodeFromURL(url, callback)
    }

    private fun answer(callback: ParseCompletion?, ok: Boolean) {
        if (callback == null) return
        mainHandler.post {
            if (ok) callback.onComplete(SVGAVideoEntity()) else callback.onError()
        }
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val shared = SVGAParser(null)

        fun shareParser(): SVGAParser = shared
    }
}
