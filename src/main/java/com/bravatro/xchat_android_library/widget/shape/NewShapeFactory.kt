/*
 * Turns a view's ShapeView XML attributes into a configured ShapeBuilder. getDrawable copies every
 * attribute into a local, recycles the TypedArray, and only then feeds the values through a chain
 * of ShapeBuilder setters, so the builder never touches the array. Colours come per state (normal,
 * pressed, unable, checked) for background, text, stroke and both gradient directions, and every
 * missing attribute defaults to 0. The builder is returned unbuilt; the shape views call builder()
 * on it themselves.
 */
package com.bravatro.xchat_android_library.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.bravatro.xchat_android_library.R

object NewShapeFactory {

    @JvmStatic
    fun getDrawable(context: Context, attrs: AttributeSet?, view: View): ShapeBuilder {
        // With a null attrs, as for a view created in code, the array holds no values and every
        // read below returns its fallback of 0.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        // 形状
        val shapeType: Int = typedArray.getInt(R.styleable.ShapeView_shape_type, 0)

        // 纯色
        val shapeBackgroundNormal: Int = typedArray.getColor(R.styleable.ShapeView_shape_background_normal, 0)
        // A colour fallback of 0 is fully transparent ARGB, so an unset pressed, unable or checked
        // colour reaches the builder as 0, not as a copy of the normal colour.
        val shapeBackgroundPressed: Int = typedArray.getColor(R.styleable.ShapeView_shape_background_pressed, 0)
        val shapeBackgroundUnable: Int = typedArray.getColor(R.styleable.ShapeView_shape_background_unable, 0)
        val shapeBackgroundChecked: Int = typedArray.getColor(R.styleable.ShapeView_shape_background_checked, 0)

        // 纯色文字
        val shapeTextColorNormal: Int = typedArray.getColor(R.styleable.ShapeView_shape_textColor_normal, 0)
        // An unset text colour and an explicit transparent one both read as 0, so the builder
        // cannot tell them apart.
        val shapeTextColorPressed: Int = typedArray.getColor(R.styleable.ShapeView_shape_textColor_pressed, 0)
        val shapeTextColorUnable: Int = typedArray.getColor(R.styleable.ShapeView_shape_textColor_unable, 0)
        val shapeTextColorChecked: Int = typedArray.getColor(R.styleable.ShapeView_shape_textColor_checked, 0)

        // 圆角
        val shapeRadius: Int = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_radius, 0)
        // getDimensionPixelSize rounds to whole pixels and keeps any non-zero size at least 1 px;
        // for example 4dp at density 2.75 gives 11 px.
        val shapeBottomLeftRadius: Int = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_bottomLeftRadius, 0)
        val shapeBottomRightRadius: Int = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_bottomRightRadius, 0)
        // Each corner is read on its own besides shapeRadius; all five reach the builder, which
        // decides how they combine.
        val shapeTopLeftRadius: Int = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_topLeftRadius, 0)
        val shapeTopRightRadius: Int = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_topRightRadius, 0)

        // 描边
        val shapeStrokeWidth: Int = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_width, 0)
        // Dash width and gap are pixel sizes like the stroke width, and both default to 0 px.
        val shapeStrokeDashWidth: Int = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_dash_width, 0)
        val shapeStrokeDashGap: Int = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_dash_gap, 0)
        // Stroke colours follow the same four states as the background, each falling back to 0.
        val shapeStrokeColorNormal: Int = typedArray.getColor(R.styleable.ShapeView_shape_stroke_color_normal, 0)
        val shapeStrokeColorPressed: Int = typedArray.getColor(R.styleable.ShapeView_shape_stroke_color_pressed, 0)
        val shapeStrokeColorUnable: Int = typedArray.getColor(R.styleable.ShapeView_shape_stroke_color_unable, 0)
        val shapeStrokeColorChecked: Int = typedArray.getColor(R.styleable.ShapeView_shape_stroke_color_checked, 0)

        // 渐变 - 上下
        val shapeGradientTbStart: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_start, 0)
        // Top-to-bottom gradient: every state has its own start and end colour, eight values in
        // all.
        val shapeGradientTbEnd: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_end, 0)
        val shapeGradientTbStartPressed: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_start_pressed, 0)
        val shapeGradientTbEndPressed: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_end_pressed, 0)
        val shapeGradientTbStartUnable: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_start_unable, 0)
        val shapeGradientTbEndUnable: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_end_unable, 0)
        val shapeGradientTbStartChecked: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_start_checked, 0)
        val shapeGradientTbEndChecked: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_end_checked, 0)

        // 渐变 - 左右
        val shapeGradientLrStart: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_start, 0)
        // The left-to-right gradient mirrors the top-to-bottom set with eight colours over four
        // states; both directions are passed on even when only one is set.
        val shapeGradientLrEnd: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_end, 0)
        val shapeGradientLrStartPressed: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_start_pressed, 0)
        val shapeGradientLrEndPressed: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_end_pressed, 0)
        val shapeGradientLrStartUnable: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_start_unable, 0)
        val shapeGradientLrEndUnable: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_end_unable, 0)
        val shapeGradientLrStartChecked: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_start_checked, 0)
        val shapeGradientLrEndChecked: Int = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_end_checked, 0)
        // Must follow the last read, since a recycled TypedArray returns to a shared pool and may
        // not be read again; this is why every value is first copied into a local.
        typedArray.recycle()

        // The builder is created around the view and each setter's result feeds the next, with the
        // last one returned; corners are passed clockwise from top-left, unlike the read order,
        // which is harmless because each has its own setter.
        return ShapeBuilder(view)
            .shapeType(shapeType)
            .shapeBackgroundNormal(shapeBackgroundNormal)
            .shapeBackgroundPressed(shapeBackgroundPressed)
            .shapeBackgroundUnable(shapeBackgroundUnable)
            .shapeBackgroundChecked(shapeBackgroundChecked)
            .shapeTextColorNormal(shapeTextColorNormal)
            .shapeTextColorPressed(shapeTextColorPressed)
            .shapeTextColorUnable(shapeTextColorUnable)
            .shapeTextColorChecked(shapeTextColorChecked)
            .shapeRadius(shapeRadius)
            .shapeTopLeftRadius(shapeTopLeftRadius)
            .shapeTopRightRadius(shapeTopRightRadius)
            .shapeBottomRightRadius(shapeBottomRightRadius)
            .shapeBottomLeftRadius(shapeBottomLeftRadius)
            .shapeStrokeWidth(shapeStrokeWidth)
            .shapeStrokeDashGap(shapeStrokeDashGap)
            .shapeStrokeDashWidth(shapeStrokeDashWidth)
            .shapeStrokeColorNormal(shapeStrokeColorNormal)
            .shapeStrokeColorPressed(shapeStrokeColorPressed)
            .shapeStrokeColorUnable(shapeStrokeColorUnable)
            .shapeStrokeColorChecked(shapeStrokeColorChecked)
            .shapeGradientTbStart(shapeGradientTbStart)
            .shapeGradientTbEnd(shapeGradientTbEnd)
            .shapeGradientTbStartPressed(shapeGradientTbStartPressed)
            .shapeGradientTbEndPressed(shapeGradientTbEndPressed)
            .shapeGradientTbStartUnable(shapeGradientTbStartUnable)
            .shapeGradientTbEndUnable(shapeGradientTbEndUnable)
            .shapeGradientTbStartChecked(shapeGradientTbStartChecked)
            .shapeGradientTbEndChecked(shapeGradientTbEndChecked)
            .shapeGradientLrStart(shapeGradientLrStart)
            .shapeGradientLrEnd(shapeGradientLrEnd)
            .shapeGradientLrStartPressed(shapeGradientLrStartPressed)
            .shapeGradientLrEndPressed(shapeGradientLrEndPressed)
            .shapeGradientLrStartUnable(shapeGradientLrStartUnable)
            .shapeGradientLrEndUnable(shapeGradientLrEndUnable)
            .shapeGradientLrStartChecked(shapeGradientLrStartChecked)
            .shapeGradientLrEndChecked(shapeGradientLrEndChecked)
    }
}
