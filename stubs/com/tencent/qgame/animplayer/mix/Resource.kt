/*
 * Stand-in for the alpha-video player's Resource: one replaceable area of a video, named by its tag.
 */
package com.tencent.qgame.animplayer.mix

import android.graphics.Bitmap

class Resource(val id: String, val tag: String) {
    /** The image fetched for this area, once there is one. */
    var bitmap: Bitmap? = null
}
