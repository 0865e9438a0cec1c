/*
 * Stand-in for the SVGA animation library's SVGACallback: told when an SVGAImageView pauses,
 * finishes, repeats or steps.
 */
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
