/*
 * Holds optional SVGA and MP4 URLs for a preview animation.
 */
package com.bravatro.yuliao.decoration.event

class ShowPreviewAnimEvent {
    var svgaUrl: String? = null
    var mp4Url: String? = null
}
