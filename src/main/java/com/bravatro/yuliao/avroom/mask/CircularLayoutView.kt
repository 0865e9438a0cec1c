/*
 * Arranges its children evenly around a ring inside a fixed-size circular view and lets the user
 * rotate the ring by dragging, flinging, tapping a child or calling the next/previous methods.
 * Every path changes the shared rotationAngle (degrees) and calls requestLayout, and onLayout then
 * repositions all children from that angle. After a drag or fling, snapToNearest animates the ring
 * so that each child rests on one of the fixed slot circles drawn in dispatchDraw. Angles follow
 * screen coordinates, with y pointing down, so 270° is the top of the ring. Callers supply the
 * children and an optional bitmap through setViews.
 */
package com.bravatro.yuliao.avroom.mask

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.OverScroller

import com.blankj.utilcode.util.SizeUtils
import com.tordarel.utils.ScreenUtils

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class CircularLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {
    /**
     * Every size below is dp multiplied by the screen density, so the values are in pixels.
     */
    private val dp = context.resources.displayMetrics.density
    private val bigCircleSize = 564 * dp
    private val viewSize = 75 * dp
    private val marginFromEdge = 5 * dp
    /**
     * This equals viewSize / 2, so the slot circles drawn in dispatchDraw lie on the same ring
     * radius as the children's centres.
     */
    private val smallCircleRadius = 37.5f * dp

    /**
     * Offset in degrees added to every child's base angle. Dragging, the fling runnable and both
     * snap animators all write it, and onLayout reads it.
     */
    private var rotationAngle = 0.0
    private var lastTouchAngle = 0.0
    var enableFling = false
    private var fixedBitmap: Bitmap? = null
    private var topViewCenterX = 0f
    private var topViewCenterY = 0f
    /**
     * Holds the bitmap's destination rectangle from the last draw, or null until a bitmap has been
     * drawn.
     */
    var rectF: RectF? = null
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#4c2f95")
        style = Paint.Style.FILL
    }

    private val smallCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#322369")
        style = Paint.Style.FILL
    }

    /**
     * Replaces all children and the bitmap; the ring divides 360° by the new child count.
     */
    fun setViews(views: List<View>, bitmap: Bitmap?) {
        this.fixedBitmap = bitmap
        removeAllViews()
        views.forEach { addView(it) }
        requestLayout()
    }

    /**
     * onDown returns true so the detector keeps following the gesture and can report onFling.
     * Flings are acted on only while enableFling is set.
     */
    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
            ): Boolean {
                if (enableFling) {
                    startFling(velocityX, velocityY)
                }
                return enableFling
            }

            override fun onDown(e: MotionEvent): Boolean = true
        })

    private val scroller = OverScroller(context)
    private var isDragging = false
    private var lastFlingX = 0

    /**
     * Each frame it adds the scroller's x change to rotationAngle one-to-one as degrees, and it
     * reposts itself until the scroller finishes. It then snaps the ring to the nearest slot.
     */
    private val flingRunnable = object : Runnable {
        override fun run() {
            if (scroller.computeScrollOffset()) {
                val currX = scroller.currX
                val dx = currX - lastFlingX
                lastFlingX = currX
                rotationAngle += dx
                requestLayout()
                postOnAnimation(this)
            } else {
                snapToNearest()
            }
        }
    }

    /**
     * The incoming specs are ignored: the view is always a bigCircleSize square, and each child is
     * measured at exactly viewSize.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val s = bigCircleSize.toInt()
        setMeasuredDimension(s, s)
        val childSize = MeasureSpec.makeMeasureSpec(viewSize.toInt(), MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(childSize, childSize)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cx = width / 2f
        val cy = height / 2f
        // Puts child centres far enough in that each child keeps marginFromEdge from the edge,
        // e.g. 282 - 5 - 37.5 = 239.5 at density 1.
        val radius = (width / 2f) - marginFromEdge - (viewSize / 2f)

        val count = childCount
        if (count == 0) return

        for (i in 0 until count) {
            // With 12 children and a rotation of 0, child 3 sits at 90° (bottom) and child 9 at
            // 270° (top).
            val angleDeg = i * (360.0 / count) + rotationAngle
            val angleRad = Math.toRadians(angleDeg)

            val x = cx + radius * Math.cos(angleRad)
            val y = cy + radius * Math.sin(angleRad)

            val child = getChildAt(i)
            // The listener is attached again on every layout pass; tapping child i rotates child i
            // to the top.
            child.setOnClickListener {
                scrollToIndex(i)
            }
            val left = (x - child.measuredWidth / 2).toInt()
            val top = (y - child.measuredHeight / 2).toInt()
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            // Turns each child so its top edge faces away from the centre. At the top slot (270°)
            // this gives 360°, which is upright.
            child.rotation = (angleDeg + 90).toFloat()

            // The centre of child 9 is stored only once, on the first layout where the stored
            // point is still (0, 0), and it is not updated when the ring rotates.
            if (i == 9 && topViewCenterX == 0f && topViewCenterY == 0f) {
                topViewCenterX = x.toFloat()
                topViewCenterY = y.toFloat()
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, width / 2f, backgroundPaint)
        if (childCount == 0) return
        // The slots are drawn at fixed angles that ignore rotationAngle, so they mark the
        // positions that the snap animations move the children into.
        val smallRadius =
            (width / 2f) - marginFromEdge - smallCircleRadius
        for (i in 0 until childCount) {
            val angleRad = Math.toRadians(360.0 / childCount * i)
            val x = (cx + smallRadius * cos(angleRad)).toFloat()
            val y = (cy + smallRadius * sin(angleRad)).toFloat()
            canvas.drawCircle(x, y, smallCircleRadius, smallCirclePaint)
        }

        // The bitmap is drawn 96dp square and centred on the stored centre of child 9. Because
        // super.dispatchDraw runs afterwards, the children paint over it.
        fixedBitmap?.let { bitmap ->
            val size = SizeUtils.dp2px(96f)
            val left = topViewCenterX - size / 2
            val top = topViewCenterY - size / 2
            val dst = RectF(left, top, left + size, top + size).apply { rectF = this }
            canvas.drawBitmap(bitmap, null, dst, null)
        }

        super.dispatchDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val cx = width / 2f
        val cy = height / 2f
        val touchX = event.x
        val touchY = event.y

        // Only gestures that start inside a band 80dp wide along the outer edge are handled. A
        // down nearer the centre or outside the circle returns false and passes to other views.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val dx = touchX - cx
            val dy = touchY - cy
            val distance = sqrt(dx * dx + dy * dy)
            val bigRadius = min(width, height) / 2f
            if (distance < bigRadius - ScreenUtils.dp2px(80) || distance > bigRadius) {
                return false
            }
        }
        // The detector sees the event first, so on ACTION_UP an onFling has already started the
        // scroller before the when block checks isFinished.
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = true
                lastTouchAngle = getAngle(cx, cy, touchX, touchY)
                scroller.forceFinished(true)
                removeCallbacks(flingRunnable)
            }

            MotionEvent.ACTION_MOVE -> {
                val currentAngle = getAngle(cx, cy, touchX, touchY)
                val delta = currentAngle - lastTouchAngle
                rotationAngle += delta
                lastTouchAngle = currentAngle
                requestLayout()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                // While a fling is running, the snap is left to flingRunnable, which calls it once
                // the scroller stops.
                if (!enableFling || scroller.isFinished) {
                    snapToNearest()
                }
            }
        }
        return true
    }

    private fun snapToNearest() {
        val count = childCount
        if (count == 0) return

        val segment = 360.0 / count
        val normalizedAngle = (rotationAngle % 360 + 360) % 360


        // Finds the slot index k whose angle k·segment is nearest to the normalized rotation. For
        // example, with 12 children and a rotation of 40°: (320 + 15) / 30 = 11, and 360 - 330 -
        // 40 = -10, so the ring animates from 40° to 30°.
        val targetAngle = (((360 - normalizedAngle) + segment / 2) / segment).toInt()
        val targetRotation = (360 - targetAngle * segment - normalizedAngle).toFloat()

        val animator = ValueAnimator.ofFloat(0f, targetRotation)
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            // rotationAngle is first reset to its 0–360 form, so any earlier multi-turn value is
            // dropped.
            rotationAngle = normalizedAngle + value
            requestLayout()
        }
        animator.start()
    }


    private fun getAngle(cx: Float, cy: Float, x: Float, y: Float): Double {
        val dy = y - cy
        val dx = x - cx
        // Returns degrees in the range -180 to 180, measured from the positive x axis, clockwise
        // on screen.
        return Math.toDegrees(atan2(dy.toDouble(), dx.toDouble()))
    }

    private fun startFling(velocityX: Float, velocityY: Float) {
        val velocity = sqrt(velocityX * velocityX + velocityY * velocityY)
        // The scroller velocity is the total velocity divided by 10, with the sign taken from the
        // direction the finger moves around the centre. For example, 3000 px/s gives ±300.
        val rad = Math.toRadians(lastTouchAngle)
        val turn = cos(rad) * velocityY - sin(rad) * velocityX
        val dx = ((if (turn > 0.0) 1f else -1f) * velocity / 10).toInt()
        lastFlingX = 0
        // Scroller x is limited to ±10000, which limits one fling to that many degrees of
        // rotation.
        scroller.fling(0, 0, dx, 0, -10000, 10000, 0, 0)
        postOnAnimation(flingRunnable)
    }

    //获取当前顶部那一个的索引，就是270度的位置
    fun getCurrentTopIndex(): Int {
        // Returns the child whose current angle is closest to 270°, or -1 when there are no
        // children. For example, with 4 children and a rotation of 0, the angles are 0/90/180/270,
        // so the result is 3.
        val count = childCount
        if (count == 0) return -1

        val segment = 360.0 / count
        var minDiffAngle = Double.MAX_VALUE
        var topIndex = -1

        for (i in 0 until count) {
            val baseAngle = i * segment
            val finalAngle = (baseAngle + rotationAngle) % 360
            val normalizedAngle = if (finalAngle < 0) finalAngle + 360 else finalAngle

            val diff = abs(normalizedAngle - 270)
            if (diff < minDiffAngle) {
                minDiffAngle = diff
                topIndex = i
            }
        }

        return topIndex
    }

    //滚动到指定索引的View
    private fun scrollToIndex(targetIndex: Int) {
        val count = childCount
        if (count == 0 || targetIndex < 0 || targetIndex >= count) return

        val segment = 360.0 / count
        val normalizedAngle = (rotationAngle % 360 + 360) % 360

        val targetBaseAngle = 270.0

        // Current angle of the target child, in the range 0–360.
        val targetAngleAfterRotation = (targetIndex * segment + normalizedAngle) % 360

        var delta = targetBaseAngle - targetAngleAfterRotation

        // Keeps the turn to half a circle or less. For example, with 12 children and a rotation of
        // 0, index 0 needs +270°, which becomes -90°.
        if (delta > 180) delta -= 360
        if (delta < -180) delta += 360

        val animator = ValueAnimator.ofFloat(0f, delta.toFloat())
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            rotationAngle = normalizedAngle + animatedValue
            requestLayout()
        }
        animator.start()
    }

    //滚动到下一个
    fun scrollToNext() {
        val count = childCount
        if (count == 0) return
        val currentTopIndex = getCurrentTopIndex()
        // Wraps from the last index to 0; scrollToPrevious wraps the other way by adding count
        // before the modulo.
        val nextIndex = (currentTopIndex + 1) % count
        scrollToIndex(nextIndex)
    }

    //滚动到上一个
    fun scrollToPrevious() {
        val count = childCount
        if (count == 0) return
        val currentTopIndex = getCurrentTopIndex()
        val previousIndex = (currentTopIndex - 1 + count) % count
        scrollToIndex(previousIndex)
    }
}
