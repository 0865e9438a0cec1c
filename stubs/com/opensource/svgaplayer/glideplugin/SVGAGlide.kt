/*
 * Stand-in for the SVGA animation library's Glide plug-in: asks Glide for an SVGA animation or
 * its drawable. No decoder for them is registered with Glide here, so such a load ends in Glide's
 * load failure.
 */
package com.opensource.svgaplayer.glideplugin

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity

fun RequestManager.asSVGA(): RequestBuilder<SVGAVideoEntity> = `as`(SVGAVideoEntity::class.java)

fun RequestManager.asSVGADrawable(): RequestBuilder<SVGADrawable> = `as`(SVGADrawable::class.java)
