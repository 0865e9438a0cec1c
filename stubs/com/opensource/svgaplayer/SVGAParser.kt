/*
 * Stand-in for the SVGA animation library's SVGAParser: loads an animation from the app's assets or
 * a URL and answers on the main thread. An asset that is missing answers onError; otherwise the
 * answer is onComplete with an SVGAVideoEntity. A URL's file is downloaded (at once, on the calling
 * thread) and, when it is an SVGA 1.x file (a zip of movie.spec and its PNGs), decoded; any other
 * file, or none, gives an empty entity. Assets are not decoded.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.URL
import java.util.zip.ZipInputStream
import org.json.JSONObject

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
        answer(callback, true, fetch(url))
    }

    /** The animation of the file at the URL when it is an SVGA 1.x file; else an empty one. */
    private fun fetch(url: URL): SVGAVideoEntity {
        val files = HashMap<String, ByteArray>()
        try {
            val connection = url.openConnection().apply { connectTimeout = 2000; readTimeout = 2000 }
            ZipInputStream(connection.getInputStream()).use { zip ->
                while (true) files[(zip.nextEntry ?: break).name] = zip.readBytes()
            }
        } catch (e: Exception) {
        }
        val spec = files["movie.spec"] ?: return SVGAVideoEntity()
        return try {
            SVGAVideoEntity(JSONObject(String(spec)), files)
        } catch (e: Exception) {
            SVGAVideoEntity()
        }
    }

    @Deprecated("use decodeFromURL")
    fun parse(url: URL, callback: ParseCompletion) {
        decodeFromURL(url, callback)
    }

    private fun answer(callback: ParseCompletion?, ok: Boolean, entity: SVGAVideoEntity = SVGAVideoEntity()) {
        if (callback == null) return
        mainHandler.post {
            if (ok) callback.onComplete(entity) else callback.onError()
        }
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val shared = SVGAParser(null)

        fun shareParser(): SVGAParser = shared
    }
}
