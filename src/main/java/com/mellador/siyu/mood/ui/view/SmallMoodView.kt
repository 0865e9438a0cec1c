/*
 * Shows one mood as a rounded, bordered pill with a left icon and text, built from one
 * SuperTextView added as the only child. The constructor reads size attributes, creates the child,
 * then calls setContent with the attribute mood id, which looks up colors, icon and remark through
 * MoodJsonManager. The size properties push new values into the child through their setters, and a
 * click on the child is passed to onCallback.
 */
package com.mellador.siyu.mood.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import com.coorchice.library.SuperTextView
import com.tordarel.utils.ScreenUtils
import com.bravatro.yuliao.R
import com.mellador.siyu.mood.manager.MoodJsonManager

/**
 * 小心情
 */
class SmallMoodView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 心情ID
     */
    private var moodId: Int = 0

    /**
     * Null until initView creates it, so setters that run earlier in initView change only their
     * field.
     */
    var superTextView: SuperTextView? = null
    var onCallback: OnCallBackListener? = null

    /**
     * 图标宽
     */
    var iconWidth: Int = ScreenUtils.dp2px(10f)
        set(value) {
            field = value
            this.superTextView?.setDrawableWidth(field.toFloat())
            // Left padding reserves room for the drawn icon: horizontal padding plus icon width
            // plus 4dp, e.g. 4dp + 10dp + 4dp = 18dp; the right side gets horizontal padding plus
            // 1dp.
            superTextView?.setPadding(moodPaddingHorizontal + iconWidth + ScreenUtils.dp2px(4), moodPaddingVertical, moodPaddingHorizontal + ScreenUtils.dp2px(1), moodPaddingVertical)
        }

    /**
     * 图标高
     */
    var iconHeight: Int = ScreenUtils.dp2px(10f)
        set(value) {
            field = value
            this.superTextView?.setDrawableHeight(field.toFloat())
        }

    /**
     * 文字大小
     */
    var moodTextSize: Int = ScreenUtils.dp2px(9)
        set(value) {
            field = value
            this.superTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, moodTextSize.toFloat())
        }

    /**
     * 水平方向padding
     */
    var moodPaddingHorizontal: Int = ScreenUtils.dp2px(4f)
        set(value) {
            field = value
            // Also moves the icon's left offset so it stays inside the new horizontal padding.
            superTextView?.setDrawablePaddingLeft(moodPaddingHorizontal.toFloat())
            superTextView?.setPadding(moodPaddingHorizontal + iconWidth + ScreenUtils.dp2px(4), moodPaddingVertical, moodPaddingHorizontal + ScreenUtils.dp2px(1), moodPaddingVertical)
        }

    /**
     * 垂直方向padding
     */
    var moodPaddingVertical: Int = ScreenUtils.dp2px(4f)
        set(value) {
            field = value
            superTextView?.setPadding(moodPaddingHorizontal + iconWidth + ScreenUtils.dp2px(4), moodPaddingVertical, moodPaddingHorizontal + ScreenUtils.dp2px(1), moodPaddingVertical)
        }

    /**
     * 圆角
     */
    var moodCorner: Int = ScreenUtils.dp2px(8)
        set(value) {
            field = value
            // Applies the radius to the existing child only; before initView it just stores the
            // value.
            superTextView?.corner = value.toFloat()
        }

    // 上方默认值写入字段之后再读取属性
    init {
        initView(attrs, defStyleAttr)
    }

    private fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SmallMoodView)
        // Attributes are read by styleable index, and each falls back to its dp default when
        // unset.
        iconWidth = array.getDimensionPixelSize(3, ScreenUtils.dp2px(10f))
        iconHeight = array.getDimensionPixelSize(2, ScreenUtils.dp2px(10f))
        moodTextSize = array.getDimensionPixelSize(6, ScreenUtils.dp2px(9))
        moodPaddingHorizontal = array.getDimensionPixelSize(4, ScreenUtils.dp2px(4f))
        moodPaddingVertical = array.getDimensionPixelSize(5, ScreenUtils.dp2px(3))
        moodCorner = array.getDimensionPixelSize(0, ScreenUtils.dp2px(8))
        moodId = array.getInt(1, 0)

        // Recycled before the child exists, so all later setup uses the fields just read.
        array.recycle()
        superTextView = SuperTextView(context)
        superTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, moodTextSize.toFloat())
        superTextView?.setStrokeWidth(ScreenUtils.dp2px(1f).toFloat())
        superTextView?.setIncludeFontPadding(false)

        superTextView?.corner = moodCorner.toFloat()
        superTextView?.setShowState(true)

        superTextView?.setDrawableHeight(iconHeight.toFloat())
        superTextView?.setDrawableWidth(iconWidth.toFloat())
        superTextView?.setStateDrawableMode(SuperTextView.DrawableMode.LEFT.code)
        superTextView?.setDrawablePaddingLeft(moodPaddingHorizontal.toFloat())

        // Same padding formula as the property setters, so the text starts after the icon.
        superTextView?.setPadding(moodPaddingHorizontal + iconWidth + ScreenUtils.dp2px(4f), moodPaddingVertical, moodPaddingHorizontal + ScreenUtils.dp2px(1f), moodPaddingVertical)

        superTextView?.setOnClickListener {
            onCallback?.onClick()
        }

        this.addView(superTextView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Runs last so colors and text land on a fully configured child.
        setContent(moodId)
    }

    /**
     * 设置心情
     */
    fun setContent(moodId: Int) {
        this.moodId = moodId
        val moodItem = MoodJsonManager.getMoodItem(this.moodId)

        // Each color string goes through Color.parseColor, which throws IllegalArgumentException
        // for text it can't parse; stroke and text both use textColor.
        superTextView?.solid = Color.parseColor(moodItem.backgroundColor)
        superTextView?.strokeColor = Color.parseColor(moodItem.textColor)
        superTextView?.setTextColor(Color.parseColor(moodItem.textColor))
        superTextView?.setDrawable(MoodJsonManager.getImageId(moodItem.imageName))
        superTextView?.text = moodItem.remark

    }

    interface OnCallBackListener {
        /**
         * 点击心情
         */
        fun onClick()
    }

    override fun onDetachedFromWindow() {
        // Dropping the listener means clicks after detaching reach nothing and the view no longer
        // holds the callback.
        if (onCallback != null) {
            onCallback = null
        }
        super.onDetachedFromWindow()
    }
}
