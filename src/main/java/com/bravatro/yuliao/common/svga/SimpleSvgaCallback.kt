/*
 * Gives every SVGACallback event an empty body, so a listener can extend this class and override
 * only the events it needs (usually onFinished).
 */
package com.bravatro.yuliao.common.svga

import com.opensource.svgaplayer.SVGACallback

open class SimpleSvgaCallback : SVGACallback {
    override fun onPause() {
    }

    override fun onFinished() {
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }
}
