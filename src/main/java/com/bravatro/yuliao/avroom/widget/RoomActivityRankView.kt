package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.RoomRankBean
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.hitmonster.HitMonsterUtils
import com.bravatro.yuliao.databinding.ViewRoomActivityRankBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.ui.webview.JSInterface
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.disposables.CompositeDisposable

import kotlin.math.abs

class RoomActivityRankView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnTouchListener {

    private lateinit var mBinding: ViewRoomActivityRankBinding
    private var isExpand = true

    private val compositeDisposable by lazy { CompositeDisposable() }
    private var roomRankBean: RoomRankBean? = null

    private var webView: WebView? = null
    private var jsInterface: JSInterface? = null

    private var touchX = 0F
    private var touchY = 0F
    private var starX = 0F
    private var starY = 0F
    private var topBoundary = 0F
    private var bottomBoundary = 0F

    init {
        // The layout is attached to this view and the view starts INVISIBLE, so it still takes
        // part in layout and gets real sizes before initView decides to show or hide it.
        DataBindingUtil.inflate<ViewRoomActivityRankBinding>(
            LayoutInflater.from(context), R.layout.view_room_activity_rank, this, true
        ).let { ViewDataBinding ->
            visibility = View.INVISIBLE
            mBinding = ViewDataBinding
        }

        orientation = VERTICAL

        // isExpand starts true, so the web panel is shown from the start and the icon first shows
        // the expanded image.
        mBinding.flWeb.visibility = if (isExpand) View.VISIBLE else View.GONE

        webView = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            HitMonsterUtils.webViewSetting(this)
        }.also {
            // The WebView goes in at index 0 of flWeb, so any children already in that layout are
            // drawn above it.
            mBinding.flWeb.addView(it, 0)
        }

        // Only after a rank bean has arrived does this open actUrl in a separate web activity and
        // report the click; a null actUrl does nothing.
        mBinding.viewClickable.setOnClickListener {
            if (roomRankBean == null) {
                return@setOnClickListener
            }

            roomRankBean?.actUrl?.let { url ->
                CommonWebViewActivity.start(context, url)
                UploadPointUtils.uploadClick(
                    "g_room", "activity_list", "enter_activity",
                    Pair("url", url)
                )
            }
        }

        mBinding.ivRefresh.setOnClickListener {
            webView?.reload()
            UploadPointUtils.uploadClick("g_room", "activity_list", "refresh")
            // The toast appears as soon as the reload is requested, not when the page finishes
            // loading.
            SingleToastUtil.showToast("刷新成功")
        }

