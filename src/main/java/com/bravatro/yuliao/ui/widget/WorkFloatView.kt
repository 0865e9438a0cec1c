/*
 * Formats remaining milliseconds as a zero-padded HH:MM:SS countdown.
 */
package com.bravatro.yuliao.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.PersonalWorkResult
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.databinding.ViewWorkFloatBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun Long.to2w():String = if(this<10L) "0$this" else this.toString()

/**
 * Example: 3,725,000 ms gives 01:02:05. Hours are not wrapped at 24, and negative input throws.
 */
fun Long.toCountDownDate():String{
    if(this<0){
        throw Exception("倒计时结束")
    }
    val hourMilliseconds = 3600 * 1000
    val hour = this / hourMilliseconds
    val minutes = (this - hour * hourMilliseconds) / (60 * 1000)
    val second = (this - hour * hourMilliseconds - minutes * 60 * 1000) / 1000
    return "${hour.to2w()}:${minutes.to2w()}:${second.to2w()}"
}

/*
 * Shows a draggable floating badge for a three-day task period. It listens for bus events and a
 * shared task-result flow, decides whether the badge may appear, and runs a countdown that ticks
 * once per second. Task data comes in through refreshStatus, which fetches from the API and pushes
 * the result into personalWorkResultFlow. The collector set up in registerEvent then recomputes
 * canShow, the tip label and the countdown. Visibility needs both canShow and a zero
 * hasOtherStatus count, and doLogout takes it all down when the period ends or no tasks remain.
 * The activity property must be assigned before any click or refresh, because those paths
 * dereference it with !!.
 */
