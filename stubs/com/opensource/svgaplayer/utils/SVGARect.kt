/*
 * Stand-in for the SVGA animation library's SVGARect: a rectangle in the animation's coordinates.
 */
package com.opensource.svgaplayer.utils

class SVGARect(val x: Double, val y: Double, val width: Double, val height: Double)