        mBinding.ivRankIcon.setOnTouchListener(this)
    }

    fun initFragmentManager(fragmentManager: FragmentManager) {
        webView?.let {
            jsInterface = JSInterface(context, it, fragmentManager)
            // WebView only exposes an added interface after the next page load, so this should run
            // before initView calls loadUrl.
            it.addJavascriptInterface(jsInterface!!, "androidJsObj")
        }
    }

    fun initView() {
        // && binds tighter than ||, so the drainage check only limits home party rooms; CP and
        // TheOne rooms always request the rank.
        if (AvRoomDataManager.get().isHomePartyRoom() && !AvRoomDataManager.get().isDrainage()
            || AvRoomDataManager.get().isCpRoom()
            || AvRoomDataManager.get().isTheOneRoom()
        ) {
            AvRoomModel.get().roomActivityRank()
                .doOnSubscribe { compositeDisposable.add(it) }
                .doOnSuccess {
                    // The bean is stored even when it is null, so later taps and clicks still
                    // return early without doing anything.
                    roomRankBean = it

                    if (it == null || it.expandedUrl.isNullOrBlank()) {
                        visibility = GONE
                    } else {
                        visibility = VISIBLE
                        ImageLoadUtils.loadImage(
                            mBinding.ivRankIcon, it.expandedImg
                        )
                        webView?.loadUrl(it.expandedUrl)
                    }
                }
                .doOnError { visibility = GONE }
                .subscribe({}, {})
        } else {
            visibility = GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here drops the rank request if it is still pending, so its callbacks never
        // touch a view that has been detached.
        compositeDisposable.dispose()

        // The blank page is loaded before the WebView is removed and destroyed, which stops the
        // current page's content from running first.
        webView?.loadUrl("about:blank")
        webView?.let { mBinding.flWeb.removeView(it) }
        webView?.destroy()
    }

    private val screenWidth by lazy { ScreenUtils.getScreenWidth().toFloat() }

    private val leftBoundary by lazy { ScreenUtils.dp2px(10F) }

    private val rightBoundary by lazy { screenWidth - ScreenUtils.dp2px(10f) }

    fun setTopBoundary(topBoundary: Int) {
        this.topBoundary = topBoundary.toFloat()
    }

    fun setBottomBoundary(bottomBoundary: Int) {
        this.bottomBoundary = bottomBoundary.toFloat()

        // The top is placed so the icon, the expanded panel and a 65dp margin all fit above the
        // bottom boundary. For example, with a bottom of 2000, an icon of 150, a panel of 600 and
        // 65dp equal to 195px, the top is 1055. Before layout both heights are 0, so only the
        // margin is taken off.
        val top = bottomBoundary - mBinding.ivRankIcon.height - mBinding.flWeb.height -
                ScreenUtils.dp2px(65f)
        setInitTop(top)
    }

    private fun setInitTop(nowY: Int) {
        // The view's right edge is aligned with rightBoundary, which is 10dp in from the screen's
        // right edge.
        x = rightBoundary - width
        y = nowY.toFloat()
        // Before the first layout the width is still 0, so the right edge is aligned again once
        // the width is known.
        if (width == 0) {
            post { x = rightBoundary - width }
        }

        invalidate()
    }

    // Dragging moves the view within the boundaries; a tap that moved at most 10px toggles the panel.
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
                starX = event.rawX
                starY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // Subtracting the touch offset inside the icon moves the view so that the point
                // under the finger stays where it is.
                var nextCurX = event.rawX - touchX
                var nextCurY = event.rawY - touchY

                // The horizontal limits are 10dp from each screen edge. The vertical limits come
                // from the setters and stay 0 until they are called.
                if (nextCurX < leftBoundary) {
                    nextCurX = leftBoundary.toFloat()
                } else if (nextCurX + width > rightBoundary) {
                    nextCurX = rightBoundary - width
                }
                x = nextCurX

                if (nextCurY < topBoundary) {
                    nextCurY = topBoundary
                } else if (nextCurY + height > bottomBoundary) {
                    nextCurY = bottomBoundary - height
                }
                y = nextCurY

                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                // Raw screen coordinates are used, so moving the view during the gesture does not
                // change the distance. toInt truncates, so a drift of 10.9px still counts as a
                // tap.
                if (abs(event.rawX - starX).toInt() <= 10 && abs(event.rawY - starY).toInt() <= 10) {
                    onRankIconClicked()
                }
            }
        }
        // Every event is consumed, so the icon gets the whole gesture and the tap is detected here
        // rather than by a click listener.
        return true
    }

    private fun onRankIconClicked() {
        if (roomRankBean == null) {
            return
        }

        isExpand = !isExpand
        // Collapsing hides the panel with GONE, so the view shrinks to just the icon and shows the
        // thumbnail image.
        mBinding.flWeb.visibility = if (isExpand) VISIBLE else GONE
        ImageLoadUtils.loadImage(
            mBinding.ivRankIcon, if (isExpand) roomRankBean?.expandedImg else roomRankBean?.thumbImg
        )

        // When expanding near the bottom, the view is moved up so the panel fits. For example,
        // with y at 1500, an icon of 150, a panel of 600 and a bottom of 2000, y becomes 1250.
        if (isExpand &&
            y + mBinding.ivRankIcon.height + mBinding.flWeb.height > bottomBoundary
        ) {
            y = bottomBoundary - mBinding.ivRankIcon.height - mBinding.flWeb.height
        }

        if (isExpand) {
            UploadPointUtils.uploadClick(
                "g_room", "activity_list", "unfold"
            )
        } else {
            UploadPointUtils.uploadClick("g_room", "activity_list", "collapse")
        }
    }
}
