/*
 * An image view that clips its background and foreground drawables to a rounded-rectangle or oval
 * outline and can draw a stroked border on top. When custom drawing is needed, onDraw masks the
 * background, then the src drawable, each in its own saved layer: the outline is filled first,
 * then the bitmap is drawn through a SRC_IN paint so only pixels inside the outline survive. The
 * styleType and bgStyleType codes pick crop or fit placement, which setSrc and setDst turn into
 * source and destination rectangles. Non-bitmap drawables and fit letterboxing are rendered into
 * offscreen bitmaps cached in bitmapMap. Every invalidate recomputes whether custom drawing is
 * needed; otherwise the plain ImageView path is used.
 */
package com.bravatro.yuliao.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bravatro.yuliao.R
import java.util.WeakHashMap
import kotlin.math.max

/**
 * Open so subclasses can override defaultOval and get oval clipping by default when the layout
 * gives no oval value.
 */
open class RImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Codes 0 to 4 are crop modes handled by drawCrop; codes 5 to 10 are fit modes handled by
     * drawFit (background fit modes are simply stretched to the view).
     */
    companion object {
        const val TOP_CROP = 0
        const val BOTTOM_CROP = 1
        const val START_CROP = 2
        const val END_CROP = 3
        const val CENTER_CROP = 4
        const val FIT_XY = 5
        const val FIT_TOP = 6
        const val FIT_BOTTOM = 7
        const val FIT_START = 8
        const val FIT_END = 9
        const val FIT_CENTER = 10
    }

    /**
     * When false, onDraw and setBackgroundDrawable fall back to normal ImageView behaviour;
     * checkRadian recomputes it.
     */
    private var isNeedDrawRadian = true
    private var bgDrawable: Drawable? = null
    /**
     * Scratch rectangles reused on every draw to avoid allocation; they are overwritten before
     * each use.
     */
    private val rectF: RectF by lazy(LazyThreadSafetyMode.NONE) { RectF() }
    private val srcRect: Rect by lazy(LazyThreadSafetyMode.NONE) { Rect() }
    private val dstRect: Rect by lazy(LazyThreadSafetyMode.NONE) { Rect() }
    private lateinit var paint: Paint
    private lateinit var borderPaint: Paint
    /**
     * SRC_IN keeps only the bitmap pixels that fall where the outline was already filled in the
     * current layer.
     */
    private val modeSrcIn = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    /**
     * Keyed by a drawable for drawableToBitmap's rendering and by this view for drawFit's
     * letterbox bitmap; weak keys let entries go once the drawable is no longer referenced.
     */
    private val bitmapMap = WeakHashMap<Any, BitmapCacheInfo?>()
    private val path = Path()

    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    /**
     * Set when a scale type comes from attributes or setScaleType(Int); it alone forces custom
     * drawing even with no radius or border.
     */
    private var hasSetStyleType = false
    private var styleType = 0
    private var bgStyleType = 0
    /**
     * When true, onDraw overwrites all four corner radii on every frame, so values set through the
     * radius setters are lost.
     */
    var isOval = false
    private var borderWidth = 0f
    private var borderColor = 0
    // 标识属性是否已经初始化，防止（background与RImageView中的bgDrawable冲突）
    private var isAttrInitialized = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RImageView)
        // A single radius value is the default for each corner, so any corner given on its own
        // overrides it.
        val radius = ta.getDimension(14, 0f)
        topLeftRadius = ta.getDimension(12, radius)
        topRightRadius = ta.getDimension(16, radius)
        bottomLeftRadius = ta.getDimension(11, radius)
        bottomRightRadius = ta.getDimension(15, radius)
        // Either scale attribute being present counts, so a layout that only sets the background
        // mode still enables custom drawing.
        if (ta.hasValue(17)) {
            hasSetStyleType = true
        }
        if (ta.hasValue(8)) {
            hasSetStyleType = true
        }
        styleType = ta.getInt(17, CENTER_CROP)
        bgStyleType = ta.getInt(8, FIT_XY)
        isOval = ta.getBoolean(13, defaultOval())
        borderWidth = ta.getDimension(10, 0f)
        borderColor = ta.getColor(9, Color.WHITE)
        ta.recycle()
        // Paints must exist before checkRadian and the setBackground call below, because
        // setBorderWidth and setBorderColor write into borderPaint.
        initData()
        checkRadian()
        isAttrInitialized = true
        // 初始化属性后关闭正常的背景绘制，实现在super.onDraw(canvas)方法前绘制背景
        setBackground(bgDrawable)
    }

    /**
     * Marks hasSetStyleType, so after the next invalidate the view draws through the masking path
     * even without radii.
     */
    fun setScaleType(scaleType: Int) {
        if (styleType != scaleType) {
            styleType = scaleType
            hasSetStyleType = true
            postInvalidate()
        }
    }

    fun setBgScaleType(scaleType: Int) {
        if (bgStyleType != scaleType) {
            bgStyleType = scaleType
            hasSetStyleType = true
            postInvalidate()
        }
    }

    /**
     * 请使用setScaleType(scaleType: Int)代替
     */
    @Deprecated(message = "请使用setScaleType(scaleType: Int)代替")
    override fun setScaleType(scaleType: ImageView.ScaleType?) {
        // CENTER and CENTER_INSIDE both become FIT_CENTER; types not listed, such as MATRIX, leave
        // styleType unchanged.
        when (scaleType) {
            ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.FIT_CENTER -> styleType = FIT_CENTER
            ImageView.ScaleType.CENTER_CROP -> styleType = CENTER_CROP
            // Before layout width and height are 0, so the comparison picks FIT_START; a
            // taller-than-wide view picks FIT_TOP.
            ImageView.ScaleType.FIT_START -> {
                styleType = FIT_START
                if (layoutParams != null) {
                    styleType = if (height > width) FIT_TOP else FIT_START
                }
            }
            ImageView.ScaleType.FIT_END -> {
                styleType = FIT_END
                if (layoutParams != null) {
                    styleType = if (height > width) FIT_BOTTOM else FIT_END
                }
            }
            ImageView.ScaleType.FIT_XY -> styleType = FIT_XY
            else -> {
            }
        }
        // Forwarding keeps ImageView's own drawing consistent for the fallback path taken when no
        // custom drawing is needed.
        super.setScaleType(scaleType)
    }

    /**
     * Example: radii all 0, no border, no oval and no scale type from attributes or
     * setScaleType(Int) gives false, and the view draws like a plain ImageView.
     */
    private fun checkRadian() {
        isNeedDrawRadian = hasSetStyleType || isOval || borderWidth != 0F
                || topLeftRadius != 0F || topRightRadius != 0F
                || bottomLeftRadius != 0F || bottomRightRadius != 0F
    }

    fun initData() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = borderColor
        // Every instance renders through a hardware layer, set once here.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Measured size is used, not the drawable's size, so all geometry below is in view
     * coordinates.
     */
    override fun onDraw(canvas: Canvas) {
        val vw = measuredWidth
        val vh = measuredHeight
        val paddingLeft = paddingLeft.toFloat()
        val paddingRight = paddingRight.toFloat()
        val paddingTop = paddingTop.toFloat()
        val paddingBottom = paddingBottom.toFloat()
        // For a 100x60 view every corner gets radius 50, at least half of each side.
        if (isOval) {
            val par = max(vw / 2f, vh / 2f)
            topLeftRadius = par
            topRightRadius = par
            bottomLeftRadius = par
            bottomRightRadius = par
        }
        // drawable=null and bgDrawable=null or no radian set
        if ((drawable == null && bgDrawable == null) || !isNeedDrawRadian) {
            // Also taken when only the border is set and neither drawable exists, so no border is
            // drawn then.
            bgDrawable?.let {
                it.setBounds(0, 0, vw, vh)
                it.draw(canvas)
            }
            super.onDraw(canvas)
        } else {
            // 绘制背景drawable
            drawableRadian(bgDrawable, canvas, vw, vh, paddingLeft, paddingTop, paddingRight, paddingBottom)
            // 绘画前景drawable：src
            drawableRadian(drawable, canvas, vw, vh, paddingLeft, paddingTop, paddingRight, paddingBottom)
            // 绘制边框
            drawBorder(canvas, vw, vh, paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    private fun drawBorder(canvas: Canvas, vw: Int, vh: Int, paddingLeft: Float, paddingTop: Float, paddingRight: Float, paddingBottom: Float) {
        if (borderWidth != 0f) {
            // The border follows the padded content box, not the full view.
            rectF[paddingLeft, paddingTop, vw - paddingRight] = vh - paddingBottom
            // A stroke is centred on its path, so insetting by half the width keeps it inside the
            // box; radii shrink by the same half so the curve stays concentric with the content.
            val offset: Float = borderWidth / 2
            rectF.inset(offset, offset)
            drawPath(canvas, rectF, borderPaint, offset)
        }

    }

    /**
     * Draws one drawable masked to the outline; called for the background first, then the src, so
     * later draws cover earlier ones.
     */
    private fun drawableRadian(drawable: Drawable?, canvas: Canvas, vw: Int, vh: Int, paddingLeft: Float, paddingTop: Float, paddingRight: Float, paddingBottom: Float) {
        drawable ?: return
        val offset: Float
        // The background ignores padding and the border; the src sits inside the padding and is
        // inset by the border width.
        if (drawable == bgDrawable) {
            rectF[0f, 0f, vw.toFloat()] = vh.toFloat()
            offset = 0F
        } else {
            offset = borderWidth
            rectF[paddingLeft, paddingTop, vw - paddingRight] = vh - paddingBottom
        }
        // Insetting one pixel less than the border lets the image run under the stroke, avoiding a
        // gap. Example: borderWidth 4 gives inset 3, while widths of 1 or less give no inset.
        val drawOffset = if (offset > 1) offset - 1 else 0f
        rectF.inset(drawOffset, drawOffset)
        // The isolated layer confines SRC_IN to this drawable's mask and leaves anything drawn
        // earlier on the canvas untouched.
        val sc = canvas.saveLayer(rectF, null)
        // The paint has its default fill here, so this fills the outline and gives the mask that
        // SRC_IN keeps.
        drawPath(canvas, rectF, paint, drawOffset)
        paint.xfermode = modeSrcIn
        // When this returns null, only the mask drawn above stays in the layer before it is
        // restored.
        val bitmap = drawableToBitmap(drawable)
        if (bitmap != null) {
            if (drawable == bgDrawable) {
                when (bgStyleType) {
                    TOP_CROP, BOTTOM_CROP, START_CROP, END_CROP, CENTER_CROP -> drawCrop(canvas, bitmap, rectF)
                    else -> canvas.drawBitmap(bitmap, null, rectF, paint)
                }
            } else {
                when (styleType) {
                    TOP_CROP, BOTTOM_CROP, START_CROP, END_CROP, CENTER_CROP -> drawCrop(canvas, bitmap, rectF)
                    FIT_XY, FIT_TOP, FIT_BOTTOM, FIT_START, FIT_END, FIT_CENTER -> drawFit(canvas, bitmap, rectF)
                }
            }
        }
        // Cleared before restore because the same paint fills the next mask; leaving SRC_IN set
        // would make that fill draw nothing in a fresh layer.
        paint.xfermode = null
        canvas.restoreToCount(sc)
    }

    /**
     * Fits the bitmap into f according to styleType, using setDst for the target rectangle.
     */
    private fun drawFit(canvas: Canvas, b: Bitmap, f: RectF) {
        val rw = f.width().toInt()
        val rh = f.height().toInt()
        setDst(b, rw, rh)
        // If the target covers the whole rectangle, the SRC_IN draw replaces the entire mask and
        // no offscreen step is needed.
        if (dstRect.height() >= rh && dstRect.width() >= rw) {
            dstRect.offset(f.left.toInt(), f.top.toInt())
            canvas.drawBitmap(b, null, dstRect, paint)
        } else {
            // A smaller target would leave the rest of the filled mask showing, so the bitmap is
            // first drawn into a rectangle-sized bitmap with transparent margins and that whole
            // bitmap goes through SRC_IN.
            var bc: BitmapCacheInfo? = bitmapMap[this]
            // True when there is no entry, the entry was cleared by onSizeChanged, the bitmap
            // was recycled, or its size no longer matches the box.
            if (bc?.bitmap?.isRecycled != false || bc?.bitmap?.width != rw || bc?.bitmap?.height != rh) {
                val bitmap = Bitmap.createBitmap(rw, rh, Bitmap.Config.ARGB_4444)
                val bitmapCanvas = Canvas(bitmap)
                bc = BitmapCacheInfo(bitmap, bitmapCanvas)
                bitmapMap[this] = bc
            } else {
                bc.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            }
            // Drawn with no paint so SRC_IN is not applied inside the offscreen bitmap.
            bc.canvas.drawBitmap(b, null, dstRect, null)
            canvas.drawBitmap(bc.bitmap, null, f, paint)
        }
    }

    /**
     * Stretches only the srcRect region of the bitmap to fill f, cropping the rest.
     */
    private fun drawCrop(canvas: Canvas, b: Bitmap, f: RectF) {
        setSrc(b, f.width().toInt(), f.height().toInt())
        canvas.drawBitmap(b, srcRect, f, paint)
    }

    /**
     * Picks the largest region of the bitmap with the rectangle's aspect ratio, positioned by
     * styleType. Example: a 200x100 bitmap into 100x100 gives w=100, h=100, and CENTER_CROP yields
     * src 50,0,150,100.
     */
    private fun setSrc(b: Bitmap, rw: Int, rh: Int) {
        var left = 0
        var top = 0
        val bw = b.width
        val bh = b.height
        // Cross-multiplying compares aspect ratios without division; equal ratios use the whole
        // bitmap.
        if (bw * rh == rw * bh) {
            srcRect[left, top, bw] = bh
            return
        }
        val w: Int
        val h: Int
        // The bitmap is relatively wider here, so it keeps its full height and its width is cut
        // down.
        if (bw * rh > rw * bh) {
            w = rw * bh / rh
            h = bh
        } else {
            h = rh * bw / rw
            w = bw
        }
        val xPadding: Boolean = bw > w
        val yPadding: Boolean = bh > h
        // shr binds looser than +, so this is (bw + w) / 2, the centred right edge; the branches
        // below adjust it.
        var right: Int = if (xPadding) (bw + w shr 1) else w
        var bottom: Int = if (yPadding) (bh + h shr 1) else h
        when (styleType) {
            TOP_CROP -> {
                if (xPadding) left = bw - w shr 1
                bottom = h
            }
            BOTTOM_CROP -> {
                if (xPadding) left = bw - w shr 1
                top = bh - h
                bottom = bh
            }
            START_CROP -> {
                if (yPadding) top = bh - h shr 1
                right = w
            }
            END_CROP -> {
                left = bw - w
                if (yPadding) top = bh - h shr 1
                right = bw
            }
            else -> {
                if (xPadding) {
                    left = bw - w shr 1
                    bottom = h
                } else {
                    top = bh - h shr 1
                    bottom = bh + h shr 1
                }
            }
        }
        // Keeps the source rectangle at least one pixel wide or tall when rounding makes the edges
        // meet.
        if (left > 0 && left == right) left = right - 1
        if (top > 0 && top == bottom) top = bottom - 1
        srcRect[left, top, right] = bottom
    }

    /**
     * Computes where the bitmap lands inside a rw by rh box; right and bottom are absolute
     * coordinates. Example: a 200x100 bitmap in 100x100 with FIT_CENTER gives top 25, bottom 75.
     */
    private fun setDst(b: Bitmap, rw: Int, rh: Int) {
        var width = rw
        var height = rh
        val bw = b.width
        val bh = b.height
        // Equal aspect ratios fill the box exactly in every fit mode.
        if (bw * rh == rw * bh) {
            dstRect[0, 0, rw] = rh
            return
        }
        var left = 0
        var top = 0
        // FIT_XY keeps the full box and stretches the bitmap to it.
        when (styleType) {
            FIT_XY -> {
            }
            FIT_TOP -> {
                height = bh * rw / bw
            }
            FIT_BOTTOM -> {
                top = rh - bh * rw / bw
            }
            FIT_START -> {
                width = bw * rh / bh
            }
            FIT_END -> {
                left = rw - bw * rh / bh
            }
            else -> {
                // The box is relatively wider, so the image keeps full height and is centred
                // horizontally; subtracting left from width makes the right edge mirror the left
                // margin.
                if (rw * bh > bw * rh) {
                    left = rw - bw * rh / bh shr 1
                    width -= left
                } else {
                    top = rh - bh * rw / bw shr 1
                    height -= top
                }
            }
        }
        // Produces the rectangle left, top, width, height in Rect.set order.
        dstRect[left, top, width] = height
    }

    /**
     * Shared by masking and border drawing; the shared path is reset first so shapes from earlier
     * calls do not add up.
     */
    private fun drawPath(canvas: Canvas, f: RectF, paint: Paint, offset: Float) {
        path.reset()
        // Each corner takes an x and a y radius in clockwise order from top left, reduced by the
        // inset so nested outlines stay concentric.
        val radiii = floatArrayOf(
                offsetRadius(topLeftRadius, offset), offsetRadius(topLeftRadius, offset),
                offsetRadius(topRightRadius, offset), offsetRadius(topRightRadius, offset),
                offsetRadius(bottomRightRadius, offset), offsetRadius(bottomRightRadius, offset),
                offsetRadius(bottomLeftRadius, offset), offsetRadius(bottomLeftRadius, offset))
        path.addRoundRect(f, radiii, Path.Direction.CW)
        path.close()
        canvas.drawPath(path, paint)
    }

    /**
     * Clamped at zero so an inset larger than a radius gives a square corner instead of a negative
     * radius.
     */
    private fun offsetRadius(radius: Float, offset: Float): Float {
        return max(radius - offset, 0f)
    }

    /**
     * Returns a bitmap image of the drawable at its intrinsic size; bitmap drawables hand back
     * their own bitmap without copying.
     */
    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        drawable ?: return null
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        var bitmap: Bitmap
        var canvas: Canvas
        // One cached bitmap per drawable; its size is fixed when it is first created.
        var bc: BitmapCacheInfo? = bitmapMap[drawable]
        if (bc?.bitmap?.isRecycled != false) {
            bitmap = try {
                // Intrinsic sizes can be -1 for drawables without one, so at least 2x2 is used;
                // opaque drawables use the smaller RGB_565 format.
                Bitmap.createBitmap(
                        max(drawable.intrinsicWidth, 2),
                        max(drawable.intrinsicHeight, 2),
                        if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
            } catch (e: Throwable) {
                e.printStackTrace()
                return null
            }
            canvas = Canvas(bitmap)
            bc = BitmapCacheInfo(bitmap, canvas)
            bitmapMap[drawable] = bc
        } else {
            canvas = bc.canvas
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            bitmap = bc.bitmap
        }
        // The drawable's bounds are changed to the cache size, then it is redrawn on every frame.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Routed through setBackgroundDrawable so both entry points share the interception below.
     */
    override fun setBackground(background: Drawable?) {
        setBackgroundDrawable(background)
    }

    @Deprecated("Deprecated in Java")
    override fun setBackgroundDrawable(background: Drawable?) {
        // Until isAttrInitialized is set, a background is only kept in bgDrawable and never given
        // to the View.
        if (!isAttrInitialized) {
            // 标识bgDrawable
            bgDrawable = background
            return
        }
        // In masking mode the drawable is drawn by onDraw and View's own background is cleared so
        // it is not painted twice; passing the same drawable again changes nothing.
        if (isNeedDrawRadian) {
            if (bgDrawable == background) {
                return
            }
            bgDrawable = background
            super.setBackgroundDrawable(null)
        } else {
            // Without masking, View draws the background and bgDrawable is cleared so onDraw never
            // draws it as well.
            super.setBackgroundDrawable(background)
            bgDrawable = null
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Clearing the entry makes drawFit rebuild its letterbox bitmap at the new size; a first
        // layout from zero size keeps the entry.
        if (bitmapMap[this]?.bitmap?.isRecycled == false && (oldw != 0 || oldh != 0)) {
            bitmapMap[this] = null
        }
    }

    /**
     * 设置边界圆角大小
     */
    fun setCornerRadii(leftTop: Float, rightTop: Float, leftBottom: Float, rightBottom: Float) {
        // Only stores the values; the repaint runs invalidate, which recomputes isNeedDrawRadian.
        topLeftRadius = leftTop
        topRightRadius = rightTop
        bottomLeftRadius = leftBottom
        bottomRightRadius = rightBottom
        postInvalidate()
    }

    /**
     * 设置全局圆角大小
     */
    fun setRadius(radius: Float) {
        // Applies the same radius to all four corners.
        topLeftRadius = radius
        topRightRadius = radius
        bottomLeftRadius = radius
        bottomRightRadius = radius
        postInvalidate()
    }

    /**
     * 设置左上圆角大小
     */
    fun setTopLeftRadius(topLeftRadius: Float) {
        this.topLeftRadius = topLeftRadius
        postInvalidate()
    }

    /**
     * 设置右上圆角大小
     */
    fun setTopRightRadius(topRightRadius: Float) {
        this.topRightRadius = topRightRadius
        postInvalidate()
    }

    /**
     * 设置左下圆角大小
     */
    fun setBottomLeftRadius(bottomLeftRadius: Float) {
        this.bottomLeftRadius = bottomLeftRadius
        postInvalidate()
    }

    /**
     * 设置右下圆角大小
     */
    fun setBottomRightRadius(bottomRightRadius: Float) {
        this.bottomRightRadius = bottomRightRadius
        postInvalidate()
    }

    /**
     * 设置[styleType]
     */
    fun setStyleType(styleType: Int) {
        // Unlike setScaleType(Int), it stores the value without comparing it and leaves
        // hasSetStyleType unchanged.
        this.styleType = styleType
        postInvalidate()
    }

    /**
     * 设置边界宽度
     */
    fun setBorderWidth(borderWidth: Float) {
        // The stroke width also sets the src inset and the border inset on the next draw.
        this.borderWidth = borderWidth
        borderPaint.strokeWidth = borderWidth
        postInvalidate()
    }

    /**
     * 设置边界颜色
     */
    fun setBorderColor(borderColor: Int) {
        // The colour is applied to borderPaint directly and used on the next draw.
        this.borderColor = borderColor
        borderPaint.color = borderColor
        postInvalidate()
    }

    /**
     * Recomputing here lets the radius, border and scale setters switch between plain and masked
     * drawing on the next frame.
     */
    override fun invalidate() {
        checkRadian()
        super.invalidate()
    }

    /**
     * Used only as the default for the oval attribute in init.
     */
    open fun defaultOval() = false
}
