/*
 * Switches a view to grayscale by putting it on a hardware layer drawn with a zero-saturation
 * color filter. It switches back by keeping the layer but drawing it with a plain Paint; a null
 * view is ignored.
 */
package com.bravatro.yuliao.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

object GrayManager {
    private val colorMatrix: ColorMatrix by lazy { ColorMatrix() }
    val paint: Paint by lazy { Paint() }
    private val paintNormal: Paint by lazy { Paint() }


    //饱和度为0，则将界面变为黑白色调
    init {
        // The lazy delegates already exist here, so reading colorMatrix and paint creates them
        // before the filter is set.
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }


    //   调用此方法可以把整个界面变成黑白色调
    fun setLayerGrayType(view: View?) {
        view?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    //   调用此方法可以恢复原来界面
    fun setLayerNormalType(view: View?) {
        view?.setLayerType(View.LAYER_TYPE_HARDWARE, paintNormal)
    }
}
