/*
 * Shows a room "convene" panel. The companion `show` fetches a `ConveneInfo` from
 * `RoomConveneModel` and, on success, opens this dialog with it. `onCreate` then fills in the
 * total count, a list of convene items with a footer hint, and top and bottom edge views that
 * follow the scroll position. The confirm button calls `open()` and stays disabled while a request
 * or a send is active. A `CountDownTimer` sized by `countDownTimeStamp` refreshes the tip every
 * second and restores the button when it ends. `isRunning` links the confirm result to the tick
 * text, and `onDetachedFromWindow` cancels the timer and clears pending subscriptions.
 */
package com.bravatro.yuliao.avroom.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.ConveneInfo
import com.bravatro.xchat_android_core.room.model.RoomConveneModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.DialogConveneBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ConveneDialog(context: Context, private var conveneInfo: ConveneInfo) :
    AppCompatDialog(
        context, R.style.ErbanUserInfoDialog
    ) {
    /**
     * Inflated lazily, but the `init` block reads it, so inflation actually happens during
     * construction, before `onCreate`.
     */
    private val mBinding: DialogConveneBinding by lazy {
        DialogConveneBinding.inflate(layoutInflater)
    }

    /**
     * Built only on the first tap of the question icon; the fourth argument makes the popup
     * focusable.
     */
    val popupWindow: PopupWindow by lazy {
        PopupWindow(
            layoutInflater.inflate(R.layout.layout_convene_hint, null),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
    }

    /**
     * Holds the `open()` subscription so it can be dropped when the dialog leaves the window.
     */
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        setContentView(mBinding.root)
    }

    private var countdownTimer: CountDownTimer? = null
    /**
     * Only decides whether each tick rewrites the confirm button's label; the tip text updates
     * either way.
     */
    private var isRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No dimming, wrap-content size, centered, with a transparent background so the layout's
        // own shape shows.
        window?.run {
            setDimAmount(0F)
            attributes?.run {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                window?.attributes = this
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCanceledOnTouchOutside(true)
        mBinding.vClose.setOnClickListener { dismiss() }
        mBinding.tvTotalPeople.text = "${conveneInfo.totalCount}人"

        // A convene was already sent, so the dialog starts in the running state with the button
        // disabled and faded; the next tick writes the countdown label.
        if (conveneInfo.isIfSendConvene) {
            isRunning = true
            mBinding.btnConfirm.isEnabled = false
            mBinding.btnConfirm.alpha = 0.5f
        }

        // With no items, the list and both edge views are hidden and `tvEmpty` is shown instead.
        if (!ListUtils.isListEmpty(conveneInfo.conveneItems)) {
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context.applicationContext)
                adapter = object : BaseQuickAdapter<ConveneInfo.ConveneItemInfo, BaseViewHolder>(
                    R.layout.item_convene,
                    conveneInfo.conveneItems
                ) {
                    override fun convert(helper: BaseViewHolder, item: ConveneInfo.ConveneItemInfo?) {
                        // Null items or a missing avatar view leave that row unbound.
                        if (item == null) return
                        val avatar = helper.getView<ImageView>(R.id.av_avatar) ?: return
                        ImageLoadUtils.loadAvatar(avatar, item.avatar)
                        helper.setText(R.id.tv_nick, item.nick)
                            .setText(R.id.tv_count, item.conveneCount.toString())
                    }
                }.apply {
                    // Footer hint that a convene can be sent to friends and fans every two hours.
                    addFooterView(TextView(context).apply {
                        text = "- 每2小时可向好友、粉丝发起召集 -"
                        setTextColor(Color.parseColor("#d9ffffff"))
                        textSize = 11F
                        setPadding(16, 8, 16, 8)
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        gravity = Gravity.CENTER_HORIZONTAL.or(Gravity.CENTER_VERTICAL)
                    })
                }
                // `canScrollVertically(1)` is true while content remains below and `-1` while
                // content remains above, so each edge view shows only when more items lie in that
                // direction.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // 还能向下滚动时显示底部视图，滚到底部后隐藏
                        if (recyclerView.canScrollVertically(1)) {
                            if (mBinding.viewBottom.visibility == View.GONE) {
                                mBinding.viewBottom.visibility = View.VISIBLE
                            }
                        } else {
                            mBinding.viewBottom.visibility = View.GONE
                        }

                        // 还能向上滚动时显示顶部视图，滚到顶部后隐藏
                        if (recyclerView.canScrollVertically(-1)) {
                            if (mBinding.viewTop.visibility == View.GONE) {
                                mBinding.viewTop.visibility = View.VISIBLE
                            }
                        } else {
                            mBinding.viewTop.visibility = View.GONE
                        }
                    }
                })
            }
        } else {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.viewTop.visibility = View.GONE
            mBinding.viewBottom.visibility = View.GONE
            mBinding.tvEmpty.visibility = View.VISIBLE
        }

        mBinding.ivQuestion.setOnClickListener {
            // `showAtLocation` uses the icon only for its window token; the position is
            // horizontally centered in the window with zero offsets, not next to the icon.
            popupWindow.showAtLocation(mBinding.ivQuestion, Gravity.CENTER_HORIZONTAL, 0, 0)
        }
        mBinding.btnConfirm.setOnClickListener {
            // A locked room is rejected before any request is made.
            if (AvRoomDataManager.get().isRoomLock) {
                SingleToastUtil.showToast("房间已经上锁，请先解锁后重试")
                return@setOnClickListener
            }
            // Disables the tapped button to block repeat taps until the result arrives; an error
            // re-enables it.
            it.isEnabled = false
            RoomConveneModel.getInstance().open()
                .doOnSubscribe { d: Disposable ->
                    mCompositeDisposable.add(
                        d
                    )
                }
                .subscribe { _: Any?, throwable: Throwable? ->
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.message)
                        it.isEnabled = true
                    } else {
                        it.alpha = 0.5f
                        isRunning = true
                        SingleToastUtil.showToast("已成功发送给召集令给你的粉丝啦~")
                    }
                }
        }

        // Starts on every `onCreate`, whether or not a convene is running.
        countDown()
    }

    private fun countDown() {
        countdownTimer?.cancel()

        // `countDownTimeStamp` is used as the duration in milliseconds, ticking once a second. For
        // example, 3725000 ms left gives 3725 seconds, which `TimeUtils` formats for the tip.
        countdownTimer = object : CountDownTimer(conveneInfo.countDownTimeStamp, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = (millisUntilFinished / 1000).toInt()
                val formattedString = TimeUtils.getTimeStrHMSBySecond(second)
                mBinding.vTip.text = "${formattedString} 后重置召集人数"
                if (isRunning) {
                    mBinding.btnConfirm.text = "召集中（${formattedString}后重置）"
                }
            }

            // Re-enables and resets the button whatever `isRunning` holds.
            override fun onFinish() {
                mBinding.btnConfirm.alpha = 1.0f
                mBinding.btnConfirm.isEnabled = true
                mBinding.btnConfirm.text = "立即召集"
            }
        }
        countdownTimer?.start()
    }

    /**
     * Cancelling prevents ticks from writing to a detached view. Clearing the disposables drops
     * any pending `open()` callback.
     */
    override fun onDetachedFromWindow() {
        countdownTimer?.cancel()
        countdownTimer = null
        mCompositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        @SuppressLint("CheckResult")
        fun show(context: Context) {
            // Only a `BaseActivity` binds the fetch to its destroy event; any other context
            // subscribes without that binding.
            val activity = if (context is BaseActivity) context else null
            var single = RoomConveneModel.getInstance().get()
            if (activity != null) {
                single = single.compose(activity.bindToDestroy())
            }
            // Each successful fetch creates a new dialog; an error only shows its message.
            single.subscribe { conveneInfo, throwable ->
                if (throwable == null) {
                    ConveneDialog(context, conveneInfo).show()
                } else {
                    SingleToastUtil.showToast(throwable.message)
                }
            }
        }
    }
}
