/*
 * Image URL helper: asks the image host for a copy scaled to width x height (dp), as
 * ImageLoadUtils.urlTransform does.
 */
package com.bravatro.yuliao.utils

import com.bravatro.xchat_android_core.utils.ImageLoadUtils

fun imgUrlTransform(url: String?, width: Float, height: Float): String? =
    ImageLoadUtils.urlTransform(url, width, height)
