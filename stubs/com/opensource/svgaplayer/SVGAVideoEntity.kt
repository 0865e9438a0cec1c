/*
 * Stand-in for the SVGA animation library's SVGAVideoEntity: a parsed animation. The stand-in
 * parser does not decode the file, so an entity carries no frames and an empty size.
 */
package com.opensource.svgaplayer

import com.opensource.svgaplayer.utils.SVGARect

class SVGAVideoEntity {
    var antiAlias = true
    var videoSize = SVGARect(0.0, 0.0, 0.0, 0.0)
        private set
}