class WorkFloatView(context: Context, attributeSet: AttributeSet) :
    DragLayout(context, attributeSet) {
    private val TAG = "WorkFloatView"
    private val binding = ViewWorkFloatBinding.inflate(LayoutInflater.from(context), this, true)
    private val api = RxNet.create(Api::class.java)
    /**
     * Names of tasks whose tip a click has dismissed; the collector skips these when choosing
     * which task to flag in tvTip.
     */
    private var showedTaskNameList = mutableListOf<String>()

    companion object {
        // Shared by all instances; it receives every remaining-milliseconds tick from
        // countDownTime so other code can observe the countdown.
        val countDownTimeFlow = MutableStateFlow<Long>(0)
        // Shared latest task result: refreshStatus writes it and the collector in registerEvent
        // reads it.
        val personalWorkResultFlow = MutableStateFlow<PersonalWorkResult>(PersonalWorkResult())
    }

    /**
     * Each non-null assignment calls registerEvent, which adds another set of subscriptions bound
     * to that activity's lifecycle.
     */
    var activity: RxAppCompatActivity? = null
        set(value) {
            field = value
            if (value != null)
                registerEvent()
        }

    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Count of other panels now shown: each show event adds one, each hide event subtracts one,
     * and the badge may appear only at zero.
     */
    private val hasOtherStatus = AtomicInteger(0)
    var canShow = false
    private fun registerEvent() {
        val viewingProfileEvent = RxBus.get().toFlowable(MainPageShowViewEvent::class.java)
            .compose(activity!!.bindToLifecycle<MainPageShowViewEvent>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        viewingProfileEvent.subscribe {
            if (it.show) {
                hasOtherStatus.incrementAndGet()
            } else {
                hasOtherStatus.decrementAndGet()
            }
            checkVisibleStatus()
        }
        val refreshEvent = RxBus.get().toFlowable(RefreshWorkFloatViewEvent::class.java)
            .compose(activity!!.bindToLifecycle<RefreshWorkFloatViewEvent>())
            .observeOn(AndroidSchedulers.mainThread())
        refreshEvent.subscribe {
            // Waits one second before fetching, then reloads through refreshStatus.
            activity!!.lifecycleScope.launch {
                delay(1000)
                refreshStatus()
            }

        }

        activity!!.lifecycleScope.launch {
            // Results whose createTime is zero or below are ignored.
            personalWorkResultFlow.filter { it.createTime > 0 }.collect {
                // The deadline is createTime plus three days (259,200,000 ms), so a result created
                // two days ago leaves 86,400,000 ms.
                val countTime = (it.createTime + 24 * 60 * 60 * 1000 * 3) - CurrentTimeUtils.getCurrentTime()
                //二次确认下，只要有一项没完成 或者 完成后领取了就要显示悬浮框
                canShow =
                    countTime > 0 && it.tasks.all { it.isFinish && !it.isGet }.not()
                checkVisibleStatus()
                // Picks the first task that is finished and claimed and not yet dismissed; it is
                // stored as the tip's tag for the click handler to read.
                val tasks = it.tasks.firstOrNull { task ->
                    task.isFinish && task.isGet && showedTaskNameList.all {
                        task.name != it
                    }
                }
                binding.tvTip.visibility = if (tasks == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.tvTip.tag = tasks
                if (canShow) {
                    countDownTime(countTime)
                }

            }
        }

    }

    private var refreshJob: Job? = null

    fun refreshStatus() {
        // Any earlier fetch is cancelled first, so only the latest request can publish a result.
        refreshJob?.cancel()
        if(AuthModel.get().currentUid == 0L){
            return
        }
        if (!canShow) return
        refreshJob = activity!!.lifecycleScope.launch {
            flow {
                L.d(TAG, "registerEvent: 刷新任务数据")
                emit(
                    api.getTaskFloatList(
                        AuthModel.get().currentUid.toString(),
                        AuthModel.get().ticket
                    )
                )
            }.flowOn(Dispatchers.IO)
                .catch { L.e(TAG, "refreshStatus: ${it.message}") }.collect {
                    if (it.isSuccess.not()) {
                        SingleToastUtil.showToast(it.errorMessage);L.d(TAG, "registerEvent: 刷新任务数据失败")
                    } else {
                        if (it.data != null && ListUtils.isListNonEmpty(it.data.tasks)) {
                            // Emitting here re-runs the registerEvent collector, which recomputes
                            // canShow and restarts the countdown.
                            personalWorkResultFlow.emit(it.data)
                            L.d(TAG, "registerEvent: 刷新任务数据成功")
                        } else {
                            L.d(TAG, "registerEvent: 刷新任务数据成功 任务已过期或者全部任务完成")
                            // An empty or missing task list ends the badge the same way an expired
                            // countdown does.
                            doLogout()
                        }
                    }
                }
        }
    }


    private var countDownTimeJob: Job? = null
    private fun countDownTime(time: Long) {
        // Restarting cancels the previous countdown, so only one loop updates tvTime.
        countDownTimeJob?.cancel()
        if (!canShow) return
        countDownTimeJob = activity!!.lifecycleScope.launch {
            flow {
                var countTime = time
                // Ticks once per second. A start of 2500 emits 2500, 1500 and 500; the next pass
                // then throws, and the catch below calls doLogout.
                while (true) {
                    if (countTime > 0) {
                        emit(countTime)
                        countTime -= 1000
                        delay(1000)
                    } else {
                        throw Exception("新手任务时间到!")
                    }
                }
            }.flowOn(Dispatchers.IO)
                .catch {
                    doLogout()
                }.collect {
                    binding.tvTime.visibility = View.VISIBLE
                    binding.tvTime.text = it.toCountDownDate()
                    countDownTimeFlow.emit(it)
                }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Both this and onTouchEvent run checkUpAction, so the snap happens whether the gesture is
        // intercepted or handled by this view itself.
        val dragFlag = super.onInterceptTouchEvent(ev)
        checkUpAction(ev)
        return dragFlag
    }

    // 手指抬起时吸附到左右最近的一边
    private fun checkUpAction(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                // With parentWidth 1080 and width 200, a lift at rawX 400 is left of 540, so the
                // bounds become 0..200.
                if (ev.rawX < parentWidth / 2) {
                    mLeft = 0
                    mRight = width
                } else {
                    mLeft = parentWidth - width
                    mRight = parentWidth
                }
                reSetLayoutParams()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = super.onTouchEvent(event)
        checkUpAction(event)
        return result
    }

    private var showJob: Job? = null
    private fun checkVisibleStatus() {
        showJob?.cancel()
        // Showing waits one second and is cancelled if the state changes in the meantime; hiding
        // is immediate.
        if (hasOtherStatus.get() == 0 && canShow) {
            showJob = activity?.lifecycleScope?.launch {
                delay(1000)
                this@WorkFloatView.visibility = View.VISIBLE
            }
        } else {
            this.visibility = View.GONE
        }
    }

    /**
     * Stops the show and countdown jobs and hides the badge and tip. It sets canShow false so
     * refreshStatus and countDownTime return early, and dismisses the dialog that the click
     * handler opened under the same tag.
     */
    fun doLogout() {
        showJob?.cancel()
        countDownTimeJob?.cancel()
        visibility = View.GONE
        binding.tvTip.visibility = View.GONE
        canShow = false
        val fragment = activity!!.supportFragmentManager.findFragmentByTag("WorkFloatDialog")
        if(fragment is DialogFragment){
            fragment.dismiss()
        }
    }

    init {
        setOnClickListener {
            UploadPointUtils.uploadClick("floating_window", "floating_window", "floating_button")
            // Dismissing the tip records that task's name, so later results do not flag it again.
            if (binding.tvTip.visibility == View.VISIBLE) {
                binding.tvTip.visibility = View.GONE
                val task = binding.tvTip.tag as PersonalWorkResult.TasksBean
                showedTaskNameList.add(task.name)
            }
            refreshStatus()
            val dialog = WorkFloatDialog()
            // showNow adds the dialog synchronously under the tag that doLogout looks up.
            dialog.showNow(activity!!.supportFragmentManager, "WorkFloatDialog")
        }
    }

}
