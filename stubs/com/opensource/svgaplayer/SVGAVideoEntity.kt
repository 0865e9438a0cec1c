/*
 * Stand-in for the SVGA animation library's SVGAVideoEntity: a parsed animation. From an SVGA 1.x
 * file (movie.spec and its PNG images) it keeps the view box, the images by key and where each
 * sprite stands in its first frame; an entity of no file carries no frames and an empty size.
 */
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import com.opensource.svgaplayer.utils.SVGARect
import org.json.JSONObject

class SVGAVideoEntity() {
    var antiAlias = true
    var videoSize = SVGARect(0.0, 0.0, 0.0, 0.0)
        private set
    /** The images by key, and each sprite's image key, first-frame layout and alpha. */
    internal val images = HashMap<String, Bitmap>()
    internal val sprites = ArrayList<Triple<String, RectF, Float>>()

    internal constructor(spec: JSONObject, files: Map<String, ByteArray>) : this() {
        val box = spec.getJSONObject("movie").getJSONObject("viewBox")
        videoSize = SVGARect(0.0, 0.0, box.getDouble("width"), box.getDouble("height"))
        val named = spec.optJSONObject("images") ?: JSONObject()
        for (key in named.keys()) {
            val png = files[named.getString(key) + ".png"] ?: continue
            BitmapFactory.decodeByteArray(png, 0, png.size)?.let { images[key] = it }
        }
        val list = spec.optJSONArray("sprites")
        for (i in 0 until (list?.length() ?: 0)) {
            val sprite = list!!.getJSONObject(i)
            val frame = sprite.getJSONArray("frames").optJSONObject(0) ?: continue
            val at = frame.optJSONObject("layout") ?: continue
            val x = at.optDouble("x", 0.0).toFloat()
            val y = at.optDouble("y", 0.0).toFloat()
            sprites.add(Triple(sprite.getString("imageKey"),
                RectF(x, y, x + at.getDouble("width").toFloat(), y + at.getDouble("height").toFloat()),
                frame.optDouble("alpha", 1.0).toFloat()))
        }
    }
}
