/*
 * An ImageView that loads images through Glide with one shared RequestOptions, and can size itself
 * from one side times a ratio. XML attributes set the placeholder, the error drawable, the fixed
 * side, the ratio and the thumbnail multiplier. The chainable setters change the same options and
 * fields afterwards, so they affect only loads started later. Both load paths do nothing when the
 * host Activity is finishing or destroyed, and show the placeholder for null or blank input.
 * onMeasure reads fixedSide and ratio on every layout pass.
 */
package com.bravatro.yuliao.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

/**
 * 封装了Glide RequestOptions的ImageView
 */
open class VImageView : RImageView {
    /**
     * Shared by every load call, so a setter call changes all later requests from this view.
     */
    private val options = RequestOptions()
    /**
     * Fraction passed to Glide thumbnail; 1 means the thumbnail request uses the full target size.
     */
    private var sizeMultiplier = 1f
    constructor(context: Context) : super(context)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // The same defStyle value is passed as both defStyleAttr and defStyleRes.
        val a = context.obtainStyledAttributes(attrs, R.styleable.VImageView, defStyle, defStyle)

        val placeHolder = a.getDrawable(R.styleable.VImageView_vimage_placeHolder)
        if (null != placeHolder) {
            options.placeholder(placeHolder)
            // Shown at once so the view is not blank before any load is called.
            super.setImageDrawable(placeHolder)
        } else {
            // Without the attribute, this falls back to whatever drawable the superclass
            // constructor left in the view, which may be null.
            options.placeholder(drawable)
        }
        val error = a.getDrawable(R.styleable.VImageView_vimage_error)
        if (null != error) {
            options.error(error)
        }

        // -1 turns off ratio sizing; the one-argument constructor skips this and keeps the field
        // initializer's 0.
        fixedSide = a.getInt(R.styleable.VImageView_vimage_fixedSize, -1)
        ratio = a.getFloat(R.styleable.VImageView_vimage_ratio, 0f)
        sizeMultiplier = a.getFloat(R.styleable.VImageView_vimage_sizeMultiplier, 1f)
        a.recycle()
    }

    /**
     * Height defaults to width, so passing one size asks for a square. ImageLoadUtils.urlTransform
     * rewrites the URL for that size before the generic load runs.
     */
    fun load(url: String?, width: Float, height: Float = width) {
        val newUrl = ImageLoadUtils.urlTransform(url, width, height)
        load(newUrl)
    }

   open  fun load(obj: Any?) {
        // Glide.with rejects a destroyed Activity, so the call is dropped instead.
        if (isContextUnavailable(context)) {
            return
        }
        // Anything whose toString is empty counts as missing, and no Glide request starts.
        if (obj == null || TextUtils.isEmpty(obj.toString())) {
            if (null != options.placeholderDrawable) {
                setImageDrawable(options.placeholderDrawable)
            }
            return
        }

        // Crossfades over 700 ms; options are applied last, after thumbnail.
        Glide.with(context)
                .load(obj)
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .thumbnail(sizeMultiplier)
                .apply(options)
                .into(this)
    }

    /**
     * Same flow as load, but decodes to a Bitmap and uses a bitmap crossfade.
     */
    fun loadAsBitmap(obj: Any?) {
        if (isContextUnavailable(context)) {
            return
        }
        if (obj == null || TextUtils.isEmpty(obj.toString())) {
            if (null != options.placeholderDrawable) {
                setImageDrawable(options.placeholderDrawable)
            }
            return
        }

        Glide.with(context)
                .asBitmap()
                .load(obj)
                .transition(BitmapTransitionOptions.withCrossFade(700))
                .thumbnail(sizeMultiplier)
                .apply(options)
                .into(this)
    }

    /**
     * 控制View的长或者宽的比例
     */
    var ratio = 0f

    /**
     * 强制按规定的比例来显示尺寸
     * @param widthMeasureSpec Int
     * @param heightMeasureSpec Int
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 首先判断是否需要自定义尺寸伸缩
        if (fixedSide == -1 || ratio <= 0f
                || (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY &&
                        View.MeasureSpec.getSize(heightMeasureSpec) == 0)) {
            // Measures normally when no side is fixed, when ratio is not positive, or when the
            // height spec is exactly zero.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Any fixedSide other than FIXED_SIDE_WIDTH is treated as fixed height. Example: fixed
            // width, ratio 0.5 and width spec EXACTLY 400 give a height spec of EXACTLY 200.
            val side = View.MeasureSpec.getSize(if (fixedSide == FIXED_SIDE_WIDTH) widthMeasureSpec else heightMeasureSpec )
            val mode = View.MeasureSpec.getMode(if (fixedSide == FIXED_SIDE_WIDTH) widthMeasureSpec else heightMeasureSpec)

            // The derived spec copies the fixed side's mode, so an AT_MOST width yields an AT_MOST
            // height bound.
            val spec = View.MeasureSpec.makeMeasureSpec((side * ratio).toInt(), mode)
            super.onMeasure(if (fixedSide == FIXED_SIDE_WIDTH) widthMeasureSpec else spec,
                    if (fixedSide == FIXED_SIDE_WIDTH) spec else heightMeasureSpec)
        }
    }

    /**
     * 设置占位图
     * @param placeholder Drawable?
     * @return VImageView
     */
    fun setPlaceholder(placeholder: Drawable?): VImageView {
        // Affects only requests started later; an image already shown stays.
        options.placeholder(placeholder)
        return this
    }

    fun setError(error: Drawable?): VImageView {
        options.error(error)
        return this
    }

    /**
     * 0 means fixed width and -1 disables ratio sizing; set from the XML attribute or from
     * setFixedSide.
     */
    private var fixedSide = 0
    companion object {
        /**
         * 固定宽度，根据高拉伸
         */
        private const val FIXED_SIDE_WIDTH = 0
        /**
         * 固定高度，根据宽拉伸
         */
        private const val FIXED_SIDE_HEIGHT = 1
    }

    fun setFixedSide(fixedSide: Int): VImageView {
        this.fixedSide = fixedSide
        return this
    }

    fun setRatio_2(ratio: Float): VImageView {
        this.ratio = ratio
        return this
    }


    fun disallowHardwareConfig(): VImageView {
        options.disallowHardwareConfig()
        return this
    }

    /**
     * The transformations are combined and applied to the bitmap in the given order for later
     * loads.
     */
    fun setTransform(vararg transformations: Transformation<Bitmap>): VImageView {
        options.transform(*transformations)
        return this
    }

    fun setSizeMultiplier(sizeMultiplier: Float): VImageView {
        this.sizeMultiplier = sizeMultiplier
        return this
    }

    /**
     * True for a null context or for an Activity that is finishing or destroyed; any other context
     * counts as available.
     */
    private fun isContextUnavailable(context: Context?): Boolean {
        if (null == context) {
            return true
        }
        if (context is Activity) {
            val activity = context
            return activity.isFinishing || activity.isDestroyed
        }

        return false
    }
}
