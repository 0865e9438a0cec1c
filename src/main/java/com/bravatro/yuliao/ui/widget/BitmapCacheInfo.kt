/*
 * Holds a Bitmap and a Canvas together as one immutable value.
 */
package com.bravatro.yuliao.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapCacheInfo(val bitmap: Bitmap, val canvas: Canvas)
