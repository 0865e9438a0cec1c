/*
 * Shows a draggable strip with CPU temperature, frame rate and network latency for the voice room.
 * A repeating three-second timer samples temperature and FPS and posts colored text to the bound
 * views. A ping process, started on a background thread when the view attaches, feeds parsed
 * latencies into updateNetworkState. Network-change callbacks feed that same method 999 when no
 * mobile, Wi-Fi or WiMAX connection is active. Detaching destroys the ping process, unregisters
 * the listener and cancels the timer, and the touch listener pins the view to the parent's right
 * edge while moving it only vertically.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.tordarel.utils.BasicConfig
import com.bravatro.xchat_android_library.utils.NetworkUtils
import com.bravatro.xchat_android_library.utils.net.NetworkMonitor
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ViewPerformanceMonitorBinding
import com.bravatro.yuliao.utils.AppThreadManager
import com.bravatro.yuliao.utils.ColorUtils

import com.bravatro.yuliao.ui.utils.DeviceUtils
import com.bravatro.yuliao.ui.utils.getFps

import java.math.BigDecimal
import kotlin.concurrent.timer

/**
 * 语音房性能检测控件
 *
 */
class PerformanceMonitorView : LinearLayout {
    private val TAG = "PerformanceMonitorView"

    /**
     * Inflated with attachToParent true, so the monitor views become children of this
     * LinearLayout; it is initialized before the constructor body runs initView.
     */
    private val binding: ViewPerformanceMonitorBinding =
        ViewPerformanceMonitorBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
        performSignalChange()
        // Set after the first performSignalChange, so updateNetworkState drops the first valid
        // ping latency that follows.
        filter = true
    }


    /**
     * Starts at construction with no initial delay and fires every 3000 ms on the timer's own
     * thread. The work moves to the UI thread, and display updates are posted again to the root
     * view; the timer is cancelled on detach and started again on the next attach.
     */
    var timer = startMonitorTimer()
        private set

    private fun startMonitorTimer() = timer(period = 3000L) {
        val task = this
        AppThreadManager.runOnUiThread {
            //获取cpu温度
            val cpuTemp = DeviceUtils.getCpuTemp()

            //格式化 四舍五入
            val bigDecimal = BigDecimal(cpuTemp).setScale(0, BigDecimal.ROUND_HALF_UP)
            // 将BigDecimal对象转换为int类型
            val intTemp = bigDecimal.toInt()

            binding.root.post {
                val color: Int
                // Readings at or below -91 show a fixed label instead of degrees, and 15 to 45
                // inclusive are green; everything else, including 0 to 14 and anything above 45,
                // is orange.
                when (intTemp) {
                    in Int.MIN_VALUE..-91 -> {
                        binding.tvTemp.text = "正常"

                        color = ColorUtils.getColor(R.color.color_39C881)
                    }
                    in 15..45 -> {


                        binding.tvTemp.text = "${intTemp}℃"
                        color = ColorUtils.getColor(R.color.color_39C881)
                    }
                    else -> {

                        binding.tvTemp.text = "${intTemp}℃"
                        color = ColorUtils.getColor(R.color.color_FFA641)
                    }
                }
                binding.tvTemp.setTextColor(color)
                binding.tvTempTitle.setTextColor(color)
            }

            //获取帧率
            getFps {
                // The callback's thread is not fixed here, so view changes are posted; 30 fps or
                // less is orange and anything above is green.
                val fps = it.toInt()
                binding.root.post {
                    val color: Int
                    if (fps <= 30) {
                        color = ColorUtils.getColor(R.color.color_FFA641)
                    } else {
                        color = ColorUtils.getColor(R.color.color_39C881)
                    }
                    binding.tvFps.setTextColor(color)
                    binding.tvFpsTitle.setTextColor(color)
                    binding.tvFps.text = "$fps"
                }
            }
        }
    }


    private fun initView() {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER_VERTICAL

        // Returning true consumes every event, so this view receives the whole gesture. Each MOVE
        // shifts the view by the raw delta since the previous event and then resets lastX and
        // lastY, so deltas do not accumulate.
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    lastMoveX = lastX
                    lastMoveY = lastY
                }

                MotionEvent.ACTION_MOVE -> {
                    dx = event.rawX.toInt() - lastX
                    dy = event.rawY.toInt() - lastY
                    mleft = v.left + dx
                    mTop = v.top + dy
                    mright = v.right + dx
                    bottom = v.bottom + dy

                    // The cast assumes the parent is a ViewGroup and throws otherwise.
                    parentWidth = (v.parent as ViewGroup).width
                    parentHeight = (v.parent as ViewGroup).height

                    //水平方向贴靠父布局右侧，竖直方向限制在父布局范围内
                    mright = parentWidth
                    // Horizontal drag is discarded: with a 1080 px parent and a 200 px view, left
                    // is always 880. Vertically, a top of -30 clamps to 0, and a bottom past
                    // parentHeight is pulled back while keeping the view's height.
                    mleft = mright - v.width
                    if (mTop < 0) {
                        mTop = 0
                        bottom = mTop + v.height
                    }
                    if (bottom > parentHeight) {
                        bottom = parentHeight
                        mTop = bottom - v.height
                    }
                    reSetLayoutParams(v)
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                }

                MotionEvent.ACTION_UP -> {
                    // Fires a click on every release, including the end of a drag.
                    v.performClick()
                }
            }
            true
        }
    }

    /**
     * Drag geometry shared between the touch listener and reSetLayoutParams; mleft and mTop become
     * the new margins.
     */
    @Volatile
    private var dx: Int = 0

    @Volatile
    private var dy: Int = 0

    @Volatile
    protected var mleft = 0

    @Volatile
    protected var mTop = 0

    @Volatile
    protected var mright = 0

    @Volatile
    private var bottom = 0

    //按下时的坐标
    @Volatile
    protected var lastMoveX: Int = 0

    @Volatile
    protected var lastMoveY: Int = 0

    private var dragState: Boolean = false
    private var lastX: Int = 0
    private var lastY: Int = 0

    private var closeMiniRoomTop: Int = 0

    protected var parentWidth: Int = 0
    protected var parentHeight: Int = 0

    /**
     * Replaces the layout params with a fresh set of the parent's type, carrying the computed left
     * and top margins and the current size so the view keeps its size while moving. If the params
     * are none of these three types, the view stays where it is. Here, LayoutParams resolves to
     * LinearLayout.LayoutParams.
     */
    protected fun reSetLayoutParams(v: View) {
        if (v.layoutParams is LayoutParams) {
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.leftMargin = mleft
            params.topMargin = mTop
            params.width = v.width
            params.height = v.height
            v.layoutParams = params
        } else if (v.layoutParams is RelativeLayout.LayoutParams) {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = mleft
            params.topMargin = mTop
            params.width = v.width
            params.height = v.height
            v.layoutParams = params
        } else if (v.layoutParams is FrameLayout.LayoutParams) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = mleft
            params.topMargin = mTop
            params.width = v.width
            params.height = v.height
            v.layoutParams = params
        }
    }

    /**
     * All three connection states re-check the active network type instead of using the passed
     * type.
     */
    private val onNetworkChange = object :
        NetworkMonitor.OnNetworkChange {
        override fun onDisconnected(type: Int) {
            performSignalChange()
        }

        override fun onConnected(type: Int) {
            performSignalChange()
        }

        override fun onConnecting(type: Int) {
            performSignalChange()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (detached) {
            timer = startMonitorTimer()
        }
        detached = false
        // Reading ping output blocks until the stream ends, so it runs off the UI thread.
        AppThreadManager.runOnBackGroundThread {
            startPingNetwork()
        }
        NetworkMonitor.instance().addListener(onNetworkChange)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Destroying the process ends the blocking read loop in startPingNetwork.
        detached = true
        destroyProcess()
        NetworkMonitor.instance().removeListener(onNetworkChange)
        timer.cancel()
    }


    /**
     * Written on the background thread by startPingNetwork and read on detach; it is not cleared
     * after destroy.
     */
    @Volatile
    private var process: Process? = null

    /**
     * Set on detach and cleared on the next attach: the timer was cancelled then, and a ping that
     * starts after it ends its process at once.
     */
    @Volatile
    private var detached = false

    private fun destroyProcess() {
        closeProcessStream(process)
        process?.destroy()
    }

    private fun startPingNetwork() {
        try {
            val runtime = Runtime.getRuntime()
            // Each reply arrives as one output line, and the loop below handles them one at a time
            // until the stream ends or is closed.
            val process = runtime.exec("ping api.netease.im")
            this.process = process
            if (detached) {
                destroyProcess()
            }
            process.inputStream?.let {
                it.bufferedReader().use {
                    it.lineSequence().forEach { s ->
                        val startIndex = s.indexOf("time=")
                        val endIndex = s.indexOf("ms")
                        // Lines lacking either marker, such as the header line, report 999 and
                        // show as no signal.
                        if (startIndex == -1 || endIndex == -1) {
                            updateNetworkState(999)
                            return@forEach
                        }
                        val startPos = startIndex + "time=".length
                        // For a reply such as "icmp_seq=1 ttl=50 time=12.3 ms", the text between
                        // time= and ms is "12.3", which is trimmed, parsed and truncated to 12.
                        // Lines where startPos is below 6 or not before ms are skipped without any
                        // update.
                        if (startPos in 6 until endIndex) {
                            //截取子串
                            val timeStr = s.subSequence(startPos, endIndex).trim().toString()
                            if (timeStr.isNotEmpty()) {
                                // An unparsable number also falls back to 999.
                                updateNetworkState(timeStr.toFloatOrNull()?.toInt() ?: 999)
                            } else {
                                updateNetworkState(999)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Throttle flag: a non-999 value that arrives while the flag is set is dropped and clears it,
     * and any accepted value sets it again. Readings of 40, 40, 40 therefore show only the second,
     * while 999 always gets through.
     */
    private var filter = false
    private fun updateNetworkState(num: Int) {
        if (filter && num != 999) {
            filter = false
            return
        }
        filter = true
        binding.root.post {
            val color: Int
            // Below 150 is green, 150 to 998 is orange, and 999 or above is red with the no-signal
            // label; the icon tint follows the text color.
            when (num) {
                in Int.MIN_VALUE..149 -> {
                    binding.tvNetSpeed.text = "极好"
                    color = ColorUtils.getColor(R.color.color_39C881)
                }
                in 150..998 -> {
                    binding.tvNetSpeed.text = "延迟"
                    color = ColorUtils.getColor(R.color.color_FFA641)
                }
                else -> {
                    binding.tvNetSpeed.text = "无信号"
                    color = ColorUtils.getColor(R.color.color_FF6F78)
                }
            }
            binding.tvNetSpeed.setTextColor(color)
            binding.ivNetSpeed.imageTintList = ColorStateList.valueOf(color)
        }
    }

    private fun performSignalChange() {
        // With no active network the type is -1, which falls into the else branch.
        val info = NetworkUtils.getActiveNetwork(BasicConfig.getContext())
        val type = info?.type ?: -1

        when (type) {
            // Connected types leave the display to the ping results.
            ConnectivityManager.TYPE_MOBILE,                //移动数据
            ConnectivityManager.TYPE_WIFI,                  //wifi网络
            ConnectivityManager.TYPE_WIMAX,                 //WiMAX
            -> {
            }
            else -> updateNetworkState(999)
        }
    }

    /**
     * Each stream closes in its own try, so a failure on one still lets the others close.
     */
    private fun closeProcessStream(process: Process?) {
        try {
            process?.inputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            process?.errorStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            process?.outputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
