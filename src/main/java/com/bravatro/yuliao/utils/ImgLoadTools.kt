/*
 * Builds image URLs and loads them into ImageViews with Glide. The two transform functions
 * collapse doubled slashes in http URLs. When a size is given, they convert dp to px and hand the
 * URL to ImageLoadUtils for a sized or rounded variant. The loadImg and loadCircleImg overloads
 * pass the URL through imgUrlTransform, then load it with a placeholder and an optional circle
 * crop.
 */
package com.bravatro.yuliao.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 * Marks "no size"; any width or height of 0 or below is treated the same way.
 */
const val DEF_SIZE = -99f

/**
 * 处理不同宽高的图片后缀地址
 * @param url 原始图片地址，如果不是http开头的地址，就不会走这里
 * @param widthDp 裁剪成指定的宽度
 * @param heightDp 裁剪成指定的高度
 * @return 格式化后的地址
 */
@JvmOverloads
fun imgUrlTransform(url: String?, widthDp: Float = DEF_SIZE, heightDp: Float = DEF_SIZE): String? {
    if (!url.isNullOrBlank() && url.startsWith("http")) {
        var result = url
        try {
            //针对带"//"的url,需要过滤掉"//"
            val httpPrefix = result.substring(0, result.indexOf("://") + 3)
            val body = result.substring(httpPrefix.length)
            result = "$httpPrefix${body.replace("//", "/")}"
        } catch (e: Exception) {
        }

        // The URL is resized only when at least one dimension is positive; if only one is
        // positive, both are still converted and passed on.
        if (widthDp <= 0f && heightDp <= 0f) {
            return result
        }
        return ImageLoadUtils.urlTransform(result, ScreenUtils.dp2px(widthDp), ScreenUtils.dp2px(heightDp))
    }
    // Null, blank and non-http values, such as local paths, come back unchanged.
    return url
}

/**
 * 处理不同宽高的图片后缀地址（圆角）
 */
@JvmOverloads
fun imgUrlTransformRound(url: String?, widthDp: Float = DEF_SIZE, heightDp: Float = DEF_SIZE, roundSiz: Int = 0): String? {
    if (!url.isNullOrBlank() && url.startsWith("http")) {
        var result = url
        try {
            //针对带"//"的url,需要过滤掉"//"
            val httpPrefix = result.substring(0, result.indexOf("://") + 3)
            val body = result.substring(httpPrefix.length)
            result = "$httpPrefix${body.replace("//", "/")}"
        } catch (e: Exception) {
        }

        // Same size rule as imgUrlTransform; roundSiz is passed to ImageLoadUtils unchanged.
        if (widthDp <= 0f && heightDp <= 0f) {
            return result
        }
        return ImageLoadUtils.urlTransformRound(result, ScreenUtils.dp2px(widthDp), ScreenUtils.dp2px(heightDp),roundSiz)
    }
    return url
}

/**
 * 加载图片
 * @param url 原始的图片地址，如果不是http开头，不改地址直接加载
 * @param placeholder 占位资源，也可以是null
 * @param widthDp 裁剪成指定的宽度,注意，这里transform只针对原始的url是http地址时，才会生效
 * @param heightDp 裁剪成指定的高度，注意，这里transform只针对原始的url是http地址时，才会生效
 * @param isCircle 是否裁剪成圆形的
 */
@JvmOverloads
fun loadImg(imageView: ImageView, url: String?, placeholder: Drawable? = null,
            widthDp: Float = DEF_SIZE, heightDp: Float = DEF_SIZE,
            isCircle: Boolean = false) {
    val transformedUrl = imgUrlTransform(url, widthDp, heightDp)

    var loadImg = Glide.with(imageView).load(transformedUrl).placeholder(placeholder)
    if (isCircle) {
        loadImg = loadImg.circleCrop()
    }
    loadImg.into(imageView)
}

/**
 * In Kotlin, a call with an Int placeholder and a single float goes to the square sizeDp overload
 * below; this overload needs both widthDp and heightDp.
 */
@JvmOverloads
fun loadImg(imageView: ImageView, url: String?, placeholder: Int, widthDp: Float, heightDp: Float,
            isCircle: Boolean = false) {
    val transformedUrl = imgUrlTransform(url, widthDp, heightDp)
    var loadImg = Glide.with(imageView).load(transformedUrl).placeholder(placeholder)
    if (isCircle) {
        loadImg = loadImg.circleCrop()
    }
    loadImg.into(imageView)

}


/**
 * 当sizeDp不大于0时，表示不改URL裁剪，否则就裁剪成对应的大小
 * 还需要注意，裁剪要求正方形，否怎怕是圆形都可能变成椭圆形
 */
@JvmOverloads
fun loadImg(imageView: ImageView, url: String?, placeholder: Int, sizeDp: Float = DEF_SIZE) {
    val transformedUrl = imgUrlTransform(url, sizeDp, sizeDp)
    Glide.with(imageView).load(transformedUrl).placeholder(placeholder).into(imageView)
}

@JvmOverloads
fun loadImg(imageView: ImageView, drawable:Int?,sizeDp: Float = DEF_SIZE){
    // The resource id is loaded directly, with no URL transform and no placeholder.
    val builder = Glide.with(imageView).load(drawable)
    builder.into(imageView)
}

/**
 * 输出圆形图片，要求正方形，否怎怕变椭圆
 */
@JvmOverloads
fun loadCircleImg(imageView: ImageView, url: String?, placeholder: Int = -1, sizeDp: Float = DEF_SIZE) {
    val transformedUrl = imgUrlTransform(url, sizeDp, sizeDp)
    // Unlike loadImg, the circle crop is always applied here.
    Glide.with(imageView).load(transformedUrl).circleCrop().placeholder(placeholder).into(imageView)
}
