/*
 * Shows a row of overlapping circular avatars that keeps sliding left, dropping the first avatar
 * and bringing a new one in at the end. setChildData fills a URL queue and schedules addChildren,
 * which sizes the view, builds animThresholdCount plus one image views and starts one repeating
 * animator. In each cycle the middle views move one step left while the first fades out and the
 * last fades in. On repeat, the faded view moves to the end and is reloaded with the next URL,
 * taken from micUrls first and then from cacheUrl, so the avatars keep cycling.
 */
package com.bravatro.yuliao.avroom.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import com.tordarel.utils.ScreenUtils
import com.ruffian.library.widget.RImageView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.utils.loadImg

class AvatarQueueLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Queue of URLs not yet shown; loadImage takes from its head, and cacheUrl collects the URLs
     * of recycled views so they can be shown again once this queue is empty.
     */
    private val micUrls = ArrayList<String>()
    private val cacheUrl = ArrayList<String>()
    private val imageViewList = ArrayList<View>()
    private var childSpace = .2f
    private var animThresholdCount = 3
    private val emptyImages = arrayListOf(R.drawable.room_gift_user1_img, R.drawable.room_gift_user2_img, R.drawable.room_gift_user3_img)
    private var childRoot: FrameLayout

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AvatarQueueLayout)
        // index 0: animThresholdCount, index 1: childSpace
        animThresholdCount = obtainStyledAttributes.getInt(0, animThresholdCount)
        childSpace = obtainStyledAttributes.getFloat(1, childSpace)
        obtainStyledAttributes.recycle()
        childRoot = FrameLayout(context)
        addView(childRoot, LayoutParams(-1, -1))
    }

    /**
     * Clearing cacheUrl drops URLs recycled from an earlier list. The build is posted, and
     * addChildren does nothing while measuredHeight is still 0.
     */
    fun setChildData(urlList: List<String>) {
        micUrls.clear()
        micUrls.addAll(urlList)
        urlCount = micUrls.size
        cacheUrl.clear()
        post { addChildren() }
    }

    private fun loadImage(imageView: View) {
        // Falls back to an empty string when both queues are empty, and an empty string selects a
        // placeholder image.
        val removeFirstOrNull = micUrls.removeFirstOrNull() ?: cacheUrl.removeFirstOrNull() ?: ""
        if (TextUtils.isEmpty(removeFirstOrNull)) {
            (imageView as ImageView).setImageResource(emptyImages.removeFirst().also {
                emptyImages.add(it)
            })
        } else {
            loadImg(
                imageView as ImageView,
                removeFirstOrNull,
                R.drawable.default_avatar,
                measuredHeight.toFloat(),
                measuredHeight.toFloat(),
                true
            )
        }
        // Stores the URL, or the empty string, so the repeat handler can push it into cacheUrl
        // when this view is recycled.
        imageView.setTag(R.id.tag_iv, removeFirstOrNull)
    }

    private fun addChildren() {
        if (measuredHeight == 0) return
        stopLoop()

        childRoot.removeAllViews()
        imageViewList.clear()
        val layoutParams = getLayoutParams()
        // The width fits animThresholdCount avatars, each offset by a step of measuredHeight * (1
        // - childSpace). A height of 100, childSpace 0.2 and a count of 3 give a step of 80 and a
        // width of 80*2 + 100 = 260.
        layoutParams.width = (measuredHeight * (1 - childSpace) * (animThresholdCount - 1)).toInt() + measuredHeight
        layoutParams.height = measuredHeight
        setLayoutParams(layoutParams)
        post {
            // Creates count + 1 views. The extra view is clamped to the last slot and starts
            // invisible, ready to fade in; with the numbers above the offsets are 0, 80, 160 and
            // 160.
            for (i in 0..animThresholdCount) {
                val imageView = RImageView(context)
                imageView.setBorderColor(Color.WHITE)
                imageView.setBorderWidth(ScreenUtils.dp2px(2))
                imageView.isCircle(true)
                childRoot.addView(imageView, FrameLayout.LayoutParams(measuredHeight, measuredHeight))
                imageView.setTranslationX((measuredHeight * (1 - childSpace) * i.coerceAtMost(animThresholdCount - 1)))
                if (i == animThresholdCount) {
                    imageView.alpha = 0f
                }
                imageViewList.add(imageView)
                loadImage(imageView)
            }
            startLoop()
        }
    }

    override fun requestLayout() {
        super.requestLayout()
    }

    var valueAnimator: ValueAnimator? = null
    var lastValue = 0f
    private var urlCount = 0

    // Slides the avatars left; on each repeat the first one is recycled to the end of the queue.
    private fun startLoop() {
        if (measuredHeight <= 0) return
        // One cycle of the animation covers exactly one step, so at its end every middle view sits
        // one slot further left.
        val computeHorizontalScrollRange = measuredHeight * (1 - childSpace)
        // The animator is built once and reused: stopLoop only cancels it, and later calls start
        // the same instance again.
        if (valueAnimator == null) {
            ValueAnimator.ofFloat(0f, computeHorizontalScrollRange).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // Resets the delta base because the value restarts at 0; without this, the
                        // first update of the next cycle would move the views right.
                        lastValue = 0f
                        val removeFirst = imageViewList.first()
                        // The view that faded out at slot 0 jumps to the last slot while hidden,
                        // and bringToFront makes it draw over the others as the newest avatar.
                        removeFirst.setTranslationX(removeFirst.measuredHeight * (1 - childSpace) * (animThresholdCount - 1))
                        removeFirst.alpha = 0f
                        cacheUrl.add(removeFirst.getTag(R.id.tag_iv).toString())
                        loadImage(removeFirst)
                        removeFirst.bringToFront()
                        // Rotating the list keeps list order equal to slot order, so the update
                        // listener again treats index 0 as the view fading out and the last index
                        // as the view fading in.
                        imageViewList.add(imageViewList.removeFirst())
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        lastValue = 0f
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                })
                addUpdateListener {
                    val value = it.animatedValue as Float

                    // Only indexes 1 to lastIndex - 1 move, each by the change since the last
                    // update. The first and last views stay in their slots and only change alpha.
                    for (i in 1..<imageViewList.lastIndex) {
                        val view = imageViewList[i]
                        view.setTranslationX(view.getTranslationX() - (value - lastValue))
                    }

                    // At value 40 of 80, the first view has alpha 0.5 and the last view also has
                    // 0.5.
                    imageViewList.first().alpha = 1 - (value / computeHorizontalScrollRange)
                    imageViewList.last().alpha = value / computeHorizontalScrollRange
                    lastValue = value
                }
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 2000
                startDelay = 0
            }.also { valueAnimator = it }
        }
        valueAnimator?.start()
    }

    private fun stopLoop() {
        valueAnimator?.cancel()
    }

    /**
     * Cancels the loop so the animator stops updating the views once this layout leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopLoop()
    }
}
